package com.quatatec.plus.statistic.debug;

import android.app.Activity;

/**
 * The environment the app talks to. Every address comes from a setting (a system property) that
 * points at this machine by default: "yami.server" for the HTTP services and the H5 pages,
 * "yami.mqtt" for the MQTT broker.
 */
public class EnvironmentConfig {
    private static final String SERVER = System.getProperty("yami.server", "http://localhost:8080");

    public static String h5Url = SERVER + "/h5";
    public static String H5_URL = h5Url;
    public static String H5_HOST = h5Url;

    public static String userServiceUrl = SERVER + "/user/";
    public static String activityServiceUrl = SERVER + "/activity/";
    public static String accountServiceUrl = SERVER + "/account/";
    public static String gatewayUrl = SERVER + "/gateway/";
    public static String vcGatewayUrl = SERVER + "/vc/gateway/";
    public static String customerDeviceUrl = SERVER + "/device/";
    public static String mqttUrl = System.getProperty("yami.mqtt", "tcp://localhost:1883");

    public static String clientId = System.getProperty("yami.clientId", "");
    public static String clientSecret = System.getProperty("yami.clientSecret", "");
    public static String desKey = System.getProperty("yami.desKey", "");
    public static String encryptedConfig = System.getProperty("yami.encryptedConfig", "");
    public static String RONG_APP_KEY = System.getProperty("yami.rongAppKey", "");

    /** Filled at start from the server's sign secret (SignSecretCallback). */
    public static String reserved1;
    /** The MQTT password, filled with reserved1. */
    public static String reserved2;

    /**
     * Entry to the environment switch of debug builds. This build has no debug screen, so the
     * environment stays the one the settings give.
     */
    public static void initDebugEntry(Activity activity) {
    }
}
