/*
 * Runs a single shared chat-room channel for the hot chat screen. IM messages pass through the
 * owned MessageDispatcher, which reports back in onResult; results are filtered by room, age and
 * type, then fanned out to the registered listeners. Outgoing text is built as a JSON entity and
 * either dispatched locally or sent through RongIMClient. The roomId field is read by joining,
 * quitting, building and sending, so setRoomId should run before any of them.
 */
package com.cybetra.yami.ui.home.hotchat;

import android.text.TextUtils;

import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.ChatRoomMessageEntity;
import com.quatatec.lib_component_common.im.MessageUserBean;
import com.quatatec.plus.statistic.callback.CheckTextCallback;
import com.quatatec.plus.statistic.risk.RiskControlManager;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.quatatec.plus.statistic.util5.GsonUtils;
import com.quatatec.plus.statistic.chatroom3.MessageDispatcher;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.http.LifecycleSubscriber;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.live.im.messagebean.MessageTextBean;
import com.cybetra.yami.ui.user.bean.User;
import com.cybetra.yami.ui.user.utils.UserPrefs;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.Vector;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 热门聊天室消息通道
 */
public class HotChatRoomManager implements MessageDispatcher.DispatchListener, com.cybetra.yami.ui.live.im.utils.MessageListener {

    /**
     * volatile so a thread that skips the lock in getInstance sees a fully constructed instance.
     */
    private static volatile HotChatRoomManager instance;
    /**
     * Starts empty; setRoomId swaps empty or null input for a fixed default.
     */
    private String roomId = "";//房间ID
    /**
     * Vector is synchronized per call; addListener keeps it free of duplicates.
     */
    private Vector<MessageListener> listeners = new Vector<MessageListener>();
    private LifecycleSubscriber httpClient;
    /**
     * Read once at construction and subtracted in isRecentMessage.
     */
    private long joinTime;

    MessageDispatcher messageDispatcher;

    /**
     * Double-checked locking: the second null check inside the lock stops two threads that both
     * saw null from each building an instance.
     */
    public static HotChatRoomManager getInstance() {
        if (instance == null) {
            synchronized (HotChatRoomManager.class) {
                if (instance == null) {
                    instance = new HotChatRoomManager();
                }
            }
        }
        return instance;
    }

    private HotChatRoomManager() {
        // Registration lets connectCuccess receive the "rc_connect_success" event.
        EventBus.getDefault().register(this);
        messageDispatcher = new MessageDispatcher(this);
        httpClient = new LifecycleSubscriber();
        joinTime = UserPrefs.getTimeOffset(App.getInstance());
    }

    final void checkLoginAndJoin() {
        //登录状态
        if (AuthSession.hasCustomerId()) {
            // A logged-in user joins at once.
            joinChatRoom();
        } else {//未登录
            // A guest first fetches an account; the reply goes to HotChatHttpCallback, bound
            // through httpClient.
            httpClient.bindLifecycle(HttpClientManager.getApiD().fetchGuestAccount(), new HotChatHttpCallback(this));
        }
    }

    final void joinChatRoom() {
        // 100 is the library's message-count argument for the join; the result goes to
        // ChatRoomRetryCallback.
        RongIMClient.getInstance().joinChatRoom(roomId, 100, new ChatRoomRetryCallback(this));
    }

    @Subscriber(tag = "rc_connect_success")
    public void connectCuccess(String complete) {
        // Every successful IM connection leaves the current room and joins it again.
        rejoinChatRoom();
    }

    public void rejoinChatRoom() {
        // Only the quit happens here; anything after it is left to ChatOperationCallback.
        RongIMClient.getInstance().quitChatRoom(roomId, new ChatOperationCallback(this));
    }

    public void quitChatRoomQuietly() {
        // Same quit as rejoinChatRoom, but the callback does nothing with the result.
        RongIMClient.getInstance().quitChatRoom(roomId, new NoOpOperationCallback(this));
    }

    /**
     * 判断消息时间是否够新
     */
    private boolean isRecentMessage(BaseBean bean) {
        // Type 1 messages pass whatever their age.
        if (bean.getType() == 1) {
            return true;
        }
        long time = System.currentTimeMillis();
        // Example: now 100000 and joinTime 5000 give a cutoff of 93000, so sendTime 93000 passes
        // and 92999 is dropped.
        return time - joinTime - 2000 <= bean.getSendTime();
    }

    final void loadRoomInfo(String roomId) {
        // The parameter shadows the field, so this connect leaves roomId unchanged.
        ImMessageSender.connect(roomId, new ConnectRetryCallback(this, roomId));
    }

    /**
     * 向监听者推送一条文字消息
     *
     * @param content 消息内容
     */
    public void notifyTextMessage(String content) {
        // Delivered only to local listeners with needSend false; nothing goes over the network.
        notifyListeners(buildTextBean(content));
    }

