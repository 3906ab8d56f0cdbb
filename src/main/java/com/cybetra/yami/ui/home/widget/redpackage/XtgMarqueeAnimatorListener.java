/*
 * Forwards an animator's start and end events to the XtgMarqueeView's marqueeAnimListener. The
 * listener is read at each event, so one set or cleared after the animation began still applies;
 * while it is null the events are dropped.
 */
package com.cybetra.yami.ui.home.widget.redpackage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class XtgMarqueeAnimatorListener extends AnimatorListenerAdapter {

    final XtgMarqueeView marqueeView;

    XtgMarqueeAnimatorListener(XtgMarqueeView marqueeView) {
        this.marqueeView = marqueeView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (this.marqueeView.marqueeAnimListener != null) {
            this.marqueeView.marqueeAnimListener.onEnd();
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        if (this.marqueeView.marqueeAnimListener != null) {
            this.marqueeView.marqueeAnimListener.onStart();
        }
    }
}
