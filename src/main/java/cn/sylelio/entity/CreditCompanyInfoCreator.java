/*
 * Creator behind CreditCompanyInfo.CREATOR; it forwards the Parcel to the protected constructor
 * and builds typed arrays for newArray.
 */
package cn.sylelio.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class CreditCompanyInfoCreator implements Parcelable.Creator<CreditCompanyInfo> {
    public CreditCompanyInfo createFromParcel(Parcel in) {
        return new CreditCompanyInfo(in);
    }

    public CreditCompanyInfo[] newArray(int size) {
        return new CreditCompanyInfo[size];
    }
}
