/*
 * Drives a one-to-one chat screen. It registers on the event bus when a view attaches, drops IM
 * events whose target differs from targetId, wraps each Message in a ConversationMessage and
 * pushes it to the view. Outgoing voice, image and text messages go through ImMessageSender, after
 * a file upload or a RiskControlManager check. History paging uses cursors taken from the oldest
 * loaded item, and network calls run through addSubscribe with callback objects that hold this
 * presenter. targetId (set in loadAnchorInfo) and activity (set in setActivity) are read without
 * checks, so both should be set before events arrive or dialogs open.
 */
package com.quatatec.plus.statistic.chat;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrolia.pick.im.PickMessage;
import com.garrolia.pick.im.model.MessageEntity;
import com.garrolia.pick.im.model.MessageType;
import com.garrolia.pick.im.model.MsgImageEntity;
import com.garrolia.pick.im.model.MsgOrderStateEntity;
import com.quatatec.plus.statistic.risk.RiskControlManager;
import com.quatatec.plus.statistic.contract5.TryChatContract;
import com.quatatec.plus.statistic.scope.CustomScope;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.quatatec.plus.statistic.util5.GsonUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CacheScanner;
import com.cybetra.yami.common.utils.IncomingMessageProcessor;
import com.cybetra.yami.ui.home.activity.CategaryListActivity;
import com.cybetra.yami.ui.home.bean.CustomerHomeBean;
import com.cybetra.yami.ui.msg.activity.ConversationActivity;
import com.cybetra.yami.ui.msg.bean.ConversationMessage;
import com.cybetra.yami.ui.msg.bean.WindowVOBean;
import com.cybetra.yami.ui.payorder.bean.OrderWaitBean;
import com.cybetra.yami.ui.user.utils.PictureUploader;
import com.quatatec.plus.statistic.voice.MediaPlayerManager;

import androidx.annotation.NonNull;
import io.reactivex.annotations.Nullable;
import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@CustomScope
public class ConversationPresenter extends BasePresenter<TryChatContract.TryChatView> implements TryChatContract.Callback2 {
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;

    /**
     * Two minutes in milliseconds: 2 * 60 * 1000 = 120000.
     */
    public static final int TIMEOUT_MILLIS = 2 * 60 * 1000;
    String targetId;

    private Dialog waitDialog;

    /**
     * Stays -1 until a history page arrives outside fromStart mode. After that it holds the id of
     * the first item of the last page, which is the cursor for getHistoryMessages on the next
     * up-fetch.
     */
    int lastMessageId = -1;
    /**
     * Sent time of the same first item, used as the cursor for remote history when useTimeCursor
     * is set.
     */
    long lastSentTime = 0;

    /**
     * When true, onHistoryLoaded refreshes the view instead of moving the paging cursors.
     */
    boolean fromStart = false;

    List<Message> messages;

    /**
     * Chooses the paging source for up-fetch: remote history by time when true, local history by
     * message id when false.
     */
    boolean useTimeCursor = false;

    Activity activity;

    IncomingMessageProcessor utilHelper = new IncomingMessageProcessor();

    boolean firstLoad = true;

    /**
     * showOrderWaitDialog returns without showing anything while this is null, and both dialog
     * buttons read the order, service and skill fields from it.
     */
    OrderWaitBean orderWait;


    /**
     * The ReadReceiptHandler keeps a reference to this presenter. It is installed by
     * registerCallListener and cleared in onDestroy, so the static ImMessageSender slot does not
     * keep a destroyed presenter reachable.
     */
    private ImMessageSender.ReadReceiptListener createCallListener() {
        return new ReadReceiptHandler(this);
    }

    /**
     * The call extra is a JSON string holding the current user info serialized with Gson and a
     * fixed type value. The callee list has exactly one entry, the target, and no call starts when
     * RongCallClient has no instance.
     */
    public void startVoiceCall(String targetId) {
        RongCallCommon.CallMediaType mediaType = RongCallCommon.CallMediaType.AUDIO;

        String extra_info = "{\"sendUser\":" + GsonUtils.toJson(ImMessageSender.currentUserInfo) + ",\"type\":\"voiceActorMatch\"}";

        List<String> userIdList = new ArrayList<>();
        userIdList.add(targetId);

        if (null != RongCallClient.getInstance()) {
            RongCallClient.getInstance().startCall(Conversation.ConversationType.PRIVATE, targetId,
                    userIdList, null, mediaType, extra_info);
        }
    }

