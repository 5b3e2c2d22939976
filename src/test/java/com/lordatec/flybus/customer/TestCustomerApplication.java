package com.lordatec.flybus.customer;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;

/**
 * The application Robolectric builds in place of CustomerApplication (its "Test" prefix). Android
 * starts a new process for the app, Robolectric only a new application in the same one: the
 * default EventBus, which the app may install once per process, is dropped before it installs it.
 */
public class TestCustomerApplication extends CustomerApplication {

    @Override
    public void onCreate() {
        try {
            Field defaultInstance = EventBus.class.getDeclaredField("defaultInstance");
            defaultInstance.setAccessible(true);
            defaultInstance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
