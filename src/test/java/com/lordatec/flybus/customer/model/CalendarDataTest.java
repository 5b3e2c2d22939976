/*
 * Parses an open-days reply with Gson, reading only exposed fields, and loads it into CalendarData
 * to check how tickets are grouped. initData needs the application context and runs before
 * setData.
 */
package com.lordatec.flybus.customer.model;

import com.google.gson.GsonBuilder;
import com.lordatec.flybus.customer.net.request.FindOpenDaysResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

/**
 * The booking calendar's data from an open-days reply: one ticket a day, grouped by start time.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarDataTest {

    private static final long DAY = 24 * 60 * 60 * 1000L;

    /**
     * One open day with a single scheduled bus at the given start time.
     */
    private static String day(long openDay, int startTime) {
        return "{\"openDay\":" + openDay + ",\"scheBuses\":[{\"startTime\":" + startTime
                + ",\"capacity\":30,\"soldTicketTotal\":1}]}";
    }

    @Test
    public void ticketsGroupByStartTimeInOrder() {
        // Floors the current epoch millis to a whole-day multiple (a UTC midnight) and adds two
        // days. Each test day is DAY after the last.
        long first = (System.currentTimeMillis() / DAY + 2) * DAY;
        String json = "{\"isEffective\":1,\"routeType\":1,\"amount\":5.5,\"openDays\":["
                + day(first, 28800) + "," + day(first + DAY, 27000) + "," + day(first + 2 * DAY, 28800) + "]}";
        FindOpenDaysResult result = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
                .fromJson(json, FindOpenDaysResult.class);
        result.initData(RuntimeEnvironment.getApplication());

        CalendarData data = new CalendarData();
        data.setData(result);

        assertEquals(1, data.getRouteType());
        assertEquals(5.5, data.getAmount(), 0);
        // One ticket per day, three in all.
        assertEquals(3, data.getBaiduRouteTickets().size());
        // The distinct times come back in ascending order: 27000 comes first even though 28800 was
        // listed first.
        assertArrayEquals(new int[]{27000, 28800}, data.getTimes());
        // Within one time, tickets keep day order: the second 28800 entry is the third day.
        assertEquals(first + 2 * DAY, data.getZhuanxianRouteTickets().get(28800).get(1).getOpenDay());
        assertEquals(1, data.getZhuanxianRouteTickets().get(27000).size());
    }
}
