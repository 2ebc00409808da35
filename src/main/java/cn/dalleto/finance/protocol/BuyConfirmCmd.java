/*
 * Sends the order id, the SMS token and the entered code to the buy-confirm endpoint, and reads
 * the next step and a SuccessInfo from the reply's data.
 */
package cn.dalleto.finance.protocol;

import cn.dalleto.finance.entity.SuccessInfo;

import com.alibaba.fastjson.JSON;
import com.common.json.JsonMap;

/**
 * package:  cn.dalleto.finance.protocol
 * description:  验证码校验，购买成功
 */
public class BuyConfirmCmd extends BaseCmd {
    private SuccessInfo successInfo;
    /** 交易Uuid/订单Uuid */
    private String tradeInfoId = "";
    /** 短信token */
    private String smsToken = "";
    private String authCode = "";
    /** 下一步动作 */
    private String nextStep = "";

    /** 验证码校验，购买成功  */
    public BuyConfirmCmd() {
        url = "/invest/app/pay/buyConfirm.json";
    }

    @Override
    public void fillParams(JsonMap data) throws Exception {
        data.put("trdInfoId", tradeInfoId);            /**  交易Uuid/订单Uuid */
        data.put("smsToken", smsToken);              /** 短信token */
        data.put("authCode", authCode);
        // Sent on every request as the string true, not a boolean.
        data.put("buyBigJumpFlag", "true");
    }

    @Override
    public void parseData(JsonMap root) throws Exception {
        /** 下一步动作 */
        nextStep = getString(root, "nextStep");
        // Built by fastjson from root's string form, apart from the nextStep read above.
        successInfo = JSON.parseObject(root.toString(), SuccessInfo.class);
    }
}
