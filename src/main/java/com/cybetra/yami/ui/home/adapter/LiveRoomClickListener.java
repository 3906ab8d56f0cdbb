package com.cybetra.yami.ui.home.adapter;

import android.text.TextUtils;
import android.view.View;

import com.cybetra.yami.ui.live.view.activity.AudienceActivity;

/** A recommended live room row of HomeRecommendAdapter: enters the room (source "9", a list); no id, nothing. */
class LiveRoomClickListener implements View.OnClickListener {
    final HomeRecommendAdapter adapter;
    final String roomId;

    LiveRoomClickListener(HomeRecommendAdapter adapter, String roomId) {
        this.adapter = adapter;
        this.roomId = roomId;
    }

    @Override
    public void onClick(View v) {
        if (!TextUtils.isEmpty(roomId)) {
            AudienceActivity.start(adapter.context, null, roomId, "9");
        }
    }
}
