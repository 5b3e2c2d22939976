/*
 * Receives banner data from an RxJava stream and shows it in MainMeFragment's banner image. The
 * image is sized to the container's full width, and its height follows the picture's aspect ratio.
 * The banner is stored on the fragment first, because BannerClickListener reads that field when
 * the banner is tapped.
 */
package com.lordatec.flybus.customer.activity.fragment;

import android.graphics.Bitmap;

import com.lordatec.flybus.customer.model.BannerInfo;

import rx.Subscriber;

class BannerSubscriber extends Subscriber<BannerInfo> {
    final MainMeFragment fragment;

    BannerSubscriber(MainMeFragment mainMeFragment) {
        this.fragment = mainMeFragment;
    }

    public void showBanner(BannerInfo bannerInfo) {
        // Stored even when null, so a null emission also clears the link that the click listener
        // uses.
        fragment.bannerInfo = bannerInfo;
        if (bannerInfo != null) {
            int containerWidth = fragment.bannerContainer.getWidth();
            int containerHeight = fragment.bannerContainer.getHeight();
            Bitmap picBitmap = bannerInfo.getPicBitmap();
            if (picBitmap == null) {
                picBitmap = fragment.decodeScaledBanner(containerWidth, containerHeight);
            }

            int picWidth = picBitmap.getWidth();
            int picHeight = picBitmap.getHeight();
            double ratio = picWidth * 1.0 / picHeight;
            // Example: a 200x100 picture gives a ratio of 2.0, so a container 720 wide yields a
            // height of 360.
            int realHeight = (int) (containerWidth / ratio);
            fragment.bannerImage.getLayoutParams().width = containerWidth;
            fragment.bannerImage.getLayoutParams().height = realHeight;
            fragment.bannerImage.setImageBitmap(picBitmap);
        }
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onNext(BannerInfo bannerInfo) {
        showBanner(bannerInfo);
    }
}
