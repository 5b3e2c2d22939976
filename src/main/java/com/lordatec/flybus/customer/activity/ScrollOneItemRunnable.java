/*
 * Smoothly scrolls the tickets screen's scroll view to a vertical offset equal to the height of
 * its first child.
 */
package com.lordatec.flybus.customer.activity;

import android.view.View;

class ScrollOneItemRunnable implements Runnable {

    final MyTicketsActivity activity;

    ScrollOneItemRunnable(MyTicketsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        View item = activity.scrollView.getChildAt(0);
        // The height is read when run; a height of 0, as before layout, scrolls to the top.
        int height = item.getHeight();
        activity.scrollView.smoothScrollTo(0, height);
    }
}
