/*
 * Opens or closes the home drawer on a click of the menu icon.
 */
package com.lordatec.flybus.customer.activity;

import android.view.View;

class HomeMenuIconClickListener implements View.OnClickListener {

    final HomeActivity activity;

    HomeMenuIconClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.toggleDrawer();
    }
}
