/*
 * Click handler for a card's cross-room PK picture. A tap enters the opponent's room: it starts
 * ChatRoomCheckActivity with pkTargetRoom's roomId and the adapter's pageTag as the source.
 */
package com.cybetra.yami.ui.home.adapter.newhomechatroom;

import android.text.TextUtils;
import android.view.View;

import com.cybetra.yami.common.utils.ClickUtils;
import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomCheckActivity;
import com.cybetra.yami.ui.home.bean.LiveRoomBean;

/** A tap on the cross-room PK picture of a card enters the opponent's room. */
class PkTargetRoomClickListener implements View.OnClickListener {
    final HotChatRoomSecondAdapter adapter;
    final LiveRoomBean room;

    PkTargetRoomClickListener(HotChatRoomSecondAdapter adapter, LiveRoomBean room) {
        this.adapter = adapter;
        this.room = room;
    }

    @Override
    public void onClick(View v) {
        // The tap is dropped if it comes too fast, if the room has no PK target, or if that
        // target's id is empty. The null check runs before roomId is read.
        if (ClickUtils.isFastClick() || room.pkTargetRoom == null || TextUtils.isEmpty(room.pkTargetRoom.roomId)) {
            return;
        }
        // The source is read from the adapter at tap time, not when the listener is built.
        ChatRoomCheckActivity.start(v.getContext(), room.pkTargetRoom.roomId, adapter.pageTag);
    }
}
