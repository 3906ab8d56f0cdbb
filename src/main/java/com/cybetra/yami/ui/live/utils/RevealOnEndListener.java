package com.cybetra.yami.ui.live.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * The view stays as it was until the animation ends, then becomes VISIBLE.
 */
final class RevealOnEndListener extends AnimatorListenerAdapter {
    final View view;

    RevealOnEndListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.view.setVisibility(View.VISIBLE);
    }
}
