/*
 * Static facade over one Rong IM client. It builds, sends, resends, inserts, deletes and recalls
 * chat messages, and reads conversations and unread counts. Conversation calls use the PRIVATE
 * type, except deleteRemoteMessages, which takes a type. The current user set by setCurrentUser is
 * stamped onto outgoing content, and sendContent and the text builders show a toast and return
 * null until it is set. sendAndSave chains getMessage, InsertMessageCallback, SendResultCallback
 * and sendContent, so a stored message is rewritten locally and then sent again. Users, read
 * receipts and music cache live in ChatDataRepository.
 */
package com.quatatec.plus.statistic.message;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;

import com.garrolia.pick.im.MessageFactory;
import com.garrolia.pick.im.PickMessage;
import com.garrolia.pick.im.SendCallback;
import com.garrolia.pick.im.model.LiveMusicCacheEntity;
import com.garrolia.pick.im.model.MessageReadReceiptEntity;
import com.garrolia.pick.im.model.MessageType;
import com.garrolia.pick.im.model.MsgGiftEntity;
import com.garrolia.pick.im.model.MsgNotifyEntity;
import com.garrolia.pick.im.model.MsgVideoEntity;
import com.garrolia.pick.im.model.UserEntity;
import com.garrolia.pick.im.plugin.PluginRegistry;
import android.annotation.SuppressLint;
import com.quatatec.plus.statistic.debug.EnvironmentConfig;
import com.quatatec.plus.statistic.data2.ChatDataRepository;
import com.quatatec.plus.statistic.data2.DaoSessionHolder;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.LogUtils;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.RecallNotificationMessage;

import java.util.HashMap;
import java.util.List;

public class ImMessageSender {

    /**
     * Written only by setCurrentUser. It goes onto content built, sent or inserted here, and while
     * it is null sendContent and the text builders refuse to work.
     */
    public static UserInfo currentUserInfo;
    public static UserEntity currentUser;

    /**
     * Fetched once when the class loads and shared by every method here, and by the callback
     * classes that use ImMessageSender.client directly.
     */
    @SuppressLint("StaticFieldLeak")
    static RongIMClient client;

    static {
        client = RongIMClient.getInstance();
    }

    /**
     * Builds a private message for targetID, stamps the current user's info on the content and
     * sends it with a summary from MessageSummary, wrapping the caller's callback in
     * HookedSendCallback. The message is returned as soon as the send is started, before any
     * result arrives.
     */
    static Message sendContent(String targetID, MessageContent messageContent, IRongCallback.ISendMessageCallback callback) {
        if (currentUserInfo == null) {
            ToastUtils.showToast("请先设置用户信息");
            return null;
        }

        Message message = Message.obtain(targetID, Conversation.ConversationType.PRIVATE, messageContent);

        messageContent.setUserInfo(currentUserInfo);

        client.sendMessage(message, MessageSummary.getMessageSummary(messageContent), null, new HookedSendCallback(callback));

        return message;
    }

    /**
     * 构建约聊文本消息内容
     *
     * @param targetID 会话目标ID
     * @param content  消息内容
     */
    public static Message buildMatchTextMessage(String targetID, String content, String matchId) {
        // Same guard as sendContent. Without a current user a toast is shown and null is returned,
        // so callers must check the result.
        if (currentUserInfo == null) {
            ToastUtils.showToast("请先设置用户信息");
            return null;
        }
        MessageContent message = com.garrolia.pick.im.MessageFactory.createMatchTextMessage(targetID, content, matchId);

        message.setUserInfo(currentUserInfo);

        // The message is only built here; nothing is sent or stored until the caller passes it to
        // a send method.
        return Message.obtain(targetID, Conversation.ConversationType.PRIVATE, message);
    }

    /**
     * 重发一条消息.
     *
     * @param message  待重发消息实体
     * @param callback 消息发送结果回调接口
     */
    public static Message resendMessage(Message message, IRongCallback.ISendMessageCallback callback) {
        // Sends the old content as a new message to the same target. The returned message is the
        // new one, or null when no current user is set.
        return sendContent(message.getTargetId(), message.getContent(), callback);
    }

