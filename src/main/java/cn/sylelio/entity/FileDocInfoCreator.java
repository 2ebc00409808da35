/*
 * Rebuilds FileDocInfo from a Parcel via the protected constructor and allocates FileDocInfo
 * arrays on request.
 */
package cn.sylelio.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class FileDocInfoCreator implements Parcelable.Creator<FileDocInfo> {
    public FileDocInfo createFromParcel(Parcel in) {
        return new FileDocInfo(in);
    }

    public FileDocInfo[] newArray(int size) {
        return new FileDocInfo[size];
    }
}
