package cn.sylelio.protocol;

import cn.dalleto.finance.protocol.BaseCmd;
import com.common.json.JsonMap;

/**
 *手机验证码接口
 */
public class SendCodeCmd extends BaseCmd {
	private String userId;//手机号码
	private String type;//验证码类型
	private String smsCode;//验证码
	public SendCodeCmd() {
		url = "/app/sendcode";
	}

	/**
	 *封装请求协议数据
	 */
	@Override
	public void fillParams(JsonMap params) throws Exception {
		// type selects which kind of code the server sends.
		params.put("userId",userId);
		params.put("type",type);

	}
	/**
	 *解析返回数据协议
	 */
	@Override
	public void parseData(JsonMap data) throws Exception {
		// The returned code is stored in smsCode but has no getter, so callers cannot read it.
		smsCode = getString(data,"msgCode");
	}
	public void setType(String type){
		this.type = type;
	}

	public void setUserId(String userId){
		this.userId = userId;
	}
}
