/*
 * An eagerly created singleton whose displayImage hands each view and url to the ImageLoader
 * singleton's display, which loads through Picasso.
 */
package cn.dalleto.finance.baseUtil;

import android.widget.ImageView;

/**
 * 列表图片加载，交给ImageLoader
 */
public class ImageLoadUtil {

    private static final ImageLoadUtil instance = new ImageLoadUtil();

    public static ImageLoadUtil getInstance() {
        return instance;
    }

    public void displayImage(ImageView imageView, String url) {
        ImageLoader.getInstance().display(imageView, url);
    }
}
