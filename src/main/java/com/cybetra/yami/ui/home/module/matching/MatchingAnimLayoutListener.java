/*
 * Runs once after the matching animation's layout pass. It fixes the orbit centre from the wave
 * image's position in the window and places the first three dots around that centre.
 */
package com.cybetra.yami.ui.home.module.matching;

import android.view.ViewTreeObserver;

import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.R;

class MatchingAnimLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final MatchingAnimView animView;

    MatchingAnimLayoutListener(MatchingAnimView in) {
        this.animView = in;
    }

    @Override
    public void onGlobalLayout() {
        // Unregistering first makes this a one-shot; otherwise every later layout pass would add
        // three more dots.
        this.animView.waveImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int[] loc = new int[2];
        this.animView.waveImage.getLocationInWindow(loc);
        this.animView.centerX = DensityUtils.getScreenWidth(this.animView.context) / 2;
        // The centre sits radiusLarge below the wave image's top edge: a top of 300 px with
        // radiusLarge 200 gives centerY 500. centerX is half the screen width, not the image's
        // centre.
        this.animView.centerY = loc[1] + this.animView.radiusLarge;
        this.animView.verticalOffset = loc[1];
        // Sizes of 20, 14 and 24 dp are converted to pixels; the first two dots orbit on
        // radiusLarge, the third on radiusSmall.
        this.animView.addDot(DensityUtils.dp2px(this.animView.context, 20), 80, this.animView.radiusLarge, R.mipmap.icon_matching_dot_2);
        this.animView.addDot(DensityUtils.dp2px(this.animView.context, 14), 220, this.animView.radiusLarge, R.mipmap.icon_matching_dot_1);
        this.animView.addDot(DensityUtils.dp2px(this.animView.context, 24), 310, this.animView.radiusSmall, R.mipmap.icon_matching_dot_3);
    }
}
