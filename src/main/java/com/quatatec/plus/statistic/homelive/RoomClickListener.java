/*
 * Handles a tap on a party room row. It notifies the adapter's roomClickListener if one is set,
 * then opens the room check screen with the room id and "home_party_page" as source. Last it sends
 * a tracking event, whose name and page depend on matchType (1 for message match, otherwise detail
 * match), carrying the sort id and title, the 1-based position and the room id.
 */
package com.quatatec.plus.statistic.homelive;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomCheckActivity;
import com.cybetra.yami.ui.home.bean.LiveRoomBean;

class RoomClickListener implements View.OnClickListener {

    final PartyRoomAdapter partyRoomAdapter;

    final LiveRoomBean item;

    final BaseViewHolder baseViewHolder;

    RoomClickListener(PartyRoomAdapter partyRoomAdapter, LiveRoomBean item, BaseViewHolder baseViewHolder) {
        this.partyRoomAdapter = partyRoomAdapter;
        this.item = item;
        this.baseViewHolder = baseViewHolder;
    }

    @Override
    public void onClick(View v) {
        if (partyRoomAdapter.roomClickListener != null) {
            // 通知监听者，房间被点击
            partyRoomAdapter.roomClickListener.onRoomClicked();
        }
        // 进入房间
        ChatRoomCheckActivity.start(partyRoomAdapter.mContext, item.roomId + "", "home_party_page");
        if (partyRoomAdapter.matchType == 1) {
            // Position is read at click time, so it reflects where the row is now.
            TrackingHelper.trackClickEventWithMap("hot_fail_message_match_click", "\u5339\u914d\u5931\u8d25\u70b9\u51fb\u70ed\u95e8\u6d3e\u5bf9", "home_page", "message_matching_page", NSMap.create()
                    .put("sort_id", partyRoomAdapter.sortId)
                    .put("sort_title", partyRoomAdapter.sortTitle)
                    .put("location_id", (baseViewHolder.getAdapterPosition() + 1) + "")
                    .put("room_id", item.roomId)
                    .get());
        } else {
            TrackingHelper.trackClickEventWithMap("hot_fail_detail_match_click", "\u5339\u914d\u5931\u8d25\u70b9\u51fb\u70ed\u95e8\u6d3e\u5bf9", "home_page", "fail_detail_match_page", NSMap.create()
                    .put("sort_id", partyRoomAdapter.sortId)
                    .put("sort_title", partyRoomAdapter.sortTitle)
                    .put("location_id", (baseViewHolder.getAdapterPosition() + 1) + "")
                    .put("room_id", item.roomId)
                    .get());
        }
    }
}
