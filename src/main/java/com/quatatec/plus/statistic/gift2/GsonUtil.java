/*
 * Static helpers that convert between JSON text and objects, each with a new default Gson. The
 * parse methods catch only JsonSyntaxException, log it, and return a fallback instead of throwing:
 * null for single objects, or an empty list for fromJsonList. Other Gson exceptions still
 * propagate.
 */
package com.quatatec.plus.statistic.gift2;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GsonUtil {
    private static final String TAG = "GsonUtil";

    /**
     * String 转 对象T
     */
    public static <T> T fromJson(String json, Class<T> cls) {
        T t = null;
        try {
            Gson gson = new Gson();
            t = gson.fromJson(json, cls);
        } catch (JsonSyntaxException e) {
            Log.e(TAG, e.getMessage());
        }
        return t;
    }

    /**
     * String 转 数组T
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> fromJsonList(String json, Type type) {
        // This stays the empty list only if parsing throws. If Gson returns null, for example for
        // null input, that null is returned.
        List<T> lst = new ArrayList<>();
        try {
            Gson gson = new Gson();
            lst = gson.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            Log.e(TAG, e.getMessage());
        }
        return lst;
    }

    /**
     * String 转 对象T
     */
    public static <T> T fromJsonType(String json, Type type) {
        T t = null;
        try {
            Gson gson = new Gson();
            t = gson.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            Log.e(TAG, e.getMessage());
        }
        return t;
    }

    /**
     * 对象转String
     */
    public static String toJson(Object object) {
        // Gson writes a null object as the text "null" rather than failing.
        Gson gson = new Gson();
        return gson.toJson(object);
    }
}
