/*
 * Registers a user from a phone number and an SMS code, sent as userId and msgCode. It keeps the
 * tenant ID from the reply in tenantId.
 */
package cn.sylelio.protocol;

import cn.dalleto.finance.protocol.BaseCmd;
import com.common.json.JsonMap;

/**
 *注册用户协议
 */
public class RegisterCmd extends BaseCmd {
	private String userId;//手机号
	private String smsCode;//验证码
	private String tenantId;//用户ID
	public RegisterCmd() {
		url = "/app/register";
	}

	/**
	 *封装请求协议数据
	 */
	@Override
	public void fillParams(JsonMap params) throws Exception {
		params.put("userId",userId);
		params.put("msgCode",smsCode);

	}
	/**
	 *解析返回数据协议
	 */
	@Override
	public void parseData(JsonMap data) throws Exception {
		tenantId = getString(data,"tenantId");
	}
	public void setUserId(String userId){
		this.userId = userId;
	}
	public void setSmsCode(String smsCode){
		this.smsCode = smsCode;
	}
}
