/*
 * Hands every download started inside JACWebViewActivity's web view to the external browser
 * through AppUtils.openBrowser.
 */
package cn.sylelio.activity;

import android.webkit.DownloadListener;

import cn.dalleto.finance.baseUtil.AppUtils;

/**
 * 网页中的下载链接交给浏览器下载
 */
class WebDownloadListener implements DownloadListener {
    final JACWebViewActivity activity;

    WebDownloadListener(JACWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                                long contentLength) {
        // Only the URL is passed on; the user agent, content disposition, MIME type and length are
        // dropped.
        AppUtils.openBrowser(activity, url);
    }
}
