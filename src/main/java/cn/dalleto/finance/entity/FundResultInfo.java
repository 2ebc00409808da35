/*
 * Holds the outcome of an investment request as five strings: status, description, a tip, the next
 * step and the result. It is Parcelable, and the Parcel constructor reads the fields in the same
 * order writeToParcel writes them.
 */
package cn.dalleto.finance.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description : 投资结果
 */
public class FundResultInfo implements Parcelable {
    public FundResultInfo() {
    }

    /**
     * Reads in writeToParcel's order: dealStatus, dealDesc, tipTime, nextStep, dealResult. The ""
     * field defaults only hold for objects built with the public constructor, so an unparceled
     * object holds whatever was written, null included.
     */
    protected FundResultInfo(Parcel in) {
        dealStatus = in.readString();
        dealDesc = in.readString();
        tipTime = in.readString();
        nextStep = in.readString();
        dealResult = in.readString();
    }

    public static final Creator<FundResultInfo> CREATOR = new Creator<FundResultInfo>() {
        @Override
        public FundResultInfo createFromParcel(Parcel in) {
            return new FundResultInfo(in);
        }

        @Override
        public FundResultInfo[] newArray(int size) {
            return new FundResultInfo[size];
        }
    };

    public String getDealDesc() {
        return dealDesc;
    }

    public String getDealResult() {
        return dealResult;
    }

    public String getDealStatus() {
        return dealStatus;
    }

    public String getNextStep() {
        return nextStep;
    }

    public String getTipTime() {
        return tipTime;
    }

    public void setDealDesc(String dealDesc) {
        this.dealDesc = dealDesc;
    }

    public void setDealResult(String dealResult) {
        this.dealResult = dealResult;
    }

    public void setDealStatus(String dealStatus) {
        this.dealStatus = dealStatus;
    }

    public void setNextStep(String nextStep) {
        this.nextStep = nextStep;
    }

    public void setTipTime(String tipTime) {
        this.tipTime = tipTime;
    }

    /**
     * Each field defaults to "", so a new object gives empty text rather than null unless a setter
     * is passed null.
     */
    private String dealStatus = "";//处理状态
    private String dealDesc = "";//处理描述
    private String tipTime = "";//温馨提示
    private String nextStep = "";//下一步操作
    private String dealResult="";//处理结果；

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order in the Parcel constructor, or each later field is read into
        // the wrong slot.
        dest.writeString(dealStatus);
        dest.writeString(dealDesc);
        dest.writeString(tipTime);
        dest.writeString(nextStep);
        dest.writeString(dealResult);
    }
}
