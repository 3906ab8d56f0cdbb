/*
 * Converts between text and an ASCII-safe form in which flagged code points become escape
 * sequences: escape writes '&', the hex digit count, "u:" and the lowercase hex, so U+1F600
 * becomes "&5u:1f600". unescape turns those sequences (and a shorter "&u" plus four hex digits
 * form) back into UTF-16, and copies any '&' that does not start a valid sequence through
 * unchanged. stripEscapes instead removes the flagged code points outright. isEmojiCodePoint is
 * the single rule all three share for which code points count.
 */
package com.quatatec.plus.statistic.gift2;

import android.text.TextUtils;

public class EmojiEscaper {

	private static final char ESCAPE_CHAR = '&';

	private static final char UNICODE_MARKER = 'u';

	private static final char SEPARATOR = ':';

	/**
	 * Replaces the emoji code points of the specified string with escape sequences.
	 *
	 * @param inStr the string to be escaped.
	 * @return the escaped string.
	 */
	public static String escape(String inStr) {
		if (TextUtils.isEmpty(inStr)) {
			return inStr;
		}
		int codePointCount = inStr.codePointCount(0, inStr.length());
		int start = inStr.offsetByCodePoints(0, 0);
		// end is the char index where the last code point starts, so the loop below visits each
		// code point exactly once.
		int end = inStr.offsetByCodePoints(0, codePointCount - 1);
		StringBuilder outStr = new StringBuilder(inStr.length());
		int i = start;
		while (i <= end) {
			int codePoint = inStr.codePointAt(i);
			if (isEmojiCodePoint(codePoint)) {
				// Every flagged code point is at least 0x2000, so the hex always has 4 to 6
				// digits, which is the range unescape accepts.
				String unicodeHex = Integer.toHexString(codePoint);
				outStr.append(ESCAPE_CHAR);
				outStr.append(unicodeHex.length());
				outStr.append(UNICODE_MARKER);
				outStr.append(SEPARATOR);
				outStr.append(unicodeHex);
				// because i++ already
				i += (unicodeHex.length() - 1) / 4;
			} else {
				// The cast cannot truncate, because every code point at or above 0x10000 is
				// flagged and never reaches this branch.
				outStr.append((char) codePoint);
			}
			i++;
		}
		return outStr.toString();
	}

	/**
	 * @return 去掉emoji表情的字符串
	 */
	public static String stripEscapes(String inStr) {
		if (TextUtils.isEmpty(inStr)) {
			return inStr;
		}
		int codePointCount = inStr.codePointCount(0, inStr.length());
		int start = inStr.offsetByCodePoints(0, 0);
		int end = inStr.offsetByCodePoints(0, codePointCount - 1);
		StringBuilder outStr = new StringBuilder(inStr.length());
		int i = start;
		while (i <= end) {
			int codePoint = inStr.codePointAt(i);
			if (!isEmojiCodePoint(codePoint)) {
				System.err.println("codepoint:" + Integer.toHexString(codePoint));
				outStr.append((char) codePoint);
			}
			// Steps over both chars of a surrogate pair, so the low half is not visited as a
			// separate code point.
			i += Character.isSupplementaryCodePoint(codePoint) ? 2 : 1;
		}
		return outStr.toString();
	}

	/**
	 * Convers escaped strings which were created with the {@link #escape(String)} method back to
	 * their UTF-16 representation.
	 *
	 * @param str the string to be unescaped.
	 * @return the unescaped string.
	 */
	public static String unescape(String str) {
		if (TextUtils.isEmpty(str)) {
			return str;
		}
		int pos = 0;
		char ch;
		StringBuilder outStr = new StringBuilder(str.length());
		char[] strArray = str.toCharArray();
		while (pos < strArray.length) {
			if (strArray[pos] == ESCAPE_CHAR) {
				// Requires a length digit of 4 to 6 and enough chars left for that many hex
				// digits. For example, "&5u:1f600" at pos 0 needs index 3 + 5 = 8 to exist.
				if (pos + 6 < strArray.length && (strArray[pos + 1] >= '4' && strArray[pos + 1] <= '6') && strArray[pos + 2] == UNICODE_MARKER && strArray[pos + 3] == SEPARATOR && pos + 3 + (strArray[pos + 1] - '0') < strArray.length) {
					// the hex sequence contains codePointLength hex chars
					int codePointLength = Integer.parseInt(String.valueOf(strArray[pos + 1]));
					char[] unicodeHex = new char[codePointLength];
					int k;
					for (k = 0; k < codePointLength; k++) {
						ch = strArray[pos + 4 + k];
						// Only lowercase hex is accepted, matching Integer.toHexString. On any
						// other char, just the '&' is emitted and the rest is copied as plain text
						// on later passes.
						if ((ch >= '0' && ch <= '9') || (ch >= 'a' && ch <= 'f')) {
							unicodeHex[k] = ch;
						} else {
							outStr.append(strArray[pos]);
							pos++;
							break;
						}
					}
					if (k == codePointLength) {
						int codePoint = Integer.parseInt(new String(unicodeHex), 16);
						outStr.append(Character.toChars(codePoint));
						// Moves pos past the 4 prefix chars "&5u:" plus the digits, so 9 in total
						// for "&5u:1f600".
						k += 4;
						pos += k;
					}
				} else if (pos + 5 < strArray.length && strArray[pos + 1] == UNICODE_MARKER) {
					int k;
					char[] unicodeHex = new char[4];
					for (k = 0; k < 4; k++) {
						ch = strArray[pos + 2 + k];
						if ((ch >= '0' && ch <= '9') || (ch >= 'a' && ch <= 'f')) {
							unicodeHex[k] = ch;
						} else {
							outStr.append(strArray[pos]);
							pos++;
							break;
						}
					}
					if (k == 4) {
						outStr.append(Character.toChars(Integer.parseInt(String.valueOf(unicodeHex), 16)));
						pos += 6;
					}
				} else {
					outStr.append(strArray[pos]);
					pos++;
				}
			} else {
				outStr.append(strArray[pos]);
				pos++;
			}
		}
		return outStr.toString();
	}

	/**
	 * Flags several BMP symbol and punctuation ranges, the surrogate and private-use ranges, and
	 * every code point at or above 0x10000.
	 */
	public static boolean isEmojiCodePoint(int codePoint) {
		return (codePoint >= 0x2600 && codePoint <= 0x27BF) // 杂项符号与符号字体  
				|| codePoint == 0x303D
				|| codePoint == 0x2049

				|| codePoint == 0x203C
				|| (codePoint >= 0x2000 && codePoint <= 0x200F)
				|| (codePoint >= 0x2028 && codePoint <= 0x202F)
				|| codePoint == 0x205F
				|| (codePoint >= 0x2065 && codePoint <= 0x206F)
				/* 标点符号占用区域 */
				|| (codePoint >= 0x2100 && codePoint <= 0x214F)// 字母符号
				|| (codePoint >= 0x2300 && codePoint <= 0x23FF)// 各种技术符号
				|| (codePoint >= 0x2B00 && codePoint <= 0x2BFF)// 杂项符号和箭头
				|| (codePoint >= 0x2900 && codePoint <= 0x297F)// 箭头B
				|| (codePoint >= 0x3200 && codePoint <= 0x32FF)// 中文符号
				|| (codePoint >= 0xD800 && codePoint <= 0xDFFF)
				|| (codePoint >= 0xE000 && codePoint <= 0xF8FF)// 私有编码区域
				|| (codePoint >= 0xFE00 && codePoint <= 0xFE0F)// 异形字
				|| codePoint >= 0x10000; // 其他辅助平面  
	}
}
