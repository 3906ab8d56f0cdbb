/*
 * Drives the chat room's non-UI actions: it builds chat messages (share, welcome, topic, system
 * notice), requests ban state, noble wear, keyword search and the customer profile, and rewrites
 * the IM user that ImUserState holds. Every server call goes through one LifecycleSubscriber, and
 * its reply is handled by a small callback class that writes this presenter's canSpeak flag or
 * calls its view. Notices and topics are not sent to the room; they are handed straight to
 * ChatRoomManager's receive listener as if they had been received. release() destroys the
 * subscriber and drops queued delayed requests, so it belongs at the end of the presenter's use.
 */
package com.quatatec.plus.statistic.chatroom3;

import android.os.Handler;
import android.text.TextUtils;

import com.quatatec.lib_component_common.im.ChatRoomMessageType;
import com.quatatec.lib_component_common.im.MessageUserBean;
import com.quatatec.plus.statistic.risk.RiskControlManager;
import com.quatatec.plus.statistic.livecallback.LiveRoomContract;
import com.quatatec.plus.statistic.util5.GsonUtils;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.http.LifecycleSubscriber;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.live.im.messagebean.MessageShutupBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageTextBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageTopicBean;
import com.cybetra.yami.ui.live.im.utils.ChatMessageFactory;
import com.cybetra.yami.ui.live.im.utils.ChatRoomManager;
import com.cybetra.yami.ui.live.im.utils.ImUserState;
import com.cybetra.yami.ui.user.bean.User;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.HashMap;

import okhttp3.RequestBody;

public class ChatRoomPresenter {

    /**
     * View that the callback classes report to, for example through showBanRefresh and
     * showNobleInfo.
     */
    LiveRoomContract.LiveRoomPresenterView view;

    /**
     * Created once in the constructor and shared by every request; release() destroys it.
     */
    private LifecycleSubscriber httpClient;

    /**
     * Sent as liveTypeId with keyword searches; nothing in this class assigns it, so it stays null
     * until set from outside.
     */
    public String liveTypeId;

    /**
     * 可发言
     **/
    public boolean canSpeak = true;

    public boolean enabled = true;

    /**
     * Created lazily by refreshBanState on the calling thread's looper; release() clears
     * everything still posted to it.
     */
    private Handler handler;

    public ChatRoomPresenter(LiveRoomContract.LiveRoomPresenterView view) {
        this.view = view;
        httpClient = new LifecycleSubscriber();
    }

    /**
     * Builds a system-notice text message and feeds it directly to the receive listener, so it
     * appears locally like an incoming message and is not sent to the room; null or empty text is
     * dropped.
     */
    public void sendSystemNotice(String noticeMsg) {
        if (TextUtils.isEmpty(noticeMsg)) {
            return;
        }
        MessageTextBean message = ChatMessageFactory.createTextMessage(noticeMsg, ChatRoomMessageType.SYSTEMNOTICE_TYPE.getType());
        Message rongMessage = com.cybetra.yami.ui.live.im.utils.ChatRoomManager.buildTextMessage(message);
        com.cybetra.yami.ui.live.im.utils.ChatRoomManager.receiveListener.onReceived(rongMessage, 0);
    }

