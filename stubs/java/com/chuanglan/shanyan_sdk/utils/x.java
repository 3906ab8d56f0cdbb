// Stand-in for the ShanYan one-tap carrier login SDK (com.chuanglan.shanyan_sdk, not served; the carriers cannot be reached here): its preference store under the renamed name x.
package com.chuanglan.shanyan_sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class x {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("shanyan_sdk", Context.MODE_PRIVATE);
    }

    public static String b(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static boolean b(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void a(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void a(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static void a(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }
}
