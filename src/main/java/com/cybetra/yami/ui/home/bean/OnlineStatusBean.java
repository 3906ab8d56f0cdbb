/*
 * Carries a map from string keys to Integer online-status values; a key missing from the map reads
 * back as null.
 */
package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

import java.util.HashMap;

public class OnlineStatusBean extends BaseBean {
    public HashMap<String, Integer> onlineStatus;
}
