/*
 * Collects static string helpers for chat and gift screens: shortening text for display, adding
 * image-processing query strings to http URLs, copying to the clipboard, classifying files and
 * URLs by suffix, spotting emoji, and stripping characters that XML cannot hold. The methods do
 * not depend on each other and keep no state; the only shared data are the two lookup arrays. The
 * table lookups catch out-of-range indexes and return an empty string instead of throwing.
 */
package com.quatatec.plus.statistic.gift2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.quatatec.plus.statistic.util5.ToastUtils;

import androidx.annotation.NonNull;

public class TextHelper {

    /**
     * The index equals the number, covering 0 through 22; getChineseNumber(7) returns "七", while
     * 23 or a negative value yields "".
     */
    static String[] CHINESE_NUMERALS = {
            "零", "一", "二", "三", "四", "五", "六", "七", "八", "九", "十",
            "十一", "十二", "十三", "十四", "十五", "十六", "十七", "十八", "十九",
            "二十", "二十一", "二十二"};

    /**
     * Index 0 holds the literal text "null" rather than a null reference; positions 1 to 5 map to
     * civilian, werewolf, seer, witch and hunter.
     */
    static String[] ROLE_NAMES = {"null", "平民", "狼人", "预言家", "女巫", "猎人"};

    @Deprecated
    public static String truncate(String text, int num) {
        if (TextUtils.isEmpty(text))
            return "";
        String ret = text;
        // Text longer than num is cut to num-1 characters plus "...", so "abcdef" with num 4
        // becomes "abc...".
        if (text.length() > num) {
            ret = text.substring(0, num - 1) + "...";
        }
        return ret;
    }

    public static String appendImageResize(String imageUrl, int maxWidth) {
        if (TextUtils.isEmpty(imageUrl))
            return "";
        String ret = imageUrl;
        // Only strings starting with "http" get a query, so local paths come back unchanged.
        if (ret.startsWith("http")) {
            if (imageUrl.contains("qlogo.cn")) {
                return imageUrl;
            } else {
                // For ".../a.jpg" with maxWidth 300 the result is
                // ".../a.jpg?x-oss-process=image/resize,w_300,limit_1"; URLs containing the host
                // checked above skip this suffix.
                ret = imageUrl + "?x-oss-process=image/resize,w_" + maxWidth + ",limit_1";
            }
        }
        return ret;
    }

