/*
 * Adapts BannerViewModel's load trigger to an Action1: each Boolean that passes the filter starts
 * owner.loadBanner(), and the flag's value itself is not read.
 */
package com.lordatec.flybus.customer.viewmodel;

import rx.functions.Action1;

class BannerLoadAction implements Action1 {
    final BannerViewModel owner;

    BannerLoadAction(final BannerViewModel owner) {
        super();
        this.owner = owner;
    }

    public void onLoad(final Boolean flag) {
        this.owner.loadBanner();
    }

    @Override
    public void call(final Object arg) {
        this.onLoad(((Boolean) arg));
    }
}
