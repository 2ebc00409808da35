/*
 * Lets an item report, through two methods, whether it shows a suspension entry and which tag it
 * uses.
 */
package cn.dalleto.finance.entity;

public interface ISuspensionInterface {
    boolean isShowSuspension();
    String getSuspensionTag();
}
