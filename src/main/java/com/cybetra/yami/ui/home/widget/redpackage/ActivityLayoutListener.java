package com.cybetra.yami.ui.home.widget.redpackage;

import android.view.ViewTreeObserver;

class ActivityLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ActivityPMDMarqueeView marquee;

    ActivityLayoutListener(ActivityPMDMarqueeView marquee) {
        this.marquee = marquee;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first because global layout fires on every pass; otherwise each pass would
        // restart the animation.
        marquee.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        marquee.contentWidth = marquee.getWidth();
        marquee.startScroll();
    }
}
