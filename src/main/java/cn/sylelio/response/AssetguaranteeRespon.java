/*
 * Bundles a URL, an asset id, a guarantee list and a list of dishonest records into one parcelable
 * object. writeToParcel flattens them, and the protected constructor, reached through CREATOR,
 * rebuilds them, so the two must agree on order.
 */
package cn.sylelio.response;

import android.os.Parcel;
import android.os.Parcelable;

import cn.sylelio.entity.DishonestInfo;
import cn.sylelio.entity.GuaranteeInfo;

import java.util.List;

public class AssetguaranteeRespon implements Parcelable {
    private String url;
    private List<GuaranteeInfo> guarantee;
    private List<DishonestInfo> dishonest;
    private String assetId;
    public static final Creator<AssetguaranteeRespon> CREATOR = new Creator<AssetguaranteeRespon>() {
        @Override
        public AssetguaranteeRespon createFromParcel(Parcel in) {
            return new AssetguaranteeRespon(in);
        }

        @Override
        public AssetguaranteeRespon[] newArray(int size) {
            return new AssetguaranteeRespon[size];
        }
    };

    /**
     * Leaves all four fields null; callers fill them through the setters before parceling.
     */
    public AssetguaranteeRespon() {

    }

    /**
     * The order is string, list, list, string. The two lists must keep this order because each is
     * read with its own element CREATOR: swapping them would feed guarantee bytes to
     * DishonestInfo.CREATOR.
     */
    protected AssetguaranteeRespon(Parcel in) {
        url = in.readString();
        guarantee = in.createTypedArrayList(GuaranteeInfo.CREATOR);
        dishonest = in.createTypedArrayList(DishonestInfo.CREATOR);
        assetId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeTypedList(guarantee);
        dest.writeTypedList(dishonest);
        dest.writeString(assetId);
    }

    public String getAssetId() {
        return assetId;
    }

    public List<DishonestInfo> getDishonest() {
        return dishonest;
    }

    public List<GuaranteeInfo> getGuarantee() {
        return guarantee;
    }

    public String getUrl() {
        return url;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public void setDishonest(List<DishonestInfo> dishonest) {
        this.dishonest = dishonest;
    }

    public void setGuarantee(List<GuaranteeInfo> guarantee) {
        this.guarantee = guarantee;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
