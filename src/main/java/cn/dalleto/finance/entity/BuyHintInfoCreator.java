package cn.dalleto.finance.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds BuyHintInfo from a Parcel; readList finds it through BuyHintInfo.CREATOR.
 */
final class BuyHintInfoCreator implements Parcelable.Creator<BuyHintInfo> {
    @Override
    public BuyHintInfo createFromParcel(Parcel in) {
        // Reads the fields in writeToParcel's order.
        return new BuyHintInfo(in);
    }

    @Override
    public BuyHintInfo[] newArray(int size) {
        // Returns an array of the given size with every slot null.
        return new BuyHintInfo[size];
    }
}
