/*
 * Wraps a list of ImageEntity objects so it can be passed in a Parcel and rebuilt through CREATOR.
 */
package cn.sylelio.response;

import android.os.Parcel;
import android.os.Parcelable;

import cn.sylelio.entity.ImageEntity;

import java.util.List;

public class PledgeimgRespon implements Parcelable {
    private List<ImageEntity> pledgeImg;
    public static final Creator<PledgeimgRespon> CREATOR = new Creator<PledgeimgRespon>() {
        @Override
        public PledgeimgRespon createFromParcel(Parcel in) {
            return new PledgeimgRespon(in);
        }

        @Override
        public PledgeimgRespon[] newArray(int size) {
            return new PledgeimgRespon[size];
        }
    };

    public PledgeimgRespon() {

    }

    protected PledgeimgRespon(Parcel in) {
        // ImageEntity.CREATOR rebuilds each image in the order written; a list written as null
        // reads back as null.
        pledgeImg = in.createTypedArrayList(ImageEntity.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(pledgeImg);
    }

    /**
     * Returns the stored list directly, so edits made by the caller change this object.
     */
    public List<ImageEntity> getPledgeImg() {
        return pledgeImg;
    }

    public void setPledgeImg(List<ImageEntity> pledgeImg) {
        this.pledgeImg = pledgeImg;
    }
}
