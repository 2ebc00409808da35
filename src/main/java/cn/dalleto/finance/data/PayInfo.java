/*
 * Holds the state of one quick-pay flow in a single shared instance: card and binding data,
 * amounts, coupon and cash-back text, the SMS token and the Activity to return to. Screens read
 * and write it through getInstance. clear discards the instance, so the next getInstance starts
 * again from the field defaults. Any reference kept from before clear still points at the old
 * object with its old values.
 */
package cn.dalleto.finance.data;

import android.app.Activity;

/**
 * 快捷支付的 实体类
 * 
 */
public class PayInfo {
    /**
     * String fields start as empty strings rather than null, so getters return "" until set. A
     * setter passed null stores null as-is.
     */
    private String cashBackDesc = "";// 返现说明
    private String trdInfoId = "";// 交易单号(确认支付返回)
    private String cardNo = "";
    private String cardNoMask = "";
    private String portId = "";
    private String bindSupportUrl = "";// 快捷卡银行限额列表
    /**
     * Starts true until setBinKBank changes it.
     */
    private boolean isBinKBank = true;
    /**
     * Holds -1 until setFunction is called.
     */
    private int function = -1;
    private String cardName = "";
    private String idNo = "";
    private String phone = "";
    private String bankName = "";
    private String cardType = "";// 银行类型
    private String payTotal = "";// 支付总金额
    private String portQuantity = "";// 组合数量
    private String smsToken = "";// (支付短信)
    private String bindId = "";
    private String confirmPayDesc = "";
    private String technicalSupport = "";
    private String portChangeId = "";
    
    /**
     * Amounts here and in payTotal are kept as Strings, so any sum or comparison must parse them
     * first, and the empty default is not a parsable number.
     */
    private String coffersReduceAmt = "";
    private String couponsName = "";
    private String payAmt = "";
    
    /**
     * The single shared instance: null before the first getInstance and again after clear.
     */
    private static PayInfo payInfo;

    /**
     * Unlike the String fields, this has no default and stays null until setFundExittarget is
     * called.
     */
    private Class<? extends Activity> fundExittarget;

    /**
     * Does not reset any field. It only nulls the static reference, so the next getInstance builds
     * a new object with the defaults.
     */
    public static void clear() {
        payInfo = null;
    }

    /**
     * Checks for null twice, once before the lock and once inside it. Concurrent first calls
     * therefore create only one PayInfo, and later calls return without locking.
     */
    public static PayInfo getInstance() {
        if (payInfo == null) {
            synchronized (PayInfo.class) {
                if (payInfo == null) {
                    payInfo = new PayInfo();
                }
            }
        }
        return payInfo;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBindId() {
        return bindId;
    }

    public String getBindSupportUrl() {
        return bindSupportUrl;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCardNoMask() {
        return cardNoMask;
    }

    public String getCardType() {
        return cardType;
    }

    /**
     * 获取返现说明
     * 
     * @Title: getCashBackDesc
     * @return String
     */
    public String getCashBackDesc() {
        return cashBackDesc;
    }
    
    /**
     * 金額
     * 
     * @Title: getCoffersReduceAmt
     * @return String
     */
    public String getCoffersReduceAmt() {
        return coffersReduceAmt;
    }
    public String getConfirmPayDesc() {
        return confirmPayDesc;
    }
    
    /**
     * 优惠劵名称
     * 
     * @Title: getCouponsName
     * @return String
     */
    public String getCouponsName() {
        return couponsName;
    }

    public int getFunction() {
        return function;
    }

    /**
     * Returns null on a fresh instance, so a caller that launches this target needs a fallback.
     */
    public Class<? extends Activity> getFundExittarget() {
        return fundExittarget;
    }
    
    
    public String getIdNo() {
        return idNo;
    }

    /**
     * 金额
     * 
     * @Title: getPayAmt
     * @return String
     */
    public String getPayAmt() {
        return payAmt;
    }
    

    public String getPayTotal() {
        return payTotal;
    }

    public String getPhone() {
        return phone;
    }

    public String getPortChangeId() {
        return portChangeId;
    }

    public String getPortId() {
        return portId;
    }

    public String getPortQuantity() {
        return portQuantity;
    }

    public String getSmsToken() {
        return smsToken;
    }

    public String getTechnicalSupport() {
        return technicalSupport;
    }

    /**
     * 交易单号(确认支付返回)
     * 
     * @Title: getTrdInfoId
     * @return String
     */
    public String getTrdInfoId() {
        return trdInfoId;
    }

    /**
     * Returns true on a fresh instance.
     */
    public boolean isBinKBank() {
        return isBinKBank;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBinKBank(boolean isBinKBank) {
        this.isBinKBank = isBinKBank;
    }

    public void setBindId(String bindId) {
        this.bindId = bindId;
    }

    public void setBindSupportUrl(String bindSupportUrl) {
        this.bindSupportUrl = bindSupportUrl;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardNoMask(String cardNoMask) {
        this.cardNoMask = cardNoMask;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    /**
     * 设置返现说明
     * 
     * @Title: setCashBackDesc
     * @return void
     */
    public void setCashBackDesc(String cashBackDesc) {
        this.cashBackDesc = cashBackDesc;
    }

    public void setCoffersReduceAmt(String coffersReduceAmt) {
        this.coffersReduceAmt = coffersReduceAmt;
    }

    public void setConfirmPayDesc(String confirmPayDesc) {
        this.confirmPayDesc = confirmPayDesc;
    }

    public void setCouponsName(String couponsName) {
        this.couponsName = couponsName;
    }

    public void setFunction(int function) {
        this.function = function;
    }

    public void setFundExittarget(Class<? extends Activity> fundExittarget) {
        this.fundExittarget = fundExittarget;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setPayAmt(String payAmt) {
        this.payAmt = payAmt;
    }


    public void setPayTotal(String payTotal) {
        this.payTotal = payTotal;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPortChangeId(String portChangeId) {
        this.portChangeId = portChangeId;
    }

    public void setPortId(String portId) {
        this.portId = portId;
    }

    public void setPortQuantity(String portQuantity) {
        this.portQuantity = portQuantity;
    }

    public void setSmsToken(String smsToken) {
        this.smsToken = smsToken;
    }

    public void setTechnicalSupport(String technicalSupport) {
        this.technicalSupport = technicalSupport;
    }

    /**
     * @param trdInfoId
     *            the trdInfoId to set
     */
    public void setTrdInfoId(String trdInfoId) {
        this.trdInfoId = trdInfoId;
    }

    /**
     * Private, so getInstance is the only way to obtain a PayInfo, and every caller shares the
     * same fields.
     */
    private PayInfo() {

    }

}
