/*
 * Sets up the statistics SDK and the device-identifier SDK, and stores small boolean flags in the
 * "voice" shared preferences. init first configures XNPlusConfigApi in a chain that ends with
 * preInit, then calls init, and then replaces the xnid with BigDataApi's uuid. Finally it starts
 * MdidSdkHelper with an OaidListener. That listener calls back into getFlag, putFlag and getImei.
 */
package com.quatatec.niudataplus;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.quatatec.plus.statistic.plus.XNPlusConfigApi;
import com.quatatec.plus.statistic.plus.XNPlusUploadMode;

public class NiuDataHelper {
    /**
     * Created on the first putFlag or getFlag call and then shared by both, so the first caller's
     * context supplies it.
     */
    private static SharedPreferences preferences;
    private static String prefsName="voice";

    public static void init(Application application, boolean TEST, String channelId, String xnid, String uid) {
        XNPlusConfigApi.getInstance()
                .setUploadUrlMode(TEST ? XNPlusUploadMode.MODE_DEBUG : XNPlusUploadMode.MODE_RELEASE)
                .setMarketName(channelId)
                .setProductName("103")
                .setXnid(xnid)
                .setUserId(uid)
                .setAppId("103001")
                .preInit(application);
        XNPlusConfigApi.getInstance().init();
        // Replaces the xnid given in the chain above with the uuid that BigDataApi reports once
        // init has run.
        XNPlusConfigApi.getInstance().setXnid(BigDataApi.getInstance().getUuid());

        // The OaidListener result decides what NiuDataAPI later receives as its IMEI.
        MdidSdkHelper.InitSdk(application, true, new OaidListener(application));
    }

    public static void putFlag(Context context, String key, boolean value) {
        if (preferences == null)
            preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * Chooses the telephony call by API level: getImei from O, the slot-0 getDeviceId from M, and
     * plain getDeviceId below M. Any exception, such as a missing phone permission or a null
     * TelephonyManager, turns into an empty string.
     */
    public static String getImei(Context context) {
        try {
            String imei = "";
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                imei = tm.getImei();
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    imei = tm.getDeviceId(0);
                } else {
                    imei = tm.getDeviceId();
                }
            }

            return imei;
        } catch (Exception e) {
        }
        return "";
    }

    public static boolean getFlag(Context context, String key, boolean defValue) {
        if (preferences == null)
            preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return preferences.getBoolean(key, defValue);
    }
}
