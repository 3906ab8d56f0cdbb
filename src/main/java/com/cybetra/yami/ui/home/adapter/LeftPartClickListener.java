package com.cybetra.yami.ui.home.adapter;

import android.view.View;

import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomCheckActivity;

/** The first recommended party room of HomeRecommendAdapter: opens it. */
class LeftPartClickListener implements View.OnClickListener {
    final HomeRecommendAdapter adapter;

    LeftPartClickListener(HomeRecommendAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        ChatRoomCheckActivity.start(adapter.context, adapter.recommend.getParty().get(0).roomId, "home_page");
    }
}
