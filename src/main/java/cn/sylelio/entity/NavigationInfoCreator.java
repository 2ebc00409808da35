/*
 * Parcelable creator that rebuilds a NavigationInfo by handing the Parcel to its protected
 * constructor, and allocates NavigationInfo arrays of the requested size.
 */
package cn.sylelio.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class NavigationInfoCreator implements Parcelable.Creator<NavigationInfo> {
    @Override public NavigationInfo createFromParcel(Parcel source) {
        return new NavigationInfo(source);
    }

    @Override public NavigationInfo[] newArray(int size) {
        return new NavigationInfo[size];
    }
}