    /**
     * Removing the handler's callbacks also cancels a ban-state request that is still waiting out
     * its one-second delay.
     */
    public void release() {
        if (httpClient != null) {
            httpClient.onDestroy();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

    }

    /**
     * 刷新禁言状态
     */
    public void refreshBanState() {
        // The body is built now, from the room id and the current user's uid and customer id, but
        // it is sent only after one second; BanStateCallback handles the reply and updates
        // canSpeak.
        HashMap<String, String> map = new HashMap<>();
        map.put("roomId", ImUserState.roomId);
        map.put("loginUid", ImUserState.getCurrentUser().getUid());
        map.put("loginCustomerId", ImUserState.getCurrentUser().getCustomerId());
        RequestBody requestBody = HttpClientManager.toRequestBody(map);
        // The handler is made on first use and then reused, so release() can cancel every queued
        // request through it.
        if (handler == null) {
            handler = new Handler();
        }
        // Two calls within a second queue two separate requests; only release() removes pending
        // ones.
        handler.postDelayed(() -> {
            httpClient.bindLifecycle(HttpClientManager.getApiD().refreshBanState(requestBody), new BanStateCallback(this));
        }, 1000);
    }


    /**
     * 分享房间
     */
    public void shareRoom() {
        // Only a user with a customer id sends the share notice, which is a real room message
        // built from the IM user's name.
        if (AuthSession.hasCustomerId()) {
            MessageContent content = ChatMessageFactory.createTextMessage(ImUserState.getCurrentUser().getName() + " 分享了本房间!", ChatRoomMessageType.SHARE_TYPE.getType());
            ChatRoomManager.sendMessage(content);
        }
    }

    /**
     * 加载用户信息
     */
    public void loadUserInfo() {
        // Makes the same noble-wear request as loadNobleWear, but NobleWearCallback handles the
        // reply instead of NobleWearCallback2.
        HashMap<String, String> map = new HashMap<>();
        map.put("customerId", ImUserState.getSessionId());
        RequestBody requestBody = HttpClientManager.toRequestBody(map);
        httpClient.bindLifecycle(HttpClientManager.getApiD().getNobleWear(requestBody), new NobleWearCallback(this));
    }


    /**
     * 发送成员入场消息
     */
    public void sendUserEnterMessage(int type, String roomName) {
        // A user whose identity is 9 sends no entry message; every other identity sends a welcome
        // message with the given type and room name.
        if (ImUserState.getCurrentUser().getIdentity() != 9) {
            MessageContent message1 = ChatMessageFactory.createWelcomeMessage(type, ChatRoomMessageType.CHAT_ROOM_USER_ENTER.getType(), roomName);
            ChatRoomManager.sendMessage(message1);
        }
    }


    /**
     * 发送话题
     */
    public void sendTopicMessage(String topic, boolean isNew) {
        // The topic is wrapped as JSON with type 2 and put in a text message of type 65, which is
        // one of the types isSpecialMessageType accepts. The message only reaches the local
        // receive listener.
        if (TextUtils.isEmpty(topic)) {
            return;
        }
        MessageTopicBean tpBean = new MessageTopicBean();
        tpBean.topic = topic;
        tpBean.isNew = isNew;
        tpBean.type = 2;
        String json = GsonUtils.toJson(tpBean);
        MessageTextBean message = MessageTextBean.obtain(json);
        message.setType(65);
        Message rongMessage = com.cybetra.yami.ui.live.im.utils.ChatRoomManager.buildTextMessage(message);
        com.cybetra.yami.ui.live.im.utils.ChatRoomManager.receiveListener.onReceived(rongMessage, 0);
    }


    public void joinRoom(String roomId, boolean isApply) {

        // The local text is always emitted first. When isApply is true, a ROOM_CHATTING risk check
        // runs and ReviewCallback handles its answer; otherwise sendTextMessage runs at once.
        ChatMessageHelper.sendLocalText(roomId);

        if (isApply) {
            RiskControlManager.getInstance().checkLiveAuth(AuthSession.getCustomerId(), roomId, "ROOM_CHATTING", new ReviewCallback(this, roomId));
        } else {
            ChatMessageHelper.sendTextMessage(roomId);
        }
    }

    /**
     * Requests the session user's noble wear. NobleWearCallback2 shows and caches the result, or
     * shows the cached copy on error.
     */
    public void loadNobleWear() {
        HashMap<String, String> map = new HashMap<>();
        map.put("customerId", ImUserState.getSessionId());
        RequestBody requestBody = HttpClientManager.toRequestBody(map);
        httpClient.bindLifecycle(HttpClientManager.getApiD().getNobleWear(requestBody), new NobleWearCallback2(this));

    }

    public void loadCustomerProfile() {
        // Without a customer id no request is made. The id string is parsed as a long, so a
        // non-numeric id throws NumberFormatException here.
        if (AuthSession.hasCustomerId()) {
            httpClient.bindLifecycle(HttpClientManager.getUserApi().getCustomerProfile(Long.valueOf(Long.parseLong(AuthSession.getCustomerId()))), new CustomerCenterCallback(this));
        }
    }

    /**
     * 更新登录用户的信息
     */
    public void updateLoginUserInfo(int identity, int grade) {
        // Identity 5 is stored as 0; every other value passes through unchanged.
        if (identity == 5) {
            identity = 0;
        }
        // With no logged-in user, the IM user is left as it was.
        User user = AuthSession.getCurrentUser();
        if (user != null) {
            MessageUserBean currentUser = new MessageUserBean();
            currentUser.setName(user.nickName);
            currentUser.setUid(user.uid);
            currentUser.setCustomerId(user.customerId);
            currentUser.setPortrait(user.headPortraitUrl);
            currentUser.setGrade(grade);
            currentUser.setIdentity(identity);
            // The anchor level is always reset to 0 here, whatever it was before.
            currentUser.setAnchorLevel(0);
            currentUser.setHeadFrameUrl(user.headFrameUrl);
            currentUser.setSex(user.sex);
            currentUser.setAppId(user.appId);
            currentUser.setNobleLevel(user.level);
            // The new-user mark is kept only when anchorStatus is not 2; for example, anchorStatus
            // 2 with newUserMark true gives false.
            currentUser.setNewUserMark(user.anchorStatus != 2 && user.newUserMark);
            ImUserState.updateCurrentUser(currentUser);
        }
    }

    /**
     * 搜索关键词
     */
    public void searchKeyword(String keyWord) {

        // Sends the room id, liveTypeId and keyword. ApiResponseCallback has empty bodies, so
        // nothing is shown through this path.
        HashMap<String, String> map = new HashMap<>();
        map.put("roomId", ImUserState.roomId);
        map.put("liveTypeId", liveTypeId);
        map.put("keyword", keyWord);
        RequestBody requestBody = HttpClientManager.toRequestBody(map);
        httpClient.bindLifecycle(HttpClientManager.getApiD().searchKeyword(requestBody), new ApiResponseCallback(this));
    }

    /**
     * 处理禁言类型消息
     */
    public void handleShutUp(int type, MessageShutupBean bean) {
        // Ban and unban messages both lead to the same refreshBanState call, so the server's reply
        // decides canSpeak, not the message type. Messages about other customers are ignored.
        if (type == ChatRoomMessageType.SERVICE_SHUT_UP.getType() || type == ChatRoomMessageType.SERVICE_ALL_UNABLE_SPEAK.getType()) {
            //禁言
            if (AuthSession.hasCustomerId() && bean.customerId.equals(AuthSession.getCurrentUser().customerId)) {
                refreshBanState();
            }
        } else if (type == ChatRoomMessageType.SERVICE_RELIEVE.getType() || type == ChatRoomMessageType.SERVICE_ALL_ABLE_SPEAK.getType()) {
            //解禁
            if (AuthSession.hasCustomerId() && bean.customerId.equals(AuthSession.getCurrentUser().customerId)) {
                refreshBanState();
            }
        }
    }

    /**
     * Returns true only for the seventeen listed message types, which include 65, the type used by
     * sendTopicMessage.
     */
    public boolean isSpecialMessageType(int msgType) {
        return msgType == 60 || msgType == 62 || msgType == 61 || msgType == 22 || msgType == 23 || msgType == 24
                || msgType == 25 || msgType == 110 || msgType == 205 || msgType == 206 || msgType == 54 || msgType == 55
                || msgType == 63 || msgType == 64 || msgType == 107 || msgType == 65 || msgType == 305;

    }
}
