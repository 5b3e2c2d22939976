/*
 * Error view with an icon, a message and a retry button; an ErrorType sets all three, with a
 * service error as the default. setErrorType rewrites the message too, so a custom message set
 * with setMessage must come after it. Retry clicks go to an RTErrorLayoutClickListener built with
 * this view. The type and listener fields are package-private, so that class can reach them from
 * the same package.
 */
package com.lordatec.flybus.customer.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordatec.flybus.customer.R;

public class RTErrorLayout extends LinearLayout {

	private ImageView iconView;
	private TextView messageView;
	private Button retryButton;

	ErrorType errorType;

	ErrorClickListener retryListener;

	public RTErrorLayout(Context context) {
		this(context, null);
	}

	public RTErrorLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public RTErrorLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		inflate(context, R.layout.widget_rt_error_layout, this);
		iconView = (ImageView) findViewById(R.id.error_icon);
		messageView = (TextView) findViewById(R.id.error_msg);
		retryButton = (Button) findViewById(R.id.error_retry);
		retryButton.setOnClickListener(new RTErrorLayoutClickListener(this));
		// Fills the icon and texts at construction, so the view has content before any other call.
		setErrorType(ErrorType.SERVICE_ERROR);// 默认显示为业务出错
	}

	private void showNetworkError() {
		iconView.setImageResource(R.drawable.reload);
		messageView.setText("网络故障,请检查您的网络");
		retryButton.setText("重新加载");
	}

	private void showServiceError() {
		iconView.setImageResource(R.drawable.icon_error);
		messageView.setText("获取失败，请稍后再试");
		retryButton.setText("重新加载");
	}

	public void setMessage(int msgResId) {
		messageView.setText(msgResId);
	}

	public void setMessageColor(int color) {
		messageView.setTextColor(color);
	}

	public void setRetryListener(ErrorClickListener listener) {
		this.retryListener = listener;
	}

	public void setErrorType(ErrorType type) {
		this.errorType = type;
		// Only the two listed types change the view; any other value is just recorded.
		switch (this.errorType) {
		case NETWORK_ERROR:
			showNetworkError();
			break;
		case SERVICE_ERROR:
			showServiceError();
			break;
		}
	}

}
