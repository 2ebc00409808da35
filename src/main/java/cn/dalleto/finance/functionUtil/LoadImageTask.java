/*
 * Pool task queued by ImageLoader.loadAsync. It downloads the URL without compression and sends
 * the caller's what code to the handler, carrying the Bitmap as obj, or as an empty message with a
 * null obj when the download returns null.
 */
package cn.dalleto.finance.functionUtil;

import android.graphics.Bitmap;
import android.os.Handler;

import java.io.IOException;

final class LoadImageTask implements Runnable {
    final String url;
    final Handler handler;
    final int messageWhat;

    LoadImageTask(String url, Handler handler, int messageWhat) {
        this.url = url;
        this.handler = handler;
        this.messageWhat = messageWhat;
    }

    @Override
    public void run() {
        try {
            Bitmap bitmap = ImageLoader.downloadBitmap(this.url, false);
            if (bitmap != null) {
                this.handler.sendMessage(this.handler.obtainMessage(this.messageWhat, bitmap));
                return;
            } else {
                this.handler.sendEmptyMessage(messageWhat);
                return;
            }
        } catch (IOException ioException) {
            ioException.printStackTrace();
            return;
        }
    }
}
