/*
 * Finishes an input view show/hide animation: at its end the chat contract's touch is enabled when
 * showing and disabled when hiding, and the animating flag is cleared.
 */
package com.cybetra.yami.ui.live.widget;

import android.animation.Animator;

/**
 * 动画监听器
 */
class InputAnimatorListener implements Animator.AnimatorListener {

    final LiveInputView inputView;
    final boolean show;

    InputAnimatorListener(LiveInputView inputView, boolean show) {
        this.inputView = inputView;
        this.show = show;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (inputView.chatContract != null) {
            inputView.chatContract.setTouchEnabled(show);
        }
        // Cancelling an Animator also calls onAnimationEnd, so this reset runs for cancelled
        // animations too.
        inputView.animating = false;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
