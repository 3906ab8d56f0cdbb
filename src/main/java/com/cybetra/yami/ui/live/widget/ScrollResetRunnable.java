/*
 * Resets the pager's scroll state to 0 and refreshes its items, unless its context is an Activity
 * that is finishing or destroyed.
 */
package com.cybetra.yami.ui.live.widget;

import android.app.Activity;

class ScrollResetRunnable implements Runnable {
    final VerticalViewPager pager;

    ScrollResetRunnable(VerticalViewPager verticalViewPager) {
        this.pager = verticalViewPager;
    }

    @Override
    public void run() {
        if (pager.getContext()instanceof Activity) {
            // Returning early then keeps the pager from touching views of an Activity that is
            // going away.
            if (((Activity) pager.getContext()).isFinishing() || ((Activity) pager.getContext()).isDestroyed()) {
                return;
            }
        }
        pager.setScrollState(0);
        pager.refreshItems();
    }
}
