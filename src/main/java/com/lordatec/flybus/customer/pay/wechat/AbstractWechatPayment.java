/*
 * Adapts WeChat's hand-off model to AbstractPayment. The subclass only reports whether WeChat is
 * installed and whether it accepted the request.
 */
package com.lordatec.flybus.customer.pay.wechat;

import android.content.Context;

import com.lordatec.flybus.customer.net.request.CreatePayParamsRequest;
import com.lordatec.flybus.customer.pay.AbstractPayment;

/**
 * 微信支付：支付在微信中完成，结果在回到支付页时查询
 */
public abstract class AbstractWechatPayment extends AbstractPayment {

    protected AbstractWechatPayment(Context context) {
        super(context, CreatePayParamsRequest.PAY_TYPE_WEICHAT);
    }

    /**
     * @return true-已安装微信
     */
    public abstract boolean isWxAppInstalled();

    /**
     * 把支付请求交给微信
     *
     * @param paymentParams 服务器生成的支付参数
     * @return true-微信接受了请求
     */
    protected abstract boolean sendPayReq(String paymentParams);

    @Override
    public Integer pay() {
        // Acceptance gives 2 (processing) rather than 0, because the outcome is known only from
        // queryStatus. A refused request gives 3.
        return sendPayReq(paymentParams) ? 2 : 3;
    }
}
