/*
 * Replaces a tapped dot with a new one of the same size, orbit radius and image at a random angle,
 * so tapping keeps the dot count unchanged.
 */
package com.cybetra.yami.ui.home.module.matching;

import android.view.View;

class MatchingAnimDotListener implements MatchingDotView.OnDotClickListener {
    final MatchingAnimView animView;

    MatchingAnimDotListener(MatchingAnimView in) {
        this.animView = in;
    }

    @Override
    public void onDotClick(View v, int size, int radius, int imgResId) {
        this.animView.dotContainer.removeView(v);
        int newAngle = this.animView.getRandomAngle();
        this.animView.addDot(size, newAngle, radius, imgResId);
    }
}
