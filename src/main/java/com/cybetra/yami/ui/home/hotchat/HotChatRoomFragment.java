/*
 * Runs a public chat room screen: it joins the room through the shared HotChatRoomManager
 * singleton, lists incoming messages in a RecyclerView, and shows a paid headline banner with a
 * protection countdown. initPresenter looks up the views, registers with EventBus and the manager,
 * and starts the presenter's requests, whose results come back through the show methods of the
 * view contract. Messages from the manager arrive in onMessageReceived and are routed by type. The
 * fields headline, banState, inputEnabled, autoScroll and unreadCount are shared across these
 * callbacks. onDestroyView undoes each registration and quits the room.
 */
package com.cybetra.yami.ui.home.hotchat;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class HotChatRoomFragment extends BaseFragment<HotChatRoomPresenter> implements HotChatRoomContract.HotChatRoomView, HotChatRoomManager.MessageListener {

    RecyclerView recyclerView;
    HotRoomNewMessageView newMessageView;
    HotChatRoomBottomView bottomView;
    ExpeditionEnterView expeditionView;
    /**
     * Label for the countdown text; the handler calls get() on it at every tick.
     */
    WeakReference<TextView> countDownView;
    TextView voicePriceText;
    TextView voiceUnitText;
    DynamicImageView headImage;
    TextView nikeNameText;
    TextView levelText;
    TextView contentText;
    RelativeLayout headlineLayout;
    TextView sendHeadlineText;
    TextView sendHeadline2Text;
    LinearLayout voicePriceLayout;
    TextView voicePrice2Text,voiceUnit2Text;
    Unbinder unbinder3;
    RelativeLayout headLayout;
    RelativeLayout headLayout2;
    ImageView nobleImage;
    /**
     * Read from the "isFromRoom" argument; when true both head layouts get a top margin of minus
     * 20dp.
     */
    private boolean fromRoom;
    HotChatRoomHeadlinesInputView headlinesInputView;
    private ChatMessageAdapter chatAdapter;
    private ClickThrottle frequencyLimiter;
    /**
     * Messages received while autoScroll is off; shown on newMessageView and reset by a badge tap,
     * by setSendEnabled or by a message that arrives while auto-scrolling.
     */
    int unreadCount;
    /**
     * When true, each new chat message scrolls the list to its last item instead of raising the
     * unread badge.
     */
    boolean autoScroll = true;
    private boolean inputEnabled = true;
    private HotRoomBanStateBean banState;
    /**
     * Headline currently shown, or null when none is shown or after its countdown ends;
     * hideHeadlineById and refreshPriceText read it.
     */
    private MessageHeadLineBean headline;

    /**
     * Hides only when the id matches the headline on screen, so a removal meant for an older
     * headline leaves a newer one visible; the second head layout is shown in its place.
     */
    private void hideHeadlineById(int hid) {
        if (headline != null && headline.hid == hid) {
            headLayout.setVisibility(View.GONE);
            headLayout2.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Day-precision prefix for the free-count keys, so counts are kept per calendar day and per
     * customer id.
     */
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd",
            Locale.getDefault());
    /**
     * With today's free count above zero, shows "免费(x/y)" with empty units, e.g. freeX 2 and freeY
     * 5 give "免费(2/5)"; otherwise shows the headline price with its unit, and with no headline
     * leaves both texts as they are.
     */
    private void refreshPriceText(){
        int freeX = SpHelper.getInt(context,TimeUtils.getNowString(dateFormat)+AuthSession.getCustomerId()+ "FREE_X", 0);
        int freeY= SpHelper.getInt(context,TimeUtils.getNowString(dateFormat)+AuthSession.getCustomerId()+ "FREE_Y", 0);
        if(freeX>0){
            String privce = "免费("+freeX+"/"+freeY+")";
            voicePriceText.setText(privce);
            voiceUnitText.setText("");
            voicePrice2Text.setText(privce);
            voiceUnit2Text.setText("");
        }else{
            if(headline!=null){
                // Any exception here, such as a null price, leaves the price texts unchanged.
                try {
                    String s = headline.getPrice().toString();
                    String price="1000";
                    // An empty or "0" price keeps the default of 1000.
                    if(TextUtils.isEmpty(s)||TextUtils.equals(s,"0")){
                    }else{
                        // toBigInteger drops the fraction, so a price of 12.9 shows as "12".
                        price = headline.getPrice().toBigInteger().toString();
                    }
                    voicePriceText.setText(price);
                    voicePrice2Text.setText(price);
                    voiceUnitText.setText("音符/条");
                    voiceUnit2Text.setText("音符/条");
                }catch (Exception e){

                }


            }
        }

    }
    /**
     * A phone binding is required before anything else; when input is allowed a new headline
     * dialog opens with this fragment as its send callback, and when banned a toast shows the end
     * time for state 1 or a permanent ban for state 2, while any other state gives no feedback.
     */
    private void onSendHeadlineClick() {
        if (!AuthSession.isPhoneBound()) {
            DialogUtils.showBindPhoneDialog(activity);
            return;
        }
        if (inputEnabled) {
            headlinesInputView = HotChatRoomHeadlinesInputView.newInstance();
            headlinesInputView.setSendCallback(this);
            HotChatRoomHeadlinesInputView.showDialogFragment(getChildFragmentManager(), headlinesInputView, "HotChatRoomHeadlinesInputView");
        } else {
            if (banState != null) {
                int state = banState.banState;
                if (state == 1) {
                    com.blankj.utilcode.util.ToastUtils.showShort("已被禁言至" + banState.banEndTimeStr);
                } else if (state == 2) {
                    com.blankj.utilcode.util.ToastUtils.showShort("你已被永久禁言");
                }
            }
        }
    }

    /**
     * Only fromRoom travels in the arguments; roomId must be set through setRoomId before
     * initPresenter runs, or the empty default is used.
     */
    public static HotChatRoomFragment newInstance(boolean fromRoom) {
        HotChatRoomFragment fragment = new HotChatRoomFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromRoom", fromRoom);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns the layout resource id for this fragment's content.
     */
    @Override
    public int isUserVisible() {
        return R.layout.fragment_hot_chatroom;
    }

    @Override
    public void initPresenter() {
        // The room id is set before the rejoin so the manager rejoins this room.
        HotChatRoomManager.getInstance().setRoomId(roomId);
        HotChatRoomManager.getInstance().rejoinChatRoom();
        recyclerView = mView.findViewById(R.id.recyclerView_hot_room);
        newMessageView = mView.findViewById(R.id.view_message_number);
        bottomView = mView.findViewById(R.id.llBottomBar);
        expeditionView = mView.findViewById(R.id.expedition_enter_view);
        countDownView = new WeakReference<TextView>(mView.findViewById(R.id.tv_count_down));
        voicePriceText = mView.findViewById(R.id.tv_voice_price);
        voiceUnitText = mView.findViewById(R.id.tv_voice_unit);
        voicePrice2Text =mView.findViewById(R.id.tv_voice_price_2);
        voiceUnit2Text =mView.findViewById(R.id.tv_voice_unit_2);
        headImage = mView.findViewById(R.id.img_head);
        nikeNameText = mView.findViewById(R.id.tv_nike_name);
        levelText = mView.findViewById(R.id.tv_level);
        contentText = mView.findViewById(com.huancai.shuangyu.R.id.tv_content);
        headlineLayout = mView.findViewById(R.id.rl_head_line);
        sendHeadlineText = mView.findViewById(R.id.tv_send_headline);
        sendHeadline2Text = mView.findViewById(R.id.tv_send_headline_2);
        voicePriceLayout = mView.findViewById(R.id.ll_voice_price);
        headLayout = mView.findViewById(R.id.rl_head);
        headLayout2 = mView.findViewById(R.id.rl_head_2);
        nobleImage = mView.findViewById(R.id.img_noble);
        // Paired with the unregister call in onDestroyView.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            fromRoom = getArguments().getBoolean("isFromRoom", false);
            if (fromRoom) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.topMargin = -DensityUtils.dp2px(20);
                headLayout.setLayoutParams(params);
                RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params2.topMargin = -DensityUtils.dp2px(20);
                headLayout2.setLayoutParams(params);
            }
        }
        // Attached before the presenter calls at the end of this method.
        presenter.attachView(this);
        frequencyLimiter = new ClickThrottle();
        expeditionView.setup(this);

        chatAdapter = new ChatMessageAdapter(context, this);
        recyclerView.setAdapter(chatAdapter);
        recyclerView.setLayoutManager(new ScrollLinearLayoutManager(context));

        bottomView.setFragmentManager(getChildFragmentManager());
        // Removed again in onDestroyView with the same decor view.
        bottomView.addSoftKeyboardListener(getActivity().getWindow().getDecorView(), null);

        bottomView.setImChatContract(this);

        bottomView.setSourcePage(sourcePage);
        recyclerView.addOnScrollListener(new HotChatRoomScrollListener(this));
        // Jumps to three items from the end and then smooth-scrolls to the last item 50 ms later,
        // so the animation covers only a few rows; with 50 items it jumps to 47 and then glides to
        // 49.
        newMessageView.setOnClickListener(v -> {
            newMessageView.setVisibility(View.GONE);
            unreadCount = 0;
            if (chatAdapter.getItemCount() > 3) {
                recyclerView.scrollToPosition(chatAdapter.getItemCount() - 3);
            }
            new Handler(Looper.getMainLooper()).postDelayed(() -> recyclerView.smoothScrollToPosition(chatAdapter.getItemCount() - 1), 50);
        });

        sendHeadlineText.setOnClickListener(view -> {
            onSendHeadlineClick();
        });
        sendHeadline2Text.setOnClickListener(view -> {
            onSendHeadlineClick();
        });

        // From here on the manager delivers onMessageReceived and onMessageRead; the listener is
        // removed in onDestroyView.
        HotChatRoomManager.getInstance().addListener(this);
        // Starts the presenter's initial requests, once all views and the adapter exist.
        presenter.onRoomClosed();
        presenter.onRefresh();
        presenter.onRoomOpened();
        presenter.onLoginRequired();
        presenter.loadTailLights();
    }

    @Override
    public void initListeners() {
        // Requests the room detail for the current roomId.
        presenter.loadHallRoomDetail(roomId);
    }

    public void dismissBottomBar() {
        // Null check covers calls made before initPresenter has found the bottom bar.
        if (bottomView != null) {
            bottomView.restoreBottomMargin();
        }
    }

    /**
     * Handles the "NO_COIN" EventBus tag; the message text is ignored.
     */
    @Subscriber(tag = "NO_COIN")
    public void noCoin(String message) {
        presenter.showRechargePrompt();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class inflates the view; ButterKnife then fills mTvRoomId and mTvTopicName, and
        // unbinder3 is kept for onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder3 = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Reverses the setup in initPresenter: keyboard listener, EventBus, bindings and manager
     * listener, then leaves the room.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (bottomView != null) {
            bottomView.removeSoftKeyboardListener(getActivity().getWindow().getDecorView());
        }
        // Dropping pending messages stops countdown ticks from reaching views after they are
        // released.
        if (handler!= null) {
            handler.removeMessages(1);
            handler.removeCallbacksAndMessages(null);
        }
        EventBus.getDefault().unregister(this);
        unbinder3.unbind();
        HotChatRoomManager.getInstance().removeListener(this);
        HotChatRoomManager.getInstance().quitChatRoomQuietly();
    }

    /**
     * Clears the dialog reference when the "HIDE_HEAD_INPUT_DIALIG" event reports the dialog
     * hidden.
     */
    @Subscriber(tag = "HIDE_HEAD_INPUT_DIALIG")
    public void onHideMsgDialog(String message) {
        headlinesInputView = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume repeats the presenter call that the "update_treasure_list" event also
        // triggers.
        presenter.onSendFailed();

    }

    String roomId = "";

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    @Subscriber(tag = "update_treasure_list")
    public void updateTreasureCount(Bundle bundle) {
        presenter.onSendFailed();
    }

    /**
     * Countdown driver: a what-1 message carries the seconds left in arg1; each tick decrements
     * it, reschedules itself a second later after removing any pending what-1 message so only one
     * chain runs, and updates the label. A message carrying 2 shows 1, then 0 a second later, and
     * the tick after that hides the headline layout and clears headline.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                int time = msg.arg1;
                time--;
                if (time >= 0) {
                    Message message = obtainMessage();
                    message.what = 1;
                    message.arg1 = time;
                    removeMessages(1);
                    sendMessageDelayed(message, 1000);
                } else {
                    headlineLayout.setVisibility(View.GONE);
                    headline = null;
                }
                countDownView.get().setText(UserViewUtils.formatSeconds(time) + "保护期");
            }
        }
    };

    boolean refreshEnabled = true;

    /**
     * Remaining seconds are the protect time minus the seconds elapsed between show time and
     * message timestamp; protectSecond 300 with a 45000 ms gap gives 255, and the first tick 10 ms
     * later shows 254.
     */
    private void startHeadlineCountdown(MessageHeadLineBean messageHeadLineBean) {
        // remaining protection time in seconds
        long remainingSeconds = messageHeadLineBean.getProtectSecond() - (messageHeadLineBean.getTimestamp() - messageHeadLineBean.getShowTime()) / 1000;
        Message message = handler.obtainMessage();
        message.what = 1;
        message.arg1 = (int) remainingSeconds;
        // Removing pending ticks lets a new headline replace any running countdown.
        handler.removeMessages(1);
        handler.sendMessageDelayed(message, 10);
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

    /**
     * Logged-out users are sent to login; logged-in users send through the manager unless the
     * throttle trips or input is disabled, in which case nothing is sent. Setting autoScroll makes
     * the user's own message scroll into view.
     */
    @Override
    public void showTip(String content, boolean item, boolean hasAvatar) {
        if (AuthSession.getCurrentUser() != null) {
            if (inputEnabled) {
                if (frequencyLimiter.isThrottled()) {
                    ToastUtils.showToast("您的操作过于频繁");
                } else {
                    HotChatRoomManager.getInstance().sendStatistic(content, new HotChatSendCallback(this, hasAvatar, content));
                    autoScroll = true;
                }

            }
        } else {
            LoginActivity.launchLoginIfNeeded(context);
        }
    }

    /**
     * Scrolls to the last item 50 ms later only when asked and the list has more than one item;
     * autoScroll and unreadCount are reset either way, while the badge visibility is left alone.
     */
    @Override
    public void setSendEnabled(boolean scrollToBottom) {
        if (scrollToBottom) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (chatAdapter.getItemCount() > 1) {
                    recyclerView.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
                }
            }, 50);
        }
        autoScroll = true;
        unreadCount = 0;
    }

    @Override
    public void showError(String nickName) {
        if (inputEnabled) {
            bottomView.setInputContent("@" + nickName + " ");
            bottomView.showInputDialog(false);
        }
    }

    /**
     * A null state or state 0 enables input, any other value disables it; the bottom bar receives
     * the state first in every case.
     */
    @Override
    public void showBanState(HotRoomBanStateBean banState) {
        this.banState = banState;
        bottomView.updateBanState(banState);
        if (banState != null) {
            if (banState.banState == 0) {
                inputEnabled = true;
            } else {
                inputEnabled = false;
            }
        } else {
            inputEnabled = true;
        }
    }

    /**
     * A null bean or empty nickname shows the second head layout and keeps the current headline
     * field. Otherwise, if a headline is already shown, the banner slides out to the left over 300
     * ms and back in from the right after 400 ms; then the views are filled, the price refreshed,
     * and the countdown restarted from this bean.
     */
    @Override
    public void showHeadLine(MessageHeadLineBean bean) {
        if (bean == null || TextUtils.isEmpty(bean.nickName)) {
            headLayout.setVisibility(View.GONE);
            headLayout2.setVisibility(View.VISIBLE);
            return;
        } else {
            if (headline != null) {
                ObjectAnimator objAnim = ObjectAnimator.ofFloat(headlineLayout, "translationX",
                        0, -DensityUtils.getScreenWidth(context));
                objAnim.setDuration(300);
                objAnim.start();
                new Handler().postDelayed(() -> {
                    ObjectAnimator objAnim12 = ObjectAnimator.ofFloat(headlineLayout, "translationX",
                            DensityUtils.getScreenWidth(context), 0);
                    objAnim12.setDuration(300);
                    objAnim12.start();
                }, 400);
            }
            headline = bean;
            headLayout.setVisibility(View.VISIBLE);
            headLayout2.setVisibility(View.GONE);
            // With an empty avatar URL no load happens, so the previous image stays.
            if (!TextUtils.isEmpty(bean.getHeadPortraitUrl())) {
                headImage.loadImage(bean.getHeadPortraitUrl(), R.mipmap.icon_man, R.mipmap.icon_man);
            }
            nikeNameText.setText(bean.getNickName() + "");
            levelText.setText(bean.getCustomerLevel() + "");
            levelText.setBackground(UserViewUtils.getLevelBackground(bean.getCustomerLevel()));
            if (bean.getNobleLevel() > 0) {
                nobleImage.setVisibility(View.VISIBLE);
                nobleImage.setImageResource(NobleUtils.getWelcomeIcon(bean.getNobleLevel()));
            } else {
                nobleImage.setVisibility(View.GONE);
            }
            contentText.setText(bean.getContent() + "");
            refreshPriceText();
            // The quick-tap check drops repeated taps before the profile opens and the click is
            // tracked.
            headlineLayout.setOnClickListener(v -> {
                if (CommonUtils.isQuickTap()) {//防止快速点击
                    return;
                }
                PersonalHomePageActivity.start(context, bean.getCustomerId() + "", 2);
                TrackingHelper.trackClickEvent("toutiao_button_public_chat_detail_click", "点击热聊广场头条按钮", "", "public_chat_detail_page");
            });
            startHeadlineCountdown(bean);
        }
    }

    /**
     * Only autoScroll follows this flag; inputEnabled is changed solely by showBanState.
     */
    @Override
    public void setInputEnabled(boolean enabled) {
        autoScroll = enabled;
    }

    /**
     * Type 1 is a chat message, 340 a new headline, 341 a headline removal, and 111 or 112 a mute;
     * any other type is ignored. The casts rely on the type matching the bean class.
     */
    @Override
    public void onMessageReceived(BaseBean bean) {
        int type = bean.getType();
        if (type == 1) {//普通消息
            chatAdapter.addMessage(bean);
            if (autoScroll) {
                recyclerView.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
                unreadCount = 0;
            } else {
                unreadCount++;
                // The count still rises while the input is open, but the badge only appears when
                // it is closed.
                if (!bottomView.isInputShowing()) {
                    newMessageView.setVisibility(View.VISIBLE);
                }
                newMessageView.setNumber(unreadCount);
            }
        } else if (type == 340) {
            showHeadLine((MessageHeadLineBean) bean);
        } else if (type == 341) {
            MessageHeadLineRemoveBean removeBean = (MessageHeadLineRemoveBean) bean;
            hideHeadlineById(removeBean.id);
        } else if (type == 111 || type == 112) {
            MessageShutupBean shutupBean = (MessageShutupBean) bean;
            // Mute messages for other customers, or with no customer logged in, are ignored; for
            // the current user the presenter call runs one second later.
            if (!AuthSession.hasCustomerId() || !shutupBean.customerId.equals(AuthSession.getCustomerId())) {
                return;
            }
            new Handler().postDelayed(() -> presenter.onRoomClosed(), 1000);
        }
    }

    /**
     * The entrance shows only when openable is 1 and the customer level is above openLevel; with
     * openLevel 10, level 10 hides it and level 11 shows it. A null config sets the count to 0 and
     * leaves visibility unchanged.
     */
    @Override
    public void showTreasureConfig(TreasureConfigBean config) {
        if (config != null) {
            if (config.openable == 1) {
                if (AuthSession.getCustomerLevel() <= config.openLevel) {
                    expeditionView.setVisibility(View.GONE);
                } else {
                    expeditionView.setVisibility(View.VISIBLE);
                }
            } else {
                expeditionView.setVisibility(View.GONE);
            }
            expeditionView.setMsgViewCount(config.treasureTotalNum);
        } else {
            expeditionView.setMsgViewCount(0);
        }
    }

    /**
     * Stores today's free counts under the per-day, per-customer keys that refreshPriceText reads,
     * then refreshes the price; freeCount must not be null.
     */
    @Override
    public void showFreeCount(HotCharFreeCountBean freeCount) {
        SpHelper.putInt(context,TimeUtils.getNowString(dateFormat)+AuthSession.getCustomerId()+ "FREE_X",freeCount.freeX);
        SpHelper.putInt(context,TimeUtils.getNowString(dateFormat)+AuthSession.getCustomerId()+ "FREE_Y",freeCount.freeY);
        refreshPriceText();
    }

    /**
     * Filled by ButterKnife in onCreateView and cleared by unbinder3 in onDestroyView.
     */
    @BindView(R.id.tv_room_id)
    TextView mTvRoomId;
    @BindView(R.id.tv_topic_name)
    TextView mTvTopicName;

    @Override
    public void showRoomDetail(HallRoomDetailBean detailBean) {
        // Both labels appear only when a detail with a non-empty topic name arrives; otherwise
        // both are hidden.
        if (detailBean != null && !TextUtils.isEmpty(detailBean.getTopicName())) {
            mTvRoomId.setVisibility(View.VISIBLE);
            mTvTopicName.setVisibility(View.VISIBLE);
            mTvRoomId.setText(detailBean.getCornetRoomId());
            mTvTopicName.setText(detailBean.getTopicName());
        } else {
            mTvRoomId.setVisibility(View.GONE);
            mTvTopicName.setVisibility(View.GONE);
        }
    }


}
