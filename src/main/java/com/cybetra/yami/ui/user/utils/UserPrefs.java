/*
 * Reads and writes user settings in shared preferences through SpHelper. It covers a capped JSON
 * list of recently matched customer ids, a temporary timestamp, the public game switch and its
 * name, the online player filter and a notified flag. Each setting has its own key. The second
 * group of methods forwards to the first under other names, so an alias and its original always
 * read and write the same stored value.
 */
package com.cybetra.yami.ui.user.utils;

import android.content.Context;
import android.text.TextUtils;

import com.quatatec.plus.statistic.gift2.GsonUtil;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.SpHelper;

import java.util.LinkedList;
import java.util.List;

public class UserPrefs {
    /**
     * Adds to the end of the stored list and removes from the front once it passes 100, so the
     * oldest ids go first: with 100 stored, one more makes 101, then poll drops the earliest.
     * Duplicates are kept.
     */
    public static void addNearWordMatchUser(Context context, Long customerId) {
        String json = SpHelper.getString(context, "SP_NEAR_WORD_MATCH_USER_LIST", null);
        LinkedList<Long> list;
        if (TextUtils.isEmpty(json)) {
            list = new LinkedList<>();
        } else {
            // Parsed as a LinkedList so the offer and poll calls below work on it.
            list = GsonUtil.fromJsonType(json, new LinkedLongListType().getType());
            if (list == null) {
                list = new LinkedList<>();
            }
        }

        list.offer(customerId);

        if (list.size() > 100) {
            list.poll();
        }

        // The whole list is rewritten on every call.
        SpHelper.putString(context, "SP_NEAR_WORD_MATCH_USER_LIST", GsonUtil.toJson(list));
    }

    /**
     * Returns null, not an empty list, when nothing is stored; otherwise the ids oldest first.
     */
    public static List<Long> getNearWordMatchUserList(Context context) {
        String json = SpHelper.getString(context, "SP_NEAR_WORD_MATCH_USER_LIST", null);

        if (TextUtils.isEmpty(json)) {
            return null;
        } else {
            return GsonUtil.fromJsonType(json, new LongListType().getType());
        }
    }

    public static void saveTempTimestamp(Context context, long timestamp) {
        SpHelper.putLong(context, "sp_timestamp_temp", timestamp);
    }

    public static long getTempTimestamp(Context context) {
        // 0 when never saved.
        return SpHelper.getLong(context, "sp_timestamp_temp", 0L);
    }

    public static boolean isPublicGameSwitchOn(Context context) {
        // On when never set.
        return SpHelper.getBoolean(context, "public_game_swtich", true);
    }

    public static void setPublicGameSwitch(Context context, boolean on) {
        SpHelper.putBoolean(context, "public_game_swtich", on);
    }

    public static String getPublicGameSwitchName(Context context) {
        return SpHelper.getString(context, "public_game_swtich_name", "小游戏");
    }

    public static void setPublicGameSwitchName(Context context, String name) {
        // Null or empty names are replaced with the built-in default, so the stored name is never
        // empty.
        if (TextUtils.isEmpty(name)) {
            name = "小游戏";
        }

        SpHelper.putString(context, "public_game_swtich_name", name);
    }

    /**
     * Without a saved value, the filter is derived from the current user's sex; 0 when no user is logged in.
     */
    public static int getOnlinePlayerFilter(Context context) {
        // A stored -1 counts as not set. The derived value is not saved, so it follows the
        // logged-in user's sex until a value is stored: sex 1 gives 2, any other sex gives 1.
        int ret = SpHelper.getInt(context, "sp_online_player_fillter", -1);

        if (ret == -1) {
            if (AuthSession.hasCustomerId()) {
                if (AuthSession.getSex() == 1) {
                    ret = 2;
                } else {
                    ret = 1;
                }
            } else {
                ret = 0;
            }
        }
        return ret;
    }

    public static void setOnlinePlayerFilter(Context context, int v) {
        // Accepts any int; only -1 is treated specially on read.
        SpHelper.putInt(context, "sp_online_player_fillter", v);
    }

    public static boolean isHiderPermissionNotified(Context context) {
        // False until true is stored.
        return SpHelper.getBoolean(context, "sp_hider_permission_notify_flag", false);
    }

    public static void setHiderPermissionNotified(Context context, boolean notified) {
        SpHelper.putBoolean(context, "sp_hider_permission_notify_flag", notified);
    }

    // The names other screens use for the settings above.

    public static int getOnlineFilter(Context context) {
        // Same key as getOnlinePlayerFilter, like getSex, getRegSex and getMatchGender, so all
        // five always return the same value.
        return getOnlinePlayerFilter(context);
    }

    public static void setOnlineFilter(Context context, int v) {
        setOnlinePlayerFilter(context, v);
    }

    /** The sex filter for matching and the online list: 1 boys, 2 girls, anything else all. */
    public static int getSex(Context context) {
        return getOnlinePlayerFilter(context);
    }

    public static int getRegSex(Context context) {
        return getOnlinePlayerFilter(context);
    }

    public static int getMatchGender(Context context) {
        return getOnlinePlayerFilter(context);
    }

    /** Saving -1 clears the filter back to its default. */
    public static void save(Context context, int v) {
        setOnlinePlayerFilter(context, v);
    }

    public static boolean isInvisibleTipShown(Context context) {
        return isHiderPermissionNotified(context);
    }

    public static void setInvisibleTipShown(Context context, boolean shown) {
        setHiderPermissionNotified(context, shown);
    }

    public static long getTimeOffset(Context context) {
        // Same key as the temp timestamp, so saveTempTimestamp and saveTimeOffset overwrite each
        // other.
        return getTempTimestamp(context);
    }

    public static void saveTimeOffset(Context context, long offset) {
        saveTempTimestamp(context, offset);
    }

    public static List<Long> getMatchedUsers(Context context) {
        // Can return null, like getNearWordMatchUserList.
        return getNearWordMatchUserList(context);
    }

    public static void setLastMatchUserId(Context context, Long customerId) {
        // Appends rather than replaces: the id joins the capped history list.
        addNearWordMatchUser(context, customerId);
    }
}
