/*
 * Queries the pledged items of an asset, 10 per page, and parses the reply into an
 * AssetpledgeRespon. The command is also Parcelable, so it can be passed between Android
 * components together with its last response. writeToParcel flattens the five string fields and
 * the response, and the protected constructor, reached through CREATOR, reads them back.
 */
package cn.sylelio.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import cn.sylelio.response.AssetpledgeRespon;
import cn.dalleto.finance.data.UserInfo;
import cn.dalleto.finance.protocol.BaseCmd;
import com.common.json.JsonMap;
import com.common.json.JsonUtil;

/**
 *查询质押物信息
 */
public class AssetpledgeCmd extends BaseCmd implements Parcelable{
	private String assetId;
	private String projectId;
	private String pledgeId;
	private String pageNum;
	private String status;

	private AssetpledgeRespon response;

	public AssetpledgeCmd() {
		url = "/app/assetpledge";
	}

	/**
	 *封装请求协议数据
	 */
	@Override
	public void fillParams(JsonMap params) throws Exception {
		params.put("tenantId", UserInfo.getInstance().getTenantId());
		params.put("pageSize", "10");
		params.put("pageNum", pageNum);
		params.put("status", status);
		params.put("assetId", assetId);
	}

	/**
	 *解析返回数据
	 * @throws Exception
	 */
	@Override
	public void parseData(JsonMap data) throws Exception {
		response = JsonUtil.fromJson(data.toString(), AssetpledgeRespon.class);
	}

	/**
	 * Reads the fields in exactly the order writeToParcel writes them. Changing one order without
	 * the other shifts every later value.
	 */
	protected AssetpledgeCmd(Parcel in) {
		assetId = in.readString();
		projectId = in.readString();
		pledgeId = in.readString();
		pageNum = in.readString();
		status = in.readString();
		// Uses the response class's own class loader so the nested Parcelable can be resolved.
		response = in.readParcelable(AssetpledgeRespon.class.getClassLoader());
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(assetId);
		dest.writeString(projectId);
		dest.writeString(pledgeId);
		dest.writeString(pageNum);
		dest.writeString(status);
		dest.writeParcelable(response, flags);
	}

	@Override
	public int describeContents() {
		// Zero, because the flattened form holds no file descriptors.
		return 0;
	}

	public static final Creator<AssetpledgeCmd> CREATOR = new AssetpledgeCmdCreator();

	public void setAssetId(String assetId){this.assetId = assetId;}

	public AssetpledgeRespon getResponse(){return response;}

}
