/*
 * Carries a risk-control company record across components as a Parcelable: an id, a name, status
 * text, colour text and a list of EntityKV attributes. writeToParcel emits the four strings and
 * then the typed attribute list. The protected constructor, which CreditCompanyInfoCreator calls,
 * consumes them in the same sequence.
 */
package cn.sylelio.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CreditCompanyInfo implements Parcelable {
    /* 风控企业Id  */
    private String assetId;
    /* 风控企业名称  */
    private String assetName;
    /* 风控状态  */
    private String  status ;
    /* 风控颜色  */
    private String   colour;
    /* 企业其他信息  */
    private List<EntityKV> assetAttr;


    public CreditCompanyInfo() {
    }

    protected CreditCompanyInfo(Parcel in) {
        assetId = in.readString();
        assetName = in.readString();
        status = in.readString();
        colour = in.readString();
        // The attribute list is rebuilt with EntityKV.CREATOR because writeTypedList stores no
        // class names; a null list round-trips as null.
        assetAttr = in.createTypedArrayList(EntityKV.CREATOR);
    }

    public static final Creator<CreditCompanyInfo> CREATOR = new CreditCompanyInfoCreator();

    @Override
    public int describeContents() {
        return 0;
    }


    public List<EntityKV> getAssetAttr() {
        return assetAttr;
    }

    public String getAssetId() {
        return assetId;
    }

    public String getAssetName() {
        return assetName;
    }

    public String getColour() {
        return colour;
    }

    public String getStatus() {
        return status;
    }

    public void setAssetAttr(List<EntityKV> assetAttr) {
        this.assetAttr = assetAttr;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public void setColour(String colour) {
        this.colour = colour;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(assetId);
        dest.writeString(assetName);
        dest.writeString(status);
        dest.writeString(colour);
        // Must stay last and typed: the constructor reads it fifth with createTypedArrayList, and
        // switching to writeList here would break that read.
        dest.writeTypedList(assetAttr);
    }
}
