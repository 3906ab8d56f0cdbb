/*
 * Static helpers that turn millisecond or second timestamps and yyyy-MM-dd HH:mm:ss strings into
 * formatted dates, durations and Chinese relative-time labels, and that test for the same day or a
 * time-of-day range. Each call builds its own SimpleDateFormat or Calendar, so no formatter is
 * shared between calls. Several relative-time methods accept either seconds or milliseconds and
 * treat any value below 1000000000000 as seconds. They fall back to formatMillisWithPattern for
 * dates beyond their ranges. Formatting and day comparisons use the device's default time zone and
 * locale.
 */
package com.cybetra.yami.common.utils;

import android.text.TextUtils;
import android.text.format.Time;

import com.blankj.utilcode.util.TimeUtils;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class DateUtils{
    /**
     * These suffixes and the 刚刚 label are used by getRelativeTimeText, getRelativeDateText,
     * getRelativeDateTimeText and getRelativeMinutes; getTimeAgo and getChineseRelativeTime write
     * their labels inline.
     */
    private static String secondSuffix = "秒前";
    private static String minuteSuffix = "分钟前";
    private static String hourSuffix = "小时前";
    private static String daySuffix = "天前";
    private static String monthSuffix = "个月前";
    private static String justNow = "刚刚";
    /**
     * Pattern for dotted dates; getTodayDotDate repeats it as a literal rather than reading this
     * field.
     */
    public static String dotDateFormat = "yyyy.MM.dd";


    // 格式化日期为指定格式
    public static String formatDate(Date date, String format) {
        // A new formatter is built for each call; a pattern that SimpleDateFormat rejects throws
        // IllegalArgumentException to the caller.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }

    /**
     * A millisecond timestamp given as text, as yyyy-MM-dd; text that is no number reads as 0.
     */
    public static String formatDate(String millis) {
        long time = 0;
        try {
            time = Long.parseLong(millis);
        } catch (Exception e) {
        }
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
    }

    // 解析字符串日期并重新格式化
    public static String reformatDateString(String inputDate, String outputFormat) {
        // Null or empty input returns an empty string, and so does text that does not start in
        // yyyy-MM-dd HH:mm:ss form, after its stack trace is printed.
        if (TextUtils.isEmpty(inputDate)) return "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse(inputDate);
            return formatDate(date, outputFormat);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    // 格式化时间戳字符串为指定格式
    public static String formatTimestampString(String timestamp, String format) {
        // The timestamp text is read as milliseconds; use formatSecondsTimestamp for second
        // values.
        long val = NumberFormatUtils.parseLongOrZero(timestamp);
        Date currentTime = new Date(val);
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(currentTime);
    }

    // 获取今天的日期（点分隔格式）
    public static String getTodayDotDate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
        Date currentTime = new Date(System.currentTimeMillis());
        return dateFormat.format(currentTime);
    }

    // 获取今天的日期（横杠分隔格式）
    public static String getTodayDate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date currentTime = new Date(System.currentTimeMillis());
        return dateFormat.format(currentTime);
    }

    // Names the callers use for getSecondsBetween and formatMillisWithPattern.
    public static long secondsBetween(long startMillis, long endMillis) {
        return getSecondsBetween(startMillis, endMillis);
    }

    /**
     * Overloaded by argument list: this one formats a duration as minutes:seconds, while
     * formatSeconds(String, long) formats a second timestamp as a date.
     */
    public static String formatSeconds(long sec) {
        return formatMinutesSeconds(sec);
    }

    public static String formatTime(long millis, String dataPattern) {
        return formatMillisWithPattern(millis, dataPattern);
    }

    // 计算两个时间戳之间的秒数差
    public static long getSecondsBetween(long startMillis, long endMillis) {
        // Formatting and reparsing with this second-level pattern drops each input's milliseconds,
        // so start 2999 and end 1500 become 2000 and 1000 and give 1.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String endDate = dateFormat.format(new Date(endMillis));
        String startDate = dateFormat.format(new Date(startMillis));
        Date end = null;
        Date start = null;
        try {
            end = dateFormat.parse(endDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            start = dateFormat.parse(startDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The result is start minus end in seconds, so it is negative when endMillis is the later
        // time.
        return (start.getTime() - end.getTime()) / 1000;
    }

    // 判断两个时间戳是否为同一天
    public static boolean isSameDayMillis(long timestamp1, long timestamp2) {
        try {
            Calendar cal1 = Calendar.getInstance();
            Calendar cal2 = Calendar.getInstance();
            // Both instants go through a format and a reparse before the day comparison; any
            // exception makes the method return false.
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
            String date1 = sdf1.format(timestamp1);
            String date2 = sdf2.format(timestamp2);
            Date calendar1 = sdf1.parse(date1);
            Date calendar2 = sdf2.parse(date2);
            cal1.setTime(calendar1);
            cal2.setTime(calendar2);
            // Compares era, year and day of year in the default time zone, so 23:59 and 00:01 on
            // consecutive days count as different days.
            return isSameCalendarDay(cal1, cal2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    // 判断两个时间戳（秒）是否为同一天
    public static boolean isSameDaySeconds(long first, long second) {
        Date firstDate = new Date();
        // Inputs are seconds; multiplying by 1000 gives the millisecond instant, and the
        // comparison uses year, month and day of month in the default time zone.
        firstDate.setTime(first * 1000);
        Date secondDate = new Date();
        secondDate.setTime(second * 1000);
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(firstDate);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(secondDate);
        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH) &&
                calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH);
    }

    // 根据时间戳和格式，将其转换成字符串形式
    public static String formatSecondsTimestamp(String timestamp, String formatPattern) {
        // Timestamp text in seconds, scaled to milliseconds by formatTimestampWithUnit.
        return formatTimestampWithUnit(timestamp, formatPattern, TimeUnit.SECONDS);
    }

    // 根据时间戳和格式，转换成字符串形式
    public static String formatTimestampWithUnit(String timestamp, String formatPattern, TimeUnit timeUnit) {
        final long numberValue = NumberFormatUtils.parseLongOrZero(timestamp);
        // Only TimeUnit.SECONDS is scaled; every other unit, MINUTES included, is used unchanged
        // as milliseconds.
        final long fullTimestamp = timeUnit == TimeUnit.SECONDS ? numberValue * 1000L :
                numberValue;
        Date currentTime = new Date(fullTimestamp);
        return formatDate(currentTime, formatPattern);
    }

    // 格式化给定的时间戳为日期字符串
    public static String formatDateTime(long timeMillis) {
        SimpleDateFormat dateFormat;
        // Stays null if formatting throws, so callers can receive null.
        String dateStr =null;
        try {
            dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            dateStr = dateFormat.format(timeMillis); // 使用 long 型
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateStr;
    }

    /**
     * 获取与当前时间相关的文本描述。
     *
     * @param pastTimeMillis 过去的时间戳（毫秒或秒）。
     * @param currentTimeMillis 当前时间的时间戳（毫秒或秒）。
     * @return 相对于当前时间的文本描述。
     */
    public static String getRelativeTimeText(long pastTimeMillis, long currentTimeMillis) {
        // 检查时间戳是否为秒，转换为毫秒
        if (currentTimeMillis < 1000000000000L) {
            // Any value below 1000000000000 is taken as seconds: 1700000000 becomes 1700000000000
            // ms, while a millisecond value passes through unchanged.
            currentTimeMillis *= 1000L;
        }

        if (pastTimeMillis < 1000000000000L) {
            pastTimeMillis *= 1000L;
        }

        // 计算时间差（秒）
        long secondsDifference = (currentTimeMillis - pastTimeMillis) / 1000;

        // 不同时间段转换规则
        if (secondsDifference >= 0 && secondsDifference < 60) {
            // Covers differences of 0 to 59 seconds; a negative difference, with the past time
            // after the current one, matches no range and falls through to the date format.
            return justNow;
        } else if ((secondsDifference / 60) >= 1 && (secondsDifference / 60) <= 60) {
            // Covers 60 to 3659 seconds because the upper check is inclusive, so 3600 s reads
            // 60分钟前 and 3660 s reads 1小时前.
            return (secondsDifference / 60) + minuteSuffix;
        } else if ((secondsDifference / 3600) >= 1 && (secondsDifference / 3600) < 24) {
            return (secondsDifference / 3600) + hourSuffix;
        } else if ((secondsDifference / 86400) >= 1 && (secondsDifference / 86400) < 30) {
            // Days are whole 86400 s units below 30; 2592000 s (30 days) moves to the month
            // branch, which counts 30-day months up to 11.
            return ((secondsDifference / 86400) + daySuffix);
        } else if ((secondsDifference / 2592000) >= 1 && (secondsDifference / 2592000) < 12) {
            return (secondsDifference / 2592000) + monthSuffix;
        } else {
            // 检查是否为当前年
            if (formatMillisWithPattern(currentTimeMillis,"yyyy")
                    .equals(formatWithPattern(pastTimeMillis,"yyyy"))) {
                // Both branches give yyyy-MM-dd, so differences of 360 days or more, and any
                // negative difference, print the full date.
                return formatMillisWithPattern(pastTimeMillis, "yyyy-MM-dd");
            } else {
                return formatMillisWithPattern(pastTimeMillis, "yyyy-MM-dd");
            }
        }
    }

    /**
     * 获取当前时间（yyyyMMddHHmmss）
     */
    public static String getCurrentTimeCompact() {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        return format.format(System.currentTimeMillis());
    }

    /**
     * 获取当前时间戳（毫秒）
     */
    public static long getCurrentMillis(){
        Date date = new Date();
        return date.getTime();
    }

    /**
     * 将时间字符串转换为解析后的时间戳，解析失败返回0
     */
    public static long parseDateTimeToMillis(String timeString) {
        // The input must match yyyy-MM-dd HH:mm:ss from its start; a mismatch prints the stack
        // trace and yields 0.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d = sdf.parse(timeString);
            return d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 格式化毫秒时间戳为指定格式，为0时返回空串
     */
    public static String formatMillis(String dataPattern, long millis) {
        // Zero is treated as unset and gives an empty string instead of a formatted epoch.
        if (millis == 0) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(dataPattern);
        return sdf.format(new Date(millis));
    }

    // 获取时间戳的几天前，几小时前，几分钟钱数据信息
    public static String getTimeAgo(long timeStamp) {
        long curTime = Calendar.getInstance().getTimeInMillis();
        String displayTime = null;
        // If millis2Date yields null, the method returns null before any difference is taken.
        Date time = TimeUtils.millis2Date(timeStamp);
        if (time == null) {
            return null;
        }
        long timeBetween = curTime - time.getTime();
        long timeBetweenSec = timeBetween / 1000;
        // The bounds are exclusive. 60 s still reads "刚刚" and 61 s reads "1分钟前". 86400 s reads
        // "24小时前". More than 604800 s (7 days) prints the date. A future difference returns
        // null.
        if (timeBetweenSec > 604800) {
            displayTime = TimeUtils.millis2String(timeStamp, new SimpleDateFormat("yyyy-MM-dd"));
        } else if (timeBetweenSec > 86400) {
            // Counts truncate toward zero: 172799 s gives 1天前 and 7199 s gives 1小时前.
            displayTime = (int) (timeBetweenSec / 86400) + "天前";
        } else if (timeBetweenSec > 3600) {
            displayTime = (int) (timeBetweenSec / 3600) + "小时前";
        } else if (timeBetweenSec > 60) {
            displayTime = (int) (timeBetweenSec / 60) + "分钟前";
        } else if (timeBetweenSec >= 0) {
            displayTime = "刚刚";
        }
        return displayTime;
    }

    /**
     * 从秒（或毫秒）时间戳获取相对日期文本。
     *
     * @param pastTime     过去时间戳（秒或毫秒）。
     * @param currentTime  当前时间戳（秒或毫秒）。
     * @return 相对日期文本。
     */
    public static String getRelativeDateText(long pastTime, long currentTime) {
        // Same rule as getRelativeTimeText: values under 1000000000000 are scaled by 1000 from
        // seconds to milliseconds.
        if (currentTime < 1000000000000L) {
            currentTime = currentTime * 1000L; // 如果传进来的是秒戳，转成毫秒戳处理
        }
        if (pastTime < 1000000000000L) {
            pastTime = pastTime * 1000L;// 如果传进来的是秒戳，转成毫秒戳处理
        }
        long time = (currentTime - pastTime) / 1000; // 时间差（秒）
        // The absolute value is taken, so a pastTime that lies in the future is put in a range by
        // its distance, just like a past one.
        if (time < 0) time = time * -1;

        /*
         * 距离时间（秒）：
         * 少于60秒 ——> 刚刚
         * 1 至 60分钟 ——> n分钟前
         * 1小时 至 23小时 ——> n小时前
         * 大于等于24小时，小于48小时 ——> 昨天 或 前天
         * 大于等于2天，小于3天 ——> 前天 或 MM-dd
         * 其余：同一年 ——> MM-dd，否则 ——> yy-MM-dd
         */
        if (time >= 0 && time < 1 * 60) {
            return justNow;
        } else if ((time / 60) >= 1 && (time / 60) <= 60) {
            // The inclusive check sends 3600 s through 3659 s here, so they read 60分钟前 rather than
            // an hour count.
            return (time / 60) + minuteSuffix; // 分钟
        } else if ((time / 3600) >= 1 && (time / 3600) < 24) {
            return (time / 3600) + hourSuffix; // 小时
        } else if ((time / 3600) >= 24 && (time / 3600) < 48) {
            // 间隔为24~48小时，按自然日判断是否为昨天
            boolean isSameDay = isSameDaySeconds(pastTime / 1000L, currentTime / 1000L - 86400);
            // Shifting current back one day and comparing calendar days decides the label: current
            // 10:00 with past 09:00 the day before (25 h) gives 昨天, while past 23:00 two days
            // before with current 01:00 (26 h) gives 前天.
            if (!isSameDay) {
                return "前天";
            } else {
                return "昨天";
            }
        } else if ((time / 86400) >= 2 && (time / 86400) < 3) {
            // 间隔为48~72小时，按自然日判断是否为前天
            boolean isSameDay = isSameDaySeconds(pastTime / 1000L, currentTime / 1000L - 172800);
            // Same test, two days back: a past time on the day before yesterday gives 前天, and an
            // earlier day gives its MM-dd date.
            if (!isSameDay) {
                return formatMillisWithPattern(pastTime, "MM-dd");
            } else {
                return "前天";
            }
        } else {
            // 检查是否为当前年
            if (formatMillisWithPattern(currentTime, "yyyy").equals(formatMillisWithPattern(pastTime, "yyyy"))) {
                return formatMillisWithPattern(pastTime, "MM-dd");
            } else {
                return formatMillisWithPattern(pastTime, "yy-MM-dd");
            }
        }
    }

    /**
     * 格式化毫秒时间戳为指定格式
     *
     * @param millis        毫秒时间戳
     * @param dataPattern   日期格式
     */
    public static String formatMillisWithPattern(long millis, String dataPattern) {
        // Used by the relative-time methods for their date fallbacks; each call formats in the
        // default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat(dataPattern);
        return sdf.format(new Date(millis));
    }

    /**
     * 获取当前月份
     */
    public static int getCurrentMonth(){
        // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /**
     * 将秒数格式化为 分:秒
     */
    public static String formatMinutesSeconds(long sec) {
        // Minutes are not wrapped into hours: 3725 s gives 62:05 and 59 s gives 00:59;
        // formatDuration adds an hours field instead.
        if (sec < 60L) {
            return String.format("00:%02d", sec % 60L);
        } else {
            return String.format("%02d:%02d", sec / 60L, sec % 60L);
        }
    }

    /**
     * 根据秒时间戳获取格式化日期字符串
     *
     * @param format  日期格式
     * @param seconds 秒时间戳
     */
    public static String formatSeconds(String format, long seconds) {
        // Zero means unset and returns an empty string; other values are seconds and are scaled to
        // milliseconds.
        if (seconds == 0) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(seconds * 1000L));
    }

    /**
     * 获取给定时间戳的相对日期字符串。
     *
     * @param timestamp 当前的时间戳。
     * @param lastTimestamp 过去的时间戳。
     * @return 相对日期的字符串形式。
     */
    public static String getChineseRelativeTime(long timestamp, long lastTimestamp) {
        String content = "";
        // Only a current time strictly later than the last one produces text; equal or earlier
        // times return the empty string.
        if (timestamp > lastTimestamp) {
            Calendar baseCalendar = Calendar.getInstance();
            baseCalendar.setTimeInMillis(timestamp); // 将传入的时间戳设置为基时间

            Calendar lastCalendar = Calendar.getInstance();
            lastCalendar.setTimeInMillis(lastTimestamp); // 将过去的时间戳设置到这个 Calendar 中

            // 如果两个日期是同一天
            if (baseCalendar.get(Calendar.YEAR) == lastCalendar.get(Calendar.YEAR)
                    && baseCalendar.get(Calendar.MONTH) == lastCalendar.get(Calendar.MONTH)
                    && baseCalendar.get(Calendar.DAY_OF_MONTH) == lastCalendar.get(Calendar.DAY_OF_MONTH)) {

                // Minutes are kept as a float, so 90 s is 1.5 and reads 1分钟前 after the int cast,
                // while exactly 60 s is 1.0 and still reads 刚刚.
                float timePassCount = ((timestamp - lastTimestamp) * 1.0f) / (60 * 1000); // 计算时间差的分钟数

                if (timePassCount <= 1) {
                    content = "刚刚";
                } else if (timePassCount > 1 && timePassCount <= 60) {
                    content = (int) timePassCount + "分钟前"; // 格式化为分钟
                } else if (timePassCount > 60) {
                    // More than an hour apart on the same day shows the clock time of the earlier
                    // timestamp.
                    content = "今天 " + new SimpleDateFormat("HH:mm").format(lastTimestamp);
                }
            } else {
                // 如果不是同一天，将基时间设为当天0点
                baseCalendar.set(Calendar.HOUR_OF_DAY, 0);
                // With the hour already zeroed, clearing minute, second and millisecond puts the
                // base at the start of the current day.
                baseCalendar.set(Calendar.MINUTE, 0);
                baseCalendar.set(Calendar.SECOND, 0);
                baseCalendar.set(Calendar.MILLISECOND, 0);
                // Days from the last time to midnight of the current day: last at 10:00 yesterday
                // is 14 h or 0.58 days and reads 昨天, while 30 h before midnight is 1.25 and reads
                // 2天前.
                float timePassCount = (baseCalendar.getTimeInMillis() - lastCalendar.getTimeInMillis()) * 1.0f / (24 * 60 * 60 * 1000);
                if (timePassCount <= 1) {
                    content = "昨天 " + new SimpleDateFormat("HH:mm").format(lastTimestamp);
                } else {
                    content = ((int) timePassCount + 1) + "天前";
                }
            }
        }
        return content;
    }


    /**
     * Checks whether the current clock time lies from start to end with both ends included; a
     * start that is not earlier than the end is read as a range that crosses midnight, for example
     * 22:00 to 06:00.
     */
    public static boolean isInTimeRange(int startHour, int startMinute, int endHour, int endMinute) {
        long currentTimeMillis = System.currentTimeMillis();
        // 将当前时间转换为 Time 对象
        Time currentTime = new Time();
        currentTime.set(currentTimeMillis);

        // 设置开始时间和结束时间
        Time startTime = new Time();
        // Start and end copy today's date and the current seconds; only hour and minute are
        // replaced.
        startTime.set(currentTimeMillis);
        startTime.hour = startHour;
        startTime.minute = startMinute;

        Time endTime = new Time();
        endTime.set(currentTimeMillis);
        endTime.hour = endHour;
        endTime.minute = endMinute;

        boolean isNext = false;
        if (!startTime.before(endTime)) {
            // 如果开始时间不早于结束时间，说明跨越了零点

            //判断是否是前一天
            startTime.set(startTime.toMillis(true) - 86400000L);
            // The early part of the day is tested against yesterday's start: with 22:00 to 06:00,
            // a time of 03:00 lies between yesterday 22:00 and today 06:00 and sets isNext.
            if (!currentTime.before(startTime) && !currentTime.after(endTime)) {
                isNext = true;
            }

            //判断是否是后一天
            Time tempTime = new Time();
            // tempTime is today's start again. A time at or after it is inside the range and falls
            // through to true, for example 23:00, while 12:00 is before it and returns isNext,
            // which is false.
            tempTime.set(startTime.toMillis(true) + 86400000L);
            if (currentTime.before(tempTime)) {
                return isNext;
            }
        } else if (currentTime.before(startTime) || currentTime.after(endTime)) {
            // 当前时间不在开始时间和结束时间之间
            return isNext;
        }
        // Reached for a normal range that contains now, or for a midnight-crossing range at or
        // after today's start.
        return true;
    }

    /**
     * 获取时间差（分钟和小时或相应的文本）。
     *
     * @param value     时间戳（毫秒）。
     * @param baseValue 基准时间戳（毫秒）。
     * @return 相应的文本描述。
     */
    public static String getRelativeMinutes(long value, long baseValue) {
        // A value earlier than the base reads 刚刚, and so does any gap under one minute.
        long time = value - baseValue;
        if (time < 0) {
            return justNow;
        }
        float timeCount = (time * 1.0f) / (60 * 1000);
        if (timeCount < 1) {
            return justNow;
        } else if (timeCount >= 1 && timeCount < 60) {
            return (int) timeCount + minuteSuffix;
        } else if (timeCount >= 60 && timeCount < 24 * 60) {
            return (int) (timeCount / 60) + hourSuffix;
        } else {
            // Every gap of 24 hours or more gives 1天前, however long it is.
            return 1 + daySuffix;
        }
    }

    /**
     * 格式化日期时间戳为指定格式。
     *
     * @param value  表示要格式化的时间戳的数值。
     * @param format 表示目标日期格式。
     * @return 格式化后的日期字符串。
     */
    public static String formatWithPattern(long value, String format) {
        return DateUtils.formatMillisWithPattern(value, format);
    }

    /**
     * 检查两个日期是否在同一天。
     *
     * @param date1 第一个日期。
     * @param date2 第二个日期。
     * @return 如果两个日期在同一天，返回 true；否则返回 false。
     */
    private static boolean isSameCalendarDay(Calendar date1, Calendar date2) {
        return date1 != null && date2 != null
                && date1.get(Calendar.ERA) == date2.get(Calendar.ERA)
                && date1.get(Calendar.YEAR) == date2.get(Calendar.YEAR)
                && date1.get(Calendar.DAY_OF_YEAR) == date2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * 根据过去的时间戳和当前的时间戳，返回相对日期+时间的文本描述
     *
     * @param pastTime     过去的时间戳（毫秒或秒）
     * @param currentTime  当前时间戳（毫秒或秒）
     * @return             相对日期+时间的文本描述
     */
    public static String getRelativeDateTimeText(long pastTime, long currentTime) {
        // 如果传入的是秒戳，将其转换为毫秒戳处理
        if (currentTime < 1000000000000L) {
            // Same rule as getRelativeTimeText for telling seconds from milliseconds.
            currentTime *= 1000;
        }

        if (pastTime < 1000000000000L) {
            pastTime *= 1000;
        }

        // 计算时间差（秒）
        long time = (currentTime - pastTime) / 1000;

        // 根据时间差计算相对日期+时间的文本描述
        if (time >= 0 && time < 1 * 60) {
            // Unlike getRelativeDateText, no absolute value is taken, so a negative difference
            // falls to the date branch.
            return justNow;
        } else if ((time / 60) >= 1 && (time / 60) <= 60) {
            return (time / 60) + minuteSuffix; // 分钟
        } else if ((time / 3600) >= 1 && (time / 3600) < 24) {
            return (time / 3600) + hourSuffix; // 小时
        } else if ((time / 3600) >= 24 && (time / 3600) < 48) {
            // 间隔为24~48小时，按自然日判断是否为昨天
            boolean isSameDay = isSameDaySeconds(pastTime / 1000, currentTime / 1000 - 86400);
            // The yesterday or day-before test works as in getRelativeDateText, with the HH:mm of
            // the past time appended.
            if (!isSameDay) {
                return "前天 " + formatMillisWithPattern(pastTime, "HH:mm"); // 前天 + 时间
            } else {
                return "昨天 " + formatMillisWithPattern(pastTime, "HH:mm"); // 昨天 + 时间
            }
        } else if ((time / 86400) >= 2 && (time / 86400) < 3) { // 假设一天为24小时
            // 间隔为48~72小时，按自然日判断是否为前天
            boolean isSameDay = isSameDaySeconds(pastTime / 1000, currentTime / 1000 - 172800);
            // Within 48 to 72 hours, a past time two calendar days back reads 前天 plus its time,
            // and anything earlier shows MM-dd HH:mm.
            return !isSameDay ? formatMillisWithPattern(pastTime, "MM-dd HH:mm") :
                    "前天 " + formatMillisWithPattern(pastTime, "HH:mm");
        } else {
            // 如果是同一年，就不用带年份
            if (formatMillisWithPattern(currentTime, "yyyy").equals(formatMillisWithPattern(pastTime, "yyyy"))) {
                return formatMillisWithPattern(pastTime, "MM-dd HH:mm"); // 包括时间
            } else {
                return formatMillisWithPattern(pastTime, "yy-MM-dd"); // 包括年月日
            }
        }
    }

    /**
     * 根据生日计算年龄
     */
    public static int getAge(Date birthDay) {
        if (birthDay == null) return 0;
        Calendar cal = Calendar.getInstance();
        if (cal.before(birthDay)) {
            throw new IllegalArgumentException(
                    "The birthDay is before Now.It's unbelievable!");
        }
        int yearNow = cal.get(Calendar.YEAR); // 当前年份
        int monthNow = cal.get(Calendar.MONTH) + 1; // 当前月份，注意月份是从0开始的
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH); // 当前日期
        cal.setTime(birthDay);
        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH) + 1; // 注意月份是从0开始的
        int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);
        // Example: birth month 3 day 15 with today month 3 day 14 gives the year difference minus
        // one, while today month 3 day 15 keeps it.
        int age = yearNow - yearBirth; // 年龄 = 当前年份 - 出生年份
        if (monthNow <= monthBirth) { // 如果未到出生月或当前月份与出生月份相等
            if (monthNow == monthBirth && dayOfMonthNow >= dayOfMonthBirth) { // 当前月份与出生月份相等且已到出生日
                // 当前人的生日已经过了，年龄不变
            } else {
                age--; // 尚未过生日，年龄减1
            }
        }
        return age;
    }

    public static String formatDuration(long duration) {
        // Works like formatMinutesSeconds below an hour, but 3600 s and more adds an hours field:
        // 3725 s gives 01:02:05.
        if (duration < 60L) {
            return String.format("00:%02d", duration % 60L);
        } else if (duration < 3600L) {
            return String.format("%02d:%02d", duration / 60L, duration % 60L);
        } else {
            return String.format("%02d:%02d:%02d", duration / 3600L,
                    (duration % 3600L) / 60L,
                    duration % 60L);
        }
    }

    /**
     * Time left until endMillis, in whole days, else hours, else minutes (at least 1).
     */
    public static String formatRemainingTime(long endMillis, long nowMillis) {
        // Negative remaining time clamps to 0, and counts truncate: 90000 s gives 1天 and 7199 s
        // gives 1小时.
        long left = Math.max(0, endMillis - nowMillis) / 1000;
        if (left >= 24 * 3600) {
            return left / (24 * 3600) + "天";
        } else if (left >= 3600) {
            return left / 3600 + "小时";
        }
        // Under an hour the minutes floor at 1, so 30 s left or an end already passed reads 1分钟.
        return Math.max(1, left / 60) + "分钟";
    }
}
