package com.tencent.mm.sdk.modelmsg;

/**
 * Stand-in for the WeChat SDK's shared message: a title, a description, a thumbnail and what it
 * carries (e.g. a {@link WXWebpageObject}).
 */
public class WXMediaMessage {
    public String title;
    public String description;
    /** The thumbnail, as image bytes. */
    public byte[] thumbData;
    public IMediaObject mediaObject;

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }

    /**
     * What a message carries.
     */
    public interface IMediaObject {
    }
}
