/*
 * Delays each completion signal by 10,000 ms, which fits RxJava's repeatWhen handler shape. Each
 * repeat it drives then starts 10 seconds after the previous run completes.
 */
package com.lordatec.flybus.customer.activity.fragment;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

/**
 *
 * 定期刷新车辆位置动作监听器
 *
 */
class RefreshDelayFunc implements Func1<Observable<? extends Void>, Observable<?>> {

    final BusLineMapFragment fragment;

    RefreshDelayFunc(BusLineMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Observable<?> call(Observable<? extends Void> completed) {
        return completed.delay(10000, TimeUnit.MILLISECONDS);
    }
}
