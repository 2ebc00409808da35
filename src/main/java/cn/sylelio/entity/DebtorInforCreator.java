package cn.sylelio.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds DebtorInfor from a parcel using its protected constructor.
 */
final class DebtorInforCreator implements Parcelable.Creator<DebtorInfor> {
    /**
     * Passes the parcel to DebtorInfor, which reads nothing from it.
     */
    public DebtorInfor createFromParcel(Parcel in) {
        return new DebtorInfor(in);
    }

    public DebtorInfor[] newArray(int size) {
        return new DebtorInfor[size];
    }
}