    private void notifyListeners(BaseBean message) {
        // Listeners run in order on the caller's thread.
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onMessageReceived(message);
        }
    }

    @Override
    public void onReceived(Message message, int left) {
    }

    @Override
    public void onResult(MessageDispatcher.DispatchResult dispatchResult) {
        final BaseBean bean = dispatchResult.bean;
        final Message message = dispatchResult.rongMessage;
        final boolean isLast = dispatchResult.isLast;
        // No decoded bean means there is nothing to forward.
        if (bean == null) {
            return;
        }
        // Messages for any other room are dropped.
        if (TextUtils.equals(message.getTargetId(), roomId)) {
            if (!isRecentMessage(bean)) {
                return;
            }
            // 只转发以下类型的消息
            int type = bean.getType();
            if (type == 1) {//1 文字
                notifyListeners(bean);
            } else if (type == 340) {
                notifyListeners(bean);
            } else if (type == 341) {
                notifyListeners(bean);
            } else if (type == 111) {
                notifyListeners(bean);
            } else if (type == 112) {
                notifyListeners(bean);
            } else if (type == 342) {
                notifyListeners(bean);
            }
        }
    }

    public void removeListener(MessageListener listener) {
        if (listeners == null) {
            return;
        }
        // The contains check makes removing an absent listener a no-op.
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    @Override
    public void onClear() {
    }

    public void setRoomId(String roomId) {
        // Covers both null and "".
        if (TextUtils.isEmpty(roomId)) {
            this.roomId = "20000000000";
        } else {
            this.roomId = roomId;
        }
    }

    public ChatRoomMessageEntity buildTextBean(String content) {
        return buildMessageEntity(content, false);
    }

    public MessageUserBean buildSendUser() {
        // With no current user the bean comes back with no fields set.
        MessageUserBean sendUser = new MessageUserBean();
        User user = AuthSession.getCurrentUser();
        if (user != null) {
            sendUser.setName(user.nickName);
            sendUser.setUid(user.uid);
            sendUser.setCustomerId(user.customerId);
            sendUser.setPortrait(user.headPortraitUrl);
            sendUser.setGrade(user.customerLevel);
            sendUser.setHeadFrameUrl(user.headFrameUrl);
            // Identity is always 0 for messages built here.
            sendUser.setIdentity(0);
            sendUser.setSex(user.sex);
            sendUser.setAge(user.age);
            sendUser.setNobleLevel(user.level);
            sendUser.setNobleIconUrl(user.nobleIconUrl);
            sendUser.setTurlArray(user.turls);
            sendUser.setSampleUrlArray(user.sampleUrlArray);
        }
        return sendUser;
    }

    @Override
    public void onRecalled(Message message) {
        // A recall is dispatched with 1 and true, unlike onSent, which uses 2 and false.
        messageDispatcher.dispatch(message, 1, true);
    }

    @Override
    public void onSent(Message message) {
        messageDispatcher.dispatch(message, 2, false);
    }

    public void sendText(String content) {
        MessageTextBean bean = buildMessageBean(content, true);
        // Wraps the bean for the current roomId as a chat-room message.
        Message message = Message.obtain(roomId, Conversation.ConversationType.CHATROOM, bean);
        // Goes through the dispatcher, not RongIMClient; needSend true set refuse to true on the
        // entity.
        messageDispatcher.dispatch(message, 2, true);
    }

    public MessageTextBean buildMessageBean(String content, boolean needSend) {
        // The entity is turned into JSON with Gson before it is wrapped.
        return MessageTextBean.obtain(GsonUtils.toJson(buildMessageEntity(content, needSend)));
    }

    /**
     * roomId is read at call time and used as both target and room, so a later setRoomId does not
     * affect entities already built.
     */
    private ChatRoomMessageEntity buildMessageEntity(String content, boolean needSend) {
        ChatRoomMessageEntity bean = new ChatRoomMessageEntity();
        bean.setContent(content);
        bean.setCategoryId(Conversation.ConversationType.CHATROOM.getValue());
        bean.setType(1);
        bean.setSendUser(buildSendUser());
        bean.setTargetId(roomId);
        bean.setRoomId(roomId);
        bean.setRefuse(needSend);
        return bean;
    }

    public void sendStatistic(String content, CheckTextCallback mCheckTextCallback) {
        // The text goes to risk control under a fixed scene tag; the verdict comes back through
        // the callback.
        RiskControlManager.getInstance().checkUser(AuthSession.getCustomerId(), content, "HOT_CHAT_PLAZA", mCheckTextCallback);
    }

    public void sendMessageContent(MessageContent content) {
        Message message = Message.obtain(roomId, Conversation.ConversationType.CHATROOM, content);
        // Push content and push data are null; the send result goes to SendMessageCallback.
        RongIMClient.getInstance().sendMessage(message, null, null, new SendMessageCallback(this));
    }

    public void addListener(MessageListener listener) {
        if (listeners == null) {
            return;
        }
        // Duplicates are ignored, so one removeListener undoes any number of adds of the same
        // listener.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * A separate interface from the imported MessageListener that this class implements.
     */
    public interface MessageListener {
        void onMessageReceived(BaseBean bean);
    }

    public com.cybetra.yami.ui.live.im.utils.MessageListener asCallback() {
        // Hands out this manager typed as the imported listener interface.
        return this;
    }
}
