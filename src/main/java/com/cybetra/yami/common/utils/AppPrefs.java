/*
 * Stores and reads small app settings and the signed-in user in one private SharedPreferences
 * file, through a lazily created singleton. init must run before the first getInstance call,
 * because the constructor needs the application context. All writes go through one shared editor
 * and apply(), so the in-memory value is visible to later reads at once, while the disk write
 * finishes in the background. The one-time flags read as true until their clear method stores
 * false. The user is kept as a JSON string and rebuilt on read.
 */
package com.cybetra.yami.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.quatatec.plus.statistic.util5.GsonUtils;
import com.cybetra.yami.ui.user.bean.User;

public class AppPrefs {
    private static final String prefsName = "VoiceDb";

    private static final String userKey = "user";

    private static final String fansTipsNewKey = "fans_tips_new";
    private static final String firstLoginKey = "first_login";
    private static final String couponIdKey = "coupon_id";
    private static final String couponPriceKey = "coupon_price";
    private static final String firstPermissionsHintKey = "first_permissions_hint";

    /**
     * Holds the application context rather than the caller's context, so a passed Activity is not
     * retained by this static field.
     */
    private static Context appContext;
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    private static AppPrefs instance;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * Throws a RuntimeException if init was not called first; the message tells the developer to
     * initialise in Application.
     */
    private AppPrefs() {
        if (appContext == null) {
            throw new RuntimeException("请在Application中初始化!");
        }

        prefs = appContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    /**
     * Creates the instance on the first call only, with no synchronisation; later calls return the
     * same object and share its editor.
     */
    public static AppPrefs getInstance() {
        if (instance == null) {
            instance = new AppPrefs();
        }
        return instance;
    }

    public String getCouponPrice() {
        return prefs.getString(couponPriceKey, "");
    }

    public void setCouponPrice(String couponPrice) {
        editor.putString(couponPriceKey, couponPrice);
        editor.apply();
    }

    /**
     * Defaults to true until clearFansTipsNew stores false; isFirstLogin and
     * isFirstPermissionsHint follow the same rule.
     */
    public boolean isFansTipsNew() {
        return prefs.getBoolean(fansTipsNewKey, true);
    }

    public boolean isFirstLogin() {
        return prefs.getBoolean(firstLoginKey, true);
    }

    public boolean isFirstPermissionsHint() {
        return prefs.getBoolean(firstPermissionsHintKey, true);
    }

    public void clearFansTipsNew() {
        editor.putBoolean(fansTipsNewKey, false);
        editor.apply();
    }

    public void clearFirstLogin() {
        editor.putBoolean(firstLoginKey, false);
        editor.apply();
    }

    public void clearFirstPermissionsHint() {
        editor.putBoolean(firstPermissionsHintKey, false);
        editor.apply();
    }

    public String getCouponId() {
        return prefs.getString(couponIdKey, "");
    }

    /**
     * Reads false for a key that was never written.
     */
    public boolean getBooleanValue(String key) {
        return prefs.getBoolean(key, false);
    }

    /**
     * A null user is stored as an empty string, so getUser returns null afterwards instead of
     * trying to parse it.
     */
    public void saveUser(User user) {
        editor.putString(userKey, user == null ? "" : GsonUtils.toJson(user));
        editor.apply();
    }

    public User getUser() {
        String userJson = prefs.getString(userKey, "");
        // Parses only non-empty text; an empty or missing entry gives null.
        return !TextUtils.isEmpty(userJson) ? GsonUtils.fromJson(userJson, User.class) : null;
    }

    public void setCouponId(String couponId) {
        editor.putString(couponIdKey, couponId);
        editor.apply();
    }

    public void putString(String key, String value) {
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Gives an empty string, not null, when the key was never written.
     */
    public String getStringValue(String key) {
        return prefs.getString(key, "");
    }

    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.apply();
    }

}
