/*
 * Maps the checked bottom tab button to an index, with the ticket tab as 1, the wallet tab as 2
 * and anything else as 0. It logs that index with trackTabClick and then selects the tab in
 * MainActivity.
 */
package com.lordatec.flybus.customer.activity;

import android.widget.RadioGroup;

import com.lordatec.flybus.customer.R;

class MainTabListener implements RadioGroup.OnCheckedChangeListener {

    private final MainActivity activity;

    MainTabListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Defaults to 0, so any checked id other than the two named buttons selects the first tab.
        int selectedTab = 0;
        switch (checkedId) {
            case R.id.myTicketTabButton:
                selectedTab = 1;
                break;
            case R.id.myWalletTabButton:
                selectedTab = 2;
                break;
        }
        activity.trackTabClick(selectedTab);
        activity.selectTab(selectedTab);
    }
}
