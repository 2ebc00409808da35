/*
 * Closes the share dialog before asking JsToAndroidBase to share with code 2, the timeline case in
 * UiHandler; an IOException is only printed.
 */
package cn.dalleto.finance.baseUtil;

import android.view.View;

import java.io.IOException;

/**
 * 分享框微信朋友圈按钮：关闭分享框并分享
 */
class TimelineShareClickListener implements View.OnClickListener {
    final JsToAndroidBase base;

    TimelineShareClickListener(JsToAndroidBase base) {
        this.base = base;
    }

    @Override
    public void onClick(View v) {
        base.shareDialog.dismiss();
        try {
            base.sendShare(2);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
