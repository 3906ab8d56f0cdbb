/*
 * Eases out with f(x) = (x−1)^5 + 1: 0 gives 0, 0.5 gives 0.96875 and 1 gives 1, so motion starts
 * fast and settles slowly.
 */
package com.cybetra.yami.ui.live.widget;

import android.view.animation.Interpolator;

final class QuinticEaseOutInterpolator implements Interpolator {
    QuinticEaseOutInterpolator() {
    }

    @Override
    public float getInterpolation(float x) {
        return ((((x - 1.0F) * (x - 1.0F)) * (x - 1.0F)) * (x - 1.0F)) * (x - 1.0F) + 1.0F;
    }
}
