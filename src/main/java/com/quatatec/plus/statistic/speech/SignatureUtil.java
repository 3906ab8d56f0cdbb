/*
 * Computes an HMAC-SHA256 over the decimal id followed by the decimal time, keyed with appKey, and
 * returns it as 64 lowercase hex characters, two per byte.
 */
package com.quatatec.plus.statistic.speech;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Formatter;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * HmacSHA256 签名，结果为十六进制字符串
 */

public class SignatureUtil {

    public static String sign(int secondaryPort, String appKey, Long networkTime) throws NoSuchAlgorithmException, InvalidKeyException {
        // For example, id 7 and time 1000 give the message "71000"; no separator is inserted.
        String message = secondaryPort + Long.toString(networkTime);
        SecretKeySpec signingKey = new SecretKeySpec(appKey.getBytes(), "HmacSHA256");
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(signingKey);
        byte[] rawHmac = mac.doFinal(message.getBytes());
        Formatter formatter = new Formatter();
        for (byte b : rawHmac) {
            formatter.format("%02x", b);
        }
        return formatter.toString();
    }
}
