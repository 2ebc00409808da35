/*
 * Close-button listener: if the JACWebViewActivity reports it is a wait page, it closes through
 * finishWithResult; otherwise it calls plain finish.
 */
package cn.sylelio.activity;

import android.view.View;

class WebViewCloseClickListener implements View.OnClickListener {

    final JACWebViewActivity activity;

    WebViewCloseClickListener(JACWebViewActivity jacWebViewActivity) {
        this.activity = jacWebViewActivity;
    }

    @Override
    public void onClick(View v) {
        if (activity.isWaitPage()) {
            activity.finishWithResult();
        } else {
            activity.finish();
        }
    }
}
