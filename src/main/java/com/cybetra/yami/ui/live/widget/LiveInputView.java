/*
 * A bottom chat bar for a live room that opens the chat input, emoji and more-menu dialogs and
 * turns its buttons into bus events for the room. The room supplies the fragment manager, room
 * info, presenter and mute state through setters, and setFragmentManager must come before any
 * dialog is opened. Events tagged FLOAT_INPUT_DIALOG_HIDE, ON_OPEN_METAL, ON_CLOSE_METAL and
 * ON_SELECT_NOBLE_BUBBLE arrive through the bus registered at inflation, which release must undo.
 * Keyboard changes seen by showView go to updateKeyboard, which animates this view's bottom margin
 * to sit above the keyboard and dialog, then swaps the bar and hot-word rows.
 */
package com.cybetra.yami.ui.live.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.opensource.svgaplayer.SVGAImageView;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.adapter2.CueWordAdapter;
import com.quatatec.plus.statistic.livecallback.InputCallback;
import com.quatatec.plus.statistic.livecallback.LiveRoomContract;
import com.cybetra.yami.common.utils.DensityUtils;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.AppPrefs;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.DialogUtils;
import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.common.widget.recycleview.WrapContentLinearLayoutManager;
import com.cybetra.yami.ui.chatroom.model.JumpStatusBean;
import com.cybetra.yami.ui.community.utils.DrawableUtils;
import com.cybetra.yami.ui.live.im.utils.ImUserState;
import com.cybetra.yami.ui.live.im.view.ChatInputDialog;
import com.cybetra.yami.ui.live.im.view.EmojiShowDialog;
import com.cybetra.yami.ui.live.model.CurrentLiveInfoBean;
import com.cybetra.yami.ui.live.model.CurrentMedalInfo;
import com.cybetra.yami.ui.live.model.LiveHotWordsBean;
import com.cybetra.yami.ui.live.model.MedalListBean;
import com.cybetra.yami.ui.live.utils.PopupAnimations;
import com.cybetra.yami.ui.live.utils.svgautils.ParserSvga;
import com.cybetra.yami.ui.user.activity.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class LiveInputView extends RelativeLayout implements LiveRoomContract.ChatContractView {


    @BindView(R.id.rl_down_input)
    RelativeLayout rlDownInput;
    @BindView(R.id.img_yami_emoji)
    ImageView imgYamiEmoji;
    @BindView(R.id.rl_close_reminder)
    RelativeLayout rlCloseReminder;
    @BindView(R.id.iv_first_recharge)
    ImageView mIvFirstRecharge;
    @BindView(R.id.iv_send_red_p)
    ImageView ivSendRedP;
    @BindView(R.id.iv_live_game)
    ImageView mIvLiveGame;
    @BindView(R.id.tv_shut_up_time)
    TextView tvShutUpTime;
    @BindView(com.huancai.shuangyu.R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.img_gift)
    ImageView imgGift;
    @BindView(R.id.img_news)
    SVGAImageView img_news;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(com.huancai.shuangyu.R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.img_close_reminder)
    ImageView imgCloseReminder;
    @BindView(R.id.view_root)
    RelativeLayout viewRoot;
    @BindView(R.id.iv_more_chat_msg_view)
    View mMoreMsgView;//更多按扭新消息提示
    @BindView(R.id.live_news_msg_view)
    View mLiveNewsMsgView;//消息按钮新消息提示

    /**
     * Kept from the constructor for inflation, dialogs, density conversion and login launches.
     */
    private Context context;
    /**
     * Main-thread handler, created on the first updateKeyboard call; release clears its pending
     * posts.
     */
    private Handler handler;
    /**
     * Set by showInputDialog and nulled by the FLOAT_INPUT_DIALOG_HIDE event; setMedalInfo uses it
     * to push medal changes into an open dialog.
     */
    private ChatInputDialog floatingInputView;
    private FragmentManager fragmentManager;
    /**
     * Hot-word texts in the same order as hotWords, so an adapter position indexes both lists.
     */
    private ArrayList<String> hotWordsList = new ArrayList<>();
    private CueWordAdapter hotWordsAdapter;
    /**
     * Keyboard state from the last layout pass, so showView only reacts when the state changes.
     */
    private boolean keyboardShowing;
    ParserSvga svgaParser;
    boolean bubbleFlag=false;
    /**
     * Window height hidden under the keyboard, as last measured in showView.
     */
    int keyboardHeight;
    private String roomId;
    private String sourcePage;
    private CurrentMedalInfo medalInfo;
    /**
     * Starts true for users above level 3 and is then set by the ON_SELECT_NOBLE_BUBBLE event; it
     * is passed to the input dialog and checked by setMedalInfo.
     */
    private boolean nobleBubbleEnabled;
    private MedalListBean medalList;

    private boolean firstRecharge;
    private int flowerSwitch;
    JumpStatusBean jumpStatus;
    /**
     * Created on the first tap on the more button and reused after that.
     */
    LiveMorePopupView moreMenuPopup;

    CurrentLiveInfoBean currentLiveInfo;
    List<LiveHotWordsBean> hotWords;


    /**
     * Inflates and binds at once, so the bar is ready when its setters are called.
     */
    public LiveInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }


    /**
     * True while the margin animation runs; updateKeyboard waits 200 ms instead of 0 while it is
     * set.
     */
    boolean animating;


    LiveRoomContract.LiveRoomPresenterView chatContract;

    @Override
    public void setImChatContract(LiveRoomContract.LiveRoomPresenterView contract) {
        chatContract = contract;
    }


    private void initView(){
        // The layout is inflated with this view as its root, so the bound views are this view's
        // children.
        View view = LayoutInflater.from(context).inflate(R.layout.view_live_input_message,this);
        ButterKnife.bind(this,view);
        // Registering here means every instance must later call release, or the bus keeps a
        // reference to it.
        EventBus.getDefault().register(this);

        int userLevel = AuthSession.getUserLevel();
        if (userLevel >3) {
            nobleBubbleEnabled=true;
        }

        svgaParser = new ParserSvga(context);
        // Integer.MAX_VALUE loops keep the private-message animation in setLiveNewsVisible playing
        // until the icon is replaced.
        svgaParser.setLoops(Integer.MAX_VALUE);
        setupHotWords();
        // Any stored task status other than 0 shows the dot on the more button.
        if (SpHelper.getInt(getContext(), "live_room_task_point_status", 0) != 0) {
            mMoreMsgView.setVisibility(View.VISIBLE);
        } else {
            mMoreMsgView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 初始化热词列表
     */
    private void setupHotWords() {
        hotWordsAdapter = new CueWordAdapter();
        LinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(hotWordsAdapter);
        // The click is tracked before the ban check, so clicks by banned users are counted too.
        // Any exception in this handler is caught and dropped, so a failing click does nothing.
        hotWordsAdapter.setOnItemClickListener((adapter, view, position) -> {
            try {
                TrackingHelper.trackClickEventWithMap(
                        "live_room_chat_hotWords_click",
                        "聊天热词点击",
                        sourcePage,
                        "live_room_page",
                        NSMap.create().put("content_position_id",""+position)
                                .put("content_id",""+hotWords.get(position).id)
                                .put("content_title",""+hotWords.get(position).content)
                                .put("room_id",""+roomId)
                                .get());

                if(AppPrefs.getInstance().getBooleanValue("LIVE_IS_GLOBE_BAN")){
                    ToastUtils.showToast("你已被全平台禁言~");
                    return;
                }
                // The bounds check keeps a stale position from reaching the presenter after the
                // list was cleared.
                if (hotWordsList.size() > 0 && position < hotWordsList.size() && !TextUtils.isEmpty(hotWordsList.get(position))) {
                    chatContract.showNotice(hotWordsList.get(position), false);
                }
            } catch (Exception e) {

            }
        });

        // Clearing hotWordsList keeps the rows hidden, because later visibility checks show them
        // only when the list has items, until showHotWords refills it.
        imgCloseReminder.setOnClickListener(v -> {
            mRecyclerView.setVisibility(GONE);
            rlCloseReminder.setVisibility(GONE);
            hotWordsList.clear();

            TrackingHelper.trackClickEventWithMap(
                    "live_room_hot_words_close_click",
                    "热词关闭",
                    sourcePage,
                    "live_room_page",
                    NSMap.create()
                            .put("room_id",""+roomId)
                            .get());
        });
    }

    /**
     * The popup gets the current mute text, so it can tell whether the red packet is open; the
     * link is set only while a mute text is shown.
     */
    private void showMoreMenu() {
        if (moreMenuPopup==null) {
            moreMenuPopup = new LiveMorePopupView(context);
        }

        moreMenuPopup.setRedPacketState(firstRecharge, tvShutUpTime.getText().toString());
        moreMenuPopup.applyJumpStatus(jumpStatus);
        moreMenuPopup.setFlowerStatus(flowerSwitch);
        if (!TextUtils.isEmpty(tvShutUpTime.getText().toString())) {
            moreMenuPopup.setRedPacketLink(tvShutUpTime.getText().toString());
        }
        if (!moreMenuPopup.isShowing()) {
            PopupAnimations.showFromBottom(moreMenuPopup);
        }
    }




    /**
     * Unregisters from the bus and drops pending keyboard and dot posts, so nothing runs on this
     * view after it is gone.
     */
    public void release(){
        EventBus.getDefault().unregister(this);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (mMoreMsgView != null) {
            mMoreMsgView.removeCallbacks(hideMoreMsgViewTask);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Asks the parent on every event not to intercept, so drags that start on the bar stay
        // with it.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Removes an emoji dialog that is already shown, then adds the new one on the back stack under
     * the same tag, so only one is open at a time.
     */
    public void showEmojiDialog(){
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        DialogFragment prev = (DialogFragment) fragmentManager.findFragmentByTag("emojiView");
        if (prev != null) {
            transaction.remove(prev);
        }
        transaction.addToBackStack(null);
        EmojiShowDialog dialogFragment = new EmojiShowDialog();
        dialogFragment.setJumpStatus(jumpStatus);
        dialogFragment.setInputCallback((InputCallback) this);
        dialogFragment.show(transaction, "emojiView");
    }



    /**
     * Only one of the first-recharge and red-packet buttons is visible at a time.
     */
    public void showFirstRechargeBadge() {
        mIvFirstRecharge.setVisibility(VISIBLE);
        ivSendRedP.setVisibility(GONE);
    }
    public void showRedPacketButton() {
        mIvFirstRecharge.setVisibility(GONE);
        ivSendRedP.setVisibility(VISIBLE);
        // 8 dp padding and a 25 dp corner radius turn the red-packet icon into a round chip.
        int padding = DensityUtils.dp2px(context, 8);
        int radius = DensityUtils.dp2px(context, 25);
        ivSendRedP.setBackground(DrawableUtils.createSolidRoundRectFromHex("#14FFFFFF", radius));
        ivSendRedP.setPadding(padding, padding, padding, padding);
        ivSendRedP.setImageResource(R.mipmap.icon_live_red_pak);
    }

    /**
     * Looks up the dialog by tag instead of using floatingInputView, so it finds the dialog that
     * is actually attached.
     */
    public ChatInputDialog getFloatingInputView() {
        return (ChatInputDialog) fragmentManager.findFragmentByTag("input");
    }

    /**
     * With no input dialog, this returns the emoji dialog's height. When neither exists, calling a
     * method on the null lookup throws and the catch returns 0.
     */
    public int getFloatingViewHight(){
        if(fragmentManager.findFragmentByTag("input")==null){
            try {
                return ((EmojiShowDialog)fragmentManager.findFragmentByTag("emojiView")).getDialogHeight();
            } catch (Exception e) {
                return 0;
            }
        }

        return ((ChatInputDialog)fragmentManager.findFragmentByTag("input")).getRootHeight();
    }

    @Subscriber(tag = "FLOAT_INPUT_DIALOG_HIDE")
    public void onHideDialog(String type){
        floatingInputView = null;
    }
    /**
     * Dismisses the input dialog when the medal panel closes.
     */
    @Subscriber(tag = "ON_CLOSE_METAL")
    public void onMetalClose(String result){
        if(getFloatingInputView()!=null){
            getFloatingInputView().dismissSafely();
        }
    }
    /**
     * Reopens the input dialog with the keyboard forced up after the medal panel reopens.
     */
    @Subscriber(tag = "ON_OPEN_METAL")
    public void onMetalReOpen(String result){
        if(getFloatingInputView()!=null){
            getFloatingInputView().dismissSafely();
        }
        showInputDialog(true);
    }

    @OnClick({R.id.img_yami_emoji, R.id.tv_shut_up_time, R.id.img_gift, R.id.rl_news, R.id.iv_first_recharge, R.id.iv_send_red_p, com.huancai.shuangyu.R.id.tv_content,R.id.iv_more,R.id.iv_live_game})
    public void onViewClicked(View view) {
        // Bus action codes sent from this switch: 0 gift, 1 red packet, 3 private messages, 4
        // first recharge, 5 game.
        switch (view.getId()) {
            case R.id.rl_news: //私信
                if (AuthSession.getCurrentUser() != null) {
                    EventBusUtils.post("ON_AUDIENCE_BOTTOM_ACTION", 3);
                } else {
                    LoginActivity.launchLoginIfNeeded(context);
                }
                break;
            case R.id.iv_first_recharge://首次充值
                if (AuthSession.getCurrentUser() != null) {
                    // A tap on the first-recharge badge posts nothing once firstRecharge is false.
                    if (firstRecharge) {
                        EventBusUtils.post("ON_AUDIENCE_BOTTOM_ACTION", 4);
                    }
                } else {
                    LoginActivity.launchLoginIfNeeded(context);
                }
                break;
            case com.huancai.shuangyu.R.id.tv_content:
                // Repeated fast taps are dropped, so they can't stack several input dialogs.
                if (CommonUtils.isQuickTap()) {
                    return;
                }
                // The input and emoji buttons check hasCustomerId, while the other buttons check
                // getCurrentUser.
                if (AuthSession.hasCustomerId()) {
                    if(AppPrefs.getInstance().getBooleanValue("LIVE_IS_GLOBE_BAN")){
                        ToastUtils.showToast("你已被全平台禁言~");
                        return;
                    }
                    if (AuthSession.isPhoneBound()) {
                        showInputDialog(false);
                    } else {
                        DialogUtils.showBindPhoneDialog(context);
                    }
                } else {
                    LoginActivity.launchLoginIfNeeded(context);
                }
                break;
            case R.id.img_yami_emoji:
                if (CommonUtils.isQuickTap()) {
                    return;
                }
                if (AuthSession.hasCustomerId()) {
                    if(AppPrefs.getInstance().getBooleanValue("LIVE_IS_GLOBE_BAN")){
                        ToastUtils.showToast("你已被全平台禁言~");
                        return;
                    }
                    // A non-empty mute text means the user is muted, so the text is shown in place
                    // of the emoji panel.
                    if (!TextUtils.isEmpty(tvShutUpTime.getText())) {
                        ToastUtils.show(tvShutUpTime.getText().toString());
                    } else {
                        showEmojiDialog();
                    }
                } else {
                    LoginActivity.launchLoginIfNeeded(context);
                }
                break;
            case R.id.img_gift:
                if (AuthSession.getCurrentUser() != null) {
                    EventBusUtils.post("ON_AUDIENCE_BOTTOM_ACTION", 0);
                } else {
                    LoginActivity.launchLoginIfNeeded(context);
                }
                break;
            case R.id.tv_shut_up_time:
                if (!TextUtils.isEmpty(tvShutUpTime.getText())) {
                    ToastUtils.show(tvShutUpTime.getText().toString());
                }
                break;
            case R.id.iv_send_red_p://红包
                if (AuthSession.getCurrentUser() != null) {
                    if (!TextUtils.isEmpty(tvShutUpTime.getText())) {
                        ToastUtils.show(tvShutUpTime.getText().toString());
                    } else {
                        EventBusUtils.post("ON_AUDIENCE_BOTTOM_ACTION", 1);
                    }
                } else {
                    LoginActivity.launchLoginIfNeeded(context);
                }
                break;
            case R.id.iv_more:
                showMoreMenu();
                break;
            case R.id.iv_live_game://游戏
                if (AuthSession.getCurrentUser() != null) {
                    EventBusUtils.post("ON_AUDIENCE_BOTTOM_ACTION", 5);
                } else {
                    LoginActivity.launchLoginIfNeeded(context);
                }

                // This runs whether or not the user is logged in and reads currentLiveInfo, so
                // setCurrentLiveInfoBean must come first.
                TrackingHelper.trackClickEventWithMap("game_button_click","游戏按钮点击","live_room_page",
                        "live_room_page",
                        NSMap.create().put("anchor_user_id",currentLiveInfo.anchorCustomerId)
                        .put("room_id",currentLiveInfo.roomId)
                        .get());
                break;
            default:
                break;
        }
    }

    /**
     * The argument must not be null, because billiardsSwitch is read from it at once; that switch
     * decides whether the game button is shown.
     */
    public void setCurrentLiveInfoBean(CurrentLiveInfoBean currentLiveInfo){
        this.currentLiveInfo = currentLiveInfo;
        if (this.currentLiveInfo.billiardsSwitch) {
            mIvLiveGame.setVisibility(VISIBLE);
        } else {
            mIvLiveGame.setVisibility(GONE);
        }
    }

    /**
     * Swaps the badge and the red-packet button; the flag also decides whether the badge click
     * posts action 4.
     */
    public void setFirstRechargeChange(boolean isFirstCharge) {
        firstRecharge = isFirstCharge;
        if (firstRecharge) {
            showFirstRechargeBadge();
        } else {
            showRedPacketButton();
        }
    }

    public void setFlowerSwitch(int flowerSwitch) {
        this.flowerSwitch = flowerSwitch;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void setInputContent(CharSequence content) {
        tvContent.setText(content);
    }

    /**
     * Changes the given medal object in place. Model 1 becomes model 3 with bubble type 1 when the
     * user is above level 3 and the noble bubble is on; otherwise the bubble color is reset to 0.
     * Model 2 takes the medal's own color.
     */
    @Override
    public void setMedalInfo(CurrentMedalInfo info) {
        medalInfo = info;
        if (medalInfo.bubbleModel == 1) {
            int userLevel=AuthSession.getUserLevel();
            if(userLevel>3&&nobleBubbleEnabled){
                medalInfo.bubbleModel=3;
                ImUserState.setBubbleType(1);
            }else{
                ImUserState.setBubbleColor(0);
            }

        } else if (medalInfo.bubbleModel == 2) {
            ImUserState.setBubbleColor(medalInfo.bubbleColor);
        }
        if (floatingInputView != null) {
            floatingInputView.setMedalInfo(medalInfo);
        }
    }

    /**
     * Stores the requested visibility and posts hideMoreMsgViewTask 200 ms later; release removes
     * it if it is still pending.
     */
    public void setMoreMsgViewVisibity(int visibity) {
        if (mMoreMsgView != null) {
            moreMsgVisibility = visibity;
            mMoreMsgView.postDelayed(hideMoreMsgViewTask, 200);
        }
    }

    int moreMsgVisibility = 0;

    private Runnable hideMoreMsgViewTask = new MoreMsgUpdater(this);

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setSourcePage(String sourcePage) {
        this.sourcePage = sourcePage;
    }

    /**
     * An existing popup is updated at once; a popup created later gets the value in showMoreMenu.
     */
    public void setToolsConfig(JumpStatusBean jumpStatus) {
        this.jumpStatus = jumpStatus;
        if (moreMenuPopup!=null) {
            moreMenuPopup.applyJumpStatus(jumpStatus);
        }
    }

    /**
     * Replaces any open input dialog. The hot words and the bar's current text go in as the draft.
     * The presenter receives sends and this view receives panel events, so setImChatContract
     * should come first.
     */
    public void showInputDialog(boolean forceShowKeyboard) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        DialogFragment prev = (DialogFragment) fragmentManager.findFragmentByTag("input");
        if (prev != null) {
            transaction.remove(prev);
        }
        transaction.addToBackStack(null);
        // Users wearing a fan medal get a different placeholder from other users.
        String edContent= (medalInfo != null && medalInfo.isIsWear())? "我是铁粉我骄傲" : "和主播说点什么吧~";
        floatingInputView = ChatInputDialog.newInstance(hotWordsList,tvContent.getText().toString(),edContent, true, true,forceShowKeyboard, true, false, nobleBubbleEnabled);
        floatingInputView.setRoomInfo(roomId, 1, sourcePage);
        floatingInputView.setHotWords(hotWords);
        floatingInputView.setSendListener(chatContract);
        floatingInputView.setPanelListener(this);
        if (medalInfo != null) {
            floatingInputView.setMedalInfo(medalInfo);
        }
        floatingInputView.show(transaction, "input");
    }

    @Subscriber(tag = "ON_SELECT_NOBLE_BUBBLE")
    public void onMetalClose(boolean bubbleFlag){
        nobleBubbleEnabled=bubbleFlag;
    }

    /**
     * Hides and empties the hot-word row instead of the keyboard, so the row does not return when
     * the bar comes back.
     */
    @Override
    public void hideKeyboard() {
        mRecyclerView.setVisibility(GONE);
        rlCloseReminder.setVisibility(GONE);
        hotWordsList.clear();
        hotWordsAdapter.setNewData(hotWordsList);
    }

    /**
     * Rebuilds the text list from the beans; a null or empty list leaves it empty. While the input
     * dialog is open the rows stay hidden, and the next keyboard close shows them.
     */
    @Override
    public void showHotWords(List<LiveHotWordsBean> hotWords) {
        this.hotWords=hotWords;
        hotWordsList.clear();
        if(hotWords!=null&&hotWords.size()>0){
            for (LiveHotWordsBean bean : hotWords) {
                hotWordsList.add(bean.content);
            }
        }
        hotWordsAdapter.setNewData(hotWordsList);
        if(!isVisible()){
            mRecyclerView.setVisibility(hotWordsList.size() > 0 ?VISIBLE:GONE);
            rlCloseReminder.setVisibility(hotWordsList.size() > 0 ?VISIBLE:GONE);
        }
    }

    @Override
    public boolean isVisible() {
        Fragment inputFragment = fragmentManager.findFragmentByTag("input");
        return inputFragment != null && inputFragment.isVisible();
    }

    @Override
    public void showView(View view) {
        // Adds a new listener on each call, and each one runs on every layout pass of the given
        // view.
        view.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            view.getWindowVisibleDisplayFrame(r);
            // This is the visible frame's height, not a difference. For example, a 2000 px view
            // with 1200 px visible gives 0.6, so the keyboard counts as open and keyboardHeight is
            // 800.
            int heightDiff = r.bottom - r.top;
            int myHeight = view.getHeight();
            keyboardHeight = myHeight - heightDiff;
            // the keyboard is treated as open when the visible area drops below 80% of the view
            boolean visible = (double) heightDiff / myHeight < 0.8;
            if(visible != keyboardShowing) {
                if (visible) {
                    ChatInputDialog floatingInputView = getFloatingInputView();
                    // The margin only moves once the dialog has been laid out and is visible,
                    // because its height is part of the offset.
                    if (floatingInputView != null &&floatingInputView.getRootHeight() > 0 && floatingInputView.isVisible()) {
                        updateKeyboard(keyboardHeight,true,true);
                    }

                } else {
                    // When the keyboard closes, the input dialog is closed as well.
                    if (getFloatingInputView() != null) {
                        getFloatingInputView().close();
                    }
                }
            }
            keyboardShowing = visible;
        });
    }

    /**
     * Animates this view's bottom margin through its RelativeLayout params, so the parent must be
     * a RelativeLayout.
     */
    private void animateLayoutMargin(boolean show,int margin) {
        animating = true;
        final RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) getLayoutParams();
        ValueAnimator animator;
        if (show) {
            animator = ValueAnimator.ofInt(0, margin);
            animator.setDuration(150);
        } else {
            // When hiding, both ends are 0, so the margin drops to zero on the first frame and
            // stays there for 150 ms.
            animator = ValueAnimator.ofInt(0, 0);
            animator.setDuration(150);
        }

        animator.setRepeatCount(0);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.addUpdateListener(arg0 -> {
            int value = (int) arg0.getAnimatedValue();
            lp.setMargins(0, 0, 0, value);
            setLayoutParams(lp);
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator)  {
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                animating = false;

                // The rows are swapped only when the animation ends, so the bar doesn't flash
                // during the move; a cancel clears the flag but leaves the rows as they are.
                if(!show){
                    rlDownInput.setVisibility(VISIBLE);
                    mRecyclerView.setVisibility(hotWordsList.size() > 0 ?VISIBLE:GONE);
                    rlCloseReminder.setVisibility(hotWordsList.size() > 0 ?VISIBLE:GONE);

                }else{
                    rlDownInput.setVisibility(GONE);
                    mRecyclerView.setVisibility(GONE);
                    rlCloseReminder.setVisibility(GONE);

                }
            }
            @Override
            public void onAnimationCancel(Animator animator) {
                animating = false;
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animator.start();
    }

    @Override
    public void showHint(String result) {
        if(getFloatingInputView()!=null){
            getFloatingInputView().clearInputIfMatches(result);
        }
    }

    @Override
    public void updateKeyboard(int keyboardHeight, boolean isShow,boolean fromSelectPic) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }

        // A margin animation that is still running gets 200 ms to finish before the next one
        // starts.
        handler.postDelayed(() -> {

            if (isShow) {
                // For example, an 800 px keyboard and a 300 px dialog give 1100; with
                // fromSelectPic and a 60 px status bar the margin is 1040.
                int floatyHeight=keyboardHeight+getFloatingViewHight();
                int newKeyboardHeight=fromSelectPic?floatyHeight- DensityUtils.getStatusBarHeight(context):floatyHeight;
                rlDownInput.setVisibility(GONE);
                mRecyclerView.setVisibility(GONE);
                rlCloseReminder.setVisibility(GONE);
                animateLayoutMargin(true,newKeyboardHeight);
            } else {
                // Closing shows the rows at once, without waiting for the margin animation to end.
                animateLayoutMargin(false,0);
                rlDownInput.setVisibility(VISIBLE);
                mRecyclerView.setVisibility(hotWordsList.size() > 0 ? VISIBLE : GONE);
                rlCloseReminder.setVisibility(hotWordsList.size() > 0 ? VISIBLE : GONE);
            }
        }, animating ? 200 : 0);
    }

    @Override
    public void onRefresh() {
        showInputDialog(false);
    }

    /**
     * Type 0 clears the mute text, 1 shows a timed mute until the given time, and 2 a permanent
     * one. Any other type changes nothing. An empty mute text is what the emoji, red-packet and
     * more-menu checks read as not muted.
     */
    @Override
    public void showError(int type, String time) {
        if (type == 0) {
            tvContent.setVisibility(VISIBLE);
            imgYamiEmoji.setVisibility(VISIBLE);

            tvShutUpTime.setText("");
            tvShutUpTime.setVisibility(GONE);
            setLayoutShutUpTime(4);
            ivSendRedP.setImageResource(R.mipmap.icon_live_red_pak);

        } else if (type == 1) {
            tvContent.setVisibility(GONE);
            imgYamiEmoji.setVisibility(GONE);

            tvShutUpTime.setText("你已被禁言到\n" + time);
            tvShutUpTime.setVisibility(VISIBLE);
            setLayoutShutUpTime(18);
            ivSendRedP.setImageResource(R.mipmap.icon_live_red_pak_unable);

        } else if (type == 2) {
            tvContent.setVisibility(GONE);
            imgYamiEmoji.setVisibility(GONE);

            tvShutUpTime.setText("你已经被永久禁言");
            tvShutUpTime.setVisibility(VISIBLE);
            setLayoutShutUpTime(18);
            ivSendRedP.setImageResource(R.mipmap.icon_live_red_pak_unable);


        }
    }

    /**
     * While busy the private-message icon plays its looping animation and the dot is shown;
     * otherwise a static icon is shown and the dot is hidden.
     */
    @Override
    public void setLiveNewsVisible(boolean busy) {
        if (busy) {
            svgaParser.playAssetLooped("room_private_chat.svga", img_news);
        } else {
            img_news.setImageResource(R.mipmap.icon_chat_room_pm);
        }
        mLiveNewsMsgView.setVisibility(busy ? View.VISIBLE : View.GONE);
    }
    private void setLayoutShutUpTime(int ss){
    }

}
