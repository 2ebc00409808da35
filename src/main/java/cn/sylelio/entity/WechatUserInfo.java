/*
 * Single shared, observable holder for a user's open id, nickname, sex and avatar URL. The first
 * call to getInstance creates it, and unpackJson fills it from a JSON response. notifyInfoGot
 * marks it changed and notifies its registered observers.
 */
package cn.sylelio.entity;

import cn.dalleto.finance.base.Observable;

import org.json.JSONObject;

public class WechatUserInfo extends Observable {

	private static WechatUserInfo instance;
	private String wxOpenId;
	private String nickname;
	private int sex;
	private String headimgurl;

	private WechatUserInfo(){
	}
	
	public static WechatUserInfo getInstance() {
		if (instance == null) {
			instance = new WechatUserInfo();
		}
		return instance;
	}

	public String getHeadimgurl() {
		return headimgurl;
	}

	public String getNickname() {
		return nickname;
	}

	public int getSex() {
		return sex;
	}

	public String getWxOpenId() {
		return wxOpenId;
	}

	public void notifyInfoGot() {
		setChanged();
		notifyObservers();
	}

	public void setHeadimgurl(String headimgurl) {
		this.headimgurl = headimgurl;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	public void setWxOpenId(String wxOpenId) {
		this.wxOpenId = wxOpenId;
	}

	/**
	 * Nickname, sex and headimgurl are reset before reading, so any key missing from rsp leaves
	 * them at null, 0 and empty. wxOpenId is not reset, so it keeps its earlier value when openid
	 * is absent.
	 */
	public void unpackJson(JSONObject rsp) {
		nickname = null;
		sex = 0;
		headimgurl = "";
		if (rsp.has("openid")) {
			wxOpenId = rsp.optString("openid");
		}
		if (rsp.has("nickname")) {
			nickname = rsp.optString("nickname");
		}
		if (rsp.has("sex")) {
			sex = rsp.optInt("sex");
		}
		if (rsp.has("headimgurl")) {
			headimgurl = rsp.optString("headimgurl");
		}
	}
}
