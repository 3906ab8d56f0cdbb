/*
 * Converts emoji in a string to and from a plain-text escape and can strip them, all sharing
 * isEmojiCodePoint as the classifier. escape writes "&", the hex digit count, "u:" and the
 * lowercase hex, so U+1F600 becomes "&5u:1f600". unescape turns that form, and also "&u" plus four
 * hex digits, back into characters and leaves any other "&" as is. StringUtils also uses
 * isEmojiCodePoint on single chars.
 */
package com.quatatec.plus.statistic.util5;

import android.text.TextUtils;

public class EmojiEscapeUtils {

    private static final char ESCAPE_CHAR = '&';
    private static final char UNICODE_MARK = 'u';
    private static final char SEPARATOR_CHAR = ':';

    /**
     * emoji转义
     * @return utf-8字符串
     */
    public static String escape(String str) {

        if (TextUtils.isEmpty(str)) {
            return str;
        }
        // endPos is the char index where the last code point starts, so the loop below walks chars
        // and must skip low surrogates itself.
        int strLength = str.codePointCount(0, str.length());// 计算字符数（unicode算一个）
        int startPos = str.offsetByCodePoints(0, 0);
        int endPos = str.offsetByCodePoints(0, strLength - 1);

        // create a string builder the same length as the original
        StringBuilder appBuffer = new StringBuilder(str.length());

        for (int i = startPos; i <= endPos; i++) {

            // At a high surrogate codePointAt returns the whole supplementary code point.
            int codePoint = str.codePointAt(i);

            if (isEmojiCodePoint(codePoint) ) {
                String unicode = Integer.toHexString(codePoint);// 返回整数参数的字符串表示形式，即一个无符号整数值。
                appBuffer.append(ESCAPE_CHAR);
                appBuffer.append(unicode.length());// 16进制emoji的长度
                appBuffer.append(UNICODE_MARK);
                appBuffer.append(SEPARATOR_CHAR);
                appBuffer.append(unicode);

                // Skips the low surrogate: "1f600" has 5 digits, (5-1)/4 = 1, so i moves 2 in all;
                // a 4-digit code point such as 2600 adds 0.
                i += (unicode.length() - 1) / 4;
            } else {
                // Every code point at or above 0x10000 counts as emoji, so code points reaching
                // this cast fit in one char.
                appBuffer.append((char) codePoint);
            }
        }
        return appBuffer.toString();
    }

    /**
     * 移除emoji
     */
    public static String removeEmoji(String src) {
        if (TextUtils.isEmpty(src)) {
            return src;
        }
        int strLength = 0;
        strLength = src.codePointCount(0, src.length());// 计算字符数（unicode算一个）
        int startPos = src.offsetByCodePoints(0, 0);
        int endPos = src.offsetByCodePoints(0, strLength - 1);

        // create a string builder the same length as the original
        StringBuilder appBuffer = new StringBuilder(src.length());

        // Removes emoji without escaping them; the step below moves 2 chars past a surrogate pair
        // and 1 otherwise.
        for (int i = startPos; i <= endPos;) {

            int codePoint = src.codePointAt(i);

            if (!isEmojiCodePoint(codePoint)) {
                System.err.println("codepoint:" + Integer.toHexString(codePoint));
                appBuffer.append((char) codePoint);
            }
            i += Character.isSupplementaryCodePoint(codePoint) ? 2 : 1;
        }
        return appBuffer.toString();
    }

