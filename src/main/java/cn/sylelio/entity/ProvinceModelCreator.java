/*
 * Rebuilds a ProvinceModel by setting its package-visible fields straight from the Parcel, name
 * first and city list second, matching the order of writeToParcel.
 */
package cn.sylelio.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class ProvinceModelCreator implements Parcelable.Creator<ProvinceModel> {

	@Override
	public ProvinceModel createFromParcel(Parcel in) {
		ProvinceModel model = new ProvinceModel();
		model.name = in.readString();
		model.cityList = in.readArrayList(CityModel.class.getClassLoader());
		
		return model;
	}

	@Override
	public ProvinceModel[] newArray(int size) {
		return new ProvinceModel[size];
	}
	
}
