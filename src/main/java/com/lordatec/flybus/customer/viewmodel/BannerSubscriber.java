/*
 * Receives banner fetch results for BannerViewModel and publishes only usable ones into its
 * bannerSubject; completion and errors are dropped without effect.
 */
package com.lordatec.flybus.customer.viewmodel;

import com.lordatec.flybus.customer.model.BannerInfo;

import rx.Subscriber;

class BannerSubscriber extends Subscriber {
    final BannerViewModel owner;

    BannerSubscriber(final BannerViewModel owner) {
        super();
        this.owner = owner;
    }

    public void onBanner(final BannerInfo info) {
        // Published only when the info and its bitmap exist and isBannerChanged() returns false
        // for the picture URL; in any other case getBanner() keeps showing the last banner.
        if(info != null && info.getPicBitmap() != null && !this.owner.bannerRepo.isBannerChanged(info.getPicUrl())) {
            this.owner.bannerSubject.onNext(info);
        }
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(final Throwable t) {
    }

    @Override
    public void onNext(final Object arg) {
        this.onBanner(((BannerInfo) arg));
    }
}
