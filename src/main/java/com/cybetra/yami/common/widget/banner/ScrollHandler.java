package com.cybetra.yami.common.widget.banner;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Turns the pager to the next page on each message, then schedules the next turn.
 */
class ScrollHandler extends Handler {
    private final WeakReference<AutoFlingPager> pagerRef;

    ScrollHandler(AutoFlingPager pager) {
        super(Looper.getMainLooper());
        pagerRef = new WeakReference<>(pager);
    }

    @Override
    public void handleMessage(Message msg) {
        AutoFlingPager pager = pagerRef.get();
        if (pager != null) {
            pager.scrollToNext();
            pager.startAutoFling();
        }
    }
}
