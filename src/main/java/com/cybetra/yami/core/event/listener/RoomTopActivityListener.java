package com.cybetra.yami.core.event.listener;

/**
 * The listener a room hands the top activity strip (RoomTopActivityNewAdapter), which only holds
 * it: no call shows a member of it.
 */
public interface RoomTopActivityListener {
}
