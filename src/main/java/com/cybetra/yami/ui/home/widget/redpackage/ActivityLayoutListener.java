package com.cybetra.yami.ui.home.widget.redpackage;

import android.view.ViewTreeObserver;

/** Starts ActivityPMDMarqueeView's scroll after its first layout, with the width it was laid out at. */
class ActivityLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ActivityPMDMarqueeView marquee;

    ActivityLayoutListener(ActivityPMDMarqueeView marquee) {
        this.marquee = marquee;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first: global layout fires on every pass, and each would restart the scroll.
        marquee.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        marquee.contentWidth = marquee.getWidth();
        marquee.startScroll();
    }
}
