/*
 * Holds one page of asset results, made of two counters kept as strings, a name, a key-value
 * attribute list and a list of company records, and lets Android pass it between components as a
 * Parcel. writeToParcel flattens the five fields. The protected constructor, reached through
 * CREATOR, reads them back in exactly that order. The public constructor leaves every field null
 * for the setters to fill.
 */
package cn.sylelio.response;

import android.os.Parcel;
import android.os.Parcelable;

import cn.sylelio.entity.CreditCompanyInfo;
import cn.sylelio.entity.EntityKV;

import java.util.List;

public class AssetResponse implements Parcelable {
    /**
     * totalSize and pageNum are strings, not numbers, so any arithmetic on them must parse them
     * first.
     */
    private String totalSize;
    private String pageNum;
    private String assetPName;
    private List<EntityKV> assetInfoAttr;
    private List<CreditCompanyInfo> asset;
    public static final Creator<AssetResponse> CREATOR = new Creator<AssetResponse>() {
        @Override
        public AssetResponse createFromParcel(Parcel in) {
            return new AssetResponse(in);
        }

        @Override
        public AssetResponse[] newArray(int size) {
            return new AssetResponse[size];
        }
    };

    public AssetResponse() {

    }

    /**
     * Reads must mirror writeToParcel field for field: moving or adding a field on one side only
     * shifts every later read onto the wrong bytes. A list that was written as null is read back
     * as null, not as an empty list.
     */
    protected AssetResponse(Parcel in) {
        totalSize = in.readString();
        pageNum = in.readString();
        assetPName = in.readString();
        assetInfoAttr = in.createTypedArrayList(EntityKV.CREATOR);
        asset = in.createTypedArrayList(CreditCompanyInfo.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(totalSize);
        dest.writeString(pageNum);
        dest.writeString(assetPName);
        dest.writeTypedList(assetInfoAttr);
        dest.writeTypedList(asset);
    }

    public List<CreditCompanyInfo> getAsset() {
        return asset;
    }

    public List<EntityKV> getAssetInfoAttr() {
        return assetInfoAttr;
    }

    public String getAssetPName() {
        return assetPName;
    }

    public String getPageNum() {
        return pageNum;
    }

    public String getTotalSize() {
        return totalSize;
    }

    public void setAsset(List<CreditCompanyInfo> asset) {
        this.asset = asset;
    }

    public void setAssetInfoAttr(List<EntityKV> assetInfoAttr) {
        this.assetInfoAttr = assetInfoAttr;
    }

    public void setAssetPName(String assetPName) {
        this.assetPName = assetPName;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setTotalSize(String totalSize) {
        this.totalSize = totalSize;
    }
}
