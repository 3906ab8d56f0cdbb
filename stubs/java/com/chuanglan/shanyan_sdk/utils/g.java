// Stand-in for the ShanYan one-tap carrier login SDK (com.chuanglan.shanyan_sdk, not served; the carriers cannot be reached here): its text helpers under the renamed name g.
package com.chuanglan.shanyan_sdk.utils;

import org.json.JSONException;
import org.json.JSONObject;

public class g {
    public static boolean a(String s) {
        return s == null || s.isEmpty();
    }

    /** A result in the SDK's JSON form: its code, message and inner description. */
    public static String a(int code, String message, String innerDesc) {
        try {
            return new JSONObject().put("code", code).put("message", message).put("innerDesc", innerDesc).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
