package com.tencent.mm.sdk.openapi;

/**
 * Stand-in for the WeChat SDK's BaseResp (old libammsdk, under the obfuscated name the app uses). A
 * response WeChat returns to the app. Field a is errCode: 0 success, -2 user cancelled, -4 denied.
 */
public abstract class b_2 {

    /** errCode */
    public int a;
}
