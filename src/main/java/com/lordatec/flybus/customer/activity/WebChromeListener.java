/*
 * WebChromeClient for WebViewActivity whose progress callback has an empty body, so page progress
 * changes are ignored.
 */
package com.lordatec.flybus.customer.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * 网页进度改变监听器
 */
class WebChromeListener extends WebChromeClient {
	final WebViewActivity activity;

	WebChromeListener(WebViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(WebView webView, int newProgress) {

	}
}
