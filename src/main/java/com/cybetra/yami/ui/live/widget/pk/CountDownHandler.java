/*
 * Drives the ticking of a PkCountDown on the looper it is given, reading and writing that object's
 * package-private fields directly. Message 1 counts down one second, shows prefix plus formatted
 * time plus suffix, and re-posts itself; once the count drops below zero it posts message 2 two
 * seconds later. Message 2 picks a timeout callback from the current prefix.
 */
package com.cybetra.yami.ui.live.widget.pk;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.cybetra.yami.common.utils.DateUtils;

class CountDownHandler extends Handler {
    final PkCountDown countDown;

    CountDownHandler(PkCountDown countDown, Looper looper) {
        super(looper);
        this.countDown = countDown;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        if (message.what == 1) { // 显示UI
            // The decrement comes before display, so start(59, …) first shows 58; 0 is still
            // shown, and the next tick (-1) goes to the timeout branch.
            countDown.remainingSeconds--;
            if (countDown.remainingSeconds >= 0) {
                String timeout = DateUtils.formatSecondsTimestamp(countDown.remainingSeconds + "", countDown.timeFormat);
                countDown.textView.setText(countDown.prefix + timeout + countDown.suffix);
                countDown.handler.removeMessages(1);
                countDown.handler.sendEmptyMessageDelayed(1, 1000);
            } else {
                countDown.handler.removeMessages(1);
                countDown.handler.removeMessages(2);
                countDown.handler.sendEmptyMessageDelayed(2, 2000);
            }
        } else if (message.what == 2) {
            // The kind of timeout is read back from the prefix: PK中 reports state 1, PK惩罚 state 2,
            // the invite prefix calls onInviteTimeout, and any other prefix does nothing.
            if (countDown.prefix.equals("PK中") || countDown.prefix.equals("PK惩罚")) {
                int pkState = 2;

                if (countDown.prefix.equals("PK中")) {
                    pkState = 1;
                }
                countDown.callback.onPkTimeout(pkState);
            } else if (countDown.prefix.equals("邀请中...")) {
                countDown.callback.onInviteTimeout();
            }
        }
    }
}
