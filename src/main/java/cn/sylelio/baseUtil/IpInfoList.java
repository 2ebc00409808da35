package cn.sylelio.baseUtil;

import cn.sylelio.entity.IpInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Fixed list of named server addresses shown in the test address picker.
 */
public class IpInfoList {
    private static final List<IpInfo> ipInfos;

    static {
        ipInfos = new ArrayList<>();

        IpInfo iPhone = new IpInfo("测试环境68", "http://192.168.1.68");
        IpInfo iPhone2 = new IpInfo("生产环境公网", "https://www.finance-app.example");
        IpInfo iPhone3 = new IpInfo("测试环境内网", "http://192.168.200.79:8181");
        IpInfo iPhone4 = new IpInfo("我自己开发环境", "http://192.168.200.120:8080");
        IpInfo iPhone5 = new IpInfo("张三", "http://192.168.200.85:8080");
        IpInfo iPhone6 = new IpInfo("王五", "http://192.168.200.86:8090");
        IpInfo iPhone7 = new IpInfo("赵六", "http://192.168.3.42:10909");
        IpInfo iPhone8 = new IpInfo("孙七", "http://192.168.3.80:8181");
        // The "wap" prefix makes TestUrlConfirmListener strip it and set wap mode.
        IpInfo iPhone9 = new IpInfo("wap测试专用", "waphttp://192.168.100.11:8082");
        IpInfo iPhone10 = new IpInfo("wap测试专用", "waphttp://192.168.100.68:8082");
        ipInfos.add(iPhone);
        ipInfos.add(iPhone2);
        ipInfos.add(iPhone3);
        ipInfos.add(iPhone4);
        ipInfos.add(iPhone5);
        ipInfos.add(iPhone6);
        ipInfos.add(iPhone7);
        // The order of adds, not the variable names, sets the spinner order: iPhone8 comes after
        // both wap entries.
        ipInfos.add(iPhone9);
        ipInfos.add(iPhone10);
        ipInfos.add(iPhone8);
        ipInfos.add(new IpInfo("xxxxxxxxxxxx", "http://203.0.113.10:8888"));
    }

    public static List<IpInfo> getIpInfos() {
        return ipInfos;
    }
}
