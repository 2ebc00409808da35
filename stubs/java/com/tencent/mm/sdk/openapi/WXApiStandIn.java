package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Stand-in for the WeChat SDK's IWXAPI implementation (old libammsdk; WXAPIFactory.createWXAPI
 * returns one). It
 * reaches no network and starts no WeChat:
 * - registerApp answers true;
 * - isWXAppInstalled and isWXAppSupportAPI answer whether package com.tencent.mm is installed, as
 *   the real checks do (a test installs it through Robolectric's ShadowPackageManager);
 * - sendReq keeps the request in {@link #lastRequest} (a test reads it there: a
 *   SendMessageToWX.Req with its transaction, message and scene) and answers true, "sent";
 * - handleIntent reads a response from the intent's extras, the keys WeChat itself uses, and hands
 *   it to the handler's onResp:
 *     "_wxapi_command_type" (int): 1 SendAuth response, 2 SendMessageToWX response;
 *     "_wxapi_baseresp_errcode" (int): the errCode, 0 success, -2 cancelled, -4 denied;
 *     "_wxapi_sendauth_resp_token" (String): for type 1, the authorization code.
 *   An intent without a command type carries no response: handleIntent answers false.
 */
public class WXApiStandIn implements IWXAPI {

    public static final String KEY_COMMAND_TYPE = "_wxapi_command_type";
    public static final String KEY_ERR_CODE = "_wxapi_baseresp_errcode";
    public static final String KEY_AUTH_CODE = "_wxapi_sendauth_resp_token";
    public static final int COMMAND_SENDAUTH = 1;
    public static final int COMMAND_SENDMESSAGE_TO_WX = 2;

    /** The last request sent through any WXApiStandIn, or null; a test may clear it. */
    public static BaseReq lastRequest;

    private final Context context;

    WXApiStandIn(Context context) {
        this.context = context;
    }

    @Override
    public boolean registerApp(String appId) {
        return true;
    }

    @Override
    public boolean isWXAppInstalled() {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public boolean isWXAppSupportAPI() {
        return isWXAppInstalled();
    }

    @Override
    public boolean sendReq(BaseReq req) {
        lastRequest = req;
        return true;
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        // Only responses are read; onReq is never called, unlike the SDK, which also hands
        // WeChat's own requests to onReq.
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return false;
        }
        BaseResp resp;
        switch (extras.getInt(KEY_COMMAND_TYPE)) {
            case COMMAND_SENDAUTH:
                SendAuth.Resp authResp = new SendAuth.Resp();
                authResp.code = extras.getString(KEY_AUTH_CODE);
                resp = authResp;
                break;
            case COMMAND_SENDMESSAGE_TO_WX:
                resp = new SendMessageToWX.Resp();
                break;
            default:
                return false;
        }
        resp.errCode = extras.getInt(KEY_ERR_CODE);
        handler.onResp(resp);
        return true;
    }
}
