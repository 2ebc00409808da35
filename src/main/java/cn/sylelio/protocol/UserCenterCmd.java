/*
 * Loads the personal centre data of the signed-in user. It has no setters and fills the request
 * entirely from the tenant and user IDs in UserInfo, then parses the reply into a
 * UserCenterResponse.
 */
package cn.sylelio.protocol;

import cn.sylelio.response.UserCenterResponse;
import cn.dalleto.finance.data.UserInfo;
import cn.dalleto.finance.protocol.BaseCmd;
import com.common.json.JsonMap;
import com.common.json.JsonUtil;

/**
 *个人中心接口
 */
public class UserCenterCmd extends BaseCmd {
	private UserCenterResponse response;

	public UserCenterCmd() {
		url = "/app/pc";
	}

	/**
	 *封装请求协议数据
	 */
	@Override
	public void fillParams(JsonMap params) throws Exception {

		params.put("tenantId", UserInfo.getInstance().getTenantId());
		params.put("userId",UserInfo.getInstance().getUserId());
	}
	/**
	 *解析返回数据协议
	 */
	@Override
	public void parseData(JsonMap data) throws Exception {
		response = JsonUtil.fromJson(data.toString(),UserCenterResponse.class);
	}

	/**
	 * Null until parseData has run.
	 */
	public UserCenterResponse getResponse(){return response;}
}
