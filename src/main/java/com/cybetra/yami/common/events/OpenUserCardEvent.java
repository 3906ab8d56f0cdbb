package com.cybetra.yami.common.events;

/**
 * Asks the room page to open the user card of the user named in the bundle.
 */
public class OpenUserCardEvent extends BaseEvent2 {
}
