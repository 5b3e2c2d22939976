/*
 * Decides whether the upgrade prompt was already shown today and publishes upgrade results to
 * EventBus subscribers. The day comes from the server time provider rather than the device clock,
 * and each day is a boolean flag in a private preferences file. The singleton holds no state; both
 * working methods are static.
 */
package com.lordatec.common.upgrade;

import android.content.Context;
import android.content.SharedPreferences;

import com.lordatec.common.provider.ServiceDateProvider;
import com.lordatec.common.util.DateUtils;

import org.greenrobot.eventbus.EventBus;

public class UpgradeManager {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile UpgradeManager upgradeManager = null;

    private UpgradeManager() {
    }

    public static UpgradeManager getInstance() {
        if (upgradeManager == null) {
            synchronized (UpgradeManager.class) {
                if (upgradeManager == null) {
                    upgradeManager = new UpgradeManager();
                }
            }
        }
        return upgradeManager;
    }

    /**
     * Checks and marks in one call: the first call on a given yyyy-MM-dd day returns false and
     * later calls that day return true, because the flag is written before returning.
     */
    public static boolean isShowedToday(Context context) {
        SharedPreferences sp = context.getSharedPreferences("is_showed_upgrade", Context.MODE_PRIVATE);
        long serviceTime = ServiceDateProvider.getInstance(context).getServiceTime().getTime();
        String date = DateUtils.formatDate(serviceTime, "yyyy-MM-dd");
        boolean result = sp.getBoolean(date, false);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(date, true);
        // commit writes synchronously, so a call made right after this one sees the flag.
        editor.commit();
        return result;
    }

    public static void notifyUpgrade(Context context, int upgradeStatus, UpgradeInfo upgradeInfo) {
        // 已是最新版本时不通知
        if (upgradeStatus != UpgradeInfo.TYPE_UPGRADE_LATEST) {
            // A sticky post keeps the latest event, so a subscriber that registers later still
            // receives it.
            EventBus.getDefault().postSticky(new UpgradeEvent(upgradeInfo, upgradeStatus));
        }
    }

}
