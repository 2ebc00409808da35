/*
 * Fetches the guarantee details of one asset. It sends the caller's asset ID with the current
 * tenant ID and builds an AssetguaranteeRespon from the reply.
 */
package cn.sylelio.protocol;

import cn.sylelio.response.AssetguaranteeRespon;
import cn.dalleto.finance.data.UserInfo;
import cn.dalleto.finance.protocol.BaseCmd;
import com.common.json.JsonMap;
import com.common.json.JsonUtil;

/**
 *保函详情接口
 */
public class AssetGuaranteeCmd extends BaseCmd {
	private String assetId;//物权ID
	private AssetguaranteeRespon response;

	public AssetGuaranteeCmd() {
		url = "/app/assetguarantee";
	}

	/**
	 *封装请求协议数据
	 */
	@Override
	public void fillParams(JsonMap params) throws Exception {
		params.put("assetId",assetId);
		params.put("tenantId",UserInfo.getInstance().getTenantId());
	}
	/**
	 *解析返回数据协议
	 */
	@Override
	public void parseData(JsonMap data) throws Exception {
		response = JsonUtil.fromJson(data.toString(),AssetguaranteeRespon.class);
		// Copies the requested asset ID onto the parsed response so the response carries it. This
		// must come after fromJson, which creates the object.
		response.setAssetId(assetId);
	}
	public void setAssetId(String assetId){
		this.assetId = assetId;
	}

	public AssetguaranteeRespon getResponse(){return response;}
}
