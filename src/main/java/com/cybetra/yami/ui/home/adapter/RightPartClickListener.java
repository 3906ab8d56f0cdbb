package com.cybetra.yami.ui.home.adapter;

import android.view.View;

import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomCheckActivity;

/** The second recommended party room of HomeRecommendAdapter: opens it. */
class RightPartClickListener implements View.OnClickListener {
    final HomeRecommendAdapter adapter;

    RightPartClickListener(HomeRecommendAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        ChatRoomCheckActivity.start(adapter.context, adapter.recommend.getParty().get(1).roomId, "home_page");
    }
}
