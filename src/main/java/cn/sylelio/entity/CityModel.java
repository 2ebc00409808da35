/*
 * Models a city by its name and its districts, and shares the name accessors with DistrictModel
 * through IBasePlaceModel. It has no Parcel constructor, so CityModelCreator rebuilds it with
 * setters. The creator reads the name and then the district list, the order writeToParcel writes
 * them.
 */
package cn.sylelio.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CityModel implements Parcelable, IBasePlaceModel {
    String name;
    List<DistrictModel> districtList;

    public List<DistrictModel> getDistrictList() {
        return districtList;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setDistrictList(List<DistrictModel> districtList) {
        this.districtList = districtList;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeList(this.districtList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CityModel> CREATOR = new CityModelCreator();
}
