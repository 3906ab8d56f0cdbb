/*
 * Runnable that ActivityGiftTarget posts three seconds after showing its drawable. It hides that
 * target's container and overlay.
 */
package com.cybetra.yami.ui.live.utils;

import android.view.View;

class StaticGiftHideTask implements Runnable {
    final ActivityGiftTarget target;

    StaticGiftHideTask(ActivityGiftTarget activityGiftTarget) {
        this.target = activityGiftTarget;
    }

    @Override
    public void run() {
        // Nothing is hidden when the activity is null, destroyed or finishing.
        if (this.target.activity != null && !this.target.activity.isDestroyed() && !this.target.activity.isFinishing()) {
            if (this.target.container != null) {
                // INVISIBLE keeps layout space. The overlay below uses GONE, which removes it.
                this.target.container.setVisibility(View.INVISIBLE);
            }
            if (this.target.overlay != null) {
                this.target.overlay.setVisibility(View.GONE);
            }
        }
    }
}
