/*
 * Turns TaskRunnable's message codes into UI and callback actions on the task's looper. Code 2
 * shows or hides the loading view, 3 hides it, 1 reports a connection failure to the request item,
 * and 0 hands it the response body.
 */
package cn.dalleto.finance.network;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.dalleto.finance.base.BaseActivity;
import cn.dalleto.finance.baseUtil.LogUtil;
import cn.dalleto.finance.data.Constant;

/**
 * 任务线程处理器
 */

class TaskHandler extends Handler {

    final HttpTask task;

    TaskHandler(HttpTask task, Looper looper) {
        super(looper);
        this.task = task;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            default:
                return;
            case 2: {
                // Loading is shown only when the task asked for it and the context is a
                // BaseActivity; otherwise the same message hides it.
                if (task.context != null && task.showLoading && task.context instanceof BaseActivity) {
                    ((BaseActivity) task.context).showLoading();
                    return;
                }
                if (task.context instanceof BaseActivity) {
                    ((BaseActivity) task.context).hideLoading();
                    return;
                }
                return;

            }
            case 3: {
                if (task.context instanceof BaseActivity)
                    ((BaseActivity) task.context).hideLoading();
                return;
            }

            case 1: {
                if (task.listener != null) {
                    // Goes to NetEngItem.onFailure, which sets the network-error message and
                    // releases the request.
                    task.listener.onFailure(Constant.RESULT_CONNECTION_ERROR_INFO);
                    return;
                } else {
                    LogUtil.error("HttpService", "Callback==null");
                    return;
                }


            }
            case 0: {
                if (task.listener != null) {
                    // A null body skips delivery, leaving the item neither notified nor released.
                    if (message.obj != null)
                        task.listener.receive(message.obj.toString());

                } else {

                    LogUtil.error("HttpService", "Callback==null");
                    return;

                }
            }
        }
    }
}
