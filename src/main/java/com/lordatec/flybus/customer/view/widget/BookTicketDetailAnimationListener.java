/*
 * Dismisses the PopupWindow stored as the view's tag once an animation ends, so a closing
 * animation plays fully before the window disappears; start and repeat events do nothing.
 */
package com.lordatec.flybus.customer.view.widget;

import android.view.animation.Animation;
import android.widget.PopupWindow;

class BookTicketDetailAnimationListener implements Animation.AnimationListener {
    final BookTicketDetailView view;

    BookTicketDetailAnimationListener(BookTicketDetailView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // A tag of any other type, or none, leaves everything as it is.
        if (view.getTag() != null && view.getTag() instanceof PopupWindow) {
            PopupWindow p = (PopupWindow) view.getTag();
            p.dismiss();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

}
