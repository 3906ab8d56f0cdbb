/*
 * Handles taps in a PartBannerAdapter page's room list: the tapped item is cast to LiveRoomBean
 * and its room id, as text, goes to ChatRoomCheckActivity with the home_page source tag.
 */
package com.cybetra.yami.ui.main.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomCheckActivity;
import com.cybetra.yami.ui.home.bean.LiveRoomBean;

/** Opens the tapped room of a banner page. */
class BannerItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final PartBannerAdapter owner;

    BannerItemClickListener(PartBannerAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        LiveRoomBean room = (LiveRoomBean) adapter.getItem(position);
        // A null item, such as for a position outside the data, leaves the tap ignored.
        if (room != null) {
            ChatRoomCheckActivity.start(view.getContext(), room.roomId + "", "home_page");
        }
    }
}
