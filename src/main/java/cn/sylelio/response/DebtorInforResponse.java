/*
 * Wraps a list of DebtorInfor records so the list can be passed in a Parcel; CREATOR rebuilds the
 * object through the protected constructor.
 */
package cn.sylelio.response;

import android.os.Parcel;
import android.os.Parcelable;

import cn.sylelio.entity.DebtorInfor;

import java.util.List;

public class DebtorInforResponse implements Parcelable {
    private List<DebtorInfor> debtorInfor;
    public static final Creator<DebtorInforResponse> CREATOR = new Creator<DebtorInforResponse>() {
        @Override
        public DebtorInforResponse createFromParcel(Parcel in) {
            return new DebtorInforResponse(in);
        }

        @Override
        public DebtorInforResponse[] newArray(int size) {
            return new DebtorInforResponse[size];
        }
    };

    public DebtorInforResponse() {

    }

    /**
     * DebtorInfor.CREATOR rebuilds every element in turn. A list written as null is read back as
     * null, so getDebtorInfor can return null after a round trip.
     */
    protected DebtorInforResponse(Parcel in) {
        debtorInfor = in.createTypedArrayList(DebtorInfor.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(debtorInfor);
    }

    public List<DebtorInfor> getDebtorInfor() {
        return debtorInfor;
    }

    public void setDebtorInfor(List<DebtorInfor> debtorInfor) {
        this.debtorInfor = debtorInfor;
    }
}
