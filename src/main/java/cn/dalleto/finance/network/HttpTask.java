/*
 * Carries one request's context, URL, body and callback into a thread pool as a TaskRunnable. Its
 * handler is bound to the main looper, so the runnable's progress and result messages are handled
 * on the UI thread.
 */
package cn.dalleto.finance.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Http任务
 */

public class HttpTask {

    // 线程池
    public ThreadPoolExecutor executor;

    // 请求上下文
    Context context;

    Handler handler = new TaskHandler(this, Looper.getMainLooper());

    // 请求URL
    String url;

    // 请求的参数，加密
    String params;

    //是否显示加载等待
    boolean showLoading;

    // 请求结果回调
    NetEngItem listener;

    /**
     * 构造方法
     */
    public HttpTask(Context context, String url, String params,
                    NetEngItem listener, boolean keepAlive, boolean showLoading) {

        this.context = context;
        this.showLoading = showLoading;
        this.url = url;
        this.params = params;

        // A null body becomes empty, which execute then refuses to submit.
        if (this.params == null) {
            this.params = "";
        }
        this.listener = listener;
    }

    /**
     * 提交任务到线程池
     */
    protected void execute(ThreadPoolExecutor executor) {
        // With an empty body nothing is queued and no callback is made from here.
        if (params == null || "".equals(params)) {

            return;
        }

        this.executor = executor;

        executor.execute(new TaskRunnable(this));
    }
}
