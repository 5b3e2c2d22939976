/*
 * Records the chosen menu action on the activity, closes the drawer, then has the activity handle
 * the action.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.flybus.customer.view.widget.homemenu.HomeMenuView;

/**
 * A menu entry closes the drawer and opens its page.
 */
class HomeMenuActionListener implements HomeMenuView.OnMenuActionListener {

    final HomeActivity activity;

    HomeMenuActionListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMenuAction(int action) {
        // Stored first: handleMenuAction takes no argument, so the action must already be on the
        // activity when it runs.
        activity.pendingMenuAction = action;
        activity.toggleDrawer();
        activity.handleMenuAction();
    }
}
