/*
 * Builds countdowns on RxJava's interval, which ticks on the computation scheduler unless another
 * one is given.
 */
package com.lordatec.common.util;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

/**
 * RxJava工具类
 */
public class RxUtils {

    /**
     * 倒计时：立即发出seconds，之后每秒减一，发出0后结束
     */
    public static Observable<Integer> countdown(final int seconds) {
        // take(seconds + 1) yields the values from seconds down to 0; e.g. 3 emits 3, 2, 1, 0 over
        // three seconds.
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(seconds + 1)
                .map(new Func1<Long, Integer>() {
                    @Override
                    public Integer call(Long passed) {
                        return seconds - passed.intValue();
                    }
                });
    }
}
