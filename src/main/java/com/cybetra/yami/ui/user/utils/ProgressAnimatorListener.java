/*
 * Animator update callback for a ProgressAnimationController. Each frame passes the animated
 * integer to the controller's progress and label, and the activity finishes once the value reaches
 * the controller's targetValue.
 */
package com.cybetra.yami.ui.user.utils;

import android.animation.ValueAnimator;
import android.app.Activity;

class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    final ProgressAnimationController owner;
    final Activity activity;

    ProgressAnimatorListener(ProgressAnimationController owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values, as ValueAnimator.ofInt does, or this cast
        // throws ClassCastException.
        int currentProgress = (int) animation.getAnimatedValue();
        // finish does not return early, so the reaching frame still updates the progress and the
        // label.
        if (currentProgress >= owner.targetValue) {
            activity.finish();
        }
        owner.updateProgress(currentProgress);
        ProgressAnimationController.refreshLabel(owner, currentProgress);
    }
}
