/*
 * Empty-state message view: it inflates one text view, puts an optional icon above its text and
 * renders message strings as HTML.
 */
package com.lordatec.flybus.customer.view.widget;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordatec.flybus.customer.R;

public class EmptyLayout extends LinearLayout {

	private TextView messageView;

	public EmptyLayout(Context context) {
		this(context, null);
	}

	public EmptyLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public EmptyLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	private void initView(Context context) {
		LayoutInflater.from(context).inflate(
				R.layout.widget_empty_layout, this, true);
		messageView = (TextView) findViewById(R.id.msg);
	}

	public void setIconResource(int icon) {
		// Puts the icon above the text and clears the other three compound drawables.
		messageView.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
	}

	public void setMessage(CharSequence message) {
		// Only the plain characters survive toString, so any spans in the incoming text are lost
		// before the HTML parse; a null message throws.
		String html = message.toString();
		messageView.setText(Html.fromHtml(html));
	}

	public void setMessageResource(int resid) {
		String html = getResources().getString(resid);
		messageView.setText(Html.fromHtml(html));
	}

}
