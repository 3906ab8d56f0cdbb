package com.cybetra.yami.ui.chatroom.view;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

/**
 * RoomGiftSvgaView's work on the main thread: the end of a full-screen gift (onSvgaEnd), and the
 * end of the lucky reward at the head of luckQueue, after which the next one waiting plays its
 * light or, with none left, the reward area is hidden.
 */
class MainThreadHandler extends Handler {
    static final int MSG_SVGA_END = 1;
    static final int MSG_LUCK_END = 2;

    final RoomGiftSvgaView view;

    MainThreadHandler(RoomGiftSvgaView view, Looper looper) {
        super(looper);
        this.view = view;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == MSG_SVGA_END) {
            view.onSvgaEnd();
        } else if (msg.what == MSG_LUCK_END) {
            view.luckQueue.poll();
            view.image1.setVisibility(View.GONE);
            view.image2.setVisibility(View.GONE);
            view.image3.setVisibility(View.GONE);
            if (!view.luckQueue.isEmpty()) {
                view.showLuckGift(view.luckQueue.peek());
            } else if (view.luckRelatRoot != null) {
                view.luckRelatRoot.setVisibility(View.GONE);
            }
        }
    }
}
