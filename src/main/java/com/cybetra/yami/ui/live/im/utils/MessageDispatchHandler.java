/*
 * Runs on the main looper as ChatRoomManager.handler and turns the integer codes posted by
 * ChatRoomManager and SendMessageCallback into listener calls. Each code goes first to every
 * registered listener in list order, then to HotChatRoomManager's callback. Codes other than 1 to
 * 4 are ignored.
 */
package com.cybetra.yami.ui.live.im.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.cybetra.yami.ui.home.hotchat.HotChatRoomManager;

final class MessageDispatchHandler extends Handler {

	MessageDispatchHandler(Looper looper) {
		super(looper);
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
			case 1: {
				// Code 1 is posted by receiveListener for each incoming chat-room message, with
				// the RongIM Message in obj.
				for (int i = 0; i < ChatRoomManager.listeners.size(); i++) {
					ChatRoomManager.listeners.get(i).onSent((io.rong.imlib.model.Message) msg.obj);
				}
				HotChatRoomManager.getInstance().asCallback().onSent((io.rong.imlib.model.Message) msg.obj);
				break;
			}

			case 2: {
				for (int i = 0; i < ChatRoomManager.listeners.size(); i++) {
					ChatRoomManager.listeners.get(i).onRecalled((io.rong.imlib.model.Message) msg.obj);
				}
				HotChatRoomManager.getInstance().asCallback().onRecalled((io.rong.imlib.model.Message) msg.obj);
				break;
			}
			case 3: {
				for (int i = 0; i < ChatRoomManager.listeners.size(); i++) {
					// arg1 carries the RongIM error code value set in SendMessageCallback.onError.
					ChatRoomManager.listeners.get(i).onReceived((io.rong.imlib.model.Message) msg.obj, msg.arg1);
				}
				HotChatRoomManager.getInstance().asCallback().onReceived((io.rong.imlib.model.Message) msg.obj, msg.arg1);
				break;
			}
			case 4: {
				for (int i = 0; i < ChatRoomManager.listeners.size(); i++) {
					ChatRoomManager.listeners.get(i).onClear();
				}
				HotChatRoomManager.getInstance().asCallback().onClear();
				break;
			}

		}
	}
}
