/*
 * Base of the backend call objects: each subclass sets url in its constructor, writes its own
 * fields into the request in fillParams and reads reply fields in parseData. buildRequest puts the
 * shared user and client values into a fresh JsonMap and then lets fillParams add or replace keys;
 * getRequestData and getRequest both go through it. unpackResponse strips a BOM, stores msgCode,
 * msg and the raw data text, and passes data on to parseData only for the success code.
 */
package cn.dalleto.finance.protocol;

import android.os.Build;
import android.text.TextUtils;

import cn.dalleto.finance.baseUtil.AppUtils;
import cn.dalleto.finance.baseUtil.LogUtil;
import cn.dalleto.finance.data.Constant;
import cn.dalleto.finance.data.UserInfo;

import com.common.json.JsonMap;
import com.common.json.JsonUtil;

/**
 * package:  cn.dalleto.finance.protocol
 * description:  与后台交互协议的基类
 */
public abstract class BaseCmd {
    /**
     * Null until the first buildRequest, which replaces it with a new map on each call.
     */
    JsonMap requestParams;
    /** backend url */
    public String url = "";
    /** return code */
    public String msgCode = "";
    /** return message */
    public String msg = "";
    /** return data */
    public String data = "";

    /**
     * Called before fillParams, so a subclass that puts the same key replaces these values.
     * clientType is the string 2, and osVersion is the SDK level as an integer.
     */
    private void addCommonParams(JsonMap requestParams) throws Exception {
        requestParams.put("userId", UserInfo.getInstance().getUserId());
        requestParams.put("userUuid", UserInfo.getInstance().getUserUuid());
        requestParams.put("clientType", "2");
        requestParams.put("osVersion", Integer.valueOf(Build.VERSION.SDK_INT));
        requestParams.put("version", AppUtils.getVersionName());
    }

    /**
     * 去除编码中的BOM
     */
    public static final String stripBom(String jsonStr) {
        // Null or empty text comes back unchanged, and only a single leading U+FEFF is removed.
        if (!TextUtils.isEmpty(jsonStr)) {
            final String BOM_UTF8 = "\uFEFF";
            if (jsonStr.startsWith(BOM_UTF8)) {
                jsonStr = jsonStr.substring(1);
            }
        }
        return jsonStr;
    }

    public String getMsgCode() {
        return msgCode;
    }

    public abstract void fillParams(JsonMap data) throws Exception;

    /**
     * Gives an empty string when the key is absent, so fields filled through it keep a non-null
     * value for missing keys.
     */
    public String getString(JsonMap root, String key) {
        if (!root.containsKey(key)) {
            return "";
        }
        return root.getString(key);
    }

    public abstract void parseData(JsonMap root) throws Exception;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsgCode(String code) {
        msgCode = code;
    }

    public String getUrl() {
        return url;
    }

    /**
     * 解析后台返回内容
     *
     * @param response 后台返回的内容
     */
    public void unpackResponse(String response) throws Exception {
        String body = stripBom(response);
        LogUtil.log("Cmd--" + getClass(), "receive > cmd unpack after decrypt data -->> " + body);
        JsonMap root = JsonUtil.fromJson(body, JsonMap.class);
        msgCode = root.getString("msgCode");
        msg = root.getString("msg");
        this.data = root.getString("data");
        // On any other code parseData is skipped and the subclass fields keep their earlier
        // values, while msgCode and msg still hold the reply's.
        if (Constant.RESPONSE_TRANRESULT_OK.equals(msgCode)) {
            parseData(JsonUtil.fromJson(this.data, JsonMap.class));
        }
    }

    public String getRequestData() throws Exception {
        LogUtil.log("cmd", "send > cmd requestData this-->> " + this);
        String json = buildRequest();
        LogUtil.log("cmd", "send > cmd-" + getClass() + " requestData no encrypt data-->> " + json);
        return json;
    }

    public String getRequest() throws Exception {
        return buildEncryptedRequest();
    }

    public String buildRequest() throws Exception {
        requestParams = new JsonMap();
        addCommonParams(requestParams);
        fillParams(requestParams);
        return requestParams.toJsonString();
    }

    public String buildEncryptedRequest() throws Exception {
        String json = getRequestData();
        String key = json + Constant.gPreKey;
        // getRequestData has just rebuilt requestParams, so this returns the JSON of the current
        // field values.
        return requestParams != null ? requestParams.toJsonString() : "";
    }
}
