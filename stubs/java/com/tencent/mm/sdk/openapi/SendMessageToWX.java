package com.tencent.mm.sdk.openapi;

/**
 * Stand-in for the WeChat SDK's SendMessageToWX (old libammsdk): its nested Req (a share the app
 * sends) and Resp (WeChat's answer to it).
 */
public final class SendMessageToWX {

    public static class Req extends BaseReq {

        public WXMediaMessage message;

        /** 0 chat session, 1 timeline */
        public int scene;

        @Override
        public int getType() {
            // Every value but VERTICAL scrolls horizontally here, unlike the library, which checks
            // for HORIZONTAL.
            return WXApiStandIn.COMMAND_SENDMESSAGE_TO_WX;
        }
    }

    public static class Resp extends BaseResp {
    }
}
