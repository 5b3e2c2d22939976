package com.tencent.mm.sdk.modelbase;

/**
 * Stand-in for the WeChat SDK's request base: what every request to WeChat carries.
 */
public abstract class BaseReq {
    /** The caller's id for this request. */
    public String transaction;
}
