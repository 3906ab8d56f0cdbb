/*
 * Advances the switcher's view on each message 0 and reposts message 0 after loopTimeMillis, so a
 * single message keeps it cycling.
 */
package com.cybetra.yami.ui.live.widget;

import android.os.Handler;
import android.os.Message;

class AutoSwitchCallback implements Handler.Callback {
    final CustomViewSwitcher switcher;

    AutoSwitchCallback(CustomViewSwitcher customViewSwitcher) {
        this.switcher = customViewSwitcher;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 0) {
            switcher.viewSwitcher.showNext();
            switcher.loopHandler.sendEmptyMessageDelayed(0, switcher.loopTimeMillis);
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
