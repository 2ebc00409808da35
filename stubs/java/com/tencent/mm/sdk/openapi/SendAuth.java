package com.tencent.mm.sdk.openapi;

/**
 * Stand-in for the WeChat SDK's SendAuth (old libammsdk): its nested Resp, the answer to a WeChat
 * sign-in request.
 */
public final class SendAuth {

    public static class Resp extends BaseResp {

        /** the authorization code, exchanged for an access token */
        public String code;
    }
}
