/*
 * Shares a link to QQ through the Tencent SDK for the activity passed in. The constructor creates
 * one QqShareListener and a Tencent instance. shareToQq checks that QQ is installed, packs the
 * title, summary, link, optional image and app name into a Bundle, and hands it to the SDK with
 * that listener. The listener turns the SDK outcome into a toast and a boolean pushed to the
 * ShareResult singleton.
 */
package cn.dalleto.finance.wxapi;

import android.os.Bundle;
import android.text.TextUtils;

import cn.dalleto.finance.ApplicationBase;
import cn.dalleto.finance.base.BaseActivity;
import cn.dalleto.finance.baseUtil.AppUtils;
import cn.dalleto.finance.entity.ShareResult;
import cn.dalleto.lib.R2;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

public class QqShareHelper {

    private final String errorMessage = "qq登录失败请重新尝试";

    private BaseActivity activity;
    private Tencent qqApi;

    /**
     * The single listener that every shareToQq call passes to the SDK; getListener returns this
     * same instance.
     */
    QqShareListener listener;

    public QqShareHelper(BaseActivity activity) {
        this.activity = activity;
        listener = new QqShareListener();
        qqApi = Tencent.createInstance(getStringById(R2.StringRes.qqAppId), ApplicationBase.getInstance().getApplicationContext());

    }

    public QqShareListener getListener() {
        return listener;
    }


    public String getStringById(int id) {
        return activity.getString(id);
    }

    public void shareToQq(String title, String summary, String targetUrl, String imgUrl) {
        // Without QQ installed the SDK is never called, so the listener never fires and
        // ShareResult is not notified.
        if (AppUtils.isPackageInstalled(activity, "com.tencent.mobileqq")) {
            Bundle params = new Bundle();
            params.putInt("req_type", 1);
            params.putString("title", title);
            params.putString("summary", summary);
            params.putString("targetUrl", targetUrl);
            // A null or empty imgUrl leaves the imageUrl key out of the Bundle rather than storing
            // an empty value.
            if (!TextUtils.isEmpty(imgUrl)) {
                params.putString("imageUrl", imgUrl);
            }
            params.putString("appName", activity.getString(R2.StringRes.appName));
            qqApi.shareToQQ(activity, params, listener);
        } else {
            AppUtils.showToast("您没有安装QQ，请先安装QQ");
        }
    }

    /**
     * QQ分享listener
     */
    public class QqShareListener implements IUiListener {

        private QqShareListener() {

        }

        @Override
        public void onCancel() {

            // Cancel reports false, just as onError does; only onComplete reports true.
            AppUtils.showToast("分享失败");
            ShareResult.getInstance().notifySharedChanged(false);
        }

        @Override
        public void onComplete(Object response) {
            AppUtils.showToast("分享成功");
            ShareResult.getInstance().notifySharedChanged(true);
        }

        @Override
        public void onError(UiError error) {
            AppUtils.showToast("分享失败");
            ShareResult.getInstance().notifySharedChanged(false);
        }

    }

}
