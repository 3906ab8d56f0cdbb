package com.cybetra.yami.ui.chatroom.widget;

import com.app.hubert.guide.core.Controller;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.guide.GuideListener;

class ChatRoomGuideListener implements GuideListener {
    final ChatRoomHeadView headView;

    ChatRoomGuideListener(ChatRoomHeadView headView) {
        this.headView = headView;
    }

    /**
     * Each time the guide is shown, posts the chat room guide event with value 1; dismissal posts
     * nothing.
     */
    @Override
    public void onShown(Controller controller) {
        EventBusUtils.post2("on_guide_chat_room", Integer.valueOf(1));
    }

    @Override
    public void onDismiss(Controller controller) {
    }
}
