/*
 * Finishes the first half of a card flip. When the outgoing rotation ends and swapping is enabled,
 * it hides the front view, shows the back view and starts the incoming rotation with the stored
 * duration. ViewAnimations.playFlipAnimation builds it with both views and the second animator.
 */
package com.cybetra.yami.ui.live.utils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

final class FlipAnimationListener implements Animator.AnimatorListener {
    final boolean swapOnEnd;
    final View frontView;
    final View backView;
    final ObjectAnimator reverseAnimator;
    final long reverseDuration;

    FlipAnimationListener(boolean swapOnEnd, View frontView, View backView, ObjectAnimator reverseAnimator, long reverseDuration) {
        this.swapOnEnd = swapOnEnd;
        this.frontView = frontView;
        this.backView = backView;
        this.reverseAnimator = reverseAnimator;
        this.reverseDuration = reverseDuration;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // With swapOnEnd false nothing changes here, so the second half of the flip never runs.
        if (this.swapOnEnd) {
            if (this.frontView != null) {
                // INVISIBLE rather than GONE keeps the front view's layout space, so the back view
                // does not shift.
                this.frontView.setVisibility(View.INVISIBLE);
            }

            if (this.backView != null) {
                this.backView.setVisibility(View.VISIBLE);
            }

            if (this.reverseAnimator != null) {
                this.reverseAnimator.setDuration(this.reverseDuration).start();
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

}
