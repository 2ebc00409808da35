/*
 * Parcelable factory for UpdatepledgeimgCmd. createFromParcel hands the parcel to the protected
 * reading constructor, and newArray returns an array of nulls of the requested size.
 */
package cn.dalleto.finance.protocol;

import android.os.Parcel;
import android.os.Parcelable;

final class UpdatepledgeimgCmdCreator implements Parcelable.Creator<UpdatepledgeimgCmd> {
    @Override
    public UpdatepledgeimgCmd createFromParcel(Parcel in) {
        return new UpdatepledgeimgCmd(in);
    }

    @Override
    public UpdatepledgeimgCmd[] newArray(int size) {
        return new UpdatepledgeimgCmd[size];
    }
}
