/*
 * Replays MessageQueue2's buffer. Each code 1 sends the entry at index to the listener and reposts
 * after delay ms. Code 2, posted 60 s after start, cancels the loop.
 */
package com.cybetra.yami.ui.live.im.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.quatatec.lib_component_common.im.BaseBean;

/**
 * 按间隔逐条分发缓存的消息
 */
class MessageQueueHandler extends Handler {

	final MessageQueue2 queue;

	MessageQueueHandler(MessageQueue2 queue, Looper looper) {
		super(looper);
		this.queue = queue;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);

		if (msg.what == 1) {

			if (queue.index < queue.queue.size()) {
				BaseBean baseBean = queue.queue.get(queue.index);

				// 礼物类型消息单独分发
				if (baseBean.getType() == 210 || baseBean.getType() == 212 || baseBean.getType() == 308 || baseBean.getType() == 309) {
					queue.listener.dispatchGiftMessage(baseBean);
				} else {
					queue.listener.dispatchMessage(baseBean);
				}
				queue.index++;
			}

			// Polling continues after the buffer is exhausted, so later entries still go out,
			// until 20 have been sent or code 2 arrives. For example, 3 buffered entries at delay
			// 500 go out at 0.5, 1.0 and 1.5 s.
			if (queue.index >= MessageQueue2.MESSAGE_BLOCK) {
				queue.handler.removeMessages(1);
			} else {
				queue.handler.sendEmptyMessageDelayed(1, queue.delay);
			}
		} else if (msg.what == 2) {
			queue.handler.removeMessages(1);
		}
	}
}
