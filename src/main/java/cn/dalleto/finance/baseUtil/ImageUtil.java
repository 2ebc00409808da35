/*
 * Reports whether either side exceeds 150; 200x100 does, 150x150 does not.
 */
package cn.dalleto.finance.baseUtil;

/**
 * 图片工具类
 */
public class ImageUtil {

    /**
     * 微信分享缩略图最大150x150，超过时需要缩放
     */
    public static boolean needsScaling(int width, int height) {
        return width > 150 || height > 150;
    }
}
