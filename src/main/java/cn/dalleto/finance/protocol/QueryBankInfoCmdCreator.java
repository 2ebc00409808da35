/*
 * Parcelable factory for QueryBankInfoCmd. createFromParcel hands the parcel to the protected
 * reading constructor, and newArray returns an array of nulls of the requested size.
 */
package cn.dalleto.finance.protocol;

import android.os.Parcel;
import android.os.Parcelable;

final class QueryBankInfoCmdCreator implements Parcelable.Creator<QueryBankInfoCmd> {
    @Override
    public QueryBankInfoCmd createFromParcel(Parcel in) {
        return new QueryBankInfoCmd(in);
    }

    @Override
    public QueryBankInfoCmd[] newArray(int size) {
        return new QueryBankInfoCmd[size];
    }
}
