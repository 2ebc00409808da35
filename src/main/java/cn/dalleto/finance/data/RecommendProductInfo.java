/*
 * Carries one product's purchase and recommendation data as a flat set of string fields plus
 * several lists, with a getter and setter for nearly every field. One copy lives in a static
 * volatile field that getInstance creates on demand and that setInstance, setRecommendProductInfo
 * and clear replace or drop, so every caller of getInstance reads and writes the same object.
 * setListInfo turns four JSON strings into product groups, three parallel rate series and buy
 * hints through three private parsers, each of which replaces its list before parsing. The class
 * is Parcelable: writeToParcel and the Parcel constructor must handle the same fields in the same
 * order, and CREATOR connects the two.
 */
package cn.dalleto.finance.data;

import android.os.Parcel;
import android.os.Parcelable;

import cn.dalleto.finance.baseUtil.AppUtils;
import cn.dalleto.finance.baseUtil.LogUtil;
import cn.dalleto.finance.entity.AnnualRateInfo;
import cn.dalleto.finance.entity.BuyHintInfo;
import cn.dalleto.finance.entity.CouponEntity;
import cn.dalleto.finance.entity.GroupSecListInfo;
import cn.dalleto.finance.entity.OtherProducts;
import cn.dalleto.finance.entity.ProductGroupInfo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements Parcelable so an instance can be passed between Android components; the parcel layout
 * is exactly the sequence of writes in writeToParcel.
 */
public class RecommendProductInfo implements Parcelable {
	/**
	 * Fields declared with "" make their getters return the empty string on a fresh instance; a
	 * copy rebuilt from a Parcel gets whatever was written, which may be null.
	 */
	private String projectInfoTitle = "";
	private String projectInfoUrl = "";
	private String couponsCount = "";
	private String userVipName = "";
	private String coffersRate = "";
	private String calculateIncomeTitle = "";
	private String calculateIncomeUrl = "";
	private String beyondIncomeDescOne = "";
	private String beyondIncomeDescTwo = "";
	private String canUseCouponFlag = "";
	private String userVipAnnualRate = "";
	private String buyFeeDesc = "";
	private String portUrlDesc = "";
	private String strategyDesc = "";
	private String formalBuyFlag = "";
	private String topTitle = "";
	private String portWapUrlDesc = "";
	private String portTag = "";
	private String portRateTag = "";
	private String bankRateTag = "";
	private String investPeriod = "";
	private String likeCount = "";
	private String isLike = "";
	private String commentCount = "";
	private String plusNiuBiUrl = "";
	private String commentUrl = "";
	private String buyCount = "";
	private String minAnnualRate = "";
	private String maxAnnualRate = "";
	private String strategyDescTitle = "";
	private String creditTransferOrderNo = "";
	private String transferContractUrl = "";
	private String disclaimerUrl = "";
	private String canChangeReturnTag = "";

	/**
	 * Null on a new instance and set only through setAnnualRateList or the Parcel constructor; it
	 * travels last in the parcel as a typed list of AnnualRateInfo.
	 */
	private List<AnnualRateInfo> annualRateList;
	/**
	 * Starts as the empty string, which equals neither OPTIONSTYLE_AMERICAN nor
	 * OPTIONSTYLE_EUROPEAN until a value is set.
	 */
	private String optionStyle = "";
	/**
	 * Fields from here down have no initializer, so their getters return null on a fresh instance
	 * such as the one getInstance builds.
	 */
	private String minCoefficient;
	private String maxCoefficient;

	private String buyState;

	private String needAmt;
	private String specIds;
	private String productName;
	private String SpecString;
	private String buyGiveNeedAmt;
	private String canSplitString;
	private String buyGiveCount;
	private String productPic;
	private String receiveId;

	private String buyGiveChangeFlag;

	private String adviseType;
	private String riskLevel;
	private String investModeId;

	private String productId;

	private String buyGiveNeedAmtString;


	private String portId;

	private String portName;

	private String portUrl;

	private String consultHeadUrl;

	private String consultName;

	private String consultTitle;

	private String consultUrl;

	private String portAnnualRate;

	private String bankPortName;

	private String bankAnnualRate;

	/**
	 * Held as a plain string; setListInfo does not read it, and date, groupRate and bankRate come
	 * only from the JSON passed to setListInfo.
	 */
	private String portRateList;

	private String bankRateList;

	/**
	 * Stored as given; parsePortCate takes its JSON as an argument and never reads this field.
	 */
	private String portCateList;

	private String investAmt;

	private String feeFreeTip;
	private String optionDescUrl;
	private String availableAmt;

	private String optionDesc;
	private String plusIncomeTitle;
	private String plusIncomeUrl;


	private String sxhbJoinFlag;
	private String sxhbTip;
	private String sxhbUrl;

	/**
	 * Filled by parseGroupList with the "mon" value of each groupRateJson entry; index i lines up
	 * with groupRate and bankRate at index i.
	 */
	private List<String> date;

	private List<String> groupRate;

	private List<String> bankRate;

	/**
	 * Built by parsePortCate; the same list is exposed under two getter names and two setter
	 * names.
	 */
	private ArrayList<ProductGroupInfo> mProductList;

	/**
	 * Built by parseBuyHint, one BuyHintInfo per JSON entry, in input order.
	 */
	private List<BuyHintInfo> hintList;

	private String portHisRate;

	private String bankHisRate;

	private String portRateDesc;


	private String bankRateDesc;

	/**
	 * Parceled as a typed list, so it needs CouponEntity's CREATOR to rebuild and comes back null
	 * if it was null when written.
	 */
	private List<CouponEntity> couponsList;
	/**
	 * Public fields, so callers can change them without the setters; the parcel still carries
	 * them.
	 */
	public List<CouponEntity> exchangeCouponsList;
	public String exchangeTitle;
	public String exchangeDesc;

