package com.cybetra.yami.ui.chatroom.view;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

/**
 * Ends the lucky reward at the head of GiftAndMarqueeView's luckRewardQueue: the next one waiting
 * plays its light, or, with none left, the reward area is hidden.
 */
class GiftHandler extends Handler {
    static final int MSG_LUCK_END = 1;

    final GiftAndMarqueeView view;

    GiftHandler(GiftAndMarqueeView view, Looper looper) {
        super(looper);
        this.view = view;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != MSG_LUCK_END) return;
        view.luckRewardQueue.poll();
        view.image1.setVisibility(View.GONE);
        view.image2.setVisibility(View.GONE);
        view.image3.setVisibility(View.GONE);
        if (!view.luckRewardQueue.isEmpty()) {
            view.showLuckLight(view.luckRewardQueue.peek());
        } else if (view.luckRelatRoot != null) {
            view.luckRelatRoot.setVisibility(View.GONE);
        }
    }
}
