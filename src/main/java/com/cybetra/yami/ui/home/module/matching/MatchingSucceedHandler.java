/*
 * A main-thread handler that turns message 1 back into a call to openConversationWhenReady,
 * forming the success view's retry loop; any other message is ignored.
 */
package com.cybetra.yami.ui.home.module.matching;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class MatchingSucceedHandler extends Handler {
    final MatchingSucceedView view;

    MatchingSucceedHandler(MatchingSucceedView in, Looper looper) {
        super(looper);
        this.view = in;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            this.view.openConversationWhenReady();
        }
    }
}
