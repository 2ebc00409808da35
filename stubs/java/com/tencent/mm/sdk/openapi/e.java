package com.tencent.mm.sdk.openapi;

/**
 * Stand-in for the WeChat SDK's IWXAPIEventHandler (old libammsdk, under the obfuscated name the app
 * uses): IWXAPI.handleIntent hands WeChat's requests and responses to it.
 */
public interface e {

    /** onReq(BaseReq): a request from WeChat */
    void a(a_2 req);

    /** onResp(BaseResp): the response to a request the app sent */
    void a(b_2 resp);
}
