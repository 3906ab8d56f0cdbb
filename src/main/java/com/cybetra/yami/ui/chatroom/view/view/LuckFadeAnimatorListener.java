package com.cybetra.yami.ui.chatroom.view.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * The end of one fade of LuckGiftView.fadeView: image1 in (1) leads to image2's blink (2), that to
 * image3 in (3); after image3 the reward ends a second later (LuckGiftHandler). A cancelled fade
 * (showGift, clearAll) leads nowhere.
 */
class LuckFadeAnimatorListener extends AnimatorListenerAdapter {
    final LuckGiftView luckGiftView;
    final View view;
    final int index;
    private boolean cancelled;

    LuckFadeAnimatorListener(LuckGiftView luckGiftView, View view, int index) {
        this.luckGiftView = luckGiftView;
        this.view = view;
        this.index = index;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (cancelled) return;
        if (index == 1) {
            luckGiftView.fadeView(luckGiftView.image2, 0f, 1f, 2);
        } else if (index == 2) {
            luckGiftView.fadeView(luckGiftView.image3, 0f, 1f, 3);
        } else {
            luckGiftView.handler.sendEmptyMessageDelayed(LuckGiftHandler.MSG_REWARD_END, 1000);
        }
    }
}
