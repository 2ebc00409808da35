/*
 * A plain record of one user behavior event: user, statistics type, page and event ids with their
 * remarks, a random code and an occurrence time. It has no constructor or parceling. Every field
 * starts as "", so any getter returns "" until its setter runs, and callers fill it field by
 * field.
 */
package cn.dalleto.finance.entity;

/**
 * 用户行为记录表实体类
 *
 */
public class UserBehaviorRecordInfo {

	private String userId = "";
	private String statisticsType = "";
	private String pageId = "";
	private String eventId = "";
	private String randomCode = "";
	private String occurTime = "";
	private String pageRemark = "";
	private String eventRemark = "";

	public String getEventId() {
		return eventId;
	}

	public String getEventRemark() {
		return eventRemark;
	}

	public String getOccurTime() {
		return occurTime;
	}

	public String getPageId() {
		return pageId;
	}

	public String getPageRemark() {
		return pageRemark;
	}

	public String getRandomCode() {
		return randomCode;
	}

	public String getStatisticsType() {
		return statisticsType;
	}

	public String getUserId() {
		return userId;
	}

	public void setEventId(String eventId) {
		this.eventId = eventId;
	}

	public void setEventRemark(String eventRemark) {
		this.eventRemark = eventRemark;
	}

	public void setOccurTime(String occurTime) {
		this.occurTime = occurTime;
	}

	public void setPageId(String pageId) {
		this.pageId = pageId;
	}

	public void setPageRemark(String pageRemark) {
		this.pageRemark = pageRemark;
	}

	public void setRandomCode(String randomCode) {
		this.randomCode = randomCode;
	}

	public void setStatisticsType(String statisticsType) {
		this.statisticsType = statisticsType;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
