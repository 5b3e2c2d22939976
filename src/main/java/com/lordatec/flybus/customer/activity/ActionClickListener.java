/*
 * Forwards a click to MainActivity's current fragment, calling performAction only when that
 * fragment implements ActionProvider; otherwise the click does nothing.
 */
package com.lordatec.flybus.customer.activity;

import android.view.View;

class ActionClickListener implements View.OnClickListener {

    private final MainActivity activity;

    ActionClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.currentFragment instanceof ActionProvider) {
            ((ActionProvider) activity.currentFragment).performAction();
        }
    }
}
