/*
 * Lists a tenant's projects by status, 10 per page, and parses the reply into a ProjectResponse.
 * Unlike most commands here, it takes the tenant ID from setTenantId rather than UserInfo, so the
 * caller must supply it.
 */
package cn.sylelio.protocol;

import cn.sylelio.response.ProjectResponse;
import cn.dalleto.finance.protocol.BaseCmd;
import com.common.json.JsonMap;
import com.common.json.JsonUtil;

/**
 *项目列表接口
 */
public class ProjectCmd extends BaseCmd {
	private String tenantId;//用户ID
	private String status;//项目状态
	private String pageNum;//页码
	private ProjectResponse response;

	public ProjectCmd() {
		url = "/app/project";
	}

	/**
	 *封装请求协议数据
	 */
	@Override
	public void fillParams(JsonMap params) throws Exception {
		params.put("tenantId",tenantId);
		params.put("status",status);
		params.put("pageSize","10");
		params.put("pageNum",pageNum);
	}

	/**
	 *解析返回数据协议
	 */
	@Override
	public void parseData(JsonMap data) throws Exception {
		response = JsonUtil.fromJson(data.toString(),ProjectResponse.class);
	}

	public void setStatus(String status){this.status = status;}
	public void setPageNum(String pageNum){
		this.pageNum = pageNum;
	}
	public void setTenantId(String tenantId){this.tenantId = tenantId;}

	/**
	 * Returns the page number as the caller set it; the command itself never changes it.
	 */
	public String getPageNum(){return pageNum;}

	public ProjectResponse getResponse(){return response;}
}
