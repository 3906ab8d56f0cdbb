/*
 * Runs the bottom bar of a chat room. The bar holds text and emoji entry, a mic switch, a gift
 * button, a slot that shows either a private-message icon or a first-recharge icon, a more-tools
 * popup and a horizontal hot-word list. Clicks mostly become EventBus posts by tag, or
 * DialogFragments shown through the manager given by setFragmentManager. Chat sends go to the
 * MicListView set by setImChatContract. Room state arrives through setRoomInfo, updateRoomInfo,
 * setLiveMode and showResult, and is kept in shared fields (roomInfo, liveMode, canSpeak,
 * firstRechargeStatus) that later clicks and the first-recharge switch read. The owner must supply
 * the fragment manager, contract and room info before the click paths that use them, and must call
 * unregisterEventBus when the view is dropped.
 */
package com.cybetra.yami.ui.chatroom.view.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.hubert.guide.model.HighLight;
import com.opensource.svgaplayer.SVGAImageView;
import com.quatatec.mediaEngine.MediaEngine;
import com.cybetra.yami.common.utils.DensityUtils;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.adapter2.CueWordAdapter;
import com.quatatec.plus.statistic.livecallback.InputCallback;
import com.quatatec.plus.statistic.livecallback.LiveRoomContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.AppPrefs;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.DialogUtils;
import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.common.utils.PreferenceHelper;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.common.widget.recycleview.WrapContentLinearLayoutManager;
import com.cybetra.yami.ui.chatroom.model.CRBean;
import com.cybetra.yami.ui.chatroom.model.JumpStatusBean;
import com.cybetra.yami.ui.chatroom.view.fragment.EmojiPackageFragment;
import com.cybetra.yami.ui.chatroom.widget.LiveMorePopup;
import com.cybetra.yami.ui.live.im.utils.ImUserState;
import com.cybetra.yami.ui.live.im.view.ChatInputDialog;
import com.cybetra.yami.ui.live.im.view.EmojiShowDialog;
import com.cybetra.yami.ui.live.model.CurrentMedalInfo;
import com.cybetra.yami.ui.live.model.LiveHotWordsBean;
import com.cybetra.yami.ui.live.model.LiveUserCardBean;
import com.cybetra.yami.ui.live.utils.LiveMusicCache;
import com.cybetra.yami.ui.live.utils.PopupAnimations;
import com.cybetra.yami.ui.live.utils.svgautils.ParserSvga;
import com.cybetra.yami.ui.user.activity.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Inflates view_chat_room_bottom into itself and serves as the MedalInfoView. It also passes
 * itself to the input dialog as panel listener and to the emoji dialog as an InputCallback.
 */
public class ChatRoomBottomView extends RelativeLayout implements LiveRoomContract.MedalInfoView {

    @BindView(R.id.iv_emoji_open)
    ImageView ivEmojiOpen;
    @BindView(R.id.img_gift)
    SVGAImageView imgGift;
    @BindView(R.id.img_private_message)
    SVGAImageView imgPrivateMessage;
    @BindView(R.id.live_news_msg_view)
    View mLiveNewsMsgView;
    @BindView(R.id.iv_more_msg_view)
    View mIVMoreMsgView;
    @BindView(R.id.img_yami_emoji)
    ImageView imgYamiEmoji;
    @BindView(R.id.img_input)
    ImageView img_input;
    @BindView(R.id.iv_mic)
    ImageView ivMicSwitch;
    @BindView(R.id.iv_expression)
    ImageView ivExpression;
    @BindView(R.id.view_root)
    RelativeLayout viewRoot;
    @BindView(com.huancai.shuangyu.R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.img_close_reminder)
    ImageView imgCloseReminder;
    @BindView(R.id.rl_close_reminder)
    RelativeLayout rlCloseReminder;
    @BindView(com.huancai.shuangyu.R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_first_recharge_right)
    ImageView ivRightFirstRecharge;
    @BindView(R.id.tv_mic_total)
    TextView tvMicTotal;
    @BindView(R.id.fl_up_mic)
    FrameLayout flUpMic;

    /**
     * Receives hot-word sends and onMicUpdate calls, and is handed to the input dialog as its send
     * listener. It must be set before any send or blocked-speech click.
     */
    private LiveRoomContract.MicListView imChatContract;
    /**
     * Last input dialog built by showFloatingInput, cleared on FLOAT_INPUT_DIALOG_HIDE. While it
     * is set, setMedalInfo pushes new medal data into it.
     */
    private ChatInputDialog floatingInputView;
    private CurrentMedalInfo medalInfo;
    /**
     * Ban text handed to the tools panel through setJumpInfo. showResult sets it to empty when the
     * user can speak.
     */
    String hintText = null;
    private int flowerSwitch;
    /**
     * 禁麦状态 1 表示 禁麦，其他表示未禁麦
     */
    private int banMicState;
    /**
     * Must be set before any dialog is shown, and before isVisible or getFloatingInputView is
     * called.
     */
    private FragmentManager fragmentManager;
    /**
     * Set by showResult. When it is false, emoji and input clicks call imChatContract.onMicUpdate
     * instead of opening a dialog.
     */
    private boolean canSpeak;
    /**
     * Passed to the emoji dialog and the tools panel. setToolsConfig also pushes it into a panel
     * that already exists.
     */
    JumpStatusBean toolsConfig;

