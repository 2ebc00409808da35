/*
 * Backs CategoryLevelThreeListInfo.CREATOR: createFromParcel hands the Parcel to the protected
 * constructor, and newArray returns a null-filled array of the given size.
 */
package cn.sylelio.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class CategoryLevelThreeListInfoCreator implements Parcelable.Creator<CategoryLevelThreeListInfo> {
    public CategoryLevelThreeListInfo createFromParcel(Parcel in) {
        return new CategoryLevelThreeListInfo(in);
    }

    public CategoryLevelThreeListInfo[] newArray(int size) {
        return new CategoryLevelThreeListInfo[size];
    }
}
