/*
 * Shrinks the text size until the current text fits on one line of the view's width. The size
 * never goes below a minimum and never above the last size set from the layout or through
 * setTextSize. refit bisects between those bounds, measuring with a copied Paint. It runs when the
 * width changes, when the text changes and when a new size is set.
 */
package com.lordatec.common.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.lordatec.common.R;

/**
 * 自动缩小字号的TextView
 * <p>
 * 文字在一行内放不下时，把字号从布局中设置的大小逐步缩小，直到放得下或者到达最小字号。属性：
 * <ul>
 * <li>sizeToFit 是否自动缩放，默认true
 * <li>minTextSize 最小字号，默认8sp
 * <li>precision 查找字号时的精度（像素），默认0.5
 * </ul>
 */
public class AutofitTextView extends TextView {

    private boolean sizeToFit = true;
    private float minTextSize;
    private float maxTextSize;
    private float precision = 0.5f;
    /**
     * A separate Paint for trial sizes, so measuring never changes the Paint the view draws with.
     */
    private final Paint measurePaint = new Paint();

    public AutofitTextView(Context context) {
        this(context, null);
    }

    public AutofitTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public AutofitTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        float defaultMin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8,
                context.getResources().getDisplayMetrics());
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AutofitTextView, defStyle, 0);
        sizeToFit = a.getBoolean(R.styleable.AutofitTextView_sizeToFit, true);
        minTextSize = a.getDimension(R.styleable.AutofitTextView_minTextSize, defaultMin);
        precision = a.getFloat(R.styleable.AutofitTextView_precision, 0.5f);
        a.recycle();

        // Read after super has applied the layout and style, so the size from the layout is the
        // first upper bound.
        maxTextSize = getTextSize();
    }

    /**
     * Finds the largest size between minTextSize and maxTextSize at which the text fits on one line
     * of the given width, by halving the interval until it is narrower than precision.
     */
    private void refit(int width) {
        // Before layout the width is 0, so nothing is measured; onSizeChanged calls refit again
        // once a width exists.
        if (!sizeToFit || width <= 0 || maxTextSize <= 0) {
            return;
        }
        // Compound padding includes any side drawables, so the text only gets the space between
        // them.
        float available = width - getCompoundPaddingLeft() - getCompoundPaddingRight();
        String text = getText().toString();
        measurePaint.set(getPaint());

        float size = maxTextSize;
        measurePaint.setTextSize(size);
        if (measurePaint.measureText(text) > available) {
            // If minTextSize is larger than maxTextSize, low equals high, the loop does not run
            // and the size stays at maxTextSize.
            float low = Math.min(minTextSize, maxTextSize);
            float high = maxTextSize;
            // low always holds a size that fits or the minimum, and high a size that does not fit.
            // With max 20, min 8 and precision 0.5, the gap goes 12, 6, 3, 1.5, 0.75, 0.375, which
            // takes five measurements.
            while (high - low > precision) {
                float middle = (low + high) / 2;
                measurePaint.setTextSize(middle);
                if (measurePaint.measureText(text) > available) {
                    high = middle;
                } else {
                    low = middle;
                }
            }
            // If even minTextSize does not fit, low never moves and the text is set to the
            // minimum.
            size = low;
        }
        if (size != getTextSize()) {
            // Calls super directly so the override below does not turn the shrunk size into the
            // new maxTextSize.
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        // A size set from outside becomes the new upper bound.
        maxTextSize = getTextSize();
        // Refits right away against the current width; before layout that width is 0 and refit
        // returns.
        refit(getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only a width change can change the fit, so height changes are ignored.
        if (w != oldw) {
            refit(w);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // While the super constructor sets the initial text, field initializers have not run yet,
        // so sizeToFit is still false and refit returns at once.
        refit(getWidth());
    }
}
