/*
 * Holds the state of one ticket purchase and the Rx pipelines that fill it: open days for a route,
 * the coupon list, fees for the chosen times, and the purchase itself. Helper classes in this
 * package read and write its package-private fields directly, so feeCalculation, feeInfo,
 * openDays, coupons and the coupon flags are shared state. feeCalculation and openDays must be set
 * before calculateFees runs, and calculateFees must run before buyTicket. Each pipeline is
 * registered through addSubscription.
 */
package com.lordatec.flybus.customer.viewmodel;

import android.content.Context;

import com.lordatec.common.util.CollectionUtils;
import com.lordatec.common.util.DataObservable;
import com.lordatec.common.viewmodel.BaseViewModel;
import com.lordatec.flybus.customer.startup.CouponSelector;
import com.lordatec.flybus.customer.manager.TicketRepository;
import com.lordatec.flybus.customer.model.CalendarData;
import com.lordatec.flybus.customer.model.CouponInfo;
import com.lordatec.flybus.customer.model.FeeCalculation;
import com.lordatec.flybus.customer.model.FeeInfo;
import com.lordatec.flybus.customer.model.Route;
import com.lordatec.flybus.customer.net.request.BuyTicketResult;
import com.lordatec.flybus.customer.net.request.FindOpenDaysResult;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public class BuyTicketViewModel extends BaseViewModel {

    public BuyTicketViewModel(Context context) {
        super(context);
    }

    FeeCalculation feeCalculation;
    FeeInfo feeInfo;
    BehaviorSubject<CalendarData> calendarSubject = BehaviorSubject.create();
    /**
     * A PublishSubject does not replay a purchase result that was emitted before a view
     * subscribed.
     */
    PublishSubject<BuyTicketResult> buyResultSubject = PublishSubject.create();
    CouponInfo selectedCoupon;
    FindOpenDaysResult openDays;
    List<CouponInfo> coupons = new ArrayList<>();

    int ticketCount;

    /**
     * Both flags start true, so coupons are chosen automatically until selectCoupon is called.
     */
    private boolean useCoupon = true;
    private boolean autoCoupon = true;

    public void loadRouteFee(Route route) {
        // Subscribed on the io scheduler with no observeOn, so CalendarSubscriber runs on a
        // background thread.
        addSubscription(TicketRepository.getInstance(mContext).findOpenDays(route).map(new CalendarMapper(this)).subscribeOn(Schedulers.io()).subscribe(new CalendarSubscriber(this)));
    }

    public Observable<CalendarData> observeCalendar() {
        return calendarSubject.asObservable();
    }

    public Observable<BuyTicketResult> observeBuyResult() {
        return buyResultSubject.asObservable();
    }

    public void loadCoupons() {
        addSubscription(DataObservable.createObservable(new CouponListFetcher(this)).subscribeOn(Schedulers.io()).subscribe(new CouponListAction(this), new ErrorAction(this)));
    }

    public void calculateFees(List<Long> times) {
        // No scheduler is set, so the fee calculation, the coupon choice and the FeeInfoHolder
        // post all run on the calling thread before this method returns.
        addSubscription(Observable.just(times).flatMap(new CalculateFeeFunc(this)).subscribe(new FeeCalculatedAction(this)));
    }

    /**
     * Returns null when automatic choice is off and no coupon was selected. Only a non-null winner
     * is passed to EventBus.getDefault().post.
     */
    public CouponInfo calculateCoupon(FeeInfo feeInfo, int ticketCount, CouponInfo selectedCoupon) {
        CouponInfo winner = null;
        if (autoCoupon) {
            winner = CouponSelector.chooseCoupon(coupons, feeInfo, ticketCount, null);
        } else if (useCoupon) {
            winner = CouponSelector.chooseCoupon(coupons, feeInfo, ticketCount, selectedCoupon);
        }
        if (winner != null) {
            EventBus.getDefault().post(winner);
        }
        return winner;
    }

    public void onCouponChanged(CouponInfo oldCoupon) {
        // contains depends on CouponInfo.equals. If the list still holds the old coupon, nothing
        // reloads; an empty list, or a coupon missing from it, triggers loadCoupons.
        if (!CollectionUtils.isEmpty(coupons) && coupons.contains(oldCoupon)) {
            return;
        }

        loadCoupons();
    }

    public void buyTicket(Route route) {
        // The request is built and sent on the io scheduler, and BuyTicketSubscriber's callbacks
        // arrive on the Android main thread.
        addSubscription(Observable.just(route).map(new BuyTicketRequestFunc(this)).flatMap(new BuyTicketFunc(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BuyTicketSubscriber(this)));
    }

    public List<Long> getAllOpenTimes() {
        // Throws NullPointerException if openDays has not been set yet.
        return openDays.getAllOpenTime();
    }

    public List<Long> getNextWeekOpenTimes() {
        return openDays.getNextWeekOpenTime();
    }

    public void selectCoupon(CouponInfo coupon) {
        // After a manual pick, automatic choice stays off for the life of this instance. For
        // example, selectCoupon(null) sets useCoupon to false, so calculateCoupon then returns
        // null.
        autoCoupon = false;
        useCoupon = coupon != null;
        this.selectedCoupon = coupon;
    }

    public int getTicketCount() {
        return ticketCount;
    }

}
