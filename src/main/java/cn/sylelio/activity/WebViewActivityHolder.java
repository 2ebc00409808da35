/*
 * Holds one final reference to a JACWebViewActivity and nothing else.
 */
package cn.sylelio.activity;

class WebViewActivityHolder {
    final JACWebViewActivity activity;

    WebViewActivityHolder(JACWebViewActivity jacWebViewActivity) {
        this.activity = jacWebViewActivity;
    }

}
