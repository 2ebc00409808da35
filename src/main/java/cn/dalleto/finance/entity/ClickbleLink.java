/*
 * Pairs a link's display text with its URL. Both are filled from the title and url keys of a JSON
 * object and carried as a Parcelable, with the text written before the URL.
 */
package cn.dalleto.finance.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSONObject;

public class ClickbleLink implements android.os.Parcelable, IBaseModel {
	String linkText;
	String url;
	@Override
	public int describeContents() {
		return 0;
	}
	public static final Parcelable.Creator<ClickbleLink> CREATOR = new Parcelable.Creator<ClickbleLink>() {		
		@Override
		public ClickbleLink[] newArray(int size) {
			return new ClickbleLink[size];
		}		
		// Reads in write order: linkText, then url.
		@Override
		public ClickbleLink createFromParcel(Parcel in) {
			ClickbleLink link = new ClickbleLink();
			link.linkText = in.readString();
			link.url = in.readString();
			return link;
		}
	};
	public String getLinkText() {
		return linkText;
	}
	public String getUrl() {
		return url;
	}
	public void setLinkText(String linkText) {
		this.linkText = linkText;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	@Override
	public void unpackJson(JSONObject json_map) {
		if(json_map.containsKey("title")){
			linkText = json_map.getString("title");
		}
		if(json_map.containsKey("url")){
			url = json_map.getString("url");
		}
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(linkText);
		dest.writeString(url);
	}
}
