/*
 * Wraps one request built by NetEngine: the constructor takes the request string from the command
 * and wraps it in an HttpTask, and start queues that task on the pool. Results come back through
 * TaskHandler on the main thread, as receive for a response body or onFailure for a connection
 * error. Each of these, like start's early failure, ends with release, which drops the item from
 * NetEngine's pending table. The command object doubles as the result holder passed to the
 * listener.
 */
package cn.dalleto.finance.network;

import android.content.Context;

import cn.dalleto.finance.baseUtil.AppUtils;
import cn.dalleto.finance.baseUtil.LogUtil;
import cn.dalleto.finance.data.Constant;
import cn.dalleto.finance.data.UserInfo;
import cn.dalleto.finance.protocol.BaseCmd;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * http 请求数据
 */
public class NetEngItem {

    // 请求任务信息
    private HttpTask httpTask;

    // 回调
    private ResponseListener listener;

    // 具体数据处理者
    private BaseCmd protocol;

    // 请求数据
    private String requestData;

    // 线程池
    public ThreadPoolExecutor executor;

    /**
     * Key under which NetEngine stores this item; release removes that entry.
     */
    private int requestId;

    /**
     * @param requestId  请求id, 便于移除请求
     * @param url        具体请求地址
     * @param cmd        每一个请求的具体对象
     * @param listener   网络请求回调
     */
    protected NetEngItem(Context context, int requestId, String url, BaseCmd cmd, ResponseListener listener,
                         boolean keepAlive, boolean showLoading) {
        this.requestId = requestId;
        this.listener = listener;
        try {

            protocol = cmd;

            // If getRequest throws, httpTask stays null and start reports a data error.
            requestData = protocol.getRequest();


            LogUtil.debug("---", "----NetEngItem>>>final encrypt data:" + requestData);

            httpTask = new HttpTask(context, url, requestData, this, keepAlive, showLoading);
        } catch (Exception e) {

            e.printStackTrace();

            LogUtil.error("---test", "--->>NetEngItem() e:" + e.getMessage());
        }
    }

    /**
     * 移除请求
     */
    public void release() {

        NetEngine.removeRequest(requestId);
    }

    /**
     * 接收返回的数据
     */
    public void receive(String receiveData) {
        try {

            LogUtil.info("NetEngItem", "receive > NetEngItem receiveData mListener=" + listener);
            LogUtil.info("NetEngItem", "receive > NetEngItem receiveData mTheCmd-->> " + protocol.getClass());
            LogUtil.info("NetEngItem" + "-" + protocol.getClass(),
                    "receive > NetEngItem receiveData data-->> " + receiveData);

            // Null or empty data reaches neither callback, but the item is still released below.
            if (receiveData != null && !"".equals(receiveData) && protocol != null) {

                // 将数据匹配到相应协议
                protocol.unpackResponse(receiveData);

                String msgCode = protocol.getMsgCode();

                // Three outcomes: the OK code goes to onSuccess, tokenNotValid clears the user and
                // shows a toast without any callback, and any other code goes to onFailure.
                if (Constant.RESPONSE_TRANRESULT_OK.equals(msgCode)) {

                    if (listener != null) {

                        listener.onSuccess(protocol);
                    }
                } else if ("tokenNotValid".equals(msgCode)) {
                    UserInfo.getInstance().clear();
                    AppUtils.showToast("账户异常，已清除用户数据，请您重新登录！");
                } else {

                    if (listener != null) {

                        listener.onFailure(protocol);
                    }
                }


            }

        } catch (Exception e) {

            // An exception thrown inside onSuccess also ends up here, so a listener can get
            // onSuccess followed by onFailure.
            if (listener != null) {

                protocol.setMsg("数据错误！");

                listener.onFailure(protocol);
            }
            e.printStackTrace();

            LogUtil.error("NetEngItem", "receive > NetEngItem receiveData e:" + e.getMessage());
        }

        release();
    }

    /**
     * 将net引擎交给线程池处理
     */
    public void start(ThreadPoolExecutor executor) {

        this.executor = executor;

        // A request that could not be built is reported as a data error and released.
        if (httpTask == null) {

            protocol.setMsg("数据错误！");

            if (listener != null) {

                listener.onFailure(protocol);
            }

            release();
            return;
        }

        httpTask.execute(executor);
    }


    /**
     * Overwrites the command's message and code with the network-error constants before the
     * listener is told.
     */
    public void onFailure(String error) {
        protocol.setMsg(Constant.NET_ERROR);
        protocol.setMsgCode(Constant.RESULT_NET_ERROR_CODE);

        if (listener != null) {

            listener.onFailure(protocol);
        }

        release();
    }
}
