package com.cybetra.yami.ui.live.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Makes the view VISIBLE only after the animation ends. view must not be null.
 */
final class ShowOnEndListener extends AnimatorListenerAdapter {
    final View view;

    ShowOnEndListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.view.setVisibility(View.VISIBLE);
    }
}
