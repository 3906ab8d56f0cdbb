/*
 * Listener for the contest text's scroll animation. At its start it makes the text row visible. At
 * its end it starts bisaiMarqueeAnimator, if one is set, to move the marquee out.
 */
package com.cybetra.yami.ui.live.view.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * The contest marquee's text scrolled through: the marquee slides out.
 */
class BisaiScrollAnimatorListener extends AnimatorListenerAdapter {
    final LiveActivity activity;

    BisaiScrollAnimatorListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        activity.mLlBisaiText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (activity.bisaiMarqueeAnimator != null) {
            activity.bisaiMarqueeAnimator.start();
        }
    }
}
