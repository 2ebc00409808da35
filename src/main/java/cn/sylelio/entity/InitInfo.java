/*
 * Plain holder for start-up data: eight string values and a list of AssectStatusInfo, each with a
 * getter and setter and no logic of its own.
 */
package cn.sylelio.entity;

import java.util.List;

public class InitInfo {

	private String apps;
	private String appv;
	private String service;
	private String pivacy;
	private String update;
	private String servicePhone;
	private String communityUrl;
	private String guanzhu;
	/**
	 * The getter returns this list by reference. AssetsFragment marks the first entry selected on
	 * this same list and builds its status adapter on it, so that change is seen by every other
	 * reader of this InitInfo.
	 */
	private List<AssectStatusInfo> assetStatus;
	public String getApps() {
		return apps;
	}
	public String getAppv() {
		return appv;
	}
	
	public List<AssectStatusInfo> getAssetStatus() {
		return assetStatus;
	}
	public String getCommunityUrl() {
		return communityUrl;
	}
	public String getGuanzhu() {
		return guanzhu;
	}
	public String getPivacy() {
		return pivacy;
	}
	public String getService() {
		return service;
	}
	public String getServicePhone() {
		return servicePhone;
	}
	public String getUpdate() {
		return update;
	}
	public void setApps(String apps) {
		this.apps = apps;
	}
	public void setAppv(String appv) {
		this.appv = appv;
	}
	
	public void setAssetStatus(List<AssectStatusInfo> assetStatus) {
		this.assetStatus = assetStatus;
	}
	public void setCommunityUrl(String communityUrl) {
		this.communityUrl = communityUrl;
	}
	public void setGuanzhu(String guanzhu) {
		this.guanzhu = guanzhu;
	}
	public void setPivacy(String pivacy) {
		this.pivacy = pivacy;
	}
	public void setService(String service) {
		this.service = service;
	}
	public void setServicePhone(String servicePhone) {
		this.servicePhone = servicePhone;
	}
	public void setUpdate(String update) {
		this.update = update;
	}
}
