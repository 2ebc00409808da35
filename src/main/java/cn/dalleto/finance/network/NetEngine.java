/*
 * Static entry point for requests. send builds a NetEngItem for a command, using Constant.gURL
 * plus the command's path as the URL, records it under an increasing id and starts it on one
 * shared pool. Because the work queue is unbounded, the pool runs at most its 5 core threads and
 * further tasks wait. Items remove themselves through removeRequest when they finish.
 */
package cn.dalleto.finance.network;

import android.content.Context;

import cn.dalleto.finance.data.Constant;
import cn.dalleto.finance.protocol.BaseCmd;

import java.util.Hashtable;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 网络请求引擎
 */
public class NetEngine {
    /**
     * 线程队列存放
     */
    private static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>();

    /**
     * 线程池
     */
    private static final ThreadPoolExecutor threadPool = new ThreadPoolExecutor
            (5, 30, 120, TimeUnit.SECONDS, workQueue);

    /**
     * Requests are keyed by this counter. It is incremented even when send's cmd is null.
     */
    private static int requestId = 0;
    private static boolean keepAlive = false;
    private static Hashtable<Integer, NetEngItem> pendingRequests = new Hashtable<Integer, NetEngItem>();

    public static int send(final Context context, final BaseCmd cmd,
                           final ResponseListener listener, final boolean isShowLoading) {
        if (cmd != null) {

            NetEngItem request = new NetEngItem(context, requestId, Constant.gURL
                    + cmd.getUrl(), cmd, listener, keepAlive, isShowLoading);

            // Stored before start, so a failure inside start, which calls release, finds the entry
            // to remove.
            pendingRequests.put(requestId, request);

            request.start(threadPool);
        }
        // Returns the id just used and then increments: the first call returns 0, the next 1.
        return requestId++;
    }


    /**
     * 移除已完成或出错的请求
     */
    protected static void removeRequest(final int id) {
        if (pendingRequests.containsKey(id))
            pendingRequests.remove(id);
    }
}
