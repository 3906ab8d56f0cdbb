/*
 * One-shot layout callback. It unregisters itself first, so it runs on the first layout only, then
 * stores the laid-out width (zero before layout) and starts the plane marquee animation.
 */
package com.cybetra.yami.ui.home.widget.redpackage;

import android.view.ViewTreeObserver;

class WeddingPlaneLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final WeddingPlaneMarqueeView marqueeView;

    WeddingPlaneLayoutListener(WeddingPlaneMarqueeView marqueeView) {
        this.marqueeView = marqueeView;
    }

    @Override
    public void onGlobalLayout() {
        this.marqueeView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        this.marqueeView.width = this.marqueeView.getWidth();
        this.marqueeView.startAnimation();
    }
}
