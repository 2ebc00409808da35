package cn.sylelio.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Debtor entry of DebtorInforResponse. The app reads none of its fields, so it holds none and
 * parcels nothing.
 */
public class DebtorInfor implements Parcelable {

    public DebtorInfor() {
    }

    /**
     * Reads nothing because writeToParcel writes nothing; any field added must be handled in both.
     */
    protected DebtorInfor(Parcel in) {
    }

    public static final Creator<DebtorInfor> CREATOR = new DebtorInforCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
