/*
 * Static hub for one chat room on the RongIM client. init registers the two custom message types,
 * and sendMessage posts content to the room held in ImUserState.roomId. Incoming chat-room
 * messages (through receiveListener) and send outcomes (through SendMessageCallback) become
 * integer codes on the main-looper handler. MessageDispatchHandler reads those codes and fans them
 * out to every entry in listeners. The last joined room id is kept in Hawk so quitLastChatRoom can
 * leave it later.
 */
package com.cybetra.yami.ui.live.im.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.orhanobut.hawk.Hawk;
import com.quatatec.plus.statistic.rong.RongInitializer;
import com.cybetra.yami.ui.live.im.messagebean.MessageGiftObject;
import com.cybetra.yami.ui.live.im.messagebean.MessageTextBean;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.Vector;

public class ChatRoomManager {


	/**
	 * Shared with MessageDispatchHandler, which walks it by index on the main thread. It is a
	 * Vector, so each single add, remove or get is synchronized.
	 */
	static Vector<MessageListener> listeners = new Vector<>();

	/**
	 * Bound to the main looper, so every listener callback runs on the UI thread whichever thread
	 * posted the code.
	 */
	public static Handler handler = new MessageDispatchHandler(Looper.getMainLooper());
	//接收聊天室消息
	public static RongIMClient.OnReceiveMessageListener receiveListener = (message, i) -> {

		// Only chat-room messages are forwarded, as code 1; null and other conversation types are
		// dropped.
		if (message != null && message.getConversationType() == Conversation.ConversationType.CHATROOM) {
			android.os.Message msg = android.os.Message.obtain();
			msg.what = 1;
			msg.obj = message;
			handler.sendMessage(msg);
		}

		return false;
	};


	public static String getLastRoomId() {
		return Hawk.get("chatRoomLastRoomId", "");
	}

	public static void quitLastChatRoom() {
		String lastRoomId = getLastRoomId();
		// The Hawk default is an empty string, so nothing is quit until saveLastRoomId has stored
		// an id. Exceptions from the client are swallowed.
		if (!TextUtils.isEmpty(lastRoomId)) {
			try{
				RongIMClient.getInstance().quitChatRoom(lastRoomId, null);
			}catch (Exception e){

			}
		}
	}

	public static void clearListeners() {
		listeners.clear();
	}

	public static void removeListener(MessageListener listener) {
		listeners.remove(listener);
	}

	public static void addListener(MessageListener listener) {
		if (listeners != null && !listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public static void init(Context context) {
		RongInitializer.init(context);
		ChatRoomManager.registerMessageType(MessageTextBean.class);
		ChatRoomManager.registerMessageType(MessageGiftObject.class);
	}

	public static void registerMessageType(Class<? extends MessageContent> clazz) {
		try {
			RongIMClient.registerMessageType(clazz);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void quitChatRoom(String chatRoomId, RongIMClient.OperationCallback callback) {
		RongIMClient.getInstance().quitChatRoom(chatRoomId, callback);
	}

	public static void saveLastRoomId(String roomId) {
		Hawk.put("chatRoomLastRoomId", roomId);
	}

	/**
	 * Sends only when ImUserState.anchorUid equals roomId. Otherwise listeners get onClear (what
	 * 4) and nothing is sent. Returns the sent message, or null when nothing was sent.
	 */
	public static Message sendMessage(MessageContent content) {

		if (!TextUtils.equals(ImUserState.anchorUid, ImUserState.roomId)) {
			handler.sendEmptyMessage(4);
			return null;
		}

		Message message = Message.obtain(ImUserState.roomId, Conversation.ConversationType.CHATROOM, content);
		RongIMClient.getInstance().sendMessage(message, null, null, new SendMessageCallback());
		return message;
	}

	public static Message buildTextMessage(MessageTextBean textBean) {
		Message message = Message.obtain(ImUserState.roomId, Conversation.ConversationType.CHATROOM, textBean);
		message.setSentTime(System.currentTimeMillis());
		return message;
	}

}
