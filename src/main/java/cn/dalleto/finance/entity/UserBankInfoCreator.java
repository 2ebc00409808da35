/*
 * The Parcelable.Creator for UserBankInfo, which Android calls to rebuild cards from a Parcel and
 * to allocate UserBankInfo arrays.
 */
package cn.dalleto.finance.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class UserBankInfoCreator implements Parcelable.Creator<UserBankInfo> {
    @Override
    public UserBankInfo createFromParcel(Parcel in) {
        return new UserBankInfo(in);
    }

    @Override
    public UserBankInfo[] newArray(int size) {
        return new UserBankInfo[size];
    }
}
