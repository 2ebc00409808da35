package cn.sylelio.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds AssetfileInfo from a parcel; the result always has select false.
 */
final class AssetfileInfoCreator implements Parcelable.Creator<AssetfileInfo> {
    public AssetfileInfo createFromParcel(Parcel in) {
        return new AssetfileInfo(in);
    }

    public AssetfileInfo[] newArray(int size) {
        return new AssetfileInfo[size];
    }
}
