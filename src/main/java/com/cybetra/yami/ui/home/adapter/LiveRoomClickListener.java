package com.cybetra.yami.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.cybetra.yami.ui.live.view.activity.AudienceActivity;

/**
 * A recommended live room row of HomeRecommendAdapter or HomeRecommendSecondAdapter: enters the
 * room (source "9", a list); no id, nothing.
 */
class LiveRoomClickListener implements View.OnClickListener {
    final Context context;
    final String roomId;

    LiveRoomClickListener(HomeRecommendAdapter adapter, String roomId) {
        this.context = adapter.context;
        this.roomId = roomId;
    }

    /** position: the row's place among the card's three live rows; the tap does not depend on it. */
    LiveRoomClickListener(HomeRecommendSecondAdapter adapter, int position, String roomId) {
        this.context = adapter.context;
        this.roomId = roomId;
    }

    @Override
    public void onClick(View v) {
        if (!TextUtils.isEmpty(roomId)) {
            AudienceActivity.start(context, null, roomId, "9");
        }
    }
}
