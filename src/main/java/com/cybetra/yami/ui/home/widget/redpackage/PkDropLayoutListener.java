/*
 * Starts PkDropView's marquee after its first global layout, with its laid-out width.
 */
package com.cybetra.yami.ui.home.widget.redpackage;

import android.view.ViewTreeObserver;

class PkDropLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final PkDropView marquee;

    PkDropLayoutListener(PkDropView marquee) {
        this.marquee = marquee;
    }

    @Override
    public void onGlobalLayout() {
        // Unregistered first, because global layout fires again on each later pass.
        marquee.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        marquee.viewWidth = marquee.getWidth();
        marquee.startMarquee();
    }
}
