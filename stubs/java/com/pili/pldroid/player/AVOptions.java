// Stand-in for PLDroidPlayer (com.pili.pldroid.player; not served; a player): named player settings (timeout, codec, live streaming, ...).
package com.pili.pldroid.player;

import java.util.HashMap;
import java.util.Map;

public class AVOptions {
    private final Map<String, Object> options = new HashMap<>();

    public void setInteger(String key, int value) {
        options.put(key, value);
    }

    public void setString(String key, String value) {
        options.put(key, value);
    }

    public int getInteger(String key, int defaultValue) {
        Object value = options.get(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    public boolean containsKey(String key) {
        return options.containsKey(key);
    }
}
