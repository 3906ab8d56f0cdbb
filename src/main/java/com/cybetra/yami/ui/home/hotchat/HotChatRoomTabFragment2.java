/*
 * Runs a hot chat room tab: it reads the room id, sets up the HotChatManager singleton (marquee
 * view, reset, room id, join, context), binds the views, registers with EventBus and attaches the
 * presenter. Chat messages come in through the manager, first as a cached batch and then one by
 * one in onMessageReceived; they fill the adapter and queue handler messages that scroll to the
 * newest item. The shared paused flag, set by touch, dragging and visibility, holds back that auto
 * scroll. Headline messages drive the top panel, its price text and a protection countdown. The
 * gift panel reuses a cached gift list and filter until a time window runs out or the user levels
 * up. onDestroyView undoes the setup and must run after initViews.
 */
package com.cybetra.yami.ui.home.hotchat;

import com.quatatec.plus.statistic.chatroom3.ChatMessageHelper;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.garrolia.pick.core.util.MessageToast;
import com.opensource.svgaplayer.SVGAImageView;
import com.orhanobut.hawk.Hawk;
import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.MessageGiftBean;
import com.quatatec.lib_component_common.im.MessageUserBean;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.quatatec.plus.statistic.liveroom2.NobleUtils;
import com.cybetra.yami.core.im.listener.MessageListListener;
import com.cybetra.yami.core.im.ChatNavigator;
import com.cybetra.yami.common.base.BaseFragment;
import com.cybetra.yami.common.utils.ClickTracker;
import com.cybetra.yami.common.utils.ClickUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.EventTracker;
import com.cybetra.yami.common.utils.RealNameDialogUtils;
import com.cybetra.yami.common.utils.SpUtils;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.ui.chatroom.model.GiftClickTimeBean;
import com.cybetra.yami.ui.chatroom.view.GiftAndMarqueeView;
import com.cybetra.yami.ui.chatroom.widget.nickname.NicknameStyler;
import com.cybetra.yami.ui.home.bean.HotCharFreeCountBean;
import com.cybetra.yami.ui.home.bean.HotRoomBanStateBean;
import com.cybetra.yami.ui.home.bean.SquareHotTopicBean;
import com.cybetra.yami.ui.home.bean.TreasureConfigBean;
import com.cybetra.yami.ui.home.hotchat.giftuser.GiftUserBean;
import com.cybetra.yami.ui.home.hotchat.view.ExpeditionEnterView;
import com.cybetra.yami.ui.live.fragment.dialog.LiveUserCardDialogFragment;
import com.cybetra.yami.ui.live.im.messagebean.MessageHeadLineBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageHeadLineRemoveBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageShutupBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageUpLevelBean;
import com.cybetra.yami.ui.live.im.utils.ClickThrottle;
import com.cybetra.yami.ui.live.im.utils.ChatMessageFactory;
import com.cybetra.yami.ui.live.im.view.ScrollLinearLayoutManager;
import com.cybetra.yami.ui.live.model.GiftBean;
import com.cybetra.yami.ui.live.model.GiftOptGiftFilterBean;
import com.cybetra.yami.ui.live.model.GiftSendBean;
import com.cybetra.yami.ui.live.model.LiveUserCardBean;
import com.cybetra.yami.ui.live.model.SelectSendUserGiftBean;
import com.cybetra.yami.ui.live.view.fragment.GiftPluginFragment;
import com.cybetra.yami.ui.payorder.bean.DictionaryNewBean;
import com.cybetra.yami.ui.user.activity.LoginActivity;

import io.rong.imlib.model.Message;

import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Serves as the view for the presenter, the chat manager and the gift panel, so callbacks from all
 * three land in this one instance on the main looper handler.
 */
