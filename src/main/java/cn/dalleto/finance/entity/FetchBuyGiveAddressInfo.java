/*
 * Carries a list of delivery addresses plus a selected one as a Parcelable. The outer object
 * writes the list as a typed list, followed by the selection as a nested Parcelable. Each
 * ReceiveAddressInfo writes its fourteen strings and then a selection byte in a fixed order. The
 * nested class is also Serializable, and it builds two strings from its parts: a comma-joined id
 * path and a concatenated display address.
 */
package cn.dalleto.finance.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class FetchBuyGiveAddressInfo implements Parcelable {


    /**
     * Both public fields start null. writeTypedList and writeParcelable accept null, and the
     * matching reads give null back.
     */
    public List<ReceiveAddressInfo> addressList;
    public ReceiveAddressInfo selectAddressInfo;


    public FetchBuyGiveAddressInfo() {
    }

    protected FetchBuyGiveAddressInfo(Parcel in) {

        // createTypedArrayList pairs with writeTypedList and builds each element through
        // ReceiveAddressInfo.CREATOR. The selected address needs a class loader because
        // writeParcelable records the class name.
        this.addressList = in.createTypedArrayList(ReceiveAddressInfo.CREATOR);
        this.selectAddressInfo = in.readParcelable(ReceiveAddressInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The list is written before the selection, matching the constructor's reads. Because the
        // selection is written separately, after unparceling it is a distinct object from any
        // equal list element.
        dest.writeTypedList(this.addressList);
        dest.writeParcelable(this.selectAddressInfo, flags);
    }

    public static final Creator<FetchBuyGiveAddressInfo> CREATOR = new Creator<FetchBuyGiveAddressInfo>() {
        @Override
        public FetchBuyGiveAddressInfo createFromParcel(Parcel source) {
            return new FetchBuyGiveAddressInfo(source);
        }

        @Override
        public FetchBuyGiveAddressInfo[] newArray(int size) {
            return new FetchBuyGiveAddressInfo[size];
        }
    };

    /**
     * One delivery address: recipient and phone, province, city, county and town ids with their
     * names, a detail line, default and type markers, and a selection flag. String fields start
     * empty except type, which starts null.
     */
    public static class ReceiveAddressInfo implements Parcelable,
            Serializable {
        public String receiveId = "";
        public String receiveName = "";
        public String receivePhone = "";
        public String provinceId = "";
        public String provinceName = "";
        public String cityId = "";
        public String cityName = "";
        public String countyId = "";
        public String countyName = "";
        public String townId = "";
        public String townName = "";
        public String isDefault = "";
        public String type;
        public String receiveAddressDetail = "";
        public boolean isSelect;


        public ReceiveAddressInfo() {
        }

        /**
         * Reads fourteen strings and then a byte, matching writeToParcel. Any nonzero byte is read
         * as selected.
         */
        protected ReceiveAddressInfo(Parcel in) {
            this.receiveId = in.readString();
            this.receiveName = in.readString();
            this.receivePhone = in.readString();
            this.provinceId = in.readString();
            this.provinceName = in.readString();
            this.cityId = in.readString();
            this.cityName = in.readString();
            this.countyId = in.readString();
            this.countyName = in.readString();
            this.townId = in.readString();
            this.townName = in.readString();
            this.isDefault = in.readString();
            this.type = in.readString();
            this.receiveAddressDetail = in.readString();
            this.isSelect = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.receiveId);
            dest.writeString(this.receiveName);
            dest.writeString(this.receivePhone);
            dest.writeString(this.provinceId);
            dest.writeString(this.provinceName);
            dest.writeString(this.cityId);
            dest.writeString(this.cityName);
            dest.writeString(this.countyId);
            dest.writeString(this.countyName);
            dest.writeString(this.townId);
            dest.writeString(this.townName);
            dest.writeString(this.isDefault);
            dest.writeString(this.type);
            dest.writeString(this.receiveAddressDetail);
            dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ReceiveAddressInfo> CREATOR = new Creator<ReceiveAddressInfo>() {
            @Override
            public ReceiveAddressInfo createFromParcel(Parcel source) {
                return new ReceiveAddressInfo(source);
            }

            @Override
            public ReceiveAddressInfo[] newArray(int size) {
                return new ReceiveAddressInfo[size];
            }
        };


        /**
         * Joins the four region ids with commas in province, city, county, town order. For
         * example, ids 11, 1101 and 110105 with an empty town give "11,1101,110105,", and a null
         * id appears as null.
         */
        public String getAddressIdStr() {
            return provinceId + "," + cityId + "," + countyId + "," + townId;
        }

        /**
         * Concatenates the region names and the detail line with no separator. For example,
         * "Prov", "City", "County", an empty town and "Rd 1" give "ProvCityCountyRd 1".
         */
        public String getAddressStr() {
            return provinceName + cityName + countyName + townName + receiveAddressDetail;
        }


    }
}
