/*
 * Wraps RongIMClient for joining, quitting and connecting. Each call wraps the caller's callback
 * in a small adapter object. A hook forwards incoming chat-room messages to the shared receive
 * listener.
 */
package com.quatatec.plus.statistic.chatroom;

import com.quatatec.plus.statistic.message.ImMessageSender;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public class ChatRoomManager {
    public interface ResultCallback {
        void onError();

        void onSuccess();
    }

    public interface JoinCallback {
        void onError(RongIMClient.ErrorCode code);

        void onSuccess(String roomId);
    }

    public interface QuitCallback {
        void onError(RongIMClient.ErrorCode code);

        void onSuccess(String roomId);
    }

    /**
     * defaultCount goes straight to joinChatRoom. Callers in these files pass 50 from startLive or
     * -1 after a reconnect.
     */
    public void joinRoom(final String roomId, int defaultCount, final JoinCallback callback) {
        RongIMClient.getInstance().joinChatRoom(roomId, defaultCount, new RoomJoinCallback(
                this, roomId, callback));
    }

    public void quitRoom(String roomId, final QuitCallback callback) {
        RongIMClient.getInstance().quitChatRoom(roomId, new RoomQuitCallback(this, callback, roomId));
    }

    public void connect(String token, final ResultCallback callback) {
        // The adapter reduces the connect result to a plain onSuccess or onError.
        ImMessageSender.connect(token, new ConnectCallbackAdapter(this, callback));
    }

    public void registerMessageListener() {
        // Only CHATROOM conversation messages are forwarded, always with 0 as the second argument.
        // The lambda returns false for every message.
        ImMessageSender.setOnReceiveMessageListener((message, what) -> {
            if (message.getConversationType() == Conversation.ConversationType.CHATROOM) {
                com.cybetra.yami.ui.live.im.utils.ChatRoomManager.receiveListener.onReceived(message, 0);
            }
            return false;
        });
    }
}
