/*
 * Runs on the thread started by WXEntryActivity.fetchAccessToken. It requests the access token
 * with the login code, stores openid and access_token on the activity, and then starts the
 * user-info step through fetchUserInfo.
 */
package cn.dalleto.finance.wxapi;

import org.json.JSONException;
import org.json.JSONObject;

import cn.dalleto.finance.baseUtil.AppUtils;
import cn.dalleto.finance.network.HttpClient;

/**
 * 微信登陆，获取access token
 *
 */
class WxAccessTokenTask implements Runnable {

    final WXEntryActivity activity;
    final String code;

    WxAccessTokenTask(WXEntryActivity activity, String code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void run() {
        String response = HttpClient.getInstance().get(activity.accessTokenUrl, activity.buildTokenParams(code));
        String access_token = null;
        String openid = null;
        try {
            JSONObject jsonobj = new JSONObject(response);
            // isNull is true for a missing key or a JSON null; either case stops the task before
            // access_token is read, so neither field is set.
            if (!jsonobj.isNull("openid")) {
                openid = jsonobj.getString("openid");
                activity.openId = openid;
            } else {
                AppUtils.showToast("微信登录授权失败");
                return;
            }
            if (!jsonobj.isNull("access_token")) {
                access_token = jsonobj.getString("access_token");
                // Stored before fetchUserInfo because WxUserInfoTask reads it through
                // buildUserInfoParams.
                activity.accessToken = access_token;
                activity.fetchUserInfo();
            } else {
                AppUtils.showToast("获取微信用户信息失败");
                return;
            }
        } catch (JSONException e) {
            AppUtils.showToast("微信登录授权失败");
            e.printStackTrace();
        }
    }
}
