/*
 * Models a question with its answer and a list of clickable links, filled from JSON and passed
 * between components as a Parcelable. unpackJson maps title, content and urlList onto the fields,
 * building each link through ClickbleLink.unpackJson. writeToParcel and CREATOR keep question,
 * answer and links in one fixed order.
 */
package cn.dalleto.finance.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

public class BankAskAndAnswer implements android.os.Parcelable, IBaseModel {
	String qustion;
	String answer;
	/**
	 * Starts empty so unpackJson can append without a null check; unparceling replaces it with the
	 * list read back.
	 */
	ArrayList<ClickbleLink> autoLinks = new ArrayList<ClickbleLink>();
	@Override
	public int describeContents() {
		return 0;
	}
	public static final Parcelable.Creator<BankAskAndAnswer> CREATOR = new Parcelable.Creator<BankAskAndAnswer>() {		
		@Override
		public BankAskAndAnswer[] newArray(int size) {
			return new BankAskAndAnswer[size];
		}		
		@Override
		public BankAskAndAnswer createFromParcel(Parcel in) {
			BankAskAndAnswer item = new BankAskAndAnswer();
			item.qustion = in.readString();
			item.answer = in.readString();
			// Needs ClickbleLink's class loader so readArrayList can rebuild the elements that
			// writeList stored.
			item.autoLinks = in.readArrayList(ClickbleLink.class.getClassLoader());
			return item;
		}
	};
	public String getAnswer() {
		return answer;
	}
	public ArrayList<ClickbleLink> getAutoLinks() {
		return autoLinks;
	}
	public String getQustion() {
		return qustion;
	}
	public void setAnswer(String answer) {
		this.answer = answer;
	}
	public void setAutoLinks(ArrayList<ClickbleLink> autoLinks) {
		this.autoLinks = autoLinks;
	}
	public void setQustion(String qustion) {
		this.qustion = qustion;
	}
	@Override
	public void unpackJson(JSONObject json_map) {
		if(json_map.containsKey("title")){
			qustion = json_map.getString("title");
		}
		if(json_map.containsKey("content")){
			answer = json_map.getString("content");
		}
		// urlList is fetched as text and parsed again into an array, and a null parse result skips
		// the links. New links are appended to the existing list, so a second call keeps the
		// earlier ones.
		if(json_map.containsKey("urlList")){
			JSONArray urlArray = JSONArray.parseArray(json_map.getString("urlList"));
			if(urlArray != null){
				for(int i = 0; i < urlArray.size(); i++){
					ClickbleLink clickbleLink = new ClickbleLink();
					JSONObject linkJson = urlArray.getJSONObject(i);
					clickbleLink.unpackJson(linkJson);
					autoLinks.add(clickbleLink);
				}
			}
		}
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(qustion);
		dest.writeString(answer);
		dest.writeList(autoLinks);
	}
}
