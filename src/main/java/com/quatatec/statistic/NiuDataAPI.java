package com.quatatec.statistic;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's tracking entry: keeps the device ids, the user's phone and the parameters added to
 * every event. It keeps them on this machine and sends nothing.
 */
public final class NiuDataAPI {
    private static final Map<String, Object> eventParams = new HashMap<>();
    private static String imei;
    private static String oaid;
    private static String phone;

    private NiuDataAPI() {
    }

    public static synchronized void setIMEI(String value) {
        imei = value;
    }

    public static synchronized void setOaid(String value) {
        oaid = value;
    }

    public static synchronized void phone(String value) {
        phone = value;
    }

    public static synchronized void addEventParam(String key, Object value) {
        eventParams.put(key, value);
    }
}
