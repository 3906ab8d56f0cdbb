/*
 * Runs the hot chat room screen. initViews builds the views, resets and joins the room through the
 * HotChatManager singleton, registers this fragment as its listener and on the EventBus, then
 * starts several presenter loads whose results come back through the contract callbacks below.
 * Messages arrive in two ways: a whole list through the MessageListListener, which replaces the
 * adapter data, or one at a time through onMessageReceived, which appends. Both delay the scroll
 * to the bottom through the main-looper Handler. Shared fields gate behaviour: allowChat and
 * banState control sending, while giftList, giftFilter and giftClickTime form a gift cache that
 * showGiftPanel reuses. onDestroyView undoes each registration that initViews makes.
 */
package com.cybetra.yami.ui.home.hotchat;

import com.quatatec.plus.statistic.chatroom3.ChatMessageHelper;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.cybetra.yami.common.utils.UserInfoUtils;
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
 * 热聊页
 */
public class HotChatRoomFragment2 extends BaseFragment<HotChatRoomPresenter> implements HotChatRoomContract.HotChatActionListener, HotChatManager.HotChatListener, GiftPluginFragment.GiftSelectListener, GiftPluginFragment.GiftDismissListener, GiftPluginFragment.GiftSendListener {
    /**
     * what codes for handler. The headline countdown uses what=1.
     */
    private static final int MSG_SCROLL_BOTTOM = 2;
    private static final int MSG_SCROLL_TICK = 3;
    private static final int MSG_CLEAR_HEADLINE = 4;
    SVGAImageView giftImageView;
    ImageView nobleImageView;
    GiftAndMarqueeView giftMarqueeView;
    private FrameLayout giftMarqueeContainer;
    private HotChatRoomAdapter3 adapter;

    /**
     * Checked by sendTextMessage; while isThrottled returns true, a toast is shown and nothing is
     * sent.
     */
    private ClickThrottle frequencyLimiter;
    /**
     * Last ban state from the presenter; openHeadlinesInput reads banState and banEndTimeStr from
     * it to choose the toast text.
     */
    private HotRoomBanStateBean banState;
    HotChatRoomBottomView2 bottomView;
    ExpeditionEnterView expeditionEnterView;
    TextView voicePriceView;
    TextView voiceUnitView;
    DynamicImageView headImageView;
    TextView nickNameView;
    TextView contentView;
    /**
     * Wrapped in a WeakReference, so anyone reading it must handle get() returning null once the
     * view is gone.
     */
    WeakReference<TextView> countDownView;
    RecyclerView recyclerView;
    /**
     * Set when the headline input dialog opens and cleared by the HIDE_HEAD_INPUT_DIALIG event, so
     * it may be null when handed to the send callback.
     */
    HotChatRoomHeadlinesInputView headlinesInputView;
    /**
     * Cached gift list handed to each new gift panel; showGiftPanel clears it in place when the
     * cache expires or after a level-up.
     */
    private List<GiftBean> giftList;//礼物列表
    private GiftOptGiftFilterBean giftFilter;
    public GiftClickTimeBean giftClickTime;//礼物点击时间
    /**
     * Current headline; replaced only by data with a non-empty nickname, and read by
     * refreshVoicePrice for the price text.
     */
    private MessageHeadLineBean headLineBean;
    private LiveUserCardDialogFragment userCardDialog;
    private GiftPluginFragment giftPluginFragment;
    /**
     * resetPendingCount sets it to 0; decreasePendingCount never lowers it below 1.
     */
    int pendingCount;
    /**
     * True unless the last ban state had banState other than 0; gates the headline input,
     * @-mentions and text sending.
     */
    private boolean allowChat = true;
    /**
     * Day part of the free-count preference keys, so each new date reads fresh keys that default
     * to 0.
     */
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    /**
     * Set true by touches, onInvisible and showUserCard; set false on touch release, onVisible and
     * user-card actions.
     */
    boolean paused = false;
    int touchCount = 0;
    /**
     * Set by a level-up event for the current user and consumed once by the next showGiftPanel,
     * which drops the gift cache.
     */
    private boolean needClearGiftCache = false;

