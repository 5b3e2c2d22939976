/*
 * Lists subscriber methods in advance so EventBus can look them up without scanning classes by
 * reflection. BaseActivity receives ExitAppEvent and UpgradeEvent on the main thread, and the
 * UpgradeEvent entry has priority 0 and is sticky.
 */
package com.lordatec.common;

import com.lordatec.common.activity.BaseActivity;
import com.lordatec.common.event.ExitAppEvent;
import com.lordatec.common.upgrade.UpgradeEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class RTEventBusCommonLibIndex implements SubscriberInfoIndex{
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // The true argument tells EventBus to check superclasses as well.
        putIndex(new SimpleSubscriberInfo(BaseActivity.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onExitAppEvent", ExitAppEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onUpgradeEvent", UpgradeEvent.class, ThreadMode.MAIN, 0, true),
        }));

    }

    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    /**
     * Returns null for any class other than BaseActivity, which tells EventBus that this index has
     * no entry for that class.
     */
    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
