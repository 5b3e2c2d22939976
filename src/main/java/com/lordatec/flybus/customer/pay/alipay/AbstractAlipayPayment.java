/*
 * Maps the Alipay cashier's result string to the four pay codes of AbstractPayment, leaving the
 * cashier call itself to a subclass.
 */
package com.lordatec.flybus.customer.pay.alipay;

import android.app.Activity;

import com.lordatec.flybus.customer.net.request.CreatePayParamsRequest;
import com.lordatec.flybus.customer.pay.AbstractPayment;

/**
 * 支付宝支付
 */
public abstract class AbstractAlipayPayment extends AbstractPayment {

    protected AbstractAlipayPayment(Activity activity) {
        super(activity, CreatePayParamsRequest.PAY_TYPE_ALIPAY);
    }

    /**
     * 打开支付宝收银台支付
     *
     * @param paymentParams 服务器生成的订单信息
     * @return 收银台的结果，形如 resultStatus={9000};memo={…};result={…}
     */
    protected abstract String payWithAlipay(String paymentParams);

    /**
     * 收银台结果：9000-支付成功，6001-用户中途取消，8000-正在处理，其他-支付失败
     */
    @Override
    public Integer pay() {
        String result = payWithAlipay(paymentParams);
        // Keeps only the digits inside resultStatus={...}. For example,
        // resultStatus={6001};memo={};result={} gives 6001, and so 1. A null result gives 3. If
        // the pattern does not match, replaceFirst returns the text unchanged, and the whole text
        // is then compared.
        String resultStatus = result == null ? "" : result.replaceFirst("^.*resultStatus=\\{(\\d*)\\}.*$", "$1");
        if ("9000".equals(resultStatus)) {
            return 0;
        } else if ("6001".equals(resultStatus)) {
            return 1;
        } else if ("8000".equals(resultStatus)) {
            return 2;
        }
        return 3;
    }
}
