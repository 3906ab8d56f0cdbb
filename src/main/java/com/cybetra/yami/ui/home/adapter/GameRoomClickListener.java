/*
 * Carries the position and GameRoomBean captured when a room row was bound. On a tap it passes
 * them to the GameRoomAdapter's listener if one is set. The position is not read again, so it is
 * the row's place at bind time.
 */
package com.cybetra.yami.ui.home.adapter;

import android.view.View;

import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.ui.home.bean.GameRoomBean;

class GameRoomClickListener extends DebouncedClickListener {
    final GameRoomAdapter adapter;
    final int position;
    final GameRoomBean room;

    GameRoomClickListener(GameRoomAdapter adapter, int position, GameRoomBean room) {
        this.adapter = adapter;
        this.position = position;
        this.room = room;
    }

    @Override
    protected void onSafeClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onRoomClick(position, room);
        }
    }
}
