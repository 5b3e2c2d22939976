package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseReq;

/**
 * Stand-in for the WeChat SDK's payment request: the prepared deal the app hands WeChat to pay.
 */
public class PayReq extends BaseReq {
    public String appId;
    public String prepayId;
    public String packageValue;
}
