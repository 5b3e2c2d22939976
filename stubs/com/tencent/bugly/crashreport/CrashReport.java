package com.tencent.bugly.crashreport;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Bugly crash report SDK. There is no report server: it keeps what it is given
 * (the app id, debug flag, strategy, user id, each exception posted and each crash its handler
 * caught), readable from its static getters.
 */
public class CrashReport {
    private static String appId;
    private static boolean debug;
    private static UserStrategy userStrategy;
    private static String userId;
    private static final List<Throwable> postedExceptions = new ArrayList<Throwable>();
    private static final List<Throwable> crashes = new ArrayList<Throwable>();

    private CrashReport() {
    }

    public static synchronized void initCrashReport(Context context, String appId, boolean isDebug,
                                                    UserStrategy strategy) {
        CrashReport.appId = appId;
        CrashReport.debug = isDebug;
        CrashReport.userStrategy = strategy;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        if (!(previous instanceof CrashHandler)) {
            Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(previous));
        }
    }

    public static synchronized void setUserId(String userId) {
        CrashReport.userId = userId;
    }

    /**
     * Reports an exception the app caught.
     */
    public static synchronized void postCatchedException(Throwable throwable) {
        postedExceptions.add(throwable);
    }

    public static synchronized String getAppId() {
        return appId;
    }

    public static synchronized boolean isDebug() {
        return debug;
    }

    public static synchronized UserStrategy getUserStrategy() {
        return userStrategy;
    }

    public static synchronized String getUserId() {
        return userId;
    }

    public static synchronized List<Throwable> getPostedExceptions() {
        return Collections.unmodifiableList(new ArrayList<Throwable>(postedExceptions));
    }

    /** Uncaught exceptions reported since initCrashReport installed the handler. */
    public static synchronized List<Throwable> getCrashes() {
        return Collections.unmodifiableList(new ArrayList<Throwable>(crashes));
    }

    /**
     * Installed once as the default handler: keeps the crash as a report, then passes it on to
     * the handler it replaced.
     */
    private static class CrashHandler implements Thread.UncaughtExceptionHandler {
        private final Thread.UncaughtExceptionHandler previous;

        CrashHandler(Thread.UncaughtExceptionHandler previous) {
            this.previous = previous;
        }

        @Override
        public void uncaughtException(Thread thread, Throwable ex) {
            synchronized (CrashReport.class) {
                crashes.add(ex);
            }
            if (previous != null) {
                previous.uncaughtException(thread, ex);
            }
        }
    }

    /**
     * How reports are tagged and sent: channel, version, native crash monitoring and the delay
     * before reporting starts.
     */
    public static class UserStrategy {
        private String appChannel;
        private String appVersion;
        private boolean enableNativeCrashMonitor;
        private long appReportDelay;

        public UserStrategy(Context context) {
        }

        public void setAppChannel(String appChannel) {
            this.appChannel = appChannel;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public void setEnableNativeCrashMonitor(boolean enable) {
            this.enableNativeCrashMonitor = enable;
        }

        /**
         * @param delay milliseconds
         */
        public void setAppReportDelay(long delay) {
            this.appReportDelay = delay;
        }

        public String getAppChannel() {
            return appChannel;
        }

        public String getAppVersion() {
            return appVersion;
        }

        public boolean isEnableNativeCrashMonitor() {
            return enableNativeCrashMonitor;
        }

        public long getAppReportDelay() {
            return appReportDelay;
        }
    }
}
