package com.cybetra.yami.ui.user.utils;

import android.content.Context;

import com.cybetra.yami.common.utils.SpHelper;

/**
 * Time and title values kept on the device: the offset of the local clock from the server's, the
 * time the dress-up info was last updated, and the name shown for the game list.
 */
public class ServerTimeUtils {

    /** Local clock minus server clock, in ms, as saved at start-up. */
    public static long getServerTimeDiff(Context context) {
        return UserPrefs.getTimeOffset(context);
    }

    /** When the adorn info was last updated (ms); 0 when never. */
    public static long getAdornedUpdateTime(Context context) {
        return SpHelper.getLong(context, "SP_ADORNED_UPDATE_TIME", 0L);
    }

    public static String getGameTitle(Context context) {
        return UserPrefs.getPublicGameSwitchName(context);
    }
}
