/*
 * Loading view whose message may start from an XML attribute and can later be changed by resource
 * id or colour.
 */
package com.lordatec.flybus.customer.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordatec.flybus.customer.R;

public class RTLoadingLayout extends LinearLayout {

	private TextView messageView;

	public RTLoadingLayout(Context context) {
		this(context, null);
	}

	public RTLoadingLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public RTLoadingLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		inflate(context, R.layout.widget_rt_loading_layout, this);
		messageView = (TextView) findViewById(R.id.loading_msg);

		// 获取自定义属性配置
		if (attrs != null) {
			TypedArray typedArray =
					context.obtainStyledAttributes(attrs,
							R.styleable.RTLoadingLayout);
			// Only an explicit attribute replaces the text, so an absent one keeps the inflated
			// default.
			if (typedArray.hasValue(0)) {
				messageView.setText(typedArray
						.getString(0));
			}
			typedArray.recycle();
		}
	}

	public void setMessage(int msgResId) {
		messageView.setText(msgResId);
	}

	public void setMessageColor(int color) {
		messageView.setTextColor(color);
	}

}
