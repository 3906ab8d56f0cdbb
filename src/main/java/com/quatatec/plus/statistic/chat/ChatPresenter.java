/*
 * Runs a one-to-one IM conversation screen. It loads both users' profiles and feeds
 * EventBus-tagged events into the attached ChatView: incoming messages, notify messages, read
 * receipts and order-state changes. It also sends text, image and voice messages. Sending branches
 * on ChatSettingsManager's local-chat flag: either the server's sendChat check runs first, or a
 * risk-control check runs, before ImMessageSender or RongIMClient take over. Results come back
 * through separate callback and subscriber objects that are handed this presenter. initChat must
 * run before anything else, because every filter and request reads targetId. attachView and
 * onDestroy register and unregister the event subscriptions.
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

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrolia.pick.im.PickMessage;
import com.garrolia.pick.im.model.MessageEntity;
import com.garrolia.pick.im.model.MessageType;
import com.garrolia.pick.im.model.MsgBaseOrderEntity;
import com.garrolia.pick.im.model.MsgImageEntity;
import com.garrolia.pick.im.model.MsgNotifyEntity;
import com.garrolia.pick.im.model.MsgOrderStateEntity;
import com.orhanobut.hawk.Hawk;
import com.quatatec.plus.statistic.contract5.ChatContract;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.quatatec.plus.statistic.risk.RiskControlManager;
import com.quatatec.plus.statistic.scope.CustomScope;
import com.quatatec.plus.statistic.chat.ChatSettingsManager;
import com.quatatec.plus.statistic.util5.GsonUtils;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.quatatec.plus.statistic.voice.MediaPlayerManager;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseCenterDialog;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CacheScanner;
import com.cybetra.yami.common.utils.IncomingMessageProcessor;
import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.home.activity.CategaryListActivity;
import com.cybetra.yami.ui.home.bean.CustomerHomeBean;
import com.cybetra.yami.ui.msg.activity.ConversationActivity;
import com.cybetra.yami.ui.msg.bean.ConversationMessage;
import com.cybetra.yami.ui.msg.bean.WindowVOBean;
import com.cybetra.yami.ui.msg.widget.MessageOrderListView;
import com.cybetra.yami.ui.payorder.bean.OrderWaitBean;
import com.cybetra.yami.ui.user.utils.PictureUploader;

import io.reactivex.annotations.Nullable;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ReadReceiptMessage;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Most methods call the inherited view field without a null check, so they expect the presenter to
 * be attached; only updateMessage, updateMessages and the up-fetch listener guard against a
 * detached view.
 */
@CustomScope
public class ChatPresenter extends BasePresenter<ChatContract.ChatView> implements ChatContract.Callback2 {

    /**
     * Two minutes: 2 * 60 * 1000 = 120000 ms.
     */
    public static final int WAIT_TIMEOUT_MS = 2 * 60 * 1000;
    /**
     * Set once insertFirstTip has chosen or restored a tip type, so that method acts at most once
     * per presenter.
     */
    private boolean hasInsertedTip;
    /**
     * Paging cursor for id-based history; updateMessages moves it to the id of the first message
     * of each non-reload page.
     */
    private int lastMessageId = -1;
    /**
     * Sent-time cursor for remote history, used instead of lastMessageId when fetchBySentTime is
     * true; updated in the same step.
     */
    long lastSentTime = 0;
    /**
     * targetId is set by initChat and compared with every incoming event's target; selfUserId
     * stays null when AuthSession has no customer id, and sendOutgoingMessage stamps it as the
     * sender.
     */
    String targetId, selfUserId; //会话id(对方),用户id
    /**
     * Set through setOrderListView; receiveContentMessage uses it directly for notify and evaluate
     * messages, so it must be set before those arrive.
     */
    MessageOrderListView orderListView;
    List<Message> messages;
    Activity activity;
    /**
     * Created lazily by showWaitDialog and reused afterwards, so at most one wait dialog exists
     * per presenter.
     */
    Dialog waitDialog;
    boolean isLoading = false;
    /**
     * When true, updateMessages hides the empty state and leaves both paging cursors where they
     * are.
     */
    boolean isReload = false; //是否需要重新刷新数据
    boolean fetchBySentTime = false; //按发送时间拉取历史消息
    /**
     * onPluginClick ignores clicks while this is null, because every tracking event needs the
     * peer's id and nickname.
     */
    CustomerHomeBean customerInfo;
    /**
     * showWaitDialog returns without showing anything while this is null.
     */
    OrderWaitBean waitOrder;
    IncomingMessageProcessor helper = new IncomingMessageProcessor();
    boolean isEnabled = true;
    /**
     * Passed as the page source in every tracking event fired by onPluginClick.
     */
    private String sourcePage;
    /**
     * Both callbacks are built once and reused for every up-fetch; the first serves id-based
     * paging, the second serves sent-time paging.
     */
    final RongIMClient.ResultCallback<List<Message>> latestMessagesCallback = new ConversationHistoryCallback(this);
    final RongIMClient.ResultCallback<List<Message>> sentTimeMessagesCallback = new MessageFetchCallback(this);

    public String getSourcePage() {
        return sourcePage;
    }

    public void setSourcePage(String sourcePage) {
        this.sourcePage = sourcePage;
    }

    public void initChat(String anchorId) {
        // targetId must be assigned first, since loadUserInfo and loadTargetInfo both read it when
        // building their requests.
        targetId = anchorId;
        ChatSettingsManager.getInstance().reset();
        loadUserInfo();
        loadTargetInfo();
    }

