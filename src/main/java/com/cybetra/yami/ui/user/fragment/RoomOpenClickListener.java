/*
 * A click listener fixed to one room id when it is made, so each place needs its own instance.
 */
package com.cybetra.yami.ui.user.fragment;

import android.view.View;

import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomActivity;

/**
 * Opens the room of one of the three header places.
 */
class RoomOpenClickListener implements View.OnClickListener {
    final PartyChatRoomRankingListFragment fragment;
    final String roomId;

    RoomOpenClickListener(PartyChatRoomRankingListFragment fragment, String roomId) {
        this.fragment = fragment;
        this.roomId = roomId;
    }

    @Override
    public void onClick(View v) {
        // Starts ChatRoomActivity with the fragment's context field rather than the clicked view's
        // context.
        ChatRoomActivity.start(fragment.context, roomId);
    }
}
