package com.cybetra.yami.common.utils;

import java.util.HashMap;

/**
 * Click reports of the home pages, sent through EventTracker. No event id is named by the callers:
 * each report goes out under its method's name, with the values it is given.
 */
public class ClickTracker {

    public static class StatsTracker {

        /** A recommended room was tapped: its 1-based place on the card and its room id. */
        public static void reportRoomClick(String position, String roomId) {
            HashMap<String, String> extra = new HashMap<>();
            extra.put("position", position);
            extra.put("roomId", roomId);
            EventTracker.trackClickWithParams("reportRoomClick", "reportRoomClick", "home_page", "home_page", extra);
        }

        /** The hot-chat square's headline send button was tapped. */
        public static void reportSendClick() {
            EventTracker.trackClickWithParams("reportSendClick", "reportSendClick", "public_chat_detail_page", "public_chat_detail_page", new HashMap<>());
        }
    }
}
