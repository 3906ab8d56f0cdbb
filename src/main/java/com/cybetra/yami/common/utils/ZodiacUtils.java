/*
 * Maps a date to its Chinese zodiac animal and Western star sign using fixed tables; the two
 * string-based methods parse yyyy-MM-dd text into a Calendar and delegate to the Calendar-based
 * ones.
 */
package com.cybetra.yami.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ZodiacUtils {
    // 生肖列表
    public static final String[] zodiacAnimals = {
            "猴", "鸡", "狗", "猪",
            "鼠", "牛", "虎", "兔",
            "龙", "蛇", "马", "羊"
    };

    // 星座名字
    public static final String[] constellationNames = {
            "水瓶座", "双鱼座", "牡羊座", "金牛座",
            "双子座", "巨蟹座", "狮子座", "处女座",
            "天秤座", "天蝎座", "射手座", "魔羯座"
    };

    // 星座开始日期（从1月20日开始）
    public static final int[] constellationStartDays = {
            20, 19, 21, 21, 21, 22, 23, 23, 23, 23, 22, 22
    };

    // 计算星座
    public static String getConstellation(Calendar calendar) {
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // Month is 0-based and indexes the sign that begins in it; a day before that month's start
        // day moves back one, so 10 February gives 1 - 1 = 0, the first name, and 25 December
        // stays at 11.
        int startIndex = month;
        if (day < constellationStartDays[month]) {
            startIndex--;
        }

        if (startIndex >= 0) {
            return constellationNames[startIndex];
        } else {
            // Only January before the 20th reaches -1, which wraps to the last sign.
            return constellationNames[11];
        }
    }

    // 计算生肖
    public static String getZodiac(Calendar calendar) {
        int year = calendar.get(Calendar.YEAR);
        // 每12年为一个周期，根据年份取模计算生肖
        return zodiacAnimals[year % 12];
    }

    public static String getZodiacOfDate(String birth) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            calendar.setTime(sdf.parse(birth));
            // 获取生肖
            String zodiac = getZodiac(calendar);
            System.out.println("生肖：" + zodiac);
            return zodiac;
        } catch (ParseException e) {
            e.printStackTrace();
            // Parse failure returns null here but "" from getConstellationOfDate.
            return null;
        }
    }

    public static String getConstellationOfDate(String birth) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            calendar.setTime(sdf.parse(birth));
            // 获取星座
            String constellation = getConstellation(calendar);
            System.out.println("星座：" + constellation);
            return constellation;
        } catch (ParseException e) {
        }
        return "";
    }

    /**
     * Demo entry point printing results for today and for 2014-12-25.
     */
    public static void main(String[] args) {
        // 获取当前日期的星座和生肖
        String constellation = getConstellation(Calendar.getInstance());
        System.out.println("星座：" + constellation);

        String zodiac = getZodiac(Calendar.getInstance());
        System.out.println("生肖：" + zodiac);

        // 指定日期计算星座和生肖
        // 例如出生日期为2014年12月25日
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            calendar.setTime(sdf.parse("2014-12-25"));
            // 获取星座
            constellation = getConstellation(calendar);
            System.out.println("星座：" + constellation);
            // 获取生肖
            zodiac = getZodiac(calendar);
            System.out.println("生肖：" + zodiac);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
