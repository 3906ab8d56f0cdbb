/*
 * Drives the waiting countdown of LiveGameInviteStateDialogFragment: each tick rewrites its tip
 * text, and when time runs out it calls showNoResponse with the same state.
 */
package com.cybetra.yami.ui.live.view.livegame;

import android.os.CountDownTimer;

class InviteCountDownTimer extends CountDownTimer {
	final LiveGameInviteStateDialogFragment fragment;
	final int state;
	InviteCountDownTimer(LiveGameInviteStateDialogFragment fragment, long millisInFuture, long countDownInterval,int state) {
	  super(millisInFuture, countDownInterval);
	  this.fragment = fragment;
	  this.state = state;
	}
	@Override
	public void onFinish() {
	  fragment.showNoResponse(state);
	}
	@Override
	public void onTick(long millisUntilFinished) {
	  // 倒计时数值改变接口
		if(state == 1){
			fragment.mTvTips.setText("等待用户加入 ("+millisUntilFinished/1000+"s)");
		}else if(state == 2){
			fragment.mTvTips.setText("等待主播加入 ("+millisUntilFinished/1000+"s)");
		}
	}
  }
