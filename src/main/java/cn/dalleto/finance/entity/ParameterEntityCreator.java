package cn.dalleto.finance.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds ParameterEntity from a Parcel; SuccessInfo reads its list through
 * ParameterEntity.CREATOR.
 */
final class ParameterEntityCreator implements Parcelable.Creator<ParameterEntity> {
    @Override
    public ParameterEntity createFromParcel(Parcel in) {
        // Reads the fields in writeToParcel's order.
        return new ParameterEntity(in);
    }

    @Override
    public ParameterEntity[] newArray(int size) {
        // Returns an array of the given size with every slot null.
        return new ParameterEntity[size];
    }
}
