/*
 * Sets up app-wide services when the process starts: it marks itself as the activity lifecycle
 * delegate, decides the global DEBUG flag from the runtime environment, then installs the crash
 * handler, configures logging and initializes the image cache, in that order. Its lifecycle
 * callbacks are empty, so subclasses can override just the ones they need.
 */
package com.lordatec.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.lordatec.common.activity.ActivityLifecycleDelegate;
import com.lordatec.common.crash.CrashHandlerAdapter;
import com.lordatec.common.imageloader.ImageCacheManager;
import com.lordatec.common.log.RTLog;
import com.lordatec.common.util.Environment;
import com.lordatec.common.util.SystemUtils;

public class RTApplication extends Application implements ActivityLifecycleDelegate{

    /**
     * Null until onCreate runs, then this same instance.
     */
    private ActivityLifecycleDelegate mActivityLifecycleDelegate;

    public ActivityLifecycleDelegate getActivityLifecycleDelegate() {
        return mActivityLifecycleDelegate;
    }

    /**
     * Public and mutable, and true until onCreate overwrites it, so code that reads it earlier
     * sees the debug value.
     */
    public static boolean DEBUG = true;

    @Override
    public void onCreate() {
        super.onCreate();

        mActivityLifecycleDelegate = this;

        // DEBUG ends up false only when the environment is exactly Environment.App.
        DEBUG = SystemUtils.getEnvironment(this) != Environment.App;

        handleCrash();

        initLog();

        initImageCacheManager();
    }

    private void handleCrash() {
        CrashHandlerAdapter mHandler = new CrashHandlerAdapter(this);
        mHandler.handleCrash();
    }

    private void initImageCacheManager(){
        ImageCacheManager.getInstance().init(getApplicationContext());
    }

    private void initLog() {
        // Console and file logging both follow the same isPrintLog result.
        RTLog.isLogToConsole(SystemUtils.isPrintLog(this));
        RTLog.isLogToFile(SystemUtils.isPrintLog(this));

        // Builds a relative log path from the package name with every "com" segment dropped,
        // wherever it appears, for example "com.foo.bar" gives "foo/bar/log" and "com.a.com" gives
        // "a/log". An empty package name leaves the log path unset.
        String pkgName = getPackageName();
        if (!TextUtils.isEmpty(pkgName)) {
            String[] strs = pkgName.split("\\.");
            StringBuilder sb = new StringBuilder();
            for (String str : strs) {
                if (!"com".equals(str)) {
                    sb.append(str).append("/");
                }
            }
            sb.append("log");
            RTLog.setLogPath(sb.toString());
        }
    }

    @Override
    public void onCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onRestarted(Activity activity) {

    }

    @Override
    public void onStart(Activity activity) {

    }

    @Override
    public void onResumed(Activity activity) {

    }

    @Override
    public void onSaveInstanceStated(Activity activity, Bundle outState) {

    }

    @Override
    public void onRestoreInstanceStated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onPaused(Activity activity) {

    }

    @Override
    public void onStoped(Activity activity) {

    }

    @Override
    public void onDestroyed(Activity activity) {

    }
}
