/*
 * A RadioButton that can be unchecked by tapping it again.
 */
package com.lordatec.flybus.customer.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * 再次点击可取消选中的单选按钮
 */
public class RTRadioButton extends RadioButton {

	public RTRadioButton(Context context) {
		this(context, null);
	}

	public RTRadioButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RTRadioButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void toggle() {
		setChecked(!isChecked());
	}

}
