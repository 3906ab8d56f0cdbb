package com.cybetra.yami.ui.chatroom.view.view;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

/**
 * Ends the reward at the head of LuckGiftView's queue: the next one waiting plays its light
 * (showReward), or, with none left, the view is cleared and hidden.
 */
class LuckGiftHandler extends Handler {
    static final int MSG_REWARD_END = 1;

    final LuckGiftView view;

    LuckGiftHandler(LuckGiftView view, Looper looper) {
        super(looper);
        this.view = view;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != MSG_REWARD_END) return;
        view.rewardQueue.poll();
        view.image1.setVisibility(View.GONE);
        view.image2.setVisibility(View.GONE);
        view.image3.setVisibility(View.GONE);
        if (!view.rewardQueue.isEmpty()) {
            view.showReward(view.rewardQueue.peek());
        } else {
            view.clearAll();
            view.setVisibility(View.GONE);
        }
    }
}
