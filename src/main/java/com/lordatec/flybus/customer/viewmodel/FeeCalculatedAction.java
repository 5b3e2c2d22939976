/*
 * Last step of BuyTicketViewModel.calculateFees: it posts the final FeeInfo to the default
 * EventBus on the thread that called calculateFees.
 */
package com.lordatec.flybus.customer.viewmodel;

import com.lordatec.flybus.customer.event.FeeInfoHolder;
import com.lordatec.flybus.customer.model.FeeInfo;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

/**
 * Wraps each calculated FeeInfo in a FeeInfoHolder and passes it to EventBus.getDefault().post.
 */
class FeeCalculatedAction implements Action1<FeeInfo> {
    final BuyTicketViewModel owner;

    FeeCalculatedAction(BuyTicketViewModel owner) {
        this.owner = owner;
    }

    public void postFeeInfo(FeeInfo feeInfo) {
        // A new holder is created for each post, so subscribers receive every calculation as its
        // own event.
        EventBus.getDefault().post(new FeeInfoHolder(feeInfo));
    }

    @Override
    public void call(FeeInfo feeInfo) {
        postFeeInfo(feeInfo);
    }
}
