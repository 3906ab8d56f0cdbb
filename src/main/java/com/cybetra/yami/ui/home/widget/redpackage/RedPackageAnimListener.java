/*
 * Passes the start and end of the marquee's slide animation on to the listener the
 * RedPackageMarqueeView holds at the moment each callback fires, so a listener set or cleared
 * after the start still takes effect. A null listener is skipped.
 */
package com.cybetra.yami.ui.home.widget.redpackage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class RedPackageAnimListener extends AnimatorListenerAdapter {
    final RedPackageMarqueeView marquee;

    RedPackageAnimListener(RedPackageMarqueeView valueAnimator) {
        this.marquee = valueAnimator;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (marquee.marqueeAnimListener != null) {
            marquee.marqueeAnimListener.onEnd();
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        if (marquee.marqueeAnimListener != null) {
            marquee.marqueeAnimListener.onStart();
        }
    }
}
