/*
 * Click listener that makes the WaitActivity run requestInitConfig again, the same call
 * WaitRefreshTask makes when it runs.
 */
package cn.sylelio.activity;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final WaitActivity activity;

    RetryClickListener(WaitActivity waitActivity) {
        this.activity = waitActivity;
    }

    @Override
    public void onClick(View v) {
        activity.requestInitConfig();
    }
}
