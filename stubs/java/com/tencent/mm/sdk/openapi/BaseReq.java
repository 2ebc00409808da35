package com.tencent.mm.sdk.openapi;

/**
 * Stand-in for the WeChat SDK's BaseReq (old libammsdk): a request the app sends to WeChat.
 */
public abstract class BaseReq {

    /** the app's id for this request, echoed in the response */
    public String transaction;

    /** the command type, e.g. 2 for SendMessageToWX */
    public abstract int getType();
}
