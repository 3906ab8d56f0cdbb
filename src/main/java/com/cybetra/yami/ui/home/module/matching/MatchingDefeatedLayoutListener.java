/*
 * Captures, once after layout, the defeated view's centre point and base offset from where its
 * wave image sits in the window.
 */
package com.cybetra.yami.ui.home.module.matching;

import android.view.ViewTreeObserver;

import com.cybetra.yami.common.utils.DensityUtils;

class MatchingDefeatedLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final MatchingDefeatedView defeatedView;

    MatchingDefeatedLayoutListener(MatchingDefeatedView in) {
        this.defeatedView = in;
    }

    @Override
    public void onGlobalLayout() {
        // Removing the listener first keeps later layout passes from overwriting these values.
        this.defeatedView.waveImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int[] loc = new int[2];
        this.defeatedView.waveImage.getLocationInWindow(loc);
        this.defeatedView.centerX = DensityUtils.getScreenWidth(this.defeatedView.context) / 2;
        // loc[1] is the image's top edge; dotOffset below it becomes centerY, and the unshifted
        // top is kept as baseOffset.
        this.defeatedView.centerY = loc[1] + this.defeatedView.dotOffset;
        this.defeatedView.baseOffset = loc[1];
    }
}
