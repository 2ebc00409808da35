/*
 * Main-thread handler that applies results posted from pool threads. A message with what -1 shows
 * a toast, whose text is read from the message bundle under a key taken from string resources.
 * What 0 sets a LoadedImage's bitmap as its view's image, and what 1 sets it as the view's
 * background, both through the image's displayer.
 */
package cn.dalleto.finance.functionUtil;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.dalleto.res.R2;
import cn.dalleto.finance.ApplicationBase;
import cn.dalleto.finance.baseUtil.AppUtils;

final class ImageHandler extends Handler {
    ImageHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message message) {
        ImageLoader.LoadedImage loaded;
        switch (message.what) {
            case -1:
                Bundle data = message.getData();
                if (null == data) {
                    return;
                }
                String toastText = data.getString(ApplicationBase.getInstance().getString(R2.StringRes.toast_message_key));
                AppUtils.showToast(toastText);
                break;
            case 0:
                loaded = (ImageLoader.LoadedImage) message.obj;
                loaded.displayer.setBitmap(loaded.view, loaded.bitmap);
                break;
            case 1:
                loaded = (ImageLoader.LoadedImage) message.obj;
                if (loaded != null) loaded.displayer.setBackground(loaded.view, loaded.bitmap);
                break;
            // Any other what value is ignored.
            default:
        }
    }
}
