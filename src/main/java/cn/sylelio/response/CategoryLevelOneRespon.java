/*
 * Holds a category id and two category lists, one per level, and makes the whole set parcelable.
 * CategoryLevelTwoRespon nests instances of this class, so this writeToParcel and constructor run
 * once for each element of that outer list.
 */
package cn.sylelio.response;

import android.os.Parcel;
import android.os.Parcelable;

import cn.sylelio.entity.CategoryLevelOneListInfo;
import cn.sylelio.entity.CategoryLevelTwoListInfo;

import java.util.List;

public class CategoryLevelOneRespon implements Parcelable {
    private String categoryId;
    private List<CategoryLevelTwoListInfo> categoryLevelTwoList;
    private List<CategoryLevelOneListInfo> categoryLevelOneList;
    /**
     * Used by the system and also by CategoryLevelTwoRespon's constructor, which passes it to
     * createTypedArrayList to rebuild each nested element.
     */
    public static final Creator<CategoryLevelOneRespon> CREATOR = new Creator<CategoryLevelOneRespon>() {
        @Override
        public CategoryLevelOneRespon createFromParcel(Parcel in) {
            return new CategoryLevelOneRespon(in);
        }

        @Override
        public CategoryLevelOneRespon[] newArray(int size) {
            return new CategoryLevelOneRespon[size];
        }
    };

    public CategoryLevelOneRespon() {

    }

    /**
     * Reads the id, then the level-two list, then the level-one list, the same order writeToParcel
     * uses. The level-two list comes first here, so any new field must be added at the same
     * position on both sides.
     */
    protected CategoryLevelOneRespon(Parcel in) {
        categoryId = in.readString();
        categoryLevelTwoList = in.createTypedArrayList(CategoryLevelTwoListInfo.CREATOR);
        categoryLevelOneList = in.createTypedArrayList(CategoryLevelOneListInfo.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(categoryId);
        dest.writeTypedList(categoryLevelTwoList);
        dest.writeTypedList(categoryLevelOneList);
    }

    public String getCategoryId() {
        return categoryId;
    }

    public List<CategoryLevelOneListInfo> getCategoryLevelOneList() {
        return categoryLevelOneList;
    }

    public List<CategoryLevelTwoListInfo> getCategoryLevelTwoList() {
        return categoryLevelTwoList;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryLevelOneList(List<CategoryLevelOneListInfo> categoryLevelOneList) {
        this.categoryLevelOneList = categoryLevelOneList;
    }

    public void setCategoryLevelTwoList(List<CategoryLevelTwoListInfo> categoryLevelTwoList) {
        this.categoryLevelTwoList = categoryLevelTwoList;
    }
}