	public String canUseIntegralFlag;

	private String beginDate;

	private String endDate;
	/**
	 * Every field keeps its declared default and no list is created, so getDate, getHintList,
	 * getProductList and the like return null until setListInfo or a setter runs.
	 */
	public RecommendProductInfo() {

	}

	/**
	 * This instance is shared by every caller. getInstance, setRecommendProductInfo, setInstance
	 * and clear all read or replace it.
	 */
	private static volatile RecommendProductInfo mInstance = null;

	/**
	 * Uses double-checked creation so that callers racing on first use still get one object. The
	 * field is volatile. After setInstance or clear, the next call here returns that
	 * replacement or builds a fresh empty object.
	 */
	public static RecommendProductInfo getInstance() {
		if (mInstance == null) {
			synchronized (RecommendProductInfo.class) {
				// The outer check skips the lock once the object exists; this inner one stops a
				// thread that waited on the lock from building a second object.
				if (mInstance == null) {
					mInstance = new RecommendProductInfo();
				}
			}
		}
		return mInstance;
	}

	/**
	 * An instance method that writes the static shared field, not this object; it has the same
	 * effect as setInstance whichever instance it is called on.
	 */
	public void setRecommendProductInfo(RecommendProductInfo productInfo) {
		mInstance = productInfo;
	}

	/**
	 * Accepts null. peekInstance then returns null, while getInstance builds a new empty object.
	 */
	public static void setInstance(RecommendProductInfo productInfo) {
		mInstance = productInfo;
	}

	@Override
	public int describeContents() {
		// Zero says the parcel holds no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes fields in a fixed order that the Parcel constructor reads back one for one.
		// Adding, removing or moving a write here without the matching read there shifts every
		// later value into the wrong field. jacRiskLevel, jacRiskLevelLimit and jacRiskLimitString
		// are not written, so a rebuilt copy has them null.
		dest.writeString(minCoefficient);
		dest.writeString(maxCoefficient);
		dest.writeString(buyState);
		dest.writeString(needAmt);
		dest.writeString(specIds);
		dest.writeString(productName);
		dest.writeString(SpecString);
		dest.writeString(buyGiveNeedAmt);
		dest.writeString(canSplitString);
		dest.writeString(buyGiveCount);
		dest.writeString(productPic);
		dest.writeString(receiveId);
		dest.writeString(buyGiveChangeFlag);
		dest.writeString(adviseType);
		dest.writeString(riskLevel);
		dest.writeString(investModeId);
		dest.writeString(productId);
		dest.writeString(buyGiveNeedAmtString);

		dest.writeString(optionStyle);

		dest.writeString(portId);

		dest.writeString(portName);

		dest.writeString(portUrl);

		dest.writeString(consultHeadUrl);

		dest.writeString(consultName);

		dest.writeString(consultTitle);

		dest.writeString(consultUrl);

		dest.writeString(portAnnualRate);

		dest.writeString(bankPortName);

		dest.writeString(bankAnnualRate);

		dest.writeString(portRateList);

		dest.writeString(bankRateList);

		dest.writeString(portCateList);

		dest.writeString(investAmt);
		dest.writeString(feeFreeTip);
		dest.writeString(optionDescUrl);
		dest.writeString(availableAmt);
		dest.writeString(optionDesc);
		dest.writeString(plusIncomeTitle);
		dest.writeString(plusIncomeUrl);

		dest.writeString(sxhbJoinFlag);
		dest.writeString(sxhbTip);
		dest.writeString(sxhbUrl);
		dest.writeString(projectInfoTitle);
		dest.writeString(projectInfoUrl);
		dest.writeString(couponsCount);
		dest.writeString(userVipName);
		dest.writeString(coffersRate);
		dest.writeString(calculateIncomeTitle);
		dest.writeString(calculateIncomeUrl);
		dest.writeString(beyondIncomeDescOne);
		dest.writeString(beyondIncomeDescTwo);
		dest.writeString(canUseCouponFlag);
		dest.writeString(userVipAnnualRate);
		// writeTypedList stores each coupon through its own writeToParcel without a class name,
		// which is why the reader must supply CouponEntity.CREATOR; a null list is written as a
		// marker and read back as null.
		dest.writeTypedList(couponsList);
		dest.writeTypedList(exchangeCouponsList);
		dest.writeString(exchangeTitle);
		dest.writeString(exchangeDesc);
		dest.writeString(canUseIntegralFlag);

		dest.writeString(beginDate);

		dest.writeString(endDate);

		// writeList stores each group through writeValue with type information, so the reader can
		// use readList with a class loader; the element type must be one writeValue can marshal or
		// the write throws.
		dest.writeList(mProductList);

		// String lists are written with a length prefix; a null list becomes a marker that
		// createStringArrayList turns back into null.
		dest.writeStringList(date);

		dest.writeStringList(groupRate);

		dest.writeStringList(bankRate);

		dest.writeString(portHisRate);
		dest.writeString(bankHisRate);
		dest.writeString(portRateDesc);

		dest.writeString(bankRateDesc);
		dest.writeString(buyFeeDesc);

		dest.writeString(portUrlDesc);

		// Written the same way as the product groups, so the reader must rebuild it with readList
		// too.
		dest.writeList(hintList);

		dest.writeString(strategyDesc);
		dest.writeString(formalBuyFlag);
		dest.writeString(topTitle);
		dest.writeString(portWapUrlDesc);


		dest.writeString(portTag);
		dest.writeString(portRateTag);
		dest.writeString(bankRateTag);
		dest.writeString(investPeriod);
		dest.writeString(likeCount);
		dest.writeString(isLike);
		dest.writeString(commentCount);
		dest.writeString(plusNiuBiUrl);
		dest.writeString(commentUrl);
		dest.writeString(buyCount);
		dest.writeString(minAnnualRate);
		dest.writeString(maxAnnualRate);

		dest.writeString(strategyDescTitle);
		dest.writeString(creditTransferOrderNo);
		dest.writeString(transferContractUrl);
		dest.writeString(disclaimerUrl);
		dest.writeString(canChangeReturnTag);
		// Written last, so the constructor must read it last.
		dest.writeTypedList(annualRateList);


	}

