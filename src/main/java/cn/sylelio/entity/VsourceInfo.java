package cn.sylelio.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Entry of a pledge's vsources list. The app reads none of its fields, so it holds none and
 * parcels nothing.
 */
public class VsourceInfo implements Parcelable {

    public VsourceInfo() {
    }

    /**
     * Reads nothing because writeToParcel writes nothing; any field added must be handled in both.
     */
    protected VsourceInfo(Parcel in) {
    }

    public static final Creator<VsourceInfo> CREATOR = new VsourceInfoCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
