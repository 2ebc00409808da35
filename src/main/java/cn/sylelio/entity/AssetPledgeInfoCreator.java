/*
 * Rebuilds AssetPledgeInfo from a Parcel by calling its protected constructor, which it can reach
 * because both share a package; newArray sizes typed arrays.
 */
package cn.sylelio.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class AssetPledgeInfoCreator implements Parcelable.Creator<AssetPledgeInfo> {
    public AssetPledgeInfo createFromParcel(Parcel in) {
        return new AssetPledgeInfo(in);
    }

    public AssetPledgeInfo[] newArray(int size) {
        return new AssetPledgeInfo[size];
    }
}