    /**
     * 清空本地音乐缓存
     */
    public static void clearMusicCache() {
        ChatDataRepository.getInstance().clearMusicCache();
    }

    /**
     * 设置感知消息撤回的监听器.
     *
     * @param listener 消息撤回的监听器。
     */
    public static void setOnRecallMessageListener(RongIMClient.OnRecallMessageListener listener) {
        RongIMClient.setOnRecallMessageListener(listener);
    }

    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        RongIMClient.setOnReceiveMessageListener(listener);
    }

    /**
     * 退出登录，断开与融云服务器的连接。
     */
    public static void logout() {
        client.logout();
    }

    public static void init(Application application) {
        RongIMClient.init(application, EnvironmentConfig.RONG_APP_KEY);

        try {
            // An exception while registering PickMessage is swallowed, so init still goes on to
            // set up local storage.
            RongIMClient.registerMessageType(PickMessage.class);
        } catch (Exception e) {
            // No-OP
        }

        // Local storage is opened here; setCurrentUser later gives it the user id.
        DaoSessionHolder.getInstance().init(application, "");
    }

    public static void setCurrentUser(UserEntity currentUser) {
        ImMessageSender.currentUser = currentUser;

        // A null portrait becomes an empty string, because Uri.parse would throw on null.
        String userPortrait = currentUser.getPortrait() == null ? "" : currentUser.getPortrait();
        ImMessageSender.currentUserInfo = new UserInfo(currentUser.getUserId(), currentUser.getName(), Uri.parse(userPortrait));

        if (ImMessageSender.currentUser != null) {
            // The level and turl list from the logged-in session are copied onto the entity before
            // MessageFactory gets it and before it is saved.
            currentUser.setNobleLevel(AuthSession.getUserLevel());
            currentUser.setTurlArray(AuthSession.getCurrentUser().turls);
        }

        MessageFactory.setCurrentUser(currentUser);

        saveUser(ImMessageSender.currentUser);

        DaoSessionHolder.getInstance().setUserId(currentUser.getUserId());
    }

    /**
     * 构建文本消息内容
     *
     * @param targetID 会话目标ID
     * @param content  消息内容
     */
    public static Message buildTextMessageWithExtra(String targetID, String content, String extra) {
        if (currentUserInfo == null) {
            ToastUtils.showToast("请先设置用户信息");
            return null;
        }
        MessageContent message = com.garrolia.pick.im.MessageFactory.createTextMessageWithExtra(targetID, content, extra);

        message.setUserInfo(currentUserInfo);

        return Message.obtain(targetID, Conversation.ConversationType.PRIVATE, message);
    }

    /**
     * 发送消息.
     *
     * @param message  待消息实体
     * @param callback 消息发送结果回调接口
     */
    public static void sendMessage(Message message, IRongCallback.ISendMessageCallback callback) {
        // Does nothing when the client, the message or its content is null, and then no callback
        // fires. Unlike sendContent it sends the message as given, without stamping user info,
        // through TracingSendCallback.
        if (client == null || message == null || message.getContent() == null)
            return;

        client.sendMessage(message, MessageSummary.getMessageSummary(message.getContent()),
                null, new TracingSendCallback(callback));
    }

    public static void removeConversation(String targetID, RongIMClient.ResultCallback<Boolean> callback) {
        client.removeConversation(Conversation.ConversationType.PRIVATE, targetID, callback);
    }

    /**
     * Reads only the local repository; getUserInfo and findPeerEntity return this same lookup.
     */
    public static UserEntity getUser(String userID) {
        return ChatDataRepository.getInstance().findUser(userID);
    }

    public static UserEntity getUserInfo(String userID) {
        return getUser(userID);
    }

    public static UserEntity findPeerEntity(String userID) {
        return getUser(userID);
    }

    public static List<LiveMusicCacheEntity> listMusicCache() {
        return ChatDataRepository.getInstance().listMusicCache();
    }

    /**
     * Same as resendMessage but drops the new message. Without a current user, only the toast
     * appears.
     */
    public static void resendCopy(Message message, IRongCallback.ISendMessageCallback callback) {
        sendContent(message.getTargetId(), message.getContent(), callback);
    }

    public static void sendSubscribeIfNeeded(String type, String targetID) {
        // Only type "1" sends a subscribe message; any other value, null included, does nothing.
        if (TextUtils.equals("1", type))
            sendSubscribe(targetID, "1", null);
    }

    /**
     * 使用 IMToken 连接融云服务器.
     *
     * @param token    IMToken
     * @param callback 连接结果回调接口
     */
    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.connect(token, callback);
    }

    public static void getConversationPage(long timeStamp, int count,
                                           RongIMClient.ResultCallback<List<Conversation>> callback) {
        // Unlike getConversationListPage, this passes the timestamp and count on to the paged
        // query.
        client.getConversationListByPage(callback, timeStamp, count, Conversation.ConversationType.PRIVATE);
    }

    /**
     * 构建业务文本消息内容
     *
     * @param targetID 会话目标ID
     * @param content  消息内容
     */
    public static Message buildBusinessTextMessage(String targetID, String content, String configId) {
        if (currentUserInfo == null) {
            ToastUtils.showToast("请先设置用户信息");
            return null;
        }
        MessageContent message = com.garrolia.pick.im.MessageFactory.createTextMessageWithBusiness(targetID, content, configId);

        message.setUserInfo(currentUserInfo);

        return Message.obtain(targetID, Conversation.ConversationType.PRIVATE, message);
    }

    public static void getConversation(String targetID, RongIMClient.ResultCallback<Conversation> callback) {
        client.getConversation(Conversation.ConversationType.PRIVATE, targetID, callback);
    }

    public static void getMessage(int messageID, RongIMClient.ResultCallback<Message> callback) {
        client.getMessage(messageID, callback);
    }

    public static void getMessageHistory(Message message, boolean sent,
                                         RongIMClient.ResultCallback<Message> callback) {
        // Loads up to 100 local messages of the message's conversation, with 0 as the oldest id,
        // and hands them to HistoryFetchCallback.
        getHistoryMessages(message.getTargetId(), 0, 100, new HistoryFetchCallback(message, callback));
    }

    /**
     * 断开跟融云服务器的连接.
     */
    public static void disconnect() {
        client.disconnect();
    }

    /** The logged-in user's own info makes them the sender of what is sent from now on; another user's is kept. */
    public static void updateUserInfo(UserEntity user) {
        // A match with the session's customer id goes through setCurrentUser, which saves the user
        // as well.
        if (TextUtils.equals(user.getUserId(), AuthSession.getCustomerId())) {
            setCurrentUser(user);
        } else {
            saveUser(user);
        }
    }

    public static void cacheUser(UserEntity user) {
        saveUser(user);
    }

    public static void saveUser(UserEntity user) {
        // Any repository exception is swallowed, so setCurrentUser and the other callers continue
        // even when the save fails.
        try {
            ChatDataRepository.getInstance().saveUser(user);
        } catch (Exception e) {
            // No-OP
        }
    }

    /**
     * 构建文本消息内容
     *
     * @param targetID 会话目标ID
     * @param content  消息内容
     */
    public static Message buildTextMessage(String targetID, String content) {
        if (currentUserInfo == null) {
            ToastUtils.showToast("请先设置用户信息");
            return null;
        }
        MessageContent message = com.garrolia.pick.im.MessageFactory.createTextMessage(targetID, content);

        message.setUserInfo(currentUserInfo);

        return Message.obtain(targetID, Conversation.ConversationType.PRIVATE, message);
    }

    public static MessageReadReceiptEntity getReadReceipt(String messageUID) {
        return ChatDataRepository.getInstance().findReadReceipt(messageUID);
    }

    public static void saveMusicCache(LiveMusicCacheEntity cacheEntity) {
        ChatDataRepository.getInstance().saveMusicCache(cacheEntity);
    }

    /**
     * 把指定 userId 移出黑名单
     *
     * @param userId   需要移出黑名单的 userId
     * @param callback 把指定 userId 移出黑名单结果回调接口
     */
    public static void removeFromBlacklist(String userId, RongIMClient.OperationCallback callback) {
        if (client == null)
            return;

        client.removeFromBlacklist(userId, callback);
    }

    public static void notifyBlacklistRejected(String targetID, RongIMClient.ErrorCode e, MessageResultCallback callback) {
        // Acts only on REJECTED_BY_BLACKLIST, compared by numeric value; any other code returns
        // without calling the callback. In that case a local outgoing notify message of type "20"
        // is inserted, saying the peer has chat limits on, and is reported with the error.
        if (e.getValue() == RongIMClient.ErrorCode.REJECTED_BY_BLACKLIST.getValue()) {
            MsgNotifyEntity notifyEntity = new MsgNotifyEntity();
            notifyEntity.content = "对方已开启聊天限制";
            notifyEntity.type = "20";

            PickMessage messageContent = MessageFactory.createCurrentUserNotifyMessage(targetID, notifyEntity);

            Message message = Message.obtain(targetID, Conversation.ConversationType.PRIVATE, messageContent);

            // The insert result is not awaited. The callback gets the message built here, not the
            // inserted record.
            insertMessage(message.getTargetId(), true, messageContent, null);

            message.setContent(messageContent);

            if (callback != null)
                callback.onResult(message, e);
        }
    }

    public static Message buildImageMessage(String targetID, String imageUrl, boolean upload) {
        // No current-user check here: whatever currentUserInfo holds, even null, goes onto the
        // content. The message is marked as sent from this side.
        MessageContent messageContent = MessageFactory.createImageMessage(targetID, imageUrl, upload);
        messageContent.setUserInfo(currentUserInfo);

        Message message = Message.obtain(targetID, Conversation.ConversationType.PRIVATE, messageContent);
        message.setMessageDirection(Message.MessageDirection.SEND);

        return message;
    }

    public static Message buildVoiceMessage(String targetID, String voiceUrl, int duration) {
        // Same steps as buildImageMessage, for a voice URL and duration.
        MessageContent messageContent = MessageFactory.createVoiceMessage(targetID, voiceUrl, duration);
        messageContent.setUserInfo(currentUserInfo);

        Message message = Message.obtain(targetID, Conversation.ConversationType.PRIVATE, messageContent);
        message.setMessageDirection(Message.MessageDirection.SEND);

        return message;
    }

    /** Tells the followed user (targetID) about the new follow with a subscribe message. */
    public static void sendFollowMessage(String userId, String targetID) {
        sendSubscribe(targetID, "1", null);
    }

    public static void sendSubscribe(String targetID, String type, SendCallback callback) {
        // The result goes through FriendRequestSendCallback, which also receives the type and
        // target along with the caller's callback.
        sendContent(targetID, com.garrolia.pick.im.MessageFactory.createSubscribeMessage(targetID, type),
                new FriendRequestSendCallback(type, targetID, callback));
    }

    public static void insertMessage(String targetID, boolean outgoing, MessageContent messageContent,
                                     RongIMClient.ResultCallback<Message> callback) {
        messageContent.setUserInfo(currentUserInfo);

        // Without a current user nothing is inserted and the callback is never called.
        if (currentUserInfo == null)
            return;

        // Both branches stamp the current time. Incoming copies use the peer's id (targetID) as
        // sender with ReceivedStatus(1).
        if (outgoing)
            client.insertOutgoingMessage(Conversation.ConversationType.PRIVATE, targetID,
                    Message.SentStatus.SENT, messageContent, System.currentTimeMillis(), callback);
        else
            client.insertIncomingMessage(Conversation.ConversationType.PRIVATE, targetID,
                    targetID, new Message.ReceivedStatus(1),
                    messageContent, System.currentTimeMillis(), callback);
    }

    /**
     * 获取单聊会话列表.
     *
     * @param callback 获取会话列表的回调
     */
    public static void getConversationList(RongIMClient.ResultCallback<List<Conversation>> callback) {
        client.getConversationList(callback, Conversation.ConversationType.PRIVATE);
    }

    /**
     * 获取单聊会话列表；timeStamp 与 count 不参与查询，返回全量列表。
     *
     * @param timeStamp         指定时间
     * @param count             设置需要获取的会话数量
     * @param callback          获取会话列表的回调
     */
    public static void getConversationListPage(long timeStamp, int count, RongIMClient.ResultCallback<List<Conversation>> callback) {
        client.getConversationList(callback, Conversation.ConversationType.PRIVATE);
    }

    /**
     * 删除指定单聊会话中的所有消息.
     *
     * @param targetID 目标 Id
     * @param callback 消息删除的回调
     */
    public static void deleteMessages(String targetID, RongIMClient.ResultCallback<Boolean> callback) {
        client.deleteMessages(Conversation.ConversationType.PRIVATE, targetID, callback);
    }

    /**
     * 获取某个单聊会话中的本地历史消息记录.
     *
     * @param targetId           目标 Id
     * @param oldestMessageId 最后一条消息的 Id，获取此消息之前的 count 条消息
     * @param count              获取消息的数量
     * @param callback           获取历史消息记录的回调
     */
    public static void getHistoryMessages(String targetId, int oldestMessageId, int count,
                                          RongIMClient.ResultCallback<List<Message>> callback) {
        client.getHistoryMessages(Conversation.ConversationType.PRIVATE, targetId, oldestMessageId, count, callback);
    }

    /**
     * 获取远端服务器的历史消息记录.
     *
     * @param targetId       目标 Id
     * @param recordTime 起始的消息发送时间戳
     * @param count          要获取的消息数量
     * @param callback       获取历史消息记录的回调
     */
    public static void getRemoteHistoryMessages(String targetId, long recordTime, int count, RongIMClient.ResultCallback<List<Message>> callback) {
        client.getRemoteHistoryMessages(Conversation.ConversationType.PRIVATE, targetId, recordTime, count, callback);
    }

    /**
     * 撤回消息.
     *
     * @param message  需要撤回的消息实体
     * @param callback 撤回消息的回调
     */
    public static void recallMessage(Message message, RongIMClient.ResultCallback<RecallNotificationMessage> callback) {
        // The fixed text goes to the client as the recall's push content; the result is handled by
        // RecallNotificationCallback.
        client.recallMessage(message, "======撤回了一条消息======", new RecallNotificationCallback(callback));
    }

    /**
     * Deletes one local message by wrapping its id in a one-element array. The callback classes
     * here all pass null, and the callback is wrapped in BooleanResultCallback.
     */
    public static void deleteMessageById(int messageID, RongIMClient.ResultCallback<Boolean> callback) {
        LogUtils.log("zfn_chat", "deleteMessages, messageID = " + messageID);

        client.deleteMessages(new int[]{messageID}, new BooleanResultCallback(callback));
    }

    public static void deleteRemoteMessages(Conversation.ConversationType type, String targetId, Message[] messages) {
        // Any outcome is discarded by NoopOperationCallback.
        client.deleteRemoteMessages(type, targetId, messages, new NoopOperationCallback());
    }

    /**
     * Looks up the stored message by id. InsertMessageCallback then deletes it and inserts an
     * outgoing copy marked status 70, and SendResultCallback sends that content again. If the
     * lookup fails, SendResultCallback still receives the original message, so the content is sent
     * anyway.
     */
    public static void sendAndSave(Message message, IRongCallback.ISendMessageCallback callback) {
        fetchAndSave(message, true, new SendResultCallback(callback, message));
    }

    public static void fetchAndSave(Message message, boolean sent, RongIMClient.ResultCallback<Message> callback) {
        // sent chooses between an outgoing and an incoming insert in InsertMessageCallback.
        getMessage(message.getMessageId(), new InsertMessageCallback(sent, callback, message));
    }

    /**
     * 发送单聊已读回执.
     *
     * @param targetId 目标 Id
     * @param timestamp    时间戳
     */
    public static void sendReadReceipt(String targetId, long timestamp) {
        client.sendReadReceiptMessage(Conversation.ConversationType.PRIVATE, targetId, timestamp);
    }

    /**
     * Both methods are empty, so a subclass overrides only the event it needs.
     */
    public static abstract class ReadReceiptListener implements RongIMClient.ReadReceiptListener {

        @Override
        public void onMessageReceiptRequest(Conversation.ConversationType conversationType, String targetId, String messageUId) {

        }

        @Override
        public void onMessageReceiptResponse(Conversation.ConversationType conversationType, String targetId, String messageUId, HashMap<String, Long> respondUserIdList) {

        }

    }

    public static void setReadReceiptListener(ReadReceiptListener listener) {
        RongIMClient.setReadReceiptListener(listener);
    }

    public static void markMessageSent(Message message) {
        // The null callback means the outcome of the status update is not reported.
        client.setMessageSentStatus(message, null);
    }

    public static void sendVideo(String targetID, MsgVideoEntity videoEntity, IRongCallback.ISendMessageCallback callback) {
        // The caller's callback is wrapped in AttachingSendCallback, and sendContent then adds
        // HookedSendCallback around that.
        sendContent(targetID, MessageFactory.createVideoMessage(targetID, videoEntity),
                new AttachingSendCallback(callback));
    }

    public static void sendGift(String targetID, MsgGiftEntity entity, IRongCallback.ISendMessageCallback callback) {
        // The caller's callback goes straight to sendContent with no extra wrapper.
        sendContent(targetID, com.garrolia.pick.im.MessageFactory.createGiftMessage(targetID, entity), callback);
    }

    public static void sendOrder(String targetID, String uuid, int typeOrder, MessageType messageType,
                                 SendCallback callback) {
        // The message type is sent as its numeric value, and results reach the SendCallback
        // through ReceiptSendCallback.
        sendContent(targetID, com.garrolia.pick.im.MessageFactory.createOrderMessage(targetID, uuid, typeOrder, messageType.getValue()),
                new ReceiptSendCallback(callback));
    }

    /**
     * 设置消息的接收状态.
     *
     * @param messageId    消息的 Id
     * @param receivedStatus 该消息的接收状态
     * @param callback       设置消息的接收状态的回调
     */
    public static void setReceivedStatus(int messageId, Message.ReceivedStatus receivedStatus, RongIMClient.ResultCallback<Boolean> callback) {
        client.setMessageReceivedStatus(messageId, receivedStatus, callback);
    }

    public static void clearUnread(String targetID) {
        // The result is discarded by NoopBooleanCallback.
        client.clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, targetID, new NoopBooleanCallback());
    }

    /**
     * 获取单聊未读消息数.
     *
     * @param callback 获取未读消息数的回调
     */
    public static void getUnreadCount(RongIMClient.SendMessageCallback callback) {
        client.getUnreadCount(callback, Conversation.ConversationType.PRIVATE);
    }

    public static void fetchUnreadCount(StateListener listener) {
        // The count reaches the listener through UnreadSendCallback.
        client.getUnreadCount(new UnreadSendCallback(listener), Conversation.ConversationType.PRIVATE);
    }

    public interface StateListener {
        void onStateChanged(int state);
    }

    public static void saveReadReceipt(MessageReadReceiptEntity receiptEntity) {
        ChatDataRepository.getInstance().saveReadReceipt(receiptEntity);
    }

    public static void deleteMusicCache(LiveMusicCacheEntity cacheEntity) {
        ChatDataRepository.getInstance().deleteMusicCache(cacheEntity);
    }

    public static void registerPlugins(Class[] classes) {
        for (Class k : classes)
            PluginRegistry.registerPlugin(k);
    }

    /**
     * notifyBlacklistRejected uses this to hand back the inserted notice together with the error
     * code.
     */
    public interface MessageResultCallback {
        void onResult(Message message, RongIMClient.ErrorCode e);
    }

    /**
     * 将指定 userId 添加至黑名单
     *
     * @param userId   需要添加至黑名单的 userId
     * @param callback 将指定 userId 添加至黑名单结果回调接口
     */
    public static void addToBlacklist(String userId, RongIMClient.OperationCallback callback) {
        // Returns without calling the callback when the client is null, the same as
        // removeFromBlacklist.
        if (client == null)
            return;

        client.addToBlacklist(userId, callback);
    }

}
