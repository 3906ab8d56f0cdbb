package com.cybetra.yami.ui.user.utils;

/**
 * The one-tap login's phone check (carrier pre-fetch, com.chuanglan.shanyan_sdk). Its result
 * carries the carrier's own error text in two fields.
 */
public class AuthVerifyManager {

    /** The phone pre-fetch result: message and innerDesc are the SDK's outer and inner error texts. */
    public static class PhoneInfo {
        public String message;
        public String innerDesc;
    }
}
