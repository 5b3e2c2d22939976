package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbase.BaseReq;

/**
 * Stand-in for the WeChat SDK's entry point (a sign-in and share service), made by
 * {@link WXAPIFactory}.
 */
public interface IWXAPI {
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    /**
     * @return the installed WeChat's API level, 0 without WeChat
     */
    int getWXAppSupportAPI();

    /**
     * @return true when WeChat took the request
     */
    boolean sendReq(BaseReq req);
}
