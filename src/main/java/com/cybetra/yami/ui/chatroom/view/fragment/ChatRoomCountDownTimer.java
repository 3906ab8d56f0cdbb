/*
 * Drives the countdown shown in the fragment's mTvCountDown. Each tick writes the remaining whole
 * seconds through DateUtils.formatDuration. At the end the view shows "00:00" and floatFlowerAnim
 * starts.
 */
package com.cybetra.yami.ui.chatroom.view.fragment;

import android.os.CountDownTimer;

import com.cybetra.yami.common.utils.DateUtils;

final class ChatRoomCountDownTimer extends CountDownTimer {
    @Override
    public void onFinish() {
        if (null != this.fragment.mTvCountDown) {
            this.fragment.mTvCountDown.setText("00:00");
            // The animation starts only while the countdown view still exists.
            this.fragment.floatFlowerAnim.start();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (null != this.fragment.mTvCountDown) {
            // Integer division floors the value, so 59999 ms left displays as 59 seconds.
            this.fragment.mTvCountDown.setText(DateUtils.formatDuration(millisUntilFinished / 1000L));
        }
    }

    ChatRoomCountDownTimer(ChatRoomFragment fragment, long countdown, long interval) {
        super(countdown, interval);
        this.fragment = fragment;
    }

    final ChatRoomFragment fragment;
}
