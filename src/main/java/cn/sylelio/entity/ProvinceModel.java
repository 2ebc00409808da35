/*
 * Parcelable province record made of a name and a list of CityModel entries. It writes the name
 * first and then the list, and ProvinceModelCreator reads them back in that order.
 */
package cn.sylelio.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ProvinceModel implements Parcelable, IBasePlaceModel {

	String name;
	ArrayList<CityModel> cityList;

	public ProvinceModel() {
		super();
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	public ArrayList<CityModel> getCityList() {
		return cityList;
	}

	@Override
	public String getName() {
		return name;
	}

	public void setCityList(ArrayList<CityModel> cityList) {
		this.cityList = cityList;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(name);
		// writeList records each element's class, so the creator must read with a class loader
		// that can find CityModel.
		dest.writeList(cityList);
	}
	
	public static final Creator<ProvinceModel> CREATOR = new ProvinceModelCreator();
}
