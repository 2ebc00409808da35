package com.tencent.mm.sdk.openapi;

/**
 * Stand-in for the WeChat SDK's WXMediaMessage (old libammsdk; the real name, kept by the SDK's
 * ProGuard rules): the message of a share, wrapping its media object.
 */
public class WXMediaMessage {

    /** the shared object, e.g. a WXWebpageObject */
    public IMediaObject mediaObject;
    public String title;
    public String description;
    /** the thumbnail as compressed image bytes */
    public byte[] thumbData;

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }

    /** WXMediaMessage.IMediaObject: what a message can carry */
    public interface IMediaObject {
    }
}
