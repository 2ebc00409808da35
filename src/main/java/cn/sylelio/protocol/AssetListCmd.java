/*
 * Lists the assets under one project for the current tenant, one page per request, and parses the
 * reply into an AssetResponse. Set the project ID and page number before the request is filled.
 * The tenant ID comes from UserInfo at fill time.
 */
package cn.sylelio.protocol;

import cn.sylelio.response.AssetResponse;
import cn.dalleto.finance.data.UserInfo;
import cn.dalleto.finance.protocol.BaseCmd;
import com.common.json.JsonMap;
import com.common.json.JsonUtil;

/**
 *物权列表协议
 *
 */
public class AssetListCmd extends BaseCmd {

	private String projectId;
	private String pageNum;
	private String status;
	private AssetResponse response;

	public AssetListCmd() {
		url = "/app/asset";
	}

	/**
	 *封装请求协议数据
	 */
	@Override
	public void fillParams(JsonMap params) throws Exception {
		params.put("tenantId", UserInfo.getInstance().getTenantId());
		params.put("projectId", projectId);
		// The page size is fixed at 500 per request, against 10 in the project and pledge lists.
		params.put("pageSize", "500");
		params.put("pageNum", pageNum);
		params.put("status", status);
	}

	/**
	 *解析数据
	 * @throws Exception
	 */
	@Override
	public void parseData(JsonMap data) throws Exception {
		response = JsonUtil.fromJson(data.toString(), AssetResponse.class);
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}
	public void setPageNum(String pageNum){
		this.pageNum = pageNum;
	}
	public AssetResponse getResponse(){return response;}

}
