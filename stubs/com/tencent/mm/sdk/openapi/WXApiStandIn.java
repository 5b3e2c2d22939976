package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbase.BaseReq;

/**
 * Stand-in for the WeChat SDK's API on a device where WeChat is not installed. It keeps the app id
 * it is asked to register and each request it is sent (readable from the static getters) but, with
 * no WeChat to take them, refuses both. Only test code may put a WeChat in place
 * ({@link #setInstalledApi}); that WeChat takes each request it is sent.
 */
public class WXApiStandIn implements IWXAPI {
    private static String registeredAppId;
    private static BaseReq lastRequest;
    private static int installedApi;

    private final String appId;

    WXApiStandIn(String appId) {
        this.appId = appId;
    }

    @Override
    public boolean registerApp(String appId) {
        registeredAppId = appId != null ? appId : this.appId;
        return false;
    }

    @Override
    public boolean isWXAppInstalled() {
        return installedApi > 0;
    }

    @Override
    public int getWXAppSupportAPI() {
        return installedApi;
    }

    @Override
    public boolean sendReq(BaseReq req) {
        lastRequest = req;
        return installedApi > 0;
    }

    /**
     * For test code only: a WeChat of this API level is installed; 0 (the default) removes it.
     */
    public static void setInstalledApi(int api) {
        installedApi = api;
    }

    public static String getRegisteredAppId() {
        return registeredAppId;
    }

    public static BaseReq getLastRequest() {
        return lastRequest;
    }
}
