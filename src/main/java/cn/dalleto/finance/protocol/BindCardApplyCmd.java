/*
 * Sends the card number, holder name, id number, reserved phone and bank name of a bind-card
 * application to its endpoint, and reads the next step and an SMS token from the reply's data.
 */
package cn.dalleto.finance.protocol;

import com.common.json.JsonMap;

/**
 * package:  cn.dalleto.finance.protocol
 * description:  绑卡申请
 */
public class BindCardApplyCmd extends BaseCmd {
    /** 银行卡号 */
    protected String cardNo = "";
    /** 持卡人姓名 */
    protected String cardName = "";
    /** 证件号码 */
    protected String idNo = "";
    /** 银行预留手机号码 */
    protected String bankPhone = "";
    /** 银行名称*/
    protected String bankName = "";
    /** 下一步动作 */
    protected String nextStep = "";
    /** 绑卡申请token */
    protected String smsToken = "";

    public BindCardApplyCmd() {
        url = "/invest/app/bindcard/bindCardApply.json";
    }

    /**
     * The fields are protected so that SignAndPayCmd can send them under the same keys. All of
     * them default to empty strings, not null.
     */
    @Override
    public void fillParams(JsonMap data) throws Exception {
        data.put("cardNo", cardNo);                   /** 银行卡号 */
        data.put("cardName", cardName);               /** 持卡人姓名 */
        data.put("idNo", idNo);                         /** 	证件号码 */
        data.put("bankPhone", bankPhone);             /** 银行预留手机号码 */
        data.put("bankName", bankName);
    }

    @Override
    public void parseData(JsonMap root) throws Exception {
        nextStep = getString(root, "nextStep");        /** 下一步动作 */
        smsToken = getString(root, "smsToken");         /** 	绑卡申请token */
    }
}
