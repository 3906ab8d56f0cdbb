package com.cybetra.yami.ui.home.activity;

import java.io.Serializable;

/**
 * How many people are online for matching.
 */
public class OnLineCountBean implements Serializable {
    public int onlineCount;
}
