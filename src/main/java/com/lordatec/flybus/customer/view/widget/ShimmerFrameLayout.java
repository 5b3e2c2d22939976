/*
 * Draws its children twice while a shimmer runs: once dimmed over the whole view, and once at full
 * opacity masked by a horizontal gradient band. The band's position comes from maskOffsetX and
 * maskOffsetY, set through package-private setters that redraw only on change.
 * startShimmerAnimation builds a ValueAnimator from the attribute settings. The global layout
 * listener is registered only while the view is attached, and detaching stops the animation. With
 * no animation running, or with no size yet, children draw the normal way.
 */
package com.lordatec.flybus.customer.view.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.lordatec.flybus.customer.R;

/**
 * 闪光效果的FrameLayout
 * <p>
 * 动画进行时，子视图以base_alpha的透明度绘制，一条亮带从左向右扫过，亮带内的子视图完全不透明。
 * 属性：auto_start 布局完成后自动开始，base_alpha 亮带以外的透明度，duration 一次扫过的时间（毫秒），
 * repeat_count / repeat_delay / repeat_mode 重复方式，intensity 亮带中完全不透明部分的比例，
 * dropoff 亮带两侧渐变部分的比例。
 */
public class ShimmerFrameLayout extends FrameLayout {

    /**
     * 亮带一次扫过的起点和终点（相对于本视图的像素）
     */
    static class MaskTranslation {
        /**
         * Pixels relative to this view, filled from the current width each time
         * startShimmerAnimation runs.
         */
        int fromX;
        int fromY;
        int toX;
        int toY;
    }

    boolean autoStart;
    /**
     * Gates two things: it blocks a second start, and it switches dispatchDraw to the two-pass
     * drawing.
     */
    boolean animationStarted = false;
    final MaskTranslation maskTranslation = new MaskTranslation();

    private float baseAlpha;
    private int duration;
    private int repeatCount;
    private int repeatDelay;
    private int repeatMode;
    private float intensity;
    private float dropoff;

    /**
     * Current band offset in pixels, 0 after resetAll; X shifts the gradient and the rectangle it
     * fills, while Y translates the canvas before the rectangle is drawn.
     */
    private int maskOffsetX;
    private int maskOffsetY;
    private ValueAnimator animator;
    /**
     * DST_IN keeps the layer's pixels only where the mask is drawn and scales them by the mask's
     * alpha; the mode is set once, and the shader is replaced on every frame.
     */
    private final Paint maskPaint = new Paint();
    /**
     * One instance, so the listener removed on detach is the same object that was added on attach.
     */
    private final ShimmerLayoutListener layoutListener = new ShimmerLayoutListener(this);

    public ShimmerFrameLayout(Context context) {
        this(context, null);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);

        // Defaults: a 1000 ms pass repeated forever with no delay, restarting each time, a dim
        // alpha of 0.3, no fully opaque core, and fading edges that take half the span.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShimmerFrameLayout, defStyle, 0);
        autoStart = a.getBoolean(R.styleable.ShimmerFrameLayout_auto_start, false);
        baseAlpha = a.getFloat(R.styleable.ShimmerFrameLayout_base_alpha, 0.3f);
        duration = a.getInt(R.styleable.ShimmerFrameLayout_duration, 1000);
        repeatCount = a.getInt(R.styleable.ShimmerFrameLayout_repeat_count, ValueAnimator.INFINITE);
        repeatDelay = a.getInt(R.styleable.ShimmerFrameLayout_repeat_delay, 0);
        repeatMode = a.getInt(R.styleable.ShimmerFrameLayout_repeat_mode, ValueAnimator.RESTART);
        intensity = a.getFloat(R.styleable.ShimmerFrameLayout_intensity, 0);
        dropoff = a.getFloat(R.styleable.ShimmerFrameLayout_dropoff, 0.5f);
        a.recycle();

        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    /**
     * 开始闪光动画，已经开始时不做任何事
     */
    public void startShimmerAnimation() {
        if (animationStarted) {
            return;
        }
        // One pass sweeps the band from just off the left edge to just off the right edge.
        maskTranslation.fromX = -getWidth();
        maskTranslation.toX = getWidth();
        // Y stays 0, so the band moves only sideways; the width is read now, so a view not yet
        // laid out gets 0 at both ends.
        maskTranslation.fromY = 0;
        maskTranslation.toY = 0;
        // The value runs past 1 during the repeat delay; the update listener clamps it, so the
        // band rests off screen for that time.
        animator = ValueAnimator.ofFloat(0f, 1f + (float) repeatDelay / duration);
        // Example: duration 1000 and repeatDelay 500 give a value range of 0 to 1.5 spread over
        // 1500 ms on each repeat.
        animator.setDuration(duration + repeatDelay);
        animator.setRepeatCount(repeatCount);
        animator.setRepeatMode(repeatMode);
        animator.addUpdateListener(new ShimmerAnimatorUpdateListener(this));
        animator.start();
        // Set only after start, so a repeated call returns early and never builds a second
        // animator.
        animationStarted = true;
    }

