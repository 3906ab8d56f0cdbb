/*
 * Ends an item's display time for a RecommendQueue on the looper it is given: message 1 marks the
 * queue idle and asks it to show the next item.
 */
package com.cybetra.yami.ui.home.module.recommend;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class TimeoutHandler extends Handler {
    final RecommendQueue queue;

    TimeoutHandler(RecommendQueue queue, Looper looper) {
        super(looper);
        this.queue = queue;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            queue.isShowing = false;
            queue.showNext();
        }
    }
}
