package cn.dalleto.finance.protocol;

import cn.dalleto.finance.entity.SuccessInfo;

import com.a.a.a_2;
import com.a.a.e;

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
        url = "/invest/app/pay/signAndPay.json";
    }

    @Override
    public void fillParams(e data) throws Exception {
        // Sends the card fields from the parent plus trdInfoId and buyBigJumpFlag; it does not
        // call super.fillParams, so any key added there must be added here too.
        data.a("cardNo", cardNo);                   /** 银行卡号 */
        data.a("trdInfoId", trdInfoId);             /**  交易Uuid/订单Uuid */
        data.a("cardName", cardName);               /** 持卡人姓名 */
        data.a("idNo", idNo);                         /** 	证件号码 */
        data.a("bankPhone", bankPhone);              /** 银行预留手机号码 */
        data.a("bankName", bankName);
        data.a("buyBigJumpFlag", "true");
    }

    @Override
    public void parseData(e root) throws Exception {
        /** 下一步动作 */
        nextStep = getString(root, "nextStep");
        smsToken = getString(root, "smsToken");
        // The result is parsed into the inherited nextStep and smsToken and also mapped into
        // SuccessInfo.
        successInfo = a_2.a(root.toString(), SuccessInfo.class);
    }
}
