/*
 * Handles a tap on an invitable room row. It rejects inviting one's own room with a toast;
 * otherwise it records the target's title on the fragment and asks presenter2 to send a room
 * invite with the customer id, own room id and name, target room id and PK time setting. A click
 * event is tracked either way.
 */
package com.cybetra.yami.ui.live.fragment;

import android.view.View;

import com.quatatec.plus.statistic.gift2.ToastUtils;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.home.bean.LiveRoomBean;

class LiveRoomInviteClickListener implements View.OnClickListener {
      final LiveRoomInviteAdapter adapter;
      final LiveRoomBean bean;
      LiveRoomInviteClickListener(LiveRoomInviteAdapter adapter, LiveRoomBean bean){super();this.adapter = adapter;
this.bean = bean;}

            /**
             * equals is called on the fragment's roomId, so a null roomId there throws before any
             * branch runs.
             */
            @Override
            public void onClick(View view) {if (adapter.fragment.roomId.equals(bean.roomId))
                ToastUtils.show("无法邀请自己");
 else
						{adapter.fragment.targetRoomName = bean.title;
        adapter.fragment.presenter2.sendInviteToRoom(AuthSession.getCustomerId(), adapter.fragment.roomId, adapter.fragment.roomName, bean.roomId, adapter.fragment.getPkTimeSetting());}
       // This tracking call sits outside the if/else, so it fires for self-invites as well as real
       // ones.
       TrackingHelper.trackClickEvent("invite_friend_click", "邀请好友按钮点击", "party_war_invite_friend_page", "party_war_invite_friend_page");}}
