/*
 * Converts strings to and from Base64 AES-CBC ciphertext with PKCS5 padding. The key is
 * AesKeys.AES_KEY's UTF-8 bytes and the IV is AesKeys.HEX_DIGITS's bytes. encrypt and decrypt wrap
 * the private byte helpers and turn any failure into null. HEX_DIGITS also supplies the digits for
 * toHex, which generateRandomHex uses.
 */
package com.cybetra.yami.common.utils;

import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.cybetra.yami.config.constants.AesKeys;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.Provider;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtil {

    private static final String AES_ALGORITHM = "AES";
    private static final String CIPHER_TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final String PRNG_ALGORITHM = "SHA1PRNG";
    private final static Charset CHARSET = StandardCharsets.UTF_8;

    public static class CryptoProvider extends Provider {
        /**
         * Creates a Provider that supplies the Harmony SHA1PRNG SecureRandom implementation.
         */
        public CryptoProvider() {
            super("Crypto", 1.0, "HARMONY (SHA1 digest; SecureRandom; SHA1withDSA signature)");
            put("SecureRandom.SHA1PRNG", "org.apache.harmony.security.provider.crypto.SHA1PRNG_SecureRandomImpl");
            put("SecureRandom.SHA1PRNG ImplementedIn", "Software");
        }

    }

    /**
     * Returns 40 hex characters built from 20 random bytes, or null if SHA1PRNG cannot be
     * obtained.
     */
    public static String generateRandomHex() {
        try {
            SecureRandom rand = SecureRandom.getInstance(AesUtil.PRNG_ALGORITHM);
            byte[] randBytes = new byte[20];
            rand.nextBytes(randBytes);
            return AesUtil.toHex(randBytes);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Seeds a SHA1PRNG, taken from CryptoProvider on API 17 and above, and has a KeyGenerator draw
     * a 128-bit key from it, returning 16 bytes.
     */
    private static byte[] generateAesKey(byte[] seed) throws Exception {
        KeyGenerator keyGen = KeyGenerator.getInstance(AES_ALGORITHM);

        int SDK_INT = android.os.Build.VERSION.SDK_INT;
        SecureRandom rand;
        if (SDK_INT >= 17) {
            rand = SecureRandom.getInstance(PRNG_ALGORITHM, new CryptoProvider());
        } else {
            rand = SecureRandom.getInstance(PRNG_ALGORITHM);
        }
        rand.setSeed(seed);
        keyGen.init(128, rand);
        return keyGen.generateKey().getEncoded();
    }

    /**
     * Null or empty input comes back unchanged; bad Base64, a wrong key or a padding mismatch all
     * yield null.
     */
    public static String decrypt(String data) {
        if (TextUtils.isEmpty(data)) return data;
        try {
            byte[] aes = Base64.decode(data, Base64.DEFAULT);

            byte[] decryptedBytes = decryptBytes(AesKeys.AES_KEY, aes); //使用Base解密后的字节数组
            return new String(decryptedBytes, CHARSET);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String encrypt(String data) {
        if (TextUtils.isEmpty(data)) return data;
        try {
            // Example: "abc" is 3 bytes, padded to one 16-byte block, which Base64.DEFAULT encodes
            // as 24 characters plus a line break.
            byte[] encryptBytes = encryptBytes(AesKeys.AES_KEY, data.getBytes(CHARSET));
            return new String(Base64.encode(encryptBytes, Base64.DEFAULT));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static byte[] decryptBytes(String seed, byte[] dataBytes) throws Exception {
        // The key string's UTF-8 bytes are the AES key as they stand, so they must number 16, 24
        // or 32; the IV must be 16 bytes, and both must match encryptBytes for round trips.
        SecretKeySpec secKey = new SecretKeySpec(seed.getBytes(CHARSET), AES_ALGORITHM);
        Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
        IvParameterSpec iv = new IvParameterSpec(AesKeys.HEX_DIGITS.getBytes());
        cipher.init(Cipher.DECRYPT_MODE, secKey, iv);
        return cipher.doFinal(dataBytes);
    }

    private static byte[] encryptBytes(String seed, byte[] dataBytes) throws Exception {
        SecretKeySpec secKey = new SecretKeySpec(seed.getBytes(CHARSET), AES_ALGORITHM);
        Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
        IvParameterSpec iv = new IvParameterSpec(AesKeys.HEX_DIGITS.getBytes());
        cipher.init(Cipher.ENCRYPT_MODE, secKey, iv);
        return cipher.doFinal(dataBytes);
    }


    public static String toHex(byte[] buf) {
        // Null gives an empty string; each byte adds two characters, high nibble first.
        if (buf == null) {
            return "";
        }
        StringBuffer result = new StringBuffer(2 * buf.length);
        for (int i = 0; i < buf.length; i++) {
            appendHexByte(result, buf[i]);
        }
        return result.toString();
    }

    private static void appendHexByte(StringBuffer buf, byte b) {
        // The & 0xf masks are needed because >> sign-extends negative bytes: 0xFF (-1) gives index
        // 15 for both nibbles, 0x3A gives 3 then 10.
        buf.append(AesKeys.HEX_DIGITS.charAt((b >> 4) & 0xf)).append(AesKeys.HEX_DIGITS.charAt(b & 0xf));
    }
}
