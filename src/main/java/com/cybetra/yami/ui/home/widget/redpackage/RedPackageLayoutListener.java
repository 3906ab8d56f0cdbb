/*
 * Runs once on the next global layout. It unregisters itself first so later layouts don't restart
 * the slide, then stores the marquee's laid-out width and starts the animation.
 */
package com.cybetra.yami.ui.home.widget.redpackage;

import android.view.ViewTreeObserver;

class RedPackageLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final RedPackageMarqueeView marquee;

    RedPackageLayoutListener(RedPackageMarqueeView redPackageMarqueeView) {
        this.marquee = redPackageMarqueeView;
    }

    @Override
    public void onGlobalLayout() {
        marquee.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        marquee.width = marquee.getWidth();
        marquee.startAnimation();
    }
}
