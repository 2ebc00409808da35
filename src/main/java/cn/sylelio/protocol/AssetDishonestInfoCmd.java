/*
 * Requests the dishonesty record for one asset. The caller sets the asset and record IDs,
 * fillParams sends them with the tenant ID of the signed-in user, and parseData maps the reply
 * onto the response object that getResponse returns.
 */
package cn.sylelio.protocol;

import cn.sylelio.response.AssetdishonestinfoResponse;
import cn.dalleto.finance.data.UserInfo;
import cn.dalleto.finance.protocol.BaseCmd;
import com.common.json.JsonMap;
import com.common.json.JsonUtil;

 /**
  *失信信息接口
  */
public class AssetDishonestInfoCmd extends BaseCmd {
	private String assetId;//物权ID
	private String dishonestId;//失信id
	private AssetdishonestinfoResponse response;

	public AssetDishonestInfoCmd() {
		url = "/app/assetdishonestinfo";
	}

	/**
	 *封装请求协议数据
	 */
	@Override
	public void fillParams(JsonMap params) throws Exception {
		params.put("dishonestId",dishonestId);
		params.put("assetId",assetId);
		// The tenant ID is read from the UserInfo singleton when the request is filled, so it must
		// already be set, as LoginCmd.parseData does.
		params.put("tenantId",UserInfo.getInstance().getTenantId());
	}
	/**
	 *解析返回数据协议
	 */
	@Override
	public void parseData(JsonMap data) throws Exception {
		response = JsonUtil.fromJson(data.toString(),AssetdishonestinfoResponse.class);
	}

	public void setDishonestId(String dishonestId){
		this.dishonestId = dishonestId;
	}
	 public void setAssetId(String assetId){
		 this.assetId = assetId;
	 }
	/**
	 * Null until parseData has run.
	 */
	public AssetdishonestinfoResponse getResponse(){return response;}
}
