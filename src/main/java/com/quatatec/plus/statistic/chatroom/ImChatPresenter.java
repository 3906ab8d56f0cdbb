package com.quatatec.plus.statistic.chatroom;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;
import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.ChatRoomMessageType;
import com.quatatec.lib_component_common.im.MessageGiftAnimationBean;
import com.quatatec.lib_component_common.im.MessageGiftBalloonBean;
import com.quatatec.lib_component_common.im.MessageGiftBean;
import com.quatatec.lib_component_common.im.MessageWelcomeBean;
import com.quatatec.plus.statistic.contract2.ChatMessageContract;
import com.quatatec.plus.statistic.contract2.LiveRoomContract2;
import com.quatatec.plus.statistic.livecallback.GiftBalloonView;
import com.quatatec.plus.statistic.livecallback.LiveRoomContract;
import com.quatatec.plus.statistic.chatroom2.ChatRoomPresenter;
import com.quatatec.plus.statistic.chatroom3.ChatMessageHelper;
import com.quatatec.plus.statistic.chatroom3.GiftBannerMerger;
import com.quatatec.plus.statistic.gift.GiftMessageListener;
import com.quatatec.plus.statistic.chatroom3.MessageDispatcher;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.liveroom2.NobleUtils;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.quatatec.plus.statistic.chat.ChatSettingsManager;
import com.quatatec.plus.statistic.adapter2.UnreadMessageAdapter;
import com.cybetra.yami.common.events.BaseBundleEvent;
import com.cybetra.yami.common.events.DefaultBundleEvent;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.UmengEventReporter;
import com.cybetra.yami.ui.chatroom.model.NobleWearInfo;
import com.cybetra.yami.ui.live.im.messagebean.MessageADBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageFansUpgradeBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageHotWordBean;
import com.cybetra.yami.ui.live.im.messagebean.MessagePkInvestBean;
import com.cybetra.yami.ui.live.im.messagebean.MessagePkInvestResultBean;
import com.cybetra.yami.ui.live.im.messagebean.MessagePkOvertimeBean;
import com.cybetra.yami.ui.live.im.messagebean.MessagePkResultBean;
import com.cybetra.yami.ui.live.im.messagebean.MessagePkValueBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageRedPackageMarqueeBean;
import com.cybetra.yami.ui.live.widget.RedPackageView;
import com.cybetra.yami.ui.live.im.messagebean.MessageUpLevelBean;
import com.cybetra.yami.ui.live.im.messageview.MessageNobleWelcomeView;
import com.cybetra.yami.ui.live.im.utils.AttentionTipScheduler;
import com.cybetra.yami.ui.live.im.utils.ClickThrottle;
import com.cybetra.yami.ui.live.im.utils.GiftIconListener;
import com.cybetra.yami.ui.live.im.utils.ImUserState;
import com.cybetra.yami.ui.live.im.utils.MessageListener;
import com.cybetra.yami.ui.live.im.utils.MessageQueue2;
import com.cybetra.yami.ui.live.im.view.NewMessageView;
import com.cybetra.yami.ui.live.im.view.ScrollLinearLayoutManager;
import com.cybetra.yami.ui.live.model.CurrentLiveInfoBean;
import com.cybetra.yami.ui.live.model.LiveHotWordsBean;
import com.cybetra.yami.ui.live.model.LiveUserCardBean;
import com.cybetra.yami.ui.live.model.RefreshBanBean;
import com.cybetra.yami.ui.user.activity.LoginActivity;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Bridges chat room IM traffic to the message list, input box, gift banners and room callbacks. It
 * registers with EventBus in the constructor, and onDestroy is the only place that unregisters it.
 */
public class ImChatPresenter implements LiveRoomContract.LiveInfoView, MessageListener, MessageDispatcher.DispatchListener, GiftBannerMerger.GiftMergeListener, GiftMessageListener {
    private Context context;
    private ChatRoomPresenter chatManager;
    private ClickThrottle rateLimiter;
    private com.quatatec.plus.statistic.contract2.LiveRoomContract2.Presenter giftListener;

