package com.cybetra.yami.ui.home.hotchat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Lays the bottom view out again with the margin the animation ended on. The animating flag stays
 * set, so later input-state changes keep waiting for the keyboard.
 */
class BottomMarginAnimatorListener extends AnimatorListenerAdapter {
    final HotChatRoomBottomView view;
    final boolean add;

    BottomMarginAnimatorListener(HotChatRoomBottomView view, boolean add) {
        this.view = view;
        this.add = add;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.requestLayout();
    }
}
