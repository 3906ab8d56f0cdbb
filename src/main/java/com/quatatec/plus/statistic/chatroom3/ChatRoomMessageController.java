/*
 * Runs a live room's public chat: it joins and leaves IM chat rooms, filters each incoming
 * message, routes it by numeric type, and decides whether the local user may type. Sent and
 * recalled IM messages go to the dispatcher and come back through onResult. They are kept only if
 * their target matches roomBean and the queue accepts their sent time. They then end in the list
 * via onBaseShown, in the gift merger (which returns them through onGiftMerged), or at a listener.
 * roomBean, canSendMessage, autoScroll and unreadCount are shared by all these paths; bindViews
 * must run before any message is shown, and release ends the instance.
 */
package com.quatatec.plus.statistic.chatroom3;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.orhanobut.hawk.Hawk;
import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.ChatRoomMessageGiftBean;
import com.quatatec.lib_component_common.im.ChatRoomMessageType;
import com.quatatec.lib_component_common.im.ChatRoomReceiverBean;
import com.quatatec.lib_component_common.im.MessageCardImgBean;
import com.quatatec.lib_component_common.im.MessageGiftBoxBean;
import com.quatatec.lib_component_common.im.MessageUserBean;
import com.quatatec.lib_component_common.im.MessageWelcomeBean;
import com.quatatec.plus.statistic.adapter2.UnreadMessageAdapter;
import com.quatatec.plus.statistic.gift.GiftMessageListener;
import com.quatatec.plus.statistic.livecallback.LiveRoomContract;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.chatroom.OnMessageListener;
import com.quatatec.plus.statistic.chatroom.callback.ChatRoomEventListener;
import com.quatatec.plus.statistic.chatroom.callback.ChatRoomMessageListener;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.quatatec.plus.statistic.liveroom2.NobleUtils;
import com.quatatec.plus.statistic.chat.ChatSettingsManager;
import com.cybetra.yami.common.events.BaseBundleEvent;
import com.cybetra.yami.common.events.OpenUserCardEvent;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.common.utils.UmengEventReporter;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.chatroom.model.CRBean;
import com.cybetra.yami.ui.chatroom.model.CRMicListBean;
import com.cybetra.yami.ui.chatroom.model.MessagePlaneBean;
import com.cybetra.yami.ui.chatroom.model.NobleWearInfo;
import com.cybetra.yami.ui.chatroom.model.PartyPkInfoMessageBean;
import com.cybetra.yami.ui.chatroom.view.im.model.MessageAnchorMicBean;
import com.cybetra.yami.ui.chatroom.view.im.model.MessageClearHeadStyleBean;
import com.cybetra.yami.ui.chatroom.view.im.model.MessageCourseRankBean;
import com.cybetra.yami.ui.chatroom.view.im.model.MessageEffectsBean;
import com.cybetra.yami.ui.chatroom.view.im.model.MessageMakeOtherUpMicBean;
import com.cybetra.yami.ui.chatroom.view.im.model.MessageMicListBean;
import com.cybetra.yami.ui.chatroom.view.im.model.MessageUpdateRoomBean;
import com.cybetra.yami.ui.chatroom.view.im.model.MessageUserMicBean;
import com.cybetra.yami.ui.chatroom.view.im.model.MicCountDownBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageADBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageAdminBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageChooseUserBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageFansUpgradeBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageGuessGame;
import com.cybetra.yami.ui.live.im.messagebean.MessageHotWordBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageKickOutBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageKickOutMicListBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageLikeValueBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageLoveInfoBean;
import com.cybetra.yami.ui.live.im.messagebean.MessagePartyPkProfitBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageRedPackageMarqueeBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageRoomHotBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageShutupBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageSwitchRoomTypeBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageSystamKickOutBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageUpLevelBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageUpdateRoomBgBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageUserMateBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageVoiceNumberBean;
import com.cybetra.yami.ui.live.im.messageview.MessageNobleWelcomeView;
import com.cybetra.yami.ui.live.im.utils.ChatMessageFactory;
import com.cybetra.yami.ui.live.im.utils.ChatRoomManager;
import com.cybetra.yami.ui.live.im.utils.GiftIconListener;
import com.cybetra.yami.ui.live.im.utils.ImUserState;
import com.cybetra.yami.ui.live.im.utils.MessageListener;
import com.cybetra.yami.ui.live.im.utils.MessageQueue2;
import com.cybetra.yami.ui.live.im.utils.ClickThrottle;
import com.cybetra.yami.ui.live.im.view.NewMessageView;
import com.cybetra.yami.ui.live.im.view.ScrollLinearLayoutManager;
import com.cybetra.yami.ui.live.model.ChatRoomNamingBean;
import com.cybetra.yami.ui.live.model.LiveHotWordsBean;
import com.cybetra.yami.ui.live.model.LiveUserCardBean;
import com.cybetra.yami.ui.live.model.PartyPkMuteBean;
import com.cybetra.yami.ui.live.model.PartyPkValueMQBean;
import com.cybetra.yami.ui.live.model.RefreshBanBean;
import com.cybetra.yami.ui.user.activity.LoginActivity;
import com.cybetra.yami.ui.user.bean.User;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * One object serves as mic list view, IM listener, dispatch target, gift merge target and gift
 * listener; the constructor hands this same instance to the presenter, queue, dispatcher and
 * merger, so all their callbacks land here and read the same fields.
 */
public class ChatRoomMessageController implements LiveRoomContract.MicListView, MessageListener, MessageDispatcher.DispatchListener, GiftBannerMerger.GiftMergeListener, GiftMessageListener {
    /**
     * These view references stay null until bindViews; onBaseShown, leaveRoom and the type 312
     * branch dereference them without checks.
     */
    RecyclerView recyclerView;
    UnreadMessageAdapter adapter;
    NewMessageView newMessageView;
    private MessageNobleWelcomeView nobleWelcomeView;

