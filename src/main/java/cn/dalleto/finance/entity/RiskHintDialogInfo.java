/*
 * Holds the text of a risk-warning dialog (lock tag, title, body and the two button labels) and
 * passes it between Android components as a Parcelable. Unlike most entities here, the fields have
 * no initialiser, so a new instance returns null from every getter until a setter runs. The parcel
 * constructor reads five strings in the same order writeToParcel writes them. Parcel string writes
 * accept null and read null back, so an unset field survives the round trip as null.
 */
package cn.dalleto.finance.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 风险提示对话框信息
 * 用于风险提示对话框实体储存
 */

public class RiskHintDialogInfo implements Parcelable {

    /**
     * 按钮状态标识
     * 1：锁定，0：默认状态 2：已锁定
     */
    private String riskLockTag;

    /**
     * 风险警示框
     */
    private String riskTitle;
    /**
     * 风险警示内容
     */
    private String riskContent;

    /**
     * 收下这些礼品
     */
    private String riskReceptButton;

    /**
     * 残忍拒绝
     */
    private String riskRefuseButton;

    /**
     * Android uses this creator to rebuild the dialog text from a Parcel through the protected
     * constructor and to make arrays of a given size.
     */
    public static final Creator<RiskHintDialogInfo> CREATOR = new Creator<RiskHintDialogInfo>() {
        @Override
        public RiskHintDialogInfo createFromParcel(Parcel in) {
            return new RiskHintDialogInfo(in);
        }

        @Override
        public RiskHintDialogInfo[] newArray(int size) {
            return new RiskHintDialogInfo[size];
        }
    };


    public RiskHintDialogInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads lockTag, title, content, accept label, refuse label in that order. This must stay
     * aligned with writeToParcel, because all values are strings and a mismatch would only show as
     * wrong text on screen.
     */
    protected RiskHintDialogInfo(Parcel in) {
        this.riskLockTag = in.readString();
        this.riskTitle = in.readString();
        this.riskContent = in.readString();
        this.riskReceptButton = in.readString();
        this.riskRefuseButton = in.readString();
    }

    public String getRiskContent() {
        return riskContent;
    }

    public String getRiskLockTag() {
        return riskLockTag;
    }

    public String getRiskReceptButton() {
        return riskReceptButton;
    }

    public String getRiskRefuseButton() {
        return riskRefuseButton;
    }

    public String getRiskTitle() {
        return riskTitle;
    }

    public void setRiskContent(String riskContent) {
        this.riskContent = riskContent;
    }

    public void setRiskLockTag(String riskLockTag) {
        this.riskLockTag = riskLockTag;
    }

    public void setRiskReceptButton(String riskReceptButton) {
        this.riskReceptButton = riskReceptButton;
    }

    public void setRiskRefuseButton(String riskRefuseButton) {
        this.riskRefuseButton = riskRefuseButton;
    }

    public void setRiskTitle(String riskTitle) {
        this.riskTitle = riskTitle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the five strings in the order the parcel constructor reads them back.
        dest.writeString(this.riskLockTag);
        dest.writeString(this.riskTitle);
        dest.writeString(this.riskContent);
        dest.writeString(this.riskReceptButton);
        dest.writeString(this.riskRefuseButton);
    }
}
