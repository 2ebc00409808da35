/*
 * Holds a name and an identifier for one dishonest-entity entry, sent between components as a
 * Parcelable via DishonestInfoCreator.
 */
package cn.sylelio.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DishonestInfo implements Parcelable {
    /**
     * 公司名称
     */
    private String name;

    private String dishonestId;

    public DishonestInfo() {
    }

    /**
     * Reads name before dishonestId, mirroring writeToParcel; both are plain strings, so null
     * values survive the round trip.
     */
    protected DishonestInfo(Parcel in) {
        name = in.readString();
        dishonestId = in.readString();
    }

    public static final Creator<DishonestInfo> CREATOR = new DishonestInfoCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDishonestId() {
        return dishonestId;
    }

    public String getName() {
        return name;
    }

    public void setDishonestId(String dishonestId) {
        this.dishonestId = dishonestId;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here defines the parcel layout the constructor expects.
        dest.writeString(name);
        dest.writeString(dishonestId);
    }
}
