/*
 * Click handler for a hot chat room card. The room is fixed at construction, and a tap starts
 * ChatRoomCheckActivity with the room's id and the adapter's pageName as the source.
 */
package com.cybetra.yami.ui.home.adapter.newhomechatroom;

import android.text.TextUtils;
import android.view.View;

import com.cybetra.yami.common.utils.ClickUtils;
import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomCheckActivity;
import com.cybetra.yami.ui.home.bean.LiveRoomBean;

/** A tap on a hot chat room card enters the room. */
class RoomClickListener implements View.OnClickListener {
    final HotChatRoomAdapter adapter;
    final LiveRoomBean room;
    final int position;

    RoomClickListener(HotChatRoomAdapter adapter, LiveRoomBean room, int position) {
        this.adapter = adapter;
        this.room = room;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // A fast repeat tap, a null room or an empty room id ends the tap. The null check comes
        // before roomId is read.
        if (ClickUtils.isFastClick() || room == null || TextUtils.isEmpty(room.roomId)) {
            return;
        }
        // pageName is read from the adapter when the tap happens.
        ChatRoomCheckActivity.start(v.getContext(), room.roomId, adapter.pageName);
    }
}
