package com.lordatec.flybus.customer.activity;

import android.view.View;

/**
 * The bottom bar asks for a route of one's own: it opens the proposal page.
 */
class HomeBottomViewClickListener implements View.OnClickListener {

    final HomeActivity activity;

    HomeBottomViewClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CustomizeLineActivity.launch(activity);
    }
}
