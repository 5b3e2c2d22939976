/*
 * Overlay that switches among a loading view, an error view and an empty view placed over page
 * content. Each show method makes one of the three visible and hides the other two. Each hide
 * method touches only its own view, and showContent hides all three. Messages and icons are passed
 * to the child views before they are shown. getErrorLayout gives callers the error view for
 * settings not wrapped here, such as its retry listener.
 */
package com.lordatec.flybus.customer.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.lordatec.flybus.customer.R;

/**
 * 对加载中，加载失败，未找到数据页面的统一管理
 */
public class DataLoadingLayout extends FrameLayout {

	private RTLoadingLayout loadingLayout;
	private RTErrorLayout errorLayout;
	private EmptyLayout emptyLayout;

	public DataLoadingLayout(Context context) {
		this(context, null);
	}

	public DataLoadingLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public DataLoadingLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// attachToRoot is true, so the inflated views become children of this frame and the
		// lookups below find them; a cast fails if an id points at a different view type.
		LayoutInflater.from(getContext()).inflate(
				R.layout.widget_rt_data_loading_layout, this, true);
		loadingLayout = (RTLoadingLayout) findViewById(R.id.data_loading);
		errorLayout = (RTErrorLayout) findViewById(R.id.data_loading_error);
		emptyLayout = (EmptyLayout) findViewById(R.id.data_loading_empty);
	}

	private void showLoadingLayout() {
		loadingLayout.setVisibility(View.VISIBLE);
		errorLayout.setVisibility(View.GONE);
		emptyLayout.setVisibility(View.GONE);
	}

	private void showErrorLayout() {
		errorLayout.setVisibility(View.VISIBLE);
		loadingLayout.setVisibility(View.GONE);
		emptyLayout.setVisibility(View.GONE);
	}

	private void showEmptyLayout() {
		emptyLayout.setVisibility(View.VISIBLE);
		errorLayout.setVisibility(View.GONE);
		loadingLayout.setVisibility(View.GONE);
	}

	/**
	 * Leaves the error and empty views as they are.
	 */
	public void hideLoading() {
		loadingLayout.setVisibility(View.GONE);
	}

	public void setEmptyIcon(int resid) {
		emptyLayout.setIconResource(resid);
	}

	/**
	 * The type is set first, since it replaces the message; the given message then stands.
	 */
	public void showError(int msgResId, ErrorType errorType) {
		errorLayout.setErrorType(errorType);
		errorLayout.setMessage(msgResId);
		showErrorLayout();
	}

	public void showErrorWithType(int msgResId, ErrorType errorType) {
		// Same behaviour as showError.
		showError(msgResId, errorType);
	}

	/**
	 * A message without a retry: shown in the empty layout.
	 */
	public void showMessage(int msgResId) {
		// The text goes through EmptyLayout.setMessage, which parses it as HTML.
		showEmpty(getContext().getText(msgResId));
	}

	public void showEmpty(CharSequence text) {
		emptyLayout.setMessage(text);
		showEmptyLayout();
	}

	public void hideError() {
		errorLayout.setVisibility(View.GONE);
	}

	public void showLoading(int msgResId) {
		// The text is set first; then the error and empty views are hidden.
		loadingLayout.setMessage(msgResId);
		showLoadingLayout();
	}

	/**
	 * The loading view with the message it already has.
	 */
	public void showLoading() {
		showLoadingLayout();
	}

	/**
	 * Hides all three so the content under this layout shows.
	 */
	public void showContent() {
		hideAll();
	}

	public void setEmptyText(int resid) {
		emptyLayout.setMessageResource(resid);
	}

	public void hideEmpty() {
		emptyLayout.setVisibility(View.GONE);
	}

	public void hideAll() {
		hideEmpty();
		hideError();
		hideLoading();
	}

	public RTErrorLayout getErrorLayout() {
		return errorLayout;
	}

}
