/*
 * Animator listener that shows a view when an animation starts and makes it INVISIBLE when it ends
 * or is cancelled. Unlike NullSafeVisibilityListener, it does not check the view, so the view must
 * be non-null.
 */
package com.cybetra.yami.ui.live.utils;

import android.animation.Animator;
import android.view.View;

final class ViewVisibilityListener implements Animator.AnimatorListener {
    final View view;

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    ViewVisibilityListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        this.view.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.view.setVisibility(View.INVISIBLE);
    }
}
