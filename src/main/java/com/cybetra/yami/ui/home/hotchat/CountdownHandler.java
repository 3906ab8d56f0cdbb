/*
 * Drives a once-per-second countdown label on the hot chat fragment. Each message shows its count
 * and then posts the next tick through the fragment's handler.
 */
package com.cybetra.yami.ui.home.hotchat;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

class CountdownHandler extends Handler {
    final HotChatRoomFragment fragment;

    CountdownHandler(HotChatRoomFragment hotChatRoomFragment, Looper looper) {
        super(looper);
        this.fragment = hotChatRoomFragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        // Only what == 1 is handled; any other message is ignored and schedules nothing.
        switch (msg.what) {
            case 1:
                int count = msg.arg1;
                // Negative counts are clamped to 0 so the label never shows a negative value. At 0
                // the label is hidden; any positive count shows it.
                if (count <= 0) {
                    count = 0;
                    // Both the holder and the view it returns are checked, because either may be
                    // null once the view is gone.
                    if (fragment.countDownView != null && fragment.countDownView.get() != null) {
                        fragment.countDownView.get().setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (fragment.countDownView != null && fragment.countDownView.get() != null) {
                        fragment.countDownView.get().setVisibility(View.VISIBLE);
                    }
                }
                msg.arg1 = count;
                if (fragment.countDownView != null && fragment.countDownView.get() != null) {
                    fragment.countDownView.get().setText(" " + msg.arg1 + "s");
                }
                // Example: arg1 = 3 shows " 3s" and posts 2. After 0 the next tick carries -1,
                // which is clamped back to 0, so ticks keep being posted every second with the
                // label hidden.
                count--;

                Message downTimeMsg = fragment.handler.obtainMessage();
                downTimeMsg.what = 1;
                downTimeMsg.arg1 = count;
                fragment.handler.sendMessageDelayed(downTimeMsg, 1000);

                break;
        }
    }
}
