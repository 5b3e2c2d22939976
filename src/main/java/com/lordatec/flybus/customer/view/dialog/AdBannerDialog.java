/*
 * Shows one banner image with a close button. Tapping the image opens the banner's link in
 * WebViewActivity and tapping close dismisses; each tap is tracked as an analytics event.
 */
package com.lordatec.flybus.customer.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.lordatec.common.view.dialog.BaseDialog;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.activity.WebViewActivity;
import com.lordatec.flybus.customer.analytics.EventTracker;
import com.lordatec.flybus.customer.model.BannerInfo;

public class AdBannerDialog extends BaseDialog implements View.OnClickListener {
  private ImageView adImage, closeButton;
  private BannerInfo bannerInfo;

  public AdBannerDialog(Context context, BannerInfo bannerInfo) {
    super(context);
    // Touches outside the dialog do not cancel it.
    setCanceledOnTouchOutside(false);
    this.bannerInfo = bannerInfo;
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.image_action:
        EventTracker.trackEvent(v.getContext(), "Ticket_ad");
        String linkUrl = bannerInfo.getLinkUrl();
        // With an empty or null link the tap is still tracked, but the dialog stays open.
        if (!TextUtils.isEmpty(linkUrl)) {
          WebViewActivity.launch(getContext(), "活动详情", linkUrl);
          dismiss();
        }
        break;
      case R.id.button_close:
        EventTracker.trackEvent(v.getContext(), "Ticket_close_ad");
        dismiss();
        break;
    }
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.dialog_ad_banner);

    adImage = (ImageView) findViewById(R.id.image_action);
    adImage.setOnClickListener(this);

    closeButton = (ImageView) findViewById(R.id.button_close);
    closeButton.setOnClickListener(this);

    // The image comes from the bitmap already held by bannerInfo; nothing is fetched here.
    adImage.setImageBitmap(bannerInfo.getPicBitmap());
  }
}
