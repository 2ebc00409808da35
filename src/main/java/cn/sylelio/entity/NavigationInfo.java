/*
 * Carries five public strings for one navigation entry and parcels them. writeToParcel writes
 * title, iconUrl, jumpUrl, seq and jumpType in that order. The protected constructor, reached
 * through NavigationInfoCreator, reads them in the same order.
 */
package cn.sylelio.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class NavigationInfo implements Parcelable {
    public String title;
    public String iconUrl;
    public String jumpUrl;
    public String seq;
    public String jumpType;

    public NavigationInfo() {
    }

    /**
     * Must mirror writeToParcel field for field, or values land in the wrong fields.
     */
    protected NavigationInfo(Parcel in) {
        title = in.readString();
        iconUrl = in.readString();
        jumpUrl = in.readString();
        seq = in.readString();
        jumpType = in.readString();
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(iconUrl);
        dest.writeString(jumpUrl);
        dest.writeString(seq);
        dest.writeString(jumpType);
    }

    public static final Parcelable.Creator<NavigationInfo> CREATOR = new NavigationInfoCreator();
}
