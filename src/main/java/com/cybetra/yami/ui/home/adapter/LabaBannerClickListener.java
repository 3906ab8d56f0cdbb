package com.cybetra.yami.ui.home.adapter;

import android.app.Activity;
import android.view.View;

import com.cybetra.yami.ui.home.hotchat.GiftRankItemBean;
import com.quatatec.plus.statistic.avatar.GameRoomJumper;

/** Opens the room where the gift of this banner page was sent. */
class LabaBannerClickListener implements View.OnClickListener {
    final HomeLabaBannerAdapter adapter;
    final GiftRankItemBean data;

    LabaBannerClickListener(HomeLabaBannerAdapter adapter, GiftRankItemBean data) {
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        if (adapter.context instanceof Activity) {
            GameRoomJumper.openRoom((Activity) adapter.context, data, false);
        }
    }
}
