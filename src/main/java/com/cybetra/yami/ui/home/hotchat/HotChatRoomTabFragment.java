/*
 * Hot-chat square tab that shows a room's message list, a pinned headline card with its voice
 * price, and a bottom input bar, all driven by the shared HotChatRoomManager singleton and a
 * presenter. initViews sets the room id, joins the room, binds views, registers this fragment as
 * the manager's message listener and on EventBus, and then asks the presenter for data;
 * onDestroyView undoes each registration and quits the room. Incoming messages reach
 * onMessageReceived, which routes by type to the adapter, the headline card or the mute check. The
 * state that decides whether the list auto-scrolls, and the unread badge count, are shared by the
 * scroll listener, send callbacks and message handling.
 */
package com.cybetra.yami.ui.home.hotchat;

import android.animation.ObjectAnimator;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.TimeUtils;
import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.quatatec.plus.statistic.liveroom2.NobleUtils;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseFragment;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.DialogUtils;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity;
import com.cybetra.yami.ui.home.bean.HallRoomDetailBean;
import com.cybetra.yami.ui.home.bean.HotCharFreeCountBean;
import com.cybetra.yami.ui.home.bean.HotRoomBanStateBean;
import com.cybetra.yami.ui.home.bean.TreasureConfigBean;
import com.cybetra.yami.ui.home.hotchat.view.ExpeditionEnterView;
import com.cybetra.yami.ui.home.hotchat.view.HotRoomNewMessageView;
import com.cybetra.yami.ui.live.im.messagebean.MessageHeadLineBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageHeadLineRemoveBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageShutupBean;
import com.cybetra.yami.ui.live.im.utils.ClickThrottle;
import com.cybetra.yami.ui.live.im.view.ScrollLinearLayoutManager;
import com.cybetra.yami.ui.user.activity.LoginActivity;
import com.cybetra.yami.ui.user.utils.UserViewUtils;

import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 热聊广场子Fragment（Tab内容）
 */
public class HotChatRoomTabFragment extends BaseFragment<HotChatRoomPresenter> implements HotChatRoomContract.HotChatRoomView, HotChatRoomManager.MessageListener {

