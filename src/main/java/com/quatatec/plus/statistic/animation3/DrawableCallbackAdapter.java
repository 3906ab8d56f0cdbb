/*
 * Forwards a child drawable's invalidate and schedule requests to the owning AnimatedDrawable, so
 * redraws and scheduled runnables go through that drawable's own callback; the who argument is
 * ignored.
 */
package com.quatatec.plus.statistic.animation3;

import android.graphics.drawable.Drawable;

class DrawableCallbackAdapter implements Drawable.Callback {

    final AnimatedDrawable drawable;

    DrawableCallbackAdapter(AnimatedDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        drawable.invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        drawable.scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        drawable.unscheduleSelf(what);
    }
}
