package com.tencent.mm.sdk.openapi;

/**
 * Stand-in for the WeChat SDK's BaseResp (old libammsdk): a response WeChat returns to the app.
 */
public abstract class BaseResp {

    /** 0 success, -2 user cancelled, -4 denied */
    public int errCode;
}
