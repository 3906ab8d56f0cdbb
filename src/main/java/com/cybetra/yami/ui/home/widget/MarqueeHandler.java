package com.cybetra.yami.ui.home.widget;

import android.os.Handler;
import android.os.Looper;

/** The main-thread handler that reposts MarqueeScroll's redraw loop. */
class MarqueeHandler extends Handler {
    final MarqueeScroll view;

    MarqueeHandler(MarqueeScroll view) {
        super(Looper.getMainLooper());
        this.view = view;
    }
}
