/*
 * Holds a list of CategoryLevelOneRespon objects and parcels it. Each element writes and reads
 * itself through CategoryLevelOneRespon's own writeToParcel and CREATOR, so every id and both
 * level lists travel with it.
 */
package cn.sylelio.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CategoryLevelTwoRespon implements Parcelable {
    /**
     * Each element is a CategoryLevelOneRespon, which carries both level lists.
     */
    private List<CategoryLevelOneRespon> categoryLevelTwoAllList;
    public static final Creator<CategoryLevelTwoRespon> CREATOR = new Creator<CategoryLevelTwoRespon>() {
        @Override
        public CategoryLevelTwoRespon createFromParcel(Parcel in) {
            return new CategoryLevelTwoRespon(in);
        }

        @Override
        public CategoryLevelTwoRespon[] newArray(int size) {
            return new CategoryLevelTwoRespon[size];
        }
    };

    public CategoryLevelTwoRespon() {

    }

    /**
     * A null outer list is read back as null, and an empty one comes back as an empty list.
     */
    protected CategoryLevelTwoRespon(Parcel in) {
        categoryLevelTwoAllList = in.createTypedArrayList(CategoryLevelOneRespon.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(categoryLevelTwoAllList);
    }

    public List<CategoryLevelOneRespon> getCategoryLevelTwoAllList() {
        return categoryLevelTwoAllList;
    }

    public void setCategoryLevelTwoAllList(List<CategoryLevelOneRespon> categoryLevelTwoAllList) {
        this.categoryLevelTwoAllList = categoryLevelTwoAllList;
    }
}
