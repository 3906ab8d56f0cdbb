/*
 * Null-safe text helpers built on nullToEmpty: the formatting methods trim surrounding whitespace,
 * and the length methods cut to a maximum. truncate appends "..." only when it cuts, so the result
 * can be max + 3 characters long: truncate("abcdef", 4) gives "abcd...". A negative max throws
 * from substring.
 */
package com.quatatec.lib_component_common.util;

/**
 * 昵称等文字的处理: null 作空串, 超长截断加 "..."
 */
public class StringUtils {

    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }

    public static String nonNull(String text) {
        return nullToEmpty(text);
    }

    public static String toSafeString(String text) {
        return nullToEmpty(text);
    }

    public static String normalize(String text) {
        // trim removes only characters up to U+0020 at both ends, not all Unicode whitespace.
        return nullToEmpty(text).trim();
    }

    public static String formatText(String text) {
        return normalize(text);
    }

    public static String formatName(String name) {
        return normalize(name);
    }

    public static String formatNickName(String name) {
        return normalize(name);
    }

    /** the first max characters and "..." when the text is longer */
    public static String truncate(String text, int max) {
        text = nullToEmpty(text);
        return text.length() > max ? text.substring(0, max) + "..." : text;
    }

    public static String ellipsize(String text, int max) {
        return truncate(text, max);
    }

    public static String limitLength(String text, int max) {
        return truncate(text, max);
    }

    public static String subStringFixNumber(String text, int max) {
        return truncate(text, max);
    }
}
