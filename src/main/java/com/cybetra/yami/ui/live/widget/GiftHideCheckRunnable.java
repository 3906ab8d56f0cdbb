/*
 * Slides the gift layout out when run, but only while it is enabled and not in lianji.
 */
package com.cybetra.yami.ui.live.widget;

import android.util.Log;

class GiftHideCheckRunnable implements Runnable {
    final GiftHfLayout layout;

    GiftHideCheckRunnable(GiftHfLayout giftHfLayout) {
        layout = giftHfLayout;
    }

    @Override
    public void run() {
        if (layout.enabled && !layout.isLianji) {
            Log.e("asdfg", "结束动画2");
            layout.slideOut();
        }
    }
}
