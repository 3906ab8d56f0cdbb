/*
 * Runs DateUtils against the live clock. getTimeAgo gets timestamps a set span before now, from 30
 * seconds up to 3 days plus 5 seconds, and getAge gets a birthday exactly 18 years back that is
 * then moved one day later.
 */
package com.cybetra.yami.common.utils;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Test;

/** Post and comment times, and the age that the profile's adult check reads. */
public class DateUtilsTest {

    @Test
    public void postTimesReadAsTimeAgo() {
        long now = System.currentTimeMillis();
        assertEquals("刚刚", DateUtils.getTimeAgo(now - 30_000));
        assertEquals("1分钟前", DateUtils.getTimeAgo(now - 61_000));
        assertEquals("2小时前", DateUtils.getTimeAgo(now - 2 * 3_600_000L - 5_000));
        assertEquals("3天前", DateUtils.getTimeAgo(now - 3 * 86_400_000L - 5_000));
        assertEquals("刚刚", DateUtils.getTimeAgo(System.currentTimeMillis()));
    }

    @Test
    public void ageTurnsOnTheBirthday() {
        Calendar birthday = Calendar.getInstance();
        birthday.add(Calendar.YEAR, -18);
        assertEquals(18, DateUtils.getAge(birthday.getTime()));
        // One day later puts the 18th birthday tomorrow, so the age is still 17.
        birthday.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals(17, DateUtils.getAge(birthday.getTime()));
    }
}
