package com.cybetra.yami.common.utils;

import com.quatatec.plus.statistic.data.AppConstants;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Online daily-active-user count: a user still online when the day changes is counted again for
 * the new day. TIME_POINTS are the seconds of the day's first minute, which the heartbeat's
 * 30 s ticks always meet at least once.
 */
public class DauStatHelper {

    public static final String[] TIME_POINTS = new String[60];

    static {
        for (int i = 0; i < TIME_POINTS.length; i++) {
            TIME_POINTS[i] = String.format(Locale.US, "00:00:%02d", i);
        }
    }

    /** Now as "yyyy-MM-dd HH:mm:ss". */
    public static String nowString() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    public static void countOnlineDau() {
        TrackingHelper.trackCustomEvent(AppConstants.ONLINE_DAU, "online_dau", "", "");
    }
}
