/*
 * Offers static settings calls by Context, and every one forwards to SpHelper's static methods.
 * They therefore read and write the same app file as SpHelper and the app store of PrefsUtils.
 * Several names do the same thing: get and getString, and each put overload and its putString,
 * putInt or putBoolean twin.
 */
package com.cybetra.yami.common.utils;

import android.content.Context;

/**
 * Settings in the app's SharedPreferences file, the same store as {@link SpHelper}.
 */
public class SpUtils {

    public static int getInt(Context context, String key, int defValue) {
        return SpHelper.getInt(context, key, defValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return SpHelper.getBoolean(context, key, defValue);
    }

    public static String getString(Context context, String key, String defValue) {
        return SpHelper.getString(context, key, defValue);
    }

    public static String get(Context context, String key, String defValue) {
        return SpHelper.getString(context, key, defValue);
    }

    public static long getLong(Context context, String key, long defValue) {
        return SpHelper.getLong(context, key, defValue);
    }

    /**
     * The put overloads pick the stored type from the value's static type. For example, put(ctx,
     * "k", 1) stores an int, and a later getBoolean on "k" throws a ClassCastException.
     */
    public static void put(Context context, String key, boolean value) {
        SpHelper.putBoolean(context, key, value);
    }

    public static void put(Context context, String key, int value) {
        SpHelper.putInt(context, key, value);
    }

    public static void put(Context context, String key, String value) {
        SpHelper.putString(context, key, value);
    }

    public static void putString(Context context, String key, String value) {
        SpHelper.putString(context, key, value);
    }

    public static void putInt(Context context, String key, int value) {
        SpHelper.putInt(context, key, value);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        SpHelper.putBoolean(context, key, value);
    }

    public static void putLong(Context context, String key, long value) {
        SpHelper.putLong(context, key, value);
    }
}
