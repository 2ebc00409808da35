package com.tencent.mm.sdk.openapi;

import android.content.Context;

/**
 * Stand-in for the WeChat SDK's WXAPIFactory (old libammsdk, under the obfuscated name the app
 * uses): a(context, appId, checkSignature) is createWXAPI and gives a WXApiStandIn.
 */
public final class i {

    private i() {
    }

    /** createWXAPI(Context, appId, checkSignature) */
    public static d a(Context context, String appId, boolean checkSignature) {
        return new WXApiStandIn(context);
    }
}
