/*
 * Click listener that closes the ShowBigImageActivity given at construction by calling its finish
 * on every click.
 */
package cn.sylelio.activity;

import android.view.View;

class BigImageCloseClickListener implements View.OnClickListener {
    final ShowBigImageActivity activity;

    BigImageCloseClickListener(ShowBigImageActivity showBigImageActivity) {
        this.activity = showBigImageActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
