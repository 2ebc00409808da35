package cn.sylelio.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds VsourceInfo from a parcel using its protected constructor.
 */
final class VsourceInfoCreator implements Parcelable.Creator<VsourceInfo> {
    /**
     * Passes the parcel to VsourceInfo, which reads nothing from it.
     */
    public VsourceInfo createFromParcel(Parcel in) {
        return new VsourceInfo(in);
    }

    public VsourceInfo[] newArray(int size) {
        return new VsourceInfo[size];
    }
}
