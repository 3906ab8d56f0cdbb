package com.cybetra.yami.ui.user.activity;

import android.animation.Animator;

import com.cybetra.yami.ui.user.bean.NoteTakeBean;

/**
 * Listens to the taken note's animation. What follows it (the step that opens the note) is named
 * nowhere, so at its end the listener only takes itself off the animation view.
 */
class ReceiveAnimatorListener implements Animator.AnimatorListener {
    final AcousticActivity activity;
    final NoteTakeBean note;

    ReceiveAnimatorListener(AcousticActivity activity, NoteTakeBean note) {
        this.activity = activity;
        this.note = note;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (activity.mlottieAnim != null) activity.mlottieAnim.removeAnimatorListener(this);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
