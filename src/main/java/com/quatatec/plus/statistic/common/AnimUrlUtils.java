package com.quatatec.plus.statistic.common;

import java.util.Locale;

/**
 * Tells animation kinds apart by the file name of their URL (query and fragment left out).
 */
public class AnimUrlUtils {

    private static String path(String url) {
        String path = url == null ? "" : url;
        int end = path.indexOf('?');
        if (end >= 0) path = path.substring(0, end);
        end = path.indexOf('#');
        if (end >= 0) path = path.substring(0, end);
        return path.toLowerCase(Locale.US);
    }

    public static boolean isSvgaUrl(String url) {
        return path(url).endsWith(".svga");
    }

    public static boolean isPngOrGifUrl(String url) {
        String path = path(url);
        return path.endsWith(".png") || path.endsWith(".gif");
    }
}
