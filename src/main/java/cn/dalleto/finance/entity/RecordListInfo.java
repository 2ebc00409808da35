/*
 * One entry in a browsing-record list that can show a grouped header through ISuspensionInterface.
 * getSuspensionTag returns timeStr, so entries with equal date strings give the same header tag.
 * isShowSuspension starts true and is changed through setShowSuspension. clone copies every field
 * through Object.clone; all fields are strings or a boolean, so reassigning a field on the copy
 * does not touch the original.
 */
package cn.dalleto.finance.entity;

/**
 * 浏览记录相关信息
 */

public class RecordListInfo implements ISuspensionInterface, Cloneable {
    /**
     * 购买记录 唯一id
     */
    public String accessRecordId = "";
    /**
     * 商品 唯一id
     */
    public String productId = "";
    /**
     * 商品 id
     */
    public String buyGiveId = "";
    /**
     * 浏览时间 年-月-日
     * <forDateTime/>
     */
    public String timeStr = "";
    /**
     * 0：优选组合；1：优选理财；2:智能存款；3:动态组合
     */
    public String cateId = "1";
    /**
     * 购买 金额
     */
    public String price = "";
    /**
     * 商品 图片
     */
    public String productPic = "";
    /**
     * 商品 名字
     */
    public String productName = "";
    /**
     * 是否显示标题
     */
    private boolean isShowSuspension = true;

    /**
     * Public so code outside the package can copy entries; implementing Cloneable is what lets
     * super.clone succeed instead of throwing.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public String getSuspensionTag() {
        return timeStr ;
    }

    @Override
    public boolean isShowSuspension() {
        return isShowSuspension;
    }

    public void setShowSuspension(boolean showSuspension) {
        isShowSuspension = showSuspension;
    }
}
