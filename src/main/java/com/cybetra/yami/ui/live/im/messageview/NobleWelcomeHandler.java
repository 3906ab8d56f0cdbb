/*
 * Main-looper handler for MessageNobleWelcomeView. A message whose what is 2 calls slideOut(500)
 * on the view, and other messages do nothing. The main looper keeps these view calls on the UI
 * thread.
 */
package com.cybetra.yami.ui.live.im.messageview;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class NobleWelcomeHandler extends Handler {
     final MessageNobleWelcomeView view;
    NobleWelcomeHandler(MessageNobleWelcomeView messageNobleWelcomeView, Looper mainLooper) {
        super(mainLooper);
        this.view = messageNobleWelcomeView;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 2) {
            view.slideOut(500);
        }
    }
}
