/*
 * Receives callbacks from the WeChat client for login and for sharing. onCreate and onNewIntent
 * pass the incoming intent to wxApi.handleIntent, which calls back onReq or onResp. A login
 * response carries a code that fetchAccessToken hands to WxAccessTokenTask on a new thread. That
 * task writes openId and accessToken here and then calls fetchUserInfo, whose WxUserInfoTask reads
 * those fields back through buildUserInfoParams, so the token step must finish first. A share
 * response shows a toast, reports to ShareResult, clears or keeps the cached share fields, and
 * closes the activity.
 */
package cn.dalleto.finance.wxapi;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.dalleto.finance.ActivityStack;
import cn.dalleto.finance.base.BaseActivity;
import cn.dalleto.finance.baseUtil.AppUtils;
import cn.dalleto.finance.baseUtil.LogUtil;
import cn.dalleto.finance.baseUtil.UserCacheUtil;
import cn.dalleto.finance.entity.ShareResult;
import cn.dalleto.finance.functionUtil.ImageLoader;
import cn.syvavik.app.R;
import cn.sylelio.activity.WaitActivity;

import com.tencent.mm.sdk.openapi.BaseReq;
import com.tencent.mm.sdk.openapi.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.SendAuth;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.json.JSONException;

/**
 * 微信客户端回调activity
 */
public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    private IWXAPI wxApi;

    public String accessTokenUrl = "https://api.weixin.qq.com/sns/oauth2/access_token";
    public String accessTokenParams = "appid=APPID&secret=SECRET&code=CODE&grant_type=authorization_code";
    public String appSecret = "YOUR_WECHAT_APP_SECRET";

    public String userInfoUrl = "https://api.weixin.qq.com/sns/userinfo";
    public String userInfoParams = "access_token=ACCESS_TOKEN&openid=OPENID";

    /**
     * Both stay empty until WxAccessTokenTask stores the values from the token response, and that
     * write happens on a worker thread.
     */
    String openId = "";
    String accessToken = "";

    /**
     * Bound to the main looper, so the message that WxUserInfoTask sends from a worker thread is
     * handled on the UI thread.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new WxLoginHandler(this,
            Looper.getMainLooper());

    @Override
    protected void initView() {

    }

    // 微信发送请求到第三方应用时，会回调到该方法
    @Override
    public void onReq(BaseReq req) {
        LogUtil.debug("---test", "----------on req");
        // The switch has only a default branch, so every request type simply closes the activity.
        switch (req.getType()) {
            default:
                break;
        }
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // This branch never calls finish; closing is left to WxUserInfoTask, so an empty code
        // leaves the activity open.
        if (resp instanceof SendAuth.Resp) {//登陆
            SendAuth.Resp authResp = (SendAuth.Resp) resp;
            try {
                if (!TextUtils.isEmpty(authResp.code)) {
                    fetchAccessToken(authResp.code);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (resp instanceof SendMessageToWX.Resp) { //分享
            // Code 0 is the only one that reports true. Codes -2 and -4 report false and clear the
            // cached title, content and url. Any other code changes nothing here but still reaches
            // the WaitActivity check below.
            switch (resp.errCode) {
                case 0:
                    AppUtils.showToast("分享成功");
                    ShareResult.getInstance().notifySharedChanged(true);
                    break;
                case -2:
                    AppUtils.showToast("取消成功");
                    ShareResult.getInstance().notifySharedChanged(false);
                    UserCacheUtil.setShareTitle("");
                    UserCacheUtil.setShareContent("");
                    UserCacheUtil.setShareUrl("");
                    break;
                case -4:
                    AppUtils.showToast("取消失败");
                    UserCacheUtil.setShareTitle("");
                    UserCacheUtil.setShareContent("");
                    UserCacheUtil.setShareUrl("");
                    ShareResult.getInstance().notifySharedChanged(false);
                    break;
                default:
                    break;
            }
            // When WaitActivity is already open, the cached share fields, including the share
            // type, are cleared; otherwise they are kept and WaitActivity is opened.
            if (!ActivityStack.getInstance().isOpen(WaitActivity.class)) {
                open(WXEntryActivity.this, WaitActivity.class);
            } else {
                UserCacheUtil.setShareTitle("");
                UserCacheUtil.setShareContent("");
                UserCacheUtil.setShareUrl("");
                UserCacheUtil.setShareType(0);
            }
            finish();

        }
    }

    public void fetchAccessToken(String code) throws JSONException {
        new Thread(new WxAccessTokenTask(this, code)).start();
    }

    /**
     * String.replace is case-sensitive, so only the uppercase tokens change and the key names stay
     * intact; a code of abc turns code=CODE into code=abc.
     */
    public String buildTokenParams(String code) {
        return accessTokenParams.replace("APPID", "YOUR_WECHAT_APP_ID")
                .replace("CODE", code).replace("SECRET", appSecret);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weixin_share);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        LogUtil.debug("---test", "--------getIntent():" + getIntent());
        wxApi.handleIntent(getIntent(), this);
        LogUtil.debug("---test", "----------wx");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that later getIntent calls return it instead of the one that
        // created the activity.
        setIntent(intent);

        wxApi.handleIntent(intent, this);
    }

    public void fetchUserInfo() throws JSONException {
        // Called from the token thread; the user-info request then runs on the shared
        // ImageLoader.executor rather than on a new thread.
        ImageLoader.executor.execute(new WxUserInfoTask(this));
    }

    public String buildUserInfoParams() {
        // Before the token task stores its values, both fields are empty, so the result would be
        // access_token=&openid=.
        return userInfoParams.replace("ACCESS_TOKEN", accessToken).replace("OPENID", openId);
    }

}
