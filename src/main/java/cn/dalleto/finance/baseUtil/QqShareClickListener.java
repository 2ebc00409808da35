/*
 * Closes the share dialog before asking JsToAndroidBase to share with code 3, the QQ case in
 * UiHandler; an IOException is only printed.
 */
package cn.dalleto.finance.baseUtil;

import android.view.View;

import java.io.IOException;

/**
 * 分享框QQ按钮：关闭分享框并分享
 */
class QqShareClickListener implements View.OnClickListener {
    final JsToAndroidBase base;

    QqShareClickListener(JsToAndroidBase base) {
        this.base = base;
    }

    @Override
    public void onClick(View v) {
        base.shareDialog.dismiss();
        try {
            base.sendShare(3);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
