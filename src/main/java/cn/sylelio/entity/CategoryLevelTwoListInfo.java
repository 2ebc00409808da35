/*
 * Describes a second-level category that owns its list of third-level entries, so parceling it
 * also parcels the whole nested list. Unlike the typed lists elsewhere, this list goes through
 * writeList and readList, which tag each element with its class name.
 */
package cn.sylelio.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 二级品类Bean(系列)
 */

public class CategoryLevelTwoListInfo implements Parcelable {
    /**
     * 二级品类ID
     */
    private String categoryId;
    /**
     * 二级品类名称
     */
    private String categoryName;

    private List<CategoryLevelThreeListInfo> categoryLevelThreeList;


    public CategoryLevelTwoListInfo() {
    }

    protected CategoryLevelTwoListInfo(Parcel in) {
        categoryId = in.readString();
        categoryName = in.readString();
        // A fresh list is made first because readList appends into an existing list; a null list
        // written as -1 therefore comes back empty, not null.
        categoryLevelThreeList = new ArrayList<>();
        // The class loader lets readList resolve the element class named in the parcel and find
        // its CREATOR.
        in.readList(categoryLevelThreeList, CategoryLevelThreeListInfo.class.getClassLoader());
    }

    public static final Creator<CategoryLevelTwoListInfo> CREATOR = new CategoryLevelTwoListInfoCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCategoryId() {
        return categoryId;
    }


    public List<CategoryLevelThreeListInfo> getCategoryLevelThreeList() {
        return categoryLevelThreeList;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }


    public void setCategoryLevelThreeList(List<CategoryLevelThreeListInfo> categoryLevelThreeList) {
        this.categoryLevelThreeList = categoryLevelThreeList;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(categoryId);
        dest.writeString(categoryName);
        dest.writeList(categoryLevelThreeList);
    }
}