	/**
	 * Reads values back in the exact order writeToParcel writes them. Fields declared with "" are
	 * overwritten by what was read, and the three jac fields, which the parcel does not carry,
	 * stay null.
	 */
	protected RecommendProductInfo(Parcel in) {
		minCoefficient = in.readString();
	maxCoefficient=	in.readString();
	 buyState=	in.readString();;

	 needAmt=	in.readString();
	 specIds=	in.readString();
	 productName=	in.readString();
	SpecString =	in.readString();
	 buyGiveNeedAmt=	in.readString();
	 canSplitString=	in.readString();
	 buyGiveCount=	in.readString();
	 productPic=	in.readString();
	 receiveId=	in.readString();

	buyGiveChangeFlag=	in.readString();;

	 adviseType=	in.readString();
	 riskLevel=	in.readString();
	 investModeId=	in.readString();;

	 productId=	in.readString();;

	 buyGiveNeedAmtString=	in.readString();;


	  optionStyle =	in.readString();;

	 portId=	in.readString();;

	portName =	in.readString();;

	portUrl = 	in.readString();

	consultHeadUrl =	in.readString();;

	consultName =	in.readString();;

	consultTitle =	in.readString();;

	consultUrl =	in.readString();

	portAnnualRate =	in.readString();;

	bankPortName =	in.readString();;

	bankAnnualRate =	in.readString();;

	portRateList =	in.readString();;

	bankRateList =	in.readString();;

	portCateList =	in.readString();

	investAmt =	in.readString();;
	feeFreeTip = in.readString();;
	optionDescUrl = in.readString();
	availableAmt = in.readString();
	optionDesc = in.readString();
	plusIncomeTitle = in.readString();
	plusIncomeUrl = in.readString();

	 sxhbJoinFlag=	in.readString();
	 sxhbTip=	in.readString();
	 sxhbUrl=	in.readString();
	 projectInfoTitle=	in.readString();
	 projectInfoUrl=	in.readString();
	 couponsCount=	in.readString();
	 userVipName=	in.readString();
	 coffersRate=	in.readString();
	 calculateIncomeTitle=	in.readString();
	 calculateIncomeUrl=	in.readString();
	 beyondIncomeDescOne=	in.readString();
	 beyondIncomeDescTwo=	in.readString();
	 canUseCouponFlag=	in.readString();
	 userVipAnnualRate=	in.readString();
	 // Both coupon lists are read with CouponEntity.CREATOR to match the writeTypedList calls;
	 // each is null when the writer had a null list.
	 couponsList=	in.createTypedArrayList(CouponEntity.CREATOR);
	exchangeCouponsList = in.createTypedArrayList(CouponEntity.CREATOR);
	exchangeTitle = in.readString();
	exchangeDesc = in.readString();
	canUseIntegralFlag = in.readString();
	;

	 beginDate=	in.readString();
	 endDate=	in.readString();
	 // A new empty list is made first because readList fills an existing list instead of returning
	 // one. A group list written as null therefore comes back empty, not null.
	 mProductList=	new ArrayList<ProductGroupInfo>();

	// ProductGroupInfo's class loader lets readList resolve the element class recorded by
	// writeList.
	in.readList(mProductList,ProductGroupInfo.class.getClassLoader());

	 // The three string lists are read in the same order they were written: date, groupRate,
	 // bankRate.
	 date=	in.createStringArrayList();

	 groupRate=	in.createStringArrayList();

	bankRate =	in.createStringArrayList();

	portHisRate =	in.readString();
	bankHisRate =	in.readString();;
	portRateDesc =	in.readString();

	 bankRateDesc=	in.readString();
	buyFeeDesc =	in.readString();;

	 portUrlDesc=	in.readString();

	 // Same pattern as the product groups: an empty list is supplied and readList fills it, so a
	 // null hint list also comes back empty.
	 hintList=	new ArrayList<BuyHintInfo>();

	in.readList(hintList,BuyHintInfo.class.getClassLoader());

	 strategyDesc=	in.readString();
	formalBuyFlag =	in.readString();;
	 topTitle=	in.readString();
	portWapUrlDesc =	in.readString();;

	 portTag=	in.readString();;
	 portRateTag=	in.readString();;
	 bankRateTag=	in.readString();;
	 investPeriod=	in.readString();;
	 likeCount=	in.readString();;
	 isLike=	in.readString();;
	 commentCount=	in.readString();;
	 plusNiuBiUrl=	in.readString();;
	 commentUrl=	in.readString();;
	 buyCount=	in.readString();;
	 minAnnualRate=	in.readString();;
	 maxAnnualRate=	in.readString();;

	strategyDescTitle =	in.readString();;
	creditTransferOrderNo =	in.readString();;
	transferContractUrl =	in.readString();;
	disclaimerUrl =	in.readString();;
	canChangeReturnTag=	in.readString();;
	// Last read, matching the last write; a field added to the class must go at the same position
	// in both methods.
	annualRateList=	in.createTypedArrayList(AnnualRateInfo.CREATOR);;

	}
	/**
	 * Not written to or read from the parcel, so these three are lost when an object is rebuilt by
	 * CREATOR.
	 */
	private String jacRiskLevel;
	private String jacRiskLevelLimit;
	private String jacRiskLimitString;
	/**
	 * Public constants; optionStyle starts as the empty string, which matches neither until a
	 * value is set.
	 */
	public static final String OPTIONSTYLE_AMERICAN = "american";
	public static final String OPTIONSTYLE_EUROPEAN = "european";

