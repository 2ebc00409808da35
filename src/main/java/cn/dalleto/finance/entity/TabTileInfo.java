/*
 * A parcelable pair of tab name and tab query type. It is written and read in that order so a
 * TabTileInfo can pass between Android components through CREATOR.
 */
package cn.dalleto.finance.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * tab实体类
 *
 */
public class TabTileInfo implements Parcelable {

    private String tabName = "";
    private String tabQueryType = "";

    /**
     * Keeps both fields at "", for callers that fill them through the setters.
     */
    public TabTileInfo(){

    }

    public TabTileInfo(String tabName,String tabQueryType){
        this.tabName  = tabName;
        this.tabQueryType = tabQueryType;
    }

    public String getTabName() {
        return tabName;
    }

    public String getTabQueryType() {
        return tabQueryType;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public void setTabQueryType(String tabQueryType) {
        this.tabQueryType = tabQueryType;
    }


    public static final Parcelable.Creator<TabTileInfo> CREATOR = new TabTileInfoCreator();

    /**
     * The read order must match writeToParcel: tabName first, then tabQueryType.
     */
    protected TabTileInfo(Parcel in) {
        tabName = in.readString();
        tabQueryType = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tabName);
        dest.writeString(tabQueryType);
    }
}
