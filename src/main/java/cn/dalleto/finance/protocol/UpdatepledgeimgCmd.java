/*
 * Holds the user, tenant, asset and pledge ids for an update-pledge-image request and turns them
 * into a JsonMap through toParams. It does not extend BaseCmd, so it has no url, adds no common
 * parameters and parses no reply. Because it is Parcelable, the four ids can be passed in a Parcel
 * and restored through UpdatepledgeimgCmdCreator.
 */
package cn.dalleto.finance.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.common.json.JsonMap;

/**
 * package:  cn.dalleto.finance.protocol
 * description:  更新质押图片请求
 */
public class UpdatepledgeimgCmd implements Parcelable {
    public static final Creator<UpdatepledgeimgCmd> CREATOR = new UpdatepledgeimgCmdCreator();
    private String userUuid;
    private String tenantId;
    private String assetId;
    private String pledgeId;

    public UpdatepledgeimgCmd() {
    }

    /**
     * Reads in the same order that writeToParcel writes.
     */
    protected UpdatepledgeimgCmd(Parcel in) {
        userUuid = in.readString();
        tenantId = in.readString();
        assetId = in.readString();
        pledgeId = in.readString();
    }

    /**
     * Builds a new map on each call. Any id that was never set is passed to put as null.
     */
    public JsonMap toParams() {
        JsonMap map = new JsonMap();
        map.put("userUuid", userUuid);
        map.put("tenantId", tenantId);
        map.put("assetId", assetId);
        map.put("pledgeId", pledgeId);
        return map;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public void setPledgeId(String pledgeId) {
        this.pledgeId = pledgeId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userUuid);
        dest.writeString(tenantId);
        dest.writeString(assetId);
        dest.writeString(pledgeId);
    }
}
