/*
 * Wraps a list of pledge records so it can travel in a Parcel. CREATOR turns a parcel back into an
 * object through the protected constructor.
 */
package cn.sylelio.response;

import android.os.Parcel;
import android.os.Parcelable;

import cn.sylelio.entity.AssetPledgeInfo;

import java.util.List;

public class AssetpledgeRespon implements Parcelable {
    private List<AssetPledgeInfo> assetPledge;
    public static final Creator<AssetpledgeRespon> CREATOR = new Creator<AssetpledgeRespon>() {
        @Override
        public AssetpledgeRespon createFromParcel(Parcel in) {
            return new AssetpledgeRespon(in);
        }

        @Override
        public AssetpledgeRespon[] newArray(int size) {
            return new AssetpledgeRespon[size];
        }
    };

    public AssetpledgeRespon() {

    }

    /**
     * Each element is rebuilt by AssetPledgeInfo.CREATOR; if the list was null when written, the
     * field is null again after reading.
     */
    protected AssetpledgeRespon(Parcel in) {
        assetPledge = in.createTypedArrayList(AssetPledgeInfo.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(assetPledge);
    }

    /**
     * Hands back the stored list without copying it.
     */
    public List<AssetPledgeInfo> getAssetPledge() {
        return assetPledge;
    }

    public void setAssetPledge(List<AssetPledgeInfo> assetPledge) {
        this.assetPledge = assetPledge;
    }
}
