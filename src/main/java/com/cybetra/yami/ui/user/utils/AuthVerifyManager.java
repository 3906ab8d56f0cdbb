package com.cybetra.yami.ui.user.utils;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.quatatec.plus.statistic.callback4.FailureCallback;

/**
 * The one-tap login's phone check (carrier pre-fetch, com.chuanglan.shanyan_sdk). Its result
 * carries the carrier's own error text in two fields.
 */
public class AuthVerifyManager {

    /** The phone pre-fetch result: message and innerDesc are the SDK's outer and inner error texts. */
    public static class PhoneInfo {
        public String message;
        public String innerDesc;
        /** The number, its carrier's code (CMCC, CTCC, CUCC) and the carrier's agreement, on success. */
        public String number;
        public String telecom;
        public String protocolName;
        public String protocolUrl;
    }

    /** The auth page's result on success: the token the server logs the user in by. */
    public static class TokenInfo {
        public String token;
    }

    public interface PhoneInfoCallback {
        void onResult(int code, String result, PhoneInfo info);
    }

    public interface AuthCallback {
        void onResult(int code, String result);
    }

    /** Pre-fetches the phone number (success: 1022); the result is the SDK's answer. */
    public static void getPhoneInfo(PhoneInfoCallback callback) {
        OneKeyLoginManager.getInstance().getPhoneInfo((FailureCallback) (code, result) -> callback.onResult(code, result, parsePhoneInfo(result)));
    }

    /** Opens the carrier's auth page (success: 1000, with the token in the result). */
    public static void openLoginAuth(AuthCallback callback) {
        OneKeyLoginManager.getInstance().openLoginAuth(false, (code, result) -> callback.onResult(code, result), (code, result) -> callback.onResult(code, result));
    }

    /** The pre-fetch answer read as its fields; null when it is none. */
    public static PhoneInfo parsePhoneInfo(String result) {
        return parse(result, PhoneInfo.class);
    }

    public static TokenInfo parseTokenInfo(String result) {
        return parse(result, TokenInfo.class);
    }

    private static <T> T parse(String result, Class<T> type) {
        if (result == null || result.isEmpty()) {
            return null;
        }
        try {
            return new Gson().fromJson(result, type);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
