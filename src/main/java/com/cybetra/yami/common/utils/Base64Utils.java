package com.cybetra.yami.common.utils;

import java.io.UnsupportedEncodingException;

/**
 * 文件描述：自定义Base64工具类
 */
public final class Base64Utils {

    private static final int TABLE_SIZE = 128; // Size of decoding table
    private static final int ALPHABET_SIZE = 64; // Size of encoding table alphabet
    private static final int BITS_PER_GROUP = 24; // 4 6-bit groups
    private static final int BITS_PER_BYTE = 8; // Bits used to represent one byte.
    private static final int BITS_16 = 16;
    private static final int BITS_4 = 4;
    /**
     * A byte ANDed with this mask is zero exactly when the byte is non-negative, which decides
     * whether the sign-extended bits of a right shift must be cleared.
     */
    private static final int NEGATIVE_BYTE_MASK = 0xFFFFFF80; //unsigned Negative byte mask
    /*
     * Padding character
     */
    private static final char PAD_CHAR = '=';
    /**
     * Line break flag
     */
    private static final boolean LINE_BREAK_FLAG = false;
    /**
     * Decoding table: the 7-bit ASCII code of a character
     * is used as an index into the array, and the
     * corresponding 6-bit value is the value in
     * the array (-1 marks characters outside the base64 alphabet)
     */
    private static final byte[] DECODE_TABLE = new byte[TABLE_SIZE];

    static {
        // Every slot starts at -1, so any char outside the alphabet, including '=', fails
        // isBase64Char.
        for (int i = 0; i < TABLE_SIZE; i++) {
            DECODE_TABLE[i] = -1; // Anything not a valid base64 digit will do (-1 is easy)
        }
        // Maps 'A'..'Z' to 0..25, 'a'..'z' to 26..51 and '0'..'9' to 52..61; e.g. 'q' gives 16 +
        // 26 = 42.
        for (int i = (int) 'Z'; i >= (int) 'A'; i--) {
            DECODE_TABLE[i] = (byte) (i - (int) 'A');
        }
        for (int i = (int) 'z'; i >= (int) 'a'; i--) {
            DECODE_TABLE[i] = (byte) (i - (int) 'a' + 26);
        }
        for (int i = (int) '9'; i >= (int) '0'; i--) {
            DECODE_TABLE[i] = (byte) (i - (int) '0' + 52);
        }
        DECODE_TABLE[(int) '+'] = 62;
        DECODE_TABLE[(int) '/'] = 63;
    }
    /*
     * Base 64 encoding table.
     */
    private static final char[] ENCODE_TABLE = new char[ALPHABET_SIZE];

    static {
        for (int i = 0; i <= 25; i++) {
            ENCODE_TABLE[i] = (char) ((int) 'A' + i);
        }

        for (int i = 26, j = 0; i <= 51; i++, j++) {
            ENCODE_TABLE[i] = (char) ((int) 'a' + j);
        }

        for (int i = 52, j = 0; i <= 61; i++, j++) {
            ENCODE_TABLE[i] = (char) ((int) '0' + j);
        }
        ENCODE_TABLE[62] = (char) ((int) '+');
        ENCODE_TABLE[63] = (char) ((int) '/');
    }

    /**
     * Tests a given char to see if it is one of the base64 characters.
     *
     * @return true if the character is a Base64 alphabet character
     */
    private static boolean isBase64Char(char c) {
        // Chars at or above 128 are rejected here before indexing, which keeps DECODE_TABLE
        // lookups in range.
        if (c < 128) {
            return DECODE_TABLE[c] != -1;
        } else {
            return false;
        }
    }

