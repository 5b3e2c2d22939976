/*
 * Merges two splash streams by passing through the Boolean check result and ignoring the Long.
 */
package com.lordatec.flybus.customer.activity;

import rx.functions.Func2;

class SplashCheckCombiner implements Func2<Boolean, Long, Boolean> {
    final SplashActivity activity;
    
    SplashCheckCombiner(SplashActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public Boolean call(Boolean aBoolean, Long aLong) {
        return aBoolean;
    }
}
