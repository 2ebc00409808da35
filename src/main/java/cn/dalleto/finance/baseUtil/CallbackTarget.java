/*
 * Picasso target behind ImageLoader.loadImage with a callback: on either outcome it removes itself
 * from the loader's pendingTargets, then reports success or error, and finally calls onFinish.
 */
package cn.dalleto.finance.baseUtil;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * Hands a Picasso load that has no view on to an ImageLoader.LoadCallback.
 */
class CallbackTarget implements Target {
    final ImageLoader loader;
    final String url;
    final ImageLoader.LoadCallback callback;

    CallbackTarget(ImageLoader loader, String url, ImageLoader.LoadCallback callback) {
        this.loader = loader;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        // Removing first drops the loader's strong reference; the set finds this object by
        // identity, since equals is not overridden.
        loader.pendingTargets.remove(this);
        callback.onSuccess(bitmap);
        callback.onFinish();
    }

    @Override
    public void onBitmapFailed(Drawable errorDrawable) {
        loader.pendingTargets.remove(this);
        // Picasso gives no cause here, so the error carries only a message with the url.
        callback.onError(new Exception("图片加载失败: " + url));
        callback.onFinish();
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
    }
}
