package cn.sylelio.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds AssectInfo from a parcel using its protected constructor.
 */
final class AssectInfoCreator implements Parcelable.Creator<AssectInfo> {
    /**
     * The field order is kept only in AssectInfo, so this stays correct when fields are added
     * there.
     */
    public AssectInfo createFromParcel(Parcel in) {
        return new AssectInfo(in);
    }

    /**
     * Every slot starts null, for Parcel to fill.
     */
    public AssectInfo[] newArray(int size) {
        return new AssectInfo[size];
    }
}
