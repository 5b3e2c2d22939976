/*
 * Receives loaded banner info through call and shows it only while MainActivity's currentTab is 0.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.flybus.customer.model.BannerInfo;

import rx.functions.Action1;

class BannerAction implements Action1<BannerInfo> {

    private final MainActivity activity;

    BannerAction(MainActivity activity) {
        this.activity = activity;
    }

    public void onBannerLoaded(BannerInfo bannerInfo) {
        // A banner that arrives after the user has switched to another tab is dropped, not kept
        // for later.
        if (activity.currentTab == 0) {
            activity.showBanner(bannerInfo);
        }
    }

    @Override
    public void call(BannerInfo bannerInfo) {
        onBannerLoaded(bannerInfo);
    }
}
