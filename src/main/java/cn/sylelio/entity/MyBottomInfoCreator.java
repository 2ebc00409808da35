package cn.sylelio.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds MyBottomInfo from a parcel using its protected constructor.
 */
final class MyBottomInfoCreator implements Parcelable.Creator<MyBottomInfo> {
    /**
     * Passes the parcel to MyBottomInfo, which reads the four strings.
     */
    public MyBottomInfo createFromParcel(Parcel in) {
        return new MyBottomInfo(in);
    }

    public MyBottomInfo[] newArray(int size) {
        return new MyBottomInfo[size];
    }
}
