package com.lordatec.flybus.customer.activity;

import android.os.AsyncTask;

import com.lordatec.common.activity.BaseActivity;

/**
 * Base of the customer screens: the common BaseActivity (exit and upgrade events, lifecycle
 * forwarded to the application, loading dialog).
 */
public class AbsBaseActivity extends BaseActivity {

    /**
     * Whether leaving this screen leads back to the home screen; a screen that does so itself
     * returns true.
     */
    protected boolean isBackToHomeEnabled() {
        return false;
    }

    /**
     * Cancels a task this screen started, if there is one; it then delivers no result.
     */
    protected void cancelTask(AsyncTask<?, ?, ?> task) {
        if (task != null) {
            task.cancel(true);
        }
    }
}