    /**
     * Stores targetId first, because every later event filter and request in this presenter reads
     * it. Missing customer or target ids become empty strings. Any exception in the id lookup is
     * swallowed, so the customer home request is still sent with whatever ids were resolved.
     */
    public void loadAnchorInfo(String targetId) {
        this.targetId = targetId;
        String customId = "";
        String anchorId = "";
        try {
            if (TextUtils.isEmpty(AuthSession.getCustomerId())) {
                customId = "";
            } else {
                customId = AuthSession.getCustomerId();
            }
            if (TextUtils.isEmpty(this.targetId)) {
                anchorId = "";
            } else {
                anchorId = this.targetId;
            }
        } catch (Exception e) {
        }
        addSubscribe(HttpClientManager.getAnchorApi().getCustomerHome(anchorId, customId, 1), new CustomerHomeCallback2(this));
    }

    /**
     * Reports the failed notifyRequestId together with the current customer id, with the result
     * handled by StringResultCallback.
     */
    @Override
    public void onFail(String notifyRequestId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("notifyRequestId", notifyRequestId);
        map.put("customerId", AuthSession.getCustomerId());
        RequestBody body = HttpClientManager.toRequestBody(map);
        addSubscribe(HttpClientManager.getChatApi().notifyRequest(body), new StringResultCallback(this));
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ImMessageSender.setReadReceiptListener(null);
    }

    /**
     * The returned listener does nothing once the view is detached. Otherwise it ends the view's
     * loading state before requesting the next 40 older messages, and the result goes to one of
     * the two shared final callbacks declared below.
     */
    public BaseQuickAdapter.UpFetchListener createUpFetchListener() {
        return () -> {
            if (view == null) {
                return;
            }
            TryChatContract.TryChatView tryChatView = view;
            tryChatView.finishLoad();
            // The time cursor reads remote history while the id cursor reads local history. The
            // chosen path is fixed by useTimeCursor for each fetch.
            if (useTimeCursor) {
                ImMessageSender.getRemoteHistoryMessages(targetId, lastSentTime, 40, historyCallback);
            } else {
                ImMessageSender.getHistoryMessages(targetId, lastMessageId, 40, latestCallback);
            }
        };
    }

    public void acceptCall() {
        RongCallSession currentCallSession = RongCallClient.getInstance().getCallSession();
        if (currentCallSession == null) {
            return;
        }
        currentCallSession.getCallerUserId();
        RongCallClient.getInstance().acceptCall(currentCallSession.getCallId());
    }

    public void registerCallListener() {
        ImMessageSender.setReadReceiptListener(createCallListener());
    }

    public void showWaitDialogNoOrder() {
        this.showOrderWaitDialog(null);
    }

    public void clearUnreadCount() {
        MediaPlayerManager.getInstance().stop();
    }

    /**
     * Order-state changes are appended as new rows with insertTop set to true.
     */
    @Subscriber(tag = "msg_order_state_changed")
    public void insertOrderStatus(final Message message) {
        appendMessage(message, true);
    }

    /**
     * The event content is ignored; any click on the voice plugin triggers a call check with type
     * 0 and status 0.
     */
    @Subscriber(tag = "VoicePlugin")
    public void onClickVoicePlugin(String content) {
        sendWaitState(0, 0);
    }

    /**
     * A returned picture URL is sent as an ordinary text message.
     */
    @Subscriber(tag = "single_pic_url")
    public void onPicReturn(final String url) {
        sendTextMessage(url);
    }

