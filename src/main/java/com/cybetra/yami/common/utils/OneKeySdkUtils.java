package com.cybetra.yami.common.utils;

import android.content.Context;

/**
 * The QQ sign-in helper of the one-key login page (LoginByOneKeyActivity): init with the app id,
 * the SDK's debug switch, and the login. The QQ SDK isn't here; as the other sign-in SDKs here,
 * it answers not signed in: login hands the listener a cancelled sign-in.
 */
public class OneKeySdkUtils {

    /** What the QQ sign-in answers. */
    public interface LoginListener {
        void onCancel();
    }

    private static String appId;
    private static boolean debugMode;

    public static void init(Context context, String appId) {
        OneKeySdkUtils.appId = appId;
    }

    public static void setDebugMode(Context context, boolean debugMode) {
        OneKeySdkUtils.debugMode = debugMode;
    }

    public static void login(LoginListener listener) {
        if (listener != null) {
            listener.onCancel();
        }
    }
}
