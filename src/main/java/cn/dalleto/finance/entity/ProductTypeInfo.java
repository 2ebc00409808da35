/*
 * Links a product type to the name and title to show and to a jump target made of jumpType,
 * jumpUrl and jumpPageTitle. All six fields are private strings that start as "" and change only
 * through setters. An unset field therefore reads as empty text, and is null only if a setter was
 * passed null.
 */
package cn.dalleto.finance.entity;

/**
 * 产品类型对应信息（目前用于购买初始页面顶部产品类型对应展示）
 */
public class ProductTypeInfo {

    private String productType = "";
    private String showName = "";
    private String showTitle = "";
    /**
     * Nothing here checks that jumpType agrees with jumpUrl or jumpPageTitle; callers decide which
     * fields apply.
     */
    private String jumpType = "";
    private String jumpUrl = "";
    private String jumpPageTitle = "";

    public String getJumpPageTitle() {
        return jumpPageTitle;
    }

    public String getJumpType() {
        return jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getProductType() {
        return productType;
    }

    public String getShowName() {
        return showName;
    }

    public String getShowTitle() {
        return showTitle;
    }

    public void setJumpPageTitle(String jumpPageTitle) {
        this.jumpPageTitle = jumpPageTitle;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public void setShowTitle(String showTitle) {
        this.showTitle = showTitle;
    }
}
