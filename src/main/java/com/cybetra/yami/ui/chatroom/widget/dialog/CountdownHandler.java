package com.cybetra.yami.ui.chatroom.widget.dialog;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * One tick a second: counts the dialog's countdown down and closes the dialog when it reaches 0.
 */
class CountdownHandler extends Handler {
    final ChatRoomAuctionWithoutDialog dialog;

    CountdownHandler(ChatRoomAuctionWithoutDialog dialog) {
        super(Looper.getMainLooper());
        this.dialog = dialog;
    }

    @Override
    public void handleMessage(Message msg) {
        if (dialog.countdown <= 0) {
            dialog.dismiss();
            return;
        }
        dialog.countdown--;
        sendEmptyMessageDelayed(0, 1000);
    }
}
