/*
 * Animator listener for ActivityPMDMarqueeView's scroll that relays the animation's start and end
 * to the view's marqueeListener.
 */
package com.cybetra.yami.ui.home.widget.redpackage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Tells ActivityPMDMarqueeView's listener when its scroll starts and ends. */
class ActivityAnimListener extends AnimatorListenerAdapter {
    final ActivityPMDMarqueeView marquee;

    ActivityAnimListener(ActivityPMDMarqueeView marquee) {
        this.marquee = marquee;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // The listener is read on each event and skipped when null. Animator calls onAnimationEnd
        // after onAnimationCancel, so a cancelled scroll also reports onEnd.
        if (marquee.marqueeListener != null) {
            marquee.marqueeListener.onEnd();
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        if (marquee.marqueeListener != null) {
            marquee.marqueeListener.onStart();
        }
    }
}
