package com.cybetra.yami.ui.user.activity;

import android.animation.Animator;

/** When the sent note's animation has played, AcousticActivity goes back to its standby state. */
class CloseClickListener implements Animator.AnimatorListener {
    final AcousticActivity activity;

    CloseClickListener(AcousticActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (activity.mlottieAnim != null) activity.mlottieAnim.removeAnimatorListener(this);
        if (activity.isFinishing()) return;
        activity.backToStandby();
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
