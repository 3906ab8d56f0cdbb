/*
 * Decrypts Base64 text with DES, using a key built from a password string, and turns the plain
 * bytes back into a UTF-8 string. decryptString decodes the Base64, passes the bytes to
 * decryptDes, and falls back to the input whenever anything fails.
 */
package com.cybetra.yami.common.utils;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class DesUtils {

    /**
     * DES 解密 Base64 编码的字符串，失败时返回原字符串
     *
     * @param from
     * @param key
     * @return
     */
    public static String decryptString(String from, String key) {
        // Starts as the input, so null, empty or undecryptable text comes back unchanged after the
        // exception is printed.
        String result = from;
        try {
            if (from != null && from.length() > 0) {

                byte[] b = decryptDes(Base64Utils.decodeToBytes(from), key);
                result = new String(b, "UTF-8");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    private static byte[] decryptDes(byte[] src, String password) throws Exception {
        try {
            // create a SecretKeyFactory object
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            // create a secret key
            byte keyContent[] = password.getBytes();
            DESKeySpec keySpec = new DESKeySpec(keyContent);
            SecretKey secureKey = keyFactory.generateSecret(keySpec);

            // "DES" with no mode or padding uses the provider's default transformation, so the
            // ciphertext must have been made with the same defaults.
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secureKey);
            // 解密数据
            byte[] cleartext = cipher.doFinal(src);
            return cleartext;
        } catch (Exception e) {
            throw e;
        }
    }
}
