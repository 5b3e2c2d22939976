/*
 * Starts the customer app. At process start it installs the default EventBus, sets the account
 * handler and registers WeChat sharing. Through activity hooks inherited from RTApplication, it
 * starts the push service and sets up analytics when an activity is created. On pause and resume
 * it reports the activity to analytics.
 */
package com.lordatec.flybus.customer;

import android.app.Activity;
import android.os.Bundle;

import com.lordatec.common.RTApplication;
import com.lordatec.common.RTEventBusCommonLibIndex;
import com.lordatec.common.account.AccountProvider;
import com.lordatec.common.push.RTPushBasicService;
import com.lordatec.common.util.Environment;
import com.lordatec.common.util.SystemUtils;
import com.lordatec.flybus.customer.account.PersonalAccountHandler;
import com.lordatec.flybus.customer.activity.MainActivity;
import com.lordatec.flybus.customer.startup.WeChatShare;
import com.umeng.analytics.MobclickAgent;
import com.umeng.onlineconfig.OnlineConfigAgent;

import org.greenrobot.eventbus.EventBus;

/**
 * CustomerApplication.
 * 客户模块应用入口.
 */
public class CustomerApplication extends RTApplication {

    private void startPush(Activity activity) {
        RTPushBasicService.startPushService(this);
    }

    /**
     * Analytics runs in debug mode only in the Develop environment. Automatic activity duration
     * tracking is turned off, so pages are reported by hand in onResumed and onPaused.
     */
    private void setupAnalytics(Activity activity){
        Environment environment = SystemUtils.getEnvironment(activity);
        MobclickAgent.setDebugMode(environment == Environment.Develop);

        OnlineConfigAgent onlineConfigAgent = OnlineConfigAgent.getInstance();
        onlineConfigAgent.updateOnlineConfig(activity);
        MobclickAgent.openActivityDurationTrack(false);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // installDefaultEventBus throws if a default bus already exists, so this must run before
        // any EventBus.getDefault() call. The two indexes let the bus find subscriber methods
        // without reflection.
        EventBus.builder().
                addIndex(new CustomerSubscriberIndex()).addIndex(new RTEventBusCommonLibIndex()).
                installDefaultEventBus();

        AccountProvider accountProvider = AccountProvider.getInstance(getApplicationContext());
        accountProvider.setAccountHandler(new PersonalAccountHandler(getApplicationContext()));
        WeChatShare.registerApp(getApplicationContext());
    }

    @Override
    public void onCreated(Activity activity, Bundle savedInstanceState) {
        super.onCreated(activity, savedInstanceState);
        // Runs on every onCreated call, so a push service start is requested each time an activity
        // is created.
        startPush(activity);
        setupAnalytics(activity);
    }

    @Override
    public void onPaused(Activity activity) {
        super.onPaused(activity);
        MobclickAgent.onPause(activity);
        // MainActivity is left out of page tracking. Other activities are reported by their fully
        // qualified class name, the same string used in onPageStart, so each start and end pair
        // up.
        if (!(activity instanceof MainActivity)) {
            MobclickAgent.onPageEnd(activity.getClass().getName());
        }
    }

    @Override
    public void onResumed(Activity activity) {
        super.onResumed(activity);
        MobclickAgent.onResume(activity);
        if (!(activity instanceof MainActivity)) {
            MobclickAgent.onPageStart(activity.getClass().getName());
        }
    }

}
