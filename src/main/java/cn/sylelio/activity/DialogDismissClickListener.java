/*
 * Click listener that dismisses the AlertDialog given at construction each time its view is
 * clicked; the click does nothing to the WaitActivity it also receives.
 */
package cn.sylelio.activity;

import android.app.AlertDialog;
import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {
    final WaitActivity waitActivity;
    final AlertDialog dialog;

    DialogDismissClickListener(WaitActivity waitActivity, AlertDialog alertDialog) {
        this.waitActivity = waitActivity;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
