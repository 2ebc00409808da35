/*
 * A plain holder for a floating-window entry: a show flag, an image URL, a jump URL with its type,
 * and a web title, plus an image bitmap. Only the constructor and setters fill it, and it has no
 * parceling.
 */
package cn.dalleto.finance.entity;

import android.graphics.Bitmap;

/**
 * 浮窗信息
 *
 */
public class SuspendWindowEntity {
    private String isShow = "";
    private String imageUrl = "";
    private String jumpUrl = "";
    private String urlType = "";
    private String webTitle = "";

    /**
     * Not set by the constructor, so it is null until setImageBitmap is called.
     */
    private Bitmap imageBitmap;


    /**
     * Stores the five strings as given. A null argument replaces the "" default with null.
     */
    public SuspendWindowEntity(String isShow, String imageUrl, String jumpUrl, String urlType, String webTitle) {
        this.isShow = isShow;
        this.imageUrl = imageUrl;
        this.jumpUrl = jumpUrl;
        this.urlType = urlType;
        this.webTitle = webTitle;
    }

    public Bitmap getImageBitmap() {
        return imageBitmap;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIsShow() {
        return isShow;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getUrlType() {
        return urlType;
    }

    public String getWebTitle() {
        return webTitle;
    }

    public void setImageBitmap(Bitmap imageBitmap) {
        this.imageBitmap = imageBitmap;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setUrlType(String urlType) {
        this.urlType = urlType;
    }

    public void setWebTitle(String webTitle) {
        this.webTitle = webTitle;
    }

}
