/*
 * Message 0 calls setTextInfo(1) and schedules message 1 for 3000 ms later, which calls
 * setTextInfo(0), so a change shows for three seconds and then reverts.
 */
package com.cybetra.yami.ui.live.widget;

import android.os.Handler;
import android.os.Message;

class ChangeTextViewHandler extends Handler {
    final ChangeTextView textView;

    ChangeTextViewHandler(ChangeTextView textView) {
        this.textView = textView;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                textView.setTextInfo(1);
                textView.handler.sendEmptyMessageDelayed(1, 3000);
                break;
            case 1:
                textView.setTextInfo(0);
                break;
        }
    }
}
