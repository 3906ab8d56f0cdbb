/*
 * Runnable that hides a GiftTarget's container (INVISIBLE) and overlay (GONE) when it runs.
 */
package com.cybetra.yami.ui.live.utils;

import android.view.View;

class GiftHideTask implements Runnable {
    final GiftTarget target;

    GiftHideTask(GiftTarget giftTarget) {
        this.target = giftTarget;
    }

    @Override
    public void run() {
        // A null, destroyed or finishing activity leaves both views as they are. Each view is also
        // skipped when null.
        if (this.target.activity != null && !this.target.activity.isDestroyed() && !this.target.activity.isFinishing()) {
            if (this.target.container != null) {
                this.target.container.setVisibility(View.INVISIBLE);
            }
            if (this.target.overlay != null) {
                this.target.overlay.setVisibility(View.GONE);
            }
        }
    }
}
