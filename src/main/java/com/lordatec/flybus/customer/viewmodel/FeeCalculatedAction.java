package com.lordatec.flybus.customer.viewmodel;

import com.lordatec.flybus.customer.event.FeeInfoHolder;
import com.lordatec.flybus.customer.model.FeeInfo;

import org.greenrobot.eventbus.c_2;

import rx.functions.Action1;

/**
 * Wraps each calculated FeeInfo in a FeeInfoHolder and passes it to c_2.a().c.
 */
class FeeCalculatedAction implements Action1<FeeInfo> {
    final BuyTicketViewModel owner;

    FeeCalculatedAction(BuyTicketViewModel owner) {
        this.owner = owner;
    }

    public void postFeeInfo(FeeInfo feeInfo) {
        c_2.a().c(new FeeInfoHolder(feeInfo));
    }

    @Override
    public void call(FeeInfo feeInfo) {
        postFeeInfo(feeInfo);
    }
}
