/*
 * Reads and writes typed key/value preferences through Tray's AppPreferences when the Tray content
 * provider is registered for this app, and through SpHelper otherwise. Every getter and setter
 * first asks getPreferences, which creates the AppPreferences on demand and keeps it in a static
 * field. A failed provider check is remembered too, so later calls skip the package query. Getters
 * pass their default through to whichever store is chosen, while the OrFalse, OrZero and OrEmpty
 * forms and getLong fix the default themselves.
 */
package com.cybetra.yami.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Process;

import com.cybetra.yami.ui.app.App;

import java.util.List;

import net.grandcentrix.tray.AppPreferences;
import net.grandcentrix.tray.provider.TrayContentProvider;

/**
 * Preference access through Tray's AppPreferences when its content provider is registered,
 * otherwise through SpHelper.
 */
@Deprecated
public class PreferenceHelper {
    /**
     * Lazily created Tray store. It is null until getPreferences finds the provider, and it stays
     * null once the provider has been found missing.
     */
    private static AppPreferences prefs;
    /**
     * Set once the provider check fails, so getPreferences stops querying the package manager and
     * every call falls through to SpHelper.
     */
    private static boolean providerMissing = false;


    public static String getString(final String key, final String defaultValue) {

        if (getPreferences() != null) {
            return getPreferences().getString(key, defaultValue);
        }

        return SpHelper.getString(App.getInstance(), key, defaultValue);
    }


    public static void putString(final String key, final String value) {
        if (getPreferences() != null) {
            getPreferences().put(key, value);
        } else {
            SpHelper.putString(App.getInstance(), key, value);
        }
    }

    /**
     * The default is fixed at 0, so an absent key and a stored 0 read the same.
     */
    public static long getLong(final String key) {

        if (getPreferences() != null) {
            return getPreferences().getLong(key, 0);
        }
        return SpHelper.getLong(App.getInstance(), key, 0L);
    }

    /**
     * Get the string value associated with a key. Same as calling {@code getString(key, "");}
     *
     * @param key The name of the preference to retrieve.
     * @return Returns the preference value if it exists or "" .
     */
    public static String getStringOrEmpty(final String key) {
        return getString(key, "");
    }


    public static void remove(final String key) {
        if (getPreferences() != null) {
            getPreferences().remove(key);
        } else {
            SpHelper.remove(App.getInstance(), key);
        }
    }

    public static boolean getBooleanOrFalse(final String key) {

        return getBoolean(key, false);
    }


    public static void putBoolean(final String key, final boolean value) {
        if (getPreferences() != null) {
            getPreferences().put(key, value);
        } else {
            SpHelper.putBoolean(App.getInstance(), key, value);
        }
    }

    public static boolean getBoolean(final String key, final boolean defaultValue) {

        if (getPreferences() != null) {
            return getPreferences().getBoolean(key, defaultValue);
        }


        return SpHelper.getBoolean(App.getInstance(), key, defaultValue);
    }

    public static int getIntOrZero(final String key) {
        return getInt(key, 0);
    }

    public static int getInt(final String key, final int defaultValue) {
        if (getPreferences() != null) {
            return getPreferences().getInt(key, defaultValue);
        }

        return SpHelper.getInt(App.getInstance(), key, defaultValue);
    }


    public static void putInt(final String key, final int value) {
        if (getPreferences() != null) {
            getPreferences().put(key, value);
        } else {
            SpHelper.putInt(App.getInstance(), key, value);
        }
    }

    public static void putLong(final String key, final long value) {
        if (getPreferences() != null) {
            getPreferences().put(key, value);
        } else {
            SpHelper.putLong(App.getInstance(), key, value);
        }
    }


    /**
     * Returns the cached store, or null when the provider is missing; either outcome is decided on
     * the first call and kept in the static fields.
     */
    private static AppPreferences getPreferences() {
        if (prefs == null && !providerMissing) {
            if (isProviderAvailable(App.getInstance())) {
                prefs = new AppPreferences(App.getInstance());
            } else {
                providerMissing = true;
            }
        }
        return prefs;
    }

    // 检查provider是否存在
    private static synchronized boolean isProviderAvailable(@androidx.annotation.NonNull Context context) {

        PackageManager packageManager = context.getPackageManager();
        // Lists the content providers that this package declares for this process's uid, with no
        // extra flags; a null result is treated as none found.
        List<ProviderInfo> providers = packageManager.queryContentProviders(context.getPackageName(), Process.myUid(), 0);
        if (providers != null) {
            for (ProviderInfo provider : providers) {
                // Providers are matched by fully qualified class name, so a subclass of
                // TrayContentProvider registered under its own name would not count.
                if (provider.name.equals(TrayContentProvider.class.getName())) {
                    return true;
                }
            }
        }
        return false;
    }
}
