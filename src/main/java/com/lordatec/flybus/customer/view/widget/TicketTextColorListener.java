/*
 * Copies each animated colour value onto the ticket's dateText, so the date blinks in step with
 * the time text that the animator targets.
 */
package com.lordatec.flybus.customer.view.widget;

import android.animation.ValueAnimator;

class TicketTextColorListener implements ValueAnimator.AnimatorUpdateListener {
    final TicketView view;

    TicketTextColorListener(TicketView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.dateText.setTextColor((Integer) animation.getAnimatedValue());
    }
}