    LiveRoomContract.MedalInfoView medalInfoView;
    /**
     * Set only through bindAdCallback; showAdMessage uses it without a null check.
     */
    private LiveRoomContract.AdMessageCallback adCallback;
    /**
     * Current room, null until showChatRoom or showRoomInfo. onResult ignores every message while
     * it is null, but showMicList, updateChatState and enterChatRoom read it without a check.
     */
    private CRBean roomBean;
    /**
     * Set through bindToastCallback; sendText calls it for every text it sends.
     */
    private LiveRoomContract.ToastCallback toastCallback;
    private Context context;
    /**
     * Supplies the tags that updateChatState treats as allowed speakers and receives most of the
     * per-type room callbacks from onResult.
     */
    private ChatRoomMessageListener chatMessageListener;
    /**
     * Receives room-level events from onResult; enterChatRoom calls onReady on it, so it must be
     * set before a room is entered.
     */
    ChatRoomEventListener eventListener;
    /**
     * Created anew for each room in enterChatRoom; counts hidden welcome messages and is reset by
     * leaveRoom.
     */
    private WelcomeMessageTimer welcomeTimer;
    /**
     * An instance of the chatroom package's manager, distinct from the imported ChatRoomManager
     * class: this instance joins, quits and connects, while the imported class's static methods
     * add listeners and send messages.
     */
    com.quatatec.plus.statistic.chatroom.ChatRoomManager chatRoomManager;
    // 聊天信息队列
    private MessageQueue2 messageQueue;

    // 消息回调
    private OnMessageListener onMessageListener;

    // 消息分发
    private MessageDispatcher dispatcher;

    // 礼物合并模块
    private GiftBannerMerger giftMerger;

    //点击事件节流
    private ClickThrottle clickThrottle;

    /**
     * Seeded from attentionStatus in showChatRoom; showWarning sends the follow notice only while
     * it is false and then sets it, and onUnfollow clears it.
     */
    private boolean attentioned;

    /**
     * When true, onBaseShown scrolls to each new item; when false, it counts unread items instead.
     * setBusy, onScrollToBottom and sendText change it.
     */
    boolean autoScroll = true; //是否自动滚动
    /**
     * Shown on newMessageView; reset to zero by tapping the badge, scrolling to the bottom,
     * leaving the room or a public chat close (type 312).
     */
    int unreadCount; //未读消息数量
    /**
     * Recomputed by updateChatState and showMicList; sendText and showMessage also require
     * presenter.canSpeak and presenter.enabled.
     */
    private boolean canSendMessage = true; //管理员设置公屏聊天是否可以发送
    boolean roomLoaded; //是否加载房间
    private ChatRoomPresenter presenter;
    /**
     * Gift-type beans already accepted (types 308, 309 and whole 405 boxes);
     * ChatMessageHelper.containsMessage checks new beans against it to drop repeats.
     */
    private List<BaseBean> messages;

    /**
     * Milliseconds before message 1 reaches handler after a room is entered; 60000 ms is one
     * minute.
     */
    int welcomeDelay = 60000;

    /**
     * Gates EGG-type messages in onResult; false by default, so they are dropped until
     * setEggEnabled(true).
     */
    private boolean eggEnabled = false;

    /**
     * Runs on the main looper. Only message 1 is posted to it here, by enterChatRoom, which
     * removes any pending copy first; leaveRoom removes it too.
     */
    Handler handler = new AutoScrollHandler(this, Looper.getMainLooper());

    /**
     * Explains by toast why sending is blocked: a closed public chat wins over a ban, then
     * banState 1 shows the end time and 2 a permanent ban. Nothing is shown while roomBean is
     * null.
     */
    @Override
    public void onMicUpdate() {
        //进行输入框判断 如管理员设置了公屏聊天是否可以发送，进行判断输入框是否展示,点击事件进行处理
        String msg = "";
        if (roomBean != null) {
            if (!canSendMessage) {
                msg = "管理员已关闭公屏聊天";
            } else {
                if (roomBean.banState == 1) {//1禁言
                    // banEndTime is joined exactly as stored, with no formatting.
                    msg = "你已经被禁言到" + roomBean.banEndTime;
                } else if (roomBean.banState == 2) {//2 永久禁言
                    msg = "你已经被永久禁言";
                }
            }
            ToastUtils.showToast(msg);


        }
    }


    public ChatRoomMessageController(Context context, OnMessageListener listener) {
        this.context = context;
        EventBus.getDefault().register(this);
        presenter = new ChatRoomPresenter(this);
        clickThrottle = new ClickThrottle();
        messageQueue = new MessageQueue2(this);
        onMessageListener = listener;
        dispatcher = new MessageDispatcher(this);
        giftMerger = new GiftBannerMerger(this);
        messages = new ArrayList<>();
        chatRoomManager = new com.quatatec.plus.statistic.chatroom.ChatRoomManager();
    }

    //订阅点击用户@用户名进行处理
    @Subscriber(tag = "live_room_user_card_chat")
    public void atUserOfCard(LiveUserCardBean at) {
        // Fills "@nickname " into the input only when the presenter allows speech; otherwise the
        // blocked-reason toast from onMicUpdate is shown.
        if (presenter.canSpeak && presenter.enabled) {
            //获取MedalInfoView进行输入框的渲染
            medalInfoView.setInputContent("@" + at.nickName + " ");
            medalInfoView.onRefresh();
        } else {

            onMicUpdate();

        }
    }

    @Subscriber(tag = "rc_connect_success")
    public void connectCuccess(final String roomId) {
        // Joins the stored ImUserState.roomId, not the roomId argument, with the same -1 limit a
        // retry join uses in setupRoom.
        chatRoomManager.joinRoom(ImUserState.roomId, -1, new RoomEnterCallback(this));
    }

    @Subscriber(tag = "EVENT_NOBLE_LEVEL_CHANGE")
    public void eventNobleLevelChange(String customerId) {
        // Only a change for the logged-in customer reloads the user info and profile.
        if (TextUtils.equals(AuthSession.getCustomerId(), customerId)) {
            presenter.loadUserInfo();
            presenter.loadCustomerProfile();
        }
    }

