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
        // This handler runs on the main looper, so the view updates below happen on the UI thread.
        ImageLoader.LoadedImage obj;
        switch (message.what) {
            // The -1 message carries the toast text in its Bundle, stored under a key read from a
            // string resource.
            case -1:
                Bundle data = message.getData();
                if (null == data) {
                    return;
                }
                String str = data.getString(ApplicationBase.getInstance().getString(R2.StringRes.toast_message_key));
                AppUtils.showToast(str);
                break;
            case 0:
                // The 0 message needs a LoadedImage in obj. A message without one throws here,
                // unlike case 1, which checks for null.
                obj = (ImageLoader.LoadedImage) message.obj;
                obj.displayer.setBitmap(obj.view, obj.bitmap);
                break;
            case 1:
                obj = (ImageLoader.LoadedImage) message.obj;
                if (obj != null) obj.displayer.setBackground(obj.view, obj.bitmap);
                break;
            default:
        }
    }
}
