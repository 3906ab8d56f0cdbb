package com.cybetra.yami.ui.main.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomCheckActivity;
import com.cybetra.yami.ui.home.bean.LiveRoomBean;

/**
 * A tapped party room card: opens the room through ChatRoomCheckActivity, then tells the adapter's
 * room callback and action listener. A room without an id does nothing.
 */
class PartyItemClickListener implements View.OnClickListener {
    final PartyRoomListAdapter adapter;
    final LiveRoomBean item;
    final BaseViewHolder helper;

    PartyItemClickListener(PartyRoomListAdapter adapter, LiveRoomBean item, BaseViewHolder helper) {
        this.adapter = adapter;
        this.item = item;
        this.helper = helper;
    }

    @Override
    public void onClick(View v) {
        if (item == null || TextUtils.isEmpty(item.roomId)) {
            return;
        }
        ChatRoomCheckActivity.start(adapter.context, item.roomId, adapter.pageTag);
        if (adapter.viewCallback != null) {
            adapter.viewCallback.onRoomClick(item);
        }
        if (adapter.listener != null) {
            adapter.listener.onItemAction();
        }
    }
}
