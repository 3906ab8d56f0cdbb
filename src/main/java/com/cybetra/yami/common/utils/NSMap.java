/*
 * Fluent wrapper around a string-to-string HashMap: create() starts it empty, put() returns the
 * same instance for chaining, and get() hands back the live map itself.
 */
package com.cybetra.yami.common.utils;

import com.cybetra.yami.common.base.BaseBean;

import java.util.HashMap;

public class NSMap extends BaseBean {

    private HashMap<String, String> extMap = new HashMap<>();

    private NSMap() {
        extMap.clear();
    }

    public static NSMap create() {
        return new NSMap();
    }

    public HashMap<String, String> get() {
        return extMap;
    }

    public NSMap put(String key, String value) {
        extMap.put(key, value);
        return this;
    }
}
