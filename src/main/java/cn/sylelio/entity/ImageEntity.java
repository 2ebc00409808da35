/*
 * Holds four strings for one image record, an id and the fields imgIconUrl, imgUrl and imgOriUrl,
 * and moves them through an Android Parcel. writeToParcel writes them in a fixed order. The
 * protected constructor reads them back in that same order when ImageEntityCreator calls it
 * through CREATOR.
 */
package cn.sylelio.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ImageEntity implements Parcelable {

	private String imgId;
	private String imgIconUrl;
	private String imgUrl;
	private String imgOriUrl;
	
	public ImageEntity() {
		
	}
	
	/**
	 * Reads must follow writeToParcel's order of id, icon, url, original. Swapping two reads would
	 * put each value in the other's field.
	 */
	protected ImageEntity(Parcel in) {
		this.imgId = in.readString();
		this.imgIconUrl = in.readString();
		this.imgUrl = in.readString();
		this.imgOriUrl = in.readString();
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	public String getImgIconUrl() {
		return imgIconUrl;
	}

	public String getImgId() {
		return imgId;
	}

	public String getImgOriUrl() {
		return imgOriUrl;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgIconUrl(String imgIconUrl) {
		this.imgIconUrl = imgIconUrl;
	}

	public void setImgId(String imgId) {
		this.imgId = imgId;
	}

	public void setImgOriUrl(String imgOriUrl) {
		this.imgOriUrl = imgOriUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}


	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(imgId);
		dest.writeString(imgIconUrl);
		dest.writeString(imgUrl);
		dest.writeString(imgOriUrl);
	}
	
	public static final Creator<ImageEntity> CREATOR = new ImageEntityCreator();
}
