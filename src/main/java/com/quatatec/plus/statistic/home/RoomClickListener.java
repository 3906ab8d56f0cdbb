/*
 * Handles taps on one hot chat room row: it opens ChatRoomCheckActivity for that room with the
 * home page as source, then sends a click tracking event carrying the room ID and the row's
 * position.
 */
package com.quatatec.plus.statistic.home;

import android.view.View;

import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomCheckActivity;
import com.cybetra.yami.ui.home.bean.LiveRoomBean;

import org.json.JSONException;
import org.json.JSONObject;

class RoomClickListener extends DebouncedClickListener {
    final LiveRoomBean room;
    final int position;
    final HotChatRoomAdapter adapter;

    /**
     * The room and position are fixed when the row is bound, and HotChatRoomAdapter makes a new
     * instance on every bind.
     */
    RoomClickListener(HotChatRoomAdapter adapter, LiveRoomBean room, int position) {
        this.adapter = adapter;
        this.room = room;
        this.position = position;
    }

    @Override
    protected void onSafeClick(View v) {
        //进入聊天房
        ChatRoomCheckActivity.start(v.getContext(), room.roomId + "", "home_page");
        JSONObject object = new JSONObject();
        try {
            object.put("room_id", room.roomId);
            // The position is stored one-based, so the first row is reported as 1.
            object.put("recommend_position_party", position + 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TrackingHelper.trackClickEventWithExtra("home_recommenfed_party_click", "推荐页派对点击", "home_page", "home_recommenfed_page", object);

    }
}
