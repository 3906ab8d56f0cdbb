/*
 * Request body for an audio risk check. It extends BaseParameter's key, app id and type with an
 * id, a callback string, an AudioData block describing the audio and the people in the session,
 * and a CallbackParam block. All fields are public and are set directly.
 */
package com.cybetra.yami.common.fengkong.entity.request;

import java.io.Serializable;

public class AudioParameter extends BaseParameter{

    public String btId;
    public String callback;
    /**
     * The whole request is Serializable through BaseParameter, so each nested type used as a field
     * also implements Serializable; otherwise Java serialization would fail on that field.
     */
    public AudioData data;
    public CallbackParam callbackParam;

    public static class AudioData implements Serializable {

        public String role;
        public String channel;
        public String room;
        public String deviceId;
        public String customerId;
        public String tokenId;
        public String receiveTokenId;
        public String nickname;
        public String ip;
        public String url;
        /**
         * 音频字符串内容
         */
        public String content;
        /**
         * 字符串格式，精度为毫秒级
         */
        public String timestamp;
        /**
         * Sample rate and channel count are ints, while the format name is a String.
         */
        public FormatInfoParam formatInfo;


    }
    public static class FormatInfoParam implements Serializable{
        /**
         * 采样率
         */
        public int rate;
        /**
         * 声道
         */
        public int track;
        /**
         * 格式
         */
        public String format;
    }


    public static class CallbackParam implements Serializable {
        public String url;
        public String tokenId;
        public String customerId;
    }
}
