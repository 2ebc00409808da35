package cn.dalleto.finance.protocol;

import cn.dalleto.finance.entity.SuccessInfo;

import com.a.a.a_2;
import com.a.a.e;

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
    public void fillParams(e data) throws Exception {
        data.a("trdInfoId", tradeInfoId);            /**  交易Uuid/订单Uuid */
        data.a("smsToken", smsToken);              /** 短信token */
        data.a("authCode", authCode);
        // This is always sent as the literal string "true", never as a boolean.
        data.a("buyBigJumpFlag", "true");
    }

    @Override
    public void parseData(e root) throws Exception {
        /** 下一步动作 */
        nextStep = getString(root, "nextStep");
        // Maps the full data object onto SuccessInfo by matching field names.
        successInfo = a_2.a(root.toString(), SuccessInfo.class);
    }
}
