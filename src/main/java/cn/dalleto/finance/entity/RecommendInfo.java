/*
 * A pie-chart slice with a name, value and colour that can also be passed between Android
 * components as a Parcelable. The string constants name category type codes "0" to "4". Only the
 * name, value and colour go into the parcel, and the creator rebuilds the object through the
 * three-argument constructor. unpackJson is an empty method, so it leaves the slice unchanged.
 */
package cn.dalleto.finance.entity;

import android.os.Parcel;
import android.os.Parcelable;

import cn.dalleto.finance.ui.PieChartView;

import com.alibaba.fastjson.JSONObject;

/**
 * 推荐资产类别和动态风险类别列表
 * 继承自PieChartView.Slice以实现饼状图的切割绘制
 */

public class RecommendInfo extends PieChartView.Slice implements IBaseModel, Parcelable {
    /**
     * 类型 -- ategryList
     * 0：收益升序
     * 1：精选组合
     * 2：自选组合
     * 3：精选理财
     */
    //收益升序
    public static final String SELECT_YIELD = "0";
    //精选组合
    public static final String SELECT_GROUP = "1";
    //自选组合
    public static final String CUSTOM_GROUP = "2";
    //精选理财
    public static final String OPTIONAL_OPTION = "3";

    /**
     * Code "4", next after the four codes documented above; like the others it is a string, so
     * compare it with equals.
     */
    public static final String GIFT_GROUP = "4";


    public RecommendInfo(String itemName, double itemValue, int color) {
        super(itemName, itemValue, color);
    }

    @Override
    public void unpackJson(JSONObject jsonObject) {
    }

    /**
     * Reads a string, a double and an int, the same order writeToParcel uses, then passes them to
     * the public constructor.
     */
    public static final Creator<RecommendInfo> CREATOR = new Creator<RecommendInfo>() {
        @Override
        public RecommendInfo createFromParcel(Parcel source) {
            String itemName = source.readString();
            double itemValue = source.readDouble();
            int color = source.readInt();
            return new RecommendInfo(itemName, itemValue, color);
        }

        @Override
        public RecommendInfo[] newArray(int size) {
            return new RecommendInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getItemName());
        dest.writeDouble(getItemValue());
        dest.writeInt(getColor());
    }

}
