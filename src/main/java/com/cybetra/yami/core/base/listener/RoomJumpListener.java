package com.cybetra.yami.core.base.listener;

/** Told when a list opens a room, so that its host (a dialog) can close. */
public interface RoomJumpListener {
    void onClick();
}
