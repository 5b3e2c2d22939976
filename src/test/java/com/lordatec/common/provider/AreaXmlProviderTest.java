/*
 * Checks city lookups through AreaXmlProvider, then queries the same data through
 * AreaContentProvider's city and province paths.
 */
package com.lordatec.common.provider;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * A location fix names its city by telephone zone; the push login and a proposed line need the
 * city's division code. The same shipped data fills area.db.
 */
@RunWith(RobolectricTestRunner.class)
public class AreaXmlProviderTest {

    @Test
    public void zoneOrNameGivesTheDivisionCode() {
        AreaXmlProvider provider = AreaXmlProvider.getInstance(RuntimeEnvironment.getApplication());
        assertEquals("310000", provider.getCityByZone("021").getCode());
        // A known zone is enough, so the name can be null.
        assertEquals("330100", provider.getCityCode("0571", null));
        // An unknown zone falls back to the city name; when the name is unknown as well, the
        // result is null.
        assertEquals("440300", provider.getCityCode("9999", "深圳市"));
        assertNull(provider.getCityCode("9999", "火星市"));
        assertNull(provider.getCityByZone("9999"));
    }

    @Test
    public void areaDatabaseHoldsTheSameCities() {
        // Registers the provider under the authority that CONTENT_URI uses, so the resolver can
        // reach it in this test.
        Robolectric.setupContentProvider(AreaContentProvider.class, "com.lordatec.flybus.areaContentProvider");
        Context context = RuntimeEnvironment.getApplication();
        Cursor city = context.getContentResolver().query(
                Uri.withAppendedPath(AreaContentProvider.CONTENT_URI, "city"),
                new String[] { "name", "code", "province_id" }, "zone = ?", new String[] { "0755" }, null);
        // Moves the cursor onto the first matching row; a cursor starts before its first row.
        city.moveToFirst();
        assertEquals("深圳市", city.getString(0));
        assertEquals("440300", city.getString(1));
        // The province id read from the city row is appended to the province path to fetch that
        // one province.
        Cursor province = context.getContentResolver().query(
                Uri.withAppendedPath(AreaContentProvider.CONTENT_URI, "province/" + city.getLong(2)),
                new String[] { "name" }, null, null, null);
        province.moveToFirst();
        assertEquals("广东省", province.getString(0));
        city.close();
        province.close();
        Cursor provinces = context.getContentResolver().query(
                Uri.withAppendedPath(AreaContentProvider.CONTENT_URI, "province"), null, null, null, null);
        // The shipped data holds ten provinces.
        assertEquals(10, provinces.getCount());
        provinces.close();
        // A city fetched by row id, where the last path segment is the id.
        Cursor first = context.getContentResolver().query(
                Uri.withAppendedPath(AreaContentProvider.CONTENT_URI, "city/1"), new String[] { "name" }, null, null, null);
        first.moveToFirst();
        assertEquals("北京市", first.getString(0));
        first.close();
    }
}
