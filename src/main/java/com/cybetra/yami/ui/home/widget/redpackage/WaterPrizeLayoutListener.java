/*
 * Runs once on the next global layout. It removes itself so later layouts can't restart the slide,
 * stores the view's real width and starts the animation.
 */
package com.cybetra.yami.ui.home.widget.redpackage;

import android.view.ViewTreeObserver;

class WaterPrizeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final WaterPrizeMarqueeView marquee;

    WaterPrizeLayoutListener(WaterPrizeMarqueeView waterPrizeMarqueeView) {
        this.marquee = waterPrizeMarqueeView;
    }

    @Override
    public void onGlobalLayout() {
        marquee.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        marquee.width = marquee.getWidth();
        marquee.startAnimation();
    }
}
