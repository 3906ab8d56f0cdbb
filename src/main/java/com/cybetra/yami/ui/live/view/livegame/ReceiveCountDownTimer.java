/*
 * Countdown for LiveGameReceiveDialogFragment: each tick rewrites the accept button text with the
 * seconds left, and when time runs out it dismisses the dialog.
 */
package com.cybetra.yami.ui.live.view.livegame;

import android.os.CountDownTimer;

class ReceiveCountDownTimer extends CountDownTimer {
	final LiveGameReceiveDialogFragment fragment;
	ReceiveCountDownTimer(LiveGameReceiveDialogFragment fragment, long millisInFuture, long countDownInterval) {
	  super(millisInFuture, countDownInterval);
	  this.fragment = fragment;
	}
	@Override
	public void onFinish() {
	  fragment.dismiss();
	}
	@Override
	public void onTick(long millisUntilFinished) {
	  // 倒计时数值改变接口
		fragment.mTvAccept.setText("接受("+millisUntilFinished/1000+"s)");
	}
  }
