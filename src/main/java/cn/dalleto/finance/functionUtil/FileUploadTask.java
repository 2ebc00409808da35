/*
 * Pool task that uploads one file, together with its pledge command, to a URL and reports the
 * outcome through the caller's Handler. ImageUploadUtil.uploadImageAsync queues it, as does
 * UriUploadTask once the decoded image has been saved.
 */
package cn.dalleto.finance.functionUtil;

import android.os.Handler;

import cn.dalleto.finance.protocol.UpdatepledgeimgCmd;

import java.io.File;
import java.io.IOException;

import org.json.JSONException;

final class FileUploadTask implements Runnable {
    final String url;
    final File file;
    final UpdatepledgeimgCmd command;
    final Handler handler;

    FileUploadTask(String url, File file, UpdatepledgeimgCmd command, Handler handler) {
        this.url = url;
        this.file = file;
        this.command = command;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            // The response string is delivered as message 0. An IO or JSON error is delivered as
            // message 2, the upload failure.
            String response = ImageUploadUtil.uploadImage(url, file, command);
            // The response text travels as the message's obj, so the handler reads it from msg.obj
            // on its own looper thread.
            handler.sendMessage(handler.obtainMessage(0, response));
        } catch (IOException ioException) {
            ioException.printStackTrace();
            handler.sendEmptyMessage(2);
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
            handler.sendEmptyMessage(2);
        }
    }
}
