/*
 * Builds an HMAC-SHA256 request signature. The URL path is followed by requestMethod, timestamp,
 * the original query parameters sorted as whole "key=value" strings, and appSecret. That text is
 * hashed with the app secret as key and returned as uppercase hex.
 */
package com.cybetra.yami.ui.live.utils;

import android.os.Build;

import com.quatatec.plus.statistic.debug.EnvironmentConfig;
import com.cybetra.yami.common.utils.LogUtils;

import androidx.annotation.RequiresApi;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class RequestSigner {

    public static String APP_SECRET = EnvironmentConfig.clientSecret;
    private long timeout = 10 * 1000;
    private String method;
    private String url;
    private long timestamp;
    private Map<String, String> headers;
    private String body;
    private String token;
    private static final long DEFAULT_TIMEOUT = 10 * 1000;

    @RequiresApi(api = Build.VERSION_CODES.N)
    public static Map<String, Object> newParamMap() {
        return new HashMap<>(32);
    }

    public static String hmacSha256Hex(String key, String secret) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            byte[] secretByte = secret.getBytes("UTF-8");
            mac.init(new SecretKeySpec(secretByte, 0,
                    secretByte.length, "HmacSHA256"));
            byte[] digest = mac.doFinal(key.getBytes("UTF-8"));
            final StringBuffer sb = new StringBuffer();
            for (byte b : digest) {
                // OR-ing with 0x100 forces three hex digits, so taking characters 1 to 3 keeps the
                // leading zero: byte 0x0A becomes "10a" and "0a" is appended.
                String shaHex = Integer.toHexString(b & 0xFF | 0x100);
                sb.append(shaHex, 1, 3);
            }
            // A 32-byte digest yields 64 uppercase hex characters.
            return sb.toString().toUpperCase();
        } catch (Exception exception) {
            // Wraps the checked exceptions from Mac lookup, key init and UTF-8 encoding in an
            // unchecked exception.
            throw new RuntimeException("通过HmacSHA256进行哈希出现异常：" + exception.getMessage());
        }
    }

    public static String sortAndJoinParams(String queryString) {
        // A single parameter is returned as is. Sorting is plain string order over whole pieces,
        // so "b=2&a=1" becomes "a=1&b=2" and "a=10" sorts before "a=2".
        if (!queryString.contains("&")) {
            return queryString;
        }
        List<String> kvArray = Arrays.asList(queryString.split("&"));
        Collections.sort(kvArray);
        String sb = "";
        for (String s : kvArray) {
            sb += s + "&";
        }
        sb = sb.substring(0, sb.length() - 1);
        return sb;
    }

    public static String buildSignedUrl(String timestamp, String url, String method) {
        StringBuilder builder;
        if (url.contains("?")) {
            builder = new StringBuilder(url.split("[?]")[0]);
            builder.append("?requestMethod=").append(method.toUpperCase());
            builder.append("&timestamp=").append(timestamp);
            builder.append("&").append(sortAndJoinParams(url.split("[?]")[1]));
            builder.append("&");
        } else {
            builder = new StringBuilder(url);
            builder.append("?requestMethod=").append(method.toUpperCase());
            builder.append("&timestamp=").append(timestamp);
            builder.append("&");
        }

        builder.append("appSecret=");
        // 日志中不输出密钥
        String maskedSignUrl = builder.toString() + "***";
        builder.append(APP_SECRET);
        String toSignUrl = builder.toString();
        LogUtils.debug("哈希前的内容:"+maskedSignUrl);
        // The secret serves both as the HMAC key and as part of the signed text.
        String signUrl = hmacSha256Hex(toSignUrl, APP_SECRET);
        LogUtils.debug("哈希后的签名:"+signUrl);

        return signUrl;
    }

}
