/*
 * Carries an asset's name, id and key-value attribute list, and flattens them into a Parcel so
 * Android can recreate the object elsewhere. CREATOR rebuilds it by calling the protected
 * constructor.
 */
package cn.sylelio.response;

import android.os.Parcel;
import android.os.Parcelable;

import cn.sylelio.entity.EntityKV;

import java.util.List;

public class AssetamtRespon implements Parcelable {
    private String assetName;
    private String assetId;
    private List<EntityKV> assetInfoAttr;
    public static final Creator<AssetamtRespon> CREATOR = new Creator<AssetamtRespon>() {
        @Override
        public AssetamtRespon createFromParcel(Parcel in) {
            return new AssetamtRespon(in);
        }

        @Override
        public AssetamtRespon[] newArray(int size) {
            return new AssetamtRespon[size];
        }
    };

    public AssetamtRespon() {

    }

    /**
     * Reads the name, then the id, then the list, in the same order writeToParcel writes them.
     * Swapping the two string reads would raise no error, but it would silently exchange name and
     * id.
     */
    protected AssetamtRespon(Parcel in) {
        assetName = in.readString();
        assetId = in.readString();
        assetInfoAttr = in.createTypedArrayList(EntityKV.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(assetName);
        dest.writeString(assetId);
        dest.writeTypedList(assetInfoAttr);
    }

    public String getAssetId() {
        return assetId;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this object and in
     * any later parcel.
     */
    public List<EntityKV> getAssetInfoAttr() {
        return assetInfoAttr;
    }

    public String getAssetName() {
        return assetName;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public void setAssetInfoAttr(List<EntityKV> assetInfoAttr) {
        this.assetInfoAttr = assetInfoAttr;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }
}
