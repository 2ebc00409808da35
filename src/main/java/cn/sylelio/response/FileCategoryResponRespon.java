/*
 * Wraps a list of FileInfoCategoryInfo entries and parcels it with the generic writeList and
 * readList calls instead of typed lists, so each element is written together with its type.
 */
package cn.sylelio.response;

import android.os.Parcel;
import android.os.Parcelable;

import cn.sylelio.entity.FileInfoCategoryInfo;

import java.util.ArrayList;
import java.util.List;

public class FileCategoryResponRespon implements Parcelable {
    private List<FileInfoCategoryInfo> fileInfoCategory;
    public static final Creator<FileCategoryResponRespon> CREATOR = new Creator<FileCategoryResponRespon>() {
        @Override
        public FileCategoryResponRespon createFromParcel(Parcel in) {
            return new FileCategoryResponRespon(in);
        }

        @Override
        public FileCategoryResponRespon[] newArray(int size) {
            return new FileCategoryResponRespon[size];
        }
    };

    public FileCategoryResponRespon() {

    }

    protected FileCategoryResponRespon(Parcel in) {
        // readList only appends to a list that already exists, so the field is created empty
        // first. A list written as null therefore comes back as an empty list, not null.
        fileInfoCategory = new ArrayList<FileInfoCategoryInfo>();
        // The class loader lets the parcel resolve the element class recorded in the data.
        in.readList(fileInfoCategory,FileInfoCategoryInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(fileInfoCategory);
    }

    public List<FileInfoCategoryInfo> getFileInfoCategory() {
        return fileInfoCategory;
    }

    public void setFileInfoCategory(List<FileInfoCategoryInfo> fileInfoCategory) {
        this.fileInfoCategory = fileInfoCategory;
    }
}
