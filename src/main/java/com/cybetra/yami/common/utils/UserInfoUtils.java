package com.cybetra.yami.common.utils;

import android.content.Context;

/**
 * Display values for users in mystery mode (name and picture hidden), and the signed-in user's id.
 */
public class UserInfoUtils {

    private static final String MYSTERY_NAME = "神秘人";

    /**
     * No picture is shown for a mystery user: the image views keep their placeholder.
     */
    private static final String MYSTERY_AVATAR = "";

    public static String getMysteryName(Context context) {
        return MYSTERY_NAME;
    }

    public static String getMysteryNickName(Context context) {
        return MYSTERY_NAME;
    }

    public static String getMysteryPortrait(Context context) {
        return MYSTERY_AVATAR;
    }

    public static String getMysteryAvatar(Context context) {
        return MYSTERY_AVATAR;
    }

    public static String getMysteryAvatarUrl(Context context) {
        return MYSTERY_AVATAR;
    }

    public static String getMysteryHeadUrl(Context context) {
        return MYSTERY_AVATAR;
    }

    public static String getUserId() {
        return AuthSession.getUserId();
    }
}