    //获取连麦列表判断房间内是否含有用户连麦，表示展示什么样的法麦情况
    @Override
    public void showMicList(List<CRMicListBean> micList) {
        // chatState 0 lets everyone type. chatState 1 allows only users on the mic list, the room
        // owner, and identity 9 or 1; any other value leaves canSendMessage false. Example:
        // chatState 1, identity 0, not the owner and absent from micList gives false.
        canSendMessage = roomBean.chatState == 0;
        if (roomBean.chatState == 1) {
            String customerId = ImUserState.getCurrentUser().getCustomerId();
            int identity = ImUserState.getCurrentUser().getIdentity();
            boolean isMicUser = false;
            for (CRMicListBean mic : micList) {
                if (mic != null && TextUtils.equals(customerId, mic.customerId)) {
                    isMicUser = true;
                }
            }
            if (TextUtils.equals(customerId, roomBean.customerId)) {
                isMicUser = true;
            }
            if (identity == 9 || identity == 1) {
                isMicUser = true;
            }
            canSendMessage = isMicUser;
        }

        // Even an allowed speaker gets a disabled input while banState is not 0.
        boolean isEnabled = canSendMessage && roomBean.banState == 0;
        medalInfoView.showResult(isEnabled, roomBean.banEndTime);
    }

    public void setEggEnabled(boolean eggEnabled) {
        this.eggEnabled = eggEnabled;
    }

