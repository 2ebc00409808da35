/*
 * Sends a record of client, device and network details to the open-log endpoint, each under its
 * own key, on top of the common parameters BaseCmd adds. Device keys such as phone_model,
 * device_serial_no and cpu_serial_no use snake_case while the rest use camelCase. The userAgent
 * field goes out as ua. The reply's data is not read into any field, so only the msgCode, msg and
 * data kept by BaseCmd tell the outcome.
 */
package cn.dalleto.finance.protocol;

import cn.dalleto.finance.baseUtil.AppUtils;

import com.common.json.JsonMap;

/**
 * package:  cn.dalleto.finance.protocol
 * description:  发送日志给后台
 */
public class OpenLogCmd extends BaseCmd {
    private String userAgent;
    private String version = AppUtils.getVersionName();
    private String isLogin;
    private String openType;
    private String clientId;
    private String marketId;
    private String channelId;
    private String netWork;
    private String resolution;
    private String deviceType;
    private String udid;
    private String ip;
    private String os;
    private String uuidType;
    private String baiduAppId;
    private String baiduUserId;
    private String baiduChannelId;
    private String phoneNo;
    private String imsi;
    private String phoneModel;
    private String imei;
    private String deviceSerialNo;
    private String mac;
    private String cpuSerialNo;
    private String deviceNo;

    /** 发送日志给后台 */
    public OpenLogCmd() {
        url = "/invest/app/sys/openLog.json";
    }

    @Override
    public void fillParams(JsonMap data) throws Exception {
        // A null map is skipped rather than failing; buildRequest always passes a fresh one.
        if (data != null) {
            data.put("ip", this.ip);
            // Nothing assigns these fields, so every one but version is sent as null.
            data.put("deviceNo", this.deviceNo);
            data.put("baiduAppId", this.baiduAppId);
            data.put("baiduChannelId", this.baiduChannelId);
            data.put("baiduUserId", this.baiduUserId);
            data.put("channelId", this.channelId);
            data.put("marketId", this.marketId);
            data.put("uuidType", this.uuidType);
            data.put("udid", this.udid);
            data.put("netWork", this.netWork);
            data.put("ua", this.userAgent);
            data.put("os", this.os);
            // Written after the common parameters, so this value replaces the app version added by
            // BaseCmd; it starts as that same app version.
            data.put("version", this.version);
            data.put("clientId", this.clientId);
            data.put("resolution", this.resolution);
            data.put("phoneNo", this.phoneNo);
            data.put("isLogin", this.isLogin);
            data.put("openType", this.openType);
            data.put("imsi", this.imsi);
            data.put("deviceType", this.deviceType);
            data.put("phone_model", this.phoneModel);
            data.put("imei", this.imei);
            data.put("device_serial_no", this.deviceSerialNo);
            data.put("mac", this.mac);
            data.put("cpu_serial_no", this.cpuSerialNo);
        }
    }

    /**
     * Left empty, so on the success code the parsed data is dropped.
     */
    @Override
    public void parseData(JsonMap root) throws Exception {
    }
}
