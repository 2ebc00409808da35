package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONObject;

import java.util.Collections;

/**
 * Stand-in for the QQ Connect SDK's Tencent (open_sdk, under the obfuscated name the app uses). It
 * reaches no network and starts no QQ:
 * - a(appId, context) is createInstance;
 * - a(activity, params, listener) is shareToQQ: it keeps the share's Bundle in
 *   {@link #lastShareParams} (a test reads req_type, title, summary, targetUrl, imageUrl, appName
 *   there) and reports completion at once to the listener's onComplete with {"ret":0}, QQ's answer
 *   to a share that went through;
 * - a(requestCode, resultCode, data, listener) is onActivityResultData: the stand-in starts no QQ
 *   activity, so no result is QQ's; it answers false and calls no listener.
 */
public class c_2 {

    /** The Bundle of the last shareToQQ call, or null; a test may clear it. */
    public static Bundle lastShareParams;

    private c_2() {
    }

    /** createInstance(appId, context) */
    public static c_2 a(String appId, Context context) {
        return new c_2();
    }

    /** shareToQQ(Activity, Bundle, IUiListener) */
    public void a(Activity activity, Bundle params, b_2 listener) {
        lastShareParams = params;
        listener.a(new JSONObject(Collections.singletonMap("ret", 0)));
    }

    /** onActivityResultData(requestCode, resultCode, data, IUiListener) */
    public static boolean a(int requestCode, int resultCode, Intent data, b_2 listener) {
        return false;
    }
}
