/*
 * Scrolls the fragment's station strip horizontally to the view's left offset minus half the first
 * screen-size value. For example, a left of 900 with a value of 1080 scrolls to 360.
 */
package com.lordatec.flybus.customer.activity.fragment;

import android.view.View;

import com.lordatec.common.util.SystemUtils;

class StationScrollRunnable implements Runnable {
    final MainByBusFragment fragment;
    final View view;

    StationScrollRunnable(MainByBusFragment mainByBusFragment, View view) {
        this.fragment = mainByBusFragment;
        this.view = view;
    }

    @Override
    public void run() {
        fragment.scrollStationLineLayout.scrollTo(view.getLeft() - SystemUtils.getScreenSize(fragment.getActivity().getApplicationContext())[0] / 2, 0);
    }
}
