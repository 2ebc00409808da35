/*
 * Fetches the file categories of one asset. The caller sets the asset ID, fillParams sends it with
 * the signed-in tenant's ID, and parseData maps the reply onto a FileCategoryRespon for
 * getResponse.
 */
package cn.sylelio.protocol;

import cn.sylelio.response.FileCategoryRespon;
import cn.dalleto.finance.data.UserInfo;
import cn.dalleto.finance.protocol.BaseCmd;
import com.common.json.JsonMap;
import com.common.json.JsonUtil;

/**
 *资产文件列表接口
 *
 */
public class AssetFileCmd extends BaseCmd {
	private String assetId;//物权ID
	private FileCategoryRespon response;

	public AssetFileCmd() {
		url = "/app/assetfile";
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
		// Turns the reply map back into JSON text and deserialises that text into the response
		// type.
		response = JsonUtil.fromJson(data.toString(),FileCategoryRespon.class);
	}

	public void setAssetId(String assetId){
		this.assetId = assetId;
	}

	public FileCategoryRespon getResponse(){return response;}
}
