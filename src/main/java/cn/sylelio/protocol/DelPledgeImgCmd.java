/*
 * Deletes one image of a pledged item. The caller sets the asset, pledge and image IDs, fillParams
 * sends all three with the current tenant ID, and the reply is parsed into a DelpledgeimgRespon
 * that getResponse returns.
 */
package cn.sylelio.protocol;

import cn.sylelio.response.DelpledgeimgRespon;
import cn.dalleto.finance.data.UserInfo;
import cn.dalleto.finance.protocol.BaseCmd;
import com.common.json.JsonMap;
import com.common.json.JsonUtil;

/**
 *删除质押物图片接口
 */
public class DelPledgeImgCmd extends BaseCmd {
	private String assetId;//物权ID
	private String pledgeId;//质押物ID
	private String imgId;//图片ID
	private DelpledgeimgRespon response;

	public DelPledgeImgCmd() {
		url = "/app/delpledgeimg";
	}

	/**
	 *封装请求协议数据
	 */
	@Override
	public void fillParams(JsonMap params) throws Exception {
		params.put("assetId",assetId);
		params.put("tenantId",UserInfo.getInstance().getTenantId());
		params.put("pledgeId",pledgeId);
		// All three setters must run before fillParams, which copies the fields as they stand at
		// that moment.
		params.put("imgId",imgId);
	}
	/**
	 *解析返回数据协议
	 */
	@Override
	public void parseData(JsonMap data) throws Exception {
		response = JsonUtil.fromJson(data.toString(),DelpledgeimgRespon.class);
	}
	public void setPledgeId(String pledgeId){
		this.pledgeId = pledgeId;
	}
	public void setImgId(String imgId){
	    this.imgId = imgId;
	}
	public void setAssetId(String assetId){
		this.assetId = assetId;
	}

	public DelpledgeimgRespon getResponse(){return response;}
}
