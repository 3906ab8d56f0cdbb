/*
 * Reports the result of each send from ChatRoomManager.sendMessage back to
 * ChatRoomManager.handler, so listeners hear of it on the main thread.
 */
package com.cybetra.yami.ui.live.im.utils;

import com.cybetra.yami.common.utils.LogUtils;
import com.quatatec.plus.statistic.chatroom3.ChatMessageHelper;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

final class SendMessageCallback implements IRongCallback.ISendMessageCallback {

	@Override
	public void onAttached(Message message) {

	}

	@Override
	public void onSuccess(Message message) {
		if (message != null) {
			android.os.Message msg = android.os.Message.obtain();
			msg.what = 2;
			msg.obj = message;
			ChatRoomManager.handler.sendMessage(msg);
		}
	}

	@Override
	public void onError(Message message, RongIMClient.ErrorCode code) {
		LogUtils.log("sendMessage onError "+ code.getValue());

		// A failure is posted as code 3 with the error value in arg1, and a success as code 2. A
		// null message is posted in neither case.
		if (message != null) {
			android.os.Message msg = android.os.Message.obtain();
			msg.what = 3;
			msg.obj = message;
			msg.arg1 = code.getValue();
			ChatRoomManager.handler.sendMessage(msg);
		}

		ChatMessageHelper.getMessageType(message);
	}
}
