/*
 * Android's Parcelable.Creator for TabTileInfo, which delegates to its Parcel constructor and
 * allocates typed arrays.
 */
package cn.dalleto.finance.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class TabTileInfoCreator implements Parcelable.Creator<TabTileInfo> {
    @Override
    public TabTileInfo createFromParcel(Parcel in) {
        return new TabTileInfo(in);
    }

    @Override
    public TabTileInfo[] newArray(int size) {
        return new TabTileInfo[size];
    }
}