	/**
	 * Rebuilds mProductList, date, groupRate, bankRate and hintList from the four input strings.
	 * Each parser replaces its list first, so results from an earlier call are discarded even when
	 * the new input yields nothing. groupRateJson feeds date and groupRate, bankRateJson feeds
	 * bankRate, portCateJson feeds the product groups, and buyHintJson feeds hintList.
	 */
	public void setListInfo(String portCateJson, String groupRateJson, String bankRateJson,
			String buyHintJson) {
		// Runs the three parsers in this order. An exception in an earlier one stops the later
		// ones, so their lists keep the values from any previous call.
		parsePortCate(portCateJson);

		parseGroupList(groupRateJson, bankRateJson);
		parseBuyHint(buyHintJson);
	}

	// Fills date/groupRate/bankRate from two JSON arrays of equal length
	private void parseGroupList(String groupRateJson, String bankRateJson) {
		// All three lists are replaced before parsing, so input that yields nothing leaves them
		// empty rather than null or holding old values.
		date = new ArrayList<String>();
		groupRate = new ArrayList<String>();
		bankRate = new ArrayList<String>();

		// fastjson's parseArray returns null for null input, which the check below turns into
		// empty lists.
		JSONArray groupRates = JSONArray.parseArray(groupRateJson);

		JSONArray bankRates = JSONArray.parseArray(bankRateJson);
		// Both arrays must parse; if either is null, or the sizes differ, as with three group
		// entries against two bank entries, all three lists stay empty and no error is raised.
		if (groupRates != null && bankRates != null) {
			// Entries are paired by index. For example, with three entries in each array, date and
			// groupRate get the "mon" and "rate" of groupRateJson's entries 0 to 2, and bankRate gets
			// the "rate" of bankRateJson's entries 0 to 2. The three lists always end up the same
			// length.
			if (groupRates.size() == bankRates.size()) {
				for (int i = 0; i < groupRates.size(); i++) {

					// Each element is cast to JSONObject. An element of any other type throws
					// ClassCastException and stops the parse, leaving the lists partly filled.
					JSONObject groupEntry = (JSONObject) groupRates.get(i);
					JSONObject bankEntry = (JSONObject) bankRates.get(i);
					date.add(AppUtils.getJsonValue(groupEntry, "mon"));
					groupRate.add(AppUtils.getJsonValue(groupEntry, "rate"));
					bankRate.add(AppUtils.getJsonValue(bankEntry, "rate"));
				}
			}
		}
	}

	// Builds the product groups, their sub items and correlated products from a JSON array
	private void parsePortCate(String portCate) {
		// Replaced before parsing, so null or empty input leaves an empty list and groups from an
		// earlier call are gone.
		mProductList = new ArrayList<ProductGroupInfo>();
		JSONArray list = JSONArray.parseArray(portCate);
		if (list == null || list.size() == 0) {
			return;
		}
		// For example, two groups, the first with two secList items and an empty
		// correlatePortList, the second with no correlatePortList key, yield one ProductGroupInfo
		// holding two sec items and no other products; the second group is dropped.
		for (int i = 0; i < list.size(); i++) {
			// Each element must be a JSON object; anything else throws ClassCastException and ends
			// the parse with only the groups already added.
			JSONObject jsonMap = (JSONObject) list.get(i);

			ProductGroupInfo productInfo = new ProductGroupInfo();
			// Title, update time and question fields are set before any check, but the object is
			// discarded if a later check skips the group.
			productInfo
					.setProductTitle(AppUtils.getJsonValue(jsonMap, "categoryName"));
			productInfo.setUpdateTime(AppUtils.getJsonValue(jsonMap, "updateTime"));

			productInfo.setQuestionUrl(AppUtils.getJsonValue(jsonMap, "questionUrl"));
			productInfo.setQuestionTitle(AppUtils.getJsonValue(jsonMap, "questionTitle"));
			// A group with no secList key is dropped entirely, not kept without items.
			if (!jsonMap.containsKey("secList")) {
				continue;
			}
			// getString turns the value back into JSON text, which parseArray then reads again as
			// an array.
			JSONArray jsonArray = JSONArray.parseArray(jsonMap.getString("secList"));
			// A null or empty "secList" skips this group only; later groups are still parsed.
			if (jsonArray == null || jsonArray.size() == 0) {
				continue;
			}
			List<GroupSecListInfo> secItems = new ArrayList<GroupSecListInfo>();
			for (int j = 0; j < jsonArray.size(); j++) {
				JSONObject secJson = (JSONObject) jsonArray.get(j);
				LogUtil.log("GroupSecListInfo", "____" + secJson.toJSONString());
				// Each sub item is converted through its string form into a GroupSecListInfo.
				// Whatever JSON.parseObject returns, including null, is added as it is.
				secItems.add(JSON.parseObject(secJson.toString(), GroupSecListInfo.class));
			}
			productInfo.setGroupSecList(secItems);
			// Type and percent are set only on groups that passed the secList checks.
			productInfo.setProductType(AppUtils.getJsonValue(jsonMap, "categoryId"));
			// The raw weight text is stored, not a number: a weight of "0.35" that
			// AppUtils.isDouble accepts is passed to setPercent as "0.35", and a weight it rejects
			// leaves setPercent uncalled.
			if (AppUtils.isDouble(AppUtils.getJsonValue(jsonMap, "weight"))) {
				productInfo.setPercent(AppUtils.getJsonValue(jsonMap, "weight"));
			}

			// A group lacking the correlatePortList key is left out of mProductList even though
			// its sec items were built; a key whose value parses to null still lets the group
			// through with no other products.
			if (!jsonMap.containsKey("correlatePortList")) {
				continue;
			}
			JSONArray correlatePorts = JSONArray.parseArray(jsonMap.getString("correlatePortList"));
			if (correlatePorts != null) {
			LogUtil.log("correlatePortList", "____" +correlatePorts.toJSONString());
			// Each entry becomes an OtherProducts with ten values copied as strings; the keys
			// differ from some setter names, as correlatePortId fills portId and categoryRate
			// fills portAnnualRate.
			for (int j = 0; j < correlatePorts.size(); j++) {
				OtherProducts otherProduct = new OtherProducts();
				// Each entry must be a JSON object, or the cast throws and the parse stops,
				// leaving this group unadded.
				JSONObject jsonMap2 = (JSONObject) correlatePorts.get(j);
				otherProduct.setCorrelateFlag(AppUtils.getJsonValue(jsonMap2, "correlateFlag"));
				otherProduct.setPortId(AppUtils.getJsonValue(jsonMap2, "correlatePortId"));
				otherProduct.setPortAnnualRate(AppUtils.getJsonValue(jsonMap2, "categoryRate"));
				otherProduct.setHotPortFlag(AppUtils.getJsonValue(jsonMap2, "hotPortFlag"));
				otherProduct.setStrategyDesc(AppUtils.getJsonValue(jsonMap2, "strategyDesc"));
				otherProduct.setConsultHeadUrl(AppUtils.getJsonValue(jsonMap2, "consultHeadUrl"));
				otherProduct.setConsultName(AppUtils.getJsonValue(jsonMap2, "consultName"));
				otherProduct.setConsultType(AppUtils.getJsonValue(jsonMap2, "consultType"));
				otherProduct.setConsultUrl(AppUtils.getJsonValue(jsonMap2, "consultUrl"));
				otherProduct.setUserChooseFlag(AppUtils.getJsonValue(jsonMap2, "userChooseFlag"));

				// An entry without a non-empty secList is not added to the group's other products.
				if (!jsonMap2.containsKey("secList")) {
					continue;
				}
				JSONArray correlateSecList = JSONArray.parseArray(jsonMap2.getString("secList"));
				if (correlateSecList == null || correlateSecList.size() <= 0) {
					continue;
				}
				List<GroupSecListInfo>correlateSecItems=new ArrayList();
				for (int k = 0; k < correlateSecList.size(); k++) {
					JSONObject correlateSecJson = (JSONObject) correlateSecList.get(k);
					// Converts the object directly, unlike the string round trip used for the
					// group's own sec items, and skips null results, so the list can end up empty
					// but holds no nulls.
					GroupSecListInfo groupSecListInfo = JSON.toJavaObject(correlateSecJson, GroupSecListInfo.class);
					if (groupSecListInfo==null){
						continue;
					}
					correlateSecItems.add(groupSecListInfo);
				}
				otherProduct.setProductInfo(correlateSecItems);
				// Relies on getOtherProducts returning a non-null list that this code can append
				// to.
				productInfo.getOtherProducts().add(otherProduct);
			}
			}

				// Reached only by groups that have a non-empty secList and a correlatePortList
				// key.
				mProductList.add(productInfo);

		}

	}


