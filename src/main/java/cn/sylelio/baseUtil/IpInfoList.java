/*
 * Builds a fixed list of eleven labelled server addresses once, when the class loads, and hands
 * out that same list. Its order is the order in which callers such as a spinner index it.
 */
package cn.sylelio.baseUtil;

import cn.sylelio.entity.IpInfo;

import java.util.ArrayList;
import java.util.List;

public class IpInfoList {
    private static final List<IpInfo> ipInfos;

    static {
        ipInfos = new ArrayList<>();

        IpInfo test68Ip = new IpInfo("测试环境68", "http://192.168.1.68");
        IpInfo productionIp = new IpInfo("生产环境公网", "https://www.finance-app.example");
        IpInfo testIntranetIp = new IpInfo("测试环境内网", "http://192.168.200.79:8181");
        IpInfo ownDevIp = new IpInfo("我自己开发环境", "http://192.168.200.120:8080");
        IpInfo dev85Ip = new IpInfo("张三", "http://192.168.200.85:8080");
        IpInfo dev86Ip = new IpInfo("王五", "http://192.168.200.86:8090");
        IpInfo dev3_42Ip = new IpInfo("赵六", "http://192.168.3.42:10909");
        IpInfo dev3_80Ip = new IpInfo("孙七", "http://192.168.3.80:8181");
        // An address that starts with wap and is confirmed through TestUrlConfirmListener has the
        // wap removed and sets Constant.isWap.
        IpInfo wapTest11Ip = new IpInfo("wap测试专用", "waphttp://192.168.100.11:8082");
        IpInfo wapTest68Ip = new IpInfo("wap测试专用", "waphttp://192.168.100.68:8082");
        ipInfos.add(test68Ip);
        ipInfos.add(productionIp);
        ipInfos.add(testIntranetIp);
        ipInfos.add(ownDevIp);
        ipInfos.add(dev85Ip);
        ipInfos.add(dev86Ip);
        ipInfos.add(dev3_42Ip);
        // The order of adds, not the variable names, sets the spinner order: dev3_80Ip comes after
        // both wap entries.
        ipInfos.add(wapTest11Ip);
        ipInfos.add(wapTest68Ip);
        ipInfos.add(dev3_80Ip);
        ipInfos.add(new IpInfo("xxxxxxxxxxxx", "http://203.0.113.10:8888"));
    }

    /**
     * Returns the shared ArrayList itself, so an add or remove by any caller changes what every
     * later caller sees.
     */
    public static List<IpInfo> getIpInfos() {
        return ipInfos;
    }
}
