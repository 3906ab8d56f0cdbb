package com.cybetra.yami.ui.user.activity;

import android.animation.Animator;
import android.app.Activity;
import android.view.View;

/**
 * When the sent note's animation has played, AcousticActivity goes back to its standby state. As a
 * click listener it is the close button of the one-key login page (LoginByOneKeyActivity), which it
 * closes.
 */
class CloseClickListener implements Animator.AnimatorListener, View.OnClickListener {
    final AcousticActivity activity;
    final Activity page;

    CloseClickListener(AcousticActivity activity) {
        this.activity = activity;
        this.page = activity;
    }

    CloseClickListener(Activity page) {
        this.activity = null;
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        page.finish();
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
