package com.tencent.mm.sdk.openapi;

import android.content.Intent;

/**
 * Stand-in for the WeChat SDK's IWXAPI (old libammsdk, under the obfuscated name the app uses), with
 * the members the app calls. WXApiStandIn implements it; i.a(...) (WXAPIFactory.createWXAPI) makes one.
 */
public interface d {

    /** registerApp(appId) */
    boolean a(String appId);

    /** isWXAppInstalled() */
    boolean a();

    /** isWXAppSupportAPI() */
    boolean b();

    /** sendReq(BaseReq) */
    boolean a(a_2 req);

    /** handleIntent(Intent, IWXAPIEventHandler) */
    boolean a(Intent intent, e handler);
}
