/*
 * A one-shot layout listener. On the first global layout after registration it unregisters itself
 * and places the fire marker for the progress captured when it was created. It does nothing while
 * the controller's bar is released.
 */
package com.cybetra.yami.ui.live.widget.pk;

import android.view.ViewTreeObserver;
import android.widget.ProgressBar;

class ProgressLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final PkProgressController owner;
    final int targetProgress;

    ProgressLayoutListener(PkProgressController owner, int targetProgress) {
        this.owner = owner;
        this.targetProgress = targetProgress;
    }

    @Override
    public void onGlobalLayout() {
        ProgressBar progressBar = owner.progressBar;
        if (progressBar == null) {
            return;
        }
        progressBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        owner.positionFire(targetProgress);
    }
}
