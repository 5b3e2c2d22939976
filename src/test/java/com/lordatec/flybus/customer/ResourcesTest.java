package com.lordatec.flybus.customer;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The resource APK that aapt builds is the one Robolectric loads, with the ids that R pins.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void appNameIsReadThroughR() {
        assertEquals("通勤巴士", RuntimeEnvironment.getApplication().getString(R.string.app_name));
    }
}
