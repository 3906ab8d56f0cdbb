/*
 * One-shot layout callback. It removes itself at once, records the marquee view's width now that
 * layout has measured it, and then starts the animation.
 */
package com.cybetra.yami.ui.home.widget.redpackage;

import android.view.ViewTreeObserver;

class XtgMarqueeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final XtgMarqueeView marqueeView;

    XtgMarqueeLayoutListener(XtgMarqueeView marqueeView) {
        this.marqueeView = marqueeView;
    }

    @Override
    public void onGlobalLayout() {
        this.marqueeView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        this.marqueeView.width = this.marqueeView.getWidth();
        this.marqueeView.startAnimation();
    }
}
