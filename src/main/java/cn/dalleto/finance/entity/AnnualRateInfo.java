/*
 * Holds an earnings description, a low and a high annual rate, and a portfolio id, all as strings,
 * and carries them between Android components as a Parcelable. The parcel constructor reads the
 * four fields in the same order writeToParcel writes them, and CREATOR hands that constructor to
 * the platform's unparceling.
 */
package cn.dalleto.finance.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AnnualRateInfo implements Parcelable {

    public String getEarningDesc() {
        return earningDesc;
    }

    /**
     * 收益描述
     */
    private String earningDesc;
    /**
     * 最低年化率
     */
    private String lowAnnualRate;
    /**
     * 最高年化率
     */
    private String highAnnualRate;

	/**
	 * 年化信息
	 * @param earningDesc
	 */
    public void setEarningDesc(String earningDesc) {
        this.earningDesc = earningDesc;
    }

	/**
	 * 最高利率
	 * @param highAnnualRate
	 */
    public void setHighAnnualRate(String highAnnualRate) {
        this.highAnnualRate = highAnnualRate;
    }

    public void setLowAnnualRate(String lowAnnualRate) {
        this.lowAnnualRate = lowAnnualRate;
    }

	public String getPortId() {
		return portId;
	}

	/**
	 *所属组合
	 * @param portId
	 */
	public void setPortId(String portId) {
		this.portId = portId;
	}

	/**
	 * Declared after its accessors, but written last to the parcel and read last by the parcel
	 * constructor.
	 */
	private String portId;

    public String getHighAnnualRate() {
        return highAnnualRate;
    }

    public String getLowAnnualRate() {
        return lowAnnualRate;
    }

    public AnnualRateInfo() {
    }

    /**
     * Reads earningDesc, lowAnnualRate, highAnnualRate and portId in that order. Reordering here
     * or in writeToParcel alone would put each value into the wrong field.
     */
    protected AnnualRateInfo(Parcel in) {
        this.earningDesc = in.readString();
        this.lowAnnualRate = in.readString();
        this.highAnnualRate = in.readString();
        this.portId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.earningDesc);
        dest.writeString(this.lowAnnualRate);
        dest.writeString(this.highAnnualRate);
        dest.writeString(this.portId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this; Parcel uses it to rebuild single instances through the parcel
     * constructor and to allocate arrays.
     */
    public static final Creator<AnnualRateInfo> CREATOR = new Creator<AnnualRateInfo>() {
        @Override
        public AnnualRateInfo createFromParcel(Parcel source) {
            return new AnnualRateInfo(source);
        }

        @Override
        public AnnualRateInfo[] newArray(int size) {
            return new AnnualRateInfo[size];
        }
    };
}
