/*
 * Forwards the signed-in user's ids, sex, user object and login state to UserUtils.
 */
package com.cybetra.yami.common.utils;

import com.cybetra.yami.ui.user.bean.User;

/**
 * The signed-in user's id and facts, as in {@link UserUtils}.
 */
public class VoiceUtils {

    public static String getUserId() {
        // Returns the customer id, not UserUtils.getUserId. The user id comes from getUid.
        return UserUtils.getCustomerId();
    }

    public static String getUid() {
        return UserUtils.getUid();
    }

    public static int getSex() {
        return UserUtils.getSex();
    }

    public static User getUserInfo() {
        return UserUtils.getUser();
    }

    public static boolean isLogin() {
        return UserUtils.isLogin();
    }
}
