/*
 * Click listener that passes each click on its view to onBack of the JACWebViewActivity given at
 * construction.
 */
package cn.sylelio.activity;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final JACWebViewActivity activity;

    BackClickListener(JACWebViewActivity jacWebViewActivity) {
        this.activity = jacWebViewActivity;
    }

    @Override
    public void onClick(View v) {
        activity.onBack();
    }
}
