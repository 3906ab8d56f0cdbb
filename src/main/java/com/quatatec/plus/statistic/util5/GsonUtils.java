/*
 * Thin wrappers around a new Gson instance per call for JSON parsing and serialising. Malformed
 * JSON is logged and turned into a null result, or an empty list for fromJsonList; other Gson
 * exceptions propagate.
 */
package com.quatatec.plus.statistic.util5;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GsonUtils {

    private static final String TAG = "GsonUtil";

    public static <T> T fromJson(String json, Class<T> classOfT) {
        T t = null;
        try {
            t = new Gson().fromJson(json, classOfT);
        } catch (JsonSyntaxException e) {
            Log.e(TAG, e.getMessage());
        }
        return t;
    }

    /**
     * The empty list survives only a JsonSyntaxException; Gson returns null for null or empty
     * input, so callers still need a null check.
     */
    public static <T> List<T> fromJsonList(String json, Type typeOfT) {
        List<T> list = new ArrayList<>();
        try {
            list = new Gson().fromJson(json, typeOfT);
        } catch (JsonSyntaxException e) {
            Log.e(TAG, e.getMessage());
        }
        return list;
    }

    public static <T> T fromJsonType(String json, Type typeOfT) {
        T t = null;
        try {
            t = new Gson().fromJson(json, typeOfT);
        } catch (JsonSyntaxException e) {
            Log.e(TAG, e.getMessage());
        }
        return t;
    }

    public static String toJson(Object src) {
        Gson gson = new Gson();
        return gson.toJson(src);
    }
}
