/*
 * Title bar with a title and an optional action text, both read from XML attributes when inflated
 * and changeable later. Empty or blank strings hide the matching text view. A click on the action
 * text is passed to the ViewClickListener if one is set.
 */
package com.lordatec.flybus.customer.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lordatec.common.util.StringUtils;
import com.lordatec.flybus.customer.R;

/**
 * 带标题和动作按钮的ActionBar
 * 
 */
public class RTActionBar extends FrameLayout implements View.OnClickListener {

	private TextView titleView = null;
	private TextView actionView = null;
	private ViewClickListener listener = null;

	/**
	 * This is the only constructor, so the bar is always built with an AttributeSet; attribute 0
	 * is the title and attribute 1 is the action text.
	 */
	public RTActionBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
		TypedArray typedArray = context.obtainStyledAttributes(attrs,
				R.styleable.RTActionBar, 0, 0);
		setTitle(typedArray.getString(0));
		setActionText(typedArray.getString(1));
		typedArray.recycle();
	}

	/**
	 * 初始化UI配置
	 */
	private void initView() {
		// A clickable bar consumes touches, so they do not reach the views beneath it.
		setClickable(true);
		LayoutInflater.from(getContext()).inflate(R.layout.widget_rt_actionbar,
				this, true);
		titleView = (TextView) findViewById(R.id.title);
		actionView = (TextView) findViewById(R.id.action_text);
		// Clicks come back through onClick, which filters them by id.
		actionView.setOnClickListener(this);
	}

	public void setTitle(String text) {
		titleView.setText(text);
		if (StringUtils.isBlank(text)) {
			titleView.setVisibility(View.GONE);
		} else {
			titleView.setVisibility(View.VISIBLE);
		}
	}

	public void setViewClickListener(ViewClickListener listener) {
		this.listener = listener;
	}

	public void setActionText(String text) {
		actionView.setText(text);
		if (StringUtils.isBlank(text)) {
			actionView.setVisibility(View.GONE);
		} else {
			actionView.setVisibility(View.VISIBLE);
		}
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.action_text:
			// With no listener set, the click is dropped.
			if (listener != null) {
				listener.onClick(v);
			}
			break;

		default:
			break;
		}
	}
}
