/*
 * Rebuilds a SuccessInfo from a Parcel through its Parcel constructor, and makes arrays of it for
 * Android's Parcelable machinery.
 */
package cn.dalleto.finance.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class SuccessInfoCreator implements Parcelable.Creator<SuccessInfo> {
    @Override
    public SuccessInfo createFromParcel(Parcel in) {
        return new SuccessInfo(in);
    }

    @Override
    public SuccessInfo[] newArray(int size) {
        return new SuccessInfo[size];
    }
}
