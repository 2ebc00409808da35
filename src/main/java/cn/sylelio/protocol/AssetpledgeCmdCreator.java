/*
 * Rebuilds AssetpledgeCmd objects from a Parcel for that class's CREATOR field by delegating to
 * its protected Parcel constructor.
 */
package cn.sylelio.protocol;

import android.os.Parcel;
import android.os.Parcelable;

final class AssetpledgeCmdCreator implements Parcelable.Creator<AssetpledgeCmd> {
    @Override
    public AssetpledgeCmd createFromParcel(Parcel in) {
        return new AssetpledgeCmd(in);
    }

    @Override
    public AssetpledgeCmd[] newArray(int size) {
        return new AssetpledgeCmd[size];
    }
}
