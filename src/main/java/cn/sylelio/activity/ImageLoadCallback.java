/*
 * ImageLoader.LoadCallback for a WaitActivity whose four callbacks have empty bodies, so start,
 * success, error and finish events have no effect and the loaded bitmap is dropped.
 */
package cn.sylelio.activity;

import android.graphics.Bitmap;

import cn.dalleto.finance.baseUtil.ImageLoader;

class ImageLoadCallback implements ImageLoader.LoadCallback {
    final WaitActivity activity;

    ImageLoadCallback(WaitActivity waitActivity) {
        this.activity = waitActivity;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(Bitmap bitmap) {

    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onFinish() {

    }

}