	private void parseBuyHint(String json) {
		// The list is replaced first, so null or empty input leaves hintList empty, not null. Each
		// element must be a JSONObject, or the cast throws.
		hintList = new ArrayList<BuyHintInfo>();
		JSONArray jsonArray = JSONArray.parseArray(json);
		if (jsonArray == null || jsonArray.size() == 0) {
			return;
		}
		for (int i = 0; i < jsonArray.size(); i++) {
			JSONObject jsonMap = (JSONObject) jsonArray.get(i);
			// Entries keep input order; two JSON objects give a hintList of size 2 with the first
			// object's content and title at index 0.
			BuyHintInfo buyHintInfo = new BuyHintInfo();
			buyHintInfo.setContent(AppUtils.getJsonValue(jsonMap, "content"));
			buyHintInfo.setTitle(AppUtils.getJsonValue(jsonMap, "title"));
			hintList.add(buyHintInfo);
		}

	}
	/**
	 * Called on any instance, it clears the static shared field; this object's own data is
	 * untouched, so anyone holding a reference keeps seeing it.
	 */
	public void clear(){
		this.mInstance=null;
	}

	/**
	 * Returns the shared object without creating one, so it is null before the first getInstance
	 * and after clear or setInstance(null).
	 */
	public static RecommendProductInfo peekInstance() {
		return mInstance;
	}

	public String getFeeFreeTip() {
		return feeFreeTip;
	}

	public String getPortName() {
		return portName;
	}

	public String getPortUrl() {
		return portUrl;
	}

	public String getConsultHeadUrl() {
		return consultHeadUrl;
	}

	public String getConsultName() {
		return consultName;
	}

	public String getConsultTitle() {
		return consultTitle;
	}

	public String getConsultUrl() {
		return consultUrl;
	}

	public String getPortAnnualRate() {
		return portAnnualRate;
	}

	public String getBankPortName() {
		return bankPortName;
	}

	public String getBankAnnualRate() {
		return bankAnnualRate;
	}

	public String getPortRateList() {
		return portRateList;
	}

	public String getBankRateList() {
		return bankRateList;
	}

	public String getPortCateList() {
		return portCateList;
	}

	/**
	 * Returns the stored list itself, not a copy; after setListInfo its entries line up with
	 * groupRate and bankRate by index.
	 */
	public List<String> getDate() {
		return date;
	}

	public List<String> getGroupRate() {
		return groupRate;
	}

	public List<String> getBankRate() {
		return bankRate;
	}

	/**
	 * Returns the same list as the getmProductList getter below, so both names refer to
	 * one field.
	 */
	public ArrayList<ProductGroupInfo> getProductList() {
		return mProductList;
	}

	public ArrayList<ProductGroupInfo> getmProductList() {
		return mProductList;
	}

