/*
 * Drives the chat list of a live room: it joins the room, takes each accepted message and routes
 * it by type. A message can go to the list, the gift banner merger, the balloon view, the PK view
 * or the chatroom2 helper. Sent and recalled messages are handed to MessageDispatcher, whose
 * results return through onResult. Scroll state (autoScroll, unreadCount, scrollHandler) is
 * package-private and shared with ChatScrollListener, AutoScrollHandler and the join callbacks.
 * bind has to run before messages are shown or reset is called, because those use the adapter and
 * views it stores.
 */
package com.quatatec.plus.statistic.chatroom;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.ChatRoomMessageType;
import com.quatatec.lib_component_common.im.MessageGiftBalloonBean;
import com.quatatec.lib_component_common.im.MessageWelcomeBean;
import com.quatatec.plus.statistic.adapter2.UnreadMessageAdapter;
import com.quatatec.plus.statistic.chatroom3.ChatMessageHelper;
import com.quatatec.plus.statistic.chatroom3.GiftBannerMerger;
import com.quatatec.plus.statistic.gift.GiftMessageListener;
import com.quatatec.plus.statistic.chatroom3.MessageDispatcher;
import com.quatatec.plus.statistic.contract2.ChatMessageContract;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.livecallback.GiftBalloonView;
import com.quatatec.plus.statistic.livecallback.LiveRoomContract;
import com.quatatec.plus.statistic.liveroom2.NobleUtils;
import com.quatatec.plus.statistic.chat.ChatSettingsManager;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.events.BaseBundleEvent;
import com.cybetra.yami.common.events.DefaultBundleEvent;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.UmengEventReporter;
import com.cybetra.yami.ui.chatroom.model.NobleWearInfo;
import com.cybetra.yami.ui.live.im.messagebean.MessageADBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageFansUpgradeBean;
import com.cybetra.yami.ui.live.im.messagebean.MessagePkInvestBean;
import com.cybetra.yami.ui.live.im.messagebean.MessagePkInvestResultBean;
import com.cybetra.yami.ui.live.im.messagebean.MessagePkOvertimeBean;
import com.cybetra.yami.ui.live.im.messagebean.MessagePkResultBean;
import com.cybetra.yami.ui.live.im.messagebean.MessagePkValueBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageRedPackageMarqueeBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageUpLevelBean;
import com.cybetra.yami.ui.live.im.messageview.MessageNobleWelcomeView;
import com.cybetra.yami.ui.live.im.utils.ClickThrottle;
import com.cybetra.yami.ui.live.im.utils.GiftIconListener;
import com.cybetra.yami.ui.live.im.utils.ImUserState;
import com.cybetra.yami.ui.live.im.utils.MessageListener;
import com.cybetra.yami.ui.live.im.utils.MessageQueue2;
import com.cybetra.yami.ui.live.im.view.NewMessageView;
import com.cybetra.yami.ui.live.im.view.ScrollLinearLayoutManager;
import com.cybetra.yami.ui.live.model.CurrentLiveInfoBean;
import com.cybetra.yami.ui.live.model.LiveToStartBean;
import com.cybetra.yami.ui.live.model.LiveUserCardBean;
import com.cybetra.yami.ui.live.model.RefreshBanBean;
import com.cybetra.yami.ui.live.view.activity.LiveActivity;
import com.cybetra.yami.ui.live.widget.LiveAnchorInputView2;
import com.cybetra.yami.ui.msg.bean.Image;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ChatRoomPresenter implements LiveRoomContract.LiveInfoView, MessageListener, MessageDispatcher.DispatchListener, GiftBannerMerger.GiftMergeListener, GiftMessageListener {
    private Context context;
    RecyclerView recyclerView;
    /**
     * Helper of the same simple name in package chatroom2. It handles requests and sends for this
     * presenter, plus the message types not routed here.
     */
    com.quatatec.plus.statistic.chatroom2.ChatRoomPresenter messageDispatcher;
    UnreadMessageAdapter adapter;
    /**
     * True while new messages follow the bottom of the list. ChatScrollListener clears it on
     * upward scrolling. Reaching the bottom, sending, setTouchEnabled and setBusy(true) set it
     * again.
     */
    boolean autoScroll = true;
    /**
     * Number of messages added while autoScroll was off. It is shown on newMessageView and set to
     * 0 whenever the list is brought to the bottom.
     */
    int unreadCount;
    /**
     * Set by both join callbacks. showNotice sends nothing until it is true.
     */
    boolean joined;
    NewMessageView newMessageView;
    /**
     * Consulted in showNotice to refuse sends that come too often.
     */
    private ClickThrottle frequencyLimiter;
    /**
     * Gate for incoming messages: onResult handles only what tryDispatch accepts. startLive starts
     * it and reset clears it.
     */
    private MessageQueue2 messageChecker;
    private OnMessageListener messageListener;
    /**
     * Milliseconds between auto-scroll ticks; 60000 is one minute.
     */
    int refreshInterval = 60000;
    // whether egg messages are shown in the chat list
    private boolean pendingEgg = false;
    private MessageDispatcher messageLoader;
    private GiftBannerMerger messageSender;
    /**
     * Carries the AutoScrollHandler tick (what 1) on the main looper. It is started on a
     * successful startLive join and removed in reset.
     */
    Handler scrollHandler;
    /**
     * True from startLive until reset. RoomJoinCallback2 retries a failed join only while it is
     * true.
     */
    boolean started;
    /**
     * Gift messages already passed to the banner merger. onResult checks it with containsMessage
     * to spot repeats.
     */
    private List<BaseBean> historyMessages;
    private LiveRoomContract.AdMessageCallback listener;
    LiveAnchorInputView2 inputView;
    private ChatRoomManager chatRoomManager;
    private com.quatatec.plus.statistic.contract2.LiveRoomContract.LiveRoomView pkListener;
    private LiveToStartBean roomInfo;
    private LiveRoomContract.ToastCallback resultListener;
    GiftBalloonView giftBalloonManager;
    private MessageNobleWelcomeView nobleWelcomeView;

    public ChatRoomPresenter(Context ctx, OnMessageListener listener) {
        scrollHandler = new AutoScrollHandler(this, Looper.getMainLooper());
        context = ctx;
        // Registration makes the @Subscriber methods below active from construction on. destroy
        // unregisters.
        EventBus.getDefault().register(this);
        messageDispatcher = new com.quatatec.plus.statistic.chatroom2.ChatRoomPresenter(ctx, this);
        frequencyLimiter = new ClickThrottle();
        messageChecker = new MessageQueue2(this);
        messageListener = listener;
        messageLoader = new MessageDispatcher(this);
        messageSender = new GiftBannerMerger(this);
        historyMessages = new ArrayList<>();
        chatRoomManager = new ChatRoomManager();
    }

    @Subscriber(tag = "live_room_user_card_chat")
    public void atUserOfCard(LiveUserCardBean bean) {
        // Prefills the input with a mention of the card's nickname followed by a space, e.g.
        // "@nick ", then opens the floating input.
        inputView.setInputContent("@" + bean.nickName + " ");
        inputView.showFloatingInput();
    }

    @Subscriber(tag = "rc_connect_success")
    public void connectCuccess(String event) {
        // After a reconnect, joins the current ImUserState.roomId with count -1, not the 50 that
        // startLive uses. JoinSuccessHandler sets joined on success.
        chatRoomManager.joinRoom(ImUserState.roomId, -1, new JoinSuccessHandler(this));
    }

    @Subscriber(tag = "EVENT_NOBLE_LEVEL_CHANGE")
    public void eventNobleLevelChange(String customerId) {
        // User data is refreshed only when the event names the logged-in customer.
        // TextUtils.equals also treats two nulls as equal.
        if (TextUtils.equals(AuthSession.getCustomerId(), customerId)) {
            messageDispatcher.requestUserInfo();
            messageDispatcher.requestUserDetail();
        }
    }

    @Subscriber(tag = "CHAT_ROOM_ANCHOR_SEND_IMG")
    public void receiveImageMessage(ArrayList<Image> event) {
        // Image paths keep the order they were received in before compression.
        List<String> paths = new ArrayList<>();
        for (Image img : event)
            paths.add(img.getPath());
        messageDispatcher.compressImages(paths);
    }

    @Subscriber(tag = "show_live_emoji_pager")
    public void showLiveEmojiPager(Object event) {
        inputView.showEmojiPicker();
    }

    public void setPendingEgg(boolean isPendingEgg) {
        pendingEgg = isPendingEgg;
    }

    @Override
    public void showWarning(String warningMessage) {
        // The warning text is not used; the only effect is removing attention messages from the
        // list.
        adapter.removeAttentionMessages();
    }

    @Override
    public void showEmpty() {
        // Leaves the room from the last startLive. Before any startLive, roomInfo is null and
        // nothing is quit.
        if (roomInfo != null) chatRoomManager.quitRoom(roomInfo.roomId, null);
    }

    @Override
    public void showLoadingText(String sendReportResponse) {
        // The text is sent with type "1" and the current customer id.
        messageDispatcher.sendReport("1", AuthSession.getCustomerId(), sendReportResponse);
    }

    @Override
    public void dismissDialog() {
        messageDispatcher.shareRoom();
    }

    @Override
    public void onRecalled(Message message) {
        // Recalled messages take the same dispatch as sent ones, but with true as the last
        // argument; onSent passes false.
        messageLoader.dispatch(message, 1, true);
    }

    @Override
    public void clearContent() {
        // Counts down one unread message per call and hides the badge when the count reaches 0. At
        // 0 nothing changes, so the count never goes negative.
        if (unreadCount > 0) {
            unreadCount -= 1;
            newMessageView.setNumber(unreadCount);
            if (unreadCount == 0) newMessageView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showErrorText(String sourceMsg) {
        // The whole list is redrawn and moved to the bottom only when markRefusedMessages reports
        // a change.
        if (ChatMessageHelper.markRefusedMessages(adapter.getMessages(), sourceMsg)) {
            adapter.notifyDataSetChanged();
            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    /**
     * Listener removal comes first, then the list, tick, unread state and queues are cleared.
     * showEmpty quits the room last, using roomInfo, which reset leaves in place.
     */
    public void reset() {
        com.cybetra.yami.ui.live.im.utils.ChatRoomManager.removeListener(this);
        adapter.clearMessages();
        // Stops the AutoScrollHandler loop. It restarts only after another successful startLive
        // join.
        scrollHandler.removeMessages(1);
        unreadCount = 0;
        autoScroll = true;
        started = false;
        newMessageView.setVisibility(View.GONE);
        nobleWelcomeView.reset();
        messageChecker.clear();
        messageLoader.cancelPending();
        showEmpty();
    }

    private int getMessageLimit(String roomId) {
        return ImUserState.roomId.equals(roomId) ? -1 : 50;
    }

    @Override
    public void hideLoading() {
        inputView.showFloatingInput();
    }

    /**
     * Wires the adapter, layout manager and scroll listener to the given RecyclerView. Must run
     * before any message is shown.
     */
    public void bind(final NewMessageView messageView, MessageNobleWelcomeView nobleWelcomeView, RecyclerView recyclerView, LiveAnchorInputView2 inputView, GiftBalloonView balloon) {
        newMessageView = messageView;
        this.nobleWelcomeView = nobleWelcomeView;
        this.recyclerView = recyclerView;
        this.inputView = inputView;
        giftBalloonManager = balloon;
        inputView.setImChatContract(this);
        adapter = new UnreadMessageAdapter(context, this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new ScrollLinearLayoutManager(this.context));
        recyclerView.addOnScrollListener(new ChatScrollListener(this));
        // Tapping the badge clears it and the count. With more than three items it first jumps to
        // three from the end, then smooth-scrolls to the last item 50 ms later. For example, with
        // 40 items it jumps to 37 and animates to 39.
        newMessageView.setOnClickListener(v -> {
            messageView.setVisibility(View.GONE);
            unreadCount = 0;
            if (adapter.getItemCount() > 3)
                ChatRoomPresenter.this.recyclerView.scrollToPosition(adapter.getItemCount() - 3);
            new Handler(Looper.getMainLooper()).postDelayed
                    (() -> ChatRoomPresenter.this.recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1), 50L);
        });
        NobleUtils.applyFadingEdge(recyclerView);
    }

    /**
     * Also used to rejoin: onReceived with NOT_IN_CHATROOM, onClear and the retry in
     * RoomJoinCallback2 all call it again with the stored roomInfo.
     */
    public void startLive(LiveToStartBean roomInfo) {
        started = true;
        this.roomInfo = roomInfo;
        // Drops every room listener. Only a successful join adds this presenter back.
        com.cybetra.yami.ui.live.im.utils.ChatRoomManager.clearListeners();
        // Leaves the previous room, if any, before the shared roomId is replaced.
        if (!TextUtils.isEmpty(ImUserState.roomId)) {
            chatRoomManager.quitRoom(ImUserState.roomId, null);
        }

        ImUserState.roomId = roomInfo.roomId;
        messageDispatcher.sendIdentityMessage(roomInfo.loginManageLevel, roomInfo.anchorLevel);
        messageDispatcher.updateAnchorInfo(roomInfo.anchorLevel);
        // The gate starts 2000 earlier than roomInfo.timestamp, e.g. 100000 gives 98000.
        messageChecker.start(roomInfo.timestamp - 2000L, true);
        ImUserState.pageSize = roomInfo.levelThreshold;
        // Joins with count 50. RoomJoinCallback2 finishes setup on success or retries on failure.
        chatRoomManager.joinRoom(roomInfo.roomId, 50, new RoomJoinCallback2(this, roomInfo));
    }

    @Override
    public void setTouchEnabled(boolean smoothScroll) {
        // Both paths move to the bottom only when there is more than one item. The smooth path
        // waits 50 ms on the main looper and checks the count again when it runs. Auto-scroll and
        // the unread count are reset right away in either case.
        if (smoothScroll) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (adapter.getItemCount() > 1)
                    recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
            }, 50L);
        } else if (adapter.getItemCount() > 1) {
            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        }
        autoScroll = true;
        unreadCount = 0;
    }

    @Override
    public void bindToastCallback(LiveRoomContract.ToastCallback callback) {
        resultListener = callback;
    }

    @Override
    public void showLiveInfo(CurrentLiveInfoBean liveInfo, boolean localAcquisition) {
    }

    @Override
    public void onResult(MessageDispatcher.DispatchResult result) {
        BaseBean bean = result.bean;
        Message message = result.rongMessage;
        boolean history = result.isLast;
        // A result is handled only if it has a bean, a live has started, it targets that room, and
        // messageChecker accepts it at its sent time. Anything else is dropped.
        if (bean != null && roomInfo != null &&
                TextUtils.equals(message.getTargetId(), roomInfo.roomId) &&
                messageChecker.tryDispatch(bean, message.getSentTime())) {
            int type = bean.getType();
            // Set only for gift types. Later branches read it so a gift already seen is not queued
            // again.
            boolean containsGift = false;

            // gift messages already shown are not forwarded again
            if (ChatMessageHelper.isGiftType(type)) {
                containsGift = ChatMessageHelper.containsMessage(historyMessages, bean);
                // Within gift types, a 210 with no sender counts as already seen, so it is neither
                // forwarded nor queued for the banner.
                if (type == 210 && bean.getSendUser() == null) containsGift = true;
                if (!containsGift) {
                    // The listener gets a clone, not the bean that may continue into the list. If
                    // cloning yields null, nothing is forwarded.
                    BaseBean copy = ChatMessageHelper.cloneMessage(bean);
                    if (copy != null) messageListener.onMessageReceived(type, copy);
                }
            }
            // Branches are tested in order and the first match wins. Type 1 is listed only when
            // isLast is false. Otherwise it falls through to the later checks.
            if (type == 1 && !history) {
                onBaseShown(bean);
            } else if (type == ChatRoomMessageType.EGG.getType()) {
                if (pendingEgg) onBaseShown(bean);
            } else if (type == 30) {
                onBaseShown(bean);
            } else if (type == ChatRoomMessageType.FLOWER_CHANGE.getType() || type == ChatRoomMessageType.FLOWER_PRIZE.getType()) {
                onBaseShown(bean);
            } else if (messageDispatcher.isSystemMessageType(type)) {
                onBaseShown(bean);
            } else if (type == ChatRoomMessageType.ENTER_TYPE.getType()) {
                MessageWelcomeBean welcome = (MessageWelcomeBean) bean;
                // Entry messages need a sender with a non-empty uid. Noble level 5 or higher also
                // fills the noble welcome view. Every valid entry posts SHOW_VCAR and is listed.
                if (welcome.getSendUser() != null && !TextUtils.isEmpty(welcome.getSendUser().getUid())) {
                    if (welcome.getSendUser().getNobleLevel() >= 5)
                        nobleWelcomeView.setContent(welcome, "直播间");
                    EventBusUtils.post("SHOW_VCAR", welcome);
                    onBaseShown(welcome);
                }
            } else if (type == ChatRoomMessageType.ATTENTION_ANCHOR_TYPE.getType()) {
                onBaseShown(bean);
            } else if (type == ChatRoomMessageType.SERVICE_STOP_LIVE.getType()) {
                // pkListener must have been set through setPkListener before this type or the PK
                // types below arrive.
                pkListener.showMuteState();
            } else if (type == 204) {
                MessageGiftBalloonBean gift = (MessageGiftBalloonBean) bean;
                // Every balloon message is passed to the balloon view; only those with success set
                // are also listed.
                giftBalloonManager.showGiftBalloon(gift);
                if (gift.success) onBaseShown(gift);
            } else {
                // Types 203, 210 and 212 go to history and the banner merger unless hide_message
                // is set or the gift was seen. They are never listed here directly. Merged banners
                // come back through onGiftMerged.
                if (type == 203 || type == 210 || type == 212) {
                    if (!LiveActivity.hideAnimaInfo.hide_message && !containsGift) {
                        historyMessages.add(bean);
                        messageSender.addMessage(bean);
                    }
                } else if (type == 330) {
                    MessageFansUpgradeBean fans = (MessageFansUpgradeBean) bean;
                    onBaseShown(fans);
                } else if (type == 240) {
                    // 240 is merged like a gift but is not recorded in historyMessages.
                    if (!containsGift) messageSender.addMessage(bean);
                } else if (type == 310) {
                    onBaseShown(bean);
                } else if (type == 235) {
                    onBaseShown(bean);
                } else if (type == 403) {
                    onBaseShown(bean);
                } else if (type == 318) {
                    onBaseShown(bean);
                } else if (type == 120) {
                    MessagePkInvestBean pk = (MessagePkInvestBean) bean;
                    pkListener.showPkInvest(pk);
                } else if (type == 121) {
                    MessagePkInvestResultBean result2 = (MessagePkInvestResultBean) bean;
                    pkListener.showPkInvestResult(result2);
                } else if (type == 122) {
                    MessagePkResultBean rst = (MessagePkResultBean) bean;
                    pkListener.showPkResult(rst);
                } else if (type == 123) {
                    MessagePkValueBean val = (MessagePkValueBean) bean;
                    pkListener.showPkValue(val);
                } else if (type == 124) {
                    MessagePkOvertimeBean overtime = (MessagePkOvertimeBean) bean;
                    pkListener.showPkOvertime(overtime);
                } else if (type == 215) {
                    MessageRedPackageMarqueeBean pkg = (MessageRedPackageMarqueeBean) bean;
                    pkListener.showRedPackageMarquee(pkg);
                } else if (type == 70) {
                    onBaseShown(bean);
                } else if (type == 347) {
                    MessageUpLevelBean up = (MessageUpLevelBean) bean;
                    // Applies only when the level-up names the logged-in customer. A positive
                    // level updates the cached user grade and the chat settings. Any exception
                    // during this update is caught and ignored.
                    if (!TextUtils.isEmpty(AuthSession.getCustomerId()) && AuthSession.getCustomerId().equals(up.getCustomerId())) {
                        try {
                            int level = (int) up.getCustomerLevel();
                            if (level > 0) {
                                ImUserState.getCurrentUser().setGrade(level);
                                ChatSettingsManager.getInstance().setUserLevel(level);
                            }
                        } catch (Exception e) {
                        }
                    }
                } else {
                    // Types not matched above go to the chatroom2 helper.
                    messageDispatcher.dispatchMessage(type, bean);
                }
            }
            // Every accepted message, whatever branch it took, also reaches dispatchLiveMessage.
            messageDispatcher.dispatchLiveMessage(type, bean);
        }
    }

    @Override
    public void showMessage(String userId) {
        inputView.setInputContent("@" + userId + " ");
        inputView.showFloatingInput();
    }

    /**
     * reset runs first, so the room is quit and the list cleared before the loader, requests and
     * balloon view are shut down and EventBus registration ends.
     */
    public void destroy() {
        reset();
        if (messageLoader != null) messageLoader.shutdown();
        messageDispatcher.cancelRequests();
        giftBalloonManager.destroy();
        EventBus.getDefault().unregister(this);
    }

    public void addFilter(ChatMessageContract.MessageListener listener) {
        messageDispatcher.setViewCallback(listener);
    }

    public void setPkListener(com.quatatec.plus.statistic.contract2.LiveRoomContract.LiveRoomView view) {
        pkListener = view;
    }

    @Override
    public void bindAdCallback(LiveRoomContract.AdMessageCallback callback) {
        listener = callback;
    }

    @Override
    public void showAdMessage(MessageADBean ad) {
        if (listener != null) listener.showAd(ad);
    }

    @Override
    public void showNobleInfo(NobleWearInfo info) {
        ImUserState.setNobleInfo(info.getLevel(), info.getIcon(), info.getName());
    }

    @Override
    public void onSent(Message message) {
        messageLoader.dispatch(message, 1, false);
    }

    @Override
    public void onBaseShown(BaseBean bean) {
        // Adds the message to the list, then either follows it to the bottom or raises the unread
        // count. The badge is made visible only while the floating input is hidden, but its number
        // updates either way. For example, two messages while scrolled up give a badge of 2.
        adapter.addMessage(bean);
        if (autoScroll) {
            recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
            unreadCount = 0;
        } else {
            unreadCount += 1;
            if (!inputView.isFloatingInputShown()) newMessageView.setVisibility(View.VISIBLE);
            newMessageView.setNumber(unreadCount);
        }
    }

    @Override
    public void onReceived(Message message, int errorType) {
        // NOT_IN_CHATROOM restarts the whole live setup with the stored roomInfo. For any other
        // error, if parseGiftMessage yields a bean, its resend count is increased and it is passed
        // to resendMessage.
        if (errorType == RongIMClient.ErrorCode.NOT_IN_CHATROOM.getValue()) {
            startLive(roomInfo);
        } else {
            BaseBean bean = ChatMessageHelper.parseGiftMessage(message);
            if (bean != null) {
                bean.addResendTime();
                ChatMessageHelper.resendMessage(bean);
            }
        }
    }

    @Override
    public void onClear() {
        // Restarts the live setup with the stored roomInfo.
        startLive(roomInfo);
    }

    @Override
    public void onBaseHidden(BaseBean bean) {
        messageSender.addMessage(bean);
    }

    @Override
    public void onGiftMerged(BaseBean bean) {
        // The instance is not stored. Its lambda lists the merged bean through onBaseShown when
        // called.
        new GiftIconListener(context, bean, baseBean -> onBaseShown(baseBean));
    }

    @Override
    public void showBanRefresh(RefreshBanBean ban) {
        inputView.onInputCallback(ban.banState, ban.getBanEndTime());
    }

    @Override
    public void showNotice(String content, boolean funcId) {
        // Nothing is sent before a join has succeeded. A throttled attempt only shows a toast. A
        // send also goes to resultListener, which bindToastCallback must have set, and turns
        // auto-scroll on.
        if (joined) {
            if (frequencyLimiter.isThrottled()) {
                ToastUtils.showToast("您的操作过于频繁");
            } else {
                UmengEventReporter.reportRoomSendMessage(content);
                messageDispatcher.submitChatText(content, funcId);
                resultListener.onToast(content);
                inputView.setFloatingInputText(content);
                autoScroll = true;
            }
        }
    }

    @Override
    public void showRoomNotice(String viewUserUid, String customerId, String roomId, int loginManageLevel) {
        // Packs the user-card request into a Bundle under fixed keys and posts it as an EventBus
        // event; receivers must read the same keys.
        Bundle bundle = new Bundle();
        bundle.putString("view_user_uid", viewUserUid);
        bundle.putString("view_customer_id", customerId);
        bundle.putString("room_id", roomId);
        bundle.putInt("login_manage_level", loginManageLevel);
        BaseBundleEvent event = new DefaultBundleEvent();
        event.setBundle(bundle);
        EventBus.getDefault().post(event);
    }

    @Override
    public void setBusy(boolean busy) {
        // The flag becomes autoScroll directly: true resumes following new messages, false pauses
        // it.
        autoScroll = busy;
    }

    @Override
    public void showLoading() {
    }

    /**
     * A held-back gift message replayed by the queue goes through the gift banner merge.
     */
    @Override
    public void dispatchGiftMessage(BaseBean bean) {
        messageSender.addMessage(bean);
    }

    /**
     * Any other held-back message is shown in the list.
     */
    @Override
    public void dispatchMessage(BaseBean bean) {
        onBaseShown(bean);
    }
}
