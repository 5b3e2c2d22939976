/*
 * Runs one third-party payment in three calls that must come in order. prepare asks the server for
 * payment parameters and keeps the order, deal id and parameters in fields. pay, supplied by each
 * channel subclass, hands those parameters to the channel. queryStatus asks the server for the
 * order's payment stage using the kept order id and deal id. Because this state is shared between
 * the calls, one instance serves one order at a time, and queryStatus needs prepare to have run
 * first.
 */
package com.lordatec.flybus.customer.pay;

import android.content.Context;

import com.lordatec.common.net.response.RTResponse;
import com.lordatec.flybus.customer.net.api.ApiService;
import com.lordatec.flybus.customer.net.request.CreatePayParamsRequest;
import com.lordatec.flybus.customer.net.request.CreatePayParamsResult;
import com.lordatec.flybus.customer.net.request.GetPayStatusRequest;
import com.lordatec.flybus.customer.net.request.GetPayStatusResult;
import com.lordatec.flybus.customer.pay.model.PayInfo;
import com.lordatec.flybus.customer.pay.model.PayStatus;

/**
 * 第三方支付的一笔交易：向服务器申请支付参数，调起支付，再向服务器查询订单的支付结果。
 * 调用都是同步的，需在工作线程中进行。
 */
public abstract class AbstractPayment {

    protected final Context context;

    /**
     * 支付渠道(4-支付宝，5-微信)
     */
    private final int payCompanyType;

    private PayInfo order;

    private String dealId;

    /**
     * 服务器生成的支付参数，交给支付渠道
     */
    protected String paymentParams;

    protected AbstractPayment(Context context, int payCompanyType) {
        this.context = context;
        this.payCompanyType = payCompanyType;
    }

    /**
     * 申请订单的支付参数
     *
     * @param order 订单
     * @return 1-成功，其他为错误码
     */
    public int prepare(PayInfo order) {
        this.order = order;
        RTResponse<CreatePayParamsResult> response = ApiService.getInstance(context).createPayParams(
                new CreatePayParamsRequest(payCompanyType, order.getPayAmount(), order.getOrderId()));
        if (!response.isSuccess() || response.getData() == null) {
            // A successful response without data still fails and is reported as -1, since there is
            // no server code for it. A failed response passes its own error code through.
            return response.isSuccess() ? -1 : response.getErrorCode();
        }
        dealId = response.getData().getDealId();
        paymentParams = response.getData().getPaymentParams();
        return 1;
    }

    /**
     * 用{@link #prepare}得到的参数调起支付
     *
     * @return 0-已支付，1-用户取消，2-处理中，3-支付失败
     */
    public abstract Integer pay();

    /**
     * 查询服务器上的支付结果，查询失败时按待支付处理
     */
    public PayStatus queryStatus() {
        // If the query fails or returns no data, this fresh PayStatus is returned as is: stage 1
        // (awaiting payment) and orderStatus 0.
        PayStatus status = new PayStatus();
        RTResponse<GetPayStatusResult> response = ApiService.getInstance(context).getPayStatus(
                new GetPayStatusRequest(order.getOrderId(), dealId));
        if (response.isSuccess() && response.getData() != null) {
            status.stage = response.getData().getOrderPayStatus();
            status.orderStatus = response.getData().getOrderStatus();
        }
        return status;
    }
}
