/*
 * Horizontal row of page dots centred in the view; each setIndicator call rebuilds the row from
 * scratch.
 */
package com.lordatec.flybus.customer.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lordatec.flybus.customer.R;

/**
 * 水平居中排列的指示器
 * 
 */
public class IndicatorView extends LinearLayout {

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setGravity(Gravity.CENTER);
        setOrientation(HORIZONTAL);
    }

    /**
     * 显示count个圆点，第selected个为选中状态
     */
    public void setIndicator(int count, int selected) {
        removeAllViews();
        // Adds 3 dp on each side, so dots sit 6 dp apart; at density 2 that is 6 px a side, with
        // the result truncated to an int.
        int margin = (int) (getResources().getDisplayMetrics().density * 3);
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(getContext());
            // Only the dot at position selected is green. A selected value outside 0 to count - 1
            // leaves every dot gray, and count 0 leaves the row empty.
            dot.setImageResource(i == selected ? R.drawable.splash_dots_green : R.drawable.splash_dots_gray);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, 0, margin, 0);
            addView(dot, params);
        }
    }

}
