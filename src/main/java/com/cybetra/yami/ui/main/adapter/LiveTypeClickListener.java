package com.cybetra.yami.ui.main.adapter;

import android.view.View;

import com.quatatec.lib_component_common.util.EventBusHelper;
import com.cybetra.yami.ui.home.bean.EventMainEnt;
import com.cybetra.yami.ui.home.bean.LiveRoomBean;

/**
 * The type tag of a live card in the second live list: opens the live tab of the card's type, as
 * the list's recommend title opens the party tab (event type 3 is the live page of
 * MainEntertAinmentFragment).
 */
class LiveTypeClickListener implements View.OnClickListener {
    final LiveRoomSecondListAdapter adapter;
    final LiveRoomBean room;

    LiveTypeClickListener(LiveRoomSecondListAdapter adapter, LiveRoomBean room) {
        this.adapter = adapter;
        this.room = room;
    }

    @Override
    public void onClick(View v) {
        EventMainEnt event = new EventMainEnt();
        event.setType(3);
        event.setLiveTypeId(room.liveTypeId);
        EventBusHelper.post("EVENT_MAIN_ENT_LIVE_START", event);
    }
}
