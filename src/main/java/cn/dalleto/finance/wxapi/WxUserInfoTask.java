/*
 * Runs on ImageLoader.executor after the token step. It requests the user profile with the stored
 * token and openid. When a nickname comes back, it fills the WechatUserInfo singleton, signals the
 * activity's handler and closes the activity.
 */
package cn.dalleto.finance.wxapi;

import cn.dalleto.finance.baseUtil.AppUtils;
import cn.dalleto.finance.network.HttpClient;
import cn.sylelio.entity.WechatUserInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取微信用户信息
 *
 */
class WxUserInfoTask implements Runnable {

    final WXEntryActivity activity;

    WxUserInfoTask(WXEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            String userResult = HttpClient.getInstance().get(activity.userInfoUrl, activity.buildUserInfoParams());
            JSONObject jsonObj = new JSONObject(userResult);
            // A missing nickname only shows a toast and leaves the activity open, unlike a parse
            // failure, which closes it.
            if (!jsonObj.isNull("nickname")) {
                WechatUserInfo.getInstance().unpackJson(jsonObj);
                // 通知登录页微信用户信息已获取
                activity.handler.sendEmptyMessage(2);
                activity.finish();
            } else {
                AppUtils.showToast("获取微信用户信息失败");
            }
        } catch (JSONException e) {
            AppUtils.showToast("获取微信用户信息失败");
            e.printStackTrace();
            activity.finish();
        }
    }
}
