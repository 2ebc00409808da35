/*
 * Bundles settings for a tab table: text size, color strings, line values and the list of tab
 * titles. The fields are public and also have getters and setters, and the setters store the given
 * array or list reference without copying it.
 */
package cn.dalleto.finance.entity;

import java.util.List;

public class MyTableInitInfo {
    public float getTextSize() {
        return textSize;
    }

    public List<TabTileInfo> getTabList() {
        return tabList;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setTabList(List<TabTileInfo> tabList) {
        this.tabList = tabList;
    }

    public int[] getLine() {
        return line;
    }

    public void setLine(int[] line) {
        this.line = line;
    }

    /**
     * Stays 0f until it is set.
     */
    public float textSize;

    public String[] getColor() {
        return color;
    }

    public void setColor(String[] color) {
        this.color = color;
    }

    public String[] color;
    public List<TabTileInfo> tabList;
    public int[] line;
}
