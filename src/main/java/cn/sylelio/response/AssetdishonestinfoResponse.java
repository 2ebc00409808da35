/*
 * Wraps a single key-value list and makes it parcelable. writeToParcel and the protected
 * constructor each handle only that one typed list, and CREATOR uses the constructor to rebuild
 * the object.
 */
package cn.sylelio.response;

import android.os.Parcel;
import android.os.Parcelable;

import cn.sylelio.entity.EntityKV;

import java.util.List;

public class AssetdishonestinfoResponse implements Parcelable {
    private List<EntityKV> dishonest;
    public static final Creator<AssetdishonestinfoResponse> CREATOR = new Creator<AssetdishonestinfoResponse>() {
        @Override
        public AssetdishonestinfoResponse createFromParcel(Parcel in) {
            return new AssetdishonestinfoResponse(in);
        }

        @Override
        public AssetdishonestinfoResponse[] newArray(int size) {
            return new AssetdishonestinfoResponse[size];
        }
    };

    public AssetdishonestinfoResponse() {

    }

    /**
     * createTypedArrayList rebuilds each element with EntityKV.CREATOR. A list that writeTypedList
     * wrote as null is read back as null, not as an empty list.
     */
    protected AssetdishonestinfoResponse(Parcel in) {
        dishonest = in.createTypedArrayList(EntityKV.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(dishonest);
    }

    public List<EntityKV> getDishonest() {
        return dishonest;
    }

    public void setDishonest(List<EntityKV> dishonest) {
        this.dishonest = dishonest;
    }
}
