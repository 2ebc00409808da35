/*
 * Combines binding a card with paying. It reuses the card fields inherited from BindCardApplyCmd,
 * adds the order id, and reads the next step, an SMS token and a SuccessInfo from the reply's
 * data.
 */
package cn.dalleto.finance.protocol;

import cn.dalleto.finance.entity.SuccessInfo;

import com.alibaba.fastjson.JSON;
import com.common.json.JsonMap;

/**
 * package:  cn.dalleto.finance.protocol
 * description:  签约并支付
 */
public class SignAndPayCmd extends BindCardApplyCmd {

    private SuccessInfo successInfo;
    /** 交易Uuid/订单Uuid */
    private String trdInfoId = "";

    /** 签约并支付  */
    public SignAndPayCmd() {
        // Runs after BindCardApplyCmd's constructor has set its own url, so this endpoint replaces
        // that one.
        url = "/invest/app/pay/signAndPay.json";
    }

    /**
     * Repeats the parent's card keys instead of calling super.fillParams, so a key added there
     * does not reach this request.
     */
    @Override
    public void fillParams(JsonMap data) throws Exception {
        data.put("cardNo", cardNo);                   /** 银行卡号 */
        data.put("trdInfoId", trdInfoId);             /**  交易Uuid/订单Uuid */
        data.put("cardName", cardName);               /** 持卡人姓名 */
        data.put("idNo", idNo);                         /** 	证件号码 */
        data.put("bankPhone", bankPhone);              /** 银行预留手机号码 */
        data.put("bankName", bankName);
        data.put("buyBigJumpFlag", "true");
    }

    @Override
    public void parseData(JsonMap root) throws Exception {
        /** 下一步动作 */
        nextStep = getString(root, "nextStep");
        smsToken = getString(root, "smsToken");
        successInfo = JSON.parseObject(root.toString(), SuccessInfo.class);
    }
}
