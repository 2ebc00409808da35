/*
 * Describes one coupon for listing and selection: id and names, discount kind and amount, amount
 * and duration limits, validity dates, annual-rate bounds, colors and display texts, plus a
 * selected flag. The coefficient, points, status and type fields are public and start null, while
 * the remaining strings are private and start empty. writeToParcel and the parcel constructor move
 * every field in one shared order, packing the flag into a byte, and CREATOR rebuilds instances
 * from a Parcel. toString renders most private fields as text.
 */
package cn.dalleto.finance.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CouponEntity implements Parcelable {
    /**
     * 最小规则系数
     */
    public String minCoefficient;
    /**
     * 最大规则系数
     */
    public String maxCoefficient;
    /**
     * 兑换积分
     */
    public String jfDesc;
    /**
     * 优惠券状态
     */
    public String status;
    /**
     * 优惠券状态描述
     */
    public String statusDesc;
    /**
     * 1. 业务品种 1.理财 2.偏好
     * 2. 积分
     * 3.资产券
     * 4.加息券
     */
    public String type;

    /**
     * 是否选中
     */
    public boolean isSelected;


    /**
     * 返现图标的文字
     */
    private String cashBackDesc = "";
    /**
     * 返现图标左边的颜色
     */
    private String leftColor = "";
    /**
     * 返现图标右边的颜色
     */
    private String rightColor = "";
    /**
     * 平台
     */
    private String platform = "";
    /**
     * 优惠券id
     */
    private String couponsId = "";

    /**
     * Stores the id unchecked. Null is accepted and replaces the empty default, and toString then
     * prints it as null.
     */
    public void setCouponsId(String couponsId) {
        this.couponsId = couponsId;
    }

    public void setCouponsName(String couponsName) {
        this.couponsName = couponsName;
    }

    /**
     * changeType and changeNum are stored as separate raw strings. Nothing here checks that the
     * type is one of the documented codes or that the number parses.
     */
    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }

    public void setChangeNum(String changeNum) {
        this.changeNum = changeNum;
    }

    /**
     * Kept as text with no sign or range check, so zero, negative and non-numeric values all pass
     * through unchanged.
     */
    public void setMoneyLimit(String moneyLimit) {
        this.moneyLimit = moneyLimit;
    }

    public void setDurationLimit(String durationLimit) {
        this.durationLimit = durationLimit;
    }

    /**
     * Dates are plain strings; no format check and no start-before-end check is applied here.
     */
    public void setStartPeriod(String startPeriod) {
        this.startPeriod = startPeriod;
    }

    public void setEndPeriod(String endPeriod) {
        this.endPeriod = endPeriod;
    }

    public void setCouponsFullName(String couponsFullName) {
        this.couponsFullName = couponsFullName;
    }

    /**
     * Stored as a raw string; nothing in this class interprets it as days or months.
     */
    public void setCouponsUseEffect(String couponsUseEffect) {
        this.couponsUseEffect = couponsUseEffect;
    }

    /**
     * The minimum and maximum rates are set independently, so nothing keeps the minimum at or
     * below the maximum.
     */
    public void setCouponMinAnnualRate(String couponMinAnnualRate) {
        this.couponMinAnnualRate = couponMinAnnualRate;
    }

    public void setCouponMaxAnnualRate(String couponMaxAnnualRate) {
        this.couponMaxAnnualRate = couponMaxAnnualRate;
    }

    public void setCouponDesc(String couponDesc) {
        this.couponDesc = couponDesc;
    }

    public void setCouponColor(String couponColor) {
        this.couponColor = couponColor;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getCouponsName() {
        return couponsName;
    }

    public String getChangeType() {
        return changeType;
    }

    public String getChangeNum() {
        return changeNum;
    }

    public String getMoneyLimit() {
        return moneyLimit;
    }

    public String getDurationLimit() {
        return durationLimit;
    }

    public String getStartPeriod() {
        return startPeriod;
    }

    public String getEndPeriod() {
        return endPeriod;
    }

    public String getCouponsFullName() {
        return couponsFullName;
    }

    public String getCouponsUseEffect() {
        return couponsUseEffect;
    }

    public String getCouponMinAnnualRate() {
        return couponMinAnnualRate;
    }

    public String getCouponMaxAnnualRate() {
        return couponMaxAnnualRate;
    }

    public String getCouponDesc() {
        return couponDesc;
    }

    public String getCouponColor() {
        return couponColor;
    }

    public String getCondition() {
        return condition;
    }

    /**
     * 优惠券全称
     */
    private String couponsName = "";
    /**
     * 优惠券类型 ：0：减免金额【100】，1减免比例【95】
     */
    private String changeType = "";

    /**
     * 减免金额或比例
     */
    private String changeNum = "";
    /**
     * 投资限制，0-不限制，>0 || <0
     * 0:代表不限制金额，大于0 代表最小金额，小于0 代表最大金额，
     */
    private String moneyLimit = "";
    /**
     * 投资期限限制，0-不限制，>0 && 大于15，>0 && <15
     * 0:代表不限制，大于15 代表最小期限，小于15 代表最大期限
     */
    private String durationLimit = "";

    /**
     * 优惠券有效期，yyyy-MM-dd
     * 起始时间
     */
    private String startPeriod = "";

    /**
     * 优惠券有效期，yyyy-MM-dd
     * 结束时间
     */
    private String endPeriod = "";
    /**
     * 详情中的优惠券全称
     */
    private String couponsFullName = "";
    /**
     * 生效时间长度规则
     * 数字代表天数，负数代表自然月
     */
    private String couponsUseEffect = "";
    /**
     * 使用的最小年化
     */
    private String couponMinAnnualRate = "";
    /**
     * 最大年化
     */
    private String couponMaxAnnualRate = "";
    /**
     * 卷的主标题（黄色大字体）
     */
    private String couponDesc = "";

    /**
     * 单位，元或者 %
     */
    private String couponUnit = "";

    /**
     * 卷的副标题
     */
    private String name = "";
    /**
     * 优惠券颜色
     */
    private String couponColor = "";
    /**
     * 满减条件
     */
    private String condition = "";
    /**
     * 优惠券描述
     */
    private String couponsDis = "";
    /**
     * 标记是否影响收益计算（利率），0-不影响，1-影响
     */
    private String affectRateFlag = "";

    /**
     * Leaves every private string empty and the public fields at Java defaults: null strings and
     * an unselected flag.
     */
    public CouponEntity() {
    }

    public String getCashBackDesc() {
        return cashBackDesc;
    }

    public void setCashBackDesc(String cashBackDesc) {
        this.cashBackDesc = cashBackDesc;
    }

    public String getLeftColor() {
        return leftColor;
    }

    public void setLeftColor(String leftColor) {
        this.leftColor = leftColor;
    }

    public String getRightColor() {
        return rightColor;
    }

    public void setRightColor(String rightColor) {
        this.rightColor = rightColor;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getCouponUnit() {
        return couponUnit;
    }

    public void setCouponUnit(String couponUnit) {
        this.couponUnit = couponUnit;
    }

    /**
     * minCoefficient is also public, so direct field writes and this getter see the same value.
     * The same holds for maxCoefficient.
     */
    public String getMinCoefficient() {
        return minCoefficient;
    }

    public void setMinCoefficient(String minCoefficient) {
        this.minCoefficient = minCoefficient;
    }

    public String getMaxCoefficient() {
        return maxCoefficient;
    }

    public void setMaxCoefficient(String maxCoefficient) {
        this.maxCoefficient = maxCoefficient;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCouponsId() {
        return couponsId;
    }

    public String getCouponsDis() {
        return couponsDis;
    }

    public void setCouponsDis(String couponsDis) {
        this.couponsDis = couponsDis;
    }

    /**
     * Held as a string rather than a boolean, so any value other than the documented codes is kept
     * unchanged.
     */
    public String getAffectRateFlag() {
        return affectRateFlag;
    }

    public void setAffectRateFlag(String affectRateFlag) {
        this.affectRateFlag = affectRateFlag;
    }

    /**
     * Concatenates each listed field in quotes. A field set to null prints as null, and one never
     * set prints as empty quotes; for example, with no id given the result starts
     * CouponEntity{couponsId=''.
     */
    @Override
    public String toString() {
        return "CouponEntity{" +
                "couponsId='" + couponsId + '\'' +
                ", couponsName='" + couponsName + '\'' +
                ", changeType='" + changeType + '\'' +
                ", changeNum='" + changeNum + '\'' +
                ", moneyLimit='" + moneyLimit + '\'' +
                ", durationLimit='" + durationLimit + '\'' +
                ", startPeriod='" + startPeriod + '\'' +
                ", endPeriod='" + endPeriod + '\'' +
                ", couponsFullName='" + couponsFullName + '\'' +
                ", couponsUseEffect='" + couponsUseEffect + '\'' +
                ", couponMinAnnualRate='" + couponMinAnnualRate + '\'' +
                ", couponMaxAnnualRate='" + couponMaxAnnualRate + '\'' +
                ", couponDesc='" + couponDesc + '\'' +
                ", couponColor='" + couponColor + '\'' +
                ", condition='" + condition + '\'' +
                ", couponsDis='" + couponsDis + '\'' +
                ", affectRateFlag='" + affectRateFlag + '\'' +
                ", leftColor='" + leftColor + '\'' +
                ", rightColor='" + rightColor + '\'' +
                ", platform='" + platform + '\'' +
                '}';
    }


    /**
     * Reads values in exactly the sequence writeToParcel wrote them: six public strings, the
     * selection byte, then the private strings from cashBackDesc through affectRateFlag. A new
     * field needs its read and write added at the same position in both methods, because a
     * mismatch shifts every later value into the wrong field. readString returns null for a string
     * written as null, so public fields that were never set arrive as null, not empty.
     */
    protected CouponEntity(Parcel in) {

        this.minCoefficient = in.readString();
        this.maxCoefficient = in.readString();

        this.jfDesc = in.readString();
        this.status = in.readString();
        this.statusDesc = in.readString();
        this.type = in.readString();

        // Any nonzero byte counts as selected, and writeToParcel only ever writes 1 or 0.
        this.isSelected = in.readByte() != 0;
        // From here the private fields follow writeToParcel's order, not declaration order;
        // couponsId, for example, comes right after platform.
        this.cashBackDesc = in.readString();
        this.leftColor = in.readString();
        this.rightColor = in.readString();
        this.platform = in.readString();
        this.couponsId = in.readString();
        this.couponsName = in.readString();
        this.changeType = in.readString();
        this.changeNum = in.readString();
        this.moneyLimit = in.readString();
        this.durationLimit = in.readString();
        this.startPeriod = in.readString();
        this.endPeriod = in.readString();
        this.couponsFullName = in.readString();
        this.couponsUseEffect = in.readString();
        this.couponMinAnnualRate = in.readString();
        this.couponMaxAnnualRate = in.readString();
        this.couponDesc = in.readString();
        // couponUnit and name are read between couponDesc and couponColor, matching their position
        // in writeToParcel.
        this.couponUnit = in.readString();
        this.name = in.readString();
        this.couponColor = in.readString();
        this.condition = in.readString();
        this.couponsDis = in.readString();
        this.affectRateFlag = in.readString();
    }

    /**
     * Writes the six public fields first, then the selection byte, then the private fields. This
     * mirrors the parcel constructor exactly, and the order must not change on one side only.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(minCoefficient);
        dest.writeString(maxCoefficient);
        dest.writeString(jfDesc);
        dest.writeString(status);
        dest.writeString(statusDesc);
        dest.writeString(type);

        // Packs the flag into one byte, 1 for true and 0 for false; the constructor restores it by
        // comparing against 0.
        dest.writeByte((byte) (this.isSelected ? 1 : 0));
        dest.writeString(this.cashBackDesc);
        dest.writeString(this.leftColor);
        dest.writeString(this.rightColor);
        dest.writeString(this.platform);
        dest.writeString(this.couponsId);
        dest.writeString(this.couponsName);
        dest.writeString(this.changeType);
        dest.writeString(this.changeNum);
        dest.writeString(this.moneyLimit);
        dest.writeString(this.durationLimit);
        dest.writeString(this.startPeriod);
        dest.writeString(this.endPeriod);
        dest.writeString(this.couponsFullName);
        dest.writeString(this.couponsUseEffect);
        dest.writeString(this.couponMinAnnualRate);
        dest.writeString(this.couponMaxAnnualRate);
        dest.writeString(this.couponDesc);
        dest.writeString(this.couponUnit);
        dest.writeString(this.name);
        dest.writeString(this.couponColor);
        dest.writeString(this.condition);
        dest.writeString(this.couponsDis);
        dest.writeString(this.affectRateFlag);
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this; it routes each rebuild through the protected parcel constructor
     * and allocates typed arrays on request.
     */
    public static final Creator<CouponEntity> CREATOR = new Creator<CouponEntity>() {
        @Override
        public CouponEntity createFromParcel(Parcel source) {
            return new CouponEntity(source);
        }

        @Override
        public CouponEntity[] newArray(int size) {
            return new CouponEntity[size];
        }
    };
}
