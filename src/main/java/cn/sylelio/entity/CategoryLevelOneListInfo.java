/*
 * Represents a first-level category entry with a selection flag. Unlike AssetfileInfo, it carries
 * that flag through a Parcel, so a selected entry stays selected after being passed between
 * components.
 */
package cn.sylelio.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CategoryLevelOneListInfo implements Parcelable {
    /**
     * 一级品类ID
     */
    private String categoryId;
    /**
     * 一级品类名称
     */
    private String categoryName;
    /**
     * 是否是选中状态
     */
    private boolean isSelect = false;

    public CategoryLevelOneListInfo() {
    }

    protected CategoryLevelOneListInfo(Parcel in) {
        categoryId = in.readString();
        categoryName = in.readString();
        // Any nonzero byte reads as true; writeToParcel stores 1 for true and 0 for false, after
        // the two strings.
        isSelect = in.readByte() != 0;
    }

    public static final Creator<CategoryLevelOneListInfo> CREATOR = new CategoryLevelOneListInfoCreator();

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
        return isSelect;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(categoryId);
        dest.writeString(categoryName);
        // The byte must stay the third item written, since the constructor reads it third.
        dest.writeByte((byte) (isSelect ? 1 : 0));
    }
}
