/*
 * Function over an Observable of Void that returns the same observable unchanged, so the stream it
 * is applied to keeps emitting as before; the fragment reference is not read.
 */
package com.lordatec.flybus.customer.activity.fragment;

import rx.Observable;
import rx.functions.Func1;

class ObservablePassThroughFunc implements Func1<Observable<? extends Void>, Observable<?>> {
    final MainByBusFragment fragment;

    ObservablePassThroughFunc(MainByBusFragment mainByBusFragment) {
        this.fragment = mainByBusFragment;
    }

    public Observable<?> passThrough(Observable<? extends Void> observable) {
        return observable;
    }

    @Override
    public Observable<?> call(Observable<? extends Void> observable) {
        return passThrough(observable);
    }
}
