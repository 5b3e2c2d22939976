/*
 * Retry on the web view error screen calls the activity's loadPage again, whatever error type was
 * reported.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.flybus.customer.view.widget.ErrorClickListener;
import com.lordatec.flybus.customer.view.widget.ErrorType;

class WebViewRetryListener implements ErrorClickListener {
    final WebViewActivity activity;
    
    WebViewRetryListener(WebViewActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(ErrorType errorType) {
        activity.loadPage();
    }
}
