/*
 * A Handler that, on any message, runs the callback currently held in Throttle's static field and
 * does nothing when it is null.
 */
package com.cybetra.yami.common.utils;

import android.os.Handler;
import android.os.Message;

final class CallbackHandler extends Handler {
    @Override
    public void handleMessage(Message msg) {
        if (Throttle.callback != null) {
            Throttle.callback.callback();
        }
    }
}
