/*
 * Holds three color strings for a header: title, background and divider, each "" until set.
 * Nothing here checks or converts their format.
 */
package cn.dalleto.finance.entity;

/**
 * Description : 我的星_头部背景颜色配置
 */
public class NavigationBarEntity {

    private String tc = "";//标题颜色
    private String bc = "";//导航背景色
    private String lc = "";//分割线颜色

    public String getBc() {
        return bc;
    }

    public String getLc() {
        return lc;
    }

    public String getTc() {
        return tc;
    }

    public void setBc(String bc) {
        this.bc = bc;
    }

    public void setLc(String lc) {
        this.lc = lc;
    }

    public void setTc(String tc) {
        this.tc = tc;
    }

}
