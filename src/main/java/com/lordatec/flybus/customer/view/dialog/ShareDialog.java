/*
 * Offers sharing to a WeChat friend or to the timeline through WeChatShare.shareWebpage, plus a
 * cancel button. Without image mode both buttons share the app itself, linking to the
 * environment's help URL plus a fixed tail. In image mode each button shares the WXShareContent
 * set for it, with that content's URL appended to the help URL. ShareListener.onShared fires only
 * when shareWebpage reports success.
 */
package com.lordatec.flybus.customer.view.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.lordatec.common.util.SystemUtils;
import com.lordatec.common.view.dialog.BaseDialog;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.model.WXShareContent;
import com.lordatec.flybus.customer.startup.WeChatShare;

public class ShareDialog extends BaseDialog implements View.OnClickListener {
  private ImageView friendButton, timelineButton, closeButton;
  private WXShareContent shareContent, timelineContent;
  private ShareListener listener;
  private boolean imageMode = false;

  public ShareDialog(Context context) {
    super(context);
  }

  private boolean shareAppText() {
    String title = getContext().getString(R.string.share_app_title);
    String description = getContext().getString(R.string.share_app_text);
    String url = SystemUtils.getEnvironment(getContext()).getFullHelpUrl(getContext());
    String tail = getContext().getString(R.string.share_app_tail);
    // The icon bitmap is decoded again on every tap.
    Bitmap image = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.icon);
    // Friend-button helpers pass false as the last argument and timeline helpers pass true; the
    // Text and Image names follow the button, not the content.
    return WeChatShare.shareWebpage(getContext(), title, description, image, url + tail, false);
  }

  private boolean shareAppImage() {
    String title = getContext().getString(R.string.share_app_image_title);
    Bitmap image = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.icon);
    String url = SystemUtils.getEnvironment(getContext()).getFullHelpUrl(getContext());
    String tail = getContext().getString(R.string.share_app_tail);
    // The description is null here, so the share carries no description text.
    return WeChatShare.shareWebpage(getContext(), title, null, image, url + tail, true);
  }

  private boolean shareContentText(WXShareContent wxShareContent) {
    String title = wxShareContent.getTitle();
    String description = wxShareContent.getDescription();
    // The content's URL is treated as a path appended to the help URL, not as a full address.
    String prefix = SystemUtils.getEnvironment(getContext()).getFullHelpUrl(getContext());
    String url = wxShareContent.getUrl();
    Bitmap image = wxShareContent.getImageBitmap();
    return WeChatShare.shareWebpage(getContext(), title, description, image, prefix + url, false);
  }

  private boolean shareContentImage(WXShareContent wxShareContent) {
    String title = wxShareContent.getTitle();
    String description = wxShareContent.getDescription();
    String prefix = SystemUtils.getEnvironment(getContext()).getFullHelpUrl(getContext());
    String url = wxShareContent.getUrl();
    Bitmap image = wxShareContent.getImageBitmap();
    return WeChatShare.shareWebpage(getContext(), title, description, image, prefix + url, true);
  }

  public void setShareContent(WXShareContent wxShareContent) {
    shareContent = wxShareContent;
  }

  public void setImageMode(boolean imageMode) {
    this.imageMode = imageMode;
  }

  /**
   * Timeline content is used only in image mode.
   */
  public void setTimelineContent(WXShareContent wxShareContent) {
    timelineContent = wxShareContent;
  }

  public void setShareListener(ShareListener shareListener) {
    listener = shareListener;
  }

  @Override protected boolean isBackgroundTransparent() {
    return true;
  }

  @Override public void onClick(View v) {
    // Stays false for cancel, for unknown ids, and when image mode has no content for the tapped
    // button.
    boolean shared = false;
    switch (v.getId()) {
      case R.id.button_friend:
        if (imageMode) {
          // In image mode a missing shareContent makes the tap do nothing, and the dialog stays
          // open.
          if (shareContent != null) {
            shared = shareContentText(shareContent);
          }
        } else {
          shared = shareAppText();
        }
        break;
      case R.id.button_timeline:
        if (imageMode) {
          if (timelineContent != null) {
            shared = shareContentImage(timelineContent);
          }
        } else {
          shared = shareAppImage();
        }
        break;
      case R.id.button_cancel:
        dismiss();
        break;
    }

    // Sharing does not dismiss the dialog; only cancel does.
    if (shared && listener != null) {
      listener.onShared();
    }
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_share);

    friendButton = (ImageView) findViewById(R.id.button_friend);
    friendButton.setOnClickListener(this);

    timelineButton = (ImageView) findViewById(R.id.button_timeline);
    timelineButton.setOnClickListener(this);

    closeButton = (ImageView) findViewById(R.id.button_cancel);
    closeButton.setOnClickListener(this);
  }
}
