package com.tencent.mm.sdk.openapi;

/**
 * Stand-in for the WeChat SDK's SendMessageToWX (old libammsdk, under the obfuscated name the app
 * uses): its nested Req (a share the app sends) and Resp (WeChat's answer to it).
 */
public final class g {

    /**
     * SendMessageToWX.Req: a (inherited) is the transaction, b the message, c the scene (0 chat
     * session, 1 timeline).
     */
    public static class a_2 extends com.tencent.mm.sdk.openapi.a_2 {

        /** message */
        public WXMediaMessage b;

        /** scene */
        public int c;

        @Override
        public int a() {
            return WXApiStandIn.COMMAND_SENDMESSAGE_TO_WX;
        }
    }

    /** SendMessageToWX.Resp */
    public static class b_2 extends com.tencent.mm.sdk.openapi.b_2 {
    }
}
