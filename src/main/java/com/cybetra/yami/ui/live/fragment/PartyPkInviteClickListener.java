/*
 * Handles a tap on an invitable collected room. The numeric room id is turned into a string and
 * compared with the fragment's own room id, and a match shows a toast. Otherwise the target's
 * title is stored on the fragment and presenter2.sendPkInvite is called with the fragment's
 * getTimeSetting. A click event is tracked either way.
 */
package com.cybetra.yami.ui.live.fragment;

import android.view.View;

import com.quatatec.plus.statistic.gift2.ToastUtils;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.live.fragment.dialog.PartyPKCollectRoomInfo;

class PartyPkInviteClickListener implements View.OnClickListener {
      final PartyPkCollectAdapter adapter;
      final PartyPKCollectRoomInfo roomInfo;
      PartyPkInviteClickListener(PartyPkCollectAdapter adapter, PartyPKCollectRoomInfo roomInfo){super();this.adapter = adapter;
this.roomInfo = roomInfo;}

            /**
             * The room id becomes text through String.valueOf before the string comparison, so
             * room 1024 matches a fragment roomId of "1024"; a null fragment roomId throws here.
             */
            @Override
            public void onClick(View view) {if (adapter.fragment.roomId.equals(String.valueOf(roomInfo.getRoomId())))
             ToastUtils.show("无法邀请自己");
 else
						{adapter.fragment.targetRoomName = roomInfo.getTitle();
   // 发送 pk 邀请
    adapter.fragment.presenter2.sendPkInvite(AuthSession.getCustomerId(), adapter.fragment.roomId, adapter.fragment.roomName, String.valueOf(roomInfo.getRoomId()), adapter.fragment.getTimeSetting());}
             // Outside the if/else, so the event is logged even when the self-invite toast was
             // shown.
             TrackingHelper.trackClickEvent("invite_friend_click", "邀请好友按钮点击", "party_war_invite_friend_page", "party_war_invite_friend_page");}}
