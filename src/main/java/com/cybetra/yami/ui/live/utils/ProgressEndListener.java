/*
 * Animator listener that makes a CircleNumberProgress visible and starts it once another animation
 * ends.
 */
package com.cybetra.yami.ui.live.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.cybetra.yami.ui.live.widget.CircleNumberProgress;

final class ProgressEndListener extends AnimatorListenerAdapter {
    final CircleNumberProgress progress;

    ProgressEndListener(CircleNumberProgress circleNumberProgress) {
        this.progress = circleNumberProgress;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // A null progress turns the end event into a no-op. start() is called before the view is
        // made VISIBLE.
        if (this.progress != null) {
            this.progress.start();
            this.progress.setVisibility(View.VISIBLE);
        }
    }
}
