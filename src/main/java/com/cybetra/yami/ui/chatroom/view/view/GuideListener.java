/*
 * Watches the chat-room guide's lifecycle: showing does nothing, while removal posts the guide
 * event with value 2 through the event bus.
 */
package com.cybetra.yami.ui.chatroom.view.view;

import com.app.hubert.guide.core.Controller;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.app.hubert.guide.listener.OnGuideChangedListener;

class GuideListener implements OnGuideChangedListener {

   final ChatRoomBottomView bottomView;

    GuideListener(ChatRoomBottomView view) {
        bottomView = view;
    }

    @Override
    public void onShowed(Controller controller) {
    }

    @Override
    public void onRemoved(Controller controller) {
        EventBusUtils.post("on_guide_chat_room", 2);
    }
}