    private Context context;
    private CueWordAdapter hotWordsAdapter;
    /**
     * Full hot-word beans from the last showHotWords call. They are stored even when that call is
     * throttled, so they can differ from hotWordTexts.
     */
    List<LiveHotWordsBean> hotWords;
    /**
     * 展示出来的热词文字
     */
    private ArrayList<String> hotWordTexts = new ArrayList<>();

    /**
     * Time of the last expression click that passed true. It is 0 until then, so the first click
     * always passes the three-minute check.
     */
    private long lastExpressionClickTime;

    /**
     * 1 in live mode and 0 otherwise, as set by setLiveMode; it is passed as liveState to
     * updateFirstRechargeView.
     */
    private int liveMode;

    public ChatRoomBottomView(Context context, AttributeSet s) {
        super(context, s);
        this.context = context;
        initView();
    }


    /**
     * Red-dot flags. moreMsgVisible belongs to the more button itself and liveNewsVisible marks
     * new private messages; the more button's dot can reflect either one.
     */
    private boolean moreMsgVisible;
    private boolean liveNewsVisible;

    /**
     * Used while the slot shows the first-recharge icon, because the private-chat entry then lives
     * in the tools panel. The news dot beside the slot is hidden and the more-button dot lights
     * for either flag. The static private icon is set only if the tag still says private.
     */
    final void refreshMessageViews(){
        mLiveNewsMsgView.setVisibility(GONE);
        if (imgPrivateMessage.getTag() != null&& TextUtils.equals(imgPrivateMessage.getTag().toString(), "private")){
            imgPrivateMessage.setImageResource(R.mipmap.icon_chat_room_pm);
        }
        if (moreMsgVisible || liveNewsVisible){
            mIVMoreMsgView.setVisibility(VISIBLE);
        }else {
            mIVMoreMsgView.setVisibility(GONE);
        }
    }

    private void initView() {
        // Stays registered until unregisterEventBus. The @Subscriber methods below only receive
        // posts while it is registered.
        EventBus.getDefault().register(this);
        // Inflating with this view as root attaches the layout, so every @BindView field is bound
        // before the steps below use them.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.view_chat_room_bottom, this));
        // Levels above 3 start with the noble bubble selected. setMedalInfo applies the same level
        // threshold to bubbleModel.
        if (AuthSession.getUserLevel() > 3) {
            nobleBubbleSelected = true;
            ImUserState.setBubbleType(1);
        }else {
            ImUserState.setBubbleColor(0);
        }
        // The mic starts selected, which updateMicView passes as the mute flag. The slot starts in
        // private mode.
        ivMicSwitch.setSelected(true);
        imgPrivateMessage.setTag(privateTag);
        initRecyclerView();
        // Any non-zero stored value turns the more-button dot on. INVISIBLE, unlike GONE, keeps
        // the dot's layout space.
        moreMsgVisible = PreferenceHelper.getIntOrZero("chat_room_task_point_status") != 0;
        if (moreMsgVisible){
            mIVMoreMsgView.setVisibility(VISIBLE);
        }else {
            mIVMoreMsgView.setVisibility(INVISIBLE);
        }
        svgaParser = new ParserSvga(context);
    }