    ChatRoomManager roomManager;
    AttentionTipScheduler giftQueue;
    public OnMessageListener messageListener;
    private MessageDispatcher noticeHandler;
    private GiftBannerMerger giftHandler;
    private List<BaseBean> pendingGifts;
    /**
     * Delay for the what==1 message on handler: 60000 ms is 60 s after each room entry.
     */
    int heartbeatIntervalMs = 60000;
    boolean roomReady;
    private MessageQueue2 pkManager;
    private boolean eggVisible = false;
    /**
     * Runs on the main looper. Message 1 is cancelled in resetRoomState and rescheduled on every
     * room entry.
     */
    Handler handler = new ScrollHandler(this, Looper.getMainLooper());
    /**
     * Counts messages added while autoScroll is false; shown on newMessageView.
     */
    int unreadCount;
    /**
     * While true, each new message scrolls the list to the last item instead of raising the unread
     * count.
     */
    boolean autoScroll = true;
    CurrentLiveInfoBean roomInfo;
    NewMessageView newMessageView;
    UnreadMessageAdapter adapter;
    RecyclerView messageList;
    LiveRoomContract.ChatContractView inputView;
    private GiftBalloonView balloonManager;
    private MessageNobleWelcomeView nobleWelcomeView;
    private LiveRoomContract.ToastCallback balloonListener;
    LiveRoomContract2.View2 roomListener;
    private boolean initialized;
    private LiveRoomContract.AdMessageCallback callback;
    RedPackageView redPackageView;


    /**
     * View fields stay null until initViews runs, so initViews must come before any callback that
     * touches adapter, inputView or messageList.
     */
    public ImChatPresenter(Context context, OnMessageListener listener) {
        super();
        this.context = context;
        org.simple.eventbus.EventBus.getDefault().register(this);
        this.chatManager = new ChatRoomPresenter(context, this);
        this.rateLimiter = new ClickThrottle();
        this.giftQueue = new AttentionTipScheduler();
        this.pkManager = new MessageQueue2(this);
        this.messageListener = listener;
        this.noticeHandler = new MessageDispatcher(this);
        this.giftHandler = new GiftBannerMerger(this);
        this.pendingGifts = new ArrayList();
        this.roomManager = new ChatRoomManager();
    }

    /**
     * Either flag being false counts as banned: a toast is shown and the input is not opened.
     */
    @Subscriber(
            tag = "live_room_user_card_chat"
    )
    public void atUserOfCard(LiveUserCardBean liveUserCardBean) {
        // 检查用户是否被禁言
        if (!chatManager.chatEnabled || !chatManager.enabled) {
            showBanToast();
            return;
        }
        inputView.setInputContent("@" + liveUserCardBean.nickName + " ");
        inputView.onRefresh();
    }

    @Subscriber(
            tag = "rc_connect_success"
    )
    public void connectCuccess(String value) {
        // -1 is the history count enterRoomNow uses when fromNow is true, so no history is
        // requested here.
        this.roomManager.joinRoom(ImUserState.roomId, -1, new ChatRoomEnterCallback(this));
    }

    @Subscriber(
            tag = "EVENT_NOBLE_LEVEL_CHANGE"
    )
    public void eventNobleLevelChange(String customerId) {
        // Only a change for the signed-in customer refetches user info and detail.
        if (TextUtils.equals(AuthSession.getCustomerId(), customerId)) {
            this.chatManager.requestUserInfo();
            this.chatManager.requestUserDetail();
        }
    }

    /**
     * banState 1 names the end time, 2 is permanent, any other value toasts an empty string.
     * Nothing is shown while roomInfo is null.
     */
    private void showBanToast() {
        if (roomInfo != null) {
            String banMessage = roomInfo.banState == 1
                    ? ("你已经被禁言到" + roomInfo.banEndTime)
                    : (roomInfo.banState == 2 ? "你已经被永久禁言" : "");
            ToastUtils.showToast(banMessage);
        }
    }

    @Override
    public void onRecalled(Message message) {
        // Recalled messages go through the dispatcher with true; sent messages use false.
        this.noticeHandler.dispatch(message, 1, true);
    }

    public void setEggVisible(boolean visible) {
        this.eggVisible = visible;
    }