    //加载自己的信息
    private void loadUserInfo() {
        // Both ids fall back to an empty string, so the chat-info request below is issued even
        // with no logged-in customer or no target.
        String chatTargetId = "";
        String customerId;
        try {
            // A null or empty customer id becomes an empty string here, and selfUserId is only
            // overwritten when a real id exists.
            customerId = TextUtils.isEmpty(AuthSession.getCustomerId()) ? "" : AuthSession.getCustomerId();
            if (!TextUtils.isEmpty(customerId)) {
                selfUserId = customerId;
            }
            if (!TextUtils.isEmpty(targetId)) {
                chatTargetId = targetId;
            }
        } catch (Exception e) {
            // Any exception while reading the session also clears customerId, which then skips the
            // own-profile request.
            customerId = "";
        }
        subscribe(HttpClientManager.getChatApi().getChatInfo(chatTargetId, customerId, 1), new CustomerHomeSubscriber(this));

        // An empty id would make Long.parseLong throw, so the own-profile request is only made
        // when a customer id exists.
        if (TextUtils.isEmpty(customerId)) {
            return;
        }
        // 获取自己的用户信息
        subscribe(HttpClientManager.getChatApi().getUserInfo(Long.parseLong(customerId)), new CustomerCenterSubscriber(this));
    }

    /**
     * Callback hook required by ChatContract.Callback2; it does nothing in this presenter.
     */
    @Override
    public void onSent(String id) {

    }

    public void onStatusChanged(int status) {
    }

    @Override
    public void attachView(ChatContract.ChatView view) {
        super.attachView(view);
        // Registration lets the @Subscriber methods receive their tagged events; onDestroy must
        // undo it.
        EventBus.getDefault().register(this);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears the listener installed by registerMessageCallback, so read receipts no longer
        // reach this presenter.
        ImMessageSender.setReadReceiptListener(null);
    }

    /**
     * Handles the "im_receive_message" event. A message goes through these steps in order: target
     * filter, match-message drop, resend short-cut, order-list refresh for notify types, same-time
     * flag, read marking, view update, first tip, replied flag and order-message reporting.
     */
    @Subscriber(tag = "im_receive_message")
    public void receiveContentMessage(Message message) {
        //只处理当前会话的消息
        if (TextUtils.equals(targetId, message.getTargetId())) {
            ConversationMessage conversationMessage = new ConversationMessage(message);
            MessageEntity entity = conversationMessage.getEntity();

            // A message whose entity carries any isMatchMsg value is dropped before read marking
            // or any view update.
            if (!TextUtils.isEmpty(entity.getIsMatchMsg())) {
                return;
            }

            // A send status of 70 hands the message to view.resendMessage and returns early,
            // skipping read receipts, the first tip and order reporting.
            if (entity.getSendStatus() == 70) {
                view.resendMessage(conversationMessage);

                return;
            }
            if (entity.getType() == MessageType.TYPE_NOTIFY.getValue()) {
                MsgNotifyEntity notify = (MsgNotifyEntity) entity.getMsgContent();
                // Notify type "1" changes nothing, type "2" only sets the order list's sending
                // flag, and any other type reloads the orders.
                if (!TextUtils.equals(notify.type, "1")) {
                    if (TextUtils.equals(notify.type, "2")) {
                        orderListView.sending = true;
                    } else {
                        orderListView.loadOrders();
                    }
                }
                //评论的消息
            } else if (entity.getType() == MessageType.TYPE_NOTIFY_EVALUATE.getValue()) {
                orderListView.loadOrders();
            }
            // The last shown message is null on an empty list, in which case no same-time
            // comparison is made.
            ConversationMessage lastMessage = view.getLastMessage();
            if (lastMessage != null) {
                //与上一条消息比较发送时间
                updateSameTime(conversationMessage, lastMessage);
            }

            // Read state is sent and unread cleared only when com.blankj.utilcode.util.ActivityUtils.getTopActivity()
            // returns a ConversationActivity.
            if (com.blankj.utilcode.util.ActivityUtils.getTopActivity() instanceof ConversationActivity) {
                //发送已读的请求，及清除未读状态
                markMessageRead(message);
                // The receipt uses the entity's send time, so the peer's messages up to that time
                // count as read.
                ImMessageSender.sendReadReceipt(targetId, entity.getSendTime());
                ImMessageSender.clearUnread(targetId);
            }

            //更新会话消息
            view.removeMessage(conversationMessage);
            view.showEmpty();

            // The first-tip row is inserted only when ChatSettingsManager allows it for this
            // target.
            if (ChatSettingsManager.getInstance().shouldInsertFirstTip(targetId)) {
                insertFirstTipMessage();
            }

            if (!TextUtils.isEmpty(message.getSenderUserId())) {
                // The replied flag is raised only when the peer sent the message and the entity's
                // sender is not this user.
                if (TextUtils.equals(targetId, message.getSenderUserId()) && !TextUtils.equals(selfUserId, conversationMessage.getEntity().getSenderId())) {
                    ChatSettingsManager.getInstance().setReplied(true);
                }
            }
            //上报该会话相关订单的消息
            if (conversationMessage.getItemType() == 4629 || conversationMessage.getItemType() == 4631 || conversationMessage.getItemType() == 4633 || conversationMessage.getItemType() == 4627) {
                // The cached map is keyed by order id and holds the peer id as its value. Each
                // order pointing at this peer that has a non-empty cached name becomes one
                // receiveId/sendId/orderId record. For example, with {A:t1, B:t2, C:t1}, targetId
                // t1 and a name cached only for A, one record for A is reported.
                if (CacheScanner.getInstance(activity).getOrderMap().containsValue(targetId)) {
                    HashMap<String, String> orders = CacheScanner.getInstance(activity).getOrderMap();
                    ArrayList<HashMap<String, String>> data = new ArrayList<>();
                    for (Map.Entry<String, String> entry : orders.entrySet()) {
                        if (entry.getValue().equals(targetId)) {
                            String key = entry.getKey();
                            String orderName = CacheScanner.getInstance(activity).getOrderName(key);
                            if (!TextUtils.isEmpty(orderName)) {
                                // LinkedHashMap keeps the three fields in insertion order in the
                                // serialized JSON.
                                HashMap<String, String> map = new LinkedHashMap<>();
                                map.put("receiveId", AuthSession.getCustomerId());
                                map.put("sendId", targetId);
                                map.put("orderId", key);
                                data.add(map);
                            }
                        }
                    }
                    reportMessageList(data);
                }
            }
        }
    }

