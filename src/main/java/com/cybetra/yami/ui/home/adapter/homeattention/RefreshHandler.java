/*
 * Drives a once-a-second notifyDataSetChanged on the owner's adapter, so countdowns that are
 * recomputed at bind time keep advancing.
 */
package com.cybetra.yami.ui.home.adapter.homeattention;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class RefreshHandler extends Handler {

    final AttentionUnliveAdapter owner;

    RefreshHandler(AttentionUnliveAdapter owner, Looper looper) {

        super(looper);
        this.owner = owner;
    }


    @Override
    public void handleMessage(Message message) {

        super.handleMessage(message);
        // Each message schedules the next one (what 1, 1000 ms later) before notifying. The loop
        // therefore keeps running until its pending messages are removed.
        sendEmptyMessageDelayed(1, 1000L);
        if (owner.adapter != null) {
            owner.adapter.notifyDataSetChanged();
        }
    }

}
