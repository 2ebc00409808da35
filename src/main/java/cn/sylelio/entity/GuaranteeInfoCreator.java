package cn.sylelio.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds GuaranteeInfo from a parcel using its protected constructor.
 */
final class GuaranteeInfoCreator implements Parcelable.Creator<GuaranteeInfo> {
    /**
     * Passes the parcel to GuaranteeInfo, which reads the name string.
     */
    public GuaranteeInfo createFromParcel(Parcel in) {
        return new GuaranteeInfo(in);
    }

    public GuaranteeInfo[] newArray(int size) {
        return new GuaranteeInfo[size];
    }
}
