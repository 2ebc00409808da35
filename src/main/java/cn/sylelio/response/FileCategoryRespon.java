/*
 * Wraps a list of AssetfileInfo entries so it can travel in a Parcel, with CREATOR rebuilding the
 * object through the protected constructor.
 */
package cn.sylelio.response;

import android.os.Parcel;
import android.os.Parcelable;

import cn.sylelio.entity.AssetfileInfo;

import java.util.List;

public class FileCategoryRespon implements Parcelable {
    private List<AssetfileInfo> fileCategory;
    public static final Creator<FileCategoryRespon> CREATOR = new Creator<FileCategoryRespon>() {
        @Override
        public FileCategoryRespon createFromParcel(Parcel in) {
            return new FileCategoryRespon(in);
        }

        @Override
        public FileCategoryRespon[] newArray(int size) {
            return new FileCategoryRespon[size];
        }
    };

    public FileCategoryRespon() {

    }

    protected FileCategoryRespon(Parcel in) {
        // Uses AssetfileInfo.CREATOR for every element, so the element type is fixed by this code
        // and no class names are written into the parcel. A null list comes back as null.
        fileCategory = in.createTypedArrayList(AssetfileInfo.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(fileCategory);
    }

    public List<AssetfileInfo> getFileCategory() {
        return fileCategory;
    }

    public void setFileCategory(List<AssetfileInfo> fileCategory) {
        this.fileCategory = fileCategory;
    }
}
