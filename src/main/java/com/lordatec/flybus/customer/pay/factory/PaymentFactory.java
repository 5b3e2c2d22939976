/*
 * Builds the two payment channels as anonymous subclasses that bind their abstract hooks to the
 * Alipay and WeChat SDKs. The Alipay payment needs an Activity to open the cashier. The WeChat
 * payment creates one API object per payment, which both of its hooks use.
 */
package com.lordatec.flybus.customer.pay.factory;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.alipay.sdk.app.PayTask;
import com.lordatec.flybus.customer.pay.alipay.AbstractAlipayPayment;
import com.lordatec.flybus.customer.pay.wechat.AbstractWechatPayment;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 创建支付宝、微信支付，接入各自的SDK
 */
public class PaymentFactory {

    /**
     * 支付宝支付：在支付页上打开支付宝收银台
     */
    public AbstractAlipayPayment createAlipayPayment(final Activity activity) {
        return new AbstractAlipayPayment(activity) {
            @Override
            protected String payWithAlipay(String paymentParams) {
                // PayTask.pay blocks until the cashier returns its result string, which is why pay
                // must run off the main thread.
                return new PayTask(activity).pay(paymentParams, true);
            }
        };
    }

    /**
     * 微信支付：支付参数中的预支付单号交给微信
     */
    public AbstractWechatPayment createWechatPayment(Context context) {
        final IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        return new AbstractWechatPayment(context) {
            @Override
            public boolean isWxAppInstalled() {
                return api.isWXAppInstalled();
            }

            @Override
            protected boolean sendPayReq(String paymentParams) {
                // Prefixing ? turns the server's key=value&key=value text into a URI query, so
                // getQueryParameter can read fields by name. For example, prepayid=abc&package=xyz
                // gives prepayId abc and packageValue xyz. A missing key gives null.
                Uri params = Uri.parse("?" + paymentParams);
                PayReq req = new PayReq();
                req.appId = "YOUR_WECHAT_APP_ID";
                req.prepayId = params.getQueryParameter("prepayid");
                req.packageValue = params.getQueryParameter("package");
                return api.sendReq(req);
            }
        };
    }
}
