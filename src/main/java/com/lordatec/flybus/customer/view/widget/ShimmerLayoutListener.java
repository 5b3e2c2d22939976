/*
 * On each global layout pass, rebuilds the shimmer state with resetAll and restarts the animation
 * if autoStart is set or it was running before.
 */
package com.lordatec.flybus.customer.view.widget;

import android.view.ViewTreeObserver;

class ShimmerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ShimmerFrameLayout layout;

    ShimmerLayoutListener(ShimmerFrameLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onGlobalLayout() {
        // Captured before resetAll, so the earlier running state decides whether to restart.
        boolean wasStarted = layout.animationStarted;
        layout.resetAll();
        if (layout.autoStart || wasStarted) {
            layout.startShimmerAnimation();
        }
    }
}
