package com.lordatec.flybus.customer.activity;

import android.app.Activity;

import com.umeng.analytics.MobclickAgent;

/**
 * Base of a screen outside BaseActivity's chain (whose pages the application reports): it reports
 * its own page to Umeng analytics while it is in front.
 */
public class BaseUMENGActivity extends Activity {

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        MobclickAgent.onPageStart(getClass().getName());
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPageEnd(getClass().getName());
        MobclickAgent.onPause(this);
        super.onPause();
    }
}
