/*
 * Describes one row of a popup listing a product: its ids, name, amount and rate texts, the
 * advisor shown with it, and its sub-category. Every field is a string that starts as "" for
 * objects built with the public constructor. The class is Parcelable: writeToParcel and the
 * protected Parcel constructor handle all seventeen fields in one shared order, and CREATOR routes
 * unparceling through that constructor.
 */
package cn.dalleto.finance.entity;

import android.os.Parcel;
import android.os.Parcelable;

import cn.dalleto.finance.baseUtil.AppUtils;

//获取弹层的每一行
public class GroupSecListInfo implements Parcelable {
	private String resultdesc = "";// button提示Text
	private String optionsRateDesc = "";// 上面行的文字描述
	private String optionAmt = "";// 本金
	private String secId = "";// 混合基金的secId，按此字段创建订单
	private String secName = "";// 产品名称
	private String secNoSimple = "";// 该产品的secNo后6位
	private String secUrl = "";// 产品详情
	private String subCategoryId = "";
	private String secDesc = "";// 产品简介
	private String secRateDesc = "";//右下角文案
	private String consultHeadUrl = "";// 投顾头像
	private String consultName = "";// 投顾名字
	private String consultUrl = "";// 批语跳转
	private String investPercent = "";// 投资比例
	private String calculateDesc = "";// 结果描述
	private String preminuRate = "";// 改为活的收益率
	private String subCategoryName="";//期权类型;

	/**
	 * Must be declared explicitly, because declaring the Parcel constructor removes the implicit
	 * no-arg one.
	 */
	public GroupSecListInfo() {
	}

	@Override
	public int describeContents() {
		// Zero means the row carries no file descriptors.
		return 0;
	}

	public String getCalculateDesc() {
		return calculateDesc;
	}

	public String getConsultHeadUrl() {
		return consultHeadUrl;
	}

	public String getConsultName() {
		return consultName;
	}

	public String getConsultUrl() {
		return consultUrl;
	}

	public String getInvestPercent() {
		return investPercent;
	}

	/**
	 * Computes its answer on every call by passing subCategoryId to AppUtils.isCallOption. No
	 * other field is consulted, so a later setSubCategoryId changes the result.
	 */
	public boolean isCallOption() {
		return AppUtils.isCallOption(subCategoryId);
	}
	
	public String getOptionAmt() {
		return optionAmt;
	}

	public String getOptionsRateDesc() {
		return optionsRateDesc;
	}

	public String getPreminuRate() {
		return preminuRate;
	}

	public String getResultdesc() {
		return resultdesc;
	}

	public String getSecDesc() {
		return secDesc;
	}

	public String getSecId() {
		return secId;
	}

	public String getSecName() {
		return secName;
	}

	public String getSecNoSimple() {
		return secNoSimple;
	}

	public String getSecRateDesc() {
		return secRateDesc;
	}

	public String getSecUrl() {
		return secUrl;
	}

	public String getSubCategoryId() {
		return subCategoryId;
	}
	
	public String getSubCategoryName() {
		return subCategoryName;
	}

	public void setCalculateDesc(String calculateDesc) {
		this.calculateDesc = calculateDesc;
	}

	public void setConsultHeadUrl(String consultHeadUrl) {
		this.consultHeadUrl = consultHeadUrl;
	}

	public void setConsultName(String consultName) {
		this.consultName = consultName;
	}

	public void setConsultUrl(String consultUrl) {
		this.consultUrl = consultUrl;
	}

	public void setInvestPercent(String investPercent) {
		this.investPercent = investPercent;
	}

	public void setOptionAmt(String optionAmt) {
		this.optionAmt = optionAmt;
	}

	public void setOptionsRateDesc(String optionsRateDesc) {
		this.optionsRateDesc = optionsRateDesc;
	}

	public void setPreminuRate(String preminuRate) {
		this.preminuRate = preminuRate;
	}

	public void setResultdesc(String resultdesc) {
		this.resultdesc = resultdesc;
	}

	public void setSecDesc(String secDesc) {
		this.secDesc = secDesc;
	}

	public void setSecId(String secId) {
		this.secId = secId;
	}

	public void setSecName(String secName) {
		this.secName = secName;
	}

	public void setSecNoSimple(String secNoSimple) {
		this.secNoSimple = secNoSimple;
	}

	public void setSecRateDesc(String secRateDesc) {
		this.secRateDesc = secRateDesc;
	}

	public void setSecUrl(String secUrl) {
		this.secUrl = secUrl;
	}

	/**
	 * subCategoryId is also the only input to isCallOption.
	 */
	public void setSubCategoryId(String subCategoryId) {
		this.subCategoryId = subCategoryId;
	}

	public void setSubCategoryName(String subCategoryName) {
		this.subCategoryName = subCategoryName;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Write order starts with resultdesc, optionsRateDesc, optionAmt and secId, and ends with
		// subCategoryName. The Parcel constructor reads the same sequence, so a new field must go
		// in at the same position in both, or every later field reads the wrong value.
		dest.writeString(resultdesc);
		dest.writeString(optionsRateDesc);
		dest.writeString(optionAmt);
		dest.writeString(secId);
		dest.writeString(secName);
		dest.writeString(secNoSimple);
		dest.writeString(secUrl);
		dest.writeString(subCategoryId);
		dest.writeString(secDesc);
		dest.writeString(secRateDesc);
		dest.writeString(consultHeadUrl);
		dest.writeString(consultName);
		dest.writeString(consultUrl);
		dest.writeString(investPercent);
		dest.writeString(calculateDesc);
		dest.writeString(preminuRate);
		dest.writeString(subCategoryName);
	}

	/**
	 * Builds each object with the Parcel constructor. OtherProducts also passes this CREATOR to
	 * readTypedList to rebuild its productInfo list.
	 */
	public static final Parcelable.Creator<GroupSecListInfo> CREATOR = new Parcelable.Creator<GroupSecListInfo>() {
		public GroupSecListInfo createFromParcel(Parcel in) {
			return new GroupSecListInfo(in);
		}

		public GroupSecListInfo[] newArray(int size) {
			return new GroupSecListInfo[size];
		}
	};

	/**
	 * Reads the seventeen strings in writeToParcel's order. The values replace the "" defaults, so
	 * a null that was written comes back as null.
	 */
	protected GroupSecListInfo(Parcel in) {
		resultdesc = in.readString();
		optionsRateDesc = in.readString();
		optionAmt = in.readString();
		secId = in.readString();
		secName = in.readString();
		secNoSimple = in.readString();
		secUrl = in.readString();
		subCategoryId = in.readString();
		secDesc = in.readString();
		secRateDesc = in.readString();
		consultHeadUrl = in.readString();
		consultName = in.readString();
		consultUrl = in.readString();
		investPercent = in.readString();
		calculateDesc = in.readString();
		preminuRate = in.readString();
		subCategoryName = in.readString();
	}
}
