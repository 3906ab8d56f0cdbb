/*
 * Wraps SharedPreferences in two ways. The static methods take a Context and look up the app file
 * on every call. The instance methods work on the SharedPreferences held by a store object.
 * getInstance and getUserStore each create one shared store per file on their first call and reuse
 * it afterwards. Every write uses apply().
 */
package com.cybetra.yami.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.cybetra.yami.ui.app.App;

/**
 * Key-value settings kept in SharedPreferences. The static methods use the app's settings file;
 * getInstance()/getAppStore() and getUserStore() give stores over the app's file and the user's
 * file for the instance methods. Each value is stored under the type it is given.
 */
public class SpHelper {

    /**
     * These are the names of the two settings files. Renaming one makes the code read a different
     * file, so the values saved under the old name are no longer seen.
     */
    private static final String APP_FILE = "yami_sp";
    private static final String USER_FILE = "yami_user_sp";

    /**
     * Each store is created on the first request and then reused; both are set only inside the
     * synchronized getters.
     */
    private static SpHelper appStore;
    private static SpHelper userStore;

    private final SharedPreferences preferences;

    private SpHelper(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    private static SharedPreferences sp(Context context) {
        // Uses the application context when a context is given, and App.getInstance() otherwise.
        // If that step yields null, the passed context itself is used.
        Context ctx = context != null ? context.getApplicationContext() : App.getInstance();
        if (ctx == null) {
            ctx = context;
        }
        return ctx.getSharedPreferences(APP_FILE, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized, so two threads making the first call cannot each build a store. Every later
     * call returns the same object.
     */
    public static synchronized SpHelper getInstance() {
        if (appStore == null) {
            appStore = new SpHelper(sp(App.getInstance()));
        }
        return appStore;
    }

    public static SpHelper getAppStore() {
        return getInstance();
    }

    public static synchronized SpHelper getUserStore() {
        if (userStore == null) {
            // Unlike sp(), this uses App.getInstance() directly, so the app instance must exist
            // before the first call.
            userStore = new SpHelper(App.getInstance().getSharedPreferences(USER_FILE, Context.MODE_PRIVATE));
        }
        return userStore;
    }

    /**
     * Returns a new editor on the app file. Nothing is saved until the caller calls apply() or
     * commit() on it.
     */
    public static SharedPreferences.Editor edit() {
        return getInstance().preferences.edit();
    }

    // ---- static access by context ----

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static long getLong(Context context, String key, long defValue) {
        return sp(context).getLong(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read right after this call already sees the new value.
        sp(context).edit().putString(key, value).apply();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static void putLong(Context context, String key, long value) {
        sp(context).edit().putLong(key, value).apply();
    }

    /**
     * Does the same as putBoolean; put has only a boolean overload here.
     */
    public static void put(Context context, String key, boolean value) {
        putBoolean(context, key, value);
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }

    // ---- instance access ----

    public boolean getBoolean(String key, boolean defValue) {
        // The requested type must match the stored one. Reading a key that was saved as an int
        // with getBoolean makes SharedPreferences throw a ClassCastException.
        return preferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /** This store's settings file. */
    public SharedPreferences prefs() {
        return preferences;
    }

    /** The user's settings file. */
    public SharedPreferences userPrefs() {
        // Always returns the user store's file, whichever store it is called on, so
        // getInstance().userPrefs() and getUserStore().prefs() return the same object.
        return getUserStore().preferences;
    }
}
