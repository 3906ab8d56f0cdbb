/*
 * Opens a room when its card is clicked, with DebouncedClickListener deciding when onSafeClick
 * runs. It starts ChatRoomCheckActivity with the room id as a String and "home_page" as the
 * source. It then sends a "today_recommend_click" tracking event whose extra JSON holds the card's
 * position.
 */
package com.cybetra.yami.ui.home.adapter;

import android.view.View;

import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomCheckActivity;
import com.cybetra.yami.ui.home.bean.LiveRoomBean;

import org.json.JSONException;
import org.json.JSONObject;

class RoomClickListener extends DebouncedClickListener {
    final LiveRoomAdapter2 adapter;
    final LiveRoomBean room;
    final int position;

    RoomClickListener(LiveRoomAdapter2 adapter, LiveRoomBean room, int position) {
        this.adapter = adapter;
        this.room = room;
        this.position = position;
    }

    @Override
    protected void onSafeClick(View view) {
        ChatRoomCheckActivity.start(view.getContext(), room.roomId + "", "home_page");
        JSONObject entrance = new JSONObject();
        try {
            // Stored as 1-based, so the first card is reported as 1.
            entrance.put("content_position_id", position + 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TrackingHelper.trackClickEventWithExtra("today_recommend_click", "今日推荐点击",  "home_page", "home_recommenfed_page", entrance);
    }
}
