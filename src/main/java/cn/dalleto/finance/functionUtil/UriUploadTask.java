/*
 * Pool task queued by uploadUriAsync that turns a picked image into an upload. It decodes and
 * shrinks the image, saves it under a millisecond-timestamp .jpg name, then queues a
 * FileUploadTask to the updatepledgeimg endpoint with the same command and handler. The handler
 * therefore gets either code 2 from here or the upload result from FileUploadTask.
 */
package cn.dalleto.finance.functionUtil;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;

import cn.dalleto.finance.data.Constant;
import cn.dalleto.finance.protocol.UpdatepledgeimgCmd;

import java.io.File;
import java.io.IOException;

final class UriUploadTask implements Runnable {
    final Uri uri;
    final UpdatepledgeimgCmd command;
    final Handler handler;

    UriUploadTask(Uri uri, UpdatepledgeimgCmd command, Handler handler) {
        this.uri = uri;
        this.command = command;
        this.handler = handler;
    }

    @Override
    public void run() {
        File file = null;
        try {
            Bitmap bitmap = ImageUploadUtil.decodeUri(uri);
            if (null != bitmap) {
                file = ImageUploadUtil.saveBitmap(bitmap, System.currentTimeMillis() + ".jpg");
                String uploadUrl = Constant.gURL + "/app/updatepledgeimg";
                ImageUploadUtil.uploadImageAsync(uploadUrl, file, this.command, this.handler);
            } else {
                // Message 2 means the image could not be decoded or saved.
                handler.sendEmptyMessage(2);
            }
        } catch (IOException ioException) {
            ioException.printStackTrace();
            handler.sendEmptyMessage(2);
        }
    }
}