    /**
     * decoded must not be null, because getBytes would throw. Returns null only if the charset
     * lookup fails.
     */
    public static String encodeUtf8(final String decoded) {
        byte[] bytes = null;
        try {
            bytes = decoded.getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return bytes != null ? Base64Utils.encodeBytes(bytes) : null;
    }

    /**
     * Returns null for null or malformed input: decodeToBytes then yields null, new String(null,
     * ...) throws, and the catch turns that into null.
     */
    public static String decodeUtf8(final String encoded) {
        try {
            if (encoded != null) {
                byte[] arr = decodeToBytes(encoded);
                return new String(arr, "utf-8");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 使用自定义算法编码字符串
     *
     * @param decoded 解码的字节数组
     * @return 返回编码的字符串。
     */
    public static String encodeBytes(final byte[] decoded) {
        if (decoded == null) {
            return null;
        }
        int decodedBitsLen = decoded.length * BITS_PER_BYTE;
        if (decodedBitsLen == 0) {
            return "";
        }
        // The leftover bits are 0, 8 or 16, i.e. 0, 1 or 2 trailing bytes. E.g. 5 bytes give 40
        // bits: one full group, 16 bits left, 8 output chars.
        int decodedBitsLast = decodedBitsLen % BITS_PER_GROUP;
        // Number of complete 3-byte groups
        int group_len = decodedBitsLen / BITS_PER_GROUP;
        int out_groups = decodedBitsLast != 0 ? group_len + 1 : group_len;
        // Each output group is 4 chars, so this capacity fits the whole result.
        StringBuilder tmp = new StringBuilder(out_groups << 2);

        byte A, B, C, D;
        byte Aq, Bq, Cq;
        byte[] buf = decoded;
        int pos = 0;
        // Each 3 bytes become four 6-bit indices. E.g. "Man" (0x4D 0x61 0x6E) gives 19, 1<<4|6=22,
        // 1<<2|1=5 and 46, which is "TWFu".
        for (int i = 0; i < group_len; i++) {
            Bq = buf[pos++];
            Cq = buf[pos++];
            Aq = buf[pos++];

            B = (byte) (Cq & 0x0F);
            A = (byte) (Bq & 0x03);
            // Right-shifting a negative byte sign-extends it. The XOR clears the extended bits, so
            // C stays in 0..63, D in 0..15 and E in 0..3.
            C = (byte) (((Bq & NEGATIVE_BYTE_MASK) == 0) ? (Bq >> 2) : ((Bq >> 2) ^ 0xC0));
            D = (byte) (((Cq & NEGATIVE_BYTE_MASK) == 0) ? (Cq >> 4) : ((Cq >> 4) ^ 0xF0));
            byte E = (byte) (((Aq & NEGATIVE_BYTE_MASK) == 0) ? (Aq >> 6) : ((Aq >> 6) ^ 0xFC));
            tmp.append(ENCODE_TABLE[C]);
            tmp.append(ENCODE_TABLE[(int) D | (A << 4)]);

            tmp.append(ENCODE_TABLE[(int) B << 2 | (int) E]);
            tmp.append(ENCODE_TABLE[(int) Aq & 0x3F]);

        }

        // One trailing byte: its top 6 bits form one index, its low 2 bits are zero-padded into a
        // second index, then two pad chars follow.
        if (decodedBitsLast == BITS_PER_BYTE) {
            Bq = buf[pos++];
            A = (byte) (Bq & 0x03);
            C = (byte) (((Bq & NEGATIVE_BYTE_MASK) == 0) ? (Bq >> 2) : ((Bq >> 2) ^ 0xC0));
            tmp.append(ENCODE_TABLE[C]);
            tmp.append(ENCODE_TABLE[(int) A << 4 | 0]);

            tmp.append(PAD_CHAR);
            tmp.append(PAD_CHAR);

        } else if (decodedBitsLast == BITS_16) {
            // Two trailing bytes: their 16 bits give three indices, the last padded with two zero
            // bits, then one pad char follows.
            Bq = buf[pos++];
            Cq = buf[pos++];
            B = (byte) (Cq & 0x0F);
            A = (byte) (Bq & 0x03);
            C = (byte) (((Bq & NEGATIVE_BYTE_MASK) == 0) ? (Bq >> 2) : ((Bq >> 2) ^ 0xC0));
            D = (byte) (((Cq & NEGATIVE_BYTE_MASK) == 0) ? (Cq >> 4) : ((Cq >> 4) ^ 0xF0));
            tmp.append(ENCODE_TABLE[C]);
            tmp.append(ENCODE_TABLE[(int) A << 4 | (int) D]);
            tmp.append(ENCODE_TABLE[(int) B << 2 | 0]);

            tmp.append(PAD_CHAR);
        }

        return tmp.toString();
    }

    /**
     * Decodes a base64 string with padding and Whitespace.
     *
     * @param base64 chars to decode
     * @return a array containing the decoded data bytes
     */
    public static byte[] decodeToBytes(final String base64) {
        byte[] out = null;
        if (base64 == null)
            return null;
        // toCharArray returns a fresh array, so stripping whitespace in place leaves the caller's
        // string untouched.
        char[] base64Chars = base64.toCharArray();
        //Remove WhiteSpace
        int actualLen = stripWhitespace(base64Chars);

        // After whitespace removal the length must be a multiple of 4, otherwise null is returned.
        if ((actualLen % 4) != 0) {
            return null;
        }
        int group_len = actualLen / 4;

        // Empty or whitespace-only input decodes to an empty array, not null.
        if (group_len == 0) {
            return new byte[0];
        }
        // Sized for full groups; it is trimmed below when the last group is padded.
        byte decoded[] = new byte[(group_len) * 3];
        char A, B, C, D;
        byte a, b, c, d;
        // i is declared outside the loop: afterwards it counts the full groups decoded and is used
        // to size the trimmed result.
        int i;
        char[] buf = base64Chars;
        int pos = 0;
        int outPos = 0;
        // Decode all but the last block.
        for (i = 0; i < group_len - 1; i++) {
            A = buf[pos++];
            if (!isBase64Char(A)) {
                return null;
            }
            B = buf[pos++];
            if (!isBase64Char(B)) {
                return null;
            }
            C = buf[pos++];
            if (!isBase64Char(C)) {
                return null;
            }
            D = buf[pos++];
            if (!isBase64Char(D)) {
                return null;
            }
            a = DECODE_TABLE[A];
            b = DECODE_TABLE[B];
            c = DECODE_TABLE[C];
            d = DECODE_TABLE[D];
            // Output bytes: a's 6 bits plus b's top 2; b's low 4 plus c's top 4; c's low 2 (moved
            // to bits 6-7) plus d.
            final int r = ((int) b) >> 4;

            decoded[outPos++] = (byte) (((int) a) << 2 | r);
            int r2 = (((int) b & 0xF) << 4) | ((((int) c) >> 2) & 0xF);
            decoded[outPos++] = (byte) r2;
            int r3 = d | ((int) c << 6);
            decoded[outPos++] = (byte) r3;
        }
        // Decode the last block, which may hold padding
        A = buf[pos++];
        if (!isBase64Char(A)) {
            return null;
        }
        B = buf[pos++];
        if (!isBase64Char(B)) {
            return null;
        }
        a = DECODE_TABLE[A];
        b = DECODE_TABLE[B];
        C = buf[pos++];
        D = buf[pos++];

        // In the last group, four alphabet chars give 3 bytes, "xx==" gives 1 and "xxx=" gives 2.
        // Any other shape returns null.
        if (isBase64Char(C) && isBase64Char(D)) {
            c = DECODE_TABLE[C];
            d = DECODE_TABLE[D];

            decoded[outPos++] = (byte) (((int) a) << 2 | ((int) b) >> 4);
            decoded[outPos++] = (byte) (((((int) b) & 0xF) << 4) | ((((int) c) >> 2) & 0xF));
            decoded[outPos++] = (byte) (d | (((int) c) << 6));
            out = decoded;
        } else {
            if (isPadChar(C) && isPadChar(D)) {
                // The 4 low bits of b have no output byte after a single decoded byte, so they
                // must be zero.
                if ((((int) b) & 0xF) != 0) {
                    return null;
                }
                // outPos equals i * 3 here, the end of the full groups already written.
                byte[] tmp = new byte[(i) * 3 + 1];
                System.arraycopy(decoded, 0, tmp, 0, (i) * 3);
                tmp[outPos] = (byte) (((int) a) << 2 | ((int) b) >> 4);
                out = tmp;
            } else if (isBase64Char(C) && isPadChar(D)) {
                c = DECODE_TABLE[C];

                // The 2 low bits of c have no output byte, so they must be zero.
                if ((c & 0x3) != 0) {
                    return null;
                }

                byte[] tmp = new byte[i * 3 + 2];
                System.arraycopy(decoded, 0, tmp, 0, i * 3);
                tmp[outPos++] = (byte) (((int) a) << 2 | ((int) b) >> 4);
                tmp[outPos] = (byte) ((((int) b & 0xf) << 4) | ((c >> 2) & 0xf));
                out = tmp;
            }
        }
        return out;
    }

    /*
     * Removes WhiteSpace from a array
     *
     * @param data chars to remove WhiteSpace from
     *
     * @return length of buffer when Base64 Characters and padding if applicable have been moved to
     * the front of the array
     */
    private static int stripWhitespace(final char[] data) {
        if (data == null) {
            return 0;
        }

        int newSize = 0;
        int len = data.length;

        // Compacts non-whitespace chars to the front in place; chars past the returned length keep
        // their old values.
        for (int i = 0; i < len; i++) {
            if (!isWhitespace(data[i])) {
                data[newSize++] = data[i];
            }
        }
        return newSize;
    }

    /**
     * Tests a given char to see if it is PAD_CHAR
     */
    private static boolean isPadChar(final char c) {
        return c == PAD_CHAR;
    }

    /*
     * Tests a given char to see if it is whitespace
     *
     * @param c char to test
     *
     * @return true if c is ' ', '\r', '\n' or '\t', false otherwise
     */
    private static boolean isWhitespace(final char c) {
        return c == ' ' || c == '\r' || c == '\n' || c == '\t';
    }
}
