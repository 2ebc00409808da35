/*
 * Logs a user in and records who is logged in. parseData writes the account, tenant ID and user
 * UUID both to UserCacheUtil and to the UserInfo singleton. The other commands read the tenant and
 * user IDs from UserInfo when they fill their requests.
 */
package cn.sylelio.protocol;

import cn.dalleto.finance.baseUtil.UserCacheUtil;
import cn.dalleto.finance.data.UserInfo;
import cn.dalleto.finance.protocol.BaseCmd;
import com.common.json.JsonMap;

/***
 * 登录协议
 *
 */
public class LoginCmd extends BaseCmd {

	private String type;//登陆方式：密码或者验证码
	private String userId;//登陆账号
	private String loginPwd;//密码
	private String smsCode;//验证码

	public LoginCmd() {
		url = "/app/login";
	}

	/**
	 * These are the values for setType: "1" for password login and "2" for SMS code login.
	 * fillParams sends both credential fields whichever type is chosen.
	 */
	public static String TYPE_PASSWORD = "1";
	public static String TYPE_CODE = "2";

	/**
	 * 获取请求协议数据、
	 */
	@Override
	public void fillParams(JsonMap params) throws Exception {
		params.put("type",type);
		params.put("userId",userId);
		params.put("loginPwd",loginPwd);
		params.put("msgCode",smsCode);
	}

	/**
	 *解析返回数据协议
	 * @param  data
	 * @throws Exception
	 */
	@Override
	public void parseData(JsonMap data) throws Exception {
		// The saved user ID is the one this command sent, not a value taken from the reply.
		UserCacheUtil.saveUserId(userId);
		UserCacheUtil.saveTenantId(getString(data,"tenantId"));
		UserCacheUtil.saveUserUuid(getString(data,"userUuid"));
		UserInfo.getInstance().setUserId(userId);
		UserInfo.getInstance().setTenantId(getString(data,"tenantId"));
		// isBusiness goes only to UserInfo and is not cached.
		UserInfo.getInstance().setIsBusiness(getString(data,"isBusiness"));
		UserInfo.getInstance().setUserUuid(getString(data,"userUuid"));
	}

	public void setSmsCode(String smsCode){
		this.smsCode = smsCode;
	}

	public void setType(String type){
		this.type = type;
	}

	public void setUserId(String userId){
		this.userId = userId;
	}

	public void setLoginPwd(String loginPwd){
		this.loginPwd = loginPwd;
	}
}
