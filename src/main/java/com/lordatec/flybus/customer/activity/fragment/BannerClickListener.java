/*
 * Handles taps on the MainMeFragment banner: it logs a "My_banner" analytics event, then opens a
 * web page for the banner's link, but only when the fragment holds banner data.
 */
package com.lordatec.flybus.customer.activity.fragment;

import android.text.TextUtils;
import android.view.View;

import com.lordatec.flybus.customer.activity.WebViewActivity;
import com.lordatec.flybus.customer.analytics.EventTracker;

class BannerClickListener implements View.OnClickListener {
    final MainMeFragment fragment;

    BannerClickListener(MainMeFragment mainMeFragment) {
        this.fragment = mainMeFragment;
    }

    @Override
    public void onClick(View view) {
        EventTracker.trackEvent(fragment.getActivity(), "My_banner");
        if (fragment.bannerInfo != null) {
            String linkUrl = fragment.bannerInfo.getLinkUrl();
            // A null or empty link leaves the tap as a tracked event only.
            if (!TextUtils.isEmpty(linkUrl)) {
                WebViewActivity.launch(fragment.getActivity(), "活动详情", linkUrl);
            }
        }
    }
}
