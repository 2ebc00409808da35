/*
 * On click, records a webView_share event with Baidu StatService, labelled with the activity's
 * webPageTitle and counted once, then calls resetState on the activity.
 */
package cn.sylelio.activity;

import android.view.View;

class ShareClickListener implements View.OnClickListener {
    final JACWebViewActivity activity;

    ShareClickListener(JACWebViewActivity jacWebViewActivity) {
        this.activity = jacWebViewActivity;
    }

    @Override
    public void onClick(View v) {
        com.baidu.mobstat.StatService.onEvent(activity, "webView_share", activity.webPageTitle, 1);
        activity.resetState();
    }
}