	/**
	 * Returns the stored list itself; after setListInfo it is never null, even for empty input.
	 */
	public List<BuyHintInfo> getHintList() {
		return hintList;
	}

	public String getPortHisRate() {
		return portHisRate;
	}

	public String getBankHisRate() {
		return bankHisRate;
	}

	public String getPortRateDesc() {
		return portRateDesc;
	}

	public String getBankRateDesc() {
		return bankRateDesc;
	}

	public String getBuyFeeDesc() {
		return buyFeeDesc;
	}

	public String getPortUrlDesc() {
		return portUrlDesc;
	}

	public String getStrategyDesc() {
		return strategyDesc;
	}

	public String getFormalBuyFlag() {
		return formalBuyFlag;
	}

	public String getTopTitle() {
		return topTitle;
	}

	public String getPortWapUrlDesc() {
		return portWapUrlDesc;
	}

	public String getPortId() {
		return portId;
	}

	public String getAvailableAmt() {
		return availableAmt;
	}

	public String getInvestAmt() {
		return investAmt;
	}

	public String getOptionDesc() {
		return optionDesc;
	}

	public String getOptionDescUrl() {
		return optionDescUrl;
	}

	public String getPlusIncomeTitle() {
		return plusIncomeTitle;
	}

	public String getPlusIncomeUrl() {
		return plusIncomeUrl;
	}

	public String getSxhbJoinFlag() {
		return sxhbJoinFlag;
	}

	public String getSxhbTip() {
		return sxhbTip;
	}

	public String getSxhbUrl() {
		return sxhbUrl;
	}

	public String getBuyGiveNeedAmtString() {
		return buyGiveNeedAmtString;
	}

	public String getProductId() {
		return productId;
	}

	public String getProductName() {
		return productName;
	}

	public String getInvestModeId() {
		return investModeId;
	}

	public String getRiskLevel() {
		return riskLevel;
	}

	public String getAdviseType() {
		return adviseType;
	}

	public String getBuyGiveChangeFlag() {
		return buyGiveChangeFlag;
	}

	public String getReceiveId() {
		return receiveId;
	}

	public String getProductPic() {
		return productPic;
	}

	public String getBuyGiveCount() {
		return buyGiveCount;
	}

	public String getCanSplitString() {
		return canSplitString;
	}





	public String getBuyGiveNeedAmt() {
		return buyGiveNeedAmt;
	}

	public String getSpecIds() {
		return specIds;
	}

	/**
	 * The backing field is named SpecString with a capital S; its setter assigns it without this
	 * because the parameter is spelled specString.
	 */
	public String getSpecString() {
		return SpecString;
	}
	public String getOptionStyle(){return optionStyle;}


	public String getBuyState() {
		return buyState;
	}




	public String getNeedAmt() {
		return needAmt;
	}


	public String getMinCoefficient() {
		return minCoefficient;
	}

	public String getMaxCoefficient() {
		return maxCoefficient;
	}

	public void setMinCoefficient(String minCoefficient) {
		this.minCoefficient = minCoefficient;
	}

	public void setMaxCoefficient(String maxCoefficient) {
		this.maxCoefficient = maxCoefficient;
	}

	public void setBuyState(String buyState) {
		this.buyState = buyState;
	}

	public void setNeedAmt(String needAmt) {
		this.needAmt = needAmt;
	}

