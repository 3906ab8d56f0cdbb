package com.cybetra.yami.ui.home.adapter.newhomechatroom;

import android.text.TextUtils;
import android.view.View;

import com.cybetra.yami.ui.home.bean.EventMainEnt;
import com.cybetra.yami.ui.home.bean.LiveRoomBean;
import com.quatatec.lib_component_common.util.EventBusHelper;

/** A tap on a card's room type moves the hall to that category, as the live cards do. */
class LiveTypeClickListener implements View.OnClickListener {
    final HotChatRoomSecondAdapter adapter;
    final LiveRoomBean room;

    LiveTypeClickListener(HotChatRoomSecondAdapter adapter, LiveRoomBean room) {
        this.adapter = adapter;
        this.room = room;
    }

    @Override
    public void onClick(View v) {
        if (!TextUtils.isEmpty(room.liveTypeId)) {
            EventMainEnt eventEnt = new EventMainEnt();
            eventEnt.setType(1);
            eventEnt.setLiveTypeId(room.liveTypeId);
            EventBusHelper.post("EVENT_MAIN_ENT_START", eventEnt);
        }
    }
}
