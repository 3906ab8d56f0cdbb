/*
 * Shows or hides a container with a clock text and refreshes that text once a second while it is
 * shown. Each refresh takes ReceiveFreeGiftPresenter.endTime and the presenter timer's current
 * millis, shows the seconds between them through TimeFormatter.formatClock, and reposts itself.
 * Hiding removes the pending refresh, which ends the loop.
 */
package com.cybetra.yami.ui.live.im.utils;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cybetra.yami.common.utils.AuthSession;
import com.quatatec.plus.statistic.chatroom2.ReceiveFreeGiftPresenter;

public class ElapsedTimeView {
	
	private ViewGroup container;
	private ElapsedTimeHandler handler;
	
	public ElapsedTimeView(ViewGroup container, TextView textView) {
		this.container = container;
		handler = new ElapsedTimeHandler(textView);
	}
	
	public void toggle() {
		if (container.getVisibility() == View.VISIBLE) {
			container.setVisibility(View.GONE);
			handler.removeMessages(1);
		} else {
			show();
		}
	}

	public void hide() {
		try{
			container.setVisibility(View.GONE);
			handler.removeMessages(1);
		}catch (Exception e){

		}
	}

	public void show() {
		// The container appears only when AuthSession reports a customer id; otherwise show does
		// nothing.
		if(AuthSession.hasCustomerId()){
			container.setVisibility(View.VISIBLE);

			// Removing first keeps a single refresh loop when show is called while the container
			// is already visible.
			handler.removeMessages(1);
			handler.sendEmptyMessage(1);
		}

	}
	
	static class ElapsedTimeHandler extends Handler {
		
		private TextView textView;
		
		public ElapsedTimeHandler(TextView textView) {
			super();
			this.textView = textView;
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			
			try {
				if (msg.what == 1) {
					int elapsedTime = (int)(ReceiveFreeGiftPresenter.endTime/1000 - ReceiveFreeGiftPresenter.getTimer().getCurrentMillis()/1000);
					textView.setText(TimeFormatter.formatClock(elapsedTime));
					sendEmptyMessageDelayed(1, 1000);
				}
			} catch (Exception e) {
				
			}
			
		}
	}

}
