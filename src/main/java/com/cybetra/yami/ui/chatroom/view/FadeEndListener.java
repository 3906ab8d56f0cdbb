package com.cybetra.yami.ui.chatroom.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * The end of one fade of RoomGiftSvgaView.fadeView: image1 in (1) leads to image2's blink (2),
 * that to image3 in (3); after image3 the reward ends a second later (MainThreadHandler). A
 * cancelled fade leads nowhere.
 */
class FadeEndListener extends AnimatorListenerAdapter {
    final RoomGiftSvgaView giftView;
    final View view;
    final int type;
    private boolean cancelled;

    FadeEndListener(RoomGiftSvgaView giftView, View view, int type) {
        this.giftView = giftView;
        this.view = view;
        this.type = type;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (cancelled) return;
        if (type == 1) {
            giftView.fadeView(giftView.image2, 0f, 1f, 2);
        } else if (type == 2) {
            giftView.fadeView(giftView.image3, 0f, 1f, 3);
        } else {
            giftView.handler.sendEmptyMessageDelayed(MainThreadHandler.MSG_LUCK_END, 1000);
        }
    }
}
