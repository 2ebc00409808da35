/*
 * Groups a product mix: percent, type, title, update time, a question link and title, and two
 * lists, otherProducts and groupSecList. It is a plain holder with no parceling or logic.
 */
package cn.dalleto.finance.entity;

import java.util.ArrayList;
import java.util.List;

/*产品组合信息*/
public class ProductGroupInfo {
    /**
     * mPercent has no default, so getPercent returns null until setPercent runs. The other strings
     * start as "".
     */
    private String mPercent;
    private String mProductType = "";
    private String mProductTitle = "";
    private String mUpdateTime = "";
    private String questionUrl = "";
    private String questionTitle = "";
    /**
     * Both lists start empty rather than null, so a new object can be iterated safely. The getters
     * return the stored list itself, so changes made through them change this object. The setters
     * replace the reference and accept null.
     */
    private ArrayList<OtherProducts> otherProducts = new ArrayList<>();
    private List<GroupSecListInfo> groupSecList = new ArrayList<>();


    public List<GroupSecListInfo> getGroupSecList() {
        return groupSecList;
    }

    public ArrayList<OtherProducts> getOtherProducts() {
        return otherProducts;
    }

    public String getPercent() {
        return mPercent;
    }

    public String getProductTitle() {
        return mProductTitle;
    }

    public String getProductType() {
        return mProductType;
    }

    public String getQuestionTitle() {
        return questionTitle;
    }

    public String getQuestionUrl() {
        return questionUrl;
    }

    public String getUpdateTime() {
        return mUpdateTime;
    }

    public void setGroupSecList(List<GroupSecListInfo> groupSecList) {
        this.groupSecList = groupSecList;
    }

    public void setOtherProducts(ArrayList<OtherProducts> otherProducts) {
        this.otherProducts = otherProducts;
    }

    public void setPercent(String percent) {
        this.mPercent = percent;
    }


    public void setProductTitle(String productTitle) {
        this.mProductTitle = productTitle;
    }


    public void setProductType(String productType) {
        this.mProductType = productType;
    }

    public void setQuestionTitle(String questionTitle) {
        this.questionTitle = questionTitle;
    }
    public void setQuestionUrl(String questionUrl) {
        this.questionUrl = questionUrl;
    }
    public void setUpdateTime(String updateTime) {
        this.mUpdateTime = updateTime;
    }
}
