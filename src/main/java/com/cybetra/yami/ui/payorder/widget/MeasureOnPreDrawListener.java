/*
 * One-shot pre-draw hook that copies the measured height of the dialog's wake-type layout into
 * extraHeight and then re-lays out the dialog with updateViews(false).
 */
package com.cybetra.yami.ui.payorder.widget;

import android.view.ViewTreeObserver;

class MeasureOnPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final VoiceOrderDialog owner;

    MeasureOnPreDrawListener(VoiceOrderDialog owner) {
        this.owner = owner;
    }

    @Override
    public boolean onPreDraw() {
        // Removed first so the measurement runs only once.
        this.owner.wakeTypeLayout.getViewTreeObserver().removeOnPreDrawListener(this);
        this.owner.extraHeight = this.owner.wakeTypeLayout.getMeasuredHeight();
        this.owner.updateViews(false);
        // Returning false cancels this frame's draw, so the next pass uses the updated layout.
        return false;
    }
}
