/*
 * Keeps the payment screen's payMethod in step with its radio group and logs an analytics event
 * for each payment choice.
 */
package com.lordatec.flybus.customer.activity;

import android.widget.RadioGroup;

import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.analytics.EventTracker;

class PayMethodCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final OrderPayActivity activity;

    PayMethodCheckedListener(OrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // pay method 5: WeChat Pay, 4: Alipay
        switch (i) {
            // i is the id of the checked radio button. Any other id, including -1 when the group's
            // check is cleared, leaves payMethod unchanged and logs no event.
            case R.id.payMethodWx:
                EventTracker.trackEvent(activity.mContext, "OrderPay_WXpay");
                activity.payMethod = 5;
                break;
            case R.id.payMethodAlipay:
                EventTracker.trackEvent(activity.mContext, "OrderPay_Alipay");
                activity.payMethod = 4;
                break;
            default:
                break;
        }
    }
}
