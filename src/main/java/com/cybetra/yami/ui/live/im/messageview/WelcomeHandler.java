package com.cybetra.yami.ui.live.im.messageview;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * The welcome banner's timer: message 2, sent once the banner has been shown for its display time,
 * slides it out (in the 500 ms the slide-in takes).
 */
class WelcomeHandler extends Handler {
    private final WeakReference<GodWelcomeView> ref;

    WelcomeHandler(GodWelcomeView view, Looper looper) {
        super(looper);
        ref = new WeakReference<>(view);
    }

    @Override
    public void handleMessage(Message msg) {
        GodWelcomeView view = ref.get();
        if (view != null && msg.what == 2) {
            view.slideOut(500);
        }
    }
}
