/*
 * Counts down whole seconds on a Handler. Each tick shows the value as mm:ss in every view,
 * reposts itself a second later and then decrements. start resets the count and cancel drops the
 * pending tick. TickHandler uses the no-argument Handler constructor, so the timer must be built
 * on a thread with a Looper.
 */
package com.cybetra.yami.ui.live.im.utils;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CountdownTimer {
	
	public static final int threshold = 270;
	
	private TickHandler tickHandler;
	private TickListener listener;
	private int remainingSeconds;
	private List<TextView> views;
	
	public CountdownTimer(TextView textView, TickListener listener) {

		views = new ArrayList<>();
		views.add(textView);
		this.listener = listener;
		tickHandler = new TickHandler();
	}
	
	class TickHandler extends Handler {
		
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			
			if (msg.what == 1) {
				// For start(271), the first tick shows 04:31 without onTick. The next shows 04:30
				// and calls onTick(269), and the one showing 00:01 calls onTick(0). The tick after
				// that finds 0, calls onFinish and stops reposting. A negative count matches
				// neither branch.
				if (remainingSeconds > 0) {
					for (TextView view : views) {
						view.setText(TimeFormatter.formatClock(remainingSeconds));
					}
					sendEmptyMessageDelayed(1, 1000);
					
					if (remainingSeconds <= threshold) {
						listener.onTick(remainingSeconds - 1);
					}

					remainingSeconds -= 1;
					
				} else if (remainingSeconds == 0){
					listener.onFinish();
				}
				

			}
		}	
	}
	

	public void cancel() {
		try{
			if (tickHandler != null) {
				tickHandler.removeMessages(1);
			}
		}catch (Exception e){

		}
	}
	
	public void start(int duration) {
		remainingSeconds = duration;

		if (tickHandler != null) {
			tickHandler.removeMessages(1);
			tickHandler.sendEmptyMessageDelayed(1, 10);
		}
	}

	public int getRemainingSeconds() {
		return remainingSeconds;
	}

	public interface TickListener {
		
		/**
		 * 倒计时结束回调
		 */
		void onFinish();
		
		/**
		 * 剩余秒数不超过 {@link #threshold} 后每秒回调一次
		 * @param seconds 本次递减后的剩余秒数
		 */
		void onTick(int seconds);
	}

	
}
