/*
 * Combiner for BannerViewModel's combineLatest: the refresh value carries no data, so each
 * combination yields just the current loading flag for NotLoadingFilter.
 */
package com.lordatec.flybus.customer.viewmodel;

import rx.functions.Func2;

class LatestBooleanSelector implements Func2 {
    final BannerViewModel owner;

    LatestBooleanSelector(final BannerViewModel owner) {
        super();
        this.owner = owner;
    }

    public Boolean selectLatest(final Void v, final Boolean flag) {
        return flag;
    }

    @Override
    public Object call(final Object first, final Object second) {
        return this.selectLatest(((Void) first), ((Boolean) second));
    }
}
