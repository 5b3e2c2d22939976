/*
 * Checks how DateUtils formats second counts, its day and month windows, and the next-week filter,
 * which reads today from ServiceDateProvider. day() builds its times in the default time zone.
 * tearDown resets the service time to the device clock so that later tests see a normal today.
 */
package com.lordatec.common.util;

import com.lordatec.common.provider.ServiceDateProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * Times of day are seconds after midnight, days are milliseconds; "today" is the server's.
 */
@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {

    /**
     * Gives the millisecond time of a calendar date at an hour. The month is 1-based here and
     * converted to Calendar's 0-based month, and clear() zeroes the minutes' seconds and
     * milliseconds.
     */
    private static long day(int year, int month, int dayOfMonth, int hour) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, dayOfMonth, hour, 0);
        return calendar.getTimeInMillis();
    }

    @Test
    public void secondsOfDayAndCountdownText() {
        // 27000 s is 7.5 hours, so 07:30; 86100 s is 23 h 55 min.
        assertEquals("07:30", DateUtils.changSecondsToHourMinute(27000));
        assertEquals("23:55", DateUtils.formatTimeLength(86100));
        // 125 s is 2 min 5 s.
        assertEquals("02:05", DateUtils.changeSecondsToMinuteSeconds(125));
        // 3000 s is 50 minutes; 5400 s is 90 minutes, shown as 1 hour 30 minutes.
        assertEquals("50分钟", DateUtils.formatDuration(3000));
        assertEquals("1小时30分钟", DateUtils.formatDuration(5400));
    }

    @Test
    public void todayAndMonthWindowsOfTheTicketQueries() {
        Date now = new Date(day(2024, 1, 31, 15));
        assertEquals(day(2024, 1, 31, 0), DateUtils.getTodayStartTime(now));
        // Today ends one millisecond before the next midnight, and January 31 rolls over into
        // February.
        assertEquals(day(2024, 2, 1, 0) - 1, DateUtils.getTodayEndTime(now));
        // my tickets: from today to the end of next month
        assertEquals(day(2024, 3, 1, 0) - 1, DateUtils.getMonthEndTime(1, now).getTime());
    }

    @After
    public void tearDown() {
        ServiceDateProvider.getInstance(RuntimeEnvironment.getApplication()).setServiceTime(new Date());
    }

    @Test
    public void nextWeekIsMondayToSundayAfterTheServerDay() {
        // a Sunday counts as the last day of its week
        ServiceDateProvider.getInstance(RuntimeEnvironment.getApplication())
                .setServiceTime(new Date(day(2024, 6, 16, 9)));
        // With the server day on Sunday, June 16, the 14th falls in this week and the 24th after
        // next week, so only the 17th and the 23rd remain.
        List<Long> open = Arrays.asList(day(2024, 6, 14, 0), day(2024, 6, 17, 0),
                day(2024, 6, 23, 0), day(2024, 6, 24, 0));
        assertEquals(Arrays.asList(day(2024, 6, 17, 0), day(2024, 6, 23, 0)),
                DateUtils.filterNextWeekOpenDays(RuntimeEnvironment.getApplication(), open));
    }

    @Test
    public void dayLabelNamesTodayTomorrowOrTheWeekday() {
        // June 18 is a Tuesday, so the 21st is a Friday.
        Date today = new Date(day(2024, 6, 18, 9));
        assertEquals("6月18日 今天", DateUtils.formatDayLabel(day(2024, 6, 18, 0), today));
        assertEquals("6月19日 明天", DateUtils.formatDayLabel(day(2024, 6, 19, 0), today));
        assertEquals("6月21日 周五", DateUtils.formatDayLabel(day(2024, 6, 21, 0), today));
    }
}
