/*
 * Runs on the given looper and, for a message whose what is 4, calls the balloon view's controller
 * onSendGiftFailed with its percentage, but only while its xtgLayout exists and is not visible.
 */
package com.cybetra.yami.ui.live.im.view;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

class BalloonHandler extends Handler {

    final ChatRoomBalloonView chatRoomBalloonView;

    BalloonHandler(ChatRoomBalloonView chatRoomBalloonView, Looper mainLooper) {
        super(mainLooper);
        this.chatRoomBalloonView = chatRoomBalloonView;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 4) {
            if (chatRoomBalloonView.xtgLayout != null && chatRoomBalloonView.xtgLayout.getVisibility() != View.VISIBLE) {
                chatRoomBalloonView.controller.onSendGiftFailed(chatRoomBalloonView.percentage);
            }
        }
    }
}
