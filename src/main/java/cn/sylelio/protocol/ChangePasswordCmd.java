/*
 * Changes a user's password by sending the account ID, the new password and an SMS verification
 * code. No reply data is kept.
 */
package cn.sylelio.protocol;

import cn.dalleto.finance.protocol.BaseCmd;
import com.common.json.JsonMap;

/**
 *修改密码接口
 */
public class ChangePasswordCmd extends BaseCmd {
	private String userId;//用户名
	private String loginPwd;//密码
	private String smsCode;//验证码
	public ChangePasswordCmd() {
		url = "/app/changePassword";
	}

	/**
	 *封装请求协议数据
	 */
	@Override
	public void fillParams(JsonMap params) throws Exception {
		params.put("userId",userId);
		params.put("loginPwd",loginPwd);
		// The request key for the verification code is msgCode even though the field is smsCode,
		// the same as in LoginCmd and RegisterCmd.
		params.put("msgCode",smsCode);

	}
	/**
	 *解析返回数据协议
	 */
	@Override
	public void parseData(JsonMap data) throws Exception {

	}
	public void setUserId(String userId){
		this.userId = userId;
	}
	public void setLoginPwd(String loginPwd){
		this.loginPwd = loginPwd;
	}
	public void setSmsCode(String smsCode){
		this.smsCode = smsCode;
	}
}
