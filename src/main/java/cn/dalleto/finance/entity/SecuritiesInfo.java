/*
 * Holds one securities account's details: account id, fund account, bank name and last four card
 * digits, product type, name and logo URL, a risk-assessment flag, the risk level and a phone
 * number. Every field starts as "", so a fresh instance returns empty text, not null, from each
 * getter. All values are kept as strings, and no method here parses or checks them; setters store
 * whatever they receive, null included.
 */
package cn.dalleto.finance.entity;

/**
 * 证券账户相关信息
 */

public class SecuritiesInfo {
    /**
     * 证券账户主键id
     */
    private String accId = "";
    /**
     * 资金账号
     */
    private String fundAccount = "";
    /**
     * 银行名称
     */
    private String bankName = "";
    /**
     * 银行卡号(后4位)
     */
    private String cardNoLast4 = "";
    /**
     * 产品类型
     */
    private String insType = "";
    /**
     * 产品名称
     */
    private String insName = "";
    /**
     * 证券LOGO--URL
     */
    private String insLogoUrl = "";
    /**
     * 是否进行了风险测试
     */
    private String isRiskAssessment = "";
    /**
     * 风险等级
     */
    private String riskLevel = "";

    /**
     * Phone has no doc comment but follows the same rule: starts as "" and is replaced only
     * through setPhone.
     */
    private String phone = "";


    public String getAccId() {
        return accId;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCardNoLast4() {
        return cardNoLast4;
    }

    public String getFundAccount() {
        return fundAccount;
    }

    public String getInsLogoUrl() {
        return insLogoUrl;
    }

    public String getInsName() {
        return insName;
    }

    public String getInsType() {
        return insType;
    }

    /**
     * Returns the flag as stored text; callers must compare string codes, since it is not turned
     * into a boolean.
     */
    public String getIsRiskAssessment() {
        return isRiskAssessment;
    }

    public String getRiskLevel() {
        return riskLevel;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCardNoLast4(String cardNoLast4) {
        this.cardNoLast4 = cardNoLast4;
    }

    public void setFundAccount(String fundAccount) {
        this.fundAccount = fundAccount;
    }

    public void setInsLogoUrl(String insLogoUrl) {
        this.insLogoUrl = insLogoUrl;
    }

    public void setInsName(String insName) {
        this.insName = insName;
    }

    public void setInsType(String insType) {
        this.insType = insType;
    }

    /**
     * Accepts any string and stores it unchanged; no code here limits the values to known flags.
     */
    public void setIsRiskAssessment(String isRiskAssessment) {
        this.isRiskAssessment = isRiskAssessment;
    }

    /**
     * Stores the risk level text as given; no range or format is enforced.
     */
    public void setRiskLevel(String riskLevel) {
        this.riskLevel = riskLevel;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
