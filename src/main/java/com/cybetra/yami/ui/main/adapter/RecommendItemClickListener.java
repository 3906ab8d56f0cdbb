package com.cybetra.yami.ui.main.adapter;

import android.text.TextUtils;
import android.view.View;

import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomCheckActivity;
import com.cybetra.yami.ui.home.bean.LiveRoomBean;

/** The party recommend block of the second live list, one of its rooms in its row: enters the party room; no id, nothing. */
class RecommendItemClickListener implements View.OnClickListener {
    final LiveRoomSecondListAdapter adapter;
    final LiveRoomBean room;

    RecommendItemClickListener(LiveRoomSecondListAdapter adapter, LiveRoomBean room) {
        this.adapter = adapter;
        this.room = room;
    }

    @Override
    public void onClick(View v) {
        if (!TextUtils.isEmpty(room.roomId)) {
            ChatRoomCheckActivity.start(v.getContext(), room.roomId, "home_page");
        }
    }
}