    /**
     * Chooses the first-chat tip type for this peer once per presenter. The Hawk key
     * "isHasChat"+targetId remembers across sessions whether a type was already chosen. The first
     * time, a real-name server target gives 1, a real-name target alone gives 2, and anything else
     * gives 3; for example, real-name true and server false gives 2. Later sessions reload the
     * stored type, defaulting to 3, and pass it to the view when it is positive.
     */
    final void insertFirstTip() {
        LogUtils.debug("zfn_chat", "insertFirst, -mHasInsert = " + hasInsertedTip);
        if (!hasInsertedTip) {
            Boolean isHasChat = Hawk.get("isHasChat" + targetId, false);
            if (!isHasChat) {
                LogUtils.debug("zfn_chat", "insertFirst, 1, targetRealName = " + ChatSettingsManager.getInstance().isTargetRealName() + ",isTargetServer = " + ChatSettingsManager.getInstance().isTargetServer());
                hasInsertedTip = true;
                //真人+客服
                if (ChatSettingsManager.getInstance().isTargetRealName() && ChatSettingsManager.getInstance().isTargetServer()) {
                    setFirstChatType(1);
                } else if (ChatSettingsManager.getInstance().isTargetRealName()) {
                    setFirstChatType(2);
                } else if (ChatSettingsManager.getInstance().isTargetServer()) {
                    setFirstChatType(3);
                } else {
                    setFirstChatType(3);
                }
                // Written after setFirstChatType, so the stored type already exists when later
                // sessions read "firstChatType"+targetId.
                Hawk.put("isHasChat" + targetId, true);
            } else {
                LogUtils.debug("zfn_chat", "insertFirst, 2");
                if (!hasInsertedTip) {
                    int type = Hawk.get("firstChatType" + targetId, 3);
                    LogUtils.debug("zfn_chat", "real, insertChatTipView, 2, firstChatType = " + type);
                    if (type > 0) {
                        view.setUnreadCount(type);
                    }
                    hasInsertedTip = true;
                }
            }
        }
    }

    /**
     * Persists only the values 1, 2 and 3 under "firstChatType"+targetId; any other value is not
     * stored but still reaches view.setUnreadCount.
     */
    private void setFirstChatType(int type) {
        if (type == 1) {
            Hawk.put("firstChatType" + targetId, 1);//真人+客服
        } else if (type == 2) {
            Hawk.put("firstChatType" + targetId, 2);//真人
        } else if (type == 3) {
            Hawk.put("firstChatType" + targetId, 3);//客服
        }
        view.setUnreadCount(type);
    }

    /**
     * Builds a message whose entity carries only the TYPE_FIRST_TIP type, serialized with Gson
     * into a PickMessage addressed privately to targetId. It is marked sent and inserted through
     * ImMessageSender rather than passed to sendMessage, then appended to the view as outgoing.
     */
    private void insertFirstTipMessage() {
        MessageEntity messageEntity = new MessageEntity();
        messageEntity.setType(MessageType.TYPE_FIRST_TIP.getValue());
        PickMessage content = PickMessage.obtain(GsonUtils.toJson(messageEntity));
        Message message1 = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, content);

        ImMessageSender.markMessageSent(message1);

        ImMessageSender.insertMessage(message1.getTargetId(), true, message1.getContent(), null);

