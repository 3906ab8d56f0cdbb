package com.cybetra.yami.common.events;

/**
 * Codes of {@link MessageEvent}s.
 */
public class EventCode {
    /** The gift wall's "go and send a gift" button: every screen is closed. */
    public static final int MSG_GIFT_WALL_SEND = 1001;
}
