/*
 * WebViewClient that runs after each page finishes loading and calls setTitleVisibility on the
 * hosting JACWebViewActivity: VISIBLE when the WebView has history to go back to, GONE when it has
 * none.
 */
package cn.sylelio.baseUtil;

import android.view.View;
import android.webkit.WebView;

import cn.dalleto.finance.base.MyWebView;
import cn.dalleto.finance.base.MyWebViewClient;
import cn.sylelio.activity.JACWebViewActivity;

public class BackButtonWebViewClient extends MyWebViewClient {

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Both casts need a MyWebView whose getActivity returns a JACWebViewActivity; any other
        // view or host throws ClassCastException.
        MyWebView myWebView = (MyWebView) view;
        JACWebViewActivity webViewActivity = (JACWebViewActivity) myWebView.getActivity();
        if (myWebView.canGoBack()) {//网页有上一步
            webViewActivity.setTitleVisibility(View.VISIBLE);
        } else {//网页没有上一步
            webViewActivity.setTitleVisibility(View.GONE);
        }
    }

}
