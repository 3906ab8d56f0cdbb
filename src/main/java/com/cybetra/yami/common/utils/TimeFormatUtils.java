/*
 * Turns millisecond timestamps into short Chinese display texts by comparing them with the current
 * clock. formatRelativeTime decides first by elapsed time and then by calendar day, while
 * formatTime decides only by calendar day and always shows the clock time. Both use sameDay and
 * sameYear on default-zone calendars, and both format through a fresh SimpleDateFormat. The
 * message and activity entry points each forward to one of the two.
 */
package com.cybetra.yami.common.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Message and activity times (milliseconds) as short texts: 刚刚, N分钟前, today's time,
 * 昨天, a date.
 */
public class TimeFormatUtils {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private static String format(String pattern, long time) {
        // A new formatter is made on each call, so no SimpleDateFormat instance is shared between
        // callers on different threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    private static boolean sameDay(long a, long b) {
        Calendar ca = Calendar.getInstance();
        ca.setTimeInMillis(a);
        Calendar cb = Calendar.getInstance();
        cb.setTimeInMillis(b);
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR) && ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * 刚刚 under a minute, N分钟前 under an hour, N小时前 the same day, 昨天 HH:mm, else a date.
     */
    public static String formatRelativeTime(long time) {
        long now = System.currentTimeMillis();
        long diff = now - time;
        // A time in the future gives a negative diff, so it also reads as 刚刚.
        if (diff < MINUTE) {
            return "刚刚";
        }
        if (diff < HOUR) {
            // Integer division rounds down, so 150000 ms gives 2分钟前.
            return diff / MINUTE + "分钟前";
        }
        if (sameDay(now, time)) {
            // This counts elapsed hours, not calendar hours: a diff of 125 minutes gives 2小时前.
            return diff / HOUR + "小时前";
        }
        // Moving now back by one day turns sameDay into a test for yesterday.
        if (sameDay(now - DAY, time)) {
            return "昨天 " + format("HH:mm", time);
        }
        return format(sameYear(now, time) ? "MM-dd" : "yyyy-MM-dd", time);
    }

    private static boolean sameYear(long a, long b) {
        Calendar ca = Calendar.getInstance();
        ca.setTimeInMillis(a);
        Calendar cb = Calendar.getInstance();
        cb.setTimeInMillis(b);
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR);
    }

    /**
     * HH:mm today, 昨天 HH:mm, MM-dd HH:mm this year, else yyyy-MM-dd HH:mm.
     */
    public static String formatTime(long time) {
        long now = System.currentTimeMillis();
        if (sameDay(now, time)) {
            return format("HH:mm", time);
        }
        if (sameDay(now - DAY, time)) {
            return "昨天 " + format("HH:mm", time);
        }
        return format(sameYear(now, time) ? "MM-dd HH:mm" : "yyyy-MM-dd HH:mm", time);
    }

    public static String formatMessageTime(long time) {
        return formatTime(time);
    }

    public static String formatActiveTime(long time) {
        return formatRelativeTime(time);
    }
}
