/*
 * Builds EntityKV from a Parcel through its protected constructor; createTypedArrayList uses it
 * for each list element.
 */
package cn.sylelio.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class EntityKVCreator implements Parcelable.Creator<EntityKV> {
    public EntityKV createFromParcel(Parcel in) {
        return new EntityKV(in);
    }

    public EntityKV[] newArray(int size) {
        return new EntityKV[size];
    }
}
