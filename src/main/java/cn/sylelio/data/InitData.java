/*
 * Keeps one shared InitInfo for the process inside a lazily built InitData; getInstance creates
 * the instance on its first call, and callers then read or replace its InitInfo.
 */
package cn.sylelio.data;

import cn.sylelio.entity.InitInfo;

public class InitData {

    public static InitData initData = null;

    private InitInfo initInfo;

    private InitData(){

    }

    public static InitData getInstance() {
        if (initData == null) {
            synchronized (InitData.class) {
                if (initData == null) {
                    initData = new InitData();
                }
            }
        }
        return initData;
    }

    public InitInfo getInitInfo() {
        return initInfo;
    }

    public void setInitInfo(InitInfo initInfo) {
        this.initInfo = initInfo;
    }
}
