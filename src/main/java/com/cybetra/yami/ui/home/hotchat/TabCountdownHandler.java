/*
 * Drives the headline countdown label on the hot-chat tab. Each what-1 message shows its arg1 as
 * seconds, hides the label at zero or below, and posts the next tick one second later with arg1
 * one lower. The label is held through a weak reference, so label updates are skipped once it has
 * been collected.
 */
package com.cybetra.yami.ui.home.hotchat;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

class TabCountdownHandler extends Handler {
    final HotChatRoomTabFragment fragment;

    TabCountdownHandler(HotChatRoomTabFragment hotChatRoomTabFragment, Looper looper) {
        super(looper);
        this.fragment = hotChatRoomTabFragment;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        if (message.what == 1) {
            // A count at or below zero is shown as 0 and the label is hidden. Any positive count
            // makes the label visible again.
            if (message.arg1 <= 0) {
                message.arg1 = 0;
                if (fragment.countDownRef != null && fragment.countDownRef.get() != null) {
                    fragment.countDownRef.get().setVisibility(View.INVISIBLE);
                }
            } else if (fragment.countDownRef != null && fragment.countDownRef.get()!= null) {
                fragment.countDownRef.get().setVisibility(View.VISIBLE);
            }
            if (fragment.countDownRef != null && fragment.countDownRef.get() != null) {
                fragment.countDownRef.get().setText(" " + message.arg1 + "s");
            }
            // For example, starting at arg1 3 shows 3s, 2s and 1s, then 0s hidden. After that each
            // message's arg1 is clamped to 0 and the next is posted with -1, so ticks keep coming
            // every second with the label hidden until the handler's messages are removed
            // elsewhere.
            int i = message.arg1 - 1;
            Message obtainMessage = fragment.handler.obtainMessage();
            obtainMessage.what = 1;
            obtainMessage.arg1 = i;
            fragment.handler.sendMessageDelayed(obtainMessage, 1000);
        }
    }
}
