/*
 * Binds a company to a user by sending a business licence number, a licence name and a tenant ID.
 * All three are supplied through setters rather than read from UserInfo. parseData reads nothing
 * from the reply, so the command keeps no result.
 */
package cn.sylelio.protocol;

import cn.dalleto.finance.protocol.BaseCmd;
import com.common.json.JsonMap;

/**
 *绑定公司接口
 */
public class BusinessCmd extends BaseCmd {
	private String businessLicenseNo;//营业执照号
	private String businessLicenseName;//营业执照名称
	private String tenantId;//用户id
	public BusinessCmd() {
		url = "/app/business";
	}

	/**
	 *封装请求协议数据
	 */
	@Override
	public void fillParams(JsonMap params) throws Exception {
		// This is the tenant ID passed to setTenantId, not the signed-in user's ID from UserInfo.
		params.put("tenantId",tenantId);
		params.put("businessLicenseNo",businessLicenseNo);
		params.put("tbusinessLicenseName",businessLicenseName);
	}
	/**
	 *解析返回数据协议
	 */
	@Override
	public void parseData(JsonMap data) throws Exception {

	}
	public void setBusinessLicenseNo(String businessLicenseNo){
		this.businessLicenseNo = businessLicenseNo;
	}
	public void setBusinessLicenseName(String businessLicenseName){
		this.businessLicenseName = businessLicenseName;
	}

	public void setTenantId(String tenantId){
		this.tenantId = tenantId;
	}
}
