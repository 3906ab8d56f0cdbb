/*
 * Logs reports under one tag: login and registration errors, IM call errors, live starts, room
 * messages and network quality. Failures are logged at warning level and the rest at debug level.
 */
package com.cybetra.yami.common.utils;

import android.content.Context;
import android.util.Log;

/**
 * Error and quality reports for the analytics service. The service can't be reached from here,
 * so each report is written to the log.
 */
public class UmengEventReporter {

    private static final String TAG = "report";

    public static void reportLoginError(Context context, String type, String code, String msg, String phone) {
        // Neither the context nor the phone number is used. Only the type, code and message reach
        // the log.
        Log.w(TAG, "login_error type=" + type + " code=" + code + " msg=" + msg);
    }

    public static void reportRegisterError(Context context, String type, String code, String msg, String phone) {
        Log.w(TAG, "register_error type=" + type + " code=" + code + " msg=" + msg);
    }

    public static void reportRoomSendMessage(String roomId) {
        Log.d(TAG, "room_send_message room=" + roomId);
    }

    public static void reportRongYunCallError(int code, String msg, String from, String to) {
        Log.w(TAG, "im_call_error code=" + code + " msg=" + msg + " from=" + from + " to=" + to);
    }

    public static void reportStartLive(Context context) {
        Log.d(TAG, "start_live");
    }

    public static void reportUserNetworkQuality(int quality, String uid, String roomId) {
        // The quality is logged as the raw number it arrives as, next to the uid and room.
        Log.d(TAG, "network_quality q=" + quality + " uid=" + uid + " room=" + roomId);
    }
}
