/*
 * Handles a tap on a whole manager row by posting a what=1001 message that carries the tapped bean
 * to the fragment's handler.
 */
package com.cybetra.yami.ui.chatroom.fragment;

import android.os.Message;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cybetra.yami.ui.live.model.UserCardInfoBean;

class ManageListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final ChatRoomListManageFragment fragment;

    ManageListItemClickListener(ChatRoomListManageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The bean is looked up by position in fragment.adapter, not in the adapter argument, so
        // position must be within that adapter's data.
        UserCardInfoBean item = (UserCardInfoBean)fragment.adapter.getData().get(position);
        Message msg = Message.obtain();
        // 1001 differs from the remove button's code 1, so a row tap and a remove tap stay
        // distinct.
        msg.what = 1001;
        msg.obj = item;
        fragment.handler.sendMessage(msg);
    }
}
