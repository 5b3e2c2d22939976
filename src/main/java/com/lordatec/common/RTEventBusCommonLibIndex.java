package com.lordatec.common;

import com.lordatec.common.activity.BaseActivity;
import com.lordatec.common.event.ExitAppEvent;
import com.lordatec.common.upgrade.UpgradeEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.a.b_2;
import org.greenrobot.eventbus.a.c_2;
import org.greenrobot.eventbus.a.d;
import org.greenrobot.eventbus.a.e;

public class RTEventBusCommonLibIndex implements d{
    private static final Map<Class<?>, c_2> SUBSCRIBER_INDEX;

    static {
        SUBSCRIBER_INDEX = new HashMap<Class<?>, c_2>();

        putIndex(new b_2(BaseActivity.class, true, new e[]{
                new e("onExitAppEvent", ExitAppEvent.class, ThreadMode.MAIN),
                new e("onUpgradeEvent", UpgradeEvent.class, ThreadMode.MAIN, 0, true),
        }));

    }

    private static void putIndex(c_2 info) {
        SUBSCRIBER_INDEX.put(info.a(), info);
    }

    @Override
    public c_2 getSubscriberInfo(Class<?> subscriberClass) {
        c_2 info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
