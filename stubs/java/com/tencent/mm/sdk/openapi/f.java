package com.tencent.mm.sdk.openapi;

/**
 * Stand-in for the WeChat SDK's SendAuth (old libammsdk, under the obfuscated name the app uses):
 * its nested Resp, the answer to a WeChat sign-in request.
 */
public final class f {

    /** SendAuth.Resp; field e is the authorization code */
    public static class a_2 extends com.tencent.mm.sdk.openapi.b_2 {

        /** code: exchanged for an access token */
        public String e;
    }
}
