package cn.sylelio.entity;

/**
 * One named server address of the test address picker.
 */
public class IpInfo {
    /**
     * 地址名称
     */
    private String tag;
    /**
     * 服务器地址
     */
    private String ip;

    /**
     * There are no setters, so tag and ip stay as given here.
     */
    public IpInfo(String tag, String ip) {
        this.tag = tag;
        this.ip = ip;
    }

    public String getIp() {
        return ip;
    }

    public String getTag() {
        return tag;
    }
}
