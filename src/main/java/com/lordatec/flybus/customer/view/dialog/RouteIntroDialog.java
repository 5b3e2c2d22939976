/*
 * Shows the route introduction layout with a close button that records an analytics event and
 * dismisses the dialog.
 */
package com.lordatec.flybus.customer.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.lordatec.common.view.dialog.BaseDialog;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.analytics.EventTracker;

public class RouteIntroDialog extends BaseDialog implements View.OnClickListener {
  private ImageView closeButton;

  public RouteIntroDialog(Context context) {
    super(context);
  }

  /**
   * Only the close button is registered, so each click here comes from it.
   */
  @Override public void onClick(View v) {
    EventTracker.trackEvent(v.getContext(), "Ticket_commend_route_intro");
    dismiss();
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_route_intro);

    closeButton = (ImageView) findViewById(R.id.button_close);
    closeButton.setOnClickListener(this);
  }
}
