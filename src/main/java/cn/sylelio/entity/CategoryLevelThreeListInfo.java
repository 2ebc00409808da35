/*
 * Describes a third-level category with an id, a name and a picture URL, and is the element type
 * inside CategoryLevelTwoListInfo's list. Its three strings are written and read in the same
 * order, and CategoryLevelThreeListInfoCreator rebuilds it through the protected Parcel
 * constructor.
 */
package cn.sylelio.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 三级品类Bean（型号）
 */

public class CategoryLevelThreeListInfo implements Parcelable {
    /**
     * 三级品类ID
     */
    private String categoryId;
    /**
     * 三级品类名称
     */
    private String categoryName;

    private String categoryPicUrl;

    public CategoryLevelThreeListInfo() {
    }

    /**
     * Order is id, name, picture URL, matching writeToParcel; swapping two reads would silently
     * put one string into another's field.
     */
    protected CategoryLevelThreeListInfo(Parcel in) {
        categoryId = in.readString();
        categoryName = in.readString();
        categoryPicUrl = in.readString();
    }

    /**
     * The nested readList in CategoryLevelTwoListInfo finds this field to rebuild each element.
     */
    public static final Creator<CategoryLevelThreeListInfo> CREATOR = new CategoryLevelThreeListInfoCreator();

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

    public String getCategoryPicUrl() {
        return categoryPicUrl;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }


    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryPicUrl(String categoryPicUrl) {
        this.categoryPicUrl = categoryPicUrl;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(categoryId);
        dest.writeString(categoryName);
        dest.writeString(categoryPicUrl);
    }
}
