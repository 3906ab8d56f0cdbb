/*
 * Holds back low-priority chat messages that are older than a start timestamp, then replays them
 * slowly. tryDispatch returns true when the caller should deliver the message now, and false when
 * it was dropped or buffered. start arms MessageQueueHandler to feed the buffer to the
 * GiftMessageListener one entry per tick. The handler reads index, delay, queue and listener
 * directly, so those fields are shared state.
 */
package com.cybetra.yami.ui.live.im.utils;

import android.os.Handler;
import android.os.Looper;

import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.plus.statistic.gift.GiftMessageListener;

import java.util.ArrayList;
import java.util.List;

public class MessageQueue2 {
	public static final int MESSAGE_BLOCK = 20;
	Handler handler;
	List<BaseBean> queue;
	GiftMessageListener listener;
	int index;
	int delay;
	private long startTime = 0;

	public MessageQueue2(GiftMessageListener listener) {
		this.delay = 500;
		this.handler = new MessageQueueHandler(this, Looper.getMainLooper());
		this.listener = listener;
		queue = new ArrayList<>();
	}


	private void startDispatch() {
		index = 0;
		handler.removeMessages(1);
		handler.sendEmptyMessageDelayed(1, 500);
		handler.sendEmptyMessageDelayed(2, 60 * 1000);
	}

	public boolean tryDispatch(BaseBean messageBase, long startTime) {

		if (messageBase == null) {
			return false;
		}

		// Types 60 to 64, 69 and 70 always pass. An older message of another type is buffered only
		// if its type is 1, 23 or 205. The buffer holds at most 20 entries, and the oldest is
		// dropped first.
		if (isPriorityType(messageBase.getType())) {
			return true;
		}


		if (startTime < this.startTime) {
			enqueue(messageBase);
			return false;
		}

		return true;
	}

	public void start(long startTime, boolean noDelay) {
		this.startTime = startTime;
		delay = noDelay ? 0 : 500;
		startDispatch();
	}

	private void enqueue(BaseBean messageBase) {
		int type = messageBase.getType();
		if( type == 1 || type == 23
				|| type == 205
		) {
			if (queue.size() >= MESSAGE_BLOCK) {
				queue.remove(0);
			}
			queue.add(messageBase);
		}
	}

	public void clear() {
		queue.clear();
		handler.removeMessages(1);
		handler.removeMessages(2);
		handler.removeCallbacksAndMessages(null);
		startTime = 0;
	}

	private static boolean isPriorityType(int type) {
		return type == 60 || type == 61
				|| type == 62 || type == 63
				|| type == 64 || type == 69
				|| type == 70
				;
	}

}
