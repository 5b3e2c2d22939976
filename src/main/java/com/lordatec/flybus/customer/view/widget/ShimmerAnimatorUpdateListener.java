/*
 * Moves the shimmer mask on every animator frame by interpolating linearly between
 * maskTranslation's from and to points.
 */
package com.lordatec.flybus.customer.view.widget;

import android.animation.ValueAnimator;

class ShimmerAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ShimmerFrameLayout layout;

    ShimmerAnimatorUpdateListener(ShimmerFrameLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Clamped to 0..1. For example, at 0.25 with fromX 0 and toX 200, the X offset is 0*0.75 +
        // 200*0.25 = 50.
        float clamped = Math.max(0.0F, Math.min(1.0F, (Float) animation.getAnimatedValue()));
        layout.setMaskOffsetX((int) (layout.maskTranslation.fromX * (1.0F - clamped) + layout.maskTranslation.toX * clamped));
        layout.setMaskOffsetY((int) (layout.maskTranslation.fromY * (1.0F - clamped) + layout.maskTranslation.toY * clamped));
    }
}