    /**
     * Unicode解转码,解析
     * @param str utf-8字符串
     */
    public static String unescape(String str) {

        // An "&" with at least five more chars is tried as the long form, then the short form. If
        // neither parses, the "&" is copied literally and scanning resumes at the next char.
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        // create a string builder the same length as the original
        StringBuilder appBuffer = new StringBuilder(str.length());

        char[] chars = str.toCharArray();

        // i advances by the number of chars consumed in each branch, so a parsed escape is never
        // rescanned.
        for (int i = 0; i < chars.length; ) {
            if (chars[i] == ESCAPE_CHAR) {
                // Five more chars guarantee that i+1 to i+5 exist, enough for the four-hex short
                // form and for the long form's header.
                if (i + 5 < chars.length) {
                    // "&" + 十六进制位数(4-6) + "u:" + 十六进制码点
                    if ((chars[i + 1]>=0x34 && chars[i + 1]<= 0x36)
                            && chars[i + 2] == UNICODE_MARK &&  chars[i + 3] == SEPARATOR_CHAR) {
                        int uniLengh = Integer.parseInt(String.valueOf(chars[i + 1]));
                        char[] unicodeChars = new char[uniLengh];
                        // The long form needs 4 header chars plus uniLengh digits; "&5u:1f600"
                        // needs i+9 chars, and a shorter string falls through to the short form.
                        boolean illegalUnicode = i + 4 + uniLengh > chars.length;
                        for (int j = 0; !illegalUnicode && j < unicodeChars.length; j++) {
                            // Only 0-9 and lowercase a-f are accepted, matching
                            // Integer.toHexString output; uppercase hex is left unparsed.
                            if ((chars[i + 4 + j] >= 0x30 && chars[i + 4 + j] <= 0x39)
                                || (chars[i + 4 + j] >= 0x61 && chars[i + 4 + j] <= 0x66))
                                unicodeChars[j] = chars[i + 4 + j];
                            else {
                                illegalUnicode = true;
                                break;
                            }
                        }
                        if (!illegalUnicode) {
                            // "1f600" parses to 0x1F600 and Character.toChars yields its two-char
                            // surrogate pair.
                            int unicodeChar = Integer.parseInt(new String(unicodeChars), 16);
                            appBuffer.append(Character.toChars(unicodeChar));
                            i += 4 + uniLengh;

                            continue;
                        }
                    }
                    // "&u" + 四位十六进制码点
                    if (chars[i + 1] == UNICODE_MARK) {
                        char[] unicodeChars = new char[4];
                        boolean illegalUnicode = false;
                        for (int j = 0; j < unicodeChars.length; j++) {
                            if ((chars[i + 2 + j] >= 0x30 && chars[i + 2 + j] <= 0x39)
                                || (chars[i + 2 + j] >= 0x61 && chars[i + 2 + j] <= 0x66)) {
                                unicodeChars[j] = chars[i + 2 + j];
                            } else {
                                illegalUnicode = true;
                                break;
                            }
                        }
                        if (!illegalUnicode) {
                            appBuffer.append(Character.toChars(Integer.parseInt(String.valueOf(unicodeChars), 16)));
                            i += 6;
                            continue;
                        }
                    }
                }
                // An "&" that starts no valid escape is copied as is.
                appBuffer.append(chars[i]);
                i++;
            } else {
                appBuffer.append(chars[i]);
                i++;
            }
        }

        return appBuffer.toString();
    }

    public static boolean isEmojiCodePoint(int codePoint) {
        // Any value from 0xD800 to 0xDFFF matches, so a lone surrogate half passed as a char also
        // counts, and so does every code point from 0x10000 up.
        return (codePoint >= 0x2600 && codePoint <= 0x27BF) // 杂项符号与符号字体
                || codePoint == 0x303D || codePoint == 0x2049 || codePoint == 0x203C || (codePoint >= 0x2000 && codePoint <= 0x200F)// 标点符号占用区域
                || (codePoint >= 0x2028 && codePoint <= 0x202F)// 标点符号占用区域
                || codePoint == 0x205F // 标点符号占用区域
                || (codePoint >= 0x2065 && codePoint <= 0x206F)// 标点符号占用区域
                || (codePoint >= 0x2100 && codePoint <= 0x214F)// 字母符号
                || (codePoint >= 0x2300 && codePoint <= 0x23FF)// 杂项工艺符号
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)// 杂项符号和箭头
                || (codePoint >= 0x2900 && codePoint <= 0x297F)// 补充箭头B
                || (codePoint >= 0x3200 && codePoint <= 0x32FF)// 中文符号
                // surrogate区域
                || (codePoint >= 0xD800 && codePoint <= 0xDFFF)
                // Private Use Area
                || (codePoint >= 0xE000 && codePoint <= 0xF8FF)
                // Variation Selectors
                || (codePoint >= 0xFE00 && codePoint <= 0xFE0F)
                || codePoint >= 0x010000;
    }
}
