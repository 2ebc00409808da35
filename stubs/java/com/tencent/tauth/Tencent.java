package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONObject;

import java.util.Collections;

/**
 * Stand-in for the QQ Connect SDK's Tencent (open_sdk). It reaches no network and starts no QQ:
 * - shareToQQ keeps the share's Bundle in {@link #lastShareParams} (a test reads req_type, title,
 *   summary, targetUrl, imageUrl, appName there) and reports completion at once to the listener's
 *   onComplete with {"ret":0}, QQ's answer to a share that went through;
 * - onActivityResultData: the stand-in starts no QQ activity, so no result is QQ's; it answers
 *   false and calls no listener.
 */
public class Tencent {

    /** The Bundle of the last shareToQQ call, or null; a test may clear it. */
    public static Bundle lastShareParams;

    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context) {
        // appId and context are ignored.
        return new Tencent();
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        lastShareParams = params;
        listener.onComplete(new JSONObject(Collections.singletonMap("ret", 0)));
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data,
            IUiListener listener) {
        return false;
    }
}
