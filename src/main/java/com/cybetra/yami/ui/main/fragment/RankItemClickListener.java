/*
 * Each entry of the rank strip gets its own listener that holds that entry's bean. A tap starts
 * ChatRoomCheckActivity with the bean's room id and an empty third argument.
 */
package com.cybetra.yami.ui.main.fragment;

import android.text.TextUtils;
import android.view.View;

import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomCheckActivity;
import com.cybetra.yami.ui.user.bean.PeakRankListBean;

/**
 * A party room of MainPartySecondFragment's rank strip: a tap enters the room.
 */
class RankItemClickListener implements View.OnClickListener {
    final MainPartySecondFragment fragment;
    final PeakRankListBean bean;

    RankItemClickListener(MainPartySecondFragment fragment, PeakRankListBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // An entry with no room id does nothing on tap.
        if (!TextUtils.isEmpty(bean.roomId)) {
            ChatRoomCheckActivity.start(v.getContext(), bean.roomId, "");
        }
    }
}
