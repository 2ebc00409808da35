/*
 * Submits feedback text and a contact phone number, adding the signed-in user's tenant and user
 * IDs from UserInfo. The reply is not read.
 */
package cn.sylelio.protocol;

import cn.dalleto.finance.data.UserInfo;
import cn.dalleto.finance.protocol.BaseCmd;
import com.common.json.JsonMap;

/**
 *用户反馈接口
 */
public class FeedbackCmd extends BaseCmd {
	private String feedback;//反馈信息
	private String phoneNo;//联系电话
	public FeedbackCmd() {
		url = "/app/feedback";
	}

	/**
	 *封装请求协议数据
	 */
	@Override
	public void fillParams(JsonMap params) throws Exception {
		params.put("feedback",feedback);
		params.put("tenantId", UserInfo.getInstance().getTenantId());
		// Both IDs are taken from UserInfo at send time, so login must have completed first.
		params.put("userId",UserInfo.getInstance().getUserId());
		params.put("phoneNo",phoneNo);
	}
	/**
	 *解析返回数据协议
	 */
	@Override
	public void parseData(JsonMap data) throws Exception {

	}
	public void setFeedback(String feedback){
		this.feedback = feedback;
	}
	public void setPhoneNo(String phoneNo){
		this.phoneNo = phoneNo;
	}
}
