/*
 * Runs one request on a pool thread as a POST and reports to the task's handler: 2 before sending,
 * then 0 with the body or 1 on any exception, and 3 at the end.
 */
package cn.dalleto.finance.network;

import android.os.Message;

import cn.dalleto.finance.baseUtil.LogUtil;

/**
 * 任务线程
 */

class TaskRunnable implements Runnable {

    final HttpTask task;

    TaskRunnable(HttpTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        LogUtil.info("HttpService", "HttpTools -->> url=" + task.url);

        try {
            task.handler.sendEmptyMessage(2);

            //发送请求
            String resData = HttpClient.getInstance().post(task.url, task.params);
            LogUtil.info("HttpService", "HttpTools -->> begin_resData=" + resData);
            Message message = task.handler.obtainMessage();
            message.what = 0;
            message.obj = resData;
            task.handler.sendMessage(message);
        } catch (Exception e) {
            e.printStackTrace();
            task.handler.sendEmptyMessage(1);
        } finally {

            // Sent in finally so loading is hidden on both paths. It follows 0 or 1 because
            // messages from one thread are queued in order.
            task.handler.sendEmptyMessage(3);
        }
    }
}
