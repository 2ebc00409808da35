/*
 * Rebuilds CityModel via its setters. readArrayList uses DistrictModel's class loader to resolve
 * each element, and it returns null when the list was written as null.
 */
package cn.sylelio.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class CityModelCreator implements Parcelable.Creator<CityModel> {
    public CityModel createFromParcel(Parcel in) {
        CityModel data = new CityModel();
        data.setName(in.readString());
        data.setDistrictList(in.readArrayList(DistrictModel.class.getClassLoader()));
        return data;
    }

    public CityModel[] newArray(int size) {
        return new CityModel[size];
    }
}