    @BindView(R.id.rl_root)
    RelativeLayout mRlRoot;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.tv_room_id)
    TextView mTvRoomId;
    @BindView(R.id.tv_topic_name)
    TextView mTvTopicName;

    /**
     * Views below are looked up by hand in initViews, so they are null before it runs; only the
     * four fields above are filled by ButterKnife.
     */
    RecyclerView recyclerView;
    HotRoomNewMessageView newMessageView;
    HotChatRoomBottomView bottomView;
    ExpeditionEnterView expeditionEnterView;
    TextView voicePriceText;
    TextView voiceUnitText;
    TextView voicePriceText2;
    TextView voiceUnitText2;
    /**
     * Held weakly, so the countdown text view can be collected even while something still holds
     * this reference.
     */
    WeakReference<TextView> countDownRef;
    // 顶部头条相关
    DynamicImageView headImage;//头像
    TextView nickNameText;
    TextView levelText;
    TextView contentText; // 头条信息
    RelativeLayout headLineLayout;
    TextView sendHeadlineText;
    TextView sendHeadlineText2;
    LinearLayout voicePriceLayout;
    RelativeLayout headLayout;
    RelativeLayout headLayout2;
    ImageView nobleImage;//贵族图标
    private ChatMessageAdapter hotChatAdapter;
    private ClickThrottle frequencyLimiter;
    /**
     * Latest headline shown on the card; it stays null until a valid headline arrives and is used
     * for the price text and for matching removals.
     */
    @Nullable
    private MessageHeadLineBean headLine;


    /**
     * Last keyboard state seen by the layout listener, so the root is only resized when the state
     * actually flips.
     */
    private boolean keyboardShowing;
    /**
     * True when new messages should auto-scroll to the end instead of adding to the unread badge.
     */
    boolean atBottom = true;
    int unreadCount;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private HotRoomBanStateBean banState;
    /**
     * Derived from banState in showBanState and read before any send or headline dialog.
     */
    private boolean notBanned = true;


    /**
     * Day-granular date used as part of the free-count preference keys, so the stored counts are
     * per user per calendar day.
     */
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    // 是否从房间进入的
    private boolean isFromRoom;

    private static final int TIMER_LESS = 1;
    /**
     * Both message codes equal 1, so removing either one removes pending messages of the other
     * too.
     */
    private static final int MESSAGE_HEADLINES_REMOVE = 1;
    int keyboardHeight;
    Unbinder unbinder4;
    HotChatRoomHeadlinesInputView headlinesInputView;
    private String roomId = "";
    /**
     * Bound to the main looper, so delayed scrolls and animations posted through it run on the UI
     * thread.
     */
    Handler handler = new TabCountdownHandler(this, Looper.getMainLooper());

    @Override
    public int isUserVisible() {
        return R.layout.fragment_hot_chatroom;
    }

    /**
     * 创建 Fragment 实例
     *
     * @param isFromRoom 是否从房间进入
     * @param roomId     热门房间ID
     * @return Fragment 实例
     */
    public static HotChatRoomTabFragment newInstance(boolean isFromRoom, String roomId) {
        // Arguments go in a Bundle so they survive fragment recreation; initViews reads them back
        // with empty and false defaults.
        HotChatRoomTabFragment fragment = new HotChatRoomTabFragment();
        Bundle args = new Bundle();
        args.putBoolean("isFromRoom", isFromRoom);
        args.putString("hotRoomId", roomId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews() {
        // 获取Fragment 参数
        if (getArguments() != null) {
            roomId = getArguments().getString("hotRoomId", "");
        }

        // The room id must be set before rejoinChatRoom, which the retry callbacks also call after
        // errors.
        HotChatRoomManager.getInstance().setRoomId(roomId);
        HotChatRoomManager.getInstance().rejoinChatRoom();
        // Listens on the window's decor view, because the visible frame there shrinks when the
        // soft keyboard opens.
        registerKeyboardListener(getActivity().getWindow().getDecorView());

        // 直接通过 mView.findViewById 查找 View
        recyclerView = mView.findViewById(R.id.recyclerView_hot_room);
        newMessageView = mView.findViewById(R.id.view_message_number);
        bottomView = mView.findViewById(R.id.llBottomBar);
        expeditionEnterView = mView.findViewById(R.id.expedition_enter_view);
        // The countdown view is only reachable through this weak reference.
        countDownRef = new WeakReference<>(mView.findViewById(R.id.tv_count_down));
        voicePriceText = mView.findViewById(R.id.tv_voice_price);
        voiceUnitText = mView.findViewById(R.id.tv_voice_unit);
        voicePriceText2 = mView.findViewById(R.id.tv_voice_price_2);
        voiceUnitText2 = mView.findViewById(R.id.tv_voice_unit_2);
        headImage = mView.findViewById(R.id.img_head);
        nickNameText = mView.findViewById(R.id.tv_nike_name);
        levelText = mView.findViewById(R.id.tv_level);
        contentText = mView.findViewById(com.huancai.shuangyu.R.id.tv_content);
        headLineLayout = mView.findViewById(R.id.rl_head_line);
        sendHeadlineText = mView.findViewById(R.id.tv_send_headline);
        sendHeadlineText2 = mView.findViewById(R.id.tv_send_headline_2);
        voicePriceLayout = mView.findViewById(R.id.ll_voice_price);
        headLayout = mView.findViewById(R.id.rl_head);
        headLayout2 = mView.findViewById(R.id.rl_head_2);
        nobleImage = mView.findViewById(R.id.img_noble);
        // Must be paired with the unregister call in onDestroyView, or the bus keeps this fragment
        // reachable after its view is gone.
        EventBus.getDefault().register(this);

        if (getArguments() != null) {
            // 获取 Fragment 参数
            isFromRoom = getArguments().getBoolean("isFromRoom", false);
            if (isFromRoom) {
                // Fresh LayoutParams replace the existing ones, so only the width, height and the
                // -20dp top margin apply to both header layouts.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.topMargin = -DensityUtils.dp2px(20);
                headLayout.setLayoutParams(layoutParams);
                layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.topMargin = -DensityUtils.dp2px(20);
                headLayout2.setLayoutParams(layoutParams);
            }
        }
        presenter.attachView(this);
        // 控制按钮连续点击
        frequencyLimiter = new ClickThrottle();
        // 远征
        expeditionEnterView.setup(this);
        hotChatAdapter = new ChatMessageAdapter(context, this);
        recyclerView.setAdapter(hotChatAdapter);
        recyclerView.setLayoutManager(new ScrollLinearLayoutManager(context));
        bottomView.setFragmentManager(getChildFragmentManager());
        bottomView.addSoftKeyboardListener(getActivity().getWindow().getDecorView(), null);
        bottomView.setImChatContract(this);
        bottomView.setSourcePage(sourcePage);
        // The scroll listener receives this fragment, presumably to update atBottom and the unread
        // badge as the user scrolls.
        recyclerView.addOnScrollListener(new HotChatScrollListener(this));
        newMessageView.setOnClickListener(v -> {
            newMessageView.setVisibility(View.GONE);
            unreadCount = 0;
            if (hotChatAdapter.getItemCount() > 3) {
                // With more than three items the list first jumps near the end, so the delayed
                // smooth scroll below only has to cover the last few rows; with three or fewer it
                // smooth-scrolls from wherever it is.
                recyclerView.scrollToPosition(hotChatAdapter.getItemCount() - 3);
            }
            if (handler != null) {
                handler.postDelayed(() -> recyclerView.smoothScrollToPosition(hotChatAdapter.getItemCount() - 1), 50);
            }
        });
        // 点击发送头条
        sendHeadlineText.setOnClickListener(v -> onSendHeadLineClick());
        sendHeadlineText2.setOnClickListener(v -> onSendHeadLineClick());

        // Registered after the adapter exists, because onMessageReceived writes into
        // hotChatAdapter straight away.
        HotChatRoomManager.getInstance().addListener(this);
        presenter.onRoomClosed();
        presenter.onRefresh();
        presenter.onRoomOpened();
        presenter.onLoginRequired();
    }

    @Override
    public void initPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void initListeners() {
        presenter.loadHallRoomDetail(roomId);
    }

    public void hideBottomPanel() {
        if (bottomView != null) {
            bottomView.restoreBottomMargin();
        }
    }

    @Subscriber(tag = "NO_COIN")
    public void noCoin(String msg) {
        presenter.showRechargePrompt();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the four @BindView fields from the inflated view; the returned unbinder is
        // released in onDestroyView.
        unbinder4 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (layoutListener != null) {
            try {
                // Wrapped in try because the activity or its window may no longer be reachable
                // during teardown.
                getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (bottomView != null) {
            bottomView.removeSoftKeyboardListener(getActivity().getWindow().getDecorView());
        }

        if (handler != null) {
            handler.removeMessages(MESSAGE_HEADLINES_REMOVE);
            // Passing null clears every pending callback and message, including the delayed
            // scrolls and headline animations.
            handler.removeCallbacksAndMessages(null);
        }
        EventBus.getDefault().unregister(this);
        unbinder4.unbind();
        HotChatRoomManager.getInstance().removeListener(this);
        // Leaves the room and drops the listener, so messages arriving after teardown no longer
        // reach the destroyed views.
        HotChatRoomManager.getInstance().quitChatRoomQuietly();
    }

    public void registerKeyboardListener(View view) {
        ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener =
                () -> {
                    Rect rect = new Rect();
                    //获取屏幕的可用高度
                    view.getWindowVisibleDisplayFrame(rect);
                    // Visible height excludes the keyboard. Example: screen 2000 px, visible 1200
                    // px gives keyboardHeight 800 and ratio 0.6, below 0.8, so the keyboard counts
                    // as shown.
                    int screenHeight = rect.bottom - rect.top;
                    int h = DensityUtils.getScreenHeight(context);
                    // 键盘高度
                    keyboardHeight = h - screenHeight;
                    boolean isShowing = screenHeight / (double) h < 0.8;
                    // Global layout fires often; returning on an unchanged state avoids resizing
                    // the root on every pass.
                    if (isShowing == keyboardShowing) {
                        return;
                    }
                    if (isShowing) {
                        adjustRootHeight(keyboardHeight, true, true);
                    } else {
                        adjustRootHeight(keyboardHeight, false, false);
                    }
                    keyboardShowing = isShowing;
                };
        layoutListener = onGlobalLayoutListener;
        view.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void adjustRootHeight(int keyboardHeight, boolean isShow, boolean isIm) {
        if (isShow) {
            if (mRlRoot != null) {
                // 调整mRlRoot高度
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRlRoot.getLayoutParams();
                // Root height becomes screen height minus keyboard height, e.g. 2000 - 800 = 1200
                // px, so the content sits above the keyboard; the bottom bar's margin is then
                // restored.
                layoutParams.height = DensityUtils.getScreenHeight(context) - keyboardHeight;
                mRlRoot.setLayoutParams(layoutParams);
                hideBottomPanel();
            }

        } else {
            if (mRlRoot != null) {
                // 调整mRlRoot高度
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRlRoot.getLayoutParams();
                // Restoring MATCH_PARENT undoes the fixed height set while the keyboard was up.
                layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                mRlRoot.setLayoutParams(layoutParams);
            }
        }
    }

    @Override
    public void onMessageRead() {
        // The badge is hidden once the last unread message has been shown.
        if (unreadCount > 0) {
            unreadCount--;
            newMessageView.setNumber(unreadCount);
            if (unreadCount == 0) newMessageView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showTip(String content, boolean refresh, boolean isActive) {
        // Sending needs a logged-in user; without one the login screen is opened instead.
        if (AuthSession.getUserInfo() == null) {
            LoginActivity.launchLoginIfNeeded(context);
            return;
        }

        // A muted user's send is dropped here without any message.
        if (notBanned) {
            // 点击频繁不允许发送
            if (frequencyLimiter.isThrottled()) {
                ToastUtils.showToast("您的操作过于频繁");
                return;
            }
            HotChatRoomManager.getInstance().sendStatistic(content, new HotChatTabSendCallback(this, isActive, content));
            // Setting atBottom makes the echo of the user's own message scroll the list to the
            // end.
            atBottom = true;
        }
    }

    private void scheduleProtectCountdown(MessageHeadLineBean bean) {
        // Remaining protect seconds equal protectSecond minus the seconds already elapsed between
        // showTime and timestamp. Example: protectSecond 60 and timestamp - showTime = 15000 ms
        // give 60 - 15 = 45, passed as arg1.
        long diff = bean.getProtectSecond() - ((bean.getTimestamp() - bean.getShowTime()) / 1000);
        Message message = handler.obtainMessage();
        message.what = TIMER_LESS;
        message.arg1 = (int) diff;
        // Any pending countdown message is dropped first, so only the newest headline's countdown
        // runs.
        handler.removeMessages(TIMER_LESS);
        handler.sendMessageDelayed(message, 10);
    }

    /**
     * 显示禁言信息
     *
     * @param banState 禁言状态
     */
    @Override
    public void showBanState(HotRoomBanStateBean banState) {
        this.banState = banState;
        bottomView.updateBanState(banState);
        if (banState != null) {
            // 0为正常，其他为禁言
            notBanned = banState.banState == 0;
        } else {
            notBanned = true;
        }
    }

    @Override
    public void setSendEnabled(boolean enabled) {
        if (enabled) {
            if (handler != null) {
                // The 50 ms delay lets the adapter settle before scrolling; with one or no items
                // there is nothing to scroll.
                handler.postDelayed(() -> {
                    if (hotChatAdapter.getItemCount() > 1) {
                        recyclerView.smoothScrollToPosition(hotChatAdapter.getItemCount() - 1);
                    }
                }, 50);
            }
        }
        atBottom = true;
        // Resets the badge state together with atBottom, so the next incoming message
        // auto-scrolls.
        unreadCount = 0;
    }

    // 在输入框中@指定的用户
    @Override
    public void showError(String errorMessage) {
        // Puts "@", the argument and a space into the input and opens it, but only when the user
        // is not muted.
        if (notBanned) {
            bottomView.setInputContent("@" + errorMessage + " ");
            bottomView.showInputDialog(false);
        }
    }

    private void removeHeadLineById(int headlineId) {
        if (headLine == null) {
            return;
        }
        // Only the headline currently shown is hidden; removal of any other id is ignored and the
        // placeholder layout takes over.
        if (headLine.hid == headlineId) {
            headLayout.setVisibility(View.GONE);
            headLayout2.setVisibility(View.VISIBLE);
        }
    }


    private void onSendHeadLineClick() {
        if (!AuthSession.isLoggedIn()) {
            DialogUtils.showLoginDialog(activity);
            return;
        }
        // Muted users get a toast instead of the dialog: ban state 1 shows the end time, 2 a
        // permanent mute, and any other value shows nothing.
        if (notBanned) {

            HotChatRoomHeadlinesInputView view = HotChatRoomHeadlinesInputView.newInstance();
            headlinesInputView = view;
            view.setSendCallback(this);
            HotChatRoomHeadlinesInputView.showDialogFragment(getChildFragmentManager(), headlinesInputView, "HotChatRoomHeadlinesInputView");

        } else {
            if (null != banState) {
                int banStatus = banState.banState;
                if (banStatus == 1) {
                    com.blankj.utilcode.util.ToastUtils.showShort("已被禁言至" + banState.banEndTimeStr);
                } else if (banStatus == 2) {
                    com.blankj.utilcode.util.ToastUtils.showShort("你已被永久禁言");
                }
            }
        }
    }

    @Override
    public void showHeadLine(MessageHeadLineBean item) {
        // A missing headline or one without a nickname shows the placeholder layout and keeps the
        // previous headLine value.
        if (item == null || TextUtils.isEmpty(item.nickName)) {
            headLayout.setVisibility(View.GONE);
            headLayout2.setVisibility(View.VISIBLE);
            return;
        }
        // Only when a headline was already shown does the card slide out over 300 ms and back in
        // after 400 ms; the new content is bound immediately below.
        if (headLine != null) {
            // 播放退出动画
            ObjectAnimator.ofFloat(headLineLayout, "translationX", 0, -DensityUtils.getScreenWidth(context)).setDuration(300).start();
            // 延时0.4秒弹出自己的
            if (handler != null) {
                handler.postDelayed(() -> ObjectAnimator.ofFloat(headLineLayout, "translationX", DensityUtils.getScreenWidth(context), 0).setDuration(300).start(), 400);
            }
        }
        headLine = item;
        headLayout.setVisibility(View.VISIBLE);
        headLayout2.setVisibility(View.GONE);
        MessageHeadLineBean finalHeadLine = headLine;
        if (!TextUtils.isEmpty(finalHeadLine.getHeadPortraitUrl())) {
            headImage.loadImage(finalHeadLine.getHeadPortraitUrl(), R.mipmap.icon_man, R.mipmap.icon_man);
        }
        nickNameText.setText(finalHeadLine.getNickName() + "");
        levelText.setText(finalHeadLine.getCustomerLevel() + "");
        levelText.setBackground(UserViewUtils.getLevelBackground(finalHeadLine.getCustomerLevel()));
        if (headLine.getNobleLevel() > 0) {
            //贵族图标
            nobleImage.setVisibility(View.VISIBLE);
            nobleImage.setImageResource(NobleUtils.getWelcomeIcon(headLine.getNobleLevel()));
        } else {
            nobleImage.setVisibility(View.GONE);
        }
        contentText.setText(finalHeadLine.getContent() + "");
        // Refreshes price text now that headLine may carry a new price.
        updateVoicePrice();
        headLineLayout.setOnClickListener(v -> {
            if (CommonUtils.isQuickTap()) {
                return;
            }
            PersonalHomePageActivity.start(context, finalHeadLine.getCustomerId() + "", 2);
            TrackingHelper.trackClickEvent("toutiao_button_public_chat_detail_click", "点击热聊广场头条按钮", "", "public_chat_detail_page");
        });
        // Starts the protect countdown for this headline using its own timestamps.
        scheduleProtectCountdown(item);

    }

    @Override
    public void setInputEnabled(boolean enabled) {
        atBottom = enabled;
    }

    @Override
    public void onMessageReceived(BaseBean message) {
        // Types not listed here are ignored.
        switch (message.getType()) {
            case 1:
                hotChatAdapter.addMessage(message);
                // Auto-scroll when at the bottom; otherwise the unread count grows and the badge
                // is shown unless the input is open.
                if (atBottom) {
                    recyclerView.smoothScrollToPosition(hotChatAdapter.getItemCount() - 1);
                    unreadCount = 0;
                } else {
                    unreadCount++;
                    // 手指滑动后键盘的时不要展示
                    if (!bottomView.isInputShowing()) {
                        newMessageView.setVisibility(View.VISIBLE);
                    }
                    newMessageView.setNumber(unreadCount);
                }
                break;
            case 340:
                showHeadLine((MessageHeadLineBean) message);
                break;
            case 341:
                removeHeadLineById(((MessageHeadLineRemoveBean) message).id);
                break;
            case 111:
            case 112:
                MessageShutupBean messageShutupBean = (MessageShutupBean) message;
                if (AuthSession.hasLoginUser()) {
                    // Only a mute aimed at the current user triggers presenter.onRoomClosed, one
                    // second later.
                    if (messageShutupBean.customerId.equals(AuthSession.getCustomerId())) {
                        if (handler != null) {
                            handler.postDelayed(() -> presenter.onRoomClosed(), 1000);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void showFreeCount(HotCharFreeCountBean bean) {
        // Keys combine today's date, the customer id and a suffix, so counts stored on another day
        // are not read back.
        SpHelper.putInt(context, TimeUtils.getNowString(dateFormat) + AuthSession.getCustomerId() + "FREE_X", bean.freeX);
        SpHelper.putInt(context, TimeUtils.getNowString(dateFormat) + AuthSession.getCustomerId() + "FREE_Y", bean.freeY);

        updateVoicePrice();
    }

    @Override
    public void showTreasureConfig(TreasureConfigBean bean) {

    }

    @Override
    public void showRoomDetail(HallRoomDetailBean bean) {
        if (bean == null || TextUtils.isEmpty(bean.getTopicName())) {
            mTvRoomId.setVisibility(View.GONE);
            mTvTopicName.setVisibility(View.GONE);
            return;
        }
        mTvRoomId.setVisibility(View.VISIBLE);
        mTvTopicName.setVisibility(View.VISIBLE);
        mTvRoomId.setText(bean.getCornetRoomId());
        mTvTopicName.setText(bean.getTopicName());
    }

    private void updateVoicePrice() {
        int freeX = SpHelper.getInt(context, TimeUtils.getNowString(dateFormat) + AuthSession.getCustomerId() + "FREE_X", 0);
        int freeY = SpHelper.getInt(context, TimeUtils.getNowString(dateFormat) + AuthSession.getCustomerId() + "FREE_Y", 0);
        // Free sends win over price: freeX 2 and freeY 5 show "免费(2/5)" with no unit.
        if (freeX > 0) {
            String str = "免费(" + freeX + "/" + freeY + ")";
            voicePriceText.setText(str);
            voiceUnitText.setText("");
            voicePriceText2.setText(str);
            voiceUnitText2.setText("");
        } else if (headLine != null) {
            // Exceptions are swallowed, so a price that cannot be read leaves the previous text as
            // it was.
            try {
                String str = headLine.getPrice().toString();
                if (TextUtils.isEmpty(str) || TextUtils.equals(str, "0")) {
                    // An empty or "0" price shows 1000; otherwise the fractional part is dropped
                    // by toBigInteger, so 12.7 shows as "12".
                    str = "1000";
                } else {
                    str = headLine.getPrice().toBigInteger().toString();
                }
                voicePriceText.setText(str);
                voicePriceText2.setText(str);
                voiceUnitText.setText("音符/条");
                voiceUnitText2.setText("音符/条");
            } catch (Exception ignored) {
            }
        }
    }
}
