/*
 * Animator listener that ties a view's visibility to an animation: VISIBLE on start, INVISIBLE on
 * end or cancel, so layout space is kept.
 */
package com.cybetra.yami.ui.live.utils;

import android.animation.Animator;
import android.view.View;

final class NullSafeVisibilityListener implements Animator.AnimatorListener {
    final View view;

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    NullSafeVisibilityListener(View view) {
        this.view = view;
    }

    /**
     * Each callback reads the field into a local and does nothing when it is null, so the listener
     * can be attached with no view.
     */
    @Override
    public void onAnimationCancel(Animator animator) {
        View view = this.view;
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        View view = this.view;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        View view = this.view;
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
        }
    }
}
