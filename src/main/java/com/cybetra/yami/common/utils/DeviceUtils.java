package com.cybetra.yami.common.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;

import com.cybetra.yami.ui.app.App;

import java.io.Closeable;
import java.io.IOException;
import java.util.UUID;

/**
 * Device facts sent with requests and read by pages: ids, model, channel, versions, installed
 * apps, call state.
 */
public class DeviceUtils {

    public static final String CHANNEL_HUAWEI = "huawei";
    public static final String HUAWEI_CHANNEL = CHANNEL_HUAWEI;

    private static final String FALLBACK_ID_KEY = "sp_fallback_device_id";

    /**
     * The Android id of the device, or the app's own stored id when there is none.
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        String id = null;
        if (context != null) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return TextUtils.isEmpty(id) ? getFallbackDeviceId(context) : id;
    }

    public static String getDeviceIdFromTelephony(Context context) {
        return getDeviceId(context);
    }

    public static String getDeviceIdOrFallback(Context context) {
        return getDeviceId(context);
    }

    /**
     * A random id made once and kept in the settings.
     */
    public static synchronized String getFallbackDeviceId(Context context) {
        Context ctx = context != null ? context : App.getInstance();
        String id = SpHelper.getString(ctx, FALLBACK_ID_KEY, "");
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
            SpHelper.putString(ctx, FALLBACK_ID_KEY, id);
        }
        return id;
    }

    /**
     * Apps can't read the IMEI; the device id stands in.
     */
    public static String getImei(Context context) {
        return getDeviceId(context);
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getChannel(Context context) {
        return ChannelUtils.getChannel(context);
    }

    public static String getChannelName(Context context) {
        return ChannelUtils.getChannel(context);
    }

    public static String getVersionName() {
        PackageInfo info = packageInfo();
        return info == null ? "" : info.versionName;
    }

    public static int getVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo packageInfo() {
        Context context = App.getInstance();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 1 for a low-memory device, 3 for 6 GB or more, else 2.
     */
    public static int getPerformanceLevel() {
        ActivityManager am = (ActivityManager) App.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null || am.isLowRamDevice()) {
            return 1;
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        return info.totalMem >= 6L * 1024 * 1024 * 1024 ? 3 : 2;
    }

    /**
     * The public address last stored by the address lookup ("" before the first one).
     */
    public static String updateIpAddress(Context context) {
        return SpHelper.getString(context, "public_net_ip", "");
    }

    /**
     * True while a phone call holds the audio.
     */
    public static boolean isInCall() {
        AudioManager am = (AudioManager) App.getInstance().getSystemService(Context.AUDIO_SERVICE);
        return am != null && (am.getMode() == AudioManager.MODE_IN_CALL || am.getMode() == AudioManager.MODE_RINGTONE);
    }

    public static boolean isEmulator(Context context) {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu");
    }

    public static boolean isAlipayInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.eg.android.AlipayGphone", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Whether the activity is the first of its task, i.e. the app was entered through it.
     */
    public static boolean isLaunchEntry(Activity activity) {
        return activity != null && activity.isTaskRoot();
    }

    /**
     * The server's switch (stored under sp_channel_key) that this channel must sign in first.
     */
    public static boolean isChannelSwitchOn(Context context) {
        return SpHelper.getBoolean(context, "sp_channel_key", false);
    }

    public static boolean isLoginRequired(Context context) {
        return isChannelSwitchOn(context);
    }

    /**
     * One-tap login is not offered here, so login is by phone and code.
     */
    public static boolean isOneKeyLoginOpen(Context context) {
        return false;
    }

    public static void vibrate(Context context, long millis) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(millis);
        }
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            // ignored
        }
    }

    /**
     * The Android id of the device ("" when there is none).
     */
    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * The id this installation made for itself, kept in the settings.
     */
    public static String getInstallationId(Context context) {
        return getFallbackDeviceId(context);
    }

    /**
     * The advertising id comes from the maker's ID service, which is not here: empty.
     */
    public static String getOaid(Context context) {
        return "";
    }
}
