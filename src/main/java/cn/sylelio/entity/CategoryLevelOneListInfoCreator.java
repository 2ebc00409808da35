/*
 * Creator that CategoryLevelOneListInfo.CREATOR points to; createFromParcel runs the protected
 * Parcel constructor, and newArray returns a null-filled array of the requested size.
 */
package cn.sylelio.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class CategoryLevelOneListInfoCreator implements Parcelable.Creator<CategoryLevelOneListInfo> {
    public CategoryLevelOneListInfo createFromParcel(Parcel in) {
        return new CategoryLevelOneListInfo(in);
    }

    public CategoryLevelOneListInfo[] newArray(int size) {
        return new CategoryLevelOneListInfo[size];
    }
}
