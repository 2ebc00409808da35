/*
 * A Picasso downloader that keeps UrlConnectionDownloader's behaviour unchanged and only passes
 * the context on.
 */
package cn.dalleto.finance.image;

import android.content.Context;

import com.squareup.picasso.UrlConnectionDownloader;

/**
 * Picasso下载器：图片通过HttpURLConnection从其地址下载
 */
public class ImageDownloader extends UrlConnectionDownloader {

    public ImageDownloader(Context context) {
        super(context);
    }
}
