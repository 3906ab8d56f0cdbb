/*
 * Handles a tap on a party room card from AttentionPartyRoomAdapter. Unless CommonUtils reports a
 * quick repeat tap, it records a tracking event with the room ID. It then starts
 * ChatRoomCheckActivity for that room with "follow_page" as the source.
 */
package com.cybetra.yami.ui.home.adapter.homeattention;

import android.view.View;

import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomCheckActivity;
import com.cybetra.yami.ui.user.bean.MyChatCollectBean;

class PartyClickListener implements View.OnClickListener {

    final MyChatCollectBean bean;
    final AttentionPartyRoomAdapter adapter;
    final View contentView;

    PartyClickListener(AttentionPartyRoomAdapter adapter, MyChatCollectBean bean, View contentView) {

        this.adapter = adapter;
        this.bean = bean;
        this.contentView = contentView;
    }


    public void onClick(View view) {

        if(!CommonUtils.isQuickTap()) {
            TrackingHelper.trackClickEventWithMap("home_focus_party_click","点击关注的派对","home_page","home_focus_page", NSMap.create().put("room_id",""+bean.roomId).get());
            // roomId is turned into a string for the start call, and the card view's own Context
            // launches the screen.
            ChatRoomCheckActivity.start(contentView.getContext(), "" + bean.roomId,"follow_page");
        }
    }


}
