/*
 * Maps a count of seconds to a one-item Observable holding its minutes-and-seconds text from
 * DateUtils.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.common.util.DateUtils;

import rx.Observable;
import rx.functions.Func1;

class SecondsToTextFunc implements Func1<Integer, Observable<String>> {
    final OrderPayActivity activity;

    SecondsToTextFunc(OrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public Observable<String> call(Integer integer) {
        return formatSeconds(integer);
    }

    public Observable<String> formatSeconds(Integer seconds) {
        // Unboxing with intValue throws NullPointerException if a null Integer arrives.
        return Observable.just(DateUtils.changeSecondsToMinuteSeconds(seconds.intValue()));
    }
}
