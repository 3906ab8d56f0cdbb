/*
 * Starts CpResultMarqueeView's scroll after its first global layout, with the measured width.
 */
package com.cybetra.yami.ui.home.widget.redpackage;

import android.view.ViewTreeObserver;

class CpLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final CpResultMarqueeView marquee;

    CpLayoutListener(CpResultMarqueeView marquee) {
        this.marquee = marquee;
    }

    @Override
    public void onGlobalLayout() {
        // Unregistered before anything else, so later layout passes leave the scroll alone.
        marquee.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        marquee.width = marquee.getWidth();
        marquee.startScroll();
    }
}