    /**
     * Events for other conversations are dropped. A send status of 70 makes the view update its
     * existing row and skips all further handling. Otherwise the message gets a time flag against
     * the view's last item, is marked read only while the chat screen is in front, and may trigger
     * a batch order report.
     */
    @Subscriber(tag = "im_receive_message")
    public void receiveContentMessage(final Message message) {
        if (!TextUtils.equals(targetId, message.getTargetId())) {
            return;
        }
        final ConversationMessage conversationMessage = new ConversationMessage(message);
        MessageEntity entity = conversationMessage.getEntity();
        if (entity.getSendStatus() == 70) {
            view.resendMessage(conversationMessage);
            return;
        }
        final ConversationMessage lastMessage = view.getLastMessage();
        if (lastMessage != null) {
            updateReceiveTimeFlag(conversationMessage, lastMessage);
        }
        // Read receipts and unread clearing happen only when ConversationActivity is the top
        // activity, so messages that arrive while the user is elsewhere stay unread.
        if (com.blankj.utilcode.util.ActivityUtils.getTopActivity() instanceof ConversationActivity) {
            markMessageRead(message);
            ImMessageSender.sendReadReceipt(targetId, entity.getSendTime());
            ImMessageSender.clearUnread(targetId);
        }

        view.removeMessage(conversationMessage);
        view.showEmpty();
        //订单缓存中是否有当前会话对象的订单
        if ((((conversationMessage.getItemType() == 4629)
                || (conversationMessage.getItemType() == 4631)
                || (conversationMessage.getItemType() == 4633)
                || (conversationMessage.getItemType() == 4627))
                && CacheScanner.getInstance(activity).getMap().containsValue(targetId))) {
            // This runs for the four listed item types when the order cache maps some order id to
            // this target. It builds one receiveId/sendId/orderId map for each order whose cached
            // value equals targetId and whose getValue result is not empty. For example, a cache
            // of {A→t, B→u, C→t} with targetId t yields entries for A and C only.
            HashMap<String, String> map = CacheScanner.getInstance(activity).getMap();
            ArrayList<HashMap<String, String>> batchOrderVoList = new ArrayList<>();
            for (Map.Entry<String, String> orderEntry : map.entrySet()) {
                if (orderEntry.getValue().equals(targetId)) {
                    String orderId = orderEntry.getKey();
                    if (!TextUtils.isEmpty(CacheScanner.getInstance(activity).getValue(orderId))) {
                        LinkedHashMap<String, String> hashMap = new LinkedHashMap<>();
                        hashMap.put("receiveId", AuthSession.getCustomerId());
                        hashMap.put("sendId", targetId);
                        hashMap.put("orderId", orderId);
                        batchOrderVoList.add(hashMap);
                    }
                }
            }
            sendBatchOrderInfo(batchOrderVoList);
        }
    }

    /**
     * Only order-state messages for this conversation have an effect. Status 2 sets the title to
     * the order id, status 3 hides the empty view, and every other status or message type is
     * ignored.
     */
    @Subscriber(tag = "im_notify_receive_message")
    public void receiveNotifyMessage(final Bundle bundle) {
        Parcelable parcelable = bundle.getParcelable("im_notify_message_key");
        if (!(parcelable instanceof Message)) {
            return;
        }
        final Message _message = (Message) parcelable;
        if (!TextUtils.equals(targetId, _message.getTargetId())) {
            return;
        }
        final ConversationMessage conversationMessage = new ConversationMessage(_message);
        MessageEntity entity = conversationMessage.getEntity();
        if (entity.getType() == MessageType.TYPE_ORDER_STATE.getValue()) {
            MsgOrderStateEntity orderStateEntity = (MsgOrderStateEntity) entity.getMsgContent();
            if (orderStateEntity.status == 2) {
                view.setTitle(orderStateEntity.orderId);
                return;
            }
            if (orderStateEntity.status == 3) {
                view.hideEmpty();
                return;
            }
        }
    }

    /**
     * Empty text is ignored. The message is first inserted into local storage, then the single
     * latest message of the conversation is fetched and handed to MessageFetchCallback2 together
     * with the original text.
     */
    public void sendTextMessage(String sendText) {
        if (TextUtils.isEmpty(sendText)) {
            return;
        }
        Message message = ImMessageSender.buildTextMessage(targetId, sendText);
        ImMessageSender.insertMessage(targetId, true, message.getContent(), null);
        RongIMClient.getInstance().getLatestMessages(Conversation.ConversationType.PRIVATE, targetId, 1,
                new MessageFetchCallback2(this, sendText));
    }

