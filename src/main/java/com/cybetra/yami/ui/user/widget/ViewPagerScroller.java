/*
 * Scroller whose scroll duration can be pinned: by default every scroll runs for the configured
 * duration, 800 ms unless setDuration changes it.
 */
package com.cybetra.yami.ui.user.widget;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class ViewPagerScroller extends Scroller {

    private int duration = 800;
    /**
     * Read only by the five-argument startScroll.
     */
    private boolean fixedDurationEnabled = true;

    public ViewPagerScroller(Context context) {
        super(context);
    }

    public ViewPagerScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public ViewPagerScroller(Context context, Interpolator interpolator, boolean flywheel) {
        super(context, interpolator, flywheel);
    }

    public void setFixedDurationEnabled(boolean fixedDurationEnabled) {
        this.fixedDurationEnabled = fixedDurationEnabled;
    }

    public boolean isFixedDurationEnabled() {
        return fixedDurationEnabled;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        // This form ignores fixedDurationEnabled and always uses this.duration, since it calls the
        // superclass directly rather than the five-argument override.
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    /**
     * Taken as is, with no range check, and applies to scrolls started afterwards.
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // When fixedDurationEnabled is true (the default), every scroll takes this.duration. When
        // false, the caller's duration passes through.
        super.startScroll(startX, startY, dx, dy, fixedDurationEnabled ? this.duration : duration);
    }

    public int getScrollDuration() {
        return duration;
    }
}
