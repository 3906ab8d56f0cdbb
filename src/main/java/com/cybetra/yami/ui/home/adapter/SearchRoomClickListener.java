/*
 * Opens the chat-room check screen for a searched chat room when its row is tapped, passing the
 * bean's roomId and the fixed source tag "search_page".
 */
package com.cybetra.yami.ui.home.adapter;

import android.view.View;

import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomCheckActivity;
import com.cybetra.yami.ui.home.bean.SearchUserBean;

class SearchRoomClickListener implements View.OnClickListener {
    final SerachUserAdapter adapter;
    final SearchUserBean bean;

    SearchRoomClickListener(SerachUserAdapter adapter, SearchUserBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        ChatRoomCheckActivity.start(adapter.context, bean.roomId, "search_page");
    }
}
