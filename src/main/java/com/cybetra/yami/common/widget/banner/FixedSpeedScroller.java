/*
 * A Scroller whose scrolls last a fixed, settable duration in milliseconds, 2000 unless changed.
 * Both startScroll overloads pass the stored duration to the base class, so any duration a caller
 * supplies is ignored.
 */
package com.cybetra.yami.common.widget.banner;

import android.content.Context;
import android.widget.Scroller;

public class FixedSpeedScroller extends Scroller {

    private int duration = 2000;


    public FixedSpeedScroller(Context context) {
        super(context);
    }


    public void setDuration(int duration) {
        this.duration = duration;
    }


    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, duration);
    }


    public int getFixedDuration() {
        return this.duration;
    }


    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // Ignore received duration, use fixed one instead
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
}
