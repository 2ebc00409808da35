/*
 * Dismisses the JsToAndroidBase share dialog without sharing; base.shareDialog must already exist
 * when the button is clicked.
 */
package cn.dalleto.finance.baseUtil;

import android.view.View;

/**
 * 分享框关闭按钮
 */
class CloseClickListener implements View.OnClickListener {
    final JsToAndroidBase base;

    CloseClickListener(JsToAndroidBase base) {
        this.base = base;
    }

    @Override
    public void onClick(View v) {
        base.shareDialog.dismiss();
    }
}
