// Stand-in for RongCloud push (io.rong.push, not served): its log helper, written to android.util.Log.
package io.rong.push.common;

import android.util.Log;

public class RLog {
    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
