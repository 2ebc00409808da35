/*
 * Pairs a community name with its value, both empty by default, and carries them as a Parcelable
 * with the name written and read before the value.
 */
package cn.dalleto.finance.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class EventTypeEntity implements Parcelable {

    private String communityName = "", communityValue = "";

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getCommunityValue() {
        return communityValue;
    }

    public void setCommunityValue(String communityValue) {
        this.communityValue = communityValue;
    }

    public EventTypeEntity() {
    }

    /**
     * Stores the arguments as given, so passing null replaces the empty defaults.
     */
    public EventTypeEntity(String communityName, String communityValue) {
        this.communityName = communityName;
        this.communityValue = communityValue;
    }

    /**
     * The read order, name then value, must match writeToParcel, or the two strings swap.
     */
    protected EventTypeEntity(Parcel in) {
        this.communityName = in.readString();
        this.communityValue = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.communityName);
        dest.writeString(this.communityValue);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel uses this to rebuild single instances through the parcel constructor and to allocate
     * arrays.
     */
    public static final Creator<EventTypeEntity> CREATOR = new Creator<EventTypeEntity>() {
        @Override
        public EventTypeEntity createFromParcel(Parcel source) {
            return new EventTypeEntity(source);
        }

        @Override
        public EventTypeEntity[] newArray(int size) {
            return new EventTypeEntity[size];
        }
    };
}
