/*
 * Models a district by name and postal code, the leaf place under CityModel's district list, and
 * shares the name accessors declared in IBasePlaceModel.
 */
package cn.sylelio.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DistrictModel implements Parcelable, IBasePlaceModel {
    /**
     * 地区名字
     */
    String name;

    /**
     * 邮编
     */
    String zipCode;

    @Override
    public String getName() {
        return name;
    }


    public String getZipCode() {
        return zipCode;
    }


    @Override
    public void setName(String name) {
        this.name = name;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // No Parcel constructor exists; DistrictModelCreator reads these two strings back through
        // setters in this same order.
        dest.writeString(this.name);
        dest.writeString(this.zipCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DistrictModel> CREATOR = new DistrictModelCreator();
}
