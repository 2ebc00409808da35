package cn.dalleto.finance.protocol;

import com.a.a.e;

/**
 * package:  cn.dalleto.finance.protocol
 * description:  发送日志给后台
 */
public class OpenLogCmd extends BaseCmd {
    private String userAgent;
    private String version;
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
    public void fillParams(e data) throws Exception {
        // fillParams is normally given a new map from buildRequest, so this guard only matters for
        // other callers.
        if (data != null) {
            data.a("ip", this.ip);
            // No setters are shown, so every field is sent as null unless it is assigned elsewhere
            // in this class.
            data.a("deviceNo", this.deviceNo);
            data.a("baiduAppId", this.baiduAppId);
            data.a("baiduChannelId", this.baiduChannelId);
            data.a("baiduUserId", this.baiduUserId);
            data.a("channelId", this.channelId);
            data.a("marketId", this.marketId);
            data.a("uuidType", this.uuidType);
            data.a("udid", this.udid);
            data.a("netWork", this.netWork);
            data.a("ua", this.userAgent);
            data.a("os", this.os);
            // Written after the common parameters, so this value, even when null, replaces the app
            // version added by BaseCmd.
            data.a("version", this.version);
            data.a("clientId", this.clientId);
            data.a("resolution", this.resolution);
            data.a("phoneNo", this.phoneNo);
            data.a("isLogin", this.isLogin);
            data.a("openType", this.openType);
            data.a("imsi", this.imsi);
            data.a("deviceType", this.deviceType);
            // Some keys use snake_case ("phone_model", "device_serial_no", "cpu_serial_no") while
            // others use camelCase; each key must match the server exactly.
            data.a("phone_model", this.phoneModel);
            data.a("imei", this.imei);
            data.a("device_serial_no", this.deviceSerialNo);
            data.a("mac", this.mac);
            data.a("cpu_serial_no", this.cpuSerialNo);
        }
    }

    @Override
    public void parseData(e root) throws Exception {
    }
}
