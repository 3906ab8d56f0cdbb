package com.cybetra.yami.common.utils;

import android.util.Log;

import java.util.Arrays;

/**
 * Click reports of the online lists (OnlineFriendFragment: the position, the room and the users of the tapped item)
 * for the analytics service. As with UmengEventReporter, the service can't be reached from here, so each report is
 * written to the log.
 */
public class ReportUtils {

    private static final String TAG = "report";

    public static void report(String... values) {
        Log.d(TAG, "click " + Arrays.toString(values));
    }

    /** The game rooms' list (type "4"). */
    public static void reportOther(String... values) {
        Log.d(TAG, "click_other " + Arrays.toString(values));
    }
}
