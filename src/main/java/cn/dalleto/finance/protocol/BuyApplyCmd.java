package cn.dalleto.finance.protocol;

import cn.dalleto.finance.entity.SuccessInfo;

import com.a.a.a_2;
import com.a.a.e;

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
    public void fillParams(e data) throws Exception {
        // The wire key is "trdInfoId" although the field is called tradeInfoId.
        data.a("trdInfoId", tradeInfoId);              /**	交易Uuid/订单Uuid */
        data.a("bindId", bindId);                       /**	银行卡绑定Id */
    }

    @Override
    public void parseData(e root) throws Exception {
        /** 下一步动作 */
        nextStep = getString(root, "nextStep");
        smsToken = getString(root, "smsToken");
        // The whole data object is mapped again into SuccessInfo, so fields with matching names
        // fill it in addition to the two strings read above.
        successInfo = a_2.a(root.toString(), SuccessInfo.class);
    }
}
