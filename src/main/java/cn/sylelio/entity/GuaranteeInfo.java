/*
 * Parcelable guarantor that holds only a name; writeToParcel writes that one string, and the
 * protected constructor, called from GuaranteeInfoCreator, reads it back.
 */
package cn.sylelio.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class GuaranteeInfo implements Parcelable {
    /**
     * 担保人名称
     */
    private String name;

    public GuaranteeInfo() {
    }

    protected GuaranteeInfo(Parcel in) {
        name = in.readString();
    }

    public static final Creator<GuaranteeInfo> CREATOR = new GuaranteeInfoCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }
}
