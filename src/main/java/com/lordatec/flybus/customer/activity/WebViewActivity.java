/*
 * Shows a web page inside the app, with the title and URL passed by launch as the "title" and
 * "url" extras. onCreate reads the extras, binds the views and settings, and loads the page, or
 * shows a network error in the delegate when offline. It then attaches the JavaScript bridge
 * "interfaceController" and the page and chrome clients. While jsHandlesBack is set, the back key
 * and the Up button call the page's interface_pressedBack function instead of leaving, and
 * onDestroy detaches and destroys the WebView.
 */
package com.lordatec.flybus.customer.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.lordatec.common.util.SystemUtils;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.task.InsideViewDisplayDelegate;

/**
 * 应用内网页查看Activity
 */
public class WebViewActivity extends AbsBaseActivity {

    private String pageTitle;
    private String pageUrl;
    WebView webView;
    InsideViewDisplayDelegate displayDelegate;
    /**
     * While true, back and Up are passed to the page script; while false, back takes the default
     * path and Up finishes the activity.
     */
    public boolean jsHandlesBack = false;


    /**
     * Also binds the delegate and WebView and applies the settings, so it must run after
     * setContentView and before loadPage uses webView.
     */
    private void readArguments() {
        Intent intent = getIntent();
        pageTitle = intent.getStringExtra("title");
        pageUrl = intent.getStringExtra("url");

        setTitle(pageTitle);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        displayDelegate = (InsideViewDisplayDelegate) findViewById(R.id.loadingDelegate);
        displayDelegate.setRetryListener(new WebViewRetryListener(this));
        webView = (WebView) findViewById(R.id.websiteWebView);
        configureSettings();
    }

    /**
     * 启动本Activity
     *
     * @param at    用于启动的Activity或当前应用的任意Context
     * @param title 页面标题
     * @param url   页面地址
     */
    public static void launch(Context at, String title, String url) {
        Intent intent = new Intent(at, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        at.startActivity(intent);
    }

    /**
     * The string goes to Uri.parse unchanged, so it must already be a full URI such as a tel: one;
     * ACTION_CALL dials directly, which needs the CALL_PHONE permission.
     */
    final void callPhone(String phoneNumber) {
        final Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(phoneNumber));
        startActivity(intent);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void configureSettings() {
        WebSettings wbSettings = webView.getSettings();
        wbSettings.setLoadsImagesAutomatically(true);
        wbSettings.setJavaScriptEnabled(true);
        wbSettings.setBuiltInZoomControls(true);
        // Blocks images fetched over the network even though automatic image loading is on; images
        // from other sources are unaffected.
        wbSettings.setBlockNetworkImage(true);
    }

    /**
     * Package-visible so it can be called again after a retry. Offline, it hides the WebView and
     * shows error -2 in the delegate instead of loading.
     */
    final void loadPage() {
        if (SystemUtils.isNetworkConnected(this)) {
            webView.loadUrl(pageUrl);
            webView.setVisibility(View.VISIBLE);
        } else {
            webView.setVisibility(View.GONE);
            displayDelegate.showError(-2);
        }
    }

    @SuppressLint("JavascriptInterface")
    private void setupWebView() {
        // Exposes an ActivityHolder built from this activity to page scripts under the name
        // interfaceController.
        webView.addJavascriptInterface(new ActivityHolder(this, this), "interfaceController");
        webView.setWebViewClient(new WebPageClient(this));
        webView.setWebChromeClient(new WebChromeListener(this));

    }

    /**
     * The view is detached from its parent and emptied before stopLoading and destroy, then the
     * field is set to null so a second call does nothing.
     */
    private void releaseWebView() {
        if (webView != null) {
            webView.setVisibility(View.GONE);
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.removeAllViews();
            webView.stopLoading();
            webView.destroy();
            webView = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        readArguments();
        loadPage();
        setupWebView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseWebView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key with jsHandlesBack set is consumed, and returning true keeps the
        // activity open so the page script decides what back does; every other case goes to the
        // default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: {
                if (jsHandlesBack) {
                    webView.loadUrl("javascript:interface_pressedBack();");
                    return true;
                }
                break;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up mirrors the back key, except that without jsHandlesBack it finishes the activity
        // directly.
        if (item.getItemId() == android.R.id.home) {
            if (jsHandlesBack) {
                webView.loadUrl("javascript:interface_pressedBack();");
            } else {
                finish();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
