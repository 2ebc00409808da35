/*
 * A WebView that turns on JavaScript and DOM storage when inflated from a layout and installs its
 * own MyWebChromeClient; hosts reach that client through getChromeClient to give it a ShareHelper.
 */
package cn.dalleto.finance.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * 应用内网页：打开js和DOM存储，文件选择交给MyWebChromeClient
 */
public class MyWebView extends WebView {

    private MyWebChromeClient chromeClient;

    @SuppressLint("SetJavaScriptEnabled")
    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        // 网页用localStorage保存数据
        settings.setDomStorageEnabled(true);
        chromeClient = new MyWebChromeClient();
        setWebChromeClient(chromeClient);
    }

    public MyWebChromeClient getChromeClient() {
        return chromeClient;
    }

    /**
     * 加载有效的url，空的或无效的url不加载
     */
    public void loadValidUrl(String url) {
        // isValidUrl is false for null or empty strings and for text without a known scheme
        // prefix, so such urls are skipped without any error.
        if (URLUtil.isValidUrl(url)) {
            loadUrl(url);
        }
    }

    /**
     * 网页所在的界面
     */
    public Activity getActivity() {
        // Throws ClassCastException when the view was created with a context that is not an
        // Activity.
        return (Activity) getContext();
    }
}
