/*
 * Wraps a single SharedPreferences file in static get and put methods. The file is opened in
 * private mode by whichever method runs first and cached in a static field, so the Context matters
 * only on that first call. Getters return the supplied default when the key is absent. Setters and
 * remove commit with apply, which updates memory at once and writes to disk in the background.
 */
package com.garrolia.pick.im;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public class PreferenceHelper {

    /**
     * Null until the first call of any method; after that every method shares this handle.
     */
    private static SharedPreferences preferences;
    /**
     * Name of the preferences file, used for all keys, whatever they hold.
     */
    private static String prefsName = "voice";

    /**
     * As with SharedPreferences itself, reading a key stored under another type throws
     * ClassCastException rather than returning the default.
     */
    public static boolean getBoolean(Context context, String name, boolean deft) {
        if (preferences == null){
            preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }
        return preferences.getBoolean(name, deft);
    }

    public static void putBoolean(Context context, String name, boolean value) {
        if (preferences == null){
            preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }
        preferences.edit().putBoolean(name, value).apply();
    }

    public static String getString(Context context, String name, String deft) {
        if (preferences == null){
            preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }
        return preferences.getString(name, deft);
    }

    public static void putString(Context context, String name, String value) {
        if (preferences == null){
            preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }
        preferences.edit().putString(name, value).apply();
    }

    public static int getInt(Context context, String name, int deft) {
        if (preferences == null){
            preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }
        return preferences.getInt(name, deft);
    }

    public static void putInt(Context context, String name, int value) {
        if (preferences == null){
            preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }
        preferences.edit().putInt(name, value).apply();
    }

    /**
     * The primitive result is autoboxed, so the returned Float is never null.
     */
    public static Float getFloat(Context context, String name, float deft) {
        if (preferences == null){
            preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }
        return preferences.getFloat(name, deft);
    }

    public static void putFloat(Context context, String name, float value) {
        if (preferences == null){
            preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }
        preferences.edit().putFloat(name, value).apply();
    }

    /**
     * Autoboxed like getFloat; a missing key yields the boxed default.
     */
    public static Long getLong(Context context, String name, long deft) {
        if (preferences == null){
            preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }
        return preferences.getLong(name, deft);
    }

    public static void putLong(Context context, String name, long value) {
        if (preferences == null){
            preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }
        preferences.edit().putLong(name, value).apply();
    }

    /**
     * By the SharedPreferences contract, the returned set must not be modified by the caller.
     */
    public static Set<String> getStringSet(Context context, String name, Set<String> deft) {
        if (preferences == null){
            preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }
        return preferences.getStringSet(name, deft);
    }

    /**
     * Stores the set as given; later changes to the same set object should not be relied on to
     * persist.
     */
    public static void putStringSet(Context context, String name, Set<String> value) {
        if (preferences == null){
            preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }
        preferences.edit().putStringSet(name, value).apply();
    }

    /**
     * Removing a key that is absent leaves the file unchanged.
     */
    public static void remove(Context context,String name) {
        if (preferences == null){
            preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }
        preferences.edit().remove(name).apply();
    }
}
