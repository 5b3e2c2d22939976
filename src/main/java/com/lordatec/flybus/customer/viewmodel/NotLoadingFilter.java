package com.lordatec.flybus.customer.viewmodel;

import rx.functions.Func1;

/**
 * Filter predicate for BannerViewModel's load triggers: passes a combination only when the loading
 * flag is false, e.g. false gives true.
 */
class NotLoadingFilter implements Func1 {
    final BannerViewModel owner;

    NotLoadingFilter(final BannerViewModel owner) {
        super();
        this.owner = owner;
    }

    public Boolean negate(final Boolean flag) {
        return !flag;
    }

    @Override
    public Object call(final Object arg) {
        return this.negate(((Boolean) arg));
    }
}
