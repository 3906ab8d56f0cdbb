/*
 * Produces lowercase hexadecimal digests of byte arrays, strings, files and streams, an MD5 hex
 * string, and an uppercase hex HMAC-SHA256 signature. hashBytes clones one statically created
 * MessageDigest per call. hashStream builds its own instance and reads in BUFFER_SIZE chunks, and
 * hashFile opens the file, hands it to hashStream and closes it afterwards. The hashing methods
 * return null from their catch blocks, whereas hmacSha256 wraps any exception in a
 * RuntimeException.
 */
package com.cybetra.yami.common.update;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class DigestUtils {
    /**
     * Lazily created singleton; volatile lets the double-checked locking in getInstance publish a
     * fully constructed object.
     */
    private static volatile DigestUtils instance;
    private static final String TAG = "MD5Utils";
    public static final int BUFFER_SIZE = 100 * 1024; // 100K
    /**
     * Shared prototype that is only ever cloned, never updated directly, so it carries no data
     * between calls.
     */
    private static MessageDigest messageDigest = null;

    static {
        try {
            messageDigest = MessageDigest.getInstance("");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    private DigestUtils() {
        super();
    }

    public static DigestUtils getInstance() {
        // The unlocked check skips synchronization once the instance exists; the second check
        // inside the lock stops two racing threads from both constructing one.
        if (instance == null) {
            synchronized (DigestUtils.class) {
                if (instance == null) {
                    instance = new DigestUtils();
                }
            }
        }
        return instance;
    }

    public static String hashBytes(byte[] bytes) {
        MessageDigest digest;
        try {
            // Cloning gives each call its own digest state, so concurrent callers do not mix their
            // input; if cloning is unsupported the method returns null.
            digest = (MessageDigest) messageDigest.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
        digest.update(bytes);
        return toHex(digest.digest()); // converts hash value into string
    }

    public static String hashString(String s) {
        // getBytes() uses the platform default charset, so non-ASCII text can hash differently on
        // devices with different defaults.
        return hashBytes(s.getBytes());
    }

    public static String md5String(String s) {
        try {
            return toHex(MessageDigest.getInstance("MD5").digest(s.getBytes()));
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    public static String toHex(byte[] b) {
        String rtnVal = "";
        for (int i = 0; i < b.length; i++) {
            // Masking with 0xff stops sign extension, so byte -1 gives "ff" instead of "ffffffff";
            // single digits are padded, so 0x0A becomes "0a".
            String s = Integer.toHexString(b[i] & 0xff);
            if ((s.length() == 1)) {
                rtnVal += "0";
            }
            rtnVal += s;
        }

        return rtnVal;
    }

    public static String hashFile(File file) {
        String PASS_NG = null;
        if ((file == null) || (!file.exists())) {
            return PASS_NG;
        }
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            return hashStream(fis);
        } catch (Exception e) {
            return PASS_NG;
        } finally {
            closeQuietly(fis);
        }
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null)
                closeable.close();
        } catch (IOException ioe) {
            Log.w(TAG, "Failed to close resource", ioe);
        }
    }

    /**
     * Never closes the stream it is given, so the caller keeps ownership; hashFile does the
     * closing for file input.
     */
    public static String hashStream(InputStream fis) {
        if (fis == null) {
            return null;
        }
        try {
            BufferedInputStream bis = new BufferedInputStream(fis);
            MessageDigest messagedigest = MessageDigest.getInstance("");
            StringBuilder builder = new StringBuilder(32);
            byte[] buffer = new byte[BUFFER_SIZE];
            int len = 0;
            while ((len = bis.read(buffer)) != -1) {
                // Only len bytes are fed because the last read usually fills the buffer only
                // partly.
                messagedigest.update(buffer, 0, len);
            }
            byte[] bytes = messagedigest.digest();
            for (int i = 0; i < bytes.length; i++) {
                // Adding 0x100 forces three hex digits and substring(1) drops the leading one:
                // 0x0A becomes 0x10A, then "10a", then "0a".
                builder.append(Integer.toString((bytes[i] & 0xff) + 0x100, 16).substring(1));
            }
            return builder.toString();
        } catch (Exception e) {
        }

        return null;

    }

    /**
     * SHA256
     */
    public static String hmacSha256(String message, String encryptionKey) {
        String encodeStr = "";
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            byte[] secretByte = encryptionKey.getBytes("UTF-8");
            SecretKeySpec secret = new SecretKeySpec(secretByte, 0, secretByte.length, "HmacSHA256");
            mac.init(secret);
            byte[] digest = mac.doFinal(message.getBytes("UTF-8"));
            StringBuffer hash = new StringBuffer();
            for (byte b : digest) {
                // Same padding trick: 0x05 | 0x100 gives "105" and substring(1, 3) keeps "05".
                String hex = Integer.toHexString((b & 0xFF | 0x100)).substring(1, 3);
                hash.append(hex);
            }
            encodeStr = hash.toString().toUpperCase();
            return encodeStr;
        } catch (Exception e) {
            throw new RuntimeException("通过HmacSHA256进行哈希出现异常：" + e.getMessage());
        }
    }
}
