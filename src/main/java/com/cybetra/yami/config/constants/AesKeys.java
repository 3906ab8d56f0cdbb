package com.cybetra.yami.config.constants;

/**
 * The values AesUtil works with. The key is shared with the server, so it is not kept in the app:
 * it comes from the setting "yami.aesKey" (a system property, as the other server settings of
 * EnvironmentConfig), empty by default; with no key, decrypting and encrypting fail and AesUtil
 * answers null.
 */
public class AesKeys {

    /** The hex alphabet, indexed by nibble; its 16 bytes are also the decrypting IV. */
    public static final String HEX_DIGITS = "0123456789ABCDEF";

    public static final String AES_KEY = System.getProperty("yami.aesKey", "");
}
