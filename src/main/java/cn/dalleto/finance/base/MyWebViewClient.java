package cn.dalleto.finance.base;

import android.webkit.WebViewClient;

/**
 * 应用内网页的WebViewClient：设置了WebViewClient的WebView在自身中打开链接，不跳转浏览器
 */
public class MyWebViewClient extends WebViewClient {
}