	public void setSpecIds(String specIds) {
		this.specIds = specIds;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setSpecString(String specString) {
		SpecString = specString;
	}

	public void setBuyGiveNeedAmt(String buyGiveNeedAmt) {
		this.buyGiveNeedAmt = buyGiveNeedAmt;
	}

	public void setCanSplitString(String canSplitString) {
		this.canSplitString = canSplitString;
	}

	public void setBuyGiveCount(String buyGiveCount) {
		this.buyGiveCount = buyGiveCount;
	}

	public void setProductPic(String productPic) {
		this.productPic = productPic;
	}

	public void setBuyGiveChangeFlag(String buyGiveChangeFlag) {
		this.buyGiveChangeFlag = buyGiveChangeFlag;
	}

	public void setAdviseType(String adviseType) {
		this.adviseType = adviseType;
	}

	public void setRiskLevel(String riskLevel) {
		this.riskLevel = riskLevel;
	}

	public void setInvestModeId(String investModeId) {
		this.investModeId = investModeId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public void setBuyGiveNeedAmtString(String buyGiveNeedAmtString) {
		this.buyGiveNeedAmtString = buyGiveNeedAmtString;
	}

	public void setFeeFreeTip(String feeFreeTip) {
		this.feeFreeTip = feeFreeTip;
	}

	public void setOptionStyle(String optionStyle) {
		this.optionStyle = optionStyle;
	}

	public void setPortId(String portId) {
		this.portId = portId;
	}

	public void setPortName(String portName) {
		this.portName = portName;
	}

	public void setPortUrl(String portUrl) {
		this.portUrl = portUrl;
	}

	public void setConsultHeadUrl(String consultHeadUrl) {
		this.consultHeadUrl = consultHeadUrl;
	}

	public void setConsultName(String consultName) {
		this.consultName = consultName;
	}

	public void setConsultTitle(String consultTitle) {
		this.consultTitle = consultTitle;
	}

	public void setConsultUrl(String consultUrl) {
		this.consultUrl = consultUrl;
	}

	public void setPortAnnualRate(String portAnnualRate) {
		this.portAnnualRate = portAnnualRate;
	}

	public void setBankPortName(String bankPortName) {
		this.bankPortName = bankPortName;
	}

	public void setBankAnnualRate(String bankAnnualRate) {
		this.bankAnnualRate = bankAnnualRate;
	}

	public void setPortRateList(String portRateList) {
		this.portRateList = portRateList;
	}

	public void setBankRateList(String bankRateList) {
		this.bankRateList = bankRateList;
	}

	public void setPortCateList(String portCateList) {
		this.portCateList = portCateList;
	}


	public void setOptionDescUrl(String optionDescUrl) {
		this.optionDescUrl = optionDescUrl;
	}

	public void setAvailableAmt(String availableAmt) {
		this.availableAmt = availableAmt;
	}

	public void setOptionDesc(String optionDesc) {
		this.optionDesc = optionDesc;
	}

	public void setPlusIncomeTitle(String plusIncomeTitle) {
		this.plusIncomeTitle = plusIncomeTitle;
	}

	public void setPlusIncomeUrl(String plusIncomeUrl) {
		this.plusIncomeUrl = plusIncomeUrl;
	}

	public void setSxhbJoinFlag(String sxhbJoinFlag) {
		this.sxhbJoinFlag = sxhbJoinFlag;
	}

	public void setSxhbTip(String sxhbTip) {
		this.sxhbTip = sxhbTip;
	}

	public void setSxhbUrl(String sxhbUrl) {
		this.sxhbUrl = sxhbUrl;
	}

	/**
	 * Replaces the list outright; when date, groupRate and bankRate are set separately, keeping
	 * the three the same length is up to the caller.
	 */
	public void setDate(List<String> date) {
		this.date = date;
	}

	public void setGroupRate(List<String> groupRate) {
		this.groupRate = groupRate;
	}

	public void setBankRate(List<String> bankRate) {
		this.bankRate = bankRate;
	}

	/**
	 * This setter and setmProductList write the same field, just as the two getters read it.
	 */
	public void setProductList(ArrayList<ProductGroupInfo> productList) {
		this.mProductList = productList;
	}

	public void setmProductList(ArrayList<ProductGroupInfo> productList) {
		this.mProductList = productList;
	}

	public void setHintList(List<BuyHintInfo> hintList) {
		this.hintList = hintList;
	}

	public void setPortHisRate(String portHisRate) {
		this.portHisRate = portHisRate;
	}

	public void setBankHisRate(String bankHisRate) {
		this.bankHisRate = bankHisRate;
	}

	public void setPortRateDesc(String portRateDesc) {
		this.portRateDesc = portRateDesc;
	}

	public void setBankRateDesc(String bankRateDesc) {
		this.bankRateDesc = bankRateDesc;
	}

	public void setBuyFeeDesc(String buyFeeDesc) {
		this.buyFeeDesc = buyFeeDesc;
	}

	public void setPortUrlDesc(String portUrlDesc) {
		this.portUrlDesc = portUrlDesc;
	}

	public void setStrategyDesc(String strategyDesc) {
		this.strategyDesc = strategyDesc;
	}

	public void setFormalBuyFlag(String formalBuyFlag) {
		this.formalBuyFlag = formalBuyFlag;

	}

	public void setTopTitle(String topTitle) {
		this.topTitle = topTitle;

	}

	public void setPortWapUrlDesc(String portWapUrlDesc) {
		this.portWapUrlDesc = portWapUrlDesc;

	}

	public void setInvestAmt(String investAmt) {
		this.investAmt = investAmt;
	}

	public void setReceiveId(String receiveId) {
		this.receiveId = receiveId;
	}

	public void setProjectInfoTitle(String projectInfoTitle) {
		this.projectInfoTitle = projectInfoTitle;
	}

	public void setProjectInfoUrl(String projectInfoUrl) {
		this.projectInfoUrl = projectInfoUrl;
	}

	public void setCouponsCount(String couponsCount) {
		this.couponsCount = couponsCount;
	}

	public void setUserVipName(String userVipName) {
		this.userVipName = userVipName;
	}

	public void setCoffersRate(String coffersRate) {
		this.coffersRate = coffersRate;
	}

	public void setCalculateIncomeTitle(String calculateIncomeTitle) {
		this.calculateIncomeTitle = calculateIncomeTitle;
	}

	public void setCalculateIncomeUrl(String calculateIncomeUrl) {
		this.calculateIncomeUrl = calculateIncomeUrl;
	}

	public void setBeyondIncomeDescOne(String beyondIncomeDescOne) {
		this.beyondIncomeDescOne = beyondIncomeDescOne;
	}

	public void setBeyondIncomeDescTwo(String beyondIncomeDescTwo) {
		this.beyondIncomeDescTwo = beyondIncomeDescTwo;
	}

	public void setCanUseCouponFlag(String canUseCouponFlag) {
		this.canUseCouponFlag = canUseCouponFlag;
	}

	public void setUserVipAnnualRate(String userVipAnnualRate) {
		this.userVipAnnualRate = userVipAnnualRate;
	}

	public void setCouponsList(List<CouponEntity> couponsList) {
		this.couponsList = couponsList;
	}

	/**
	 * Returns the stored list itself, so changes by the caller show up in this object and in what
	 * writeToParcel writes.
	 */
	public List<CouponEntity> getCouponsList() {
		return this.couponsList;
	}

	public void setExchangeCouponsList(List<CouponEntity> exchangeCouponsList) {
		this.exchangeCouponsList = exchangeCouponsList;
	}

	public List<CouponEntity> getExchangeCouponsList() {
		return exchangeCouponsList;
	}

	public void setExchangeTitle(String exchangeTitle) {
		this.exchangeTitle = exchangeTitle;
	}

	public String getExchangeTitle() {
		return exchangeTitle;
	}

	public void setExchangeDesc(String exchangeDesc) {
		this.exchangeDesc = exchangeDesc;
	}

	public String getExchangeDesc() {
		return exchangeDesc;
	}

	public void setCanUseIntegralFlag(String canUseIntegralFlag) {
		this.canUseIntegralFlag = canUseIntegralFlag;
	}

	public String getCanUseIntegralFlag() {
		return canUseIntegralFlag;
	}

	public void setBeginDate(String beginDate) {
		this.beginDate = beginDate;
	}

	public String getBeginDate() {
		return beginDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public String getProjectInfoTitle() {
		return projectInfoTitle;
	}

	public String getProjectInfoUrl() {
		return projectInfoUrl;
	}

	public String getCouponsCount() {
		return couponsCount;
	}

	public String getUserVipName() {
		return userVipName;
	}

	public String getCoffersRate() {
		return coffersRate;
	}

	public String getCalculateIncomeTitle() {
		return calculateIncomeTitle;
	}

	public String getCalculateIncomeUrl() {
		return calculateIncomeUrl;
	}

	public String getBeyondIncomeDescOne() {
		return beyondIncomeDescOne;
	}

	public String getBeyondIncomeDescTwo() {
		return beyondIncomeDescTwo;
	}

	public String getCanUseCouponFlag() {
		return canUseCouponFlag;
	}

	public String getUserVipAnnualRate() {
		return userVipAnnualRate;
	}
	public String getPortTag() {
		return portTag;
	}

	public String getPortRateTag() {
		return portRateTag;
	}

	public String getBankRateTag() {
		return bankRateTag;
	}

	public String getInvestPeriod() {
		return investPeriod;
	}

	public String getLikeCount() {
		return likeCount;
	}

	public String getIsLike() {
		return isLike;
	}

	public String getCommentCount() {
		return commentCount;
	}

	public String getPlusNiuBiUrl() {
		return plusNiuBiUrl;
	}

	public String getCommentUrl() {
		return commentUrl;
	}

	public String getBuyCount() {
		return buyCount;
	}

	public String getMinAnnualRate() {
		return minAnnualRate;
	}

	public String getMaxAnnualRate() {
		return maxAnnualRate;
	}

	public String getStrategyDescTitle() {
		return strategyDescTitle;
	}

	public void setPortTag(String portTag) {
		this.portTag = portTag;
	}

	public void setPortRateTag(String portRateTag) {
		this.portRateTag = portRateTag;
	}

	public void setBankRateTag(String bankRateTag) {
		this.bankRateTag = bankRateTag;
	}

	public void setInvestPeriod(String investPeriod) {
		this.investPeriod = investPeriod;
	}

	public void setLikeCount(String likeCount) {
		this.likeCount = likeCount;
	}

	public void setIsLike(String isLike) {
		this.isLike = isLike;
	}

	public void setCommentCount(String commentCount) {
		this.commentCount = commentCount;
	}

	public void setPlusNiuBiUrl(String plusNiuBiUrl) {
		this.plusNiuBiUrl = plusNiuBiUrl;
	}

	public void setCommentUrl(String commentUrl) {
		this.commentUrl = commentUrl;
	}

	public void setBuyCount(String buyCount) {
		this.buyCount = buyCount;
	}

	public void setMinAnnualRate(String minAnnualRate) {
		this.minAnnualRate = minAnnualRate;
	}

	public void setMaxAnnualRate(String maxAnnualRate) {
		this.maxAnnualRate = maxAnnualRate;
	}

	public void setStrategyDescTitle(String strategyDescTitle) {
		this.strategyDescTitle = strategyDescTitle;
	}

	public String getCreditTransferOrderNo() {
		return creditTransferOrderNo;
	}

	public String getTransferContractUrl() {
		return transferContractUrl;
	}

	public String getDisclaimerUrl() {
		return disclaimerUrl;
	}

	public String getCanChangeReturnTag() {
		return canChangeReturnTag;
	}

	public void setCreditTransferOrderNo(String creditTransferOrderNo) {
		this.creditTransferOrderNo = creditTransferOrderNo;
	}

	public void setTransferContractUrl(String transferContractUrl) {
		this.transferContractUrl = transferContractUrl;
	}

	public void setDisclaimerUrl(String disclaimerUrl) {
		this.disclaimerUrl = disclaimerUrl;
	}

	public void setCanChangeReturnTag(String canChangeReturnTag) {
		this.canChangeReturnTag = canChangeReturnTag;
	}

	public List<AnnualRateInfo> getAnnualRateList() {
		return annualRateList;
	}

	/**
	 * The list set here is what writeTypedList sends, so its elements must be AnnualRateInfo
	 * objects that AnnualRateInfo.CREATOR can rebuild.
	 */
	public void setAnnualRateList(List<AnnualRateInfo> annualRateList) {
		this.annualRateList = annualRateList;
	}

	

	/**
	 * Rebuilds an instance through the Parcel constructor. The result is not installed as the
	 * shared instance unless setInstance is called.
	 */
	public static final Creator<RecommendProductInfo> CREATOR = new Creator<RecommendProductInfo>() {
		@Override
		public RecommendProductInfo createFromParcel(Parcel in) {
			return new RecommendProductInfo(in);
		}
		@Override
		public RecommendProductInfo[] newArray(int size) {
			// Returns an array of nulls of the given size, as Parcel needs when reading arrays of
			// this type.
			return new RecommendProductInfo[size];
		}
	};

	/**
	 * The jac fields are reachable only through these accessors and are not carried in the parcel.
	 */
	public String getJacRiskLevel() {
		return jacRiskLevel;
	}

	public void setJacRiskLevel(String jacRiskLevel) {
		this.jacRiskLevel = jacRiskLevel;
	}

	public String getJacRiskLevelLimit() {
		return jacRiskLevelLimit;
	}

	public void setJacRiskLevelLimit(String jacRiskLevelLimit) {
		this.jacRiskLevelLimit = jacRiskLevelLimit;
	}

	public String getJacRiskLimitString() {
		return jacRiskLimitString;
	}

	public void setJacRiskLimitString(String jacRiskLimitString) {
		this.jacRiskLimitString = jacRiskLimitString;
	}


}
