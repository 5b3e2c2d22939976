/*
 * A CheckBox that, below API 17, adds the checkbox drawable's width to its left padding so the
 * text starts after the button.
 */
package com.lordatec.flybus.customer.view.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.CheckBox;

import com.lordatec.flybus.customer.R;

/**
 * 自定义的CHECKBOX，API 17以下在左边距中加上按钮图标的宽度
 */
public class RTCheckBox extends CheckBox {

	public RTCheckBox(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RTCheckBox(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public int getCompoundPaddingLeft() {
		int paddingLeft = super.getCompoundPaddingLeft();
		if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
			// 加上按钮图标的宽度
			Drawable buttonDrawable = getResources().getDrawable(
					R.drawable.custom_checkbox);
			// The drawable is loaded on every call. For example, a 32 px drawable with 10 px of
			// padding reports 42 px; a missing drawable adds nothing.
			int width = buttonDrawable != null ? buttonDrawable
					.getIntrinsicWidth() : 0;
			paddingLeft += width;
		}
		return paddingLeft;
	}
}
