/*
 * Acts on the loaded open days. Only an isEffective of exactly 1 counts as an open route: it
 * stores the route's work type, shows the calendar and starts the coupon load, in that order. Any
 * other value, for example 0 or 2, shows the empty layout and a toast.
 */
package com.lordatec.flybus.customer.activity;

import android.view.View;

import com.lordatec.common.util.ToastUtils;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.model.CalendarData;

import rx.Observer;

/**
 * 开放日到达：线路有效时显示日历并加载优惠券，否则显示空页面
 */
class CalendarDataObserver implements Observer<CalendarData> {
    final BookTicketV2Activity activity;

    CalendarDataObserver(BookTicketV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(CalendarData calendarData) {
        if (calendarData.getIsEffective() != 1) {
            activity.emptyLayout.setVisibility(View.VISIBLE);
            ToastUtils.showToast(activity, R.string.route_note_has_not);
        } else {
            // The coupons' scope is matched against the route's work type.
            activity.ticketQuantityLimit = activity.presenter.getRoute().getRouteWorkType();
            activity.onCalendarLoaded(calendarData);
            activity.loadCoupons();
        }
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }
}
