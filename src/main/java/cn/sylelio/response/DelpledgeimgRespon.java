/*
 * Carries three strings, optStatus, optDes and imgId, which can be flattened into a Parcel and
 * rebuilt through CREATOR.
 */
package cn.sylelio.response;

import android.os.Parcel;
import android.os.Parcelable;

public class DelpledgeimgRespon implements Parcelable {
    private String optStatus;
    private String optDes;
    private String imgId;
    public static final Creator<DelpledgeimgRespon> CREATOR = new Creator<DelpledgeimgRespon>() {
        @Override
        public DelpledgeimgRespon createFromParcel(Parcel in) {
            return new DelpledgeimgRespon(in);
        }

        @Override
        public DelpledgeimgRespon[] newArray(int size) {
            return new DelpledgeimgRespon[size];
        }
    };

    /**
     * All fields start null and stay null until a setter runs.
     */
    public DelpledgeimgRespon() {

    }

    /**
     * Reads the three strings in the order writeToParcel writes them. Because all three are
     * strings, a mismatch would not fail; each value would land in the wrong field.
     */
    protected DelpledgeimgRespon(Parcel in) {
        optStatus = in.readString();
        optDes = in.readString();
        imgId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(optStatus);
        dest.writeString(optDes);
        dest.writeString(imgId);
    }

    public String getImgId() {
        return imgId;
    }

    public String getOptDes() {
        return optDes;
    }

    public String getOptStatus() {
        return optStatus;
    }

    public void setImgId(String imgId) {
        this.imgId = imgId;
    }

    public void setOptDes(String optDes) {
        this.optDes = optDes;
    }

    public void setOptStatus(String optStatus) {
        this.optStatus = optStatus;
    }
}
