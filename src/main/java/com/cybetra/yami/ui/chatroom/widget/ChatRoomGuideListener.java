/*
 * Posts an event when a guide overlay is shown in the chat room header; removing the overlay does
 * nothing.
 */
package com.cybetra.yami.ui.chatroom.widget;

import com.app.hubert.guide.core.Controller;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.app.hubert.guide.listener.OnGuideChangedListener;

class ChatRoomGuideListener implements OnGuideChangedListener {
    final ChatRoomHeadView headView;

    ChatRoomGuideListener(ChatRoomHeadView headView) {
        this.headView = headView;
    }

    @Override
    public void onShowed(Controller controller) {
        EventBusUtils.post("on_guide_chat_room", Integer.valueOf(1));
    }

    @Override
    public void onRemoved(Controller controller) {
    }
}
