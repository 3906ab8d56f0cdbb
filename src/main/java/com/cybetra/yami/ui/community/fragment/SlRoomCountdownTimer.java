/*
 * Countdown for SlRoomFullDialogFragment that shows the remaining whole seconds on mTvSjSl at each
 * tick and calls submitCustomerId when time runs out.
 */
package com.cybetra.yami.ui.community.fragment;

import android.os.CountDownTimer;

class SlRoomCountdownTimer extends CountDownTimer {
	final SlRoomFullDialogFragment fragment;

	SlRoomCountdownTimer(SlRoomFullDialogFragment fragment, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.fragment = fragment;
	}

	@Override
	public void onFinish() {
		fragment.submitCustomerId();
	}

	@Override
	public void onTick(long millisUntilFinished) {
		// Integer division floors the value, so 4,999 ms shows 4.
		fragment.mTvSjSl.setText("随机闪聊(" + millisUntilFinished / 1000 + ")");
	}
}
