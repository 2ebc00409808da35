/*
 * Passes a page's file chooser request to a ShareHelper and returns true, so the WebView waits for
 * the chosen files through the callback instead of cancelling the request.
 */
package cn.dalleto.finance.base;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.dalleto.finance.baseUtil.ShareHelper;

/**
 * MyWebView的WebChromeClient：网页选择文件时交给ShareHelper打开选择界面
 */
public class MyWebChromeClient extends WebChromeClient {

    private ShareHelper shareHelper;

    /**
     * Has to be called before a page opens a file chooser, because onShowFileChooser uses the
     * helper without a check.
     */
    public void setShareHelper(ShareHelper shareHelper) {
        this.shareHelper = shareHelper;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        shareHelper.openFileChooser(filePathCallback, fileChooserParams);
        return true;
    }
}
