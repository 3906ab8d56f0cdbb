package com.cybetra.yami.ui.home.adapter;

import android.view.View;

import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomCheckActivity;
import com.cybetra.yami.ui.home.bean.LiveRoomBean;

/** Opens the tapped party room of today's recommendations. Quick repeat taps are dropped. */
class PartyItemClickListener implements View.OnClickListener {
    final HomeTodayRecommendPartyAdapter adapter;
    final LiveRoomBean bean;
    final int position;

    PartyItemClickListener(HomeTodayRecommendPartyAdapter adapter, LiveRoomBean bean, int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (!CommonUtils.isQuickTap()) {
            ChatRoomCheckActivity.start(v.getContext(), bean.roomId, "home");
        }
    }
}
