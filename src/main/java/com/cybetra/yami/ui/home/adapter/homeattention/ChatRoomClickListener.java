package com.cybetra.yami.ui.home.adapter.homeattention;

import android.view.View;

import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomCheckActivity;
import com.cybetra.yami.ui.user.bean.MyChatCollectBean;

/**
 * Opens the tapped chat room with follow_page as the source.
 */
class ChatRoomClickListener implements View.OnClickListener {

    final AttentionPartyAdapter owner;
    final MyChatCollectBean bean;

    ChatRoomClickListener(AttentionPartyAdapter owner, MyChatCollectBean bean) {
        this.owner = owner;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // The tapped view supplies the context. roomId is turned into
        // text before it is passed on.
        ChatRoomCheckActivity.start(v.getContext(), bean.roomId + "", "follow_page");

    }


}
