// Stand-in for RongCloud IM (io.rong, not served; its IM server can't be had here): a small working in-memory IM.
// A sent message is stored in its conversation, handed to the send callback and to the receive listeners;
// conversation lists, history, unread counts, read receipts, recall and delete work on that store. On connect
// the user is handed the messages waiting for them in a data file (setting yami.im), as the server hands offline ones.
package io.rong.imlib;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ReadReceiptMessage;
import io.rong.message.RecallNotificationMessage;

public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();
    private static OnReceiveMessageListener receiveListener;
    private static ReadReceiptListener readReceiptListener;
    private static OnRecallMessageListener recallListener;
    private static final List<Class<? extends MessageContent>> messageTypes = new ArrayList<>();

    private final Map<String, List<Message>> store = new LinkedHashMap<>();
    /** Keys of the conversations set on top. */
    private final Set<String> topKeys = new HashSet<>();
    private final Set<String> chatRooms = new HashSet<>();
    private final Set<String> blacklist = new HashSet<>();
    /** The users who were handed their waiting messages. */
    private final Set<String> delivered = new HashSet<>();
    private String currentUserId;
    private int nextMessageId = 1;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void init(Context context, String appKey) {
    }

    /** Answers connected for any token the app's backend gave; the user id is the token's. */
    public static RongIMClient connect(String token, ConnectCallback callback) {
        if (token == null || token.isEmpty()) {
            if (callback != null) {
                callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
            }
            return INSTANCE;
        }
        INSTANCE.currentUserId = token;
        if (callback != null) {
            callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
            callback.onSuccess(token);
        }
        INSTANCE.deliverWaiting(token);
        return INSTANCE;
    }

    /**
     * Hands the user the messages waiting for them, once, as the IM server does on connect: they
     * are stored, unread, in the conversations with their senders. The JSON list
     * <folder>/<userId>.json (folder: setting yami.im, default stubs/server/im), each
     * {"senderUserId", "objectName", "content" (the content's encoded JSON), "sentTime"}, decoded by
     * the registered message type of that objectName.
     */
    private void deliverWaiting(String userId) {
        File file = new File(System.getProperty("yami.im", "stubs/server/im"), userId + ".json");
        if (!file.isFile() || !delivered.add(userId)) {
            return;
        }
        JSONArray waiting;
        try {
            waiting = new JSONArray(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            return;
        }
        for (int i = 0; i < waiting.length(); i++) {
            JSONObject item = waiting.optJSONObject(i);
            MessageContent content = item == null ? null : decode(item.optString("objectName"), item.optJSONObject("content"));
            if (content != null) {
                String sender = item.optString("senderUserId");
                insertIncomingMessage(Conversation.ConversationType.PRIVATE, sender, sender,
                        new Message.ReceivedStatus(0), content, item.optLong("sentTime"), null);
            }
        }
    }

    private static MessageContent decode(String objectName, JSONObject encoded) {
        for (Class<? extends MessageContent> type : messageTypes) {
            MessageTag tag = type.getAnnotation(MessageTag.class);
            if (encoded != null && tag != null && tag.value().equals(objectName)) {
                try {
                    return type.getConstructor(byte[].class).newInstance(encoded.toString().getBytes(StandardCharsets.UTF_8));
                } catch (ReflectiveOperationException e) {
                    return null;
                }
            }
        }
        return null;
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        if (!messageTypes.contains(type)) {
            messageTypes.add(type);
        }
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListener = listener;
    }

    public static void setReadReceiptListener(ReadReceiptListener listener) {
        readReceiptListener = listener;
    }

    public static void setOnRecallMessageListener(OnRecallMessageListener listener) {
        recallListener = listener;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return (type == null ? 0 : type.getValue()) + ":" + targetId;
    }

    private synchronized List<Message> messagesOf(Conversation.ConversationType type, String targetId) {
        List<Message> list = store.get(key(type, targetId));
        if (list == null) {
            list = new ArrayList<>();
            store.put(key(type, targetId), list);
        }
        return list;
    }

    private synchronized Message find(int messageId) {
        for (List<Message> list : store.values()) {
            for (Message m : list) {
                if (m.getMessageId() == messageId) {
                    return m;
                }
            }
        }
        return null;
    }

    private synchronized void put(Message message) {
        message.setMessageId(nextMessageId++);
        if (message.getUId() == null) {
            message.setUId("local-" + message.getMessageId());
        }
        if (message.getObjectName() == null && message.getContent() != null) {
            MessageTag tag = message.getContent().getClass().getAnnotation(MessageTag.class);
            message.setObjectName(tag != null ? tag.value() : null);
        }
        messagesOf(message.getConversationType(), message.getTargetId()).add(message);
    }

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        message.setSenderUserId(currentUserId);
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentStatus(Message.SentStatus.SENDING);
        message.setSentTime(System.currentTimeMillis());
        put(message);
        if (callback != null) {
            callback.onAttached(message);
        }
        ErrorCode error = currentUserId == null ? ErrorCode.RC_NET_UNAVAILABLE
                : blacklisted(message.getTargetId()) ? ErrorCode.REJECTED_BY_BLACKLIST : null;
        if (error != null) {
            message.setSentStatus(Message.SentStatus.FAILED);
            if (callback != null) {
                callback.onError(message, error);
            }
            return;
        }
        message.setSentStatus(Message.SentStatus.SENT);
        if (callback != null) {
            callback.onSuccess(message);
        }
        // A chat-room line comes back to its sender through the send callback alone, as the rooms show it from there.
        if (receiveListener != null && message.getConversationType() != Conversation.ConversationType.CHATROOM) {
            receiveListener.onReceived(message, 0);
        }
    }

    public void logout() {
        currentUserId = null;
    }

    public void disconnect() {
        currentUserId = null;
    }

    public void setMessageSentStatus(Message message, ResultCallback<Boolean> callback) {
        Message stored = find(message.getMessageId());
        if (stored != null) {
            stored.setSentStatus(message.getSentStatus());
        }
        if (callback != null) {
            callback.onSuccess(stored != null);
        }
    }

    public void setMessageReceivedStatus(int messageId, Message.ReceivedStatus receivedStatus, ResultCallback<Boolean> callback) {
        Message stored = find(messageId);
        if (stored != null) {
            stored.setReceivedStatus(receivedStatus);
        }
        if (callback != null) {
            callback.onSuccess(stored != null);
        }
    }

    public Message insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderUserId,
                                         Message.ReceivedStatus receivedStatus, MessageContent content, long sentTime,
                                         ResultCallback<Message> callback) {
        Message message = Message.obtain(targetId, type, content);
        message.setSenderUserId(senderUserId);
        message.setMessageDirection(Message.MessageDirection.RECEIVE);
        message.setReceivedStatus(receivedStatus);
        message.setSentStatus(Message.SentStatus.RECEIVED);
        message.setSentTime(sentTime);
        message.setReceivedTime(System.currentTimeMillis());
        put(message);
        if (callback != null) {
            callback.onSuccess(message);
        }
        return message;
    }

    public Message insertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus sentStatus,
                                         MessageContent content, long sentTime, ResultCallback<Message> callback) {
        Message message = Message.obtain(targetId, type, content);
        message.setSenderUserId(currentUserId);
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentStatus(sentStatus);
        message.setSentTime(sentTime);
        put(message);
        if (callback != null) {
            callback.onSuccess(message);
        }
        return message;
    }

    public void getMessage(int messageId, ResultCallback<Message> callback) {
        Message message = find(messageId);
        if (callback != null) {
            callback.onSuccess(message);
        }
    }

    /** The newest {@code count} messages, newest first. */
    public void getLatestMessages(Conversation.ConversationType type, String targetId, int count, ResultCallback<List<Message>> callback) {
        getHistoryMessages(type, targetId, -1, count, callback);
    }

    /** Up to {@code count} messages older than {@code oldestMessageId} (-1: from the newest), newest first. */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   ResultCallback<List<Message>> callback) {
        List<Message> result = new ArrayList<>();
        synchronized (this) {
            List<Message> list = messagesOf(type, targetId);
            for (int i = list.size() - 1; i >= 0 && result.size() < count; i--) {
                Message m = list.get(i);
                if (oldestMessageId <= 0 || m.getMessageId() < oldestMessageId) {
                    result.add(m);
                }
            }
        }
        if (callback != null) {
            // Answered later on the main thread, as a store read is: a list may ask while it lays itself out.
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> callback.onSuccess(result));
        }
    }

    /** Up to {@code count} messages sent before {@code dataTime} (0: from the newest), newest first. */
    public void getRemoteHistoryMessages(Conversation.ConversationType type, String targetId, long dataTime, int count,
                                         ResultCallback<List<Message>> callback) {
        List<Message> result = new ArrayList<>();
        synchronized (this) {
            List<Message> list = messagesOf(type, targetId);
            for (int i = list.size() - 1; i >= 0 && result.size() < count; i--) {
                Message m = list.get(i);
                if (dataTime <= 0 || m.getSentTime() < dataTime) {
                    result.add(m);
                }
            }
        }
        if (callback != null) {
            // The server answers null, not an empty list, when it holds nothing older (MessageFetchCallback reads it so).
            callback.onSuccess(result.isEmpty() ? null : result);
        }
    }

    private synchronized Conversation conversationOf(Conversation.ConversationType type, String targetId) {
        List<Message> list = store.get(key(type, targetId));
        if (list == null) {
            return null;
        }
        Conversation c = new Conversation();
        c.setConversationType(type);
        c.setTargetId(targetId);
        int unread = 0;
        for (Message m : list) {
            if (m.getMessageDirection() == Message.MessageDirection.RECEIVE
                    && (m.getReceivedStatus() == null || !m.getReceivedStatus().isRead())) {
                unread++;
            }
        }
        c.setUnreadMessageCount(unread);
        c.setTop(topKeys.contains(key(type, targetId)));
        if (!list.isEmpty()) {
            Message last = list.get(list.size() - 1);
            c.setLatestMessage(last.getContent());
            c.setLatestMessageId(last.getMessageId());
            c.setObjectName(last.getObjectName());
            c.setSenderUserId(last.getSenderUserId());
            c.setSentTime(last.getSentTime());
            c.setReceivedTime(last.getReceivedTime() != 0 ? last.getReceivedTime() : last.getSentTime());
        }
        return c;
    }

    private List<Conversation> conversations(Conversation.ConversationType... types) {
        List<Conversation> result = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<String, List<Message>> e : store.entrySet()) {
                if (e.getValue().isEmpty()) {
                    continue;
                }
                Message first = e.getValue().get(0);
                boolean wanted = types == null || types.length == 0;
                for (Conversation.ConversationType t : types == null ? new Conversation.ConversationType[0] : types) {
                    wanted |= t == first.getConversationType();
                }
                if (wanted) {
                    result.add(conversationOf(first.getConversationType(), first.getTargetId()));
                }
            }
        }
        Collections.sort(result, (a, b) -> Long.compare(b.getSentTime(), a.getSentTime()));
        return result;
    }

    public void getConversationList(ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        if (callback != null) {
            callback.onSuccess(conversations(types));
        }
    }

    /** Up to {@code count} conversations whose last message is older than {@code timeStamp} (0: from the newest). */
    public void getConversationListByPage(ResultCallback<List<Conversation>> callback, long timeStamp, int count,
                                          Conversation.ConversationType... types) {
        List<Conversation> result = new ArrayList<>();
        for (Conversation c : conversations(types)) {
            if ((timeStamp <= 0 || c.getSentTime() < timeStamp) && result.size() < count) {
                result.add(c);
            }
        }
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    public void getConversation(Conversation.ConversationType type, String targetId, ResultCallback<Conversation> callback) {
        if (callback != null) {
            callback.onSuccess(conversationOf(type, targetId));
        }
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        boolean removed;
        synchronized (this) {
            removed = store.remove(key(type, targetId)) != null;
        }
        if (callback != null) {
            callback.onSuccess(removed);
        }
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop, ResultCallback<Boolean> callback) {
        synchronized (this) {
            if (isTop) {
                topKeys.add(key(type, targetId));
            } else {
                topKeys.remove(key(type, targetId));
            }
        }
        if (callback != null) {
            callback.onSuccess(true);
        }
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        synchronized (this) {
            for (Message m : messagesOf(type, targetId)) {
                if (m.getMessageDirection() == Message.MessageDirection.RECEIVE) {
                    if (m.getReceivedStatus() == null) {
                        m.setReceivedStatus(new Message.ReceivedStatus(0));
                    }
                    m.getReceivedStatus().setRead();
                }
            }
        }
        if (callback != null) {
            callback.onSuccess(true);
        }
    }

    /** Delivers the unread count of the given conversation types through onSuccess. */
    public void getUnreadCount(SendMessageCallback callback, Conversation.ConversationType... types) {
        int count = 0;
        for (Conversation c : conversations(types)) {
            count += c.getUnreadMessageCount();
        }
        if (callback != null) {
            callback.onSuccess(count);
        }
    }

    public void deleteMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        synchronized (this) {
            messagesOf(type, targetId).clear();
        }
        if (callback != null) {
            callback.onSuccess(true);
        }
    }

    public void deleteMessages(int[] messageIds, ResultCallback<Boolean> callback) {
        boolean deleted = false;
        synchronized (this) {
            for (int id : messageIds) {
                for (List<Message> list : store.values()) {
                    for (Iterator<Message> it = list.iterator(); it.hasNext(); ) {
                        if (it.next().getMessageId() == id) {
                            it.remove();
                            deleted = true;
                        }
                    }
                }
            }
        }
        if (callback != null) {
            callback.onSuccess(deleted);
        }
    }

    public void deleteRemoteMessages(Conversation.ConversationType type, String targetId, Message[] messages, OperationCallback callback) {
        int[] ids = new int[messages.length];
        for (int i = 0; i < messages.length; i++) {
            ids[i] = messages[i].getMessageId();
        }
        deleteMessages(ids, null);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /** Replaces the message's content in the store by a recall notice and hands it to the recall listener. */
    public void recallMessage(Message message, String pushContent, ResultCallback<RecallNotificationMessage> callback) {
        RecallNotificationMessage notice = new RecallNotificationMessage(currentUserId, System.currentTimeMillis(), message.getObjectName());
        Message stored = find(message.getMessageId());
        if (stored == null) {
            if (callback != null) {
                callback.onError(ErrorCode.UNKNOWN);
            }
            return;
        }
        stored.setContent(notice);
        stored.setObjectName(RecallNotificationMessage.class.getAnnotation(MessageTag.class).value());
        if (callback != null) {
            callback.onSuccess(notice);
        }
        if (recallListener != null) {
            recallListener.onMessageRecalled(stored, notice);
        }
    }

    /** Marks the conversation's received messages up to {@code timestamp} read and hands the receipt to the receipt listener. */
    public void sendReadReceiptMessage(Conversation.ConversationType type, String targetId, long timestamp) {
        synchronized (this) {
            for (Message m : messagesOf(type, targetId)) {
                if (m.getMessageDirection() == Message.MessageDirection.RECEIVE && m.getSentTime() <= timestamp) {
                    if (m.getReceivedStatus() == null) {
                        m.setReceivedStatus(new Message.ReceivedStatus(0));
                    }
                    m.getReceivedStatus().setRead();
                }
            }
        }
        if (readReceiptListener != null) {
            Message receipt = Message.obtain(targetId, type, new ReadReceiptMessage(timestamp));
            receipt.setSenderUserId(currentUserId);
            receipt.setSentTime(System.currentTimeMillis());
            readReceiptListener.onReadReceiptReceived(receipt);
        }
    }

    public void joinChatRoom(String roomId, int defMessageCount, OperationCallback callback) {
        synchronized (this) {
            chatRooms.add(roomId);
        }
        if (callback != null) {
            if (currentUserId == null) {
                callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
            } else {
                callback.onSuccess();
            }
        }
    }

    public void quitChatRoom(String roomId, OperationCallback callback) {
        boolean was;
        synchronized (this) {
            was = chatRooms.remove(roomId);
            store.remove(key(Conversation.ConversationType.CHATROOM, roomId));
        }
        if (callback != null) {
            if (was) {
                callback.onSuccess();
            } else {
                callback.onError(ErrorCode.NOT_IN_CHATROOM);
            }
        }
    }

    private synchronized boolean blacklisted(String userId) {
        return blacklist.contains(userId);
    }

    public void addToBlacklist(String userId, OperationCallback callback) {
        synchronized (this) {
            blacklist.add(userId);
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void removeFromBlacklist(String userId, OperationCallback callback) {
        synchronized (this) {
            blacklist.remove(userId);
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public static abstract class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode e);
    }

    public static abstract class OperationCallback extends ResultCallback<Object> {
        public abstract void onSuccess();

        @Override
        public final void onSuccess(Object o) {
            onSuccess();
        }
    }

    public static abstract class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus status);
    }

    public static abstract class SendMessageCallback {
        public abstract void onSuccess(Integer messageId);

        public abstract void onError(Integer messageId, ErrorCode e);
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    public interface ReadReceiptListener {
        void onReadReceiptReceived(Message message);

        void onMessageReceiptRequest(Conversation.ConversationType type, String targetId, String messageUId);

        void onMessageReceiptResponse(Conversation.ConversationType type, String targetId, String messageUId, java.util.HashMap<String, Long> respondUserIdList);
    }

    public interface OnRecallMessageListener {
        boolean onMessageRecalled(Message message, RecallNotificationMessage recallNotificationMessage);
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS(0), DATABASE_OPEN_ERROR(33002);

        private final int code;

        DatabaseOpenStatus(int code) {
            this.code = code;
        }

        public int getValue() {
            return code;
        }
    }

    public enum ConnectionErrorCode {
        UNKNOWN(-1), RC_CONN_TOKEN_INCORRECT(31004), RC_CONNECTION_EXIST(34001);

        private final int code;

        ConnectionErrorCode(int code) {
            this.code = code;
        }

        public int getValue() {
            return code;
        }
    }

    public enum ErrorCode {
        UNKNOWN(-1, "unknown"), RC_NET_UNAVAILABLE(30002, "not connected"), NOT_IN_CHATROOM(23406, "not in chat room"),
        REJECTED_BY_BLACKLIST(405, "rejected by blacklist");

        private final int code;
        private final String message;

        ErrorCode(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int getValue() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}
