/*
 * Carries one feature tip: the text to show, plus a clickType that decides which other field a tap
 * uses. That field is popUpTip for a popup, redirectUrl and redirectTitle for a web page, or
 * appPage for a native screen. The nested ClickType and AppPageType classes hold the accepted
 * string values for clickType and appPage. Instances pass between Android components as a
 * Parcelable, so writeToParcel and CREATOR.createFromParcel must handle the six fields in one
 * shared order.
 */
package cn.dalleto.finance.entity;

import android.os.Parcel;
import android.os.Parcelable;

//功能提示
public class FunctionTipInfo implements Parcelable {
	String tip;//功能提示语；
	String clickType;//点击类型；[noClick|无点击，popUp|点击弹层提示，redirectUrl|跳转至指定页面，appPage|跳转至指定原生页面]
	String popUpTip;//点击弹层内容，仅对clickType = popUp时有效；
	String redirectUrl;//需要跳转的H5页面路径，仅对clickType = redirectUrl时有效；
	String redirectTitle;//跳转的H5页面题目，仅对clickType = redirectUrl时有效；
	String appPage;//需要跳转的App原生页面名称，如总资产页面为totalAsset，仅对clickType = appPage时有效

	/**
	 * String values for appPage that name native pages; compare them with equals, not ==.
	 */
	public static final class AppPageType {
		// 总资产
		public static final String TOTAL_ASSET = "totalAsset";
	   
		// 交易&查询
		public static final String TRADE_QUERY_PROCESS = "tradeQuery-Process";
		}
	
	/**
	 * The four string values clickType is expected to hold.
	 */
	public static final class ClickType {
		// 无点击
		public static final String NO_CLICK = "noClick";
		// 弹出提示
		public static final String POP_UP = "popUp";
		// 跳转到内容页面
		public static final String REDIRECT_URL = "redirectUrl";
		// 跳转到原生页面
		public static final String APP_PAGE = "appPage";
		
				  
	}
	
	
	@Override
	public int describeContents() {
		// Zero tells Android the parcel holds no file descriptors.
		return 0;
	}

	public String getAppPage() {
		return appPage;
	}

	public String getClickType() {
		return clickType;
	}

	public String getPopUpTip() {
		return popUpTip;
	}

	public String getRedirectTitle() {
		return redirectTitle;
	}

	public String getRedirectUrl() {
		return redirectUrl;
	}

	public String getTip() {
		return tip;
	}

	public void setAppPage(String appPage) {
		this.appPage = appPage;
	}

	public void setClickType(String clickType) {
		this.clickType = clickType;
	}

	public void setPopUpTip(String popUpTip) {
		this.popUpTip = popUpTip;
	}

	public void setRedirectTitle(String redirectTitle) {
		this.redirectTitle = redirectTitle;
	}

	public void setRedirectUrl(String redirectUrl) {
		this.redirectUrl = redirectUrl;
	}

	public void setTip(String tip) {
		this.tip = tip;
	}

	@Override
	public String toString() {
		return "FunctionTioInfo [tip=" + tip + ", clickType=" + clickType
				+ ", popUpTip=" + popUpTip + ", redirectUrl=" + redirectUrl
				+ ", appPage=" + appPage + "]";
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Write order is tip, clickType, popUpTip, redirectUrl, redirectTitle, appPage.
		// createFromParcel reads in exactly this order, so adding or moving a field means changing
		// both places, or every later field gets the wrong value.
		dest.writeString(tip);
		dest.writeString(clickType);
		dest.writeString(popUpTip);
		dest.writeString(redirectUrl);
		dest.writeString(redirectTitle);
		dest.writeString(appPage);
		
	}

	public static final Creator<FunctionTipInfo> CREATOR = new Parcelable.Creator<FunctionTipInfo>() {
		@Override
		public FunctionTipInfo createFromParcel(Parcel pack) {
			// Uses the implicit no-arg constructor and assigns the package-private fields
			// directly, one readString per field in write order.
			FunctionTipInfo functionTipInfo = new FunctionTipInfo();
			functionTipInfo.tip = pack.readString();
			functionTipInfo.clickType = pack.readString();
			functionTipInfo.popUpTip = pack.readString();
			functionTipInfo.redirectUrl = pack.readString();
			functionTipInfo.redirectTitle = pack.readString();
			functionTipInfo.appPage = pack.readString();		
			return functionTipInfo;
		}

		@Override
		public FunctionTipInfo[] newArray(int size) {
			return new FunctionTipInfo[size];
		}
	};
}
