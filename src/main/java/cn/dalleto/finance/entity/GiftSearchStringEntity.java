/*
 * Pairs a text with a category id, both set by the constructor and changeable through setters.
 */
package cn.dalleto.finance.entity;

public class GiftSearchStringEntity {

    private String contentText = "";
    private String catId = "";
    private String isCheck = "0";

    /**
     * The constructor overwrites the "" defaults, so passing null here leaves that field null.
     */
    public GiftSearchStringEntity(String contentText,String catId) {
        this.contentText = contentText;
        this.catId = catId;
    }
    public String getCatId() {
        return catId;
    }

    public String getContentText() {
        return contentText;
    }
    public void setCatId(String catId) {
        this.catId = catId;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

}
