package com.cybetra.yami.ui.home.utils.view;

import com.cybetra.yami.ui.home.bean.LiveRoomBean;

/**
 * Told which room card of a room list was tapped.
 */
public interface RoomClickListener {
    void onRoomClick(LiveRoomBean room);
}
