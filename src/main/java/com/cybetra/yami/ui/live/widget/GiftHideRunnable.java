/*
 * Slides the gift layout out whenever run, without checking enabled or isLianji.
 */
package com.cybetra.yami.ui.live.widget;

import android.util.Log;

class GiftHideRunnable implements Runnable {
    final GiftHfLayout layout;

    GiftHideRunnable(GiftHfLayout giftHfLayout) {
        layout = giftHfLayout;
    }

    @Override
    public void run() {
        Log.e("asdfg", "结束动画3");
        layout.slideOut();
    }
}
