/*
 * String helpers for display text and image URLs: truncation, appending image-processing query
 * strings, filtering characters, emoji detection and mic-operation labels. truncateByWidth reuses
 * EmojiEscapeUtils.isEmojiCodePoint on single chars. Most methods return "" for null or empty
 * input, but isSvgaUrl, isPngOrGifUrl and containsEmoji dereference their argument directly.
 */
package com.quatatec.plus.statistic.util5;

import android.text.TextUtils;

import androidx.annotation.NonNull;

public class StringUtils {

    @Deprecated
    public static String truncateWithEllipsis(String subject, int len) {
        if (TextUtils.isEmpty(subject)) {
            return "";
        }

        // Keeps len-1 chars plus "...", so "abcdefgh" with len 5 gives "abcd..."; len must be at
        // least 1 when the string is longer, or substring throws.
        return (subject.length() > len) ? subject.substring(0, len - 1) + "..." : subject;
    }

    /**
     * 原图如果是http开头并且非qlogo.cn头像，则加上图片裁剪后缀
     *
     * @param url 原图 url
     * @param w   改变后的宽
     */
    public static String resizeImageUrl(String url, int w) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        // "http" also matches "https"; only such URLs get the suffix, except those on the excluded
        // avatar host.
        if (url.startsWith("http")) {
            if (url.contains("qlogo.cn")) {
                return url;
            } else {
                // For w 300 this appends "?x-oss-process=image/resize,w_300,limit_1".
                return url + "?x-oss-process=image/resize,w_" + w + ",limit_1";
            }
        }
        return url;
    }

    /**
     * 按宽度截断，两个英文字母计为一个长度
     */
    public static String truncateByWidth(@NonNull String sourceStr, int width) {
        String result = "";
        StringBuilder sb = new StringBuilder();
        try {
            char[] charArr = sourceStr.toCharArray();
            int count = 0;
            for (int i = 0; i < charArr.length; i++) {
                char c = charArr[i];
                // "..." is appended only while chars remain, so text that fits exactly gets no
                // ellipsis.
                if (count > width - 1) {
                    sb.append("...");
                    break;
                } else if ((c >= 'a' && c <= 'z' || c >= 'A' && c <= 'Z')) {
                    sb.append(charArr[i]);
                    if (i + 1 < charArr.length) {
                        sb.append(charArr[++i]);
                        count++;
                    }
                } else if (EmojiEscapeUtils.isEmojiCodePoint(charArr[i])) {
                    sb.append(charArr[i]);
                    sb.append(charArr[++i]);
                    count++;
                } else {
                    sb.append(charArr[i]);
                    count++;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        result = sb.toString();
        return result;
    }

    public static boolean isSvgaUrl(String s) {
        // Matches only all-lowercase or all-uppercase endings; a null argument throws.
        return s.endsWith("svga") || s.endsWith("SVGA");
    }

    /**
     * 模糊处理
     *
     * @param url    原图 url
     */
    public static String blurImageUrl(String url, int radius, int sigma) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (url.startsWith("http")) {
            if (url.contains("qlogo.cn")) {
                return url;
            } else {
                // For radius 10 and sigma 5 this appends "?x-oss-process=image/blur,r_10,s_5".
                return url + "?x-oss-process=image/blur,r_" + radius + ",s_" + sigma;
            }
        }
        return url;
    }

    /**
     * 删除字符串中的无效xml字符
     */
    public static String removeInvalidChars(String s) {
        if (TextUtils.isEmpty(s)) {
            return s;
        }
        int len = s.length();
        // The builder is made lazily, so a string with no valid chars yields "" without
        // allocating.
        StringBuilder sb = null;
        for (int i = 0; i < len; i++) {
            char c = s.charAt(i);
            if (isValidXmlChar(c)) {
                if (sb == null) {
                    sb = new StringBuilder(s.length());
                }
                sb.append(c);
            }
        }
        if (sb == null) {
            return "";
        } else {
            // When nothing was removed, the original instance is returned.
            if (sb.length() == len) {
                return s;
            }
            return sb.toString();
        }
    }

    private static boolean isValidXmlChar(char c) {
        // Surrogate chars fall outside every range a char can reach, so characters above U+FFFF
        // are removed.
        return (c == 0x9) ||
                (c == 0xA) ||
                (c == 0xD) ||
                ((c >= 0x20) && (c <= 0xD7FF)) ||
                ((c >= 0xE000) && (c <= 0xFFFD)) ||
                ((c >= 0x10000) && (c <= 0x10FFFF));
    }

    /**
     * 根据角色和麦序状态，描述麦序的不同操作
     *
     * @param isAdmin       是否为管理员
     * @param orderStatus   麦序状态
     */
    public static String getMicStateDescription(boolean isAdmin, int orderStatus) {
        // Admins and others use different tables for the same status numbers; an unknown status
        // gives "".
        StringBuffer strbuffer = new StringBuffer();
        if (isAdmin) {
            switch (orderStatus) {
                case 1:
                    strbuffer.append("1=邀请上麦");
                    break;
                case 2:
                    strbuffer.append("2=踢下麦");
                    break;
                case 3:
                    strbuffer.append("3=禁止语音");
                    break;
                case 4:
                    strbuffer.append("4=恢复语音");
                    break;
                case 5:
                    strbuffer.append("5=锁定麦位");
                    break;
                case 6:
                    strbuffer.append("6=解锁麦位");
                    break;
                case 7:
                    strbuffer.append("7=排队队列中拉人上麦");
                    break;
                default:
                    break;
            }
        } else {
            switch (orderStatus) {
                case 1:
                    strbuffer.append("1=上麦");
                    break;
                case 2:
                    strbuffer.append("2=下麦");
                    break;
                case 3:
                    strbuffer.append("3=接受邀请上麦");
                    break;
                case 4:
                    strbuffer.append("4=离开等待队列");
                    break;
                case 5:
                    strbuffer.append("5=开麦");
                    break;
                case 6:
                    strbuffer.append("6=闭麦");
                    break;
                default:
                    break;
            }
        }
        return strbuffer.toString();
    }

    /**
     * 判断是否为png和gif图片格式
     */
    public static boolean isPngOrGifUrl(String image) {
        return image.endsWith("png") || image.endsWith("PNG") || image.endsWith("gif") || image.endsWith("GIF");
    }

    public static boolean containsEmoji(String source) {
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            // A surrogate pair is decoded by hand: 0xD83D 0xDE00 gives (0x3D<<10)+0x200+0x10000 =
            // 0x1F600, inside 0x1D000 to 0x1F77F, so true. The low surrogate is then checked again
            // on the next pass.
            if (0xD800 <= codePoint && codePoint <= 0xDBFF) {
                // surrogate pair
                if (i + 1 < len) {
                    char second = source.charAt(i + 1);
                    int codepoint = ((codePoint - 0xD800) << 10) + (second - 0xDC00) + 0x10000;
                    if (0x1D000 <= codepoint && codepoint <= 0x1F77F)
                        return true;
                }
            } else {
                if (0x2100 <= codePoint && codePoint <= 0x27ff && codePoint != 0x263b)
                    return true;
                else if (0x2B05 <= codePoint && codePoint <= 0x2b07)
                    return true;
                else if (0x2934 <= codePoint && codePoint <= 0x2935)
                    return true;
                else if (0x3297 <= codePoint && codePoint <= 0x3299)
                    return true;
                else if (codePoint == 0xa9 || codePoint == 0xae || codePoint == 0x303d
                        || codePoint == 0x3030 || codePoint == 0x2b55 || codePoint == 0x2b1c
                        || codePoint == 0x2b1b || codePoint == 0x2b50 || codePoint == 0x231a)
                    return true;
                // Any char followed by U+20E3, the combining enclosing keycap, counts as emoji.
                if (source.length() > 1 && i < source.length() - 1) {
                    char second = source.charAt(i + 1);
                    if (second == 0x20e3)
                        return true;
                }
            }
        }
        return false;
    }
}
