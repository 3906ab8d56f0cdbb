package com.garrolia.pick.core.utils;

import android.text.TextUtils;

/** Helpers for the urls and names shown by the views: full urls, file kinds, shortened names. */
public class UrlUtils {

    /** A url without scheme ("//host/path") gets https; others are returned as given. */
    public static String getFullUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        return url.startsWith("//") ? "https:" + url : url;
    }

    public static String formatUrl(String url) {
        return getFullUrl(url);
    }

    public static boolean isSvgaUrl(String url) {
        return url != null && url.toLowerCase().endsWith(".svga");
    }

    public static boolean isVideoUrl(String url) {
        return url != null && url.toLowerCase().endsWith(".mp4");
    }

    /** Keeps the first maxLength characters of text and adds "..." when it was longer. */
    public static String ellipsize(String text, int maxLength) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        return text.length() > maxLength ? text.substring(0, maxLength) + "..." : text;
    }

    public static String truncate(String text, int maxLength) {
        return ellipsize(text, maxLength);
    }

    public static String limitLength(String text, int maxLength) {
        return ellipsize(text, maxLength);
    }
}
