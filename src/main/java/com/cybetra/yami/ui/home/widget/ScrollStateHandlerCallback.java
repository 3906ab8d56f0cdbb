package com.cybetra.yami.ui.home.widget;

import android.os.Handler;
import android.os.Message;

/** The idle timer of HomeScrollView: when it fires with no finger down, the scroll is idle. */
class ScrollStateHandlerCallback implements Handler.Callback {
    final HomeScrollView view;

    ScrollStateHandlerCallback(HomeScrollView view) {
        this.view = view;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 1) {
            if (!view.touching) {
                view.setScrollState(HomeScrollView.OnScrollChangedListener.STATE_IDLE);
            }
            return true;
        }
        return false;
    }
}
