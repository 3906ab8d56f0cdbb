/*
 * Clears the blocked flag of its ClickThrottle when the delayed message with what 1, posted by
 * isThrottled, arrives on the main looper, ending the suppression.
 */
package com.cybetra.yami.ui.live.im.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class ThrottleHandler extends Handler {

    final ClickThrottle owner;

    ThrottleHandler(ClickThrottle clickThrottle, Looper looper) {
        super(looper);
        owner = clickThrottle;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            owner.blocked = false;
        }
    }

}
