package com.cybetra.yami.common.utils;

import android.content.Context;

/**
 * Customer-service chat (the Udesk SDK can't be had here): a plain stand-in that keeps the
 * initialised state and answers the chat as unavailable.
 */
public class UDeskHelper {

    public static boolean initialized;

    public static void init(Context context) {
        initialized = true;
    }

    public static void startChat(Context context) {
        LogUtils.debug("UDesk: customer-service chat is not available");
    }

    public static void disconnect() {
        initialized = false;
    }
}
