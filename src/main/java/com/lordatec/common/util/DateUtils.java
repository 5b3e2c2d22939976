/*
 * Formats and computes times in two units: times of day as seconds from midnight, and dates as
 * epoch milliseconds read through Calendar in the default time zone. The day helpers normalise
 * through getTodayStartTime, so comparisons and ranges work on whole days. filterNextWeekOpenDays
 * takes "now" from ServiceDateProvider rather than the device clock. Each format call builds its
 * own SimpleDateFormat, so no formatter is shared.
 */
package com.lordatec.common.util;

import android.content.Context;

import com.lordatec.common.provider.ServiceDateProvider;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 日期、时间工具类
 * <br>
 * 时刻(如发车、到站时间)以当天零点起的秒数表示，日期以毫秒表示
 */
public class DateUtils {

    public static String formatDate(long time, String pattern) {
        return formatDate(new Date(time), pattern);
    }

    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * 当天秒数转为时:分，如 27000 → 07:30
     */
    public static String changSecondsToHourMinute(int seconds) {
        // The hour wraps at 24, so 90000 seconds gives 01:00, not 25:00.
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 3600 % 24, seconds / 60 % 60);
    }

    /**
     * 秒数转为分:秒，如 125 → 02:05
     */
    public static String changeSecondsToMinuteSeconds(int seconds) {
        // Minutes are not capped, so 3725 seconds gives 62:05.
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * 当天秒数转为时:分
     */
    public static String formatTimeInt(int seconds) {
        return changSecondsToHourMinute(seconds);
    }

    /**
     * 毫秒时间转为时:分
     */
    public static String formatTimeInt(long time) {
        return formatDate(time, "HH:mm");
    }

    /**
     * 时长(秒)转为时:分，如上下班时间
     */
    public static String formatTimeLength(int seconds) {
        return changSecondsToHourMinute(seconds);
    }

    /**
     * 时长，如 3000秒 → 50分钟，5400秒 → 1小时30分钟
     */
    public static String formatDuration(int seconds) {
        int hours = seconds / 3600;
        // 5400 gives hours 1 and minutes 30, so the result is 1小时30分钟; 3600 gives just 1小时, and
        // anything under 60 seconds gives 0分钟.
        int minutes = seconds / 60 % 60;
        if (hours == 0) {
            return minutes + "分钟";
        }
        return minutes == 0 ? hours + "小时" : hours + "小时" + minutes + "分钟";
    }

    /**
     * 日期标签：M月d日加今天、明天或星期，如 6月18日 今天、6月20日 周五
     * 
     * @param day 日期(毫秒)
     * @param today 当前(服务器)时间
     */
    public static String formatDayLabel(long day, Date today) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(day);
        // Both sides are cut to midnight before the whole-day difference is taken. Past days and
        // days two or more ahead fall through to the weekday label.
        long days = (getTodayStartTime(calendar.getTime()) - getTodayStartTime(today))
                / (24 * 60 * 60 * 1000L);
        String label;
        if (days == 0) {
            label = "今天";
        } else if (days == 1) {
            label = "明天";
        } else {
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes this
            // string from 日.
            label = "周" + "日一二三四五六".charAt(calendar.get(Calendar.DAY_OF_WEEK) - 1);
        }
        return formatDate(day, "M月d日") + " " + label;
    }

    /**
     * 毫秒时间的Calendar
     */
    public static Calendar fromMillis(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    /**
     * 当天零点(毫秒)
     */
    public static long getTodayStartTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 当天最后一毫秒
     */
    public static long getTodayEndTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getTodayStartTime(date));
        // Moves to the next midnight, then steps back 1 ms to get 23:59:59.999 of the same day.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTimeInMillis() - 1;
    }

    /**
     * 之后第几个月的最后一毫秒，0为本月
     */
    public static Date getMonthEndTime(int months, Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getTodayStartTime(date));
        // Going to the 1st first keeps the month addition from clamping a day such as the 31st.
        // Then months + 1 moves to the first of the following month, and 1 ms less is the end of
        // the target month. For example, months 0 on 15 March gives 1 April 00:00 minus 1 ms,
        // which is 31 March 23:59:59.999.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, months + 1);
        return new Date(calendar.getTimeInMillis() - 1);
    }

    /**
     * 筛选出下周(下周一至下周日，按服务器时间)的开放日
     */
    public static List<Long> filterNextWeekOpenDays(Context context, List<Long> openDays) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getTodayStartTime(ServiceDateProvider.getInstance(context)
                .getServiceTime()));
        // 周日算作本周最后一天
        int daysFromMonday = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        // Lands on next Monday's midnight: a Wednesday (offset 2) adds 5, and a Sunday (offset 6)
        // adds 1.
        calendar.add(Calendar.DAY_OF_MONTH, 7 - daysFromMonday);
        long start = calendar.getTimeInMillis();
        calendar.add(Calendar.DAY_OF_MONTH, 7);
        long end = calendar.getTimeInMillis();

        List<Long> days = new ArrayList<Long>();
        if (openDays != null) {
            for (Long day : openDays) {
                // A half-open range, so next-next Monday at midnight is excluded. A null openDays
                // gives an empty list.
                if (day >= start && day < end) {
                    days.add(day);
                }
            }
        }
        return days;
    }
}
