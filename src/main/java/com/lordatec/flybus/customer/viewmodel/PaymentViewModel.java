/*
 * Drives order payment through three request subjects. A PayInfo on payRequests runs
 * checkOrderPayment(): a server pay-status query, then prepare and pay on orderStore, then a
 * status check 2 seconds later. A PayInfo on confirmRequests runs confirmOrderPayment(): the same
 * status query followed by prepare and pay on payStore. An Integer on pollRequests runs
 * startPolling(), a delayed status check on payStore. Each chain subscribes on the io scheduler
 * and reports through the base class's loading, success and error emitters.
 */
package com.lordatec.flybus.customer.viewmodel;

import com.lordatec.flybus.customer.net.api.ApiService;
import com.lordatec.flybus.customer.pay.alipay.AbstractAlipayPayment;
import com.lordatec.flybus.customer.pay.model.PayInfo;
import com.lordatec.flybus.customer.pay.wechat.AbstractWechatPayment;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

public class PaymentViewModel extends ViewModelBase {
    AbstractAlipayPayment orderStore;
    AbstractWechatPayment payStore;
    ApiService payNetClient;
    /**
     * Each request pushed into these PublishSubjects is handled at once by the action subscribed
     * in the constructor; nothing is queued for later.
     */
    public final PublishSubject<PayInfo> payRequests;
    public final PublishSubject<PayInfo> confirmRequests;
    public final PublishSubject<Integer> pollRequests;

    public PaymentViewModel(final ApiService payNetClient, final AbstractAlipayPayment orderStore, final AbstractWechatPayment payStore) {
        this.payRequests = PublishSubject.create();
        this.confirmRequests = PublishSubject.create();
        this.pollRequests = PublishSubject.create();
        this.payNetClient = payNetClient;
        this.orderStore = orderStore;
        this.payStore = payStore;
        this.payRequests.subscribe(new PaymentOrderAction(this));
        this.confirmRequests.subscribe(new RetryPaymentAction(this));
        this.pollRequests.subscribe(new PollAction(this));
    }

    final Observable<Void> delayedPayCheck(final boolean payed, final Integer pollCount) {
        // The status query runs as soon as this is subscribed; delay() holds back the completion
        // it produces by 2 seconds.
        return Observable.create(new PayOnSubscribe(this, payed, pollCount)).delay(2L, TimeUnit.SECONDS);
    }

    void checkOrderPayment(final PayInfo order) {
        Func1 checkFunc = new PayCheckFunc(this, order);
        Func1 pollFunc = new PaymentPollFunc(this);
        // Without observeOn, PaymentSubscriber's callbacks run on background threads. An error at
        // any step skips the remaining flatMap steps.
        this.queryPayStatus(order.getOrderId()).flatMap(checkFunc).flatMap(pollFunc).subscribeOn(Schedulers.io()).subscribe(new PaymentSubscriber(this));
    }

    void startPolling(final Integer pollCount) {
        this.delayedPayCheck(false, pollCount).subscribeOn(Schedulers.io()).subscribe(new PollSubscriber(this));
    }

    private Observable<Void> queryPayStatus(final int orderId) {
        Observable.OnSubscribe onSubscribe = new PayStatusOnSubscribe(this, orderId);
        return Observable.create(onSubscribe);
    }

    void confirmOrderPayment(final PayInfo order) {
        Func1 confirmFunc = new ConfirmPaymentFunc(this, order);
        this.queryPayStatus(order.getOrderId()).flatMap(confirmFunc).subscribeOn(Schedulers.io()).subscribe(new ConfirmPaymentSubscriber(this));
    }

    public AbstractWechatPayment getPayStore() {
        return payStore;
    }
}
