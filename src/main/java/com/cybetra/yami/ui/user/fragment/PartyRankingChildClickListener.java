/*
 * Opens ChatRoomActivity for the room of the ranking row whose child was tapped.
 */
package com.cybetra.yami.ui.user.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomActivity;
import com.cybetra.yami.ui.live.model.HourRankVO;

/**
 * A tapped child of a ranking row opens that row's room.
 */
class PartyRankingChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final PartyChatRoomRankingListFragment fragment;

    PartyRankingChildClickListener(PartyChatRoomRankingListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is read from the fragment's rankingAdapter rather than from the adapter passed
        // in, so both must be the same list for the position to match.
        HourRankVO hourRankVO = fragment.rankingAdapter.getItem(position);
        // If no row is found there, nothing is opened.
        if (hourRankVO != null) {
            ChatRoomActivity.start(fragment.context, hourRankVO.getRoomId());
        }
    }
}
