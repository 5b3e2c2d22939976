/*
 * A ListView whose measured height is capped at 150 dp.
 */
package com.lordatec.flybus.customer.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ListView;

/**
 * 限定最大高度为150dp的ListView
 */
public class FixedMaxSizeListView extends ListView {

	public FixedMaxSizeListView(Context context) {
		super(context);
	}

	public FixedMaxSizeListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FixedMaxSizeListView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// 150 dp converted to pixels, for example 300 px at density 2.
		int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				150, getContext().getResources().getDisplayMetrics());
		// The parent's height spec is replaced, not combined. AT_MOST lets the list shrink to the
		// height of its items and stop at the cap.
		heightMeasureSpec = MeasureSpec.makeMeasureSpec(height,
				MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
