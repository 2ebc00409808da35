/*
 * The Parcelable.Creator for UserObservableInfo, rebuilding it through its Parcel constructor and
 * allocating arrays of the requested size.
 */
package cn.dalleto.finance.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class UserObservableInfoCreator implements Parcelable.Creator<UserObservableInfo> {
    @Override
    public UserObservableInfo createFromParcel(Parcel in) {
        return new UserObservableInfo(in);
    }

    @Override
    public UserObservableInfo[] newArray(int size) {
        return new UserObservableInfo[size];
    }
}
