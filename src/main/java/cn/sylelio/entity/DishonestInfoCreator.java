/*
 * Turns a Parcel into DishonestInfo through its protected constructor and allocates DishonestInfo
 * arrays for newArray.
 */
package cn.sylelio.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class DishonestInfoCreator implements Parcelable.Creator<DishonestInfo> {
    public DishonestInfo createFromParcel(Parcel in) {
        return new DishonestInfo(in);
    }

    public DishonestInfo[] newArray(int size) {
        return new DishonestInfo[size];
    }
}
