/*
 * Converts between JSON and objects with one shared Gson instance, which Gson supports because it
 * is thread-safe. Transient fields are left out both ways.
 */
package com.quatatec.lib_component_common.util;

import com.google.gson.Gson;

/**
 * json 与对象互转 (gson)
 */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
