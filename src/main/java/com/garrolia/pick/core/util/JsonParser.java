package com.garrolia.pick.core.util;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/** Reads json text into beans; text that isn't json of the class gives null. */
public class JsonParser {
    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> classOfT) {
        try {
            return GSON.fromJson(json, classOfT);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
