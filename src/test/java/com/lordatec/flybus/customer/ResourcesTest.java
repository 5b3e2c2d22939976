package com.lordatec.flybus.customer;

import static org.junit.Assert.assertEquals;

import android.content.res.TypedArray;
import android.util.AttributeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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

    /**
     * ItemLinearLayout reads its line colour and widths by R.styleable index; the pinned attr ids
     * must put each attribute at the index R holds for it.
     */
    @Test
    public void styleableIndexReadsItsOwnAttribute() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.lineColor, "#ff112233")
                .addAttribute(R.attr.lineWidth, "3px")
                .build();
        TypedArray array = RuntimeEnvironment.getApplication()
                .obtainStyledAttributes(attrs, R.styleable.ItemLinearLayout);
        assertEquals(0xff112233, array.getColor(R.styleable.ItemLinearLayout_lineColor, 0));
        assertEquals(3, array.getDimensionPixelSize(R.styleable.ItemLinearLayout_lineWidth, 0));
        assertEquals(-1, array.getDimensionPixelSize(R.styleable.ItemLinearLayout_lineRightWidth, -1));
        array.recycle();
    }
}