    /**
     * 停止闪光动画，子视图恢复正常绘制
     */
    public void stopShimmerAnimation() {
        if (animator != null) {
            animator.cancel();
            // Dropping the reference lets the next start build a fresh animator with the current
            // settings.
            animator = null;
        }
        animationStarted = false;
        // The redraw makes dispatchDraw take the plain path, now that animationStarted is false.
        invalidate();
    }

    /**
     * 停止动画并把亮带放回起点，尺寸改变后由布局监听器调用
     */
    void resetAll() {
        stopShimmerAnimation();
        maskOffsetX = 0;
        maskOffsetY = 0;
    }

    void setMaskOffsetX(int maskOffsetX) {
        // Redraws only on a real change, so repeated equal values cost nothing.
        if (this.maskOffsetX != maskOffsetX) {
            this.maskOffsetX = maskOffsetX;
            invalidate();
        }
    }

    void setMaskOffsetY(int maskOffsetY) {
        if (this.maskOffsetY != maskOffsetY) {
            this.maskOffsetY = maskOffsetY;
            invalidate();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the animator first, so it does not keep running for a view that is no longer
        // attached.
        stopShimmerAnimation();
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (!animationStarted || width <= 0 || height <= 0) {
            super.dispatchDraw(canvas);
            return;
        }
        // Dimmed copy of the children everywhere.
        int layer = canvas.saveLayerAlpha(0, 0, width, height, (int) (baseAlpha * 255));
        // A baseAlpha of 0.3 gives a layer alpha of 76 out of 255 when the layer is restored.
        super.dispatchDraw(canvas);
        canvas.restoreToCount(layer);

        // Full copy of the children, kept only where the band's gradient is opaque.
        layer = canvas.saveLayer(0, 0, width, height, null);
        super.dispatchDraw(canvas);
        // The gradient and the rectangle it fills both span one view width, starting at
        // maskOffsetX.
        float left = maskOffsetX;
        float right = maskOffsetX + width;
        // Stops are fractions of that span. Intensity 0 and dropoff 0.5 give 0.25, 0.5, 0.5 and
        // 0.75: opaque only at the centre, fading over a quarter width on each side. Clamping
        // keeps large values inside 0 to 1.
        maskPaint.setShader(new LinearGradient(left, 0, right, 0,
                new int[]{Color.TRANSPARENT, Color.BLACK, Color.BLACK, Color.TRANSPARENT},
                new float[]{
                        Math.max((1 - intensity - dropoff) / 2, 0),
                        Math.max((1 - intensity) / 2, 0),
                        Math.min((1 + intensity) / 2, 1),
                        Math.min((1 + intensity + dropoff) / 2, 1)},
                Shader.TileMode.CLAMP));
        canvas.translate(0, maskOffsetY);
        canvas.drawRect(left, 0, right, height, maskPaint);
        canvas.restoreToCount(layer);
    }
}