    /**
     * Shows the headline price. If today's free count X is above 0, it shows "免费(X/Y)" (X=2, Y=3
     * gives "免费(2/3)") with an empty unit. Otherwise it shows the headline price truncated to an
     * integer (12.5 shows 12), or 1000 when the price string is empty or exactly "0". Any
     * exception leaves the old text. With no headline and no free count, nothing changes.
     */
    private void refreshVoicePrice() {
        int freeX = SpUtils.getInt(context, TimeUtils.getNowString(dateFormat) + UserUtils.getCustomerId() + "FREE_X", 0);
        int freeY = SpUtils.getInt(context, TimeUtils.getNowString(dateFormat) + UserUtils.getCustomerId() + "FREE_Y", 0);
        if (freeX > 0) {
            String price = "免费(" + freeX + "/" + freeY + ")";
            voicePriceView.setText(price);
            voiceUnitView.setText("");
        } else {
            if (headLineBean != null) {
                try {
                    String price = headLineBean.getPrice().toString();
                    if (TextUtils.isEmpty(price) || TextUtils.equals(price, "0")) {
                        price = "1000";
                    } else {
                        price = headLineBean.getPrice().toBigInteger().toString();
                    }
                    voicePriceView.setText(price);
                    voiceUnitView.setText("鱼翅/条");
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * showRealNameDialogIfNeeded returning true ends the call. banState 1 toasts the end time, 2
     * toasts a permanent ban, and any other value shows nothing.
     */
    private void openHeadlinesInput() {
        if (RealNameDialogUtils.showRealNameDialogIfNeeded(context)) {
            return;
        }
        if (allowChat) {
            headlinesInputView = HotChatRoomHeadlinesInputView.newInstance();
            headlinesInputView.setSendCallback(this);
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

    private void openChatDetail(String customerId) {
        // Passes an empty uid and only the customer id; the card arrives later through
        // showUserCard.
        presenter.loadUserCard("", customerId, UserUtils.getUid(), UserUtils.getCustomerId(), "0", 0);
    }

    private void removeHeadLine(int hid) {
        if (headLineBean != null) {
            if (headLineBean.hid == hid) {
            }
        }
    }

    /**
     * Read by initViews to join the room and load its details, so setRoomId only takes effect if
     * it is called before initViews.
     */
    private String roomId = "20000000000";

    public static HotChatRoomFragment2 newInstance() {
        return new HotChatRoomFragment2();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hot_chatroom2;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews() {
        giftMarqueeView = new GiftAndMarqueeView(context);
        giftMarqueeView.setCallback(this);
        giftMarqueeContainer = mView.findViewById(R.id.gift_and_marquee_container);
        giftMarqueeContainer.addView(giftMarqueeView);

        HotChatManager.getInstance().setGiftMarqueeView(giftMarqueeView);
        // Clears the singleton's earlier room state before the new room id is set and the room is
        // joined; this order matters.
        HotChatManager.getInstance().reset();
        HotChatManager.getInstance().setRoomId(roomId);
        HotChatManager.getInstance().joinRoom();
        HotChatManager.getInstance().setContext(context);
        recyclerView = (RecyclerView) mView.findViewById(R.id.recyclerView_hot_room);
        bottomView = mView.findViewById(R.id.llBottomBar);
        expeditionEnterView = (ExpeditionEnterView) mView.findViewById(R.id.expedition_enter_view);
        voicePriceView = (TextView) mView.findViewById(R.id.tv_voice_price);
        voiceUnitView = (TextView) mView.findViewById(R.id.tv_voice_unit);
        headImageView = (DynamicImageView) mView.findViewById(R.id.img_head);
        nickNameView = (TextView) mView.findViewById(com.huancai.shuangyu.R.id.tv_nike_name);
        contentView = (TextView) mView.findViewById(com.huancai.shuangyu.R.id.tv_content);
        giftImageView = (SVGAImageView) mView.findViewById(R.id.img_gift);
        countDownView = new WeakReference<TextView>(mView.findViewById(R.id.tv_count_down));
        nobleImageView = (ImageView) mView.findViewById(com.huancai.shuangyu.R.id.img_noble);
        // Paired with unregister in onDestroyView; every @Subscriber method below depends on this
        // call.
        EventBus.getDefault().register(this);
        presenter.attachView(this);
        frequencyLimiter = new ClickThrottle();

        expeditionEnterView.setup(this);

        adapter = new HotChatRoomAdapter3(R.layout.msg_item_hot_chat_room_new3, this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.msg_item_hot_chat_room_empty_view, null);
        // Empty header and footer views pad the top and bottom of the message list.
        adapter.setHeaderView(headerView);

        View footerView = LayoutInflater.from(getActivity()).inflate(R.layout.msg_item_hot_chat_room_empty_view_foot, null);
        adapter.addFooterView(footerView);

        // Sized from the screen width: on a 1080 px wide screen, height is 1080*0.79 = 853 and the
        // bottom margin is 1080*0.15 = 162.
        SVGAImageView view = (SVGAImageView) mView.findViewById(R.id.qiu_li);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;

        layoutParams.height = (int) (DensityUtils.getScreenWidth((Context) getActivity()) * 0.79);
        layoutParams.setMargins(0, 0, 0, (int) (DensityUtils.getScreenWidth((Context) getActivity()) * 0.15));

        SVGAImageView view1 = (SVGAImageView) mView.findViewById(R.id.qiu_up);
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) view1.getLayoutParams();
        layoutParams1.width = ViewGroup.LayoutParams.MATCH_PARENT;

        // Height comes from the screen height (2340 * 0.524 = 1226), but the bottom margin still
        // comes from the width.
        layoutParams1.height = (int) (DensityUtils.getScreenHeight((Context) getActivity()) * 0.524);
        layoutParams1.setMargins(0, 0, 0, (int) (DensityUtils.getScreenWidth((Context) getActivity()) * 0.15));

        bottomView.setFragmentManager(getChildFragmentManager());
        // Listens on the activity's decor view; onDestroyView removes this listener from the same
        // view.
        bottomView.addKeyboardListener(getActivity().getWindow().getDecorView(), null);
        bottomView.setImChatContract(this);
        bottomView.setSourcePage(sourcePage);
        recyclerView.addOnScrollListener(new HotChatRoom2ScrollListener(this));
        giftImageView.setOnClickListener(v -> {
            showGiftPanel();
        });
        HotChatManager.getInstance().addListener(this);
        presenter.onRoomClosed();
        presenter.onRefresh();
        presenter.loadHotTopic();
        presenter.onLoginRequired();
        presenter.loadHallRoomDetail(roomId);
        presenter.loadUserCenter();
        // Bulk history load: each message is parsed with mode 2 and only types 1, 210, 67 and 30
        // are kept (235 is accepted only by onMessageReceived). The kept list replaces the adapter
        // data, and a scroll to the bottom is queued 300 ms later.
        HotChatManager.getInstance().setMessageListListener(new MessageListListener() {
            @Override
            public void onGetMessages(List<Message> messages) {
                List<BaseBean> messages1 = new ArrayList<>();
                for (Message message : messages) {
                    BaseBean baseBean = ChatMessageHelper.parseMessage(message, 2);
                    if (baseBean != null && (baseBean.getType() == 1 || baseBean.getType() == 210
                            || baseBean.getType() == 67 || baseBean.getType() == 30)) {
                        messages1.add(baseBean);
                    }
                }
                adapter.setNewData(messages1);
                // The field starts as a main-looper handler; this fallback creates a Handler on
                // the calling thread's looper.
                if (handler == null) {
                    handler = new Handler();
                }
                pendingMsgCount++;
                handler.sendEmptyMessageDelayed(MSG_SCROLL_BOTTOM, 300);
            }
        });
        // Pauses while a finger is down or moving and resumes on up, cancel or outside. touchCount
        // is reset both ways, and returning false lets the RecyclerView still scroll.
        recyclerView.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    if (handler == null) {
                        handler = new Handler();
                    }
                    paused = true;
                    touchCount = 0;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_OUTSIDE:
                case MotionEvent.ACTION_CANCEL:
                    if (handler == null) {
                        handler = new Handler();
                    }
                    touchCount = 0;
                    paused = false;
                default:
                    break;
            }
            return false;
        });
    }

    /**
     * onMessageReceived queues a bottom scroll only while this is 0, so a burst of messages shares
     * one queued scroll.
     */
    int pendingMsgCount = 0;

    /**
     * 是否已滚动到底部
     *
     * @param recyclerView
     */
    private boolean isAtBottom(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return false;
        }
        // At the bottom when extent plus offset reaches the range: extent 1000 plus offset 2000
        // against range 3000 gives true. A null view gives false.
        int i = recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset();
        int i2 = recyclerView.computeVerticalScrollRange();
        return i >= i2;

    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    /**
     * The user card's @ action fills the input with that user's nickname through atUser.
     */
    @Subscriber(tag = "hot_chat_room_user_card_chat")
    public void atUserOfCard(LiveUserCardBean userCardBean) {
        atUser(userCardBean.nickName);
    }

    @Override
    public void resetPendingCount(boolean isReset) {
        // Resets to 0 whatever isReset is.
        pendingCount = 0;
    }

    @Subscriber(tag = "EVENT_UPLEVEL_MESSAGE")
    public void eventUplevelMessage(MessageUpLevelBean messageUpLevelBean) {
        // Only the current user's own level-up flags the gift cache to be dropped.
        if (TextUtils.equals(messageUpLevelBean.getCustomerId(), UserUtils.getCustomerId())) {
            needClearGiftCache = true;
        }
    }

    @Override
    public void atUser(String nickName) {
        paused = false;
        // Banned users get no input and no toast here, but paused is still cleared.
        if (allowChat) {
            bottomView.setInputContent("@" + nickName + " ");
            bottomView.showFloatingInput(false);
        }
    }

    @Override
    public void decreasePendingCount() {
        // Lowers the count but never below 1: 3 becomes 2, 1 stays 1, 0 stays 0.
        if (pendingCount > 1) {
            pendingCount = pendingCount - 1;
        }
    }

    /**
     * Bound to the main looper; the headline countdown uses what=1, and the scroll codes above go
     * through the same handler.
     */
    Handler handler = new HotChatHandler(this, Looper.getMainLooper());


    private void scheduleHeadLineCountdown(MessageHeadLineBean bean) {
        // Remaining seconds = protectSecond - elapsed ms / 1000. With protectSecond 60 and 15000
        // ms elapsed, arg1 is 45. The result goes negative once elapsed time passes the
        // protection.
        long countDown = bean.getProtectSecond() - (bean.getTimestamp() - bean.getShowTime()) / 1000;
        android.os.Message msg = handler.obtainMessage();
        msg.what = 1;
        msg.arg1 = (int) countDown;
        // Drops any queued countdown first, so only one countdown chain runs at a time.
        handler.removeMessages(1);
        handler.sendMessageDelayed(msg, 10);
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        paused = true;
    }

    @Subscriber(tag = "NO_COIN")
    public void noCoin(String data) {
        // Any NO_COIN event asks the presenter for the recharge prompt; the string payload is
        // ignored.
        presenter.showRechargePrompt();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        paused = false;
    }

    /**
     * Returns true, meaning back was consumed, only when a gift panel is attached, and dismisses
     * it; the host has to call this itself.
     */
    public boolean onBackPressed() {
        if (giftPluginFragment != null) {
            if (giftPluginFragment.isAdded()) {
                giftPluginFragment.dismissAllowingStateLoss();
                return true;
            }
        }
        return false;
    }

    @OnClick({R.id.img_send})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.img_send:
                openHeadlinesInput();
                // The click is reported even when the real-name check or a ban stops the input
                // from opening.
                ClickTracker.StatsTracker.reportSendClick();

                break;

            default:
                break;
        }
    }

    Unbinder unbinder;
/**
 * Recipient handed to the gift panel; it is filled by user-card events and reset to an empty bean
 * when the gift dialog hides.
 */
private SelectSendUserGiftBean selectUserGift = new SelectSendUserGiftBean();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding after super creates the view attaches the @OnClick handlers; unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (bottomView != null) {
            bottomView.removeKeyboardListener(getActivity().getWindow().getDecorView());
        }
        // Clearing every queued message stops delayed scrolls and countdowns from running against
        // views that are being destroyed.
        if (handler != null) {
            handler.removeMessages(1);
            handler.removeCallbacksAndMessages(null);
        }
        giftMarqueeView.release();
        HotChatManager.getInstance().quitRoom();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
        // Removes this listener before the manager is released, after the room has already been
        // quit.
        HotChatManager.getInstance().removeListener(this);
        HotChatManager.getInstance().release();
    }