    /**
     * resetRoomState dereferences the views, so this is only valid after initViews.
     */
    public void onDestroy() {
        resetRoomState();
        MessageDispatcher dispatcher = this.noticeHandler;
        if (null != dispatcher) {
            dispatcher.shutdown();
        }

        this.chatManager.cancelRequests();
        this.balloonManager.destroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showEmpty() {
        // Quits only when a room id is known; no quit callback is passed.
        if (roomInfo != null && !TextUtils.isEmpty(roomInfo.roomId)) {
            this.roomManager.quitRoom(this.roomInfo.roomId, (ChatRoomManager.QuitCallback) null);
        }
    }

    @Override
    public void showLoadingText(String text) {
        if (AuthSession.getCurrentUser() != null) {
            this.chatManager.sendReport("1", AuthSession.getCurrentUser().customerId, text);
        } else {
            LoginActivity.launchLoginIfNeeded(this.context);
        }
    }

    @Override
    public void showMessage(String nickName) {
        if (!this.chatManager.chatEnabled || !this.chatManager.enabled) {
            this.showBanToast();
        } else {
            this.inputView.setInputContent("@" + nickName + " ");
            this.inputView.onRefresh();
        }
    }

    @Override
    public void dismissDialog() {
        this.chatManager.shareRoom();
    }

    @Override
    public void showLoading() {
        this.roomListener.dismissGiftPluginIfVisible();
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Clears per-room state and the shared ImUserState fields so the next room does not inherit
     * bubble colour, owner id or fans medal.
     */
    public void resetRoomState() {
        com.cybetra.yami.ui.live.im.utils.ChatRoomManager.removeListener(this);
        this.adapter.clearMessages();
        // Stops a pending what==1 message from firing after the room is left.
        this.handler.removeMessages(1);
        this.unreadCount = 0;
        this.autoScroll = true;
        this.roomReady = false;

        this.newMessageView.setVisibility(View.GONE);
        this.giftQueue.cancelTips();
        this.nobleWelcomeView.reset();
        this.balloonManager.hideAll();

        ImUserState.setBubbleColor(0);
        ImUserState.ownerCustomerId = "";
        ImUserState.setFansMedal("", "");

        this.pkManager.clear();
        this.pendingGifts.clear();
        this.noticeHandler.cancelPending();
    }

    @Override
    public void setTouchEnabled(boolean smooth) {
        // The smooth path posts on a fresh Handler after 50 ms, so removeMessages(1) cannot cancel
        // it. Both paths scroll only when there are more than one item. The flags are reset either
        // way.
        if (smooth) {
            (new Handler(Looper.getMainLooper())).postDelayed(() -> {
                if (this.adapter.getItemCount() > 1) {
                    this.messageList.smoothScrollToPosition(this.adapter.getItemCount() - 1);
                }

            }, 50L);
        } else if (this.adapter.getItemCount() > 1) {
            this.messageList.scrollToPosition(this.adapter.getItemCount() - 1);
        }
        this.autoScroll = true;
        this.unreadCount = 0;
    }

    @Override
    public void clearContent() {
        // The badge is hidden once the last unread message has been shown.
        if (this.unreadCount > 0) {
            --this.unreadCount;
            this.newMessageView.setNumber(this.unreadCount);
            if (this.unreadCount == 0) this.newMessageView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showWarning(String uid) {
        // Runs once. enterRoomNow presets the flag when attentionStatus is 1, so users who already
        // follow skip the removal.
        if (!this.initialized) {
            this.initialized = true;
            this.adapter.removeAttentionMessages();
            this.giftQueue.onAnchorFollowed();
        }
    }

    @Override
    public void showErrorText(String warningMessage) {
        // Redraws and jumps to the end only when the helper reports that something changed.
        if (ChatMessageHelper.markRefusedMessages(this.adapter.getMessages(), warningMessage)) {
            this.adapter.notifyDataSetChanged();
            this.messageList.scrollToPosition(this.adapter.getItemCount() - 1);
        }
    }

    @Override
    public void onGiftMerged(BaseBean merger) {
        // Created for its side effect; the merged gift reaches the list through onBaseShown.
        new GiftIconListener(this.context, merger, this::onBaseShown);
    }

    /**
     * Must run before any message is dispatched; onBaseShown and resetRoomState rely on these
     * views.
     */
    public void initViews(NewMessageView newMsgView, MessageNobleWelcomeView nobleWelcomeView, RecyclerView msgList, LiveRoomContract.ChatContractView inputFragment, GiftBalloonView giftBannerMerger) {
        this.newMessageView = newMsgView;
        this.nobleWelcomeView = nobleWelcomeView;
        this.messageList = msgList;
        this.inputView = inputFragment;
        this.balloonManager = giftBannerMerger;

        this.inputView.setImChatContract(this);
        this.adapter = new UnreadMessageAdapter(this.context, this);
        this.messageList.setAdapter(this.adapter);
        this.messageList.setLayoutManager(new ScrollLinearLayoutManager(this.context));
        this.messageList.setOnTouchListener(new ChatTouchListener(this));
        this.messageList.addOnScrollListener(new ChatLoadScrollListener(this));
        // Jumps to the third-last item first so the delayed smooth scroll covers only the final
        // items. With 10 items it jumps to 7, then 50 ms later smooth-scrolls to 9.
        newMsgView.setOnClickListener(v -> {
            newMsgView.setVisibility(View.GONE);
            this.unreadCount = 0;
            if (this.adapter.getItemCount() > 3) {
                this.messageList.scrollToPosition(this.adapter.getItemCount() - 3);
            }
                
            (new Handler(Looper.getMainLooper())).postDelayed(() -> {
                this.messageList.smoothScrollToPosition(this.adapter.getItemCount() - 1);
            }, 50L);
            
        });

        NobleUtils.applyFadingEdge(this.messageList);
    }

    public void clearMessages() {
        // Removes every message of type 69 from the list.
        this.adapter.removeMessagesOfTypes(69);
    }

    @Override
    public void showAdMessage(MessageADBean adBean) {
        if (this.callback != null) {
            this.callback.showAd(adBean);
        }
    }

    @Override
    public void bindAdCallback(LiveRoomContract.AdMessageCallback adCallback) {
        this.callback = adCallback;
    }

    public void setMessageListener(ChatMessageContract.MessageListener messageListener) {
        this.chatManager.setViewCallback(messageListener);
    }

    public void setRoomListener(LiveRoomContract2.View2 roomListener) {
        this.roomListener = roomListener;
    }

    public void setRedPackageView(RedPackageView redPackageView) {
        this.redPackageView = redPackageView;
        // it hears each sent line (a red packet's password), as LiveActivity binds it
        this.balloonListener = redPackageView;
    }

    /**
     * The viewer sent a gift: the reminder to follow the anchor starts again.
     */
    public void onGiftSent() {
        this.giftQueue.sendAttentionTip();
    }

    @Override
    public void onSent(Message message) {
        this.noticeHandler.dispatch(message, 1, false);
    }

    @Override
    public void onReceived(Message message, int target) {
        BaseBean bean;
        // NOT_IN_CHATROOM re-runs showLiveInfo with fromNow true, rejoining without history. Other
        // codes only resend gift messages, after bumping their resend count.
        if (target == RongIMClient.ErrorCode.NOT_IN_CHATROOM.getValue()) {
            this.showLiveInfo(this.roomInfo, true);
        } else if ((bean = ChatMessageHelper.parseGiftMessage(message)) != null) {
            bean.addResendTime();
            ChatMessageHelper.resendMessage(bean);
        }
    }

    @Override
    public void onClear() {
        this.showLiveInfo(this.roomInfo, true);
    }

    @Override
    public void onBaseHidden(BaseBean banner) {
        // A hidden banner goes back into the merger queue.
        this.giftHandler.addMessage(banner);
    }

    /**
     * The badge becomes visible only while the input is closed, but its number is updated every
     * time.
     */
    @Override
    public void onBaseShown(BaseBean message) {
        this.adapter.addMessage(message);
        if (this.autoScroll) {
            this.messageList.smoothScrollToPosition(this.adapter.getItemCount() - 1);
            this.unreadCount = 0;
        } else {
            ++this.unreadCount;
            if (!this.inputView.isVisible()) {
                this.newMessageView.setVisibility(View.VISIBLE);
            }

            this.newMessageView.setNumber(this.unreadCount);
        }
    }


    @Override
    public void setBusy(boolean busy) {
        // true re-enables auto scrolling; false makes new messages count as unread.
        this.autoScroll = busy;
    }

    @Override
    public void showNotice(String text, boolean flag) {
        // Logged out opens login. Banned returns silently, unlike showMessage, which toasts.
        // Throttled clicks get a toast and send nothing.
        if (AuthSession.getCurrentUser() != null) {
            if (!this.chatManager.chatEnabled || !this.chatManager.enabled) {
                return;
            }
            if (this.rateLimiter.isThrottled()) {
                ToastUtils.showToast("您的操作过于频繁");
                return;
            }
            UmengEventReporter.reportRoomSendMessage(text);

            this.chatManager.submitChatText(text, flag);
            this.balloonListener.onToast(text);
            this.inputView.showHint(text);
            // The user's own message forces the list back to following the newest item.
            this.autoScroll = true;
        } else {
            LoginActivity.launchLoginIfNeeded(this.context);
        }
    }

    @Override
    public void showNobleInfo(NobleWearInfo info) {
        ImUserState.setNobleInfo(info.getLevel(),
                                 info.getIcon(),
                                 info.getName());
        // Needs roomInfo to be set; continuousDay is read from it.
        this.chatManager.sendEnterMessage(this.roomInfo.continuousDay, info.getApproach());
    }

    @Override
    public void showBanRefresh(RefreshBanBean bean) {
        // Keeps roomInfo current so a later showBanToast reports the new state.
        this.roomInfo.banEndTime = bean.getBanEndTime();
        this.roomInfo.banState = bean.banState;
        this.inputView.showError(bean.banState, bean.getBanEndTime());
    }

    public void showHotWords(List<LiveHotWordsBean> hotWords) {
        this.inputView.showHotWords(hotWords);
    }

    @Override
    public void showRoomNotice(String uid, String customerId, String roomId, int loginManageLevel) {
        // These keys are what receivers of DefaultBundleEvent read from the bundle.
        Bundle bundle = new Bundle();
        bundle.putString("view_user_uid", uid);
        bundle.putString("view_customer_id", customerId);
        bundle.putString("room_id", roomId);
        bundle.putInt("login_manage_level", loginManageLevel);
        BaseBundleEvent event = new DefaultBundleEvent();
        event.setBundle(bundle);
        EventBus.getDefault().post(event);
    }

    public void setGiftListener(LiveRoomContract2.Presenter roomListener) {
        this.giftListener = roomListener;
    }

    @Override
    public void bindToastCallback(LiveRoomContract.ToastCallback toastCallback) {
        this.balloonListener = toastCallback;
    }

    /**
     * A room id differing from ImUserState.roomId fetches noble wear when a session exists, else
     * sends a plain enter message. A matching id restores noble info from the Hawk entry keyed by
     * "getNobleWear" plus the session id.
     */
    void onEnterRoomSuccess(String roomId) {
        EventBusUtils.post("ON_IN_CHATROOM_SUCCEED", 1);
        com.cybetra.yami.ui.live.im.utils.ChatRoomManager.addListener(this);
        if (!ImUserState.roomId.equals(roomId)) {
            if (!TextUtils.isEmpty(ImUserState.getSessionId())) {
                this.chatManager.requestNobleWear();
            } else {
                this.chatManager.sendEnterMessage(0, "");
            }
        } else {
            NobleWearInfo nobleWearInfo = Hawk.get("getNobleWear" + ImUserState.getSessionId());
            if (nobleWearInfo != null) {
                ImUserState.setNobleInfo(nobleWearInfo.getLevel(),
                        nobleWearInfo.getIcon(),
                        nobleWearInfo.getName());
            }
        }

        // Notice and topic are sent only when non-empty.
        if (!TextUtils.isEmpty(this.roomInfo.systemNotice)) {
            this.chatManager.sendSystemNotice(this.roomInfo.systemNotice);
        }

        if (!TextUtils.isEmpty(this.roomInfo.roomTopic)) {
            this.chatManager.sendTopic(this.roomInfo.roomTopic);
        }

        this.balloonManager.getBalloonInfoData();
        // Removing first keeps at most one what==1 message pending across repeated entries.
        this.handler.removeMessages(1);
        this.handler.sendEmptyMessageDelayed(1, (long) this.heartbeatIntervalMs);

        roomListener.onStart();
    }

    @Override
    public void showLiveInfo(CurrentLiveInfoBean data, boolean fromNow) {
        // Listeners are cleared and roomReady is set before any quit or join starts.
        com.cybetra.yami.ui.live.im.utils.ChatRoomManager.clearListeners();
        roomReady = true;
        pkManager.clear();
        roomInfo = data;
        ImUserState.pageSize = data.levelThreshold;

        String roomId = ImUserState.roomId;
        String targetId = data.roomId;
        if (!TextUtils.isEmpty(roomId)) {
            // Leaves a different previous room without waiting for the quit result.
            if (!TextUtils.equals(roomId, targetId)) {
                roomManager.quitRoom(roomId, null);
            }
        }
        // Re-entering the same room quits it first; RoomEnterCallback continues the entry so the
        // join follows the quit.
        if (TextUtils.equals(roomId, targetId)) {
            roomManager.quitRoom(data.roomId, new RoomEnterCallback(this, data, fromNow, roomId));
        } else {
            enterRoomNow(data, fromNow, roomId);
        }
    }

    final void enterRoomNow(CurrentLiveInfoBean data, boolean fromNow, String roomId) {
        String targetId = data.roomId;
        // Starts 2000 ms before the server timestamp, e.g. 100000 becomes 98000. The flag is true
        // when re-entering the same room.
        pkManager.start(data.timestamp - 2000, roomId.equals(targetId));

        // -1 requests no history; otherwise the last 50 messages.
        int historyCount = fromNow ? -1 : 50;
        // Set before joining, so later checks see the target room even if the join fails.
        ImUserState.roomId = targetId;
        chatManager.setLiveInfo(data);
        chatManager.sendIdentityMessage(data.loginManageLevel, data.anchorLevel);
        inputView.showError(data.banState, data.banEndTime);
        // Reads roomInfo, which showLiveInfo or switchRoom assigned from the same data before
        // calling here.
        initialized = roomInfo.attentionStatus == 1;
        roomManager.joinRoom(targetId, historyCount, new RoomJoinCallback3(this, fromNow, roomId, data));
    }

    /**
     * Same quit-then-enter rule as showLiveInfo, but the entry goes through a token connect. Chat
     * stays disabled, so showNotice sends nothing until chatEnabled is set again.
     */
    public void switchRoom(CurrentLiveInfoBean liveInfo) {
        roomReady = true;
        com.cybetra.yami.ui.live.im.utils.ChatRoomManager.clearListeners();
        pkManager.clear();

        roomInfo = liveInfo;
        chatManager.chatEnabled = false;

        String roomId = ImUserState.roomId;
        String targetId = liveInfo.roomId;
        if (!TextUtils.isEmpty(roomId)) {
            if (!TextUtils.equals(roomId, targetId)) {
                roomManager.quitRoom(roomId, null);
            }
        }

        if (TextUtils.equals(roomId, targetId)) {
            roomManager.quitRoom(liveInfo.roomId, new RoomExitCallback(this, liveInfo, roomId));
        } else {
            switchRoomNow(liveInfo, roomId);
        }
    }

    void switchRoomNow(CurrentLiveInfoBean liveInfo, String roomId) {
        ImUserState.roomId = liveInfo.roomId;
        chatManager.setLiveInfo(liveInfo);
        ImUserState.pageSize = liveInfo.levelThreshold;
        // Clears the cached user before reconnecting with the new token.
        ImUserState.updateCurrentUser(null);
        pkManager.start(liveInfo.timestamp - 2000, roomId.equals(liveInfo.roomId));
        roomManager.connect(liveInfo.rongYunToken, new LiveRoomCallback(this, liveInfo, roomId));
    }

    /**
     * A message is handled only when it parsed, a room is set, it targets the current room, and
     * pkManager accepts its sent time.
     */
    @Override
    public void onResult(MessageDispatcher.DispatchResult result) {
        BaseBean banner = result.bean;
        Message message = result.rongMessage;
        boolean batch = result.isLast;
        if (banner != null && roomInfo != null && TextUtils.equals(message.getTargetId(), this.roomInfo.roomId) && this.pkManager.tryDispatch(banner, message.getSentTime())) {
            int messageType = banner.getType();
            boolean dup = false;

            // A gift already in pendingGifts is a duplicate, as is type 210 without a sender.
            // Non-duplicates are cloned before being handed to messageListener.
            if (ChatMessageHelper.isGiftType(messageType)) {
                dup = ChatMessageHelper.containsMessage(this.pendingGifts, banner);
                if (messageType == 210 && banner.getSendUser() == null) {
                    dup = true;
                }

                if (!dup) {
                    BaseBean cloned = ChatMessageHelper.cloneMessage(banner);
                    if (cloned != null && this.messageListener != null) {
                        this.messageListener.onMessageReceived(messageType, cloned);
                    }
                }
            }

            // Type 1 is shown here only when isLast is false; otherwise it continues through the
            // checks below.
            if (messageType == 1 && !batch) {
                this.onBaseShown(banner);
            } else if (messageType == 30) {
                this.onBaseShown(banner);
            } else if (messageType == ChatRoomMessageType.EGG.getType()) {
                // Egg messages are dropped while the egg is hidden.
                if (this.eggVisible) {
                    this.onBaseShown(banner);
                }
            } else if (messageType != ChatRoomMessageType.FLOWER_CHANGE.getType() && messageType != ChatRoomMessageType.FLOWER_PRIZE.getType()) {
                if (this.chatManager.isSystemMessageType(messageType)) {
                    this.onBaseShown(banner);
                } else if (messageType == ChatRoomMessageType.ENTER_TYPE.getType()) {
                    MessageWelcomeBean welcome = (MessageWelcomeBean) banner;
                    // Welcomes without a sender uid are dropped entirely. Noble level 5 and above
                    // also drives the welcome view.
                    if (welcome.getSendUser() != null && !TextUtils.isEmpty(welcome.getSendUser().getUid())) {
                        if (welcome.getSendUser().getNobleLevel() >= 5) {
                            this.nobleWelcomeView.setContent(welcome, "直播间");
                        }

                        EventBusUtils.post("SHOW_VCAR", welcome);
                        this.onBaseShown(banner);
                    }
                } else if (messageType == 106) {
                    this.showHotWords(((MessageHotWordBean) banner).getHotWordList());
                } else if (messageType == 204) {
                    MessageGiftBalloonBean giftInfo = (MessageGiftBalloonBean) banner;
                    this.balloonManager.showGiftBalloon(giftInfo);
                    // The balloon view always gets the message; the list gets it only on success
                    // with an icon.
                    if (giftInfo.success && !TextUtils.isEmpty(giftInfo.giftIcon)) {
                        this.onBaseShown(giftInfo);
                    }
                } else if (messageType == 108) {
                    // Clears the notice and topic entries from the list, then mutes the current
                    // room.
                    this.adapter.removeMessagesOfTypes(ChatRoomMessageType.SYSTEMNOTICE_TYPE.getType(), ChatRoomMessageType.LOCAL_TOPIC_TYPE.getType(), ChatRoomMessageType.SERVICE_TOPIC.getType(), ChatRoomMessageType.SERVICE_SYSTEM.getType());
                    this.giftListener.setMute(ImUserState.roomId, true);
                } else if (messageType == 210) {
                    if (!dup) {
                        MessageGiftBean giftBean = (MessageGiftBean) banner;
                        // Adding to pendingGifts makes later copies of this gift count as
                        // duplicates.
                        if (giftBean.getSendUser() != null) {
                            MessageGiftAnimationBean giftInfo = giftBean.getGiftMsgVO();
                            if (giftInfo != null && giftInfo.receiveNickName != null) {
                                this.giftQueue.onGiftReceived(giftInfo.receiveNickName, giftBean.sendUser.getUid());
                            }
                            this.pendingGifts.add(banner);
                            this.giftHandler.addMessage(banner);
                        }
                    }
                } else if (messageType == 212) {
                    if (!dup) {
                        MessageGiftBean giftBean = (MessageGiftBean) banner;
                        // Type 212 is queued only when the sender is the current session.
                        if (TextUtils.equals(giftBean.sendUser.getCustomerId(), ImUserState.getSessionId())) {
                            MessageGiftAnimationBean giftInfo = giftBean.getGiftMsgVO();
                            if (giftInfo != null && giftInfo.receiveNickName != null) {
                                this.giftQueue.onGiftReceived(giftInfo.receiveNickName, giftBean.sendUser.getUid());
                            }
                            this.pendingGifts.add(banner);
                            this.giftHandler.addMessage(banner);
                        }
                    }
                } else if (messageType == 203) {
                    if (!dup) {
                        MessageGiftAnimationBean giftInfo = (MessageGiftAnimationBean) banner;
                        this.giftQueue.onGiftReceived(giftInfo.receiveNickName, giftInfo.sendUser.getUid());
                        this.onBaseShown(giftInfo);
                    }
                } else if (messageType == 27) {
                    this.giftListener.stopLive();
                } else if (messageType == 330) {
                    MessageFansUpgradeBean upgradeInfo = (MessageFansUpgradeBean) banner;
                    this.onBaseShown(upgradeInfo);
                    if (TextUtils.equals(upgradeInfo.getCustomerId(), AuthSession.getCustomerId())) {
                        this.roomListener.showFansUpgrade(upgradeInfo);
                    }
                } else if (messageType == 240) {
                    if (!dup) {
                        this.giftHandler.addMessage(banner);
                    }
                } else if (messageType == 235) {
                    this.onBaseShown(banner);
                } else if (messageType == 403) {
                    this.onBaseShown(banner);
                } else if (messageType == 318) {
                    this.onBaseShown(banner);
                } else if (messageType == 120) {
                    MessagePkInvestBean pkInfo = (MessagePkInvestBean) banner;
                } else if (messageType == 121) {
                    this.roomListener.showPkInvestResult((MessagePkInvestResultBean) banner);
                } else if (messageType == 122) {
                    this.roomListener.showPkResult((MessagePkResultBean) banner);
                } else if (messageType == 123) {
                    this.roomListener.showPkValue((MessagePkValueBean) banner);
                } else if (messageType == 124) {
                    MessagePkOvertimeBean pkTime = (MessagePkOvertimeBean) banner;
                } else if (messageType == 215) {
                    MessageRedPackageMarqueeBean redPackageInfo = (MessageRedPackageMarqueeBean) banner;
                    this.roomListener.showRedPackageMarquee(redPackageInfo);
                } else if (messageType == 310) {
                    this.onBaseShown(banner);
                } else if (messageType == 69) {
                    this.onBaseShown(banner);
                } else if (messageType == 70) {
                    this.onBaseShown(banner);
                } else if (messageType == 347) {
                    MessageUpLevelBean upLevelBean = (MessageUpLevelBean) banner;
                    // Only the signed-in customer's level is applied, and only values above 0.
                    // Exceptions are swallowed so dispatchLiveMessage below still runs.
                    if (!TextUtils.isEmpty(AuthSession.getCustomerId()) && AuthSession.getCustomerId().equals(upLevelBean.getCustomerId())) {
                        try {
                            int customerLevel = (int) upLevelBean.getCustomerLevel();
                            if (customerLevel > 0) {
                                ImUserState.getCurrentUser().setGrade(customerLevel);
                                ChatSettingsManager.getInstance().updateUserLevel(customerLevel);
                            }
                        } catch (Exception ignored) {
                        }
                    }
                } else {
                    this.chatManager.dispatchMessage(messageType, banner);
                }
            } else {
                this.onBaseShown(banner);
            }

            // Every accepted message reaches this call, whichever branch handled it above.
            this.chatManager.dispatchLiveMessage(messageType, banner);
        }
    }

    /**
     * A held-back gift message replayed by the queue goes through the gift banner merge.
     */
    @Override
    public void dispatchGiftMessage(BaseBean bean) {
        giftHandler.addMessage(bean);
    }

    /**
     * Any other held-back message is shown in the list.
     */
    @Override
    public void dispatchMessage(BaseBean bean) {
        onBaseShown(bean);
    }
}
