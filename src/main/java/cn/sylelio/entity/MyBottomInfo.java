package cn.sylelio.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of the user-centre grid; type decides what a click opens.
 */
public class MyBottomInfo implements Parcelable {
    /**
     * 名称
     */
    private String name;
    /**
     * 说明
     */
    private String desc;
    /**
     * 跳转类型
     */
    private String type;
    /**
     * 跳转链接
     */
    private String url;

    public MyBottomInfo() {
    }

    /**
     * Reads name, desc, type and url in this order; writeToParcel must write them in the same
     * order.
     */
    protected MyBottomInfo(Parcel in) {
        name = in.readString();
        desc = in.readString();
        type = in.readString();
        url = in.readString();
    }

    /**
     * Android finds the Creator through this public static field named CREATOR.
     */
    public static final Creator<MyBottomInfo> CREATOR = new MyBottomInfoCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDesc() {
        return desc;
    }

    public String getName() {
        return name;
    }

    /**
     * Kept as the raw string; what each value opens is decided where the entry is clicked.
     */
    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the constructor's read order: name, desc, type, url.
        dest.writeString(name);
        dest.writeString(desc);
        dest.writeString(type);
        dest.writeString(url);
    }
}
