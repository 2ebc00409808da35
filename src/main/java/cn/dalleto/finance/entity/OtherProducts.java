/*
 * Describes one portfolio option: its id and annual rate text, flags, a strategy summary, advisor
 * details, selection state, and a list of GroupSecListInfo rows for its products. It is
 * Parcelable: writeToParcel writes eleven strings and one typed list, and CREATOR.createFromParcel
 * reads them back in the same order. The list elements are rebuilt through
 * GroupSecListInfo.CREATOR.
 */
package cn.dalleto.finance.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

// 期权
public class OtherProducts implements Parcelable {
    /**
     * Fields are package-private so CREATOR can assign them directly. Only selectState and
     * userChooseFlag start as ""; every other field is null until set.
     */
    String portId;
    String portAnnualRate;
    String correlateFlag;//是否已被赠送
    String hotPortFlag;//热点标志位
    /**
     * Stored by reference, and setProductInfo may set it to null. An unparceled object, however,
     * always gets a non-null list.
     */
    List<GroupSecListInfo> productInfo;
    String strategyDesc;//策略简介
    String consultHeadUrl;
    String consultName;
    String consultType;//这个指的是投顾类型
    String consultUrl;
    String selectState="";//"1"-选中，"2"-未选中
    String userChooseFlag="";//用户选择标志位
   
	public String getConsultHeadUrl() {
        return consultHeadUrl;
    }

    public String getConsultName() {
        return consultName;
    }

    public String getConsultType() {
        return consultType;
    }

    public String getConsultUrl() {
        return consultUrl;
    }

    public String getCorrelateFlag() {
        return correlateFlag;
    }

    public String getHotPortFlag() {
        return hotPortFlag;
    }

    public String getPortAnnualRate() {
        return portAnnualRate;
    }

    public String getPortId() {
        return portId;
    }

    public List<GroupSecListInfo> getProductInfo() {
        return productInfo;
    }

    public String getStrategyDesc() {
        return strategyDesc;
    }

    public void setConsultHeadUrl(String consultHeadUrl) {
        this.consultHeadUrl = consultHeadUrl;
    }

    public void setConsultName(String consultName) {
        this.consultName = consultName;
    }

    public void setConsultType(String consultType) {
        this.consultType = consultType;
    }

    public void setConsultUrl(String consultUrl) {
        this.consultUrl = consultUrl;
    }

    public void setCorrelateFlag(String correlateFlag) {
        this.correlateFlag = correlateFlag;
    }

    public void setHotPortFlag(String hotPortFlag) {
        this.hotPortFlag = hotPortFlag;
    }

    public void setPortAnnualRate(String portAnnualRate) {
        this.portAnnualRate = portAnnualRate;
    }

    public void setPortId(String portId) {
        this.portId = portId;
    }

    public void setProductInfo(List<GroupSecListInfo> productInfo) {
        this.productInfo = productInfo;
    }

    public void setStrategyDesc(String strategyDesc) {
        this.strategyDesc = strategyDesc;
    }

    
	public String getSelectState() {
		return selectState;
	}

	public String getUserChooseFlag() {
		return userChooseFlag;
	}

	public void setSelectState(String selectState) {
		this.selectState = selectState;
	}

	public void setUserChooseFlag(String userChooseFlag) {
		this.userChooseFlag = userChooseFlag;
	}

	@Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is portId, portAnnualRate, correlateFlag, hotPortFlag, productInfo, then
        // strategyDesc through userChooseFlag as declared. createFromParcel must read in exactly
        // this sequence.
        dest.writeString(portId);
        dest.writeString(portAnnualRate);
        dest.writeString(correlateFlag);
        dest.writeString(hotPortFlag);
        // writeTypedList parcels each row through GroupSecListInfo.writeToParcel, so that class's
        // field order also shapes this parcel.
        dest.writeTypedList(productInfo);
        dest.writeString(strategyDesc);
        dest.writeString(consultHeadUrl);
        dest.writeString(consultName);
        dest.writeString(consultType);
        dest.writeString(consultUrl);
        dest.writeString(selectState);
        dest.writeString(userChooseFlag);        
    }

    public static final Creator<OtherProducts> CREATOR = new Creator<OtherProducts>() {
        @Override
        public OtherProducts createFromParcel(Parcel pack) {
            // Uses the implicit no-arg constructor; each read, taken in write order, overrides the
            // "" defaults of selectState and userChooseFlag.
            OtherProducts otherProducts = new OtherProducts();
            otherProducts.portId = pack.readString();
            otherProducts.portAnnualRate = pack.readString();
            otherProducts.correlateFlag = pack.readString();
            otherProducts.hotPortFlag = pack.readString();
            // readTypedList fills a fresh ArrayList, which is then assigned, so productInfo is
            // never null here whatever list was written.
            List<GroupSecListInfo> productInfo = new ArrayList<>();
            pack.readTypedList(productInfo, GroupSecListInfo.CREATOR);
            otherProducts.productInfo = productInfo;
            otherProducts.strategyDesc = pack.readString();
            otherProducts.consultHeadUrl = pack.readString();
            otherProducts.consultName = pack.readString();
            otherProducts.consultType = pack.readString();
            otherProducts.consultUrl = pack.readString();
            otherProducts.selectState = pack.readString();
            otherProducts.userChooseFlag = pack.readString();            
            return otherProducts;
        }

        @Override
        public OtherProducts[] newArray(int size) {
            return new OtherProducts[size];
        }
    };
}
