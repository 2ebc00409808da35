/*
 * Holds user-centre values (asset, pledge, choice and unit) as strings, plus a list of
 * MyBottomInfo entries. It implements Parcelable so it can be written into a Parcel and rebuilt
 * through CREATOR.
 */
package cn.sylelio.response;

import android.os.Parcel;
import android.os.Parcelable;

import cn.sylelio.entity.MyBottomInfo;

import java.util.List;

public class UserCenterResponse implements Parcelable {
	private String asset;
	private String pledge;
	private String choice;
	private List<MyBottomInfo> extend;
	private String unit;
	
	public UserCenterResponse() {
		super();
	}

	/**
	 * Read order must match writeToParcel exactly: asset, pledge, choice, the typed list, then unit.
	 */
	protected UserCenterResponse(Parcel in) {
		asset = in.readString();
		pledge = in.readString();
		choice = in.readString();
		// The typed list sits between the strings in the stream. A null extend written by
		// writeTypedList comes back as null.
		extend = in.createTypedArrayList(MyBottomInfo.CREATOR);
		unit = in.readString();
	}

	public String getAsset() {
		return asset;
	}

	public String getChoice() {
		return choice;
	}

	public List<MyBottomInfo> getExtend() {
		return extend;
	}

	public String getPledge() {
		return pledge;
	}

	public String getUnit() {
		return unit;
	}


	public void setAsset(String asset) {
		this.asset = asset;
	}

	public void setChoice(String choice) {
		this.choice = choice;
	}

	public void setExtend(List<MyBottomInfo> extend) {
		this.extend = extend;
	}

	public void setPledge(String pledge) {
		this.pledge = pledge;
	}
	
	public void setUnit(String unit) {
		this.unit = unit;
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(asset);
		dest.writeString(pledge);
		dest.writeString(choice);
		// The list must stay fourth in the sequence, between choice and unit, to match the
		// constructor. Moving it shifts every following read.
		dest.writeTypedList(extend);
		dest.writeString(unit);
	}
	
	/**
	 * createFromParcel goes through the protected constructor. newArray only allocates an array of
	 * the requested size, with every slot null.
	 */
	public static final Creator<UserCenterResponse> CREATOR = new Creator<UserCenterResponse>() {
	    @Override
	    public UserCenterResponse createFromParcel(Parcel in) {
	        return new UserCenterResponse(in);
	    }

	    @Override
	    public UserCenterResponse[] newArray(int size) {
	        return new UserCenterResponse[size];
	    }
	};
}
