/*
 * Supplies CategoryLevelTwoListInfo.CREATOR by delegating to the protected Parcel constructor,
 * which in turn rebuilds the nested third-level list; newArray sizes typed arrays.
 */
package cn.sylelio.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class CategoryLevelTwoListInfoCreator implements Parcelable.Creator<CategoryLevelTwoListInfo> {
    public CategoryLevelTwoListInfo createFromParcel(Parcel in) {
        return new CategoryLevelTwoListInfo(in);
    }

    public CategoryLevelTwoListInfo[] newArray(int size) {
        return new CategoryLevelTwoListInfo[size];
    }
}
