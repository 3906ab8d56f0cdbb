package com.cybetra.yami.ui.home.hotchat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Lays the bottom bar out again once its height animation has ended.
 */
class BottomLayoutAnimatorListener extends AnimatorListenerAdapter {
    final HotChatRoomBottomView2 view;
    final boolean expandHeight;

    BottomLayoutAnimatorListener(HotChatRoomBottomView2 view, boolean expandHeight) {
        this.view = view;
        this.expandHeight = expandHeight;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.requestLayout();
    }
}
