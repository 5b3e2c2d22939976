/*
 * Turns the order service's status code into the next screen. Status 1 opens payment for the
 * returned order id. Each other listed status calls its own error method on the booking activity,
 * and statuses 2, 5, 8 and 13 also pass the error's open day. Any unlisted value, such as 0, 10 to
 * 12 or a negative code, shows the generic invalid-order message. Payment data is read from the
 * activity when the result arrives: the route from its presenter, the fee from payFee and the days
 * from the calendar.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.flybus.customer.model.OrderPayInfo;
import com.lordatec.flybus.customer.net.request.BuyTicketResult;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

/**
 * 下单结果：成功进入支付页，否则按状态提示（状态同BookTicketErrorHandler）
 */
class BuyTicketObserver implements Observer<BuyTicketResult> {
    final BookTicketV2Activity activity;

    BuyTicketObserver(BookTicketV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(BuyTicketResult result) {
        // Read once before the switch, whatever the status; only four branches use it.
        long day = result.getErrorOpenDay();
        switch (result.getStatus()) {
            case 1:
                showPayment(result.getOrderId());
                break;
            case 2:
                activity.showTimeInvalidError(day);
                break;
            case 3:
                activity.showInvalidTimeError();
                break;
            case 4:
                activity.showInvalidRouteError();
                break;
            case 5:
                activity.showNoTicketError(day);
                break;
            case 6:
                activity.showFeeError();
                break;
            case 7:
                activity.showCouponInvalidError();
                break;
            case 8:
                activity.showTicketBoughtError(day);
                break;
            case 9:
                activity.showOrderUnknown();
                break;
            case 13:
                activity.showTimePassedError(day);
                break;
            default:
                activity.showOrderInvalid();
                break;
        }
    }

    /**
     * 支付页显示线路、所选日期和提交时计算的费用
     */
    private void showPayment(int orderId) {
        // The fee info is taken from payFee as it stands now, so the pay page shows the fee for
        // the days chosen at submission.
        OrderPayInfo payInfo = new OrderPayInfo(activity.presenter.getRoute(), activity.payFee.getFeeInfo(), orderId);
        List<Long> rideDates = new ArrayList<Long>();
        // The calendar's selected timestamps are copied one by one into a fresh list of boxed
        // longs for the pay info.
        for (long timestamp : activity.calendarView.getSelectedTimestamps()) {
            rideDates.add(timestamp);
        }
        payInfo.setRideDates(rideDates);
        OrderPayActivity.launch(activity, payInfo);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }
}
