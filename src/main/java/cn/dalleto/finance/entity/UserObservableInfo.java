/*
 * A parcelable message for observers: an int type, such as UNREAD_MSG_NUM, and an untyped payload
 * object. It is written and read as the int followed by the payload as a Parcelable.
 */
package cn.dalleto.finance.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户观察者上传的数据实体类
 */
public class UserObservableInfo implements Parcelable{

	/**
	 * -1 is the value before setType runs, and it matches no defined type constant.
	 */
	private int type = -1;// 上报的类型

	public static final int UNREAD_MSG_NUM = 100;// 未读信息数量

	private Object mObject = null;// 对象容器

	public int getType() {
		return type;
	}

	public Object getObject() {
		return mObject;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setObject(Object object) {
		this.mObject = object;
	}

	public static final Parcelable.Creator<UserObservableInfo> CREATOR = new UserObservableInfoCreator();

	public static Parcelable.Creator<UserObservableInfo> getCREATOR() {
		return CREATOR;
	}

	public UserObservableInfo() {

	}


	protected UserObservableInfo(Parcel in) {
		this.type = in.readInt();
		// Uses this class's own class loader to find the payload's CREATOR, so the payload class
		// must be loadable by it.
		this.mObject = in.readParcelable(UserObservableInfo.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.type);
		// The cast needs the payload to be a Parcelable or null before parceling. Any other object
		// set through setObject throws ClassCastException here.
		dest.writeParcelable((Parcelable) this.mObject, flags);
	}
}
