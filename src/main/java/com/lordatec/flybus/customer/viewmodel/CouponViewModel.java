/*
 * Loads and receives coupons through CouponManager, subscribing on the io scheduler. Its
 * subscribers report loading, success and errors back through the base class emit methods. Each
 * kind of request keeps one live subscription: starting a new list load or a new receive first
 * cancels the previous one of that kind. clearSubscriptions cancels both.
 */
package com.lordatec.flybus.customer.viewmodel;

import com.lordatec.flybus.customer.manager.CouponManager;
import com.lordatec.flybus.customer.model.CouponInfo;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

public class CouponViewModel extends ViewModelBase {
    private CouponManager couponRepository;
    private Subscription receiveSubscription = null;
    private Subscription listSubscription = null;

    public CouponViewModel(CouponManager couponRepository) {
        this.couponRepository = couponRepository;
    }

    private void bindCouponList(Observable<List<CouponInfo>> observable) {
        // loadCoupons and loadAllCoupons both pass through here and share listSubscription, so
        // starting either one cancels a list load that is still running.
        if (listSubscription != null && !listSubscription.isUnsubscribed()) {
            listSubscription.unsubscribe();
        }
        listSubscription = observable.subscribeOn(Schedulers.io())
                .subscribe(new CouponListSubscriber(this));
    }

    /**
     * Reads the stored coupons from getCouponsObservable and filters them for the given order
     * before CouponListSubscriber receives them.
     */
    public void loadCoupons(double amount, int count, int type) {
        bindCouponList(couponRepository.getCouponsObservable()
                .map(new CouponFilter(this, type, amount, count)));
    }

    public void receiveCoupon(String activityNo, int couponTypeId) {
        if (receiveSubscription != null && !receiveSubscription.isUnsubscribed()) {
            receiveSubscription.unsubscribe();
        }
        receiveSubscription = couponRepository.receiveCoupon(activityNo, couponTypeId).subscribeOn(Schedulers.io())
                .subscribe(new ReceiveCouponSubscriber(this));
    }

    @Override
    public void clearSubscriptions() {
        if (listSubscription != null && !listSubscription.isUnsubscribed()) {
            listSubscription.unsubscribe();
        }
        if (receiveSubscription != null && !receiveSubscription.isUnsubscribed()) {
            receiveSubscription.unsubscribe();
        }
    }

    /**
     * zip pairs the first emission from each source, so the merged list arrives only once both the
     * stored and the fetched lists have emitted. If either source completes without emitting, no
     * list is delivered.
     */
    public void loadAllCoupons() {
        bindCouponList(Observable.zip(couponRepository.getCouponsObservable(),
                couponRepository.fetchCouponsObservable(),
                new CouponMerger(this)));
    }
}
