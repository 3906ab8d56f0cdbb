// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer; not served; a video player): the player's debug log.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public class Debuger {
    private static final String TAG = "GSYVideoPlayer";

    public static void printfLog(String log) {
        Log.d(TAG, String.valueOf(log));
    }
}
