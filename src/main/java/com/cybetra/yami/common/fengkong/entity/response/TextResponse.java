/*
 * A text check response whose detail arrives as a raw JSON string, alongside code, message,
 * request id, risk level and score. getDetailEntity parses that string into TextDetail with Gson
 * on each call.
 */
package com.cybetra.yami.common.fengkong.entity.response;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.Serializable;

public class TextResponse implements Serializable {

    public int code;
    public String detail;

    /**
     * Returns null when detail is null or empty. Otherwise it parses the string again on every
     * call with a new Gson instance, so repeated callers should keep the result. Malformed JSON
     * makes Gson throw a JsonSyntaxException instead of returning null.
     */
    public TextDetail getDetailEntity() {
        Gson gson = new Gson();
        TextDetail detail = null;
        if(!TextUtils.isEmpty(this.detail)) {
            detail = gson.fromJson(this.detail, TextDetail.class);
        }
        return detail;
    }
    public static class TextDetail  implements Serializable {

        public String description;
        public String matchedItem;
        public String model;
        public String matchedField;
        public String matchedList;
        /**
         * Held as a String, not a boolean, so callers compare it as text.
         */
        public String isBlackToken;
        public String filteredText;
        public int riskType;
    }

    public String message;
    public String requestId;
    public String riskLevel;
    public int score;
}