        updateMessage(message1, true);
    }

    /**
     * The dialog cannot be dismissed by back or outside touch; the only wired control is the
     * center button, whose DismissClickListener receives the dialog.
     */
    final void showEvaluateDialog() {
        BaseCenterDialog dialog = new BaseCenterDialog(activity);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_evaluate_after, null);
        contentView.findViewById(R.id.center_tv).setOnClickListener(new DismissClickListener(this, dialog));
        dialog.setContentView(contentView);
        dialog.show();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }

    @Subscriber(tag = "msg_order_state_changed")
    public void insertOrderStatus(Message statusMessage) {
        updateMessage(statusMessage, true);
    }

    /**
     * Reads the Parcelable stored under "im_notify_message_key" and ignores it unless it is a
     * Message for the current target. Only order-state entities matter: status 2 puts the order id
     * in the title, status 3 reports completion to the view and clears the serving flag, and other
     * statuses do nothing.
     */
    @Subscriber(tag = "im_notify_receive_message")
    public void receiveNotifyMessage(Bundle b) {
        Parcelable parcelableExtra = b.getParcelable("im_notify_message_key");
        if (parcelableExtra instanceof Message) {
            Message message = (Message) parcelableExtra;
            //只处理当前会话的消息
            if (TextUtils.equals(targetId, message.getTargetId())) {
                ConversationMessage conversationMessage = new ConversationMessage(message);
                MessageEntity entity = conversationMessage.getEntity();
                if (entity.getType() == MessageType.TYPE_ORDER_STATE.getValue()) {
                    MsgBaseOrderEntity content = (MsgOrderStateEntity) entity.getMsgContent();
                    if (content.status == 2) {//服务中
                        view.setTitle(content.orderId);
                    } else if (content.status == 3) {
                        view.onOrderCompleted();
                        ChatSettingsManager.getInstance().setServing(false);
                    }
                }
            }
        }
    }

    /**
     * Sends a read receipt up to the given sent time, then clears the conversation's unread state
     * for targetId.
     */
    public void syncReadTime(long sentTime) {
        ImMessageSender.sendReadReceipt(targetId, sentTime);
        ImMessageSender.clearUnread(targetId);
    }

    public void loadTargetInfo() {
        HashMap<String, String> map = new HashMap<>();
        // Concatenating with an empty string turns a null targetId into the text "null" instead of
        // throwing.
        map.put("customerId", targetId + "");

        RequestBody body = HttpClientManager.toRequestBody(map);
        subscribe(HttpClientManager.getChatApi().getTargetInfo(body), new ChatMatchSubscriber(this));
    }

    @Subscriber(tag = "single_pic_url")
    public void onPicReturn(String willLoadPic) {
        // sendImageUrl drops empty URLs, so empty events send nothing.
        sendImageUrl(willLoadPic);
    }

    /**
     * Maps plugin ids "0" to "4", plus the literal input-box event name, to one tracking event
     * each. Every event carries the same page name, the source page and the peer's id and
     * nickname; unknown ids are not tracked.
     */
    @Subscriber(tag = "PluginClick")
    public void onPluginClick(String id) {
        if (customerInfo == null) {
            return;
        }
        if (TextUtils.equals(id, "0")) {
            TrackingHelper.trackClickEventWithMap("recording_button_chat_voice_actor_click", "录音按钮", "chat_voice_actor_page", getSourcePage(), NSMap
                    .create()
                    .put("voice_actor_id", customerInfo.viewCustomerId + "")
                    .put("voice_actor_nickname", customerInfo.nickName)
                    .get());
        } else if (TextUtils.equals(id, "1")) {
            TrackingHelper.trackClickEventWithMap("send_picture_button_chat_voice_actor_click", "发送图片按钮", "chat_voice_actor_page", getSourcePage(), NSMap
                    .create()
                    .put("voice_actor_id", customerInfo.viewCustomerId + "")
                    .put("voice_actor_nickname", customerInfo.nickName)
                    .get());
        } else if (TextUtils.equals(id, "2")) {
            TrackingHelper.trackClickEventWithMap("camera_button_chat_voice_actor_click", "摄像按钮", "chat_voice_actor_page", getSourcePage(), NSMap
                    .create()
                    .put("voice_actor_id", customerInfo.viewCustomerId + "")
                    .put("voice_actor_nickname", customerInfo.nickName)
                    .get());
        } else if (TextUtils.equals(id, "3")) {
            TrackingHelper.trackClickEventWithMap("emoji_button_chat_voice_actor_click", "表情按钮", "chat_voice_actor_page", getSourcePage(), NSMap
                    .create()
                    .put("voice_actor_id", customerInfo.viewCustomerId + "")
                    .put("voice_actor_nickname", customerInfo.nickName)
                    .get());
        } else if (TextUtils.equals(id, "4")) {
            TrackingHelper.trackClickEventWithMap("VOIP_button_chat_voice_actor_click", "通话按钮", "chat_voice_actor_page", getSourcePage(), NSMap
                    .create()
                    .put("voice_actor_id", customerInfo.viewCustomerId + "")
                    .put("voice_actor_nickname", customerInfo.nickName)
                    .get());
        } else if (TextUtils.equals(id, "input_words_chat_voice_actor_click")) {
            TrackingHelper.trackClickEventWithMap("input_words_chat_voice_actor_click", "输入框键入", "chat_voice_actor_page", getSourcePage(), NSMap
                    .create()
                    .put("voice_actor_id", customerInfo.viewCustomerId + "")
                    .put("voice_actor_nickname", customerInfo.nickName)
                    .get());
        }
    }

    @Subscriber(tag = "VoicePlugin")
    public void onClickVoicePlugin(String voiceType) {
        // The voice type is not consulted: every click starts checkAnchorStatus with type 0 and
        // param 0, and CallRelationSubscriber handles the reply.
        checkAnchorStatus(0, 0);
    }

    public ChatContract.ChatView getMvpView() {
        return view;
    }

    /**
     * Walks the adapter from newest to oldest and stops at the first item already READ. Items sent
     * at or before the receipt's time are marked read, and the view gets the span between them.
     * For example, with five items where index 1 is READ, indices 2 to 4 were sent at 100, 200 and
     * 300, and the receipt time is 250: indices 3 and 2 are marked, start is 3, end is 2, and
     * moveItem(2, 2) is called.
     */
    @Subscriber(tag = "EVENT_READ_RECEIP")
    public void eventReadReceip(Message readMessage) {
        long readPosition = ((ReadReceiptMessage) readMessage.getContent()).getLastMessageSendTime();
        BaseQuickAdapter adapter = view.getAdapter();
        //倒序寻找状态更改的位置
        int start = -1, end = 0;
        for (int i = adapter.getData().size() - 1; i >= 0; i--) {
            ConversationMessage message = (ConversationMessage) adapter.getItem(i);
            if (message != null) {
                if (message.getSentStatus().getValue() == Message.SentStatus.READ.getValue()) {
                    break;
                } else if (message.getEntity().getSendTime() - readPosition <= 0) {
                    if (start == -1) {
                        start = i;
                    }
                    markMessageRead(message);
                }
            }
            // end is updated only after the READ check, so it finishes at the index just above the
            // READ item, or at 0 when none is READ.
            end = i;
        }
        if (start != -1) {
            view.moveItem(end, start - end + 1);
        }
    }

    public void fetchMessageById(int position, int messageId) {
        // The lookup is asynchronous; the adapter position travels with IndexedResultCallback so
        // the result can be matched to its row.
        ImMessageSender.getMessage(messageId, new IndexedResultCallback(this, position));
    }

    public BaseQuickAdapter.OnItemChildClickListener getItemChildClickListener() {
        // A new listener is created on each call, each bound to this presenter.
        return new ConversationChildClickListener(this);
    }

    public void blockCustomer(String uid, String targetUser) {
        HashMap<String, String> map = new HashMap<>();
        map.put("customerId", uid);
        map.put("blackCustomerId", targetUser);

        RequestBody body = HttpClientManager.toRequestBody(map);
        // FlagStatusSubscriber receives the result of the block request.
        subscribe(HttpClientManager.getChatApi().blockUser(body), new FlagStatusSubscriber(this));
    }

    /**
     * The targetId parameter shadows the field, so the reported id is the caller's argument, not
     * necessarily the open chat's peer.
     */
    public void reportUserCustomer(String childUid, String targetId) {
        JSONObject req = new JSONObject();
        req.put("uid", childUid);
        req.put("customerId", targetId);

        // The body is built as raw JSON through fastjson rather than through
        // HttpClientManager.toRequestBody like the other requests.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), req.toJSONString());
        subscribe(HttpClientManager.getChatApi().reportCustomer(body), new RealNameCheckSubscriber(this));
    }

    public void loadLoginInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("loginUid", AuthSession.getUid());
        map.put("loginCustomerId", AuthSession.getCustomerId());

        RequestBody body = HttpClientManager.toRequestBody(map);
        // Sends both the uid and the customer id of the current session; GlobeBanObserver handles
        // the reply.
        subscribe(HttpClientManager.getUserApi().queryLoginInfo(body), new GlobeBanObserver(this));
    }

    /**
     * Requires a current user in AuthSession, because its uid is read directly. The wait type
     * travels as a string; for example, the wait dialog's cancel button submits 3. The order id
     * and service id are also handed to OrderWaitObserver for the follow-up.
     */
    public void submitWaitOrder(int type, String orderIdTemp, String serviceId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId", orderIdTemp);
        map.put("customerId", AuthSession.getCustomerId());
        map.put("customerUid", AuthSession.getCurrentUser().uid);
        map.put("serviceId", serviceId);
        map.put("waitType", type + "");

        RequestBody body = HttpClientManager.toRequestBody(map);
        subscribe(HttpClientManager.getOrderApi().submitWaitOrder(body), new OrderWaitObserver(this, orderIdTemp, serviceId));
    }

    public void loadCustomerDetail(CustomerHomeBean bean) {
        HashMap<String, String> map = new HashMap<>();
        map.put("customerId", bean.viewCustomerId + "");

        RequestBody body = HttpClientManager.toRequestBody(map);
        // The bean itself is passed to NobleWearSubscriber along with the request, so the reply
        // can be applied to it.
        subscribe(HttpClientManager.getUserApi().getCustomerDetail(body), new NobleWearSubscriber(this, bean));
    }

    /**
     * type and param do not go into the request; they are forwarded to CallRelationSubscriber.
     * Callers here pass (0, 0) from the voice plugin and (4, status) from sendNotifyCommand.
     */
    public void checkAnchorStatus(int type, int param) {
        HashMap<String, String> reqMap = new HashMap<>();
        reqMap.put("customerId", AuthSession.getCustomerId());
        reqMap.put("anchorId", targetId);

        RequestBody reqBody = HttpClientManager.toRequestBody(reqMap);
        subscribe(HttpClientManager.getChatApi().checkAnchor(reqBody), new CallRelationSubscriber(this, type, param));
    }

    public void showDefaultWaitDialog() {
        // The cast selects the WindowVOBean overload for the null argument; the dialog content
        // comes from waitOrder.
        showWaitDialog((WindowVOBean) null);
    }

    /**
     * Shows the wait dialog only when it is not already visible and a wait order exists. The
     * Dialog object is created before those checks, so it may exist without ever being shown.
     */
    public void showWaitDialog(WindowVOBean param) {
        if (waitDialog == null) {
            waitDialog = new Dialog(activity, R.style.custom_dialog);
        }
        if (waitDialog.isShowing()) {
            return;
        }
        //无等待单
        if (waitOrder == null) {
            return;
        }

        View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_order_wait_long, null);
        TextView tv_confirm = (TextView) inflate.findViewById(R.id.tv_confirm);
        TextView cancelButton = (TextView) inflate.findViewById(com.huancai.shuangyu.R.id.tv_cancel);
        // Cancel dismisses the dialog and, when the wait order has a skill item id, opens the
        // category list for that skill. It then submits wait type 3 for the order if the order id
        // is non-null.
        cancelButton.setOnClickListener(v -> {
            waitDialog.dismiss();

            if (waitOrder != null) {
                Intent orderIntent;
                orderIntent = new Intent(activity, CategaryListActivity.class);
                String orderType = waitOrder.skillItemId;
                if (!TextUtils.isEmpty(orderType)) {
                    orderIntent.putExtra("category_id", orderType);
                    orderIntent.putExtra("category_name", waitOrder.skillName);
                    activity.startActivity(orderIntent);
                }

            }

            // waitOrder is copied to a local variable before the null checks, so the id and
            // service id come from one object.
            OrderWaitBean order = waitOrder;
            if (order != null) {
                String orderIdTemp = order.orderId;
                if (orderIdTemp != null) {
                    submitWaitOrder(3, orderIdTemp, order.serviceId);
                }
            }
        });
        tv_confirm.setOnClickListener(new OrderWaitClickListener(this));
        // Neither back nor outside touch closes the dialog; only the two buttons act on it.
        waitDialog.setCancelable(false);
        waitDialog.setCanceledOnTouchOutside(false);
        waitDialog.setContentView(inflate);
        waitDialog.show();
    }

    public void sendMessageWithType(String content, int type) {
        // The text message is inserted locally first. The single latest message of the private
        // conversation is then fetched and handed, with the content, to LoadLastMessageCallback.
        Message textMessage = ImMessageSender.buildTextMessage(targetId, content);
        ImMessageSender.insertMessage(targetId, true, textMessage.getContent(), null);
        RongIMClient.getInstance().getLatestMessages(Conversation.ConversationType.PRIVATE, targetId, 1,
                new LoadLastMessageCallback(this, content));
    }

    public void setOrderListView(MessageOrderListView orderListView) {
        this.orderListView = orderListView;
    }

    /**
     * Reloads the chat's order list (after an order was accepted, refunded, confirmed...).
     */
    public void refreshOrders() {
        // Does nothing until setOrderListView has run.
        if (orderListView != null) {
            orderListView.loadOrders();
        }
    }

    public void sendImageUrl(String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        // In local-chat mode the URL is sent as the content of a text message; otherwise the
        // server's sendChat check runs first through ChatLimitSubscriber.
        if (ChatSettingsManager.getInstance().isLocalChat()) {
            sendLocalTextMessage(imageUrl);
        } else {
            sendMessageRemote(imageUrl);
        }
    }

    public void sendSimpleText(String content) {
        // A null item means a new message rather than a resend of an existing row.
        sendContentMessage(null, content);
    }

    private void sendTextEntity(ConversationMessage item, MessageEntity entity) {
        String content = entity.getContent();
        sendContentMessage(item, content);
    }

    private void sendContentMessage(@Nullable final ConversationMessage item, final String msgContent) {
        Message message = ImMessageSender.buildTextMessage(targetId, msgContent);
        if (!ChatSettingsManager.getInstance().isLocalChat()) {
            // Outside local-chat mode the server's sendChat check comes first; in local-chat mode
            // the text goes through risk control instead. Both paths carry the item so a resent
            // row can be updated.
            sendMessageHttp(item, message, msgContent);
        } else {
            sendPrivateMessage(item, message, msgContent);
        }
    }

    void sendPrivateMessage(final ConversationMessage item, Message message, String value) {
        // Risk control gets the user id, role, text, the "PRIVATE_CHAT" scene and the target;
        // InterceptSendCallback2 decides what happens to the message.
        RiskControlManager.getInstance().checkUserWithCallback(AuthSession.getCustomerId(), AuthSession.getUserRole(), value, "PRIVATE_CHAT", targetId, new InterceptSendCallback2(this, message, item));
    }

    /**
     * Builds the same customerId/chatedCustomerId request as sendMessageRemote; only the
     * subscriber differs, and it carries the item, the message and the text.
     */
    private void sendMessageHttp(final ConversationMessage item, Message message, String value) {
        HashMap<String, String> reqMap = new HashMap<>();
        reqMap.put("customerId", AuthSession.getCustomerId());
        reqMap.put("chatedCustomerId", targetId);

        RequestBody reqBody = HttpClientManager.toRequestBody(reqMap);
        subscribe(HttpClientManager.getChatApi().sendChat(reqBody),
                new ChatLimitResendSubscriber(this, item, message, value));
    }

    private void sendMessageRemote(String imageUrl) {
        HashMap<String, String> reqMap = new HashMap<>();
        reqMap.put("customerId", AuthSession.getCustomerId());
        reqMap.put("chatedCustomerId", targetId);

        RequestBody reqBody = HttpClientManager.toRequestBody(reqMap);
        subscribe(HttpClientManager.getChatApi().sendChat(reqBody),
                new ChatLimitSubscriber(this, imageUrl));
    }

    final void sendLocalTextMessage(String value) {
        Message message = ImMessageSender.buildTextMessage(targetId, value);
        // Like sendMessageWithType, this inserts locally and then fetches the single latest
        // message, handing it to ResendMessageCallback with the text.
        ImMessageSender.insertMessage(targetId, true, message.getContent(), null);
        RongIMClient.getInstance().getLatestMessages(Conversation.ConversationType.PRIVATE, targetId, 1,
                new ResendMessageCallback(this, value));
    }

    void sendWithCallback(final Message message, final ConversationMessage item) {
        // ConversationSendCallback2 receives the row item so it can update that row when the send
        // completes.
        ImMessageSender.sendMessage(message, new ConversationSendCallback2(this, item));
    }

    /**
     * Does nothing while detached. Otherwise it wraps the message, sets its same-time flag against
     * the current last message, and only then adds it to the view.
     */
    public void updateMessage(Message message, boolean isOut) {
        if (view == null) {
            return;
        }
        ConversationMessage item = new ConversationMessage(message);
        updateSameTime(item, view.getLastMessage());
        view.updateMessage(isOut, item);
        view.showEmpty();
    }

    /**
     * Compares only the minute-of-hour fields and flags the new item when the difference is
     * between 0 and 2. For example, 10:05 against 10:03 gives 2 and is flagged; 10:01 against
     * 09:59 gives 1 - 59 = -58 and is not.
     */
    public void updateSameTime(ConversationMessage item, ConversationMessage item2) {
        if (item2 == null) {
            return;
        }
        long sendTime = item.getSentTime();
        Calendar calendarNew = Calendar.getInstance();
        calendarNew.setTime(new Date(sendTime));
        int minuteNew = calendarNew.get(Calendar.MINUTE);

        calendarNew.setTime(new Date(item2.getSentTime()));
        int minuteBig = minuteNew - calendarNew.get(Calendar.MINUTE);
        item.setSameReceiveTimeWithBefore(0 <= minuteBig && minuteBig <= 2);
    }

    public void recallMessage(int position, Message message) {
        long currentTimeMillis = System.currentTimeMillis();
        // The recall window is 3 * 60 * 1000 = 180000 ms; older messages only produce a toast.
        if (currentTimeMillis - message.getSentTime() > 3 * 60 * 1000L) {
            ToastUtils.showToast("不能撤回超过3分钟的消息");
        } else if (TextUtils.equals(targetId, message.getSenderUserId())) {
            return;
        } else {
            // SendMessageCallback2 gets the adapter position so the recalled row can be found.
            ImMessageSender.recallMessage(message, new SendMessageCallback2(this, position, message));
        }
    }

    /**
     * Marks the item SENDING and refreshes its row before dispatching on type. Voice, picture and
     * text each have their own path; any other type is left shown as sending with nothing sent.
     */
    void sendMessageByType(@androidx.annotation.NonNull ConversationMessage item) {
        item.setSentStatus(Message.SentStatus.SENDING);
        view.resendMessage(item);
        MessageEntity entity = item.getEntity();
        if (entity.getType() == MessageType.TYPE_VOICE.getValue()) {
            sendVoice(item, entity);
        } else if (entity.getType() == MessageType.TYPE_PIC.getValue()) {
            sendImage(item, entity);
        } else if (entity.getType() == MessageType.TYPE_TEXT.getValue()) {
            sendTextEntity(item, entity);
        }
    }

    //发送语音（消息实体，或者录音实体）
    private void sendVoice(final ConversationMessage item, MessageEntity entity) {
        String content = entity.getContent();
        // Empty content or an http URL is sent as is; anything else is treated as a local file
        // path and uploaded first.
        if (TextUtils.isEmpty(content) || content.startsWith("http")) {
            sendMessage(item, true);
        } else {
            sendVoiceFile(content, item, true);
        }
    }

    //发送图片（网络图片先风控校验，本地图片先上传）
    private void sendImage(final ConversationMessage item, MessageEntity entity) {
        MsgImageEntity content = (MsgImageEntity) entity.getMsgContent();
        String imageUri = content.getImageUri();
        // Images already on an http URL go through risk control before sending; local paths are
        // uploaded first.
        if (!TextUtils.isEmpty(imageUri) && imageUri.startsWith("http")) {
            RiskControlManager.getInstance().checkUserWithCallback(AuthSession.getCustomerId(), AuthSession.getUserRole(),
                    "PRIVATE_CHAT", content.getImageUri(), targetId, new InterceptCallback(this, item));
        } else {
            sendImageFile(content.getImageUri(), item, true);
        }
    }

    //发送本地图片
    private void sendImageFile(String path, final Message message, final boolean isOut) {
        // The uploader is a shared instance, so its callback is set immediately before each upload
        // to route the result to this message.
        PictureUploader uploader = PictureUploader.getInstance();
        uploader.setCallback(new ImageUploadCallback2(this, message, isOut));
        List<String> images = new ArrayList<>();
        images.add(path);
        uploader.upload(images, "1");
    }

    private void sendVoiceFile(String path, final Message message, final boolean isOut) {
        PictureUploader uploader = PictureUploader.getInstance();
        // Same upload flow as sendImageFile, but VoiceUploadCallback2 handles the result.
        uploader.setCallback(new VoiceUploadCallback2(this, message, isOut));
        List<String> voices = new ArrayList<>();
        voices.add(path);
        uploader.upload(voices, "1");
    }

    void sendMessage(final Message msg, final boolean isOut) {
        // SendMessageCallback receives the message and its direction flag for the follow-up.
        ImMessageSender.sendMessage(msg, new SendMessageCallback(this, msg, isOut));
    }

    private void resendMessage(final Message message, final boolean isOut) {
        ImMessageSender.resendMessage(message, new ChatSendCallback(this, message, isOut));
    }

    public void sendNotifyCommand(int statusType) {
        // Notify commands travel through the anchor check as type 4, with the status as its param.
        checkAnchorStatus(4, statusType);
    }

    /**
     * Skips any message whose own extra or PickMessage extra is "intercept" or
     * "interceptOfEnable". Messages built by sendOutgoingMessage carry "interceptOfEnable" in both
     * places, so they are never marked read. All other messages are set read on the received side
     * through ImMessageSender and to READ on the sent side through RongIMClient.
     */
    public void markMessageRead(Message item) {
        if (!TextUtils.isEmpty(item.getExtra()) && (item.getExtra().equals("intercept")))
            return;
        if (!TextUtils.isEmpty(item.getExtra()) && (item.getExtra().equals("interceptOfEnable")))
            return;
        if (item.getContent() instanceof PickMessage) {
            PickMessage pickMessage = (PickMessage) item.getContent();
            if (!TextUtils.isEmpty(pickMessage.getExtra()) && (pickMessage.getExtra().equals("intercept")))
                return;
            if (!TextUtils.isEmpty(pickMessage.getExtra()) && (pickMessage.getExtra().equals("interceptOfEnable")))
                return;
        }
        item.getReceivedStatus().setRead();
        ImMessageSender.setReceivedStatus(item.getMessageId(), item.getReceivedStatus(), null);
        item.setSentStatus(Message.SentStatus.READ);
        RongIMClient.getInstance().setMessageSentStatus(item, null);
    }

    public void clearUnreadCount() {
        // Only stops audio playback; unread state is cleared elsewhere, through
        // ImMessageSender.clearUnread.
        MediaPlayerManager.getInstance().stop();
    }

    public BaseQuickAdapter.UpFetchListener getUpFetchListener() {
        // On each pull for older messages, the view's load state is finished first and then 40
        // more are requested. fetchBySentTime chooses remote history from lastSentTime over local
        // history from lastMessageId.
        return () -> {
            if (view == null) {
                return;
            }
            LogUtils.debug("zfn_chat", "startFetching...");
            view.finishLoad();
            if (fetchBySentTime) {
                ImMessageSender.getRemoteHistoryMessages(targetId, lastSentTime, 40, sentTimeMessagesCallback);
            } else {
                ImMessageSender.getHistoryMessages(targetId, lastMessageId, 40, latestMessagesCallback);
            }
        };
    }

    public void registerMessageCallback() {
        // The listener stays installed until onDestroy clears it.
        ImMessageSender.setReadReceiptListener(createMessageCallback());
    }

    private ImMessageSender.ReadReceiptListener createMessageCallback() {
        return new ReadReceiptHandler2(this);
    }

    /**
     * Always refreshes an attached view, even when the page is null. On a normal page the cursors
     * move to the first item; for example, a page starting with message id 120 makes the next
     * fetch start from 120. A reload instead hides the empty state and keeps the cursors. The page
     * is appended in both cases.
     */
    void updateMessages(List<ConversationMessage> ans) {
        if (this.view == null) {
            return;
        }
        this.view.refresh();
        if (ans == null) {
            return;
        }
        if (!isReload) {
            if (ans.size() > 0) {
                lastMessageId = ans.get(0).getMessageId();
                lastSentTime = ans.get(0).getSentTime();
            }
        } else {
            view.hideEmpty();
        }
        this.view.appendMessages(ans);
    }

    private void reportMessageList(ArrayList<HashMap<String, String>> list) {
        // An empty list sends no request. Otherwise the records are wrapped as {"msgVOList":
        // [...]} JSON, and UnreadCountSubscriber handles the reply.
        if (list.size() > 0) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("msgVOList", list);
            String json = GsonUtils.toJson(map);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
            subscribe(HttpClientManager.getOrderApi().markOrderMessagesRead(body), new UnreadCountSubscriber(this));
        }
    }

    /**
     * Makes a message look sent without going through a send call. It sets the outgoing direction,
     * SENT status, self as sender and the current time, and tags both the message and its
     * PickMessage with "interceptOfEnable". The message is shown in the view before it is stored
     * locally. Null is ignored, and the content must be a PickMessage.
     */
    void sendOutgoingMessage(Message message) {
        if (message != null) {
            message.setMessageDirection(Message.MessageDirection.SEND);
            message.setSentStatus(Message.SentStatus.SENT);
            message.setSenderUserId(selfUserId);
            message.setSentTime(System.currentTimeMillis());
            message.setExtra("interceptOfEnable");
            PickMessage pickMessage = (PickMessage) message.getContent();
            pickMessage.setExtra("interceptOfEnable");
            message.setContent(pickMessage);

            updateMessage(message, true);

            ImMessageSender.markMessageSent(message);
            ImMessageSender.insertMessage(message.getTargetId(), true, message.getContent(), null);
        }
    }

    /**
     * Rewrites a PickMessage's JSON content after an upload. For "img", msgContent.imageUri is set
     * to the path and the whole msgContent is written back as a string under "content"; for
     * "voice", "content" becomes the path. A JSON error or any other key leaves the content
     * unchanged.
     */
    void replaceContent(String voice, String path, Message message) {
        PickMessage pickMessage = (PickMessage) message.getContent();
        String content = pickMessage.getContent();
        String content2 = null;
        switch (voice) {
            case "img":
                try {
                    org.json.JSONObject jsonObject = new org.json.JSONObject(content);
                    org.json.JSONObject jsonObject2 = jsonObject.getJSONObject("msgContent");
                    jsonObject2.put("imageUri", path);
                    jsonObject.put("content", jsonObject2.toString());
                    content2 = jsonObject.toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "voice":
                try {
                    org.json.JSONObject jsonObject = new org.json.JSONObject(content);
                    jsonObject.put("content", path);
                    content2 = jsonObject.toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
        if (content2 != null) {
            pickMessage.setContent(content2);
        }

    }

}
