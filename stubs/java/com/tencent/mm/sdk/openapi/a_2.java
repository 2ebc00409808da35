package com.tencent.mm.sdk.openapi;

/**
 * Stand-in for the WeChat SDK's BaseReq (com.tencent.mm.sdk.modelbase.BaseReq in the old libammsdk,
 * here under the obfuscated name the app uses). A request the app sends to WeChat.
 * Field a is the transaction; a() is getType(), the command type of the request.
 */
public abstract class a_2 {

    /** transaction: the app's id for this request, echoed in the response */
    public String a;

    /** getType(): the command type, e.g. 2 for SendMessageToWX */
    public abstract int a();
}
