/*
 * A parcelable bank card record with the masked card number, holder, masked ID number, phone,
 * bank, card type, limits and a default flag. It also holds isSelect, a selection flag that
 * travels through the parcel as a byte. Derived getters build display text from these fields: the
 * last four digits, the card kind and a one-line payment label. Parceling uses fixed matching
 * orders in writeToParcel and the Parcel constructor.
 */
package cn.dalleto.finance.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class UserBankInfo implements Parcelable {

    private String cardNoMask = "";// 银行卡的卡号
    private String cardName = "";// 银行卡上的持有人
    private String idNoMask = "";// 持有人的身份证号
    private String phone = "";// 银行卡绑定的手机号
    private String bankName = "";// 发卡行的名称
    private String cardType = "";// 银行卡的类型
    private String bankNo = "";
    private String singleLimit = "";// 单笔限额
    private String dayLimit = "";// 当日限额
    private String availableLimit = "";// 当笔可交易限额
    private String id = "";

    private String isDefault = "";// 是否默认购买银行

    /**
     * Travels through the parcel but is left out of both constructors' arguments and out of
     * toString.
     */
    private boolean isSelect = false;// 是否选中-辅助

    // 限额扩展
    private String singleLimitString = "";
    private String dayLimitString = "";

    /**
     * Every string stays "" and isSelect stays false until the setters run.
     */
    public UserBankInfo() {

    }


    /**
     * Leaves id, isDefault and both limit strings at "", since they are not among the arguments.
     */
    public UserBankInfo(String cardNoMask, String cardName, String idNoMask, String phone, String bankName, String cardType, String bankNo, String singleLimit, String dayLimit, String availableLimit) {
        this.cardNoMask = cardNoMask;
        this.cardName = cardName;
        this.idNoMask = idNoMask;
        this.phone = phone;
        this.bankName = bankName;
        this.cardType = cardType;
        this.bankNo = bankNo;
        this.singleLimit = singleLimit;
        this.dayLimit = dayLimit;
        this.availableLimit = availableLimit;
    }

    public String getAvailableLimit() {
        return availableLimit;
    }

    /**
     * Returns the last four characters of cardNoMask, so "6222****1234" gives substring(8, 12) =
     * "1234".
     */
    public String getBankCardNumberEnd() {

        String tempBankCardNum = "";
        try {
            // A value shorter than four characters makes the start index negative, and a null
            // makes length() throw. Either way the catch leaves "" as the result, so "123" returns
            // "".
            tempBankCardNum = cardNoMask.substring(cardNoMask.length() - 4, cardNoMask.length());
        } catch (Exception e) {

        }

        return tempBankCardNum;

    }

    public String getBankName() {
        return bankName;
    }

    public String getBankNo() {
        return bankNo;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCardNoMask() {
        return cardNoMask;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCardTypeString() {

        // Only the exact string "1" counts as a credit card. Any other value, including "" and
        // null, is labeled a debit card.
        if ("1".equals(cardType)) {
            return "信用卡";
        } else {
            return "储蓄卡";
        }

    }

    public String getDayLimit() {
        return dayLimit;
    }

    public String getDayLimitString() {
        return dayLimitString;
    }

    public String getId() {
        return id;
    }

    public String getIdNoMask() {
        return idNoMask;
    }


    public String getIsDefault() {
        return isDefault;
    }

    public String getPayInfo() {
        // Joins the bank name, the card kind and the last digits. Bank "B", type "1" and mask
        // ending "1234" give "B信用卡  ( 尾号1234)". Too short a mask leaves the digits empty.
        return bankName + getCardTypeString() + "  ( 尾号" + getBankCardNumberEnd() + ")";
    }

    public String getPhone() {
        return phone;
    }

    public String getSingleLimit() {
        return singleLimit;
    }


    public String getSingleLimitString() {
        return singleLimitString;
    }

    public boolean isDefaultBuyBank() {
        // Case-insensitive, so "Y" and "y" both count as default. Any other value is not the
        // default.
        return getIsDefault().equalsIgnoreCase("Y");
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAvailableLimit(String availableLimit) {
        this.availableLimit = availableLimit;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardNoMask(String cardNoMask) {
        this.cardNoMask = cardNoMask;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setDayLimit(String dayLimit) {
        this.dayLimit = dayLimit;
    }

    public void setDayLimitString(String dayLimitString) {
        this.dayLimitString = dayLimitString;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdNoMask(String idNoMask) {
        this.idNoMask = idNoMask;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public void setSingleLimit(String singleLimit) {
        this.singleLimit = singleLimit;
    }

    public void setSingleLimitString(String singleLimitString) {
        this.singleLimitString = singleLimitString;
    }

    @Override
    public String toString() {
        // Omits id, isSelect and both limit strings. isDefault is appended without its own label.
        return "UserBankInfo [cardNoMask=" + cardNoMask + ", cardName="
                + cardName + ", idNoMask=" + idNoMask + ", phone=" + phone
                + ", bankName=" + bankName + ", cardType=" + cardType
                + ", bankNo=" + bankNo + ", singleLimit=" + singleLimit
                + ", dayLimit=" + dayLimit + ", availableLimit="
                + availableLimit + isDefault + "]";
    }

    public static final Parcelable.Creator<UserBankInfo> CREATOR = new UserBankInfoCreator();

    /**
     * Must read in the same order writeToParcel writes. isSelect comes back from a byte, where any
     * non-zero value means true.
     */
    protected UserBankInfo(Parcel in) {
        this.cardNoMask = in.readString();
        this.cardName = in.readString();
        this.idNoMask = in.readString();
        this.phone = in.readString();
        this.bankName = in.readString();
        this.cardType = in.readString();
        this.bankNo = in.readString();
        this.singleLimit = in.readString();
        this.dayLimit = in.readString();
        this.availableLimit = in.readString();
        this.id = in.readString();
        this.isDefault = in.readString();
        this.isSelect = in.readByte() != 0;
        this.singleLimitString = in.readString();
        this.dayLimitString = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cardNoMask);
        dest.writeString(this.cardName);
        dest.writeString(this.idNoMask);
        dest.writeString(this.phone);
        dest.writeString(this.bankName);
        dest.writeString(this.cardType);
        dest.writeString(this.bankNo);
        dest.writeString(this.singleLimit);
        dest.writeString(this.dayLimit);
        dest.writeString(this.availableLimit);
        dest.writeString(this.id);
        dest.writeString(this.isDefault);
        // Parcel has no boolean writer in this code, so the flag is stored as 1 or 0.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        dest.writeString(this.singleLimitString);
        dest.writeString(this.dayLimitString);
    }


}
