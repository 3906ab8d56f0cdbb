/*
 * Handles a tap on a row of the BanChatListPopupView list. The row's UserCardInfoBean is taken
 * from the owner's adapter by position, sent as message 1001 to the owner's handler, and then the
 * popup is dismissed.
 */
package com.cybetra.yami.ui.live.view;

import android.os.Message;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cybetra.yami.ui.live.model.UserCardInfoBean;

class UserCardClickListener implements BaseQuickAdapter.OnItemClickListener {
    final BanChatListPopupView owner;

    UserCardClickListener(BanChatListPopupView owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        UserCardInfoBean bean = (UserCardInfoBean) owner.adapter.getData().get(position);
        // Message.obtain reuses a pooled message, and sendMessage only queues it, so the handler
        // processes it later on its looper.
        Message message = Message.obtain();
        message.what = 1001;
        message.obj = bean;
        owner.handler.sendMessage(message);
        owner.dismiss();
    }
}
