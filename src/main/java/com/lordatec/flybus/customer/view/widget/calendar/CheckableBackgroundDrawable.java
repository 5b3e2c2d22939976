/*
 * Background drawable that fills its bounds with the color its state selects. When the checked
 * state flips, it animates a circle of the checked color that grows from the center or shrinks
 * back. onStateChange detects the flip and calls start, which records the start time and posts an
 * AnimationTicker. Each tick recomputes progress over 300 ms, reposts itself about every 16 ms
 * until progress reaches 1, and invalidates so draw runs. setColorStateList and the bounds must
 * both be set before the first draw, since draw reads them.
 */
package com.lordatec.flybus.customer.view.widget.calendar;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

public class CheckableBackgroundDrawable extends Drawable implements Animatable {

    private float progress;
    private ColorStateList colorStateList;

    private int checkedColor = 0;
    private int uncheckedColor = 0;
    private Paint paint;

    private Rect bounds;
    private boolean animating = false;

    private boolean checked;

    private float centerY;
    private float centerX;

    private float maxRadius;

    private int duration = 300;

    private long startTime;

    private Interpolator checkedInterpolator = new DecelerateInterpolator();
    private Interpolator uncheckedInterpolator = new DecelerateInterpolator();

    private boolean editMode = false;
    private boolean animationEnabled = true;

    /**
     * Negative entries require a state to be absent; the enabled sets pick the two colors used
     * while animating.
     */
    private int[] DISABLED_STATE_SET = new int[] { - android.R.attr.state_enabled };
    private int[] UNCHECKED_STATE_SET = new int[] { android.R.attr.state_enabled, - android.R.attr.state_checked };
    private int[] CHECKED_STATE_SET = new int[] { android.R.attr.state_enabled, android.R.attr.state_checked };

    private final Runnable ticker = new AnimationTicker(this);


    public CheckableBackgroundDrawable(){
        super();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);

    }

    private void resetStartTime() {
        startTime = SystemClock.uptimeMillis();
        progress = 0;
    }

    final void tick(){

        // Fraction of the duration elapsed, capped at 1; 150 ms after start this gives 0.5.
        progress = Math.min(1, (float)(SystemClock.uptimeMillis() - startTime) / duration);

        // Ending here stops the reposting below, and the final invalidate draws the plain state
        // color.
        if(progress == 1){
            animating = false;
        }

        if(isRunning()){
            scheduleSelf(ticker, SystemClock.uptimeMillis() + 16);
        }

        invalidateSelf();
    }


    public int getCurrentColor(){

        return colorStateList.getColorForState(getState(), colorStateList.getDefaultColor());

    }

    public void setColor(int color){
        this.paint.setColor(color);
        invalidateSelf();
    }

    public void setColorStateList(ColorStateList colorStateList){
        this.colorStateList = colorStateList;
        // The animation colors are read once here, so they do not follow later state changes.
        this.checkedColor = this.colorStateList.getColorForState(CHECKED_STATE_SET, this.colorStateList.getDefaultColor());
        this.uncheckedColor = this.colorStateList.getColorForState(UNCHECKED_STATE_SET, this.colorStateList.getDefaultColor());
    }

    public void setEditMode(boolean editMode){
        this.editMode = editMode;
    }

    public void setAnimationEnabled(boolean enable){
        this.animationEnabled = enable;
    }

    @Override
    public void draw(Canvas canvas) {
        // Outside an animation, the fill comes straight from the color state list.
        if(!animating){
            paint.setColor(getCurrentColor());
            canvas.drawRect(bounds, paint);
        } else{

            paint.setColor(uncheckedColor);
            canvas.drawRect(bounds, paint);

            paint.setColor(checkedColor);

            float radius;

            // Checking grows the circle from 0 to maxRadius; unchecking shrinks it from maxRadius
            // to 0 over the unchecked fill.
            if(checked){
                radius = checkedInterpolator.getInterpolation(progress) * maxRadius;
            } else {
                radius = (1 - uncheckedInterpolator.getInterpolation(progress)) * maxRadius;
            }

            canvas.drawCircle(centerX, centerY, radius, paint);
        }
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public boolean isRunning() {
        return animating;
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        this.bounds = bounds;
        centerX = bounds.exactCenterX();
        centerY = bounds.exactCenterY();
        // This is the distance from the canvas origin to the center. For bounds (0,0,100,60) the
        // center is (50,30) and the radius about 58.3, which reaches the corners, so the circle
        // covers the whole rect.
        maxRadius = (float) Math.sqrt(centerX * centerX + centerY * centerY);
    }

    @Override
    protected boolean onStateChange(int[] state) {
        boolean stateChanged = false;
        final boolean checked = DayStateBinder.containsState(state, android.R.attr.state_checked);

        if(this.checked != checked){
            this.checked = checked;
            stateChanged = true;
            // In edit mode, or with animation disabled, only the flag changes, and the next draw
            // shows the new color directly.
            if(!editMode && animationEnabled){
                start();
            }
        }

        // True only when the checked flag flipped.
        return stateChanged;
    }

    @Override
    public void scheduleSelf(Runnable what, long when) {
        // Scheduling the ticker is what marks the animation as running, both from start and from
        // each tick.
        animating = true;
        super.scheduleSelf(what, when);
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        this.paint.setColorFilter(cf);
    }

    @Override
    public void start() {
        resetStartTime();
        scheduleSelf(ticker, SystemClock.uptimeMillis() + 16);
        invalidateSelf();
    }

    @Override
    public void stop() {
        animating = false;
        unscheduleSelf(ticker);
        invalidateSelf();
    }
}
