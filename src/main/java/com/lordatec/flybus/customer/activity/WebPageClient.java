/*
 * Tracks page loading for WebViewActivity and mirrors it on the display delegate. It shows loading
 * when a page starts, hides it when the page finishes unless an error arrived, and shows a network
 * error when a load fails. tel: links are handed to the activity instead of being loaded.
 */
package com.lordatec.flybus.customer.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 网页控件事件监听器
 */
class WebPageClient extends WebViewClient {
	final WebViewActivity activity;

	/**
	 * Set by onReceivedError and reset by onPageStarted, so a failed load keeps the error view up
	 * when onPageFinished follows.
	 */
	private boolean errorReceived;

	WebPageClient(WebViewActivity activity) {
		this.activity = activity;
	}

	@Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        webView.getSettings().setBlockNetworkImage(false);
        if (!errorReceived) {
            activity.displayDelegate.hideAll();
        }
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
        errorReceived = false;
        activity.displayDelegate.showLoading();
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        super.onReceivedError(webView, errorCode, description, failingUrl);
        errorReceived = true;
        activity.displayDelegate.showError(-2);
        activity.webView.setVisibility(View.GONE);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        boolean handled = false;
        if (url.startsWith("tel:")) {
            activity.callPhone(url);
            // Returning true stops the WebView from trying to load the tel: URL itself.
            handled = true;
        } else {
            handled = super.shouldOverrideUrlLoading(view, url);
        }
        return handled;
    }
}
