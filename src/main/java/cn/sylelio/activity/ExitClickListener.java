/*
 * On click, calls System.exit(0), which ends the whole process rather than finishing only the
 * WaitActivity.
 */
package cn.sylelio.activity;

import android.view.View;

class ExitClickListener implements View.OnClickListener {
    final WaitActivity activity;

    ExitClickListener(WaitActivity waitActivity) {
        this.activity = waitActivity;
    }

    @Override
    public void onClick(View v) {
        System.exit(0);
    }
}
