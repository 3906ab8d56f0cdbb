package com.cybetra.yami.ui.chatroom.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Shows a hidden part of the match dialog when its fade-in starts.
 */
class InputPanelListener extends AnimatorListenerAdapter {
    final MatchSuccessDialog dialog;
    final View view;

    InputPanelListener(MatchSuccessDialog dialog, View view) {
        this.dialog = dialog;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        view.setVisibility(View.VISIBLE);
    }
}
