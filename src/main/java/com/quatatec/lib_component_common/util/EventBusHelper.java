package com.quatatec.lib_component_common.util;

import com.quatatec.plus.statistic.gift2.EventBusUtils;

/**
 * 事件: by tag on the app's event bus (EventBusUtils); an int is a Message for the app's screens (sendMessage)
 */
public class EventBusHelper {

    public static void post(String tag) {
        EventBusUtils.post(tag);
    }

    public static void post(String tag, Object event) {
        EventBusUtils.post(tag, event);
    }

    public static void postEvent(String tag, Object event) {
        post(tag, event);
    }

    public static void post(int what) {
        EventBusUtils.sendMessage(what);
    }

    public static void post(int what, Object object) {
        EventBusUtils.sendMessage(what, object);
    }

    /**
     * Drops the sticky event of the tag. The app's event bus posts none (each event goes only to
     * the subscribers registered then), so there is none to drop.
     */
    public static void removeStickyEvent(String tag) {
    }
}
