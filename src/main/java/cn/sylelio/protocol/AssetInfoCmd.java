/*
 * Fetches the details of one asset. fillParams sends the caller's asset ID with the current tenant
 * ID, and parseData builds an AssetamtRespon and stamps it with that same asset ID.
 */
package cn.sylelio.protocol;

import cn.sylelio.response.AssetamtRespon;
import cn.dalleto.finance.data.UserInfo;
import cn.dalleto.finance.protocol.BaseCmd;
import com.common.json.JsonMap;
import com.common.json.JsonUtil;

/**
 *物权详情协议
 *
 */
 public class AssetInfoCmd extends BaseCmd {

	private String assetId;
	private AssetamtRespon response;

	public AssetInfoCmd() {
		url = "/app/assetinfo";
	}

	/**
	 *封装请求协议数据
	 */
	@Override
	public void fillParams(JsonMap params) throws Exception {
		params.put("assetId", assetId);
		params.put("tenantId", UserInfo.getInstance().getTenantId());
	}

	/**
	 *解析返回数据协议
	 * @throws Exception
	 */
	@Override
	public void parseData(JsonMap data) throws Exception {
		response = JsonUtil.fromJson(data.toString(),AssetamtRespon.class);
		// Runs after deserialising, so the response ends up with the asset ID that was requested.
		response.setAssetId(assetId);
	}

	public void setAssetId(String assetId) {
		this.assetId = assetId;
	}

	public AssetamtRespon getResponse(){return response;}

}
