/*
 * Queries a payment status once for each subscription and turns it into a terminal event for
 * PaymentViewModel.delayedPayCheck(). checkPaid picks orderStore or payStore as the source, and
 * the status stage then selects completion or an exception. For stage 1, the poll count decides
 * which ResultCodeException is raised.
 */
package com.lordatec.flybus.customer.viewmodel;

import com.lordatec.flybus.customer.exception.ResultCodeException;
import com.lordatec.flybus.customer.exception.ValidationException;
import com.lordatec.flybus.customer.pay.model.PayStatus;

import rx.Observable;
import rx.Subscriber;

class PayOnSubscribe implements Observable.OnSubscribe {
    final PaymentViewModel owner;
    /**
     * True reads orderStore, on the checkOrderPayment path via PaymentPollFunc; false reads
     * payStore, on the startPolling path.
     */
    final boolean checkPaid;
    final Integer pollCount;

    PayOnSubscribe(final PaymentViewModel owner, final boolean checkPaid, final Integer pollCount) {
        super();
        this.owner = owner;
        this.checkPaid = checkPaid;
        this.pollCount = pollCount;
    }

    public void subscribePay(final Subscriber subscriber) {
        // Raised before the query so the view shows loading while the status is read; the
        // subscribers lower it again on completion or error.
        this.owner.emitLoadingFlag(true);
        PayStatus status;
        if(this.checkPaid) {
            status = this.owner.orderStore.queryStatus();
        } else {
            status = this.owner.payStore.queryStatus();
        }

        switch (status.stage) {
            case 1: {
                // map the payment result to an error code
                switch (this.pollCount) {
                    case 0: {
                        subscriber.onError(new ResultCodeException(0));
                        break;
                    }
                    case 1: {
                        subscriber.onError(new ResultCodeException(1));
                        break;
                    }
                    case 2: {
                        subscriber.onError(new ResultCodeException(4));
                        break;
                    }
                    case 3: {
                        subscriber.onError(new ResultCodeException(3));
                        break;
                    }
                }
                break;
            }
            case 2: {
                // Only an orderStatus of 1 completes; e.g. orderStatus 5 fails with
                // ValidationException(5).
                if(status.orderStatus == 1) {
                    subscriber.onCompleted();
                } else {
                    subscriber.onError(new ValidationException(status.orderStatus));
                }
                break;
            }
            case 3: {
                subscriber.onError(new ResultCodeException(3));
                break;
            }
        }
    }

    @Override
    public void call(final Object arg) {
        this.subscribePay(((Subscriber) arg));
    }
}
