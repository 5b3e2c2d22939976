/*
 * When ShareDialog2 reports a finished share, posts a CounterHolder carrying 1 on the default
 * EventBus and then dismisses that dialog.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.flybus.customer.event.CounterHolder;
import com.lordatec.flybus.customer.view.dialog.ShareDialog2;
import com.lordatec.flybus.customer.view.dialog.ShareListener2;

import org.greenrobot.eventbus.EventBus;

class CouponDialogListener implements ShareListener2 {

    private final MyCouponActivity activity;
    private final ShareDialog2 dialog;

    CouponDialogListener(MyCouponActivity activity, ShareDialog2 dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onShared() {
        EventBus.getDefault().post(new CounterHolder(1));
        dialog.dismiss();
    }
}