    /**
     * Passing null means there is no existing row for InterceptSendCallback to update.
     */
    public void sendAutoReply(String audioContent) {
        sendPrivateChat(null, audioContent);
    }

    private void sendTextEntity(ConversationMessage conversationMessage, MessageEntity entity) {
        sendPrivateChat(conversationMessage, entity.getContent());
    }

    public void loadOrderWaitState() {
        addSubscribe(HttpClientManager.getChatApi().getOrderWaitState(AuthSession.getCustomerId()), new TryChatCallback(this));
    }

    /**
     * Sends a read receipt up to the given send time and then clears the conversation's unread
     * count.
     */
    public void clearUnreadUntil(long sendTime) {
        ImMessageSender.sendReadReceipt(targetId, sendTime);
        ImMessageSender.clearUnread(targetId);
    }

    /**
     * A status code is reported as a call check with type 4.
     */
    public void sendStatusCode(int code) {
        sendWaitState(4, code);
    }

    public void updateOrderStatus(String orderId, int status) {
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("status", String.valueOf(status));
        RequestBody body = HttpClientManager.toRequestBody(map);
        addSubscribe(HttpClientManager.getChatApi().updateOrderStatus(body), new MatchOrderCallback(this));
    }

    /**
     * Follows the same insert-then-fetch-latest pattern as sendTextMessage, using the order id as
     * the text and ResendMessageFetchCallback as the handler.
     */
    public void sendOrderMessage(String orderId, int status) {
        Message message = ImMessageSender.buildTextMessage(targetId, orderId);
        ImMessageSender.insertMessage(targetId, true, message.getContent(), null);
        RongIMClient.getInstance().getLatestMessages(Conversation.ConversationType.PRIVATE, targetId, 1,
                new ResendMessageFetchCallback(this, orderId));
    }

    public void loadLoginCustomer() {
        HashMap<String, String> map = new HashMap<>();
        map.put("loginUid", AuthSession.getUserId());
        map.put("loginCustomerId", AuthSession.getCustomerId());
        RequestBody body = HttpClientManager.toRequestBody(map);
        addSubscribe(HttpClientManager.getUserApi().getGlobalBan(body), new GlobalBanCallback(this));
    }

    /**
     * Both history callbacks are created once per presenter and shared by every up-fetch.
     */
    final RongIMClient.ResultCallback<List<Message>> latestCallback = new LatestMessagesCallback(this);

    final RongIMClient.ResultCallback<List<Message>> historyCallback = new HistoryMessagesCallback(this);