    @Override
    public void showErrorText(String title) {
        // The helper marks list items against the title and reports whether any changed; only then
        // is the whole list redrawn.
        if (ChatMessageHelper.markRefusedMessages(adapter.getMessages(), title)) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showWarning(String roomId) {
        // Sends the follow notice once; later calls do nothing until onUnfollow resets the flag.
        if (!attentioned) {
            attentioned = true;
            ChatMessageHelper.sendAttentionNotice();
        }
    }

    /** After an unfollow, the next follow sends its notice again. */
    public void onUnfollow(String roomId) {
        attentioned = false;
    }

    /** Reloads the logged-in user's info (after a login). */
    public void reloadUser() {
        presenter.loadUserInfo();
    }

    @Override
    public void showEmpty() {
        // Quits only when a room id is known; the null callback means nothing runs after the quit.
        if (roomBean != null && !TextUtils.isEmpty(roomBean.roomId)) {
            chatRoomManager.quitRoom(roomBean.roomId, null);
        }
    }

    /**
     * The room view's name for sharing the room.
     */
    @Override
    public void dismissDialog() {
        onShareRoom();
    }

    public void onShareRoom() {
        presenter.shareRoom();
    }

    @Override
    public void onRecalled(Message message) {
        // Recalls take the same dispatcher route as onSent, differing only in the third argument,
        // true here.
        dispatcher.dispatch(message, 2, true);
    }

    @Override
    public void clearContent() {
        // The badge is hidden once the last unread message has been shown.
        if (unreadCount > 0) {
            // Each call removes one unread: with unreadCount 1 the badge shows 0 and is hidden.
            unreadCount--;
            newMessageView.setNumber(unreadCount);
            if (unreadCount == 0) newMessageView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMessage(String nickName) {
        // Unlike atUserOfCard, this also needs canSendMessage; a blocked user gets the onMicUpdate
        // toast instead.
        if (presenter.canSpeak && presenter.enabled && canSendMessage) {
            medalInfoView.setInputContent("@" + nickName + " ");
            medalInfoView.onRefresh();
        } else {
            onMicUpdate();
        }
    }

    // 退出房间
    public void leaveRoom() {
        // Removing the IM listener first stops new messages from reaching this object while the
        // list and state are reset. The IM room itself is not quit here.
        ChatRoomManager.removeListener(this);

        // 清空handler队列
        handler.removeMessages(1);

        // Clears the list, then resets scroll and badge state so the next room starts at the
        // bottom with no unread count; handler message 1 has just been removed.
        adapter.clearMessages();

        unreadCount = 0;
        autoScroll = true;
        roomLoaded = false;
        newMessageView.setVisibility(View.GONE);
        nobleWelcomeView.reset();
        // These are process-wide ImUserState values, cleared so the next room does not inherit the
        // owner or fan medal.
        ImUserState.ownerCustomerId = "";
        ImUserState.setFansMedal("", "");

        // 清空消息队列
        messageQueue.clear();

        // welcomeTimer is null if no room was ever entered.
        if (welcomeTimer != null) {
            welcomeTimer.reset();
        }

        // 清空信息分发引擎
        dispatcher.cancelPending();
    }

    /**
     * Finishes entering a room; roomBean and eventListener must already be set. Each entry gets a
     * fresh WelcomeMessageTimer and re-adds the IM listener.
     */
    void enterChatRoom(String curRoomId) {
        EventBusUtils.post("ON_IN_CHATROOM_SUCCEED", 1);

        welcomeTimer = new WelcomeMessageTimer(curRoomId);

        // 注册消息监听
        ChatRoomManager.addListener(this);

        // 获取贵族信息
        if (!ImUserState.roomId.equals(curRoomId)) {
            // Reached when curRoomId differs from the stored room id: with a session id the noble
            // wear is fetched, and without one the enter message goes out at once with 0 and an
            // empty string. For the same room, cached noble data under "getNobleWear" plus the
            // session id is restored instead, and no enter message is sent here.
            if (!TextUtils.isEmpty(ImUserState.getSessionId())) {
                presenter.loadNobleWear();
            } else {
                presenter.sendUserEnterMessage(0, "");
            }
        } else {
            NobleWearInfo info = Hawk.get("getNobleWear" + ImUserState.getSessionId());
            if (info != null) {
                ImUserState.setNobleInfo(info.getLevel(), info.getIcon(), info.getName());
            }
        }

        // 显示系统公告
        if (!TextUtils.isEmpty(roomBean.systemNotice)) {
            // Notices are added only when non-empty, the system notice before the room notice.
            presenter.sendSystemNotice(roomBean.systemNotice);
        }

        // 显示房间公告
        if (!TextUtils.isEmpty(roomBean.roomNotice)) {
            presenter.sendTopicMessage(roomBean.roomNotice, false);
        }

        int state = roomBean.banState;
        // canSpeak follows banState directly; updateChatState then recomputes canSendMessage from
        // chatState and redraws the input.
        presenter.canSpeak = (state == 0);   //管理员设置的发言状态直接切换
        updateChatState(roomBean.chatState);

        // Removing before posting keeps at most one pending message 1 when a room is entered
        // again.
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(1, welcomeDelay);

        eventListener.onReady();
    }

    /**
     * Must run before any message or room call. Change animations are switched off so items
     * updated in place are redrawn without a cross-fade; the cast expects the item animator to be
     * a SimpleItemAnimator.
     */
    public void bindViews(
            NewMessageView newMessageView,
            RecyclerView recyclerView,
            LiveRoomContract.MedalInfoView medalInfoView,
            MessageNobleWelcomeView nobleWelcomeView
    ) {
        this.newMessageView = newMessageView;
        this.recyclerView = recyclerView;
        if (recyclerView != null) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        this.medalInfoView = medalInfoView;
        this.nobleWelcomeView = nobleWelcomeView;
        this.medalInfoView.setImChatContract(this);

        adapter = new UnreadMessageAdapter(context, this);

        this.recyclerView.setAdapter(adapter);
        this.recyclerView.setLayoutManager(new ScrollLinearLayoutManager(context));
        this.recyclerView.setOnTouchListener(new ChatRoomTouchListener(this));
        this.recyclerView.addOnScrollListener(new ChatRoomScrollListener(this));

        // Tapping the badge clears the count, jumps to the third-to-last item when there are more
        // than three, then smooth-scrolls to the last one after 50 ms, so only the final few items
        // animate. Example: 100 items jump to index 97, then scroll to 99.
        this.newMessageView.setOnClickListener(view -> {
            newMessageView.setVisibility(View.GONE);
            unreadCount = 0;
            if (adapter.getItemCount() > 3) {
                ChatRoomMessageController.this.recyclerView.scrollToPosition(adapter.getItemCount() - 3);
            }
            new Handler(Looper.getMainLooper()).postDelayed(() -> ChatRoomMessageController.this.recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1), 50);
        });

        NobleUtils.applyFadingEdge(this.recyclerView);
    }

    @Override
    public void onScrollToBottom(boolean resetMessage) {
        if (!resetMessage) {
            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        }
        autoScroll = true;
        unreadCount = 0;
    }

    /**
     * Final teardown: leaveRoom needs the bound views, then the dispatcher and presenter stop and
     * the EventBus registration ends. No room call should follow.
     */
    public void release() {
        leaveRoom();
        if (dispatcher != null) {
            dispatcher.shutdown();
        }
        presenter.release();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBaseHidden(BaseBean bean) {
        // Hidden beans are not added to the list; they go to the gift merger.
        giftMerger.addMessage(bean);
    }

    public void setEventListener(
            ChatRoomEventListener eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    public void onGiftMerged(BaseBean bean) {
        // The merged bean reaches onBaseShown through the GiftIconListener callback; the listener
        // object itself is not kept here.
        new GiftIconListener(context, bean, bean1 -> ChatRoomMessageController.this.onBaseShown(bean1));
    }

    public void setMessageListener(
            ChatRoomMessageListener listener) {
        this.chatMessageListener = listener;
    }

    @Override
    public void bindAdCallback(LiveRoomContract.AdMessageCallback callback) {
        adCallback = callback;
    }

    @Override
    public void showAdMessage(MessageADBean bean) {
        // Requires bindAdCallback to have run.
        adCallback.showAd(bean);
    }

    @Override
    public void showNobleInfo(NobleWearInfo info) {
        // Noble info is stored globally before the enter message is sent with the room's
        // continuousDay and the info's approach.
        ImUserState.setNobleInfo(info.getLevel(), info.getIcon(), info.getName());
        presenter.sendUserEnterMessage(roomBean.continuousDay, info.getApproach());
    }

    @Override
    public void onSent(Message message) {
        // Sent messages are not added to the list here; they take the dispatcher route with third
        // argument false.
        dispatcher.dispatch(message, 2, false);
    }

    @Override
    public void onReceived(Message message, int errorCode) {
        // Answers NOT_IN_CHATROOM by rejoining roomBean as a retry, so roomBean must be set.
        if (errorCode == RongIMClient.ErrorCode.NOT_IN_CHATROOM.getValue()) {
            showChatRoom(roomBean, true);
        } else {
            // Any other error retries mic messages first, then gift messages: the bean's resend
            // count is raised and it is sent again. Messages of other kinds are dropped.
            BaseBean bean = ChatMessageHelper.parseMicMessage(message);
            if (bean == null) {
                bean = ChatMessageHelper.parseGiftMessage(message);
            }
            if (bean != null) {
                bean.addResendTime();
                ChatMessageHelper.resendMessage(bean);
            }
        }
    }

    @Override
    public void onClear() {
        // Clearing is handled by calling showChatRoom on the current room with isRetry true.
        showChatRoom(roomBean, true);
    }

    @Override
    public void onBaseShown(BaseBean bean) {
        // With autoScroll on, the list follows to the new last item; otherwise the unread count
        // grows and the badge appears unless the input view is visible. Example: autoScroll false
        // with 2 unread makes the badge show 3.
        adapter.addMessage(bean);
        if (autoScroll) {
            recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
            unreadCount = 0;
        } else {
            unreadCount++;
            if (!medalInfoView.isVisible()) {
                newMessageView.setVisibility(View.VISIBLE);
            }
            newMessageView.setNumber(unreadCount);
        }
    }

    // 设置自动滚动
    @Override
    public void setBusy(boolean auto) {
        autoScroll = auto;
    }

    /**
     * The room view's name for sending a chat text.
     */
    @Override
    public void showNotice(String content, boolean isMention) {
        sendText(content, isMention);
    }

    /**
     * The room view's name for scrolling to the newest message.
     */
    @Override
    public void setTouchEnabled(boolean resetMessage) {
        onScrollToBottom(resetMessage);
    }

    @Override
    public void sendText(String content, boolean isMention) {
        // Not logged in opens login. Blocked users get the onMicUpdate toast, and a throttled tap
        // gets its own toast and returns before anything is sent.
        if (AuthSession.getCurrentUser() != null) {
            if (presenter.canSpeak && presenter.enabled && canSendMessage) {
                //防止连击
                if (clickThrottle.isThrottled()) { //短时间多次点击
                    ToastUtils.showToast("您的操作过于频繁");
                    return;
                }

                // Reports the text, hands it to presenter.joinRoom, echoes it through
                // toastCallback and the input hint, then turns autoScroll back on so the list
                // follows again even if the user had scrolled up.
                UmengEventReporter.reportRoomSendMessage(content);
                presenter.joinRoom(content, isMention);
                toastCallback.onToast(content);
                medalInfoView.showHint(content);
                autoScroll = true;

            } else {
                onMicUpdate();

            }
        } else {
            LoginActivity.launchLoginIfNeeded(context);
        }
    }

    /**
     * Recomputes canSendMessage and stores chatState on roomBean: chatState 0 opens chat,
     * otherwise only customers in chatMessageListener's tags, the room owner, or identity 9 or 1
     * may type. The input is enabled only with banState 0 too. Example: chatState 1 and identity 1
     * give true, but banState 1 still disables the input.
     */
    private void updateChatState(int i) {
        canSendMessage = i == 0; //显示状态
        roomBean.chatState = i;
        //获取key值
        List<String> tags = chatMessageListener.getTags();
        String customerId = ImUserState.getCurrentUser().getCustomerId();
        int identity = ImUserState.getCurrentUser().getIdentity();

        for (String tag : tags) {
            if (TextUtils.equals(customerId, tag)) {
                canSendMessage = true;
            }
        }

        //是否是房主
        if (TextUtils.equals(customerId, roomBean.customerId)) {
            canSendMessage = true;
        }

        //是否是管理员
        if (identity == 9 || identity == 1) {
            canSendMessage = true;
        }

        boolean isEnabled = canSendMessage && roomBean.banState == 0;
        medalInfoView.showResult(isEnabled, roomBean.banEndTime);
    }

    @Override
    public void showBanRefresh(RefreshBanBean bean) {
        // The new ban is stored on roomBean before the recompute, since updateChatState reads
        // banState.
        roomBean.banEndTime = bean.getBanEndTime();
        roomBean.banState = bean.banState;
        updateChatState(roomBean.chatState);
    }

    public void showHotWords(List<LiveHotWordsBean> hotWordList) {
        medalInfoView.showHotWords(hotWordList);
    }

    @Override
    public void showRoomNotice(String uid, String userId, String roomId, int manageLevel) {
        // Packs the user card keys into a Bundle and posts an OpenUserCardEvent on the default
        // EventBus.
        Bundle bundle = new Bundle();
        bundle.putString("view_user_uid", uid);
        bundle.putString("view_customer_id", userId);
        bundle.putString("room_id", roomId);
        bundle.putInt("login_manage_level", manageLevel);
        BaseBundleEvent event = new OpenUserCardEvent();
        event.setBundle(bundle);
        EventBus.getDefault().post(event);
    }

    @Override
    public void bindToastCallback(LiveRoomContract.ToastCallback callback) {
        toastCallback = callback;
    }

    int getMessageLimit(String curRoomId) {
        // Returns 50 normally and -1 when curRoomId matches the stored room id; e.g. stored "a"
        // with curRoomId "a" gives -1.
        int limit = 50;
        if (ImUserState.roomId.equals(curRoomId)) {
            limit = -1;
        }
        return limit;
    }

    @Override
    public void showChatRoom(CRBean chatRoom, boolean isRetry) {
        if (chatRoom == null) {
            return;
        }

        // 房间状态读取
        roomLoaded = true;
        roomBean = chatRoom;
        presenter.liveTypeId = chatRoom.chatTypeId;
        ImUserState.pageSize = chatRoom.levelThreshold;
        if (AuthSession.getUserLevel() > 3) {
            ImUserState.setBubbleType(1);
        } else {
            ImUserState.setBubbleColor(0);
        }
        // curRoomId is read before setupRoom overwrites ImUserState.roomId, so it still names the
        // previous room.
        String curRoomId = ImUserState.roomId;

        // 是否关注状态
        attentioned = chatRoom.attentionStatus == 1;

        // A different previous room is quit without waiting. The same room is quit and then
        // rejoined through RetryJoinCallback; with no previous id or a different one, setupRoom
        // runs immediately.
        if (!TextUtils.isEmpty(curRoomId) && !TextUtils.equals(curRoomId, chatRoom.roomId)) {
            // 退出原房间
            chatRoomManager.quitRoom(curRoomId, null);
        }

        if (TextUtils.equals(curRoomId, chatRoom.roomId)) {
            chatRoomManager.quitRoom(chatRoom.roomId, new RetryJoinCallback(this, chatRoom, isRetry, curRoomId));
        } else {
            setupRoom(chatRoom, isRetry, curRoomId);
        }
    }

    final void setupRoom(CRBean chatRoom, boolean isRetry, String curRoomId) {
        // The queue starts one second before the room timestamp (1000500 becomes 999500) and is
        // told whether this is the same room; curRoomId must not be null here. The join limit is
        // -1 for a retry and 50 otherwise, and ImUserState.roomId is updated before joining so
        // later calls see the new room.
        messageQueue.start(chatRoom.timestamp - 1000, curRoomId.equals(chatRoom.roomId));

        // 获取消息上限
        int limit = isRetry ? -1 : 50;

        // 更新房间Id
        ImUserState.roomId = chatRoom.roomId;

        presenter.updateLoginUserInfo(chatRoom.loginManageLevel, chatRoom.customerLevel);

        chatRoomManager.joinRoom(chatRoom.roomId, limit, new RoomJoinCallback(this, curRoomId, chatRoom));
    }

    /**
     * 切换房间
     */
    public void showRoomInfo(CRBean room) {
        // Unlike showChatRoom, this starts with both speaking flags off, so sending stays blocked
        // until they are set again.
        roomBean = room;
        presenter.liveTypeId = room.chatTypeId;
        presenter.canSpeak = false;
        canSendMessage = false;
        roomLoaded = true;

        // 当前房间Id
        String curRoomId = ImUserState.roomId;

        if (!TextUtils.isEmpty(curRoomId) && !TextUtils.equals(curRoomId, room.roomId)) {
            // 退出原房间
            chatRoomManager.quitRoom(curRoomId, null);
        }

        // Same room: quit, then RoomLeaveCallback continues; otherwise switchRoom runs now.
        if (TextUtils.equals(curRoomId, room.roomId)) {
            chatRoomManager.quitRoom(room.roomId, new RoomLeaveCallback(this, room, curRoomId));
        } else {
            switchRoom(room, curRoomId);
        }
    }

    void switchRoom(CRBean chatRoom, String curRoomId) {
        // 更新当前房间Id
        ImUserState.roomId = chatRoom.roomId;
        // The current IM user is cleared, then the queue restarts and the IM client connects with
        // the room's token, so this path connects instead of only joining as setupRoom does.
        ImUserState.pageSize = chatRoom.levelThreshold;
        ImUserState.updateCurrentUser((MessageUserBean) null);

        messageQueue.start(chatRoom.timestamp - 1000, curRoomId.equals(chatRoom.roomId));

        chatRoomManager.connect(chatRoom.rongYunToken, new RoomStateCallback(this, curRoomId, chatRoom));
    }

    /**
     * The loading callbacks do nothing in this controller.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoadingText(String text) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onResult(MessageDispatcher.DispatchResult result) {
        BaseBean bean = result.bean;
        Message message = result.rongMessage;
        int type;

        boolean isLast = result.isLast;

        // Messages for another room, or arriving before roomBean is set, are dropped; the rest
        // continue only when the queue accepts them at their sent time.
        if (bean != null && roomBean != null && TextUtils.equals(message.getTargetId(), roomBean.roomId)) {
            if (messageQueue.tryDispatch(bean, message.getSentTime())) {

                type = bean.getType();

                boolean contains = false;
                // For gift types the bean is checked against messages, and new ones are cloned and
                // passed to onMessageListener before the type branch. A 308 with no sender counts
                // as a duplicate, so it is neither forwarded nor merged. contains stays false for
                // types isGiftType rejects.
                if (ChatMessageHelper.isGiftType(type)) {
                    contains = ChatMessageHelper.containsMessage(messages, bean);

                    // 过滤发送者为空的消息
                    if (type == 308 && bean.getSendUser() == null) {
                        contains = true;
                    }

                    if (!contains) {
                        BaseBean clone = ChatMessageHelper.cloneMessage(bean);
                        if (clone != null) {
                            onMessageListener.onMessageReceived(type, clone);
                        }
                    }
                }

                // 308 is recorded for duplicate checks and sent to the gift merger, not the list.
                if (type == 308) {
                    // 过滤重复的礼物消息
                    if (!contains) {
                        messages.add(bean);
                        giftMerger.addMessage(bean);
                    }
                } else if (type == 309) {
                    // 过滤重复的礼物消息
                    if (!contains) {
                        // 309 is kept only when the current session sent it or appears in
                        // receiverList; e.g. someone else's gift to me is kept, a gift between two
                        // others is dropped.
                        ChatRoomMessageGiftBean giftBack = (ChatRoomMessageGiftBean) bean;
                        boolean fromMe = TextUtils.equals(giftBack.sendUser.getCustomerId(), ImUserState.getSessionId());
                        for (ChatRoomReceiverBean receiver : giftBack.receiverList) {
                            if (TextUtils.equals(ImUserState.getSessionId(), receiver.receiveId)) {
                                fromMe = true;
                            }
                        }
                        if (fromMe) {
                            messages.add(bean);
                            giftMerger.addMessage(bean);
                        }
                    }
                } else if (type == 1 && !isLast) {
                    // A type 1 message with isLast set skips this branch and is tested against the
                    // conditions below.
                    onBaseShown(bean);
                } else if (type == ChatRoomMessageType.EGG.getType()) {
                    if (eggEnabled) {
                        onBaseShown(bean);
                    }
                } else if (type == 30) {
                    onBaseShown(bean);
                } else if ((type == ChatRoomMessageType.FLOWER_CHANGE.getType()
                        || type == ChatRoomMessageType.FLOWER_PRIZE.getType())) {
                    onBaseShown(bean);
                } else if (presenter.isSpecialMessageType(type)) {
                    // Checked after the explicit types above, so those never reach
                    // isSpecialMessageType; types below it are handled only when it returns false.
                    onBaseShown(bean);
                } else if (type == 301) {
                    // A welcome without a sender uid is listed if isShow, else only counted in
                    // welcomeTimer. With a sender, noble level 5 or more also fills the noble
                    // banner, SHOW_VCAR is posted, and the message is always listed.
                    MessageWelcomeBean welcome = (MessageWelcomeBean) bean;
                    if (welcome.getSendUser() == null || TextUtils.isEmpty(welcome.getSendUser().getUid())) {
                        if (welcome.isShow()) {
                            onBaseShown(bean);
                        } else {
                            if (welcomeTimer != null) {
                                welcomeTimer.increment();
                            }
                        }
                    } else {
                        if (welcome.getSendUser().getNobleLevel() >= 5) {
                            nobleWelcomeView.setContent(welcome, "派对");
                        }
                        // 展示VIP座驾
                        EventBusUtils.post("SHOW_VCAR", welcome);
                        onBaseShown(bean);
                    }
                } else if (type == 103) {
                    // The branches from here through 348 pass the bean straight to a listener;
                    // each cast assumes the bean class matches its type.
                    MessageCourseRankBean courseRank = (MessageCourseRankBean) bean;
                    eventListener.onGiftHighestUser(courseRank.gift);
                } else if (type == 104) {
                    chatMessageListener.onRoomHot((MessageRoomHotBean) bean);
                } else if (type == 106) {
                    MessageHotWordBean hotWordBean = (MessageHotWordBean) bean;
                    showHotWords(hotWordBean.getHotWordList());
                } else if (type == 302) {
                    chatMessageListener.onUserMic((MessageUserMicBean) bean);
                } else if (type == 303) {
                    chatMessageListener.onAnchorMic((MessageAnchorMicBean) bean);
                } else if (type == 350) {
                    chatMessageListener.onMakeOtherUpMic((MessageMakeOtherUpMicBean) bean);
                } else if (type == 351) {
                    eventListener.onPkStart((PartyPkInfoMessageBean) bean);
                } else if (type == 352) {
                    eventListener.onPkMute((PartyPkMuteBean) bean);
                } else if (type == 349) {
                    eventListener.onPkValue((PartyPkValueMQBean) bean);
                } else if (type == 348) {
                    chatMessageListener.onMicCountDown((MicCountDownBean) bean);
                } else if (type == 306) {
                    // A bean of the wrong class is caught here, printed and skipped.
                    try {
                        MessageCardImgBean messageCard = (MessageCardImgBean) bean;
                        chatMessageListener.onCardImage(messageCard);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if (type == 310) {
                    // Both keys default to true, so a game is listed only when its key has been
                    // set false: playType 1 checks ROCK_PAPER_SCISSORS_COLSE, 2 checks DICE_COLSE,
                    // other values are dropped.
                    if (bean instanceof MessageGuessGame) {
                        MessageGuessGame guessGame = (MessageGuessGame) bean;
                        boolean ROCK_PAPER_SCISSORS_COLSE = SpHelper.getBoolean(context, "ROCK_PAPER_SCISSORS_COLSE", true);
                        boolean DICE_COLSE = SpHelper.getBoolean(context, "DICE_COLSE", true);
                        if (guessGame.playType == 1 && !ROCK_PAPER_SCISSORS_COLSE) {
                            onBaseShown(bean);
                        } else if (guessGame.playType == 2 && !DICE_COLSE) {
                            onBaseShown(bean);
                        }
                    }
                } else if (type == 311) {
                    eventListener.onClear();
                } else if (type == 312) {
                    MessageUpdateRoomBean msg = (MessageUpdateRoomBean) bean;
                    // A chat close clears the list and scroll state before the local notice;
                    // either chat change then recomputes the input through updateChatState. Notice
                    // and mic mode changes add their own messages, and onRoomUpdated always runs.
                    if (msg.chatChange == 1) {
                        if (msg.chatState == 0) {
                            ChatMessageHelper.sendLocalSystemNotice("管理员已开启公屏聊天");
                        } else if (msg.chatState == 1) {
                            adapter.clearMessages();
                            autoScroll = true;
                            unreadCount = 0;
                            newMessageView.setVisibility(View.GONE);
                            ChatMessageHelper.sendLocalSystemNotice("管理员已关闭公屏聊天");
                        }
                        updateChatState(msg.chatState);
                    }
                    if (msg.noticeChange == 1) {
                        presenter.sendTopicMessage(msg.roomNotice, true);
                    }
                    if (msg.linkMicModeChange == 1) {
                        ChatMessageHelper.sendPkModeNotice(msg.linkMicMode);
                    }
                    eventListener.onRoomUpdated(msg);
                } else if (type == 313) {
                    MessageMicListBean micList = (MessageMicListBean) bean;
                    eventListener.onWaitQueueChanged(micList);
                } else if (type == 1105) {
                    chatMessageListener.onAd((MessageADBean) bean);
                } else if (type == 346) {
                    MessageUpdateRoomBgBean bgBean = (MessageUpdateRoomBgBean) bean;
                    eventListener.onRoomBgUpdated(bgBean);
                } else if (type == 113) {
                    MessageAdminBean json = (MessageAdminBean) bean;
                    // Becoming admin sets identity 1, which updateChatState treats as an allowed
                    // speaker, and sends the management notice; the recompute runs for every 113.
                    if (json.customerId.equals(ImUserState.getCurrentUser().getCustomerId())) {
                        //成为管理员
                        ImUserState.getCurrentUser().setIdentity(1);
                        ChatRoomManager.sendMessage((MessageContent) ChatMessageFactory.createTextMessage(json.notice, ChatRoomMessageType.SYSTEMNOTICE_SET_MANAGEMENTE.getType()));
                    }
                    eventListener.onAdminAdded(json);
                    updateChatState(roomBean.chatState); //进行禁言下麦切换
                } else if (type == 114) {
                    MessageAdminBean adminBean = (MessageAdminBean) bean;
                    // Losing admin sets identity 0, so with chatState 1 the recompute can disable
                    // the input.
                    if (adminBean.customerId.equals(ImUserState.getCurrentUser().getCustomerId())) {
                        ImUserState.getCurrentUser().setIdentity(0);
                        ChatRoomManager.sendMessage((MessageContent) ChatMessageFactory.createTextMessage(adminBean.notice, ChatRoomMessageType.SYSTEMNOTICE_CANCEL_MANAGEMENT.getType()));
                    }
                    eventListener.onAdminRemoved(adminBean);
                    updateChatState(roomBean.chatState); //进行禁言下麦切换
                } else if (type == 21) {
                    // Type 21 is listed only for the room owner.
                    if (TextUtils.equals(roomBean.customerId, AuthSession.getCustomerId())) {
                        onBaseShown(bean);
                    }
                } else if (type == 61) {
                    onBaseShown(bean);
                } else if (type == 220) {
                    eventListener.onEffects((MessageEffectsBean) bean);
                } else if (type == 345) {
                    ChatRoomNamingBean rankNaming = (ChatRoomNamingBean) bean;
                    eventListener.chatRoomNamingChange(rankNaming);
                } else if (type == 221) {
                    MessageClearHeadStyleBean clearHeadStyle = (MessageClearHeadStyleBean) bean;
                    chatMessageListener.onClearHeadStyle(clearHeadStyle);
                    // Every client forwards this; only the affected user also blanks the head
                    // frame in both AuthSession and ImUserState.
                    if (TextUtils.equals(clearHeadStyle.customerId, ImUserState.getCurrentUser().getCustomerId())) {
                        User user = AuthSession.getCurrentUser();
                        if (user != null) {
                            user.headFrameUrl = "";
                            AuthSession.setCurrentUser(user);
                            ImUserState.getCurrentUser().setHeadFrameUrl("");
                        }
                    }
                } else if (type == 111
                        || type == 115
                        || type == 112
                        || type == 116) {
                    // Mute messages are handled only when a customer id exists.
                    if (AuthSession.hasCustomerId()) {
                        //非登录用户不需要被禁言
                        presenter.handleShutUp(type, (MessageShutupBean) bean);
                    }
                } else if (type == 317) {
                    MessageLikeValueBean likeValue = (MessageLikeValueBean) bean;
                    // A like already in the list is ignored, both for display and for
                    // onLikeValueSwitch.
                    boolean liked = containsLikeMessage(adapter.getMessages(), likeValue);
                    if (!liked) {
                        onBaseShown(bean);
                        eventListener.onLikeValueSwitch(likeValue);
                    }
                } else if (type == 230) {
                    MessageLoveInfoBean loveInfoBean = (MessageLoveInfoBean) bean;
                    eventListener.onMicLoveResult(loveInfoBean.getLoveValue());
                } else if (type == 330) {
                    MessageFansUpgradeBean upgrade = (MessageFansUpgradeBean) bean;
                    onBaseShown(bean);
                    // Listed for everyone; onFansUpgrade runs only for the upgraded user.
                    if (TextUtils.equals(upgrade.getCustomerId(), ImUserState.getSessionId())) {
                        eventListener.onFansUpgrade(upgrade);
                    }
                } else if (type == 102) {
                    chatMessageListener.onVoiceNumber((MessageVoiceNumberBean) bean);
                } else if (type == 318) {
                    onBaseShown((MessageSystamKickOutBean) bean);
                } else if (type == 319) {
                    MessageKickOutBean kickOutBean = (MessageKickOutBean) bean;
                    // Only the kicked user is notified.
                    if (TextUtils.equals(kickOutBean.getCustomerId(), ImUserState.getSessionId())) {
                        eventListener.onKickOut(kickOutBean);
                    }
                } else if (type == 320) {
                    chatMessageListener.onSwitchRoomType((MessageSwitchRoomTypeBean) bean);
                } else if (type == 321) {
                    chatMessageListener.onUserMate((MessageUserMateBean) bean);
                } else if (type == 322) {
                    chatMessageListener.onChooseUser((MessageChooseUserBean) bean);
                } else if (type == 240) {
                    // 240 goes to the merger unless it is a duplicate; it is not added to
                    // messages.
                    if (!contains) {
                        giftMerger.addMessage(bean);
                    }
                } else if (type == 66) {
                    onBaseShown(bean);
                } else if (type == 323) { // 清空麦位
                    chatMessageListener.onKickOutMicList((MessageKickOutMicListBean) bean);
                } else if (type == 68) {
                    onBaseShown(bean);
                } else if (type == 235) {
                    onBaseShown(bean);
                } else if (type == 403) {
                    onBaseShown(bean);
                } else if (type == 343) {
                    MessagePartyPkProfitBean rankMessage = (MessagePartyPkProfitBean) bean;
                    eventListener.onPkProfitUpdate(rankMessage);
                } else if (type == 344) {
                    eventListener.onPkProfitStart((MessagePartyPkProfitBean) bean);
                } else if (type == 405) { //礼盒
                    // Each non-null gift in the box is retyped 405, given the box icon and merged
                    // on its own; the box itself is stored once in messages for duplicate checks.
                    // Example: a box of three gifts yields three merges.
                    if (!contains) {
                        MessageGiftBoxBean box = (MessageGiftBoxBean) bean;
                        for (int jj = 0; jj < box.giftMsgs.size(); jj++) {
                            ChatRoomMessageGiftBean boxGiftBean = box.giftMsgs.get(jj);
                            if (boxGiftBean == null) {
                                continue;
                            }
                            boxGiftBean.setType(405); //转换成礼物消息，走礼物合并
                            boxGiftBean.giftBoxIcon = box.boxGiftUrl;
                            giftMerger.addMessage(boxGiftBean);
                        }
                        messages.add(bean);
                    }
                } else if (type == 215) {
                    MessageRedPackageMarqueeBean packageMessage = (MessageRedPackageMarqueeBean) bean;
                    eventListener.onRedPackageMarquee(packageMessage);
                } else if (type == 70) {
                    onBaseShown(bean);
                } else if (type == 347) { //升级
                    MessageUpLevelBean levelBean = (MessageUpLevelBean) bean;
                    // Only the local user's level is updated; the (int) cast truncates, values of
                    // 0 or less are ignored, and exceptions are swallowed.
                    if (!TextUtils.isEmpty(AuthSession.getCustomerId()) && AuthSession.getCustomerId().equals(levelBean.getCustomerId())) {
                        try {
                            int customerLevel = (int) levelBean.getCustomerLevel();
                            if (customerLevel > 0) {
                                ImUserState.getCurrentUser().setGrade(customerLevel);
                                ChatSettingsManager.getInstance().saveUserGrade(customerLevel);
                            }
                        } catch (Exception e) {
                        }
                    }
                } else if (type == 507) {
                    MessagePlaneBean planeBean = (MessagePlaneBean) bean;
                    eventListener.onWeddingPlaneTip(planeBean.getPlaneType());
                }
            }
        }
    }


    /**
     * 判断是否已经存在这个点赞的消息
     */
    private boolean containsLikeMessage(List<BaseBean> mList, MessageLikeValueBean bean) {

        // Scans from the newest entry toward the start, down to index 0, and gives up after at
        // most 302 entries (n runs 0 to 301 before the cap returns false). Two like messages count
        // as the same only when both sendTimestamp values are non-empty and equal, so a like
        // without a timestamp is never treated as a duplicate.
        for (int i = mList.size() - 1, n = 0; i >= 0; i--, n++) {
            //类型相同，并且点赞的时间错相同，说明就是同一条数据
            if (mList.get(i) != null && mList.get(i).getType() == 317) {
                MessageLikeValueBean valueBean = (MessageLikeValueBean) mList.get(i);
                if (TextUtils.equals(valueBean.sendTimestamp, bean.sendTimestamp)
                        && !TextUtils.isEmpty(valueBean.sendTimestamp)
                        && !TextUtils.isEmpty(bean.sendTimestamp)) {
                    return true;
                }
            }
            //最多向前检查约300条
            if (n > 300) {
                return false;
            }
        }

        return false;


    }

    /**
     * A held-back gift message replayed by the queue goes through the gift banner merge.
     */
    @Override
    public void dispatchGiftMessage(BaseBean bean) {
        giftMerger.addMessage(bean);
    }

    /**
     * Any other held-back message is shown in the list.
     */
    @Override
    public void dispatchMessage(BaseBean bean) {
        // Goes through onBaseShown, so the autoScroll and unread rules apply.
        onBaseShown(bean);
    }
}
