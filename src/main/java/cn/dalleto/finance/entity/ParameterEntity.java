/*
 * A Parcelable holding one key and value string pair, either of which may be null, so link
 * parameters can be passed in an Intent or Bundle and rebuilt through ParameterEntityCreator.
 */
package cn.dalleto.finance.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 跳转链接参数，一个键值对
 */
public class ParameterEntity implements Parcelable {

    /**
     * 参数名
     */
    private String key;
    /**
     * 参数值
     */
    private String value;

    public ParameterEntity() {
    }

    /**
     * Reads the key, then the value, in the order writeToParcel writes them.
     */
    protected ParameterEntity(Parcel in) {
        key = in.readString();
        value = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field to rebuild the object; it hands each
     * parcel to the protected constructor.
     */
    public static final Parcelable.Creator<ParameterEntity> CREATOR = new ParameterEntityCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new field needs a write here and a read in the constructor at the same position, or
        // every later read is shifted.
        dest.writeString(key);
        dest.writeString(value);
    }
}
