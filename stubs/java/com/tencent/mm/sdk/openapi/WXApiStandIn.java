package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Stand-in for the WeChat SDK's IWXAPI implementation (old libammsdk; i.a(...) returns one). It
 * reaches no network and starts no WeChat:
 * - registerApp answers true;
 * - isWXAppInstalled and isWXAppSupportAPI answer whether package com.tencent.mm is installed, as
 *   the real checks do (a test installs it through Robolectric's ShadowPackageManager);
 * - sendReq keeps the request in {@link #lastRequest} (a test reads it there: a g.a_2 with the
 *   transaction a, the WXMediaMessage b and the scene c) and answers true, "sent";
 * - handleIntent reads a response from the intent's extras, the keys WeChat itself uses, and hands
 *   it to the handler's onResp:
 *     "_wxapi_command_type" (int): 1 SendAuth response (f.a_2), 2 SendMessageToWX response (g.b_2);
 *     "_wxapi_baseresp_errcode" (int): the errCode, 0 success, -2 cancelled, -4 denied;
 *     "_wxapi_sendauth_resp_token" (String): for type 1, the authorization code.
 *   An intent without a command type carries no response: handleIntent answers false.
 */
public class WXApiStandIn implements d {

    public static final String KEY_COMMAND_TYPE = "_wxapi_command_type";
    public static final String KEY_ERR_CODE = "_wxapi_baseresp_errcode";
    public static final String KEY_AUTH_CODE = "_wxapi_sendauth_resp_token";
    public static final int COMMAND_SENDAUTH = 1;
    public static final int COMMAND_SENDMESSAGE_TO_WX = 2;

    /** The last request sent through any WXApiStandIn, or null; a test may clear it. */
    public static a_2 lastRequest;

    private final Context context;

    WXApiStandIn(Context context) {
        this.context = context;
    }

    @Override
    public boolean a(String appId) {
        return true;
    }

    @Override
    public boolean a() {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public boolean b() {
        return a();
    }

    @Override
    public boolean a(a_2 req) {
        lastRequest = req;
        return true;
    }

    @Override
    public boolean a(Intent intent, e handler) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return false;
        }
        b_2 resp;
        switch (extras.getInt(KEY_COMMAND_TYPE)) {
            case COMMAND_SENDAUTH:
                f.a_2 authResp = new f.a_2();
                authResp.e = extras.getString(KEY_AUTH_CODE);
                resp = authResp;
                break;
            case COMMAND_SENDMESSAGE_TO_WX:
                resp = new g.b_2();
                break;
            default:
                return false;
        }
        resp.a = extras.getInt(KEY_ERR_CODE);
        handler.a(resp);
        return true;
    }
}