    /** Puts the text on the clipboard and shows the toast. */
    public static void copyText(Context context, String text, String toast) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // When the clipboard service is unavailable, nothing is copied and no toast is shown.
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
            ToastUtils.show(toast);
        }
    }

    public static String removeLineBreaks(String content) {
        String result = "";
        if (!TextUtils.isEmpty(content)) {
            // Line feeds are removed first and then carriage returns, so both "\r\n" pairs and
            // lone breaks disappear; null or empty input returns "".
            result = content.replace("\n", "");
            result = result.replace("\r", "");
        }
        return result;
    }

    public static boolean isImageFile(String str) {
        // The suffix must be all lower or all upper case, so "a.Png" does not match, and no dot is
        // required before it.
        return str.endsWith("png") || str.endsWith("PNG") || str.endsWith("gif")
                || str.endsWith("GIF");
    }

    /** A gift animation played as a video (the web player or the transparent video view). */
    public static boolean isVideo(String url) {
        if (url == null) {
            return false;
        }
        // The URL is lowercased and any query string is dropped before the suffix test, so
        // "A.MP4?t=1" counts as video.
        String path = url.toLowerCase();
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        return path.endsWith(".mp4") || path.endsWith(".webm");
    }

    public static boolean isSvgaFile(String str) {
        // Uses the same case-sensitive, dot-free suffix test as isImageFile.
        return str.endsWith("svga") || str.endsWith("SVGA");
    }

    /**
     * Measures length in units: an ASCII letter is appended together with whatever char follows it
     * and counts as one unit, while any other char counts as one unit. For "abcde" with mostLength
     * 2, "ab" is unit 1 and "cd" is unit 2; at 'e' the count 2 exceeds 1, so the result is
     * "abcd...".
     */
    public static String truncateByWidth(@NonNull String strValue, int mostLength) {
        StringBuilder rtnStr = new StringBuilder();
        try {
            char[] tempChar = strValue.toCharArray();
            int _num = 0;
            for (int ii = 0; ii < tempChar.length; ii++) {
                char tmp_char = tempChar[ii];
                // This point is reached only while characters remain, so "..." is added only when
                // something is actually left out.
                if (_num > mostLength - 1) {
                    rtnStr.append("...");
                    break; // 当字符串长度大于限定的最大长度，返回
                } else {
                    if ((tmp_char >= 'a' && tmp_char <= 'z') || (tmp_char >= 'A' && tmp_char <= 'Z')) {
                        rtnStr.append(tempChar[ii]);
                        if (ii + 1 < tempChar.length) {
                            rtnStr.append(tempChar[ii + 1]);
                        } else {
                            // A letter in the last position has no partner, so it is appended and
                            // the loop ends without counting it or adding "...".
                            break;
                        }
                        _num += 1;
                        ii += 1;
                        continue;
                    } else {
                        if (EmojiEscaper.isEmojiCodePoint(tempChar[ii])) {
                            rtnStr.append(tempChar[ii]);
                            // The following char is appended with a flagged one so that a
                            // surrogate pair stays together; if the flagged char is last, the
                            // index runs past the array and the catch returns the text built so
                            // far.
                            ii += 1;
                            rtnStr.append(tempChar[ii]);
                        } else {
                            rtnStr.append(tempChar[ii]);
                        }
                        _num += 1;
                        continue;
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return rtnStr.toString();
    }

    public static String appendBlurParams(String imageUrl, int radius, int sigma) {
        if (TextUtils.isEmpty(imageUrl))
            return "";
        String ret = imageUrl;
        if (ret.startsWith("http")) {
            if (imageUrl.contains("qlogo.cn")) {
                return imageUrl;
            } else {
                // With radius 10 and sigma 5 the URL gains "?x-oss-process=image/blur,r_10,s_5",
                // under the same http and host rules as appendImageResize.
                ret = imageUrl + "?x-oss-process=image/blur,r_" + radius + ",s_" + sigma;
            }
        }
        return ret;
    }

    static private boolean isXmlChar(char c) {
        // Surrogate halves 0xD800–0xDFFF fall outside every accepted range, so
        // removeInvalidXmlChars drops both halves of characters such as emoji, along with control
        // chars other than tab, LF and CR.
        return (c == 0x9) || (c == 0xA) || (c == 0xD) || ((c >= 0x20) && (c <= 0xD7FF)) || ((c >= 0xE000) && (c <= 0xFFFD)) || ((c >= 0x10000) && (c <= 0x10FFFF));
    }

    public static String removeInvalidXmlChars(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }

        // Let's check linearly if there is a problem at all:
        int len = str.length();
        // Created at the first valid char and sized to the input, so its length can be compared
        // with the input's length at the end.
        StringBuilder sb = null;

        for (int i = 0; i < len; ++i) {
            char c = str.charAt(i);
            if (isXmlChar(c)) {
                if (sb == null) {
                    sb = new StringBuilder(str.length());
                }
                sb.append(c);
            }
        }
        if (sb == null) { // no valid xml chars found
            return "";
        }
        return (sb.length() == len) ? str : sb.toString();
    }

    public static String getSeatEventMessage(boolean isHomeowner, int type) {
        // A known type adds a "number=description" label, with types 1–7 for the homeowner and 1–6
        // for everyone else; any other type returns "", so (true, 2) gives "2=踢下麦".
        StringBuffer tips = new StringBuffer();
        if (isHomeowner) {
            switch (type) {
                case 1:
                    tips.append("1=邀请上麦");
                    break;
                case 2:
                    tips.append("2=踢下麦");
                    break;
                case 3:
                    tips.append("3=禁止语音");
                    break;
                case 4:
                    tips.append("4=恢复语音");
                    break;
                case 5:
                    tips.append("5=锁定麦位");
                    break;
                case 6:
                    tips.append("6=解锁麦位");
                    break;
                case 7:
                    tips.append("7=排队队列中拉人上麦");
                    break;
            }
        } else {
            switch (type) {
                case 1:
                    tips.append("1=上麦");
                    break;
                case 2:
                    tips.append("2=下麦");
                    break;
                case 3:
                    tips.append("3=接受邀请上麦");
                    break;
                case 4:
                    tips.append("4=离开等待队列");
                    break;
                case 5:
                    tips.append("5=开麦");
                    break;
                case 6:
                    tips.append("6=闭麦");
                    break;
            }
        }
        return tips.toString();
    }

    public static String getRoleName(int position) {
        String roleName = "";
        try {
            // An out-of-range position throws ArrayIndexOutOfBoundsException, which is caught
            // here, so the method returns "".
            roleName = ROLE_NAMES[position];
        } catch (Exception e) {
            e.printStackTrace();
        }
        return roleName;
    }

    public static boolean containsEmoji(String source) {

        int len = source.length();

        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);

            if (codePoint >= 0xD800 && codePoint <= 0xDBFF) {
                if (source.length() > 1 && i + 1 < source.length()) {
                    // 下面这段代码是把emoji表情分成两段,比如由[\uD83D\uDC68]可以分成[\uD83D]和[\uDC68],然后根据代码点减法算出一个数值
                    // 然后判断这个数值是否在0x1D000和0x1F77F之间,如果满足则可以判断该字符是emoji表情,而不是仅仅把emoji表情里面的一个字符匹配出来
                    // noinspection PointlessArithmeticExpression
                    int highSurrogate = (codePoint - 0xD800) * 0x400;
                    int lowSurrogate = source.charAt(i + 1) - 0xDC00;
                    int codePoint2 = highSurrogate + lowSurrogate + 0x10000;
                    if (0x1D000 <= codePoint2 && codePoint2 <= 0x1F77F) {
                        return true;
                    }
                }
            } else {
                // 并不是emoji表情但却可能是该字符
                if (0x2100 <= codePoint && codePoint <= 0x27FF && codePoint != 0x263b) {
                    return true;
                } else if (0x2B05 <= codePoint && codePoint <= 0x2b07) {
                    return true;
                } else if (0x2934 <= codePoint && codePoint <= 0x2935) {
                    return true;
                } else if (0x3297 <= codePoint && codePoint <= 0x3299) {
                    return true;
                } else if (codePoint == 0xa9 || codePoint == 0xae || codePoint == 0x303d || codePoint == 0x3030 || codePoint == 0x2b55
                        || codePoint == 0x2b1c || codePoint == 0x2b1b || codePoint == 0x2b50 || codePoint == 0x231a) {
                    return true;
                }
                // 后跟组合键帽符号 (U+20E3)
                if (source.length() > 1 && i < source.length() - 1) {
                    if (source.charAt(i + 1) == 0x20e3) {
                        return true;
                    }
                }
            }
        }
        // Reached when no char matched, including for an empty string.
        return false;
    }

    /**
     * 获取整数的汉字表示
     */
    public static String getChineseNumber(int value) {
        String chineseValue = "";
        try {
            chineseValue = CHINESE_NUMERALS[value];
        } catch (Exception e) {
            e.printStackTrace();
        }
        return chineseValue;
    }

}
