// Stand-in for the album/camera module com.libalum (not served): the same dp and screen helpers as com.libalum.shortvideo.util.DpUtils, under the package part of the code imports.
package com.libalum.shortvideo.utils;

import android.content.Context;

public class DpUtils {
    public static int dp2px(Context context, float dp) {
        return com.libalum.shortvideo.util.DpUtils.dp2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return com.libalum.shortvideo.util.DpUtils.dp2px(context, dp);
    }

    public static int dip2px(Context context, float dp) {
        return com.libalum.shortvideo.util.DpUtils.dp2px(context, dp);
    }

    public static int dp(Context context, float dp) {
        return com.libalum.shortvideo.util.DpUtils.dp2px(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return com.libalum.shortvideo.util.DpUtils.getScreenWidth(context);
    }

    public static int screenWidth(Context context) {
        return com.libalum.shortvideo.util.DpUtils.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return com.libalum.shortvideo.util.DpUtils.getScreenHeight(context);
    }

    public static int getStatusBarHeight(Context context) {
        return com.libalum.shortvideo.util.DpUtils.getStatusBarHeight(context);
    }

    public static int getNavBarHeight(Context context) {
        return com.libalum.shortvideo.util.DpUtils.getNavBarHeight(context);
    }
}
