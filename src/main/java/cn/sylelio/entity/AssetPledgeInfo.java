/*
 * Carries one pledged item as a Parcelable so it can move between Android components: an id, a
 * name, a category name, a category icon, plus an attribute list and a source list. writeToParcel
 * writes the four strings and then the two typed lists. The Parcel constructor, which
 * AssetPledgeInfoCreator calls, reads them back in the same order, so the two methods must change
 * together.
 */
package cn.sylelio.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AssetPledgeInfo implements Parcelable {
    /**
     * 质押物ID
     */
    private String pledgeId;
    /**
     * 质押物名称
     */
    private String pledgeName;
    /**
     * 质押物品类名称
     */
    private String pledgeSourcesName;
    /**
     * 质押物品类图标
     */
    private String pledgeSourcesIcon;
    /**
     * 其他属性
     */
    private List<EntityKV> pledgeAtt;
    private List<VsourceInfo> vsources;


    public AssetPledgeInfo() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; each list is rebuilt with its
     * element type's CREATOR, and a list written as null comes back null.
     */
    protected AssetPledgeInfo(Parcel in) {
        pledgeId = in.readString();
        pledgeName = in.readString();
        pledgeSourcesName = in.readString();
        pledgeSourcesIcon = in.readString();
        pledgeAtt = in.createTypedArrayList(EntityKV.CREATOR);
        vsources = in.createTypedArrayList(VsourceInfo.CREATOR);
    }

    public static final Creator<AssetPledgeInfo> CREATOR = new AssetPledgeInfoCreator();

    /**
     * Static accessor returning the same CREATOR instance the framework finds by field name.
     */
    public static Creator<AssetPledgeInfo> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<EntityKV> getPledgeAtt() {
        return pledgeAtt;
    }

    public String getPledgeId() {
        return pledgeId;
    }

    public String getPledgeName() {
        return pledgeName;
    }

    public String getPledgeSourcesIcon() {
        return pledgeSourcesIcon;
    }

    public String getPledgeSourcesName() {
        return pledgeSourcesName;
    }

    public List<VsourceInfo> getVsources() {
        return vsources;
    }

    public void setPledgeAtt(List<EntityKV> pledgeAtt) {
        this.pledgeAtt = pledgeAtt;
    }

    public void setPledgeId(String pledgeId) {
        this.pledgeId = pledgeId;
    }

    public void setPledgeName(String pledgeName) {
        this.pledgeName = pledgeName;
    }

    public void setPledgeSourcesIcon(String pledgeSourcesIcon) {
        this.pledgeSourcesIcon = pledgeSourcesIcon;
    }

    public void setPledgeSourcesName(String pledgeSourcesName) {
        this.pledgeSourcesName = pledgeSourcesName;
    }

    public void setVsources(List<VsourceInfo> vsources) {
        this.vsources = vsources;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pledgeId);
        dest.writeString(pledgeName);
        dest.writeString(pledgeSourcesName);
        dest.writeString(pledgeSourcesIcon);
        // writeTypedList writes a count and then each element without its class name, which is why
        // the reading side must supply the exact CREATOR for each list.
        dest.writeTypedList(pledgeAtt);
        dest.writeTypedList( vsources);
    }

}
