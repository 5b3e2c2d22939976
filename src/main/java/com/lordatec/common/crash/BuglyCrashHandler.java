/*
 * Sets up Bugly crash reporting for a given app id and tags reports with the signed-in user.
 * handleCrash builds a UserStrategy from channel, environment and version, initialises
 * CrashReport, and then sets the user id only when an account with a positive id exists.
 */
package com.lordatec.common.crash;

import android.content.Context;
import android.text.TextUtils;

import com.lordatec.common.account.local.LocalAccountFactory;
import com.lordatec.common.account.model.PersonalAccountInfo;
import com.lordatec.common.util.Environment;
import com.lordatec.common.util.SystemUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.bugly.crashreport.CrashReport.UserStrategy;

public class BuglyCrashHandler {
    private String appId = "";

    public BuglyCrashHandler(String appId) {
        this.appId = appId;
    }

    public void handleCrash(Context context) {
        Environment environment = SystemUtils.getEnvironment(context);
        // Debug mode is on for every environment except App.
        boolean isDebug = environment != Environment.App;
        UserStrategy strategy = new UserStrategy(context);
        strategy.setAppChannel("" + SystemUtils.getChannelId(context));
        // Prefixing the environment name separates builds; for example, App with version 1.2
        // reports as App1.2.
        strategy.setAppVersion(environment.name() + SystemUtils.getVersionName(context));
        strategy.setEnableNativeCrashMonitor(true);
        // 10000 ms delays reporting by ten seconds.
        strategy.setAppReportDelay(10000L);
        CrashReport.initCrashReport(context, appId, isDebug, strategy);

        String userId = "";
        PersonalAccountInfo personalAccountInfo = LocalAccountFactory.getPersonalAccount(context).getAccount();
        if (personalAccountInfo != null) {
            long id = personalAccountInfo.getUserId();
            if (id > 0) {
                userId = "" + id;
            }
        }
        if (!TextUtils.isEmpty(userId)) {
            CrashReport.setUserId(userId);
        }
    }
}
