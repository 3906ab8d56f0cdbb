package com.cybetra.yami.ui.home.bean;

import java.io.Serializable;

/**
 * A home plate title: key 1 heartbeat, 2 party, 3 and on the other plates.
 */
public class HomePlatesBean implements Serializable {
    private int key;
    private String value;

    public int getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