    private void initRecyclerView() {
        // Hot words lay out in one horizontal row. Tapping one sends its text through
        // imChatContract.
        hotWordsAdapter = new CueWordAdapter();
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(hotWordsAdapter);
        hotWordsAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Any exception drops the click silently. hotWords may be shorter than the shown texts
            // within the update throttle, so its id is read only for a position it has.
            try {
                TrackingHelper.trackEvent(
                        "party_room_chat_hotWords_click",
                        "聊天热词点击",
                        sourcePage,
                        "party_room_page",
                        NSMap.create()
                                .put("room_id", "" + roomInfo.roomId)
                                .put("content_position_id", "" + position)
                                .put("content_id", "" + (hotWords != null && position < hotWords.size() ? hotWords.get(position).id : ""))
                                .put("content_title", "" + hotWordTexts.get(position))
                                .get()
                );
                // A platform-wide ban flag blocks the send with a toast, but the click has already
                // been tracked above.
                if (AppPrefs.getInstance().getBooleanValue("LIVE_IS_GLOBE_BAN")) {
                    ToastUtils.showToast("你已被全平台禁言~");
                } else {
                    // The size and bounds checks cover hotWordTexts having been emptied by
                    // hideKeyboard or the close button after the items were drawn.
                    if (hotWordTexts.size() > 0 && position < hotWordTexts.size()) {
                        if (!TextUtils.isEmpty(hotWordTexts.get(position))) {
                            imChatContract.sendText(hotWordTexts.get(position), false);
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        });
        // Closing hides the row and its close button and empties hotWordTexts. The next input
        // dialog therefore gets no hot-word texts until showHotWords refills them.
        imgCloseReminder.setOnClickListener(view -> {
            TrackingHelper.trackEvent(
                    "party_room_hot_words_close_click",
                    "热词关闭",
                    sourcePage,
                    "party_room_page",
                    NSMap.create()
                            .put("room_id", "" + roomInfo.roomId)
                            .get()
            );
            mRecyclerView.setVisibility(GONE);
            rlCloseReminder.setVisibility(GONE);
            hotWordTexts.clear();
        });
    }

    private String sourcePage;
    /**
     * Tag values on imgPrivateMessage that record which icon the slot shows. Every branch on the
     * slot compares its tag against these two.
     */
    private final String privateTag = "private";
    private final String rechargeTag = "recharge";
    private int roomPosition;
    CRBean roomInfo;
    private LiveMorePopup toolsPanel;
    /**
     * The PK entry in the tools panel needs both roomWarOpen and preside to be true.
     */
    private boolean roomWarOpen = true;
    private boolean preside = false;

    /**
     * The popup is built once, from the room values at first open. Later opens refresh it through
     * setters, so roomInfo changes show on the next open.
     */
    private void showToolsPanel(){
        if (roomInfo == null) {
            return;
        }

        if (toolsPanel == null) {
            toolsPanel = new LiveMorePopup(context, roomInfo.loginManageLevel, liveMode,
                    roomInfo.loveValueSwitch, roomInfo.linkMicMode);
        }

        if (roomInfo != null) {
            // In first-recharge mode the private chat moves into the panel, which then shows a red
            // point from liveNewsVisible.
            if (imgPrivateMessage.getTag() != null&& TextUtils.equals(imgPrivateMessage.getTag().toString(), rechargeTag)) {
                toolsPanel.setPrivateChatEnabled(true);
                toolsPanel.setPrivateChatRedPoint(liveNewsVisible);
            }else {
                toolsPanel.setPrivateChatEnabled(false);
            }
            toolsPanel.pkEnabled = roomWarOpen && preside;
            toolsPanel.setJumpInfo(flowerSwitch, hintText);
            // Reads the selected state that setAudioPlaying stores on the emoji-open button.
            toolsPanel.setMuteEnabled(ivEmojiOpen.isSelected());
            toolsPanel.updateJumpStatus(toolsConfig);
            toolsPanel.updateRoomState(roomInfo.loginManageLevel, liveMode, roomInfo.loveValueSwitch);
        }

        // The popup is animated in only when it is not already showing, so a repeat tap on more
        // does not replay it.
        if (!toolsPanel.isShowing()){
            PopupAnimations.showFromBottom(toolsPanel);
        }
    }

    /**
     * Used in private mode. New messages loop the animation and show the news dot, while no
     * messages restore the static icon. The more-button dot here follows only moreMsgVisible,
     * because the news dot already sits on the slot.
     */
    final  void updatePrivateMessageViews(){
        if (liveNewsVisible){
            if (imgPrivateMessage.getTag() != null&& TextUtils.equals(imgPrivateMessage.getTag().toString(), privateTag)){
                svgaParser.setLoops(Integer.MAX_VALUE);
                svgaParser.playAssetLooped("room_private_chat.svga", imgPrivateMessage);
            }
            mLiveNewsMsgView.setVisibility(VISIBLE);
        }else {
            if (imgPrivateMessage.getTag() != null&& TextUtils.equals(imgPrivateMessage.getTag().toString(), privateTag)){
                imgPrivateMessage.setImageResource(R.mipmap.icon_chat_room_pm);
            }
            mLiveNewsMsgView.setVisibility(GONE);
        }
        if (moreMsgVisible){
            mIVMoreMsgView.setVisibility(VISIBLE);
        }else {
            mIVMoreMsgView.setVisibility(GONE);
        }
    }

    /**
     * Switches the slot to first-recharge mode. The parent background becomes the recharge image,
     * the drawable is cleared, and the tag changes, which sends later slot clicks to
     * ON_CLICK_FIRST_RECHARGE.
     */
    private void showFirstRechargeIcon(){
        ((RelativeLayout)imgPrivateMessage.getParent()).setBackgroundResource(R.mipmap.icon_first_recharge);
        imgPrivateMessage.setImageDrawable(null);
        imgPrivateMessage.setTag(rechargeTag);
        refreshMessageViews();
    }

    /**
     * Returns the slot to private mode. The animation starts first, and updatePrivateMessageViews
     * then sets the static icon over it when there are no new messages.
     */
    private void showPrivateMessageIcon() {
        ((RelativeLayout) imgPrivateMessage.getParent()).setBackgroundResource(R.drawable.shape_chat_room_btn_bg_w_25_bottom);
        svgaParser.setLoops(Integer.MAX_VALUE);
        svgaParser.playAssetLooped("room_private_chat.svga", imgPrivateMessage);
        imgPrivateMessage.setTag(privateTag);
        updatePrivateMessageViews();
    }

    /**
     * Width is wrap-content when first recharge applies, else a fixed 110 dp. The cast needs a
     * LinearLayout parent; any exception leaves the width unchanged.
     */
    private void setTvContentWidth(boolean firstRecharge) {
        try {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvContent.getLayoutParams();
            if (firstRecharge) {
                layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            } else {
                layoutParams.width = DensityUtils.dp2px(context, 110);
            }
            tvContent.setLayoutParams(layoutParams);
        } catch (Exception e) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch asks the ancestors not to intercept, so gestures that start on this bar,
        // such as hot-word scrolling, stay with it.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    public void showEmojiDialog() {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Removing an existing emojiView in the same transaction keeps a single instance. show
        // then commits the transaction with its back-stack entry.
        DialogFragment prev = (DialogFragment) fragmentManager.findFragmentByTag("emojiView");
        if (prev != null) {
            fragmentTransaction.remove(prev);
        }
        fragmentTransaction.addToBackStack(null);
        EmojiShowDialog fragment = new EmojiShowDialog();
        fragment.setJumpStatus(toolsConfig);
        fragment.setInputCallback((InputCallback) this);
        fragment.show(fragmentTransaction, "emojiView");
    }

    public void showFloatingInput() {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment prev = fragmentManager.findFragmentByTag("input");
        if (prev != null) {
            fragmentTransaction.remove(prev);
        }
        fragmentTransaction.addToBackStack(null);
        // The new dialog gets the current hot-word texts, the draft kept by setInputContent and
        // the noble-bubble choice. roomInfo must be set, because its roomId is read below.
        floatingInputView = ChatInputDialog.newInstance(hotWordTexts, inputContent.toString(), "", true, true, false, false, false, nobleBubbleSelected);
        floatingInputView.setHotWords(hotWords);
        floatingInputView.setSendListener(imChatContract);
        floatingInputView.setPanelListener(this);
        floatingInputView.setRoomInfo(roomInfo.roomId, 2, sourcePage);
        if (medalInfo != null) {
            floatingInputView.setMedalInfo(medalInfo);
        }
        // A failing show is printed and ignored, and floatingInputView then still refers to the
        // unshown dialog.
        try {
            floatingInputView.show(fragmentTransaction, "input");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Looks up the attached fragment by tag instead of using floatingInputView, so it returns null
     * once the dialog is removed.
     */
    public ChatInputDialog getFloatingInputView() {
        return (ChatInputDialog) fragmentManager.findFragmentByTag("input");
    }

    @Subscriber(tag = "FLOAT_INPUT_DIALOG_HIDE")
    public void onHideDialog(String tag) {
        // Clears only the field; getFloatingInputView still finds the fragment by tag if it
        // remains attached.
        floatingInputView = null;
    }

    @Subscriber(tag = "ON_CLOSE_METAL")
    public void onMetalClose(String tag) {
        if (getFloatingInputView() != null) {
            getFloatingInputView().dismissSafely();
        }
    }



    @OnClick({R.id.iv_mic, R.id.img_input, R.id.iv_emoji_open, R.id.img_yami_emoji, com.huancai.shuangyu.R.id.tv_content,R.id.rl_private_message,R.id.iv_more,
            R.id.iv_first_recharge_right,R.id.iv_expression,R.id.img_gift,R.id.fl_up_mic})

    public void onViewClicked(View view) {
        // Fast repeat taps are dropped before any branch runs.
        if (CommonUtils.isQuickTap()) {
            return;
        }
        switch (view.getId()) {
            case R.id.fl_up_mic:
                if (roomInfo != null) {
                    TrackingHelper.trackEvent("party_room_icon_microphone_click",
                            "界面底部我要上麦小图标", sourcePage, "party_room_page",
                            NSMap.create().put("room_id", "" + roomInfo.roomId).get());
                    EventBusUtils.post("ON_CLICK_UP_MIC", 0);
                }
                break;
            case R.id.img_gift:
                // Gifts need a logged-in user; otherwise the login screen is launched.
                if (AuthSession.getCurrentUser() == null) {
                    LoginActivity.launchLoginIfNeeded(context);
                } else {
                    EventBusUtils.post("ON_CHATROOM_GIFT_BOTTOM_ACTION", 0);
                }
                break;
            case R.id.img_yami_emoji:
            case R.id.iv_emoji_open:
                // Emoji needs a customer id and speech rights. Without speech rights, onMicUpdate
                // is called instead.
                if (AuthSession.hasCustomerId()) {
                    if (canSpeak) {
                        showEmojiDialog();
                    } else {
                        imChatContract.onMicUpdate();
                    }
                } else {
                    LoginActivity.launchLoginIfNeeded(context);
                }
                break;
            case R.id.img_input:
            case com.huancai.shuangyu.R.id.tv_content:
                if (AuthSession.hasCustomerId()) {
                    if (canSpeak) {
                        // Text input also needs a bound phone; otherwise the bind-phone dialog
                        // opens.
                        if (AuthSession.isPhoneBound()) {
                            showFloatingInput();
                        } else {
                            DialogUtils.showBindPhoneDialog(context);
                        }
                    } else {
                        imChatContract.onMicUpdate();
                    }
                } else {
                    LoginActivity.launchLoginIfNeeded(context);
                }
                break;
            case R.id.iv_first_recharge_right:
                EventBusUtils.post("ON_CLICK_FIRST_RECHARGE", 1);
                break;
            case R.id.iv_expression:
                // Example: a click at time t passes true and stores t. Clicks before t + 180000 ms
                // pass false without moving the stamp, and the first click after that passes true
                // again. roomInfo must be set here.
                boolean jumpDialog = System.currentTimeMillis() - lastExpressionClickTime > 180000L;
                lastExpressionClickTime =  jumpDialog? System.currentTimeMillis(): lastExpressionClickTime;
                showDialogFragment(EmojiPackageFragment.newInstance(roomInfo.roomId, roomInfo.chatTypeId, jumpDialog), "EmojiPackageFragment");
                break;
            case R.id.iv_mic:
                // A banned user whose mic is selected (muted) gets a toast and nothing else.
                // Otherwise the inverse of the current selection is posted, and the selection
                // itself is left for updateMicView to change.
                if ((banMicState == 1) && ivMicSwitch.isSelected()) {
                    ToastUtils.showToast("您已被静音");
                    return;
                }
                EventBusUtils.post("ON_CLICK_MIC_SWITCH", !ivMicSwitch.isSelected());//麦克风
                break;
            case R.id.rl_private_message:
                if (roomInfo != null) {
                    // In first-recharge mode the slot posts recharge with 0, while the right-hand
                    // bubble posts the same tag with 1.
                    if(imgPrivateMessage.getTag() != null && TextUtils.equals(imgPrivateMessage.getTag().toString(), rechargeTag)){
                        EventBusUtils.post("ON_CLICK_FIRST_RECHARGE", 0);
                        return;
                    }
                    TrackingHelper.trackEvent(
                            "party_room_SMS_click",
                            "私信小图标点击",
                            sourcePage,
                            "party_room_page",
                            NSMap.create().put("room_id", "" + roomInfo.roomId).get()
                    );
                    try {
                        // Posts a card with empty id, name and avatar. The try block swallows any
                        // exception from building or posting it.
                        LiveUserCardBean liveUserCardBean = new LiveUserCardBean();
                        liveUserCardBean.customerId = "";
                        liveUserCardBean.nickName = "";
                        liveUserCardBean.headPortraitUrl = "";
                        EventBusUtils.post("live_room_user_card_letter", liveUserCardBean);
                    }catch (Exception e){

                    }
                }
                break;
            case R.id.iv_more://更多功能
                showToolsPanel();
                break;
        }
    }

    public void setFirstRechargeStatus(boolean firstRechargeStatus) {
        // The flag is stored before the roomInfo check, so a later updateRoomInfo or setLiveMode
        // applies it when room info arrives later.
        this.firstRechargeStatus = firstRechargeStatus;
        if (roomInfo == null) {
            return;
        }
        setTvContentWidth(firstRechargeStatus);
        updateFirstRechargeView(roomInfo.linkMicMode, roomInfo.micMode, liveMode);
    }

    public void setFlowerSwitch(int flowerSwitch) {
        this.flowerSwitch = flowerSwitch;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void setImChatContract(LiveRoomContract.MicListView imChatContract) {
        this.imChatContract = imChatContract;
    }

    private CharSequence inputContent = "";

    @Override
    public void setInputContent(CharSequence s) {
        this.inputContent = s;
    }

    public void setLoveValueSwitch(boolean loveValueSwitch) {
        if (roomInfo != null) {
            roomInfo.loveValueSwitch = loveValueSwitch;
        }
    }

    public void setLinkMicMode(int linkMicMode) {
        if (toolsPanel != null){
            toolsPanel.setRoomMode(linkMicMode);
        }
        // Only the panel and the icon switch get the new mode; roomInfo keeps its old linkMicMode.
        // roomInfo must not be null here.
        updateFirstRechargeView(linkMicMode, roomInfo.micMode, liveMode);
    }

    @Override
    public void setMedalInfo(CurrentMedalInfo medalInfo) {
        this.medalInfo = medalInfo;
        // Levels above 3 force bubbleModel to 3 on the given object, and an input dialog that is
        // still referenced receives the change at once.
        if (this.medalInfo != null && AuthSession.getUserLevel() > 3) {
            this.medalInfo.bubbleModel = 3;
        }
        if(this.floatingInputView != null){
            this.floatingInputView.setMedalInfo(this.medalInfo);
        }
    }

    public void setMoreMsgViewVisibity(int visibity) {
        // Only the flag is set now; a PrivateMessageStateUpdater is posted with a 200 ms delay.
        this.moreMsgVisible = visibity==VISIBLE;
        if (mIVMoreMsgView != null) {
            mIVMoreMsgView.postDelayed(new PrivateMessageStateUpdater(this), 200);
        }
    }

    public void setPreside(boolean preside) {
        this.preside = preside;
    }

    public void setRoomInfo(CRBean roomInfo) {
        // setLiveMode runs before roomInfo is replaced. It uses the previous room, and on a first
        // call, with no room yet, it returns at once. The emoji-open state then follows
        // MediaEngine's isPlaying() == 1.
        setLiveMode(false, true);
        setAudioPlaying(MediaEngine.getInstance().isPlaying() == 1);
        this.roomInfo = roomInfo;
        if (this.roomInfo != null) {
            this.banMicState = this.roomInfo.banMicState;
            // The up-mic button shows only when micMode is 1, and setWaitMiclistCount shows a
            // count only then.
            flUpMic.setVisibility(this.roomInfo.micMode == 1 ? VISIBLE : GONE);
            setWaitMiclistCount(roomInfo.waitQueueNum);
        }
    }

    public void setRoomWarIsOpen(boolean roomWarOpen) {
        this.roomWarOpen = roomWarOpen;
    }

    public void setSourcePage(String sourcePage) {
        this.sourcePage = sourcePage;
    }

    public void setToolsConfig(JumpStatusBean config) {
        this.toolsConfig = config;
        if (toolsPanel != null){
            toolsPanel.updateJumpStatus(toolsConfig);
        }
    }

    public void setWaitMiclistCount(String waitQueueProfileNum) {
        if (roomInfo == null) {
            return;
        }
        if (tvMicTotal == null) {
            return;
        }
        // Examples: micMode 1 with "3" shows 3, and "0" keeps the count hidden. A non-number
        // throws inside the try and leaves it hidden, as does any micMode other than 1.
        tvMicTotal.setVisibility(GONE);
        if (roomInfo.micMode == 1) {
            if (!TextUtils.isEmpty(waitQueueProfileNum)) {
                try {
                    if (Integer.parseInt(waitQueueProfileNum) > 0) {
                        tvMicTotal.setVisibility(VISIBLE);
                        tvMicTotal.setText(waitQueueProfileNum);
                    }else {
                        tvMicTotal.setText(waitQueueProfileNum);
                        tvMicTotal.setVisibility(GONE);
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public boolean isVisible() {
        // Only the input dialog counts; the emoji and other dialogs do not affect the result.
        Fragment it = fragmentManager.findFragmentByTag("input");
        return it != null && it.isVisible();
    }

    @Override
    public void hideKeyboard() {
        try {
            // When CommonUtils reports a repeat within 1500 ms, the call returns and the hot words
            // stay shown.
            if(CommonUtils.isRepeatedWithinPeriod(1500L)){
                return;
            }
            mRecyclerView.setVisibility(GONE);
            rlCloseReminder.setVisibility(GONE);
            hotWordTexts.clear();
            hotWordsAdapter.setNewData(hotWordTexts);
        }catch (Exception e){

        }
    }

    private boolean firstRechargeStatus;

    /**
     * Playing pauses MediaEngine; otherwise only getPlaybackVolume is called. The stored selection
     * is what showToolsPanel later passes as setMuteEnabled.
     */
    public void setAudioPlaying(boolean playing) {
        if (playing) {
            MediaEngine.getInstance().pause();
        } else {
            MediaEngine.getInstance().getPlaybackVolume();
        }
        ivEmojiOpen.setSelected(playing);
    }

    @Subscriber(tag = "ON_SELECT_NOBLE_BUBBLE")
    public void onMetalClose(boolean selected) {
        this.nobleBubbleSelected = selected;
    }

    /**
     * 更新更多弹窗的状态
     */
    public void updateToolsState(boolean showBackBg) {
        // Does nothing until both roomInfo and the panel exist; the panel is created only when the
        // more menu first opens.
        if (roomInfo == null) {
            return;
        }
        if (toolsPanel == null) {
            return;
        }
        toolsPanel.updateRoomState(roomInfo.loginManageLevel, liveMode, showBackBg);
    }

    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }
    public void updateMicView(boolean selected) {
        LogUtils.debug("updateMicView: " + selected);
        // The selected state is passed straight to muteLocalAudioStream, so a selected mic means
        // the local stream is muted.
        ivMicSwitch.setSelected(selected);
        MediaEngine.getInstance().muteLocalAudioStream(ivMicSwitch.isSelected());
    }

    @Override
    public void showHotWords(List<LiveHotWordsBean> hotWordlist) {
        try {
            // Saved before the throttle check, so a throttled call still updates the beans that
            // click tracking and the input dialog use.
            hotWords = hotWordlist;

            if(CommonUtils.isRepeatedWithinPeriod(1500L)){
                return;
            }

            // Texts are rebuilt in list order, so after an unthrottled call the text at index i
            // matches hotWords.get(i).
            hotWordTexts.clear();

            if(hotWordlist != null && hotWordlist.size()>0){
                for (LiveHotWordsBean temp : hotWordlist) {
                    hotWordTexts.add(temp.content);
                }
            }
            // The row and its close button show only with at least one text; a null or empty list
            // hides both.
            mRecyclerView.setVisibility(hotWordTexts.size() > 0 ? View.VISIBLE : View.GONE);

            rlCloseReminder.setVisibility(hotWordTexts.size() > 0 ?  View.VISIBLE : View.GONE);

            hotWordsAdapter.setNewData(hotWordTexts);

        } catch (Exception e) {

        }
    }

    @Override
    public void showHint(String text) {
        // Returns quietly when no input dialog is attached.
        if (getFloatingInputView() == null) {
            return;
        }
        getFloatingInputView().clearInputIfMatches(text);
    }

    @Override
    public void updateKeyboard(int h, boolean immersive, boolean hasNavBar) {
        // Only immersive is used; the height and navigation-bar flag are ignored.
        imChatContract.onScrollToBottom(immersive);
    }

    @Override
    public void onRefresh() {
        showFloatingInput();
    }


    /**
     * Uses the same replace-by-tag pattern as the emoji dialog, for any DialogFragment.
     */
    public void showDialogFragment(DialogFragment fragment, String tag) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment prev = fragmentManager.findFragmentByTag(tag);
        if (prev != null) {
            fragmentTransaction.remove(prev);
        }
        fragmentTransaction.addToBackStack(null);
        fragment.show(fragmentTransaction, tag);
    }

    private ParserSvga svgaParser;

    public void updateRoomInfo(CRBean roomInfo) {
        // Unlike setRoomInfo, this leaves live mode and audio alone, but it reruns the
        // first-recharge switch with the stored liveMode.
        this.roomInfo = roomInfo;
        if (this.roomInfo != null) {
            this.banMicState = this.roomInfo.banMicState;
            flUpMic.setVisibility(this.roomInfo.micMode == 1 ? VISIBLE : GONE);
            setWaitMiclistCount(roomInfo.waitQueueNum);
            updateFirstRechargeView(this.roomInfo.linkMicMode, this.roomInfo.micMode, liveMode);
        }
    }

    /**
     * 设置直播模式
     */
    public void setLiveMode(boolean liveMode, boolean upMic) {
        // Without room info nothing changes, including the stored liveMode.
        if (roomInfo == null)
            return;
        this.liveMode = liveMode ? 1 : 0;
        if (liveMode) {
            imgYamiEmoji.setVisibility(GONE);
            tvContent.setVisibility(GONE);
            img_input.setVisibility(VISIBLE);
            ivMicSwitch.setVisibility(VISIBLE);
            ivEmojiOpen.setVisibility(VISIBLE);
            // Checking ivExpression makes the role-1 call happen only on entering live mode, not
            // on every repeat call.
            if (ivExpression.getVisibility() == GONE){
                ivExpression.setVisibility(VISIBLE);
                MediaEngine.getInstance().setClientRole(roomInfo.roomId, 1);
            }
            // upMic becomes the mic's selected, and so muted, state.
            updateMicView(upMic);
        } else {
            imgYamiEmoji.setVisibility(VISIBLE);
            tvContent.setVisibility(VISIBLE);
            img_input.setVisibility(GONE);
            ivEmojiOpen.setVisibility(GONE);
            // A visible mic means the bar was in live mode. Only then is the music cache cleared
            // and role 2 set, so leaving twice does no more.
            if (ivMicSwitch.getVisibility() == VISIBLE) {
                LiveMusicCache.getInstance().cachedEntity = null;
                MediaEngine.getInstance().getLastError();
                MediaEngine.getInstance().setClientRole(roomInfo.roomId, 2);
                ivMicSwitch.setVisibility(GONE);
                ivExpression.setVisibility(GONE);
            }
        }

        // The first-recharge switch always reruns, using the new mode value.
        updateFirstRechargeView(roomInfo.linkMicMode, roomInfo.micMode, this.liveMode);
    }

    @Override
    public void showResult(boolean canSpeak, String end) {
        // Losing speech rights with an empty end reads as a room-wide mute. With an end time, the
        // tools panel's text includes it, while the input box only says the user is muted.
        this.canSpeak = canSpeak;
        if (canSpeak) {
            hintText = "";
            tvContent.setHint("聊聊!@#");
            img_input.setImageResource(R.mipmap.icon_live_message);
        } else {
            if (TextUtils.isEmpty(end)) {
                hintText = "全员禁言";
                tvContent.setHint(hintText);
            } else {
                hintText = "你被禁言到" + end;
                tvContent.setHint("你被禁言");
            }
            img_input.setImageResource(R.mipmap.icon_enable_spake);
        }
    }

    private boolean nobleBubbleSelected;

    public void setBanMicState(int banMicState) {
        this.banMicState = banMicState;
        // A ban while the mic is unselected forces it selected, which mutes the local stream; a
        // mic that is already selected is left as it is.
        if (!ivMicSwitch.isSelected() && (this.banMicState == 1)) {
            updateMicView(true);
        }
    }

    com.app.hubert.guide.core.Controller guideController;

    public void showGuide(Activity activity, View relativeView) {
        com.app.hubert.guide.model.HighlightOptions options = new com.app.hubert.guide.model.HighlightOptions.Builder()
                .setOnHighlightDrewListener(new DashedCircleDrawer(this))
                .setOnClickListener(new BottomViewClickListener(this))
                .build();
        com.app.hubert.guide.model.GuidePage controller = com.app.hubert.guide.model.GuidePage.newInstance();
        controller.addHighLight(img_input, HighLight.Shape.CIRCLE, 0, 0, options);
        // roomInfo must be set. The up-mic button is highlighted only when micMode is 1, which
        // matches when it is visible.
        if (roomInfo.micMode == 1) {
            controller.addHighLight(flUpMic, HighLight.Shape.CIRCLE, 0, 0, options);
        }

        guideController = com.app.hubert.guide.NewbieGuide.with(activity)
                .setLabel("guide_input")
                .alwaysShow(true)
                .addGuidePage(controller.setLayoutRes(R.layout.view_guide_simple, new int[0])
                        .setOnLayoutInflatedListener(new GuideViewSetup(this)))
                .setOnGuideChangedListener(new GuideListener(this))
                .show();
    }

    @Override
    public void setLiveNewsVisible(boolean visible) {
        // The flag is stored even before views are bound, and the slot's current tag picks which
        // refresh runs.
        this.liveNewsVisible = visible;
        if(imgPrivateMessage == null){
            return;
        }
        if(mLiveNewsMsgView == null){
            return;
        }
        if(mIVMoreMsgView == null){
            return;
        }
        if (imgPrivateMessage.getTag() != null&& TextUtils.equals(imgPrivateMessage.getTag().toString(), rechargeTag)){
            refreshMessageViews();
        }else {
            updatePrivateMessageViews();
        }

    }

    /**
     * 根据连麦模式、麦位模式和直播模式切换首充图标与私信图标
     */
    public void updateFirstRechargeView(int linkMicMode, int micMode, int liveState) {

        /*****   不显示首充 不执行后续逻辑   ********/
        if (!firstRechargeStatus) {
            return;
        }

        // Views that are not yet bound stop the switch before any icon changes.
        if(imgPrivateMessage == null){
            return;
        }
        if(mLiveNewsMsgView == null){
            return;
        }
        if(mIVMoreMsgView == null){
            return;
        }

        if(ivRightFirstRecharge == null){
            return;
        }

        // Example: linkMicMode 0 with micMode 0 always shows the right bubble and the private
        // icon. linkMicMode 0, micMode 1 and liveState 1 hide the bubble and turn the slot into
        // the recharge icon. With a non-zero linkMicMode, only liveState decides. The recharge
        // icon therefore takes the slot only in live mode when either mic mode is non-zero.
        if (linkMicMode == 0) {
            if (micMode == 0) {
                ivRightFirstRecharge.setVisibility(VISIBLE);//首充气泡显示
                showPrivateMessageIcon();
            } else {
                if (liveState == 0) {
                    ivRightFirstRecharge.setVisibility(VISIBLE);//首充气泡显示
                    showPrivateMessageIcon();
                } else {
                    ivRightFirstRecharge.setVisibility(GONE);//首充气泡隐藏
                    showFirstRechargeIcon();
                }
            }
        } else {
            if (liveState == 0) {
                ivRightFirstRecharge.setVisibility(VISIBLE);//首充气泡显示
                showPrivateMessageIcon();
            } else {
                ivRightFirstRecharge.setVisibility(GONE);//首充气泡隐藏
                showFirstRechargeIcon();
            }
        }
    }
}