    @Subscriber(tag = "HIDE_GIFT_DIALIG")
    public void onHideGiftDialog(String userCardBean) {
        selectUserGift = new SelectSendUserGiftBean();
        // Dropping the reference makes onBackPressed return false until the next panel opens.
        giftPluginFragment = null;
    }

    @Subscriber(tag = "HIDE_HEAD_INPUT_DIALIG")
    public void onHideMsgDialog(String userCardBean) {
        headlinesInputView = null;
    }

    @Subscriber(tag = "live_room_user_card_letter")
    public void onPrivateChat(LiveUserCardBean fragmentUserCardBean) {
        paused = false;
        // Logged-in users with a card open a private chat, a null card shows a failure toast, and
        // logged-out users are sent to login.
        if (UserUtils.isLogin()) {
            if (fragmentUserCardBean != null) {
                ChatNavigator.startChat(baseActivity, fragmentUserCardBean.nickName, "" + fragmentUserCardBean.customerId, fragmentUserCardBean.headPortraitUrl);
            } else {
                MessageToast.show("用户信息获取失败");
            }
        } else {
            LoginActivity.startLoginIfNeeded(baseActivity);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Calls presenter.onSendFailed on every resume, the same call the update_treasure_list
        // event makes.
        presenter.onSendFailed();

    }

    @Subscriber(tag = "ON_AUDIENCE_CARD_SENDGIFT_CLICK_HOT_CHAT")
    public void onUserCardClick(LiveUserCardBean fragmentUserCardBean) {
        // Only logged-in users can pick a recipient; each field is turned into a String by
        // concatenation before the panel opens.
        if (UserUtils.isLogin()) {
        paused = false;
            selectUserGift.roomId = "20000000000";
            selectUserGift.anchorCustomerId = "" + fragmentUserCardBean.customerId;
            selectUserGift.anchorUid = "" + fragmentUserCardBean.uid;
            selectUserGift.headPortraitUrl = "" + fragmentUserCardBean.headPortraitUrl;
            selectUserGift.nickName = "" + fragmentUserCardBean.nickName;
            showGiftPanel();
        }
    }
    /**
     * 读取礼物缓存刷新间隔配置
     */
    @Override
    public void loadGiftConfig() {
        super.loadGiftConfig();
        // Creates a fresh giftClickTime with only the refresh interval; the click time is stamped
        // later by updateGiftList.
        DictionaryNewBean dictionaryNewBean = Hawk.get("DictionaryNewBean");
        if (dictionaryNewBean != null) {
            giftClickTime = new GiftClickTimeBean();
            giftClickTime.setGiftUpdateTime(dictionaryNewBean.giftUpdateTime);
        }
    }

    @Subscriber(tag = "EVENT_UPDATE_USER_FOR_HOT_CHAT_GIFT")
    public void updateGiftUser(GiftUserBean fragmentUserCardBean) {
        if (UserUtils.isLogin()) {
            selectUserGift.roomId = "20000000000";
            selectUserGift.anchorCustomerId = fragmentUserCardBean.getCustomerId();
            selectUserGift.anchorUid = fragmentUserCardBean.getUid();
            selectUserGift.headPortraitUrl = fragmentUserCardBean.getHeadPortraitUrl();
            selectUserGift.nickName = fragmentUserCardBean.getNickName();
            // Pushes the new recipient into an open panel; unlike onUserCardClick, this does not
            // open one.
            if (giftPluginFragment != null) {
                giftPluginFragment.setSelectUser(selectUserGift);
            }
        }
    }

    @Subscriber(tag = "update_treasure_list")
    public void updateTreasureCount(Bundle data) {
        presenter.onSendFailed();
    }


    @Override
    public void showGiftPanel() {
        if (null != giftClickTime) {
            long time = System.currentTimeMillis() - giftClickTime.getOnGiftClickTime();
            // Cache expiry: with giftUpdateTime "300" and the list fetched 400 s ago, 400000 >=
            // 300000, so the list and the filter are dropped. giftUpdateTime must be a decimal
            // string, because parseLong throws otherwise.
            if (time >= Long.parseLong(giftClickTime.getGiftUpdateTime()) * 1000) {
                if (null != giftList) {
                    // The list is cleared in place rather than set to null, so the panel receives
                    // an empty list.
                    giftList.clear();
                }
                if (giftFilter != null) {
                    giftFilter = null;
                }
            }
        } else {
            // With no timing yet, the interval is loaded but expiry is not checked on this call.
            DictionaryNewBean dictionaryNewBean = Hawk.get("DictionaryNewBean");
            if (dictionaryNewBean != null) {
                giftClickTime = new GiftClickTimeBean();
                giftClickTime.setGiftUpdateTime(dictionaryNewBean.giftUpdateTime);
            }
        }
        if (needClearGiftCache) {
            if (null != giftList) {
                giftList.clear();
            }
            if (giftFilter != null) {
                giftFilter = null;
            }
            needClearGiftCache = false;
        }
        // A new panel instance is built each time, so isAdded is false here and the add branch
        // runs.
        giftPluginFragment = GiftPluginFragment.newInstance(selectUserGift, false, 1, giftList, giftFilter);
        giftPluginFragment.setSourcePage("live_room_page");
        giftPluginFragment.setSelectedTab(0);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (giftPluginFragment.isAdded()) {
            transaction.show(giftPluginFragment);
        } else {
            transaction.add(R.id.layout_container_hot_chat, giftPluginFragment);
        }
        transaction.commitAllowingStateLoss();
        // Listeners are set right after the commit is queued.
        giftPluginFragment.setGiftSelectListener((GiftPluginFragment.GiftSelectListener) this);//选中礼物监听
        giftPluginFragment.setGiftSendListener((GiftPluginFragment.GiftSendListener) this);
        giftPluginFragment.setGiftDismissListener((GiftPluginFragment.GiftDismissListener) this);  //隐藏弹窗监听
    }

    @Override
    public void updateGiftList(List<GiftBean> giftList) {
        // Storing a list also stamps the fetch time that starts the expiry window checked in
        // showGiftPanel.
        this.giftList = giftList;
        if (null != giftClickTime) {
            giftClickTime.setOnGiftClickTime(System.currentTimeMillis());
        } else {
            DictionaryNewBean dictionaryNewBean = Hawk.get("DictionaryNewBean");
            if (dictionaryNewBean != null) {
                giftClickTime = new GiftClickTimeBean();
                giftClickTime.setGiftUpdateTime(dictionaryNewBean.giftUpdateTime);
                giftClickTime.setOnGiftClickTime(System.currentTimeMillis());
            }
        }
    }

    @Override
    public void sendTextMessage(String text, String quotedMessageText, boolean isPlain,
                                boolean isRetry) {
        // A missing user info leads to login, a ban sends nothing silently, and throttling shows a
        // toast. Only text and isRetry travel on to the send callback.
        if (UserUtils.getUserInfo() != null) {
            if (allowChat) {
                if (frequencyLimiter.isThrottled()) {
                    // 操作过于频繁提示
                    MessageToast.show("您的操作过于频繁");
                } else {
                    HotChatManager.getInstance().sendTextMessage(text,new HotChatRoom2SendCallback(context, bottomView, headlinesInputView, isRetry, text));
                }
            }
        } else {
            LoginActivity.startLoginIfNeeded(context);
        }
    }

    @Override
    public void onVoiceToggle(boolean showVoice) {

    }

    @Override
    public void updateBanState(HotRoomBanStateBean data) {
        this.banState = data;
        bottomView.updateBanState(data);
        // A null state or banState 0 allows chat; any other value blocks it. The bottom view
        // receives the data even when it is null.
        if (data != null) {
            if (data.banState == 0) {
                allowChat = true;
            } else {
                allowChat = false;
            }
        } else {
            allowChat = true;
        }
    }

    @Override
    public void updateHeadLine(MessageHeadLineBean data) {
        // Data with no nickname keeps the previous headLineBean and only shows the empty-headline
        // text.
        if (data != null&&(!TextUtils.isEmpty(data.nickName))) {
            this.headLineBean = data;
            // mysteryStatus 1 shows the mystery avatar and nickname, removes the tap handler and
            // hides the noble icon.
            if(data.mysteryStatus != null && data.mysteryStatus == 1){
                headImageView.loadImage(UserInfoUtils.getMysteryAvatar(context), R.mipmap
                    .icon_man_nopadding, R.mipmap.icon_man_nopadding);
                NicknameStyler.setNickName(nickNameView, data.namingRelation, UserInfoUtils.getMysteryNickName(context), 1, 8);
                headImageView.setOnClickListener(null);
            }else{
                if (!TextUtils.isEmpty(data.getHeadPortraitUrl())) {
                    headImageView.loadImage(data.getHeadPortraitUrl(),
                        R.mipmap.icon_man_nopadding, R.mipmap.icon_man_nopadding);
                }
                NicknameStyler.setNickName(nickNameView, data.namingRelation, data.nickName, 1, 8);
                // A tap opens the headline user's card, with ClickUtils.isFastClick guarding
                // against rapid taps, and records the click.
                headImageView.setOnClickListener(v -> {
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    openChatDetail(data.getCustomerId());
                    EventTracker.trackClick("toutiao_button_public_chat_detail_click","点击热聊广场头条按钮","","public_chat_detail_page");

                });
            }

            if(data.mysteryStatus != null && data.mysteryStatus == 1){
                nobleImageView.setVisibility(View.GONE);
            }else{
                // Shows the noble icon only for level above 0.
                if (data.getNobleLevel() > 0) {
                    nobleImageView.setVisibility(View.VISIBLE);
                    nobleImageView.setImageResource(NobleUtils.getWelcomeIcon(data.getNobleLevel()));
                } else {
                    nobleImageView.setVisibility(View.GONE);
                }
            }

            contentView.setText(data.getContent() + "");
            //免费
            refreshVoicePrice();
            // Restarts the countdown for each new headline.
            scheduleHeadLineCountdown(data);
        } else {
            contentView.setText("当前头条为空，快来\n抢一条吧～");
            refreshVoicePrice();
        }

    }

    @Override
    public void updateHotTopic(SquareHotTopicBean data) {
        if (data != null && (!TextUtils.isEmpty(data.getTopicContent()))) {
            String hintContent = "";
        }
    }

    @Override
    public void onMessageReceived(BaseBean messages) {
        // Chat types are appended to the list, 340 replaces the headline, 341 removes it, and 111
        // or 112 are ban notices; all other types are ignored.
        int type = messages.getType();
        switch (type) {
            case 1:
            case 210:
            case 67:
            case 235:
            case 30: {
                adapter.addData(messages);
                // Only the first message while no scroll is pending queues a scroll, 16 ms later.
                if (pendingMsgCount == 0) {
                    pendingMsgCount = pendingMsgCount + 1;
                    handler.sendEmptyMessageDelayed(MSG_SCROLL_BOTTOM, 16);
                }
                // A missing send time skips both the own-message scroll and the input clearing.
                if (messages.getSendTime() <= 0L) {
                    return;
                }
                //2秒内发言的人直接滚到底部
                if ((System.currentTimeMillis() - HotChatManager.getInstance().getServerTimeOffset() - 2000) < messages.getSendTime() && messages.getSendUser().getCustomerId().equals(UserUtils.getCustomerId())) {
                    recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
                }

                if (type == 1) {
                    bottomView.clearInput();
                }
                break;
            }
            case 340: {
                updateHeadLine((MessageHeadLineBean) messages);
                break;
            }
            case 341: {
                MessageHeadLineRemoveBean removeBean = (MessageHeadLineRemoveBean) messages;
                removeHeadLine(removeBean.id);
                break;
            }
            case 111:
            case 112: {
                MessageShutupBean removeBean = (MessageShutupBean) messages;
                if (UserUtils.isLogin()) {
                    // A ban notice for the current user calls presenter.onRoomClosed again after 1
                    // s.
                    if (removeBean.customerId.equals(UserUtils.getCustomerId())) {
                        new Handler().postDelayed(() -> {
                            presenter.onRoomClosed();
                        }, 1000);
                    }
                }
                break;
            }
            default:
                break;
        }

    }

    @Override
    public void updateTreasure(TreasureConfigBean data) {
        if (data != null) {
            if (data.openable == 1) {
                // The view is shown only when openable is 1 and the level is strictly above
                // openLevel: with openLevel 10, level 10 hides it and level 11 shows it.
                if (UserUtils.getLevel() > data.openLevel) {
                    expeditionEnterView.setVisibility(View.VISIBLE);
                } else {
                    expeditionEnterView.setVisibility(View.GONE);
                }
            } else {
                expeditionEnterView.setVisibility(View.GONE);
            }
            expeditionEnterView.setMsgViewCount(data.treasureTotalNum);
        } else {
            // Null data zeroes the count but leaves the visibility as it was.
            expeditionEnterView.setMsgViewCount(0);
        }

    }



    @Override
    public void updateFreeCount(HotCharFreeCountBean data) {
        // Stores under today's keys, which refreshVoicePrice reads; data must be non-null.
        SpUtils.putInt(context, TimeUtils.getNowString(dateFormat) + UserUtils.getCustomerId() + "FREE_X", data.freeX);
        SpUtils.putInt(context, TimeUtils.getNowString(dateFormat) + UserUtils.getCustomerId() + "FREE_Y", data.freeY);
        refreshVoicePrice();
    }

    @Override
    public void sendUserAction(MessageUserBean userBean) {
        // Unlike openChatDetail, this passes both the uid and the customer id.
        presenter.loadUserCard(userBean.getUid(), userBean.getCustomerId(), UserUtils.getUid(), UserUtils.getCustomerId(), "0", 0);
    }

    @Override
    public void showUserCard(LiveUserCardBean fragmentUserCardBean, String roomManagers, int joinRoomCount) {
        // A card that is already visible blocks a second one.
        if (userCardDialog != null && userCardDialog.isVisible()) {
            return;
        }
        paused = true;
        FragmentTransaction userCardFragmentTransaction = getChildFragmentManager().beginTransaction();
        Fragment userCardFragment = getChildFragmentManager().findFragmentByTag("LiveUserCardDialogFragment");
        // Removes any stale fragment with the same tag before a new dialog is created.
        if (userCardFragment != null) {
            userCardFragmentTransaction.remove(userCardFragment);
        }
        userCardFragmentTransaction.addToBackStack(null);
        userCardFragmentTransaction.commit();
        if (userCardDialog == null || userCardDialog.getDialog() == null || !userCardDialog.getDialog().isShowing()) {
            userCardDialog = LiveUserCardDialogFragment.newInstance(fragmentUserCardBean, roomManagers, joinRoomCount);
            userCardDialog.show(getChildFragmentManager(), "LiveUserCardDialogFragment");
            // Running pending transactions makes getDialog non-null before the dismiss and cancel
            // listeners are attached.
            getChildFragmentManager().executePendingTransactions();
            userCardDialog.getDialog().setOnDismissListener(new HotChatDismissListener(this));
            userCardDialog.getDialog().setOnCancelListener(new HotChatCancelListener(this));
        }
    }

    @Override
    public void showGiftSend(GiftSendBean sendBean, int totalWealth, int totalCharm) {
        // Forwards gift sends to the shared marquee view that HotChatManager also holds.
        giftMarqueeView.showGiftSend(sendBean, totalWealth, totalCharm);
    }

    @Override
    public void updateGiftFilter(GiftOptGiftFilterBean giftOptGiftFilterBean) {
        // Cached for the next gift panel; showGiftPanel drops it when the cache expires or after a
        // level-up.
        this.giftFilter = giftOptGiftFilterBean;
    }


}
