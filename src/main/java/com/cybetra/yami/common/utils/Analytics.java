package com.cybetra.yami.common.utils;

import java.util.HashMap;

/**
 * Click reports of the second live and party lists, sent through EventTracker. The callers name no
 * event id: each report goes out under its method's name, with the key it is given.
 */
public class Analytics {

    public static final Analytics INSTANCE = new Analytics();

    private Analytics() {
    }

    /** A room card was tapped: the key joins the page, the tab, the place and the room id. */
    public void report(String key) {
        send("report", key);
    }

    /** The title of the party recommend block was tapped. */
    public void reportRecommendTitleClick() {
        send("reportRecommendTitleClick", null);
    }

    /** A party room card was tapped: the key joins the list, its title, the place and the room id. */
    public void trackClick(String key) {
        send("trackClick", key);
    }

    private void send(String eventId, String key) {
        HashMap<String, String> extra = new HashMap<>();
        if (key != null) {
            extra.put("key", key);
        }
        EventTracker.trackClickWithParams(eventId, eventId, "home_page", "home_page", extra);
    }
}
