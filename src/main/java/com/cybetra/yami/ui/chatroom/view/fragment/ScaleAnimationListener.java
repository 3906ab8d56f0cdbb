package com.cybetra.yami.ui.chatroom.view.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.cybetra.yami.ui.live.widget.CircleNumberProgress;

/**
 * The send button's pulse: a pulse cut short leaves the button at its normal size and fully shown.
 */
class ScaleAnimationListener extends AnimatorListenerAdapter {
    final JoinSellDialogFragment fragment;
    final CircleNumberProgress view;

    ScaleAnimationListener(JoinSellDialogFragment fragment, CircleNumberProgress view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        view.setScaleX(1f);
        view.setScaleY(1f);
        view.setAlpha(1f);
    }
}
