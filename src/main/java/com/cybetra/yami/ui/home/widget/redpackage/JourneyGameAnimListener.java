/*
 * Animator listener that passes the start and end of JourneyGamePrizeMarqueeView's marquee
 * animation to the view's marqueeAnimListener, fetched on every event.
 */
package com.cybetra.yami.ui.home.widget.redpackage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class JourneyGameAnimListener extends AnimatorListenerAdapter {
    final JourneyGamePrizeMarqueeView marquee;

    JourneyGameAnimListener(JourneyGamePrizeMarqueeView marquee) {
        this.marquee = marquee;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Nothing happens without a listener. A cancelled animation still reports onEnd, because
        // Animator follows onAnimationCancel with onAnimationEnd.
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
