/*
 * Animator listener for GiftPluginFragment that starts a circular progress view and makes it
 * visible as soon as the animation begins.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.cybetra.yami.ui.live.widget.CircleNumberProgress;

/**
 * @Description 显示圆形进度
 */
class CircleProgressAnimatorListener extends AnimatorListenerAdapter {
    final GiftPluginFragment fragment;
    final CircleNumberProgress progressView;

    CircleProgressAnimatorListener(GiftPluginFragment fragment, CircleNumberProgress progressView) {
        this.fragment = fragment;
        this.progressView = progressView;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        // The progress view is started before it is made visible, and both happen in the
        // animation's first callback.
        progressView.start();
        progressView.setVisibility(View.VISIBLE);
    }
}
