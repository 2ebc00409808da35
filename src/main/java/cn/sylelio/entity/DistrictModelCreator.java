/*
 * Rebuilds DistrictModel with its no-argument constructor and setters, reading the name and then
 * the zip code; CityModelCreator reaches it through the class loader it passes.
 */
package cn.sylelio.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class DistrictModelCreator implements Parcelable.Creator<DistrictModel> {
    public DistrictModel createFromParcel(Parcel in) {
        DistrictModel data = new DistrictModel();
        data.setName(in.readString());
        data.setZipCode(in.readString());
        return data;
    }

    public DistrictModel[] newArray(int size) {
        return new DistrictModel[size];
    }
}
