package com.tencent.mm.sdk.openapi;

/**
 * Stand-in for the WeChat SDK's IWXAPIEventHandler (old libammsdk): IWXAPI.handleIntent hands
 * WeChat's requests and responses to it.
 */
public interface IWXAPIEventHandler {

    /** a request from WeChat */
    void onReq(BaseReq req);

    /** the response to a request the app sent */
    void onResp(BaseResp resp);
}
