/*
 * Closes the share dialog before asking JsToAndroidBase to share with code 1, the friend share
 * case in UiHandler; an IOException is only printed.
 */
package cn.dalleto.finance.baseUtil;

import android.view.View;

import java.io.IOException;

/**
 * 分享框微信好友按钮：关闭分享框并分享
 */
class WechatShareClickListener implements View.OnClickListener {
    final JsToAndroidBase base;

    WechatShareClickListener(JsToAndroidBase base) {
        this.base = base;
    }

    @Override
    public void onClick(View v) {
        base.shareDialog.dismiss();
        try {
            base.sendShare(1);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
