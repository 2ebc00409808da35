package cn.dalleto.finance.entity;

/**
 * 股息显示相关信息
 */

public class StockInfo {
    /**
     * 股票代码
     * 0-上证综指
     * 1-深圳成指
     * 2-沪深波动
     * 3-沪深50
     * 4-沪深300
     */
    private String secId = "";
    /**
     * 行情币种
     * 0-上证综指
     * 1-深证成指
     * 2-沪深波动
     * 3-沪深50
     * 4-沪深300
     */
    private String categoryId = "";



    /**
     * Both codes are stored as raw strings and are not checked against the listed 0 to 4 values.
     */
    public String getCategoryId() {
        return categoryId;
    }

    public String getSecId() {
        return secId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setSecId(String secId) {
        this.secId = secId;
    }
}
