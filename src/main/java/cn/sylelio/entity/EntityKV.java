/*
 * Four-string record used as the element type of the attribute lists in AssetPledgeInfo and
 * CreditCompanyInfo, where it is parceled with writeTypedList and rebuilt through
 * EntityKV.CREATOR.
 */
package cn.sylelio.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 设备其他属性
 */

public class EntityKV implements Parcelable {
    /**
     * KEY
     */
    private String k;
    /**
     * 具体对应的值
     */
    private String v;
    /**
     * 属性code
     */
    private String c;
    /**
     * 提示
     */
    private String h;

    public EntityKV() {
    }

    /**
     * Reads k, v, c, h in that order; writeToParcel must keep the same order, since the strings
     * carry no labels and a swap would mix up fields without any error.
     */
    protected EntityKV(Parcel in) {
        k = in.readString();
        v = in.readString();
        c = in.readString();
        h = in.readString();
    }

    public static final Creator<EntityKV> CREATOR = new EntityKVCreator();

    @Override
    public int describeContents() {
        return 0;
    }


    public String getC() {
        return c;
    }

    public String getH() {
        return h;
    }

    public String getK() {
        return k;
    }

    public String getV() {
        return v;
    }

    public void setC(String c) {
        this.c = c;
    }

    public void setH(String h) {
        this.h = h;
    }

    public void setK(String k) {
        this.k = k;
    }

    public void setV(String v) {
        this.v = v;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(k);
        dest.writeString(v);
        dest.writeString(c);
        dest.writeString(h);
    }
}
