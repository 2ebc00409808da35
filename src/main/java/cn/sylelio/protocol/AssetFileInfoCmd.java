/*
 * Fetches the files of one category within an asset. Both IDs must be set before fillParams runs,
 * because it copies the fields as they stand into the request next to the current tenant ID.
 * parseData then builds the response that getResponse returns, which stays null until a reply is
 * parsed.
 */
package cn.sylelio.protocol;

import cn.sylelio.response.FileCategoryResponRespon;
import cn.dalleto.finance.data.UserInfo;
import cn.dalleto.finance.protocol.BaseCmd;
import com.common.json.JsonMap;
import com.common.json.JsonUtil;

 /**
  *资产文件信息接口
  */
 public class AssetFileInfoCmd extends BaseCmd {
	 private String assetId;//物权ID
	 private String categoryId;//文件分类id
	 private FileCategoryResponRespon response;

	 public AssetFileInfoCmd() {
		 url = "/app/assetfileinfo";
	 }

	 /**
	  *封装请求协议数据
	  */
	 @Override
	 public void fillParams(JsonMap params) throws Exception {
		 params.put("assetId",assetId);
		 params.put("tenantId", UserInfo.getInstance().getTenantId());
		 params.put("categoryId",categoryId);
	 }
	 /**
	  *解析返回数据协议
	  */
	 @Override
	 public void parseData(JsonMap data) throws Exception {
		 response = JsonUtil.fromJson(data.toString(),FileCategoryResponRespon.class);
	 }

	 public void setCategoryId(String categoryId){
		 this.categoryId = categoryId;
	 }

	 public void setAssetId(String assetId){
		 this.assetId = assetId;
	 }

	 public FileCategoryResponRespon getResponse(){return response;}
 }
