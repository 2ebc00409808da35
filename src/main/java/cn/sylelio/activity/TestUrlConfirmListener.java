/*
 * Confirm-button listener that reads a base URL from an EditText and stores it in the global
 * Constant.gURL and Constant.isWap. It then logs the URL, saves it with UserCacheUtil, asks the
 * parent activity to reload its init config and closes the dialog.
 */
package cn.sylelio.activity;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import cn.dalleto.finance.baseUtil.LogUtil;
import cn.dalleto.finance.baseUtil.UserCacheUtil;
import cn.dalleto.finance.data.Constant;

class TestUrlConfirmListener implements View.OnClickListener {
    final WaitActivity waitActivity;
    final EditText urlInput;
    final WaitActivity parentActivity;
    final AlertDialog dialog;

    TestUrlConfirmListener(WaitActivity waitActivity, EditText editText, WaitActivity parentActivity, AlertDialog alertDialog) {
        this.waitActivity = waitActivity;
        this.urlInput = editText;
        this.parentActivity = parentActivity;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        String url = urlInput.getText().toString();
        if (url.startsWith("wap")) {
            Constant.gURL = url.replace("wap", "");
            Constant.isWap = true;
        } else {
            Constant.gURL = url;
            Constant.isWap = false;
        }
        LogUtil.log("gTestURL ==>", Constant.gURL);
        UserCacheUtil.saveUrl(Constant.gURL);
        // The config request is made only after both globals and the saved URL have been updated.
        parentActivity.requestInitConfig();
        dialog.dismiss();
    }
}
