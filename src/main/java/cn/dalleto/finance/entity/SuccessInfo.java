/*
 * A parcelable result holder for a finished purchase: buy and share points, share text and links,
 * lottery texts and labels, an auto-turn title and message, and a next page with its parameter
 * list. Setters fill it, and Android moves it between components through writeToParcel and the
 * Parcel constructor via CREATOR. Those two methods must list the fields in the same order. The
 * parameter map is never parceled. getParmeter rebuilds it on demand from nextPageField.
 */
package cn.dalleto.finance.entity;

import android.os.Parcel;
import android.os.Parcelable;

import cn.dalleto.finance.baseUtil.AppUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SuccessInfo implements Parcelable {

    /**
     * Has no initial value, so it is null until set. Fields given "" return an empty string
     * instead.
     */
    private String isLotterySharePop;// 是否弹出彩票分享

    private String buyJifen = "";// 购买积分
    private String shareJifen = "";// 分享积分
    private String shareImgUrl = "";// 分享图片url
    private String shareUrl = "";// 分享链接url
    private String shareTitle = "";// 分享标题
    private String shareContent = "";// 分享内容
    private String shareType = "";// 分享类型
    private String lotteryTitle = "";// 彩票标题
    private String lotteryScoreContent = "";// 积分彩票文本
    private String lotteryChanceContent = "";// 机会彩票文本
    private String lotteryLabel = "";// 彩票标签
    private String lotteryLabelUrl = "";// 彩票标签链接
    private String lotteryShareFlag = "";// 机会彩票是否分享标志
    private String trdInfoId = "";// 服务流水号

    private String autoTurnTitle = "";
    private String autoTurnMsg = "";
    private String isShowAutoTurn = "";
    //彩票标签链接标题
    private String lotteryLabelUrlTitle = "";
    //订单跳转url
    private String orderPreTurnUrl = "";

    //结果信息字段
    private String buttonDesc;
    private String nextPage;
    private List<ParameterEntity> nextPageField;


    public String getAutoTurnMsg() {
        return autoTurnMsg;
    }

    public String getAutoTurnTitle() {
        return autoTurnTitle;
    }

    public String getButtonDesc() {
        return buttonDesc;
    }

    public String getBuyJifen() {
        return buyJifen;
    }

    public String getIsLotterySharePop() {
        return isLotterySharePop;
    }

    public String getIsShowAutoTurn() {
        return isShowAutoTurn;
    }

    public String getLotteryChanceContent() {
        return lotteryChanceContent;
    }

    public String getLotteryLabel() {
        return lotteryLabel;
    }

    public String getLotteryLabelUrl() {
        return lotteryLabelUrl;
    }


    public String getLotteryLabelUrlTitle() {
        return lotteryLabelUrlTitle;
    }

    public String getLotteryScoreContent() {
        return lotteryScoreContent;
    }

    public String getLotteryShareFlag() {
        return lotteryShareFlag;
    }

    public String getLotteryTitle() {
        return lotteryTitle;
    }

    public String getNextPage() {
        return nextPage;
    }

    public List<ParameterEntity> getNextPageField() {
        return nextPageField;
    }

    public String getOrderPreTurnUrl() {
        return orderPreTurnUrl;
    }

    /**
     * A lazy cache keyed by ParameterEntity key. It is not written to the parcel, so on an
     * unparceled instance it starts null and is rebuilt from nextPageField on the first
     * getParmeter call.
     */
    private Map<String, String> parameter;//封装nextPageField跳转链接的传递参数

    public Map<String, String> getParameter() {
        return parameter;
    }

    /**
     * 根据键获取参数
     */
    public String getParmeter(String key) {
        // Returned unchanged when no map exists and nextPageField is empty or null, so callers get
        // "" and not null in that case.
        String value = "";
        // The map is built at most once. Later calls to setNextPageField do not refresh it unless
        // setParameter(null) clears the cache first.
        if (parameter == null && !AppUtils.isListEmpty(nextPageField)) {
            parameter = new HashMap<String, String>();
            for (ParameterEntity field : nextPageField) {
                // A duplicate key overwrites the earlier one. Fields (a,1),(b,2),(a,3) give {a=3,
                // b=2}, so getParmeter("a") returns "3".
                parameter.put(field.getKey(), field.getValue());
            }
        }
        if (parameter != null) {
            // HashMap.get gives null for a key that is not present, so a missing key yields null
            // here, unlike the "" of the no-map case.
            value = parameter.get(key);
        }
        return value;
    }

    /**
     * Replaces the cache outright. Passing null makes the next getParmeter rebuild it from
     * nextPageField.
     */
    public void setParameter(Map<String, String> parameter) {
        this.parameter = parameter;
    }


    public String getShareContent() {
        return shareContent;
    }

    public String getShareImgUrl() {
        return shareImgUrl;
    }

    public String getShareJifen() {
        return shareJifen;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareType() {
        return shareType;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getTrdInfoId() {
        return trdInfoId;
    }

    public void setAutoTurnMsg(String autoTurnMsg) {
        this.autoTurnMsg = autoTurnMsg;
    }

    public void setAutoTurnTitle(String autoTurnTitle) {
        this.autoTurnTitle = autoTurnTitle;
    }

    public void setButtonDesc(String buttonDesc) {
        this.buttonDesc = buttonDesc;
    }

    public void setBuyJifen(String buyJifen) {
        this.buyJifen = buyJifen;
    }

    public void setIsLotterySharePop(String isLotterySharePop) {
        this.isLotterySharePop = isLotterySharePop;
    }

    public void setIsShowAutoTurn(String isShowAutoTurn) {
        this.isShowAutoTurn = isShowAutoTurn;
    }

    public void setLotteryChanceContent(String lotteryChanceContent) {
        this.lotteryChanceContent = lotteryChanceContent;
    }

    public void setLotteryLabel(String lotteryLabel) {
        this.lotteryLabel = lotteryLabel;
    }

    public void setLotteryLabelUrl(String lotteryLabelUrl) {
        this.lotteryLabelUrl = lotteryLabelUrl;
    }

    public void setLotteryLabelUrlTitle(String lotteryLabelUrlTitle) {
        this.lotteryLabelUrlTitle = lotteryLabelUrlTitle;
    }

    public void setLotteryScoreContent(String lotteryScoreContent) {
        this.lotteryScoreContent = lotteryScoreContent;
    }

    public void setLotteryShareFlag(String lotteryShareFlag) {
        this.lotteryShareFlag = lotteryShareFlag;
    }

    public void setLotteryTitle(String lotteryTitle) {
        this.lotteryTitle = lotteryTitle;
    }

    public void setNextPage(String nextPage) {
        this.nextPage = nextPage;
    }

    public void setNextPageField(List<ParameterEntity> nextPageField) {
        this.nextPageField = nextPageField;
    }

    public void setOrderPreTurnUrl(String orderPreTurnUrl) {
        this.orderPreTurnUrl = orderPreTurnUrl;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setShareImgUrl(String shareImgUrl) {
        this.shareImgUrl = shareImgUrl;
    }

    public void setShareJifen(String shareJifen) {
        this.shareJifen = shareJifen;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setTrdInfoId(String trdInfoId) {
        this.trdInfoId = trdInfoId;
    }

    /**
     * Android looks up this public static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<SuccessInfo> CREATOR = new SuccessInfoCreator();

    /**
     * Leaves every field at its declared default: "" for most strings, null for the rest.
     */
    public SuccessInfo() {

    }


    /**
     * Reads in exactly the order writeToParcel writes. Adding or moving a field on one side
     * without the other shifts every later read onto the wrong value.
     */
    protected SuccessInfo(Parcel in) {
        this.isLotterySharePop = in.readString();
        this.buyJifen = in.readString();
        this.shareJifen = in.readString();
        this.shareImgUrl = in.readString();
        this.shareUrl = in.readString();
        this.shareTitle = in.readString();
        this.shareContent = in.readString();
        this.shareType = in.readString();
        this.lotteryTitle = in.readString();
        this.lotteryScoreContent = in.readString();
        this.lotteryChanceContent = in.readString();
        this.lotteryLabel = in.readString();
        this.lotteryLabelUrl = in.readString();
        this.lotteryShareFlag = in.readString();
        this.trdInfoId = in.readString();
        this.autoTurnTitle = in.readString();
        this.autoTurnMsg = in.readString();
        this.isShowAutoTurn = in.readString();
        this.buttonDesc = in.readString();
        this.nextPage = in.readString();
        // The typed list sits between nextPage and lotteryLabelUrlTitle, matching writeTypedList
        // in writeToParcel. ParameterEntity.CREATOR rebuilds each element.
        nextPageField = in.createTypedArrayList(ParameterEntity.CREATOR);
        this.lotteryLabelUrlTitle = in.readString();
        this.orderPreTurnUrl = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.isLotterySharePop);
        dest.writeString(this.buyJifen);
        dest.writeString(this.shareJifen);
        dest.writeString(this.shareImgUrl);
        dest.writeString(this.shareUrl);
        dest.writeString(this.shareTitle);
        dest.writeString(this.shareContent);
        dest.writeString(this.shareType);
        dest.writeString(this.lotteryTitle);
        dest.writeString(this.lotteryScoreContent);
        dest.writeString(this.lotteryChanceContent);
        dest.writeString(this.lotteryLabel);
        dest.writeString(this.lotteryLabelUrl);
        dest.writeString(this.lotteryShareFlag);
        dest.writeString(this.trdInfoId);
        dest.writeString(this.autoTurnTitle);
        dest.writeString(this.autoTurnMsg);
        dest.writeString(this.isShowAutoTurn);
        dest.writeString(this.buttonDesc);
        dest.writeString(this.nextPage);
        // A null list is written as a null marker, and createTypedArrayList reads it back as null.
        dest.writeTypedList(nextPageField);
        dest.writeString(this.lotteryLabelUrlTitle);
        dest.writeString(this.orderPreTurnUrl);
    }
}
