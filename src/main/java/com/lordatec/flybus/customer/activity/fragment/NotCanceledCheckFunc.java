/*
 * Boolean test for MainByBusFragment's load stream: it passes a LoadWrapper only when the wrapper
 * is non-null and not marked canceled. A null wrapper yields false rather than an exception.
 */
package com.lordatec.flybus.customer.activity.fragment;

import com.lordatec.flybus.customer.model.LoadWrapper;

import rx.functions.Func1;

class NotCanceledCheckFunc implements Func1<LoadWrapper<Void>, Boolean> {
    final MainByBusFragment fragment;

    NotCanceledCheckFunc(MainByBusFragment mainByBusFragment) {
        this.fragment = mainByBusFragment;
    }

    public Boolean isNotCanceled(LoadWrapper<Void> voidLoadWrapper) {
        return voidLoadWrapper != null && !voidLoadWrapper.isCanceled();
    }

    @Override
    public Boolean call(LoadWrapper<Void> voidLoadWrapper) {
        return isNotCanceled(voidLoadWrapper);
    }
}
