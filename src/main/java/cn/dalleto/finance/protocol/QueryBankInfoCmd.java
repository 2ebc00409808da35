/*
 * Queries the user's bank card state and sends nothing beyond the common parameters. It keeps the
 * bind flag, the available coffers amount, the coffers switch and a list of UserBankInfo cards. It
 * is Parcelable so the parsed result can travel in a Parcel, but only these four response values
 * are written, not url or the reply's code and message.
 */
package cn.dalleto.finance.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import cn.dalleto.finance.entity.UserBankInfo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.common.json.JsonMap;

import java.util.ArrayList;

/**
 * package:  cn.dalleto.finance.protocol
 * description:  查询银行卡信息
 */
public class QueryBankInfoCmd extends BaseCmd implements Parcelable {

    public static final Creator<QueryBankInfoCmd> CREATOR = new QueryBankInfoCmdCreator();
    /** 	用户是否绑卡:true为绑卡，false为未绑卡 */
    private String bindCardFlag = "";
    /**  可用小金库资金 */
    private String coffersAmount = "";
    /**  小金库开关：true为打开，false为关闭 */
    private String coffersSwitch = "";
    private ArrayList<UserBankInfo> bankCards;

    public QueryBankInfoCmd() {
        url = "/invest/app/usr/queryBankInfo.json";
    }

    /**
     * Reads in the same order that writeToParcel writes, so both must change together. A command
     * rebuilt here keeps BaseCmd's empty url.
     */
    protected QueryBankInfoCmd(Parcel in) {
        bindCardFlag = in.readString();
        coffersAmount = in.readString();
        coffersSwitch = in.readString();
        bankCards = in.createTypedArrayList(UserBankInfo.CREATOR);
    }

    /**
     * Each element must be a JSON object, because it is cast to JSONObject before fastjson
     * converts it. The list is replaced, not appended to.
     */
    private void parseBankCards(JSONArray array) {
        bankCards = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            UserBankInfo bankCard = JSON.toJavaObject((JSONObject) array.get(i), UserBankInfo.class);
            bankCards.add(bankCard);
        }
    }

    @Override
    public void fillParams(JsonMap data) throws Exception {
    }

    @Override
    public void parseData(JsonMap root) throws Exception {
        bindCardFlag = getString(root, "isBindCard");                      /**	用户是否绑卡:true为绑卡，false为未绑卡 */
        coffersAmount = getString(root, "coffersAmt");                   /** 可用小金库资金 */
        coffersSwitch = getString(root, "coffersSwitch");                     /** 小金库开关：true为打开，false为关闭 */
        // When the key is absent or the array is empty, bankCards keeps its earlier value, which
        // is null on a new object.
        if (root.containsKey("bankCardList")) {
            JSONArray array = JSONArray.parseArray(root.getString("bankCardList"));
            if (array != null && array.size() > 0) {
                parseBankCards(array);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bindCardFlag);
        dest.writeString(coffersAmount);
        dest.writeString(coffersSwitch);
        // A null list is written as a marker that createTypedArrayList turns back into null.
        dest.writeTypedList(bankCards);
    }
}
