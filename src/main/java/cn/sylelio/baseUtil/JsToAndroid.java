/*
 * Bridge between a page's JavaScript and a BaseActivity. handleMessageDispose acts on Message
 * codes, most of them only when the activity is a JACWebViewActivity. likethiscallback, which
 * JavaScript can call, posts a like-update message through the UI handler. Cases that return stop
 * there; cases that break go on to the final step, which shows a non-null msg.obj.
 */
package cn.sylelio.baseUtil;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import cn.dalleto.finance.base.BaseActivity;
import cn.dalleto.finance.baseUtil.AppUtils;
import cn.dalleto.finance.baseUtil.JsToAndroidBase;
import cn.dalleto.finance.data.Constant;
import cn.dalleto.finance.data.UserInfo;
import cn.dalleto.finance.entity.NavigationBarEntity;
import cn.syvavik.app.R;
import cn.sylelio.activity.JACWebViewActivity;
import cn.sylelio.activity.JApplication;

public class JsToAndroid extends JsToAndroidBase {

    public JsToAndroid(BaseActivity activity) {
        super(activity);
    }

    @Override
    public void handleMessageDispose(Message msg) {
        switch (msg.what) {
            /**
             * 4 获取用户信息
             */
            case Constant.RETURN_USERR_INFO: {
                // Read before the null checks, so it is computed even when nothing is sent to the
                // page.
                String userInfoStr = getUserInfoStr();
                if (activity == null) {
                    return;
                }
                if (activity instanceof JACWebViewActivity) {
                    JACWebViewActivity webViewActivity = (JACWebViewActivity) activity;
                    if (webViewActivity.getWebView() == null) {
                        return;
                    }
                    // The string is passed as an escaped script string literal, so the page gets it as is.
                    webViewActivity.getWebView().loadUrl("javascript:getUserInfoJs(" + com.alibaba.fastjson.JSON.toJSONString(userInfoStr) + ")");
                }
                // break rather than return: after the page call, a non-null msg.obj is also shown.
                break;
            }
            // GO_BROWSER breaks rather than returns, so it falls through to the display of msg.obj
            // below.
            case Constant.GO_BROWSER:
                break;
            case Constant.CLOSE_WEBVIEW: {
                if (activity instanceof JACWebViewActivity) {
                    // A JACWebViewActivity gets the no-argument onBack; any other non-null
                    // activity gets onBack(null).
                    activity.onBack();
                } else {
                    if(activity != null){activity.onBack(null);}
                }
                return;
            }
            case SET_HEAP_TITLE:
                // msg.obj must be non-null here, because its text becomes the activity title.
                activity.setTitle(msg.obj.toString());
                return;
            case UPDATE_FANS_PRAISE:
                if (activity instanceof JACWebViewActivity) {
                    ((JACWebViewActivity) activity).onLikeCallback();
                }
                return;
            case SET_NAVIGATIONBAR_STYLE: {
                // The cast runs before the activity check, so for any activity msg.obj must be a
                // NavigationBarEntity or null.
                NavigationBarEntity entity = (NavigationBarEntity) msg.obj;
                if (activity instanceof JACWebViewActivity) {
                    activity.applyNavigationBar(entity);
                }
                return;
            }
            case 202:
                if (activity instanceof JACWebViewActivity) {
                    ((JACWebViewActivity) activity).resetNavigationBar();
                }
                return;
            case 2000:
            case GOTO_TYPE_LOGIN:
                new Bundle().putString(JApplication.getInstance().getString(R.string.key_to_page), JACWebViewActivity.class.getName());
                return;
            case GOTO_TYPE_HOME:
                new Bundle().putString(JApplication.getInstance().getString(R.string.key_to_page), JACWebViewActivity.class.getName());
                return;
            // These thirteen codes share one handler, jumpToHomePage, which receives the whole
            // Message.
            case GOTO_TYPE_SUBJECT:
            case GOTO_TYPE_SUBJECT_FUND:
            case GOTO_TYPE_SUBJECT_STOCK:
            case GOTO_TYPE_HOT_PRODUCT:
            case GOTO_TYPE_USER_CENTER:
            case GOTO_TYPE_USER_CENTER_REFRESH:
            case GOTO_TYPE_GIFT_PRODUCT_DETAILS:
            case GOTO_TYPE_GIFT_PRODUCT_LIST:
            case GOTO_TYPE_GIFT_SUBJECT_LIST:
            case GOTO_TYPE_GIFT_ORDER_LIST:
            case GOTO_TYPE_GIFT_ORDER_DETAILS:
            case GOTO_TYPE_GIFT_SUBJECT_LIST_NEW:
            case GOTO_TYPE_GIFT_RANKING:
                jumpToHomePage(msg);
                return;
            case GOTO_TYPE_SUBSCRIBE:
                // Logged-in users get openUserPage, but only when the activity is a
                // JACWebViewActivity; others get a not-logged-in toast.
                if (UserInfo.getInstance().isLogin()) {
                    if (activity instanceof JACWebViewActivity) {
                        ((JACWebViewActivity) activity).openUserPage();
                    }
                    return;
                }
                AppUtils.showToast("您还没有登录");
                return;
            case GOTO_TYPE_SIGN_IN:
                // Same login check as the subscribe case, but it opens the account page instead.
                if (UserInfo.getInstance().isLogin()) {
                    if (activity instanceof JACWebViewActivity) {
                        ((JACWebViewActivity) activity).openAccountPage();
                    }
                    return;
                }
                AppUtils.showToast("您还没有登录");
                return;
            // Unknown codes return without showing msg.obj.
            default:
                return;
        }
        if (msg.obj != null) {
            AppUtils.showMessage(activity, msg.obj.toString());
        }
    }

    @JavascriptInterface
    public void jumpToHomePage(Message msg) {
    }

    /**
     * web端的点赞和分享操作
     *
     */
    @JavascriptInterface
    public void likethiscallback(String param) {
        // Stays empty if parsing throws or there is no status key, so for a non-empty param only a
        // status of 1 counts.
        String status = "";
        try {
            com.alibaba.fastjson.JSONObject jsonMap  = com.alibaba.fastjson.JSON.parseObject(param);
            if (jsonMap.containsKey("status")){
                status = jsonMap.getString("status");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // A null or empty param also triggers the update; for example, {"status":"1"} triggers it
        // and {"status":"0"} does not.
        if ("1".equals(status) || TextUtils.isEmpty(param)) {
            Message message = getHandlerUI().obtainMessage();
            // This code matches the case in handleMessageDispose that calls onLikeCallback on a
            // JACWebViewActivity.
            message.what = UPDATE_FANS_PRAISE;
            getHandlerUI().sendMessage(message);
        }
    }

}