public class HotChatRoomTabFragment2 extends BaseFragment<HotChatRoomPresenter> implements HotChatRoomContract.ChatRoomListener,
        HotChatManager.HotChatListener, GiftPluginFragment.GiftSelectListener, GiftPluginFragment.GiftDismissListener, GiftPluginFragment.GiftSendListener {
    /**
     * Handler what-code for "scroll to the newest item". The headline countdown uses what-code 1,
     * so this code and MSG_SCROLL_TICK must stay distinct from 1.
     */
    private static final int MSG_SCROLL_BOTTOM = 2;
    private static final int MSG_SCROLL_TICK = 3;
    /**
     * Number of consecutive unpaused, scrollable ticks needed before a tick scrolls. With 4, the
     * fourth such tick scrolls and resets the count to 0.
     */
    private static final int IDLE_TICKS_TO_SCROLL = 4;
    RecyclerView recyclerView;
    Unbinder unbinder3;
    private FrameLayout frameLayout;
    private FrameLayout containerLayout;
    /**
     * Holds the BaseBean chat items. A header and a footer view are added in initViews besides the
     * data items.
     */
    private HotChatRoomAdapter4 chatAdapter;
    /**
     * Checked in sendTextMessage. While isThrottled() returns true, text is not sent and a "too
     * frequent" toast shows instead.
     */
    private ClickThrottle rateLimiter;
    HotChatRoomBottomView2 bottomBar;
    ExpeditionEnterView expeditionView;
    TextView voicePriceView;
    TextView voiceUnitView;
    DynamicImageView headImage;
    TextView nickNameView;
    TextView contentView;
    SVGAImageView giftSvgaView;
    /**
     * Held weakly. The countdown case of the handler reads it through get() and skips the update
     * once it is cleared.
     */
    WeakReference<TextView> countDownView;
    ImageView nobleImage;
    GiftAndMarqueeView giftMarqueeView;
    // 记录聊天输入开关状态
    private boolean chatEnabled = true;
    /**
     * Date prefix for the free-count preference keys. The key is today's date plus the customer id
     * plus "FREE_X" or "FREE_Y", so each day and each user start with their own counts.
     */
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hot_chatroom3;
    }
    /**
     * While true, neither MSG_SCROLL_BOTTOM nor MSG_SCROLL_TICK auto scrolls. It is set by a touch
     * down or move, by dragging and by onInvisible. It is cleared by touch up or cancel, by
     * reaching the bottom, by onVisible, and by mention, private chat and gift-card actions.
     */
    boolean paused = false;

    @Override
    public void initData() {

    }

    /**
     * The order matters here: the room id must be read from the arguments before HotChatManager
     * gets it. The manager is also reset before the room id is set and the room is joined.
     */
    @Override
    public void initViews() {
        // A missing "hotRoomId" key yields "" and overwrites the field default. Without any
        // arguments, the default or a value from setRoomId stays.
        if (getArguments() != null) {
            roomId = getArguments().getString("hotRoomId", "");
        }

        HotChatManager.getInstance().setGiftMarqueeView(giftMarqueeView);
        HotChatManager.getInstance().reset();
        HotChatManager.getInstance().setRoomId(roomId);
        HotChatManager.getInstance().joinRoom();
        HotChatManager.getInstance().setContext(context);
        recyclerView = (RecyclerView) mView.findViewById(R.id.recyclerView_hot_room);
        bottomBar = (HotChatRoomBottomView2) mView.findViewById(R.id.llBottomBar);
        expeditionView = (ExpeditionEnterView) mView.findViewById(R.id.expedition_enter_view);
        voicePriceView = (TextView) mView.findViewById(R.id.tv_voice_price);
        voiceUnitView = (TextView) mView.findViewById(R.id.tv_voice_unit);
        headImage = (DynamicImageView) mView.findViewById(R.id.img_head);
        nickNameView = (TextView) mView.findViewById(com.huancai.shuangyu.R.id.tv_nike_name);
        contentView = (TextView) mView.findViewById(com.huancai.shuangyu.R.id.tv_content);
        giftSvgaView = (SVGAImageView) mView.findViewById(R.id.img_gift);
        // Only a weak reference is kept, so the delayed countdown message does not keep the
        // TextView alive.
        countDownView = new WeakReference<TextView>((TextView) mView.findViewById(R.id.tv_count_down));
        nobleImage = (ImageView) mView.findViewById(com.huancai.shuangyu.R.id.img_noble);
        containerLayout = (FrameLayout) mView.findViewById(R.id.layout_container_hot_chat);
        // 事件绑定
        EventBus.getDefault().register(this);
        // presenter绑定 view
        presenter.attachView(this);
        // 初始化频率限制器
        rateLimiter = new ClickThrottle();

        // 初始化探险信息
        expeditionView.setup(this);
        // 初始化RecyclerView
        chatAdapter = new HotChatRoomAdapter4(R.layout.msg_item_hot_chat_room_new3, this);
        recyclerView.setAdapter(chatAdapter);
        recyclerView.setLayoutManager(new ScrollLinearLayoutManager(context));

        // The header and footer views are inflated with no parent and stay around the data items
        // when setNewData replaces the list.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.msg_item_hot_chat_room_empty_view, null);
        chatAdapter.setHeaderView(emptyView);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.msg_item_hot_chat_room_empty_view_foot2, null);
        chatAdapter.addFooterView(view);
        // Gives qiu_li 79% of the screen height and a bottom margin of 15%. For example, a 2000 px
        // screen gives a height of 1580 and a margin of 300.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mView.findViewById(R.id.qiu_li).getLayoutParams();
        layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT; //布局的宽度
        layoutParams.height = (int) (0.79 * DensityUtils.getScreenHeight(getActivity()));  //布局的高度
        layoutParams.setMargins(0, 0, 0, (int) (0.15 * DensityUtils.getScreenHeight(getActivity())));
        // Gives qiu_up a height of 52.4% of the screen width, truncated by the int cast: 1080 px
        // gives 565. Its bottom margin is 15% of the screen height.
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) mView.findViewById(R.id.qiu_up).getLayoutParams();
        layoutParams1.width = RelativeLayout.LayoutParams.MATCH_PARENT; //布局的宽度
        layoutParams1.height = (int) (0.524 * DensityUtils.getScreenWidth(getActivity()));  //布局的高度
        layoutParams1.setMargins(0, 0, 0, (int) (0.15 * DensityUtils.getScreenHeight(getActivity())));
        bottomBar.setFragmentManager(getChildFragmentManager());
        // The keyboard listener goes on the window decor view and is removed from the same view in
        // onDestroyView.
        bottomBar.addKeyboardListener(getActivity().getWindow().getDecorView(), null);
        bottomBar.setImChatContract(this);
        bottomBar.setSourcePage(sourcePage);
        // A drag pauses auto scroll and an idle state resets the tick count. Whatever the new
        // state, reaching the bottom resumes auto scroll.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        // 用户拖动控制聊天内容
                        paused = true;
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                        super.onScrollStateChanged(recyclerView, newState);
                        // 已不再滚动
                        scrollIdleTicks = 0;
                        break;
                }

                // 滚动到底部时，恢复自动滚动
                if (isAtBottom(recyclerView)) {
                    paused = false;
                }
            }
        });
        // Tapping the gift animation opens the gift panel with the currently selected receiver.
        giftSvgaView.setOnClickListener(v -> showGiftPanel());
        // Paired with removeListener in onDestroyView, which must run before the manager is
        // released.
        HotChatManager.getInstance().addListener(this);
        // onRoomClosed is requested here once and again one second after a shutup message for the
        // current user.
        presenter.onRoomClosed();
        presenter.loadHotTopic();
        presenter.onRoomOpened();
        presenter.onRefresh();
        presenter.onLoginRequired();
        presenter.startCountdown();
        // 获取缓存消息并显示
        HotChatManager.getInstance().setMessageListListener((MessageListListener) messages -> {
            List<BaseBean> baseBeans = new ArrayList<BaseBean>();
            BaseBean baseBean;
            for (Message message : messages) {
                baseBean = ChatMessageHelper.parseMessage(message, 2);
                // Only messages of types 1, 210, 67 and 30 are taken from the cache. The delayed
                // MSG_SCROLL_BOTTOM message then scrolls to the newest one once the list has laid
                // out.
                if (baseBean != null && (baseBean.getType() == 1 || baseBean.getType() == 210 || baseBean.getType() == 67 || baseBean.getType() == 30)) {
                    baseBeans.add(baseBean);
                }
            }
            chatAdapter.setNewData(baseBeans);
            if (handler == null) {
                handler = new Handler();
            }
            // The counter is raised so that it matches the decrement in MSG_SCROLL_BOTTOM. While
            // it is above zero, onMessageReceived queues no further scroll, so a burst of messages
            // leads to one scroll.
            pendingFlushCount++;
            handler.sendEmptyMessageDelayed(MSG_SCROLL_BOTTOM, 300);
        });
        // A touch down or move pauses auto scroll, and a touch up, cancel or outside event resumes
        // it; both reset the tick count. Returning false lets the RecyclerView still handle the
        // touch and scroll.
        recyclerView.setOnTouchListener((v, event) -> {
            int touch = event.getAction();
            switch (touch) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    if (handler == null) {
                        handler = new Handler();
                    }
                    paused = true;
                    scrollIdleTicks = 0;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_OUTSIDE:
                    if (handler == null) {
                        handler = new Handler();
                    }
                    scrollIdleTicks = 0;
                    paused = false;
                    break;
                default:
                    break;
            }
            return false;
        });
    }

    /**
     * The real-name check runs first, and a true result stops here. Otherwise a new input dialog
     * is built on every call while chat is enabled. When banned, a toast shows for ban state 1
     * (with the end time) or 2 (permanent); any other state or a null banState shows nothing.
     */
    private void openHeadlineInput() {
        if (RealNameDialogUtils.checkAndShow(context)) {
            return;
        }
        if (chatEnabled) {
            headlinesInputView = HotChatRoomHeadlinesInputView.newInstance();
            headlinesInputView.setSendCallback(HotChatRoomTabFragment2.this);
            HotChatRoomHeadlinesInputView.showDialogFragment(getChildFragmentManager(), headlinesInputView, "HotChatRoomHeadlinesInputView");
        } else {
            if (banState != null) {
                if (banState.banState == 1) {
                    ToastUtils.showShort("已被禁言至" + banState.banEndTimeStr);
                } else if (banState.banState == 2) {
                    ToastUtils.showShort("你已被永久禁言");
                }
            }
        }
    }

    /**
     * Stores the room id under "hotRoomId", the key that initViews reads back.
     */
    public static HotChatRoomTabFragment2 newInstance(String roomId) {
        HotChatRoomTabFragment2 fragment = new HotChatRoomTabFragment2();
        Bundle args = new Bundle();
        args.putString("hotRoomId", roomId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Loads the card by customer id alone and passes "" as the first argument, whereas
     * onMessageUserClick also passes the uid.
     */
    private void openUserProfile(String targetUserId) {
        presenter.loadUserCard("", targetUserId, UserUtils.getUid(), UserUtils.getCustomerId(), "0", 0);
    }

    private void removeHeadLine(int hid) {
        if (headLine != null && headLine.hid == hid) {
        }
    }

    /**
     * When today's FREE_X is above 0, shows "免费(x/y)" and clears the unit; for example, x=2 and
     * y=5 shows 免费(2/5). Otherwise it shows the headline price.
     */
    private void updateVoicePrice() {
        int freeX = SpUtils.getInt(context, TimeUtils.getNowString(dateFormat) + UserUtils.getCustomerId() + "FREE_X", 0);
        int freeY = SpUtils.getInt(context, TimeUtils.getNowString(dateFormat) + UserUtils.getCustomerId() + "FREE_Y", 0);
        if (freeX > 0) {
            voicePriceView.setText("免费" + "(" + freeX + "/" + freeY  + ")");
            voiceUnitView.setText("");
        } else {
            if (headLine != null) {
                try {
                    String price = headLine.getPrice().toString();
                    // A price whose string form is empty or exactly "0" shows 1000. Any other
                    // price is cut to its whole part by toBigInteger, so 1500.50 shows 1500. Any
                    // exception, such as a null price, is swallowed and leaves the old text.
                    price = (TextUtils.isEmpty(price) || TextUtils.equals(price, "0")) ? "1000" : headLine.getPrice().toBigInteger().toString();
                    voicePriceView.setText(price);
                    voiceUnitView.setText("鱼翅/条");
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Set from arg1 of handler message 1, lowered by decrementCountdown to no less than 1, and
     * zeroed by resetCountdown.
     */
    int countdownSeconds;
    private HotRoomBanStateBean banState;
    /**
     * Holds the last headline that had a nickname. A later empty headline does not clear it, so
     * the price text still comes from this one.
     */
    private MessageHeadLineBean headLine;
    /**
     * Set to null by the HIDE_HEAD_INPUT_DIALIG event and passed, possibly null, into the text
     * send callback.
     */
    HotChatRoomHeadlinesInputView headlinesInputView;

    /**
     * initViews overwrites this value when the fragment has arguments.
     */
    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    /**
     * Remaining protection seconds = protectSecond − (timestamp − showTime)/1000. For example, 60
     * − 15000/1000 = 45. Any pending countdown message is removed first, so only the newest
     * headline's value reaches the view, 10 ms later.
     */
    private void scheduleHeadlineHide(MessageHeadLineBean headLine) {
        long duration = headLine.getProtectSecond()
                - (headLine.getTimestamp() -  headLine.getShowTime()) / 1000;
        android.os.Message message = handler.obtainMessage();
        message.what = 1;
        message.arg1 = (int) duration;
        handler.removeMessages(1);
        handler.sendMessageDelayed(message, 10L);
    }

    /**
     * The user card's "@" action is delivered here by EventBus and turned into a mention in the
     * input.
     */
    @Subscriber(tag = "hot_chat_room_user_card_chat")
    public void atUserOfCard(LiveUserCardBean cardBean) {
        insertMention(cardBean.nickName);
    }

    @Override
    public void resetCountdown(boolean success) {
        countdownSeconds = 0;
    }

    @Subscriber(tag = "EVENT_UPLEVEL_MESSAGE")
    public void eventUplevelMessage(MessageUpLevelBean messageUpLevelBean) {
        if (TextUtils.equals(messageUpLevelBean.getCustomerId(), UserUtils.getCustomerId())) {
            needGiftRefresh = true;
        }
    }

    @Override
    public void insertMention(String nickName) {
        paused = false;
        if (chatEnabled) {
            bottomBar.setInputContent("@" + nickName + " ");
            bottomBar.showFloatingInput(false);
        }
    }

    @Override
    public void decrementCountdown() {
        if (countdownSeconds <= 1) {
            return;
        }
        --countdownSeconds;
    }

    /**
     * The run of consecutive unpaused, scrollable MSG_SCROLL_TICK ticks, compared against
     * IDLE_TICKS_TO_SCROLL.
     */
    int scrollIdleTicks = 0;

    @Override
    public void onInvisible() {
        super.onInvisible();
        paused = true;
    }

    @Subscriber(tag ="NO_COIN")
    public void noCoin(String content) {
        presenter.showRechargePrompt();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        paused = false;
    }


    /**
     * Returns true when it used the back press to dismiss an attached gift panel, and false so the
     * caller handles it otherwise.
     */
    public boolean onBackPressed() {
        // 优先处理礼物面板关闭
        if (giftPluginFragment != null && giftPluginFragment.isAdded()) {
            giftPluginFragment.dismissAllowingStateLoss();
            return true;
        }
        return false;
    }

    /**
     * Cached gift list and filter handed to each new gift panel. They are set through the load
     * callbacks and dropped when the update window passes or needGiftRefresh is set.
     */
    private List<GiftBean> giftList;
    private GiftOptGiftFilterBean giftFilter;
    // 点击按钮时记录当前时间
    public GiftClickTimeBean giftClickTime;

    @OnClick({R.id.img_send})
    public void onClickView(View view) {
        if (view.getId() == R.id.img_send) {
            openHeadlineInput();
            ClickTracker.StatsTracker.reportSendClick();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder3 = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (bottomBar != null) {
            bottomBar.removeKeyboardListener(getActivity().getWindow().getDecorView());
        }
        if (handler != null) {
            handler.removeMessages(1);
            handler.removeCallbacksAndMessages(null);
        }

        // 释放礼物跑马灯 GiftAndMarqueeView
        if (giftMarqueeView != null) {
            giftMarqueeView.release();
        }
        // 清理 HotChatManager
        HotChatManager.getInstance().quitRoom();
        EventBus.getDefault().unregister(this);
        unbinder3.unbind();
        HotChatManager.getInstance().removeListener(this);
        HotChatManager.getInstance().release();
    }

    @Subscriber(tag= "HIDE_GIFT_DIALIG")
    public void onHideGiftDialog(String content) {
        selectedGiftUser = new SelectSendUserGiftBean();
        giftPluginFragment = null;
    }

    @Subscriber(tag = "HIDE_HEAD_INPUT_DIALIG")
    public void onHideMsgDialog(String content) {
        headlinesInputView = null;
    }

    @Subscriber(tag = "live_room_user_card_letter")
    public void onPrivateChat(LiveUserCardBean cardBean) {
        paused = false;
        if (!UserUtils.isLogin()) {
            LoginActivity.startLoginIfNeeded(baseActivity);
            return;
        }
        if (cardBean != null) {
            ChatNavigator.startChat(baseActivity, cardBean.nickName, cardBean.customerId + "", cardBean.headPortraitUrl);
        } else {
            MessageToast.show("用户信息获取失败");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onSendFailed();
    }

    @Subscriber(tag = "ON_AUDIENCE_CARD_SENDGIFT_CLICK_HOT_CHAT")
    public void onUserCardClick(LiveUserCardBean cardBean) {
        if (UserUtils.isLogin()) {
            paused = false;
            selectedGiftUser.roomId = "20000000000";
            selectedGiftUser.anchorCustomerId = cardBean.customerId + "";
            selectedGiftUser.anchorUid = cardBean.uid + "";
            selectedGiftUser.headPortraitUrl = cardBean.headPortraitUrl + "";
            selectedGiftUser.nickName = cardBean.nickName + "";
            showGiftPanel();
        }
    }

    @Override
    public void loadGiftConfig() {
        super.loadGiftConfig();
        // 初始化礼物更新时间
        DictionaryNewBean newBean = Hawk.get("DictionaryNewBean");
        if (newBean != null) {
            giftClickTime = new GiftClickTimeBean();
            giftClickTime.setGiftUpdateTime(newBean.giftUpdateTime);
        }
    }

    @Subscriber(tag = "EVENT_UPDATE_USER_FOR_HOT_CHAT_GIFT")
    public void updateGiftUser(GiftUserBean giftUserBean) {
        if (UserUtils.isLogin()) {
            selectedGiftUser.roomId = "20000000000";
            selectedGiftUser.anchorCustomerId = giftUserBean.getCustomerId();
            selectedGiftUser.anchorUid = giftUserBean.getUid();
            selectedGiftUser.headPortraitUrl = giftUserBean.getHeadPortraitUrl();
            selectedGiftUser.nickName = giftUserBean.getNickName();
            if (giftPluginFragment != null) {
                giftPluginFragment.setSelectUser(selectedGiftUser);
            }
        }
    }

    @Subscriber(tag = "update_treasure_list")
    public void updateTreasureCount(Bundle bundle) {
        presenter.onSendFailed();
    }

    private SelectSendUserGiftBean selectedGiftUser = new SelectSendUserGiftBean();
    private boolean needGiftRefresh = false;
    private GiftPluginFragment giftPluginFragment;

    @Override
    public void showGiftPanel() {
        if (giftClickTime!= null){
            long currentTime = System.currentTimeMillis();
            if (currentTime - giftClickTime.getOnGiftClickTime() >= Long.parseLong(giftClickTime.getGiftUpdateTime()) * 1000L) {
                if (giftList != null) {
                    giftList.clear();
                }
                if (giftFilter != null) {
                    giftFilter = null;
                }
            }
        }
        if (giftClickTime == null) {
            DictionaryNewBean newBean = Hawk.get("DictionaryNewBean");
            if (newBean != null) {
                giftClickTime = new GiftClickTimeBean();
                giftClickTime.setGiftUpdateTime(newBean.giftUpdateTime);
            }
        }
        if (needGiftRefresh) {
            if (giftList != null) {
                giftList.clear();
            }
            if (giftFilter != null) {
                giftFilter = null;
            }
            needGiftRefresh = false;
        }
        // Each call builds a new panel instance and keeps only the newest reference.
        giftPluginFragment = GiftPluginFragment.newInstance(selectedGiftUser, false, 1,giftList,giftFilter);
        giftPluginFragment.setSourcePage("live_room_page");
        giftPluginFragment.setSelectedTab(0);
        FragmentTransaction transaction1 = getChildFragmentManager().beginTransaction();
        if (giftPluginFragment.isAdded()) {
            transaction1.show(giftPluginFragment);
        } else {
            transaction1.add(R.id.layout_container_hot_chat, giftPluginFragment);
        }
        // Commits even after the state has been saved; the transaction is then lost if the state
        // is restored.
        transaction1.commitAllowingStateLoss();
        // The listeners are set right after the commit is scheduled, so they are in place before
        // the panel starts calling back.
        giftPluginFragment.setGiftSelectListener((GiftPluginFragment.GiftSelectListener) this);
        giftPluginFragment.setGiftSendListener((GiftPluginFragment.GiftSendListener) this);
        giftPluginFragment.setGiftDismissListener((GiftPluginFragment.GiftDismissListener) this);
    }

    @Override
    public void onGiftListLoaded(List<GiftBean> list) {
        giftList = list;
        //点击保存当前时间
        if (giftClickTime != null){
            giftClickTime.setOnGiftClickTime(System.currentTimeMillis());
        }else {
            DictionaryNewBean newBean = Hawk.get("DictionaryNewBean");
            if (newBean != null) {
                giftClickTime = new GiftClickTimeBean();
                giftClickTime.setGiftUpdateTime(newBean.giftUpdateTime);
                giftClickTime.setOnGiftClickTime(System.currentTimeMillis());
            }
        }
    }

    private String roomId = "20000000000";

    @Override
    public void sendTextMessage(String content, String eventSource, boolean isGroup, boolean needDialog) {
        if (UserUtils.getUserInfo() != null) {
            if (chatEnabled) {
                if (!rateLimiter.isThrottled()) {
                    HotChatManager.getInstance().sendTextMessage(content, new HotChatRoom2SendCallback(context, bottomBar, headlinesInputView, needDialog, content));
                } else {
                    MessageToast.show("您的操作过于频繁");
                }
            }
        } else {
            LoginActivity.startLoginIfNeeded(context);
        }
    }

    // 获取用户聊天禁用(包括禁言)状态
    @Override
    public void onBanStateChanged(HotRoomBanStateBean bean) {
        banState = bean;
        bottomBar.updateBanState(banState);
        if (banState != null) {
            if (banState.banState == 0) {
                chatEnabled = true;
            } else {
                chatEnabled = false;
            }
        } else {
            chatEnabled = true;
        }
    }

    /**
     * Compares the usable display height with the real height read by reflection. Equal heights
     * give 0. Otherwise the result is real − usable − status bar, for example 2400 − 2160 − 80 =
     * 160. If reflection fails, the real height counts as 0 and the result is negative.
     */
    public int computeKeyboardHeight(Context context) {
        int heightPixels2 = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        int heightPixels;
        try {
            Class<?> c = Class.forName("android.view.Display");
            c.getMethod("getRealMetrics", DisplayMetrics.class).invoke(display, metrics);
            heightPixels = metrics.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
            heightPixels = 0;
        }

        if (heightPixels2 == heightPixels) {
            return 0;
        } else {
            return heightPixels - heightPixels2 - DensityUtils.getStatusBarHeight(context);
        }
    }

    @Override
    public void showHeadline(MessageHeadLineBean headLine) {
        if (headLine != null && !TextUtils.isEmpty(headLine.nickName))  {
            this.headLine = headLine;
            // 界面展示
            if (!TextUtils.isEmpty(headLine.getHeadPortraitUrl())) {
                headImage.loadImage(headLine.getHeadPortraitUrl(), R.mipmap.icon_man_nopadding, R.mipmap.icon_man_nopadding);
            }
            if (headLine.getNobleLevel() > 0) {
                nobleImage.setVisibility(View.VISIBLE);
                nobleImage.setImageResource(NobleUtils.getWelcomeIcon(headLine.getNobleLevel()));
            } else {
                nobleImage.setVisibility(View.GONE);
            }
            NicknameStyler.setNickname(nickNameView, headLine.namingRelation, headLine.nickName, 1, 8);
            contentView.setText(headLine.getContent() + "");
            updateVoicePrice();
            headImage.setOnClickListener(view -> {
                // Repeated quick taps are dropped, so only one card load starts.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                openUserProfile(headLine.getCustomerId());
                // ===== 事件监控 点击头条左上角人物头像进入人物资料 =====
                EventTracker.trackClick("toutiao_button_public_chat_detail_click", "点击热聊广场头条按钮", "", "public_chat_detail_page");
            });
            scheduleHeadlineHide(headLine);
        } else {
            contentView.setText("当前头条为空，快来\n抢一条吧～");
            updateVoicePrice();
        }

    }

    @Override
    public void onFreeCountUpdated(HotCharFreeCountBean bean) {
        SpUtils.putInt(context, TimeUtils.getNowString(dateFormat) + UserUtils.getCustomerId() + "FREE_X", bean.freeX);
        SpUtils.putInt(context, TimeUtils.getNowString(dateFormat) + UserUtils.getCustomerId() + "FREE_Y", bean.freeY);
        updateVoicePrice();
    }


    /**
     * For example, a range of 3000 with extent 1200 and offset 1800 gives 3000 ≥ 3000, so the list
     * counts as at the bottom. A null view is never at the bottom.
     */
    private boolean isAtBottom(@Nullable RecyclerView recyclerView) {
        if (recyclerView == null) {
            return false;
        }
        return recyclerView.computeVerticalScrollExtent()
                + recyclerView.computeVerticalScrollOffset()
                >= recyclerView.computeVerticalScrollRange();
    }

    @Override
    public void onMessageReceived(BaseBean message) {
        int messageType= message.getType();
        switch (messageType) {
            case 1:
            case 210:
            case 67:
            case 235:
            case 30:
                {
                chatAdapter.addData(message);
                // 16 ms, about one frame, lets the appended item lay out before the scroll message
                // runs.
                int flushDelay = 16;
                if (pendingFlushCount == 0) {
                    pendingFlushCount++;
                    handler.sendEmptyMessageDelayed(MSG_SCROLL_BOTTOM, flushDelay);
                }
                // 消息发送时间大于零
                if (message.getSendTime() > 0) {
                    // 确保发送者本人能及时看到自己的消息 发送两秒内才进行滚动显示
                    if (System.currentTimeMillis() - HotChatManager.getInstance().getServerTimeOffset() - 2000 < message.getSendTime() && message.getSendUser().getCustomerId().equals(UserUtils.getCustomerId())) {
                        recyclerView.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
                    }
                    // Any type 1 message with a send time clears the input box.
                    if (messageType == 1) {
                        bottomBar.clearInput();
                    }
                }
                break;
            }
            case 340: {
                MessageHeadLineBean headLineBean = (MessageHeadLineBean) message;
                showHeadline(headLineBean);
                break;
            }
            case 341: {
                MessageHeadLineRemoveBean bean = (MessageHeadLineRemoveBean) message;
                removeHeadLine(bean.id);
                break;
            }
            case 111:
            case 112: {
                MessageShutupBean shutupBean = (MessageShutupBean) message;
                // Logged-out users ignore shutup messages. For the current user, the presenter
                // call is repeated after one second.
                if (!UserUtils.isLogin())
                    return;
                String customerId = shutupBean.customerId;
                if ((customerId).equals(UserUtils.getCustomerId())) {
                    new Handler().postDelayed(() -> {
                        presenter.onRoomClosed();
                    }, 1000);
                }
                break;
            }
        }
    }

    /**
     * Counts queued MSG_SCROLL_BOTTOM messages. It goes up when one is queued and down when it is
     * handled.
     */
    int pendingFlushCount = 0;
    /**
     * Bound to the main looper, so the view updates in handleMessage run on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // The value arrives once per headline and is shown as for example "45s".
                case 1:
                    // 头条保护倒计时
                    countdownSeconds = msg.arg1;
                    TextView countdownView = countDownView != null ? countDownView.get() : null;
                    if (countdownView != null) {
                        countdownView.setText(countdownSeconds + "s");
                    }
                    break;
                case MSG_SCROLL_BOTTOM:
                    // A zero scroll range means nothing has been laid out yet, so no scroll is
                    // tried.
                    if (!paused && recyclerView.computeVerticalScrollRange() != 0) {
                        // 新消息到来时，主动滚动到新消息位置
                        recyclerView.smoothScrollToPosition(chatAdapter.getData().size() - 1);
                    }
                    // The counter goes down even when paused or not scrolled, so the next message
                    // can queue a new scroll.
                    pendingFlushCount--;
                    break;
                case MSG_SCROLL_TICK:
                    if (paused) {
                        // 已不再滚动
                        scrollIdleTicks = 0;
                        break;
                    }
                    // Content must be taller than the view before it can scroll. The list jumps to
                    // the last item only after IDLE_TICKS_TO_SCROLL consecutive unpaused ticks; any
                    // pause or non-scrollable tick restarts the count.
                    boolean canScroll = recyclerView.getBottom() - recyclerView.getTop() < recyclerView.computeVerticalScrollRange();
                    if (!canScroll) {
                        scrollIdleTicks = 0;
                    } else if (++scrollIdleTicks >= IDLE_TICKS_TO_SCROLL) {
                        scrollIdleTicks = 0;
                        recyclerView.smoothScrollToPosition(chatAdapter.getData().size() - 1);
                    }
                    break;
            }
        }
    };

    @Override
    public void onMessageUserClick(MessageUserBean user) {
        presenter.loadUserCard(user.getUid(), user.getCustomerId(), UserUtils.getUid(), UserUtils.getCustomerId(), "0", 0);
    }

    @Override
    public void onTreasureConfig(TreasureConfigBean configBean) {
    }

    private LiveUserCardDialogFragment userCardDialog;

    @Override
    public void showUserCard(LiveUserCardBean cardBean, String toastPosition, int category) {
        if (userCardDialog != null && userCardDialog.isVisible()) {
            return;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        Fragment prev = getChildFragmentManager().findFragmentByTag("LiveUserCardDialogFragment");
        if (prev != null) {
            transaction.remove(prev);
        }
        transaction.addToBackStack(null);
        transaction.commit();
        if (userCardDialog == null || (userCardDialog.getDialog() == null || !userCardDialog.getDialog().isShowing())) {
            userCardDialog = LiveUserCardDialogFragment.newInstance(cardBean, toastPosition, category);
            userCardDialog.showNow(getChildFragmentManager(), "LiveUserCardDialogFragment");
            userCardDialog.getDialog().setOnDismissListener((dialog) -> {
            });
            userCardDialog.getDialog().setOnCancelListener((dialog) -> {
            });
        }
    }

    @Override
    public void onHotTopic(SquareHotTopicBean hotTopicBean) {
        if (hotTopicBean != null) {
            TextUtils.isEmpty(hotTopicBean.getTopicContent());
        }
    }

    @Override
    public void onBooleanChanged(boolean anchorStatus) {

    }

    @Override
    public void onGiftSent(GiftSendBean giftSendBean, int mixType, int giftNum) {
        if (giftSendBean.pmdMsgVO != null && TextUtils.isEmpty(giftSendBean.pmdMsgVO.receiveUserNickName) && giftSendBean.receiverList != null && giftSendBean.receiverList.size() > 0) {
            giftSendBean.pmdMsgVO.receiveUserNickName = giftSendBean.receiverList.get(0).receiveNickName;
            giftSendBean.pmdMsgVO.receiveUserHead = giftSendBean.receiverList.get(0).receiveHeadUrl;
        }
        if (giftSendBean.pmdMsgVO != null) {
            giftSendBean.pmdMsgVO.setTargetId("20000000000");
        }

        if (giftSendBean.bannerMsgVO != null && TextUtils.isEmpty(giftSendBean.bannerMsgVO.receiveUserNickName) && giftSendBean.receiverList != null && giftSendBean.receiverList.size() > 0) {
            giftSendBean.bannerMsgVO.receiveUserNickName = giftSendBean.receiverList.get(0).receiveNickName;
            giftSendBean.bannerMsgVO.receiveUserHead = giftSendBean.receiverList.get(0).receiveHeadUrl;
        }
        if (giftSendBean.bannerMsgVO != null) {
            giftSendBean.bannerMsgVO.setTargetId("20000000000");
        }

        if (TextUtils.isEmpty(giftSendBean.giftMsgVO.receiveNickName) && giftSendBean.receiverList != null && giftSendBean.receiverList.size() > 0) {
            giftSendBean.giftMsgVO.receiveNickName = giftSendBean.receiverList.get(0).receiveNickName;
        }
        giftSendBean.giftMsgVO.setTargetId("20000000000");
        if (giftSendBean.balloonMsgVO != null) {
            giftSendBean.balloonMsgVO.setTargetId("20000000000");
        }
        sendGiftMessage(giftSendBean, mixType);
    }

    /**
     * The mix type becomes the message type. The four parts are wrapped and published through
     * ChatMessageFactory under the fixed target id.
     */
    private void sendGiftMessage(GiftSendBean giftSendBean, int type) {
        MessageGiftBean giftBean = new MessageGiftBean();
        giftBean.setType(type);
        giftBean.setTargetId("20000000000");
        giftBean.setReceiveUserUid(giftSendBean.receiveUserUid);
        giftBean.setMsgIdentifier(giftSendBean.msgIdentifier);
        giftBean.setPmdMsgVO(giftSendBean.pmdMsgVO);
        giftBean.setBannerMsgVO(giftSendBean.bannerMsgVO);
        giftBean.setGiftMsgVO(giftSendBean.giftMsgVO);
        giftBean.setBalloonMsgVO(giftSendBean.balloonMsgVO);
        ChatMessageFactory.publishMessage(giftBean);
    }

    @Override
    public void onGiftFilterLoaded(GiftOptGiftFilterBean giftOptGiftFilterBean) {
        giftFilter = giftOptGiftFilterBean;
    }

}
