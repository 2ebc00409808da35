/*
 * Sends an order id and a bound-card id to the buy-apply endpoint, and keeps the next step, an SMS
 * token and a SuccessInfo read from the reply's data.
 */
package cn.dalleto.finance.protocol;

import cn.dalleto.finance.entity.SuccessInfo;

import com.alibaba.fastjson.JSON;
import com.common.json.JsonMap;

/**
 * package:  cn.dalleto.finance.protocol
 * description:  购买申请
 */
public class BuyApplyCmd extends BaseCmd {
    private SuccessInfo successInfo;
    /** 交易Uuid/订单Uuid */
    private String tradeInfoId = "";
    /** 银行卡绑定Id */
    private String bindId = "";
    /** 下一步动作 */
    private String nextStep = "";
    /** 短信token */
    private String smsToken = "";

    /** 购买申请 */
    public BuyApplyCmd() {
        url = "/invest/app/pay/buyApply.json";
    }

    @Override
    public void fillParams(JsonMap data) throws Exception {
        // The tradeInfoId field goes out under the key trdInfoId.
        data.put("trdInfoId", tradeInfoId);              /**	交易Uuid/订单Uuid */
        data.put("bindId", bindId);                       /**	银行卡绑定Id */
    }

    @Override
    public void parseData(JsonMap root) throws Exception {
        /** 下一步动作 */
        nextStep = getString(root, "nextStep");
        smsToken = getString(root, "smsToken");
        // SuccessInfo is filled by fastjson from root's string form, separately from the two
        // fields read above.
        successInfo = JSON.parseObject(root.toString(), SuccessInfo.class);
    }
}
