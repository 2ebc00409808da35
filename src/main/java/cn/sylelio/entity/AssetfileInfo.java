/*
 * Holds one category id and name plus a selection flag. It is parceled through
 * AssetfileInfoCreator, with the two strings written and read in the same order.
 */
package cn.sylelio.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AssetfileInfo implements Parcelable {
    /**
     * 品类ID
     */
    private String categoryId;
    /**
     * 品类名称
     */
    private String categoryName;
    /**
     * 是否是选中状态
     */
    private boolean select = false;

    public AssetfileInfo() {
    }

    /**
     * Only the two strings are read; select keeps its false initializer, so a copy rebuilt from a
     * parcel is never selected.
     */
    protected AssetfileInfo(Parcel in) {
        categoryId = in.readString();
        categoryName = in.readString();
    }

    public static final Creator<AssetfileInfo> CREATOR = new AssetfileInfoCreator();

    @Override
    public int describeContents() {
        return 0;
    }


    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // select is not written, matching the constructor; adding it here means reading it there
        // at the same position.
        dest.writeString(categoryId);
        dest.writeString(categoryName);
    }
}