    /**
     * The callback receives the message and the addToTop flag, so the result can be placed at the
     * right end of the list.
     */
    void sendMessageToRoom(Message message, boolean addToTop) {
        ImMessageSender.sendMessage(message, new MessageSendCallback(this, message, addToTop));
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * waitType is sent as a decimal string. The dialog's confirm button passes 2 and the cancel
     * button passes 3, and OrderWaitCallback gets the same order and service ids.
     */
    public void updateWaitType(int watitType, String orderId, String serviceId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("customerId", AuthSession.getCustomerId());
        map.put("customerUid", AuthSession.getCurrentUser().uid);
        map.put("serviceId", serviceId);
        map.put("waitType", watitType + "");
        RequestBody body = HttpClientManager.toRequestBody(map);
        addSubscribe(HttpClientManager.getOrderApi().updateWaitType(body), new OrderWaitCallback(this, orderId, serviceId));
    }

    /**
     * The request body carries only the customer and anchor ids. type and status are not sent;
     * they travel to CallCheckCallback to decide what happens after the check.
     */
    public void sendWaitState(final int type, final int status) {
        HashMap<String, String> map = new HashMap<>();
        map.put("customerId", AuthSession.getCustomerId());
        map.put("anchorId", targetId);
        RequestBody body = HttpClientManager.toRequestBody(map);
        addSubscribe(HttpClientManager.getAnchorApi().checkCall(body), new CallCheckCallback(this, type, status));
    }

    /**
     * A detached view stops everything. A null list stops after finishLoad. In fromStart mode the
     * view is refreshed and the cursors are left alone. Otherwise an empty list leaves the cursors
     * unchanged, and the list is appended in every non-null case.
     */
    void onHistoryLoaded(List<ConversationMessage> list) {
        if (view == null) {
            return;
        }
        view.finishLoad();
        if (list == null) {
            return;
        }
        if (!fromStart) {
            // 记录最早一条消息，作为下次拉取历史的起点
            if (list.size() > 0) {
                lastMessageId = list.get(0).getMessageId();
                lastSentTime = list.get(0).getSentTime();
            }
        } else {
            view.refresh();
        }
        view.appendMessages(list);
    }

    /**
     * Event bus registration is tied to attachView and undone only in onDestroy, so each attach
     * must be matched by a destroy to avoid registering twice.
     */
    @Override
    public void attachView(TryChatContract.TryChatView tryChatView) {
        super.attachView(tryChatView);
        EventBus.getDefault().register(this);
    }

    /**
     * viewCustomerId is concatenated into a string, so a null value would be sent as the text
     * "null".
     */
    public void loadCustomerProfile(CustomerHomeBean customerHomeBean) {
        HashMap<String, String> map = new HashMap<>();
        map.put("customerId", "" + customerHomeBean.viewCustomerId);
        RequestBody body = HttpClientManager.toRequestBody(map);
        addSubscribe(HttpClientManager.getUserApi().getNobleWear(body), new NobleWearCallback(this, customerHomeBean));
    }

    /**
     * Posts {"msgVOList":[...]} as UTF-8 JSON. An empty list sends nothing, and the response is
     * ignored by NoOpIntegerSubscriber.
     */
    private void sendBatchOrderInfo(ArrayList<HashMap<String, String>> batchOrderVoList) {
        if (batchOrderVoList.size() > 0) {
            HashMap<String, Object> hashMap1 = new HashMap<>();
            hashMap1.put("msgVOList", batchOrderVoList);
            String json = GsonUtils.toJson(hashMap1);
            MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
            RequestBody body5 = RequestBody.create(mediaType, json);
            addSubscribe(HttpClientManager.getOrderApi().sendBatchOrderInfo(body5), new NoOpIntegerSubscriber(this));
        }
    }

    /**
     * The flag is true only when the new message falls 0 to 2 whole minutes after the previous
     * one. For example, with the previous message at 120000 ms (minute 2), a new one at 299999 ms
     * (minute 4, difference 2) gives true. At 300000 ms (minute 5, difference 3) it gives false,
     * and an earlier timestamp gives a negative difference and false.
     */
    public void updateReceiveTimeFlag(ConversationMessage conversationMessage, ConversationMessage lastMessage) {
        if (lastMessage == null) {
            return;
        }
        // 以自纪元起的整分钟数比较
        long receiveMinute = conversationMessage.getSentTime() / 60000L;

        long sentMinute = lastMessage.getSentTime() / 60000L;

        conversationMessage.setSameReceiveTimeWithBefore((receiveMinute - sentMinute) >= 0 && (receiveMinute - sentMinute) <= 2);
    }

    @Subscriber(tag = "EVENT_READ_RECEIP")
    public void eventReadReceip(Message message) {
    }

    void sendMessageOnline(Message message, boolean addToTop) {
        ImMessageSender.sendMessage(message, new MessageSendCallback(this, message, addToTop));
    }

    /**
     * Uploads the single local path with type "1" through the shared PictureUploader instance.
     * VoiceUploadCallback gets the message and addToTop so it can continue the send after the
     * upload.
     */
    final void checkTextThenSend(String path, Message message, boolean addToTop) {
        PictureUploader pictureUploader = PictureUploader.getInstance();
        VoiceUploadCallback uploadCallback = new VoiceUploadCallback(this, message, addToTop);
        pictureUploader.setCallback(uploadCallback);
        List<String> imgs = new ArrayList<>();
        imgs.add(path);
        pictureUploader.upload(imgs, "1");
    }

    /**
     * A message is left untouched when its own extra, or the extra of its PickMessage content,
     * equals "intercept". Otherwise it is marked read on both the received and the sent side, and
     * each change is persisted with a null callback.
     */
    public void markMessageRead(Message message) {
        if (!TextUtils.isEmpty(message.getExtra()) && message.getExtra().equals("intercept")) {
            return;
        }
        if (message.getContent() instanceof PickMessage) {
            PickMessage pickMessage = (PickMessage) message.getContent();
            if (!TextUtils.isEmpty(pickMessage.getExtra()) && pickMessage.getExtra().equals("intercept")) {
                return;
            }
        }

        message.getReceivedStatus().setRead();
        ImMessageSender.setReceivedStatus(message.getMessageId(), message.getReceivedStatus(), null);
        message.setSentStatus(Message.SentStatus.READ);
        RongIMClient.getInstance().setMessageSentStatus(message, null);
    }

    /**
     * An empty path or an http-prefixed URL is sent as is. A local path is uploaded first and then
     * sent from the upload callback.
     */
    private void sendVoiceMessage(ConversationMessage conversationMessage, MessageEntity entity) {
        String path = entity.getContent();
        if (TextUtils.isEmpty(path) || path.startsWith("http")) {
            sendMessageToRoom(conversationMessage, true);
        } else {
            checkTextThenSend(path, conversationMessage, true);
        }
    }

    /**
     * The message is built before the risk check, but nothing is sent here. InterceptSendCallback
     * decides after RiskControlManager checks the content for PRIVATE_CHAT.
     */
    private void sendPrivateChat(@Nullable ConversationMessage conversationMessage, String content) {
        Message message = ImMessageSender.buildMatchTextMessage(targetId, content, "yes");
        RiskControlManager.getInstance().checkUserRole(AuthSession.getCustomerId(), AuthSession.getUserRole(), content, "PRIVATE_CHAT", targetId, new InterceptSendCallback(this, message, conversationMessage));
    }

    void updateMessageInfo(Message message, ConversationMessage conversationMessage) {
        ImMessageSender.sendMessage(message, new SendResultCallback(this, conversationMessage));
    }

    /**
     * Does nothing without a view. Otherwise it sets the time flag against the current last item,
     * inserts the row and updates the empty state.
     */
    public void appendMessage(Message message, boolean insertTop) {
        if (view == null) {
            return;
        }
        final ConversationMessage conversationMessage = new ConversationMessage(message);
        final ConversationMessage lastMessage = view.getLastMessage();
        updateReceiveTimeFlag(conversationMessage, lastMessage);
        view.updateMessage(insertTop, conversationMessage);
        view.showEmpty();
    }

    /**
     * An image that already has a remote URL goes through a risk check with
     * ConversationSendCallback. A local image is uploaded first through sendWithCheck.
     */
    private void sendImageMessage(ConversationMessage conversationMessage, MessageEntity entity) {
        MsgImageEntity imageEntity = (MsgImageEntity) entity.getMsgContent();
        String imgUrl = imageEntity.getImageUri();
        if (!TextUtils.isEmpty(imgUrl) && imgUrl.startsWith("http")) {
            RiskControlManager.getInstance().checkUserRole(AuthSession.getCustomerId(), AuthSession.getUserRole(), "PRIVATE_CHAT", imageEntity.getImageUri(), targetId, new ConversationSendCallback(this, conversationMessage));
            return;
        }
        sendWithCheck(imageEntity.getImageUri(), conversationMessage, true);
    }

    private void sendWithCheck(String path, Message message, boolean addToTop) {
        PictureUploader pictureUploader = PictureUploader.getInstance();
        ImageUploadCallback uploadCallback = new ImageUploadCallback(this, message, addToTop);
        pictureUploader.setCallback(uploadCallback);
        List<String> imgs = new ArrayList<>();
        imgs.add(path);
        pictureUploader.upload(imgs, "1");
    }

    /**
     * The row is set to SENDING and redrawn before dispatch. Entity types other than voice,
     * picture and text get only this status update.
     */
    private void sendMessageByType(@NonNull ConversationMessage conversationMessage) {
        conversationMessage.setSentStatus(Message.SentStatus.SENDING);
        view.resendMessage(conversationMessage);
        MessageEntity entity = conversationMessage.getEntity();
        if (entity.getType() == MessageType.TYPE_VOICE.getValue()) {
            sendVoiceMessage(conversationMessage, entity);
        } else if (entity.getType() == MessageType.TYPE_PIC.getValue()) {
            sendImageMessage(conversationMessage, entity);
        } else if (entity.getType() == MessageType.TYPE_TEXT.getValue()) {
            sendTextEntity(conversationMessage, entity);
        }
    }

    /**
     * For "voice" the top-level content field is replaced with the URL. For "img"
     * msgContent.imageUri is replaced, and msgContent is also written back as a string under
     * content. For example, {"msgContent":{"imageUri":"a"}} with URL u becomes msgContent
     * {"imageUri":"u"} plus content "{\"imageUri\":\"u\"}". A JSON error or an unknown type leaves
     * the content unchanged.
     */
    void updateMessageContent(String type, String url, Message message) {
        PickMessage contentMessage = (PickMessage) message.getContent();
        String content = contentMessage.getContent();
        String changeMsg = null;
        switch (type) {
            case "voice":
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    jsonObject.put("content", url);
                    changeMsg = jsonObject.toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "img":
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    JSONObject msgJson = jsonObject.getJSONObject("msgContent");
                    msgJson.put("imageUri", url);
                    jsonObject.put("content", msgJson.toString());
                    changeMsg = jsonObject.toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
        if (changeMsg != null) {
            contentMessage.setContent(changeMsg);
        }
    }

    /**
     * The dialog is created once and reused. Nothing happens while it is showing or while
     * orderWait is null, and because it cannot be cancelled, it closes only through one of its two
     * buttons.
     */
    public void showOrderWaitDialog(WindowVOBean windowVOBean) {
        if (waitDialog == null) {
            waitDialog = new Dialog(activity, R.style.custom_dialog);
        }
        if (waitDialog.isShowing()) {
            return;
        }
        if (orderWait == null) {
            return;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_order_wait_long, null);
        TextView tv_confirm = (TextView) view.findViewById(com.cybetra.yami.R.id.tv_confirm);
        TextView tv_cancel = (TextView) view.findViewById(com.huancai.shuangyu.R.id.tv_cancel);
        // Cancel opens the category list only when the skill id is present, then reports wait type
        // 3 if an order id exists.
        tv_cancel.setOnClickListener(v -> {
            waitDialog.dismiss();
            String skillId = orderWait.skillItemId;
            Intent intent = new Intent(activity, CategaryListActivity.class);
            if (!TextUtils.isEmpty(skillId)) {
                intent.putExtra("category_id", skillId);
                intent.putExtra("category_name", orderWait.skillName);
                activity.startActivity(intent);
            }
            if (orderWait != null) {
                if (orderWait.orderId != null) {
                    updateWaitType(3, orderWait.orderId, orderWait.serviceId);
                }
            }
        });
        // Confirm reports wait type 2 for the current order if an order id exists.
        tv_confirm.setOnClickListener(v -> {
            waitDialog.dismiss();
            if (orderWait != null) {
                if (orderWait.orderId != null) {
                    updateWaitType(2, orderWait.orderId, orderWait.serviceId);
                }
            }
        });
        waitDialog.setCancelable(false);
        waitDialog.setCanceledOnTouchOutside(false);
        waitDialog.setContentView(view);
        waitDialog.show();
    }

    /**
     * Missing ids are sent as empty strings, and the card result is handled by UserCardCallback.
     */
    @Override
    public void onSelect(final String chatCardId) {
        String currentId;
        if (TextUtils.isEmpty(AuthSession.getCustomerId())) {
            currentId = "";
        } else {
            currentId = AuthSession.getCustomerId();
        }
        String viewCustomerId;
        if (TextUtils.isEmpty(chatCardId)) {
            viewCustomerId = "";
        } else {
            viewCustomerId = chatCardId;
        }
        addSubscribe(HttpClientManager.getAnchorApi().getUserCard(viewCustomerId, currentId), new UserCardCallback(this));
    }

    /**
     * pageSize is sent under the "type" key. viewIndex is sent as "baseline" unless it is -1, in
     * which case the key is left out.
     */
    @Override
    public void onPageChanged(int pageSize, int viewIndex) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", pageSize);
        if (viewIndex != -1) {
            map.put("baseline", viewIndex);
        }
        RequestBody body = HttpClientManager.toObjectRequestBody(map);
        addSubscribe(HttpClientManager.getChatApi().getMatchingTopic(body), new MatchingTopicCallback(this));
    }
}
