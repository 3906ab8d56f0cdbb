/*
 * Ends the countdown ring's shrink animation: the finish listener is told as the animation starts,
 * and the ring is set GONE when it ends or is cancelled.
 */
package com.cybetra.yami.ui.live.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class ProgressAnimatorListener extends AnimatorListenerAdapter {

    final CircleProgressHandler handler;

    ProgressAnimatorListener(CircleProgressHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
        handler.progress.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        handler.progress.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        // The finish listener is optional; without one the animation still runs and hides the
        // ring.
        if (handler.progress.finishListener != null)
            handler.progress.finishListener.onFinish();
    }
}
