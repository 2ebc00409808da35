/*
 * Fetches the images of one pledged item. It sends the caller's asset and pledge IDs with the
 * current tenant ID and parses the reply into a PledgeimgRespon.
 */
package cn.sylelio.protocol;

import cn.sylelio.response.PledgeimgRespon;
import cn.dalleto.finance.data.UserInfo;
import cn.dalleto.finance.protocol.BaseCmd;
import com.common.json.JsonMap;
import com.common.json.JsonUtil;

/**
 *质押物信息接口
 */
public class PledgeImgCmd extends BaseCmd {
	private String assetId;//物权ID
	private String pledgeId;//质押物ID
	private PledgeimgRespon response;

	public PledgeImgCmd() {
		url = "/app/pledgeimg";
	}

	/**
	 *封装请求协议数据
	 */
	@Override
	public void fillParams(JsonMap params) throws Exception {
		params.put("assetId",assetId);
		params.put("tenantId",UserInfo.getInstance().getTenantId());
		params.put("pledgeId",pledgeId);
	}
	/**
	 *解析返回数据协议
	 */
	@Override
	public void parseData(JsonMap data) throws Exception {
		response = JsonUtil.fromJson(data.toString(),PledgeimgRespon.class);
	}
	public void setPledgeId(String pledgeId){
		this.pledgeId = pledgeId;
	}
	public void setAssetId(String assetId){
		this.assetId = assetId;
	}

	/**
	 * Null until parseData has run.
	 */
	public PledgeimgRespon getResponse(){return response;}
}
