// Stand-in for PLDroidPlayer (com.pili.pldroid.player; not served; a player): named player settings (timeout, codec,
// live streaming, ...); the stand-in players keep them but need none.
package com.pili.pldroid.player;

import java.util.HashMap;
import java.util.Map;

public class AVOptions {
    private final Map<String, Integer> options = new HashMap<>();

    public void setInteger(String key, int value) {
        options.put(key, value);
    }
}
