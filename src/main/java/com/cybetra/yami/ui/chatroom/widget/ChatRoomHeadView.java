/*
 * Drives a chat room's header and seat area. It inflates one seat template per room.linkMicMode
 * and keeps micList (one CRMicListBean per seat, where index i holds seat number i + 1) in step
 * with IM seat messages, RTC volume reports and presenter results, then redraws the seat views.
 * Seat taps go through onSeatClick, which picks a dialog, a toast or a presenter request from the
 * mode, the current step and room.loginManageLevel. Most changes end in scheduleSeatRefresh, which
 * posts a delayed MSG_REFRESH_SEATS to handler, and in a callback to the fragment held in
 * listenerRef. bindRoom must set room before the message callbacks and click paths run, and
 * release() drops the views, pending handler messages, the EventBus registration and every shared
 * countdown timer.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.HighLight;
import com.cjt2325.cameralibrary.util.LogUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.quatatec.lib_component_common.im.ChatRoomMessageGiftBean;
import com.quatatec.lib_component_common.im.MessageCardImgBean;
import com.quatatec.lib_component_common.im.MessageUserBean;
import com.quatatec.plus.statistic.chatroom.callback.ChatRoomMessageListener;
import com.quatatec.plus.statistic.chatroom3.ChatMessageHelper;
import com.cybetra.yami.common.utils.DensityUtils;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.gift2.ToastUtils;
import com.quatatec.plus.statistic.liveroom2.NobleUtils;
import com.quatatec.plus.statistic.presenter3.LiveRoomPresenter;
import com.quatatec.plus.statistic.contract.ChatRoomContract;
import com.quatatec.plus.statistic.mic.MicSeatView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.events.SimpleBundleEvent;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.DialogUtils;
import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.common.utils.ScreenUtils;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.common.widget.dialog.PromptDialog;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.chatroom.model.CRBean;
import com.cybetra.yami.ui.chatroom.model.CRMicListBean;
import com.cybetra.yami.ui.chatroom.contract.ICRMicUser;
import com.cybetra.yami.ui.chatroom.model.CRMicLoveInfoBean;
import com.cybetra.yami.ui.chatroom.model.CRMicLoveResultBean;
import com.cybetra.yami.ui.chatroom.model.CRSelectResultBean;
import com.cybetra.yami.ui.chatroom.model.ChatRoomPkResultBean;
import com.cybetra.yami.ui.chatroom.model.GiftHighestUserBean;
import com.cybetra.yami.ui.chatroom.model.MessagePlaneBean;
import com.cybetra.yami.ui.chatroom.model.PartyRankMQBean;
import com.cybetra.yami.ui.chatroom.model.WeddingGiftBean;
import com.cybetra.yami.ui.chatroom.view.fragment.ChatRoomFragment;
import com.cybetra.yami.ui.chatroom.view.im.model.MessageAnchorMicBean;
import com.cybetra.yami.ui.chatroom.view.im.model.MessageClearHeadStyleBean;
import com.cybetra.yami.ui.chatroom.view.im.model.MessageMakeOtherUpMicBean;
import com.cybetra.yami.ui.chatroom.view.im.model.MessageUserMicBean;
import com.cybetra.yami.ui.chatroom.view.im.model.MicCountDownBean;
import com.cybetra.yami.ui.chatroom.view.view.MogulView;
import com.cybetra.yami.ui.chatroom.view.view.SvgaEmojiView;
import com.cybetra.yami.ui.live.im.messagebean.MessageADBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageChooseUserBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageKickOutMicListBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageLikeValueBean;
import com.cybetra.yami.ui.live.im.messagebean.MessagePartyPkProfitBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageRoomHotBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageSwitchRoomTypeBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageUserMateBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageVoiceNumberBean;
import com.cybetra.yami.ui.live.im.utils.ClickThrottle;
import com.cybetra.yami.ui.live.im.utils.ImUserState;
import com.cybetra.yami.ui.live.model.CRSelectInfoBean;
import com.cybetra.yami.ui.live.model.LiveRankPhotosBean;
import com.cybetra.yami.ui.live.widget.ChangeTextView;
import com.cybetra.yami.ui.live.widget.NumberRunningTextView;
import com.cybetra.yami.ui.user.activity.LoginActivity;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

import io.agora.rtc.IRtcEngineEventHandler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ChatRoomHeadView implements ChatRoomMessageListener, View.OnClickListener {

    /**
     * Static, so one map is shared by every instance and outlives any single head view. release()
     * cancels and clears every entry, including timers that other instances started.
     */
    public static SparseArray<CountDownTimer> countDownTimers = new SparseArray<>();

    @BindView(R.id.v_statue)
    ImageView vStatue;
    //关闭按钮
    @BindView(com.huancai.shuangyu.R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.fl_user_list_container)
    FrameLayout flUserListContainer;
    //九宫麦
    ConstraintLayout seatListLayout;
    @BindView(R.id.live_bg)
    View roomInfoView;
    @BindView(R.id.tv_userName)
    TextView tvUserName;
    @BindView(R.id.tv_liveId)
    TextView tvLiveId;
    @BindView(R.id.iv_user_headFrameUrl)
    ImageView ivUserHeadFrameUrl;
    @BindView(R.id.tv_hot_number)
    TextView tvHotNumber;
    @BindView(R.id.follows)
    TextView follows;
    @BindView(R.id.followAnimation)
    ImageView followAnimation;
    @BindView(R.id.ll_rank)
    RoomRankView rrRank;
    @BindView(R.id.tv_room_topic)
    TextView tvRoomTopic;

    @BindView(R.id.shimmer_waves_view)
    ViewGroup mShimmerWavesView;
    @BindView(R.id.tv_dy_lh_hint)
    ChangeTextView tvDyLhHint;
    @BindView(R.id.tv_lh_number)
    NumberRunningTextView tvLhNumber;
    @BindView(R.id.crStepView)
    CRStepView crStepView;
    /**
     * Chosen by initSeatViews: micHostWedding in mode 3, otherwise micPresideUser. It is always
     * element 0 of seatViews, so it shows seat number 1.
     */
    CRMicUserView hostSeat;
    /**
     * Kept parallel to micList by index: seatViews.get(i) draws micList.get(i). There are 9 views
     * normally and 11 in mode 3, matching the seat counts that initSeatList creates.
     */
    ArrayList<MicSeatView> seatViews;
    @BindView(R.id.img_special_number)
    ImageView mImgSpecialNumber;
    @BindView(R.id.clHeadView)
    ConstraintLayout clHeadView;

    /**
     * These four wedding controls are found only by setupWeddingTemplate in mode 3. In other modes
     * they stay null, which is why updateWeddingButtons checks planeLayout and flowerBallLayout
     * before using them.
     */
    TextView planeHint;
    LinearLayout planeLayout;
    TextView flowerBallHint;
    LinearLayout flowerBallLayout;
    @BindView(R.id.wedding_step_view)
    WeddingStepView mWeddingStepView;

    /**
     * Held weakly so the header does not keep a finished activity alive. Each dialog path checks
     * CommonUtils.isActivityGone before calling get().
     */
    private final WeakReference<Activity> activityRef;
    private ClickThrottle frequencyLimiter;

    private final WavePopupController voiceBanner;
    /**
     * Remembered even while mImgSpecialNumber is null, so getSpecialNumberVisibility reports the
     * last requested state.
     */
    private int specialNumberVisibility = View.GONE;
    ChatRoomPkView pkView;
    /**
     * pkId and pkState come from server PK messages through applyPkProfit and restorePkState.
     * onPkAction compares incoming messages against them to skip repeats, and setupHitRichTemplate
     * and resetStepState reset both to 0.
     */
    private int pkId = 0;
    int pkState = 0;
    /**
     * Searched by type: type 1 is used for the plane gift and type 2 for the gift sent from seat
     * 11. When no entry matches, a fresh empty WeddingGiftBean is passed on instead.
     */
    private List<WeddingGiftBean> weddingGifts = new ArrayList<>();
    ChatRoomPKTimeHintView pkTimeHintView;

    /**
     * Runs on the main looper. It carries the two message ids below: the topic auto-hide and the
     * debounced seat refresh.
     */
    Handler handler = new ChatRoomHandler(this, Looper.getMainLooper());
    private Dialog inviteJoinDialog;
    private Dialog inviteLeaveDialog;

    CRBean room;
    private String pageSource;
    /**
     * Latest accepted message timestamp per customer id. The isTimestampValid overloads read it to
     * drop seat messages older than one already applied. release() sets it to null, after which
     * the mic callbacks return early.
     */
    private volatile HashMap<String, Double> lastMessageTimes = new HashMap<>();
    ConstraintLayout rootLayout;
    WeakReference<ChatRoomContract.ChatRoomView> listenerRef;
    private GiftHighestUserBean topGiftUser;
    /**
     * setMicList copies into this same list object with clear and addAll. Callers that kept the
     * reference from getMicList therefore see the new seats, until release() replaces it with
     * null.
     */
    volatile List<CRMicListBean> micList = new ArrayList<>();

    LiveRoomPresenter roomService;


    private SelectLikeUserDialog selectUserDialog;
    /**
     * 话题
     */
    RelativeLayout topicLayout;
    /**
     * showTopicPanel does nothing while this is null. When set, index 1 is used as the vertical
     * offset that the topic panel is placed below.
     */
    int[] screenLocation;
    /**
     * Both ids go through handler: resetTopicHideTimer and hideTopicPanel manage MSG_HIDE_TOPIC,
     * and scheduleSeatRefresh manages MSG_REFRESH_SEATS.
     */
    int MSG_HIDE_TOPIC = 125;
    int MSG_REFRESH_SEATS = 126;
    MogulView mogulView;
    private FragmentManager fragmentManager;
    /**
     * Wedding button flags. ballThrown hides the flower-ball button once true; groomPlaneHinted
     * and bridePlaneHinted hide the plane button for seat 1 and seat 10 respectively.
     */
    private boolean ballThrown;
    private boolean groomPlaneHinted;
    private boolean bridePlaneHinted;
    private String weddingRoundId;
    private int weddingRound;
    private Controller guideHelper;

    /**
     * Runs with room still null, so initSeatViews picks micPresideUser, builds 9 empty seats, and
     * its scheduleSeatRefresh returns without posting. bindRoom later rebuilds for the real mode.
     */
    public ChatRoomHeadView(Activity activity,
                            ConstraintLayout rootLayout,
                            ChatRoomFragment listener, LiveRoomPresenter chatRoomService) {
        EventBus.getDefault().register(this);
        activityRef = new WeakReference<>(activity);
        this.rootLayout = rootLayout;
        listenerRef = new WeakReference<>(listener);
        roomService = chatRoomService;
        frequencyLimiter = new ClickThrottle();
        // Must come before any use of the @BindView fields: vStatue is padded on the next line,
        // and the views used by WavePopupController, initSeatViews and bindClickListeners are all
        // bound here.
        ButterKnife.bind(this, rootLayout);
        //状态栏高度
        vStatue.setPadding(0, ScreenUtils.getStatusBarHeight(activity), 0, 0);
        voiceBanner = new WavePopupController(mShimmerWavesView, tvDyLhHint, tvLhNumber,
                activity);
        // mogulView must exist before initSeatViews, which sets its visibility. initSeatViews must
        // run before the layout params below, which read hostSeat's id.
        mogulView = new MogulView(activity);
        initSeatViews();
        bindClickListeners();
        tvRoomTopic.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ChatRoomHeadLayoutListener(this));
        mogulView.setVisibility(View.GONE);
        mogulView.setFragmentManager(listener.getChildFragmentManager());
        // Anchors mogulView to the right of the host seat, vertically centred on it by the top and
        // bottom constraints, 34 dp away, then adds it to the root layout.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams
                (ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftToRight = hostSeat.getId();
        layoutParams.topToTop = hostSeat.getId();
        layoutParams.bottomToBottom = hostSeat.getId();
        layoutParams.leftMargin = ScreenUtils.dp2px(34);
        mogulView.setLayoutParams(layoutParams);
        rootLayout.addView(mogulView);
    }

    /**
     * crStepView is shown only to the user sitting on seat 1, and only in modes 1 and 2. Everyone
     * else, and every other mode, gets INVISIBLE, which keeps its layout space.
     */
    private void updateStepVisibility() {
        if (room.linkMicMode == 1 || room.linkMicMode == 2) {
            String customerId = NobleUtils.getCustomerIdByNumber(micList, 1);
            if (!TextUtils.isEmpty(customerId) && TextUtils.equals(customerId, AuthSession.getCustomerId())) {
                crStepView.setVisibility(View.VISIBLE);
                crStepView.setMode(room.linkMicMode);
            } else
                crStepView.setVisibility(View.INVISIBLE);
        } else {
            crStepView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * In mode 3 the wedding step view is visible to everyone, but its operate controls are turned
     * on only for the seat 1 occupant. If the current user has no seat, the operate visibility is
     * left as it was.
     */
    private void updateWeddingStepView() {
        if (room.linkMicMode == 3) {
            mWeddingStepView.setVisibility(View.VISIBLE);
            CRMicListBean bean = findMicByCustomerId(AuthSession.getCustomerId());
            if (null != bean)
                mWeddingStepView.setOperaVisible(!TextUtils.isEmpty(bean.customerId) && bean.number == 1);
        } else {
            mWeddingStepView.setVisibility(View.GONE);
        }
    }

    /**
     * Targets whoever sits on seat 11. It returns with a toast when that seat is empty. Otherwise,
     * unless frequencyLimiter reports a throttle, it sends the same @-mention text both as a local
     * echo and as a room message.
     */
    private void sendBrideMessage() {
        String customerId = NobleUtils.getCustomerIdByNumber(micList, 11);
        CRMicListBean micInfo = findMicByCustomerId(customerId);
        if (TextUtils.isEmpty(customerId)) {
            ToastUtils.show("新娘不在麦位");
            return;
        }
        if (frequencyLimiter.isThrottled()) {
            com.quatatec.plus.statistic.util5.ToastUtils.showToast("您的操作过于频繁");
        } else {
            ChatMessageHelper.sendLocalText("@" + micInfo.nickName + "，我要接绣球");
            ChatMessageHelper.sendTextMessage("@" + micInfo.nickName + "，我要接绣球");
        }
    }


    /**
     * Called at the end of every setMicList, so each seat list refresh also asks the presenter for
     * the current PK profit. PkProfitLoadCallback receives the answer.
     */
    private void fetchRoomInfo() {
        roomService.loadPkProfit(room.roomId, new PkProfitLoadCallback(this));
    }

    /**
     * Advances crStepView by one step, then refreshStepHint updates the hint text and the per-seat
     * selections for the new step and schedules a seat redraw.
     */
    final void resetStepView() {
        crStepView.nextStep();
        refreshStepHint();
    }

    /**
     * Wires the friends template inflated by bindRoom. The join button posts ON_CLICK_UP_MIC, and
     * the banner dialog is attached only in mode 1. Any exception, such as a missing child view,
     * is printed and swallowed, so the template still shows without its listeners.
     */
    private void setupFriendsTemplate() {
        try {
            if (room == null) return;
            flUserListContainer.findViewById(R.id.tv_join).setOnClickListener(view -> EventBusUtils.post("ON_CLICK_UP_MIC", 0));
            if (room.linkMicMode == 1) {
                flUserListContainer.findViewById(R.id.iv_banner).setOnClickListener(v -> {
                    if (CommonUtils.isActivityGone(activityRef)) return;
                    final Dialog dialog = new Dialog(activityRef.get(), R.style.custom_dialog);
                    View view =
                            LayoutInflater.from(activityRef.get()).inflate(R.layout.dialog_chat_room_game_referral, null);
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setContentView(view);
                    dialog.show();
                });
            }
            bindStepClick();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A fresh hit-rich template starts with pkId and pkState at 0. Only the seat 1 occupant gets
     * the time hint and the readiness check. The hint view may be absent, hence the null check
     * before the step listener is set.
     */
    private void setupHitRichTemplate() {
        if (room == null) return;
        pkView = flUserListContainer.findViewById(R.id.pkView);
        pkTimeHintView = flUserListContainer.findViewById(R.id.tvStepHint);
        pkId = 0;
        pkState = 0;
        CRMicListBean self = findMicByCustomerId(AuthSession.getCustomerId());
        if (self != null && self.number == 1) {
            getPkTimeHint().setVisibility(View.VISIBLE);
            updatePkRichState();
        }
        if (pkTimeHintView != null) {
            // On the hint view's third overdue tick in the current PK state, the seat 1 occupant
            // forces the next step. Returning null satisfies the listener's return type.
            pkTimeHintView.setMStepListener((state, delayTime) -> {
                if (delayTime == 3) {
                    CRMicListBean self1 = findMicByCustomerId(AuthSession.getCustomerId());
                    if (self1 != null && self1.number == 1 && pkState == state) {
                        requestPkStep(true);
                    }
                }
                return null;
            });
        }
        bindStepClick();
    }


    /**
     * Each listener captures its own index and reads micList at tap time, so it follows later list
     * updates. Seat number = index + 1; for example, tapping seatViews[0] (the host seat) calls
     * onSeatClick with seat 1. Indices past the list's end are ignored.
     */
    private void bindSeatClickListeners() {
        if (seatViews == null) return;
        for (int index = 0; index < seatViews.size(); index ++) {
            final int position = index;
            seatViews.get(index).setOnClickListener(v -> {
                if(micList == null) return;
                if (micList.size() > position) {
                    onSeatClick(micList.get(position), position + 1);
                }
            });
        }
    }

    /**
     * All five header views share onClick, which tells them apart by identity.
     */
    private void bindClickListeners() {
        ivClose.setOnClickListener(this);
        rrRank.setOnClickListener(this);
        follows.setOnClickListener(this);
        tvRoomTopic.setOnClickListener(this);
        roomInfoView.setOnClickListener(this);
    }

    /**
     * Runs only in mode 3. Both the plane and flower-ball buttons go to onWeddingPlaneOrBallClick,
     * behind the quick-tap guard. Only the seat 1 occupant gets operate controls and an immediate
     * button update.
     */
    private void setupWeddingTemplate() {
        if (room == null) return;
        if (room.linkMicMode == 3) {
            planeLayout = flUserListContainer.findViewById(R.id.ll_plane);
            planeHint = flUserListContainer.findViewById(R.id.tv_plane);
            flowerBallLayout = flUserListContainer.findViewById(R.id.ll_flower_ball);
            flowerBallHint = flUserListContainer.findViewById(R.id.tv_flower_ball);

            planeLayout.setOnClickListener(v -> {
                if (CommonUtils.isQuickTap()) return;
                onWeddingPlaneOrBallClick();
            });
            flowerBallLayout.setOnClickListener(v -> {
                if (CommonUtils.isQuickTap()) return;
                onWeddingPlaneOrBallClick();
            });
            CRMicListBean self = findMicByCustomerId(AuthSession.getCustomerId());
            mWeddingStepView.setVisibility(View.VISIBLE);
            if (self != null && self.number == 1) {
                mWeddingStepView.setOperaVisible(true);
                updateWeddingButtons();
            } else {
                mWeddingStepView.setOperaVisible(false);
            }
        }
    }

    /**
     * Host-only action: the tapping user must be the customer on seat 1, or a toast explains the
     * rule. A quick second tap is dropped, and the step request is sent as not forced.
     */
    private void bindStepClick() {
        crStepView.setOnClickListener(v -> {
            //是主持人才能触发
            String customerId = NobleUtils.getCustomerIdByNumber(micList, 1);
            if (TextUtils.isEmpty(customerId) || !TextUtils.equals(customerId, AuthSession.getCustomerId())) {
                com.quatatec.plus.statistic.util5.ToastUtils.showToast("主持人才能切换下一阶段~");
                return;
            }
            if (!CommonUtils.isQuickTap()) {
                onStepClick(false);
            }
        });
    }


    /**
     * Asks the fragment to reload the seat list. It is skipped silently once the fragment has been
     * collected.
     */
    private void notifyListenerRefresh() {
        if (listenerRef != null && listenerRef.get() != null) {
            listenerRef.get().reloadMicList();
        }
    }

    /**
     * Seat groups exist only in mode 3: seats 2–5 give 1, 6–9 give 2, seat 10 gives 3 and seat 11
     * gives 4. Any other seat or mode gives 0. For example, seat 7 in mode 3 passes 2 to joinMic.
     */
    private int getWeddingSeatType(int number) {
        if (room.linkMicMode == 3) {
            if (number >= 2 && number <= 5) {
                return 1;
            } else if (number >= 6 && number <= 9) {
                return 2;
            } else if (number == 10) {
                return 3;
            } else if (number == 11) {
                return 4;
            }
        }
        return 0;
    }

    /**
     * Empty-seat tap. Without a logged-in customer it opens login. Otherwise it branches on
     * linkMicMode, then on crStepView's step, then on loginManageLevel: levels 1 and 5 get the
     * lock-seat dialog and level 9 the up-mic dialog. Other users either join directly (micMode
     * 0), get a toast, or post ON_CLICK_UP_MIC, depending on whether
     * findMicBySeatId(room.agoraUserId) finds a seat.
     */
    private void onSeatClickUpMic(int position) {
        if (!AuthSession.hasCustomerId()) {
            if (CommonUtils.isActivityGone(activityRef)) return;
            LoginActivity.launchLoginIfNeeded(activityRef.get());
            return;
        }
        // Mode 0: when micMode is not 0 and a seat already matches room.agoraUserId, operatePk is
        // called with op 1 for the tapped position; with no match, the generic up-mic event is
        // posted.
        if (room.linkMicMode == 0) {
            //普通
            if (room.loginManageLevel == 1 || room.loginManageLevel == 5) {
                showLockSeatDialog(position);
            } else if (room.loginManageLevel == 9) {
                showUpMicDialog(position);
            } else if (room.micMode == 0) {
                requestUpMicWithPermission(position);
            } else {
                if (findMicBySeatId(room.agoraUserId) != null) {
                    roomService.operatePk(room.roomId, position, 1);
                } else {
                    EventBusUtils.post("ON_CLICK_UP_MIC", 0);
                }
            }
        } else if (room.linkMicMode == 1) {
            //心动
            if (crStepView.getStep() == 1) {
                // Mode 1, step 1, levels 1 and 5. The seat 1 occupant may open the dialog only for
                // other seats, and a seated non-host only for seat 1. A user with no seat may open
                // it for any seat. Every other combination shows the no-switching toast.
                if (room.loginManageLevel == 1 || room.loginManageLevel == 5) {
                    CRMicListBean self = findMicByCustomerId(AuthSession.getCustomerId());
                    if (self != null) {
                        if (self.number == 1) {
                            if (position != 1) {
                                showLockSeatDialog(position);
                            } else {
                                com.quatatec.plus.statistic.util5.ToastUtils.showToast("参加心动派对过程中不能切麦哦~");
                            }
                        } else {
                            if (position == 1) {
                                showLockSeatDialog(position);
                            } else {
                                com.quatatec.plus.statistic.util5.ToastUtils.showToast("参加心动派对过程中不能切麦哦~");
                            }
                        }
                    } else {
                        showLockSeatDialog(position);
                    }
                } else if (room.loginManageLevel == 9) {
                    showUpMicDialog(position);
                } else if (findMicBySeatId(room.agoraUserId) != null) {
                    com.quatatec.plus.statistic.util5.ToastUtils.showToast("参加心动派对过程中不能切麦哦~");
                } else {
                    EventBusUtils.post("ON_CLICK_UP_MIC", 0);
                }
            } else {
                //心动进行中
                if (room.loginManageLevel == 1 || room.loginManageLevel == 5) {
                    // Mode 1 after step 1 uses the same rules as mode 0, except that a user whose
                    // seat is found gets the no-switching toast instead of an operatePk request.
                    showLockSeatDialog(position);
                } else if (room.loginManageLevel == 9) {
                    showUpMicDialog(position);
                } else if (room.micMode == 0) {
                    requestUpMicWithPermission(position);
                } else {
                    if (findMicBySeatId(room.agoraUserId) != null) {
                        com.quatatec.plus.statistic.util5.ToastUtils.showToast("参加心动派对过程中不能切麦哦~");
                    } else {
                        EventBusUtils.post("ON_CLICK_UP_MIC", 0);
                    }
                }
            }
        } else if (room.linkMicMode == 2) {
            // Mode 2, step 1: a user whose seat matches room.agoraUserId requests the new seat
            // directly through requestUpMicWithPermission, so moving between seats is allowed
            // before the PK starts.
            if (crStepView.getStep() == 1) {
                //PK准备中
                if (room.loginManageLevel == 1 || room.loginManageLevel == 5) {
                    showLockSeatDialog(position);
                } else if (room.loginManageLevel == 9) {
                    showUpMicDialog(position);
                } else if (room.micMode == 0) {
                    requestUpMicWithPermission(position);
                } else {
                    if (findMicBySeatId(room.agoraUserId) != null) {
                        requestUpMicWithPermission(position);
                    } else {
                        EventBusUtils.post("ON_CLICK_UP_MIC", 0);
                    }
                }
            } else {
                //PK进行中
                if (room.loginManageLevel == 1 || room.loginManageLevel == 5) {
                    // Mode 2 after step 1: seat 1 always opens the manager dialog. Other seats are
                    // refused with a toast when a seat already matches room.agoraUserId, so seated
                    // users cannot change sides during the PK.
                    if (position == 1) {
                        showLockSeatDialog(position);
                    } else {
                        if (findMicBySeatId(room.agoraUserId) != null) {
                            com.quatatec.plus.statistic.util5.ToastUtils.showToast("团战中，无法更换座位");
                        } else {
                            showLockSeatDialog(position);
                        }
                    }
                } else if (room.loginManageLevel == 9) {
                    if (position == 1) {
                        showUpMicDialog(position);
                    } else {
                        if (findMicBySeatId(room.agoraUserId) != null) {
                            com.quatatec.plus.statistic.util5.ToastUtils.showToast("团战中，无法更换座位");
                        } else {
                            showUpMicDialog(position);
                        }
                    }
                } else {
                    if (findMicBySeatId(room.agoraUserId) != null) {
                        com.quatatec.plus.statistic.util5.ToastUtils.showToast("团战中，无法更换座位");
                    } else {
                        if (room.micMode == 0) {
                            requestUpMicWithPermission(position);
                        } else {
                            EventBusUtils.post("ON_CLICK_UP_MIC", 0);
                        }
                    }
                }
            }

        } else if (room.linkMicMode == 3) {
            // Mode 3: managers and level 9 get their dialogs. Other users either see the
            // no-switching toast, when a seat already matches room.agoraUserId, or post the
            // generic up-mic event.
            if (room.loginManageLevel == 1 || room.loginManageLevel == 5) {
                showLockSeatDialog(position);
            } else if (room.loginManageLevel == 9) {
                showUpMicDialog(position);
            } else {
                if (findMicBySeatId(room.agoraUserId) != null) {
                    com.quatatec.plus.statistic.util5.ToastUtils.showToast("参加婚礼派对过程中不能切麦哦~");
                } else {
                    EventBusUtils.post("ON_CLICK_UP_MIC", 0);
                }
            }
        }
    }


    /**
     * Locked seat: only levels 1 and 5 get the unlock dialog; other logged-in users get a toast;
     * users without a customer id are sent to login.
     */
    private void onLockedSeatClick(int seatNumber) {
        if (AuthSession.hasCustomerId()) {
            if (room.loginManageLevel == 1 || room.loginManageLevel == 5) {
                showUnlockDialog(seatNumber);
            } else {
                com.quatatec.plus.statistic.util5.ToastUtils.showToast("该位置当前不允许上麦");
            }
        } else {
            if (CommonUtils.isActivityGone(activityRef)) return;
            LoginActivity.launchLoginIfNeeded(activityRef.get());
        }
    }

    /**
     * The two choices are handled by MicSeatActionListener with this seat number. Any exception
     * while building the dialog is swallowed, so nothing is shown.
     */
    private void showUnlockDialog(int number) {
        try {
            if (CommonUtils.isActivityGone(activityRef)) return;
            DialogUtils.showVerticalChoiceDialog((Context) activityRef.get(),
                    "选择你要进行的操作", "解锁并上麦", "解锁", new MicSeatActionListener(this, number));
        } catch (Exception e) {
        }
    }

    /**
     * Removing before re-posting keeps at most one pending hide, so each call restarts the full
     * 5000 ms window. Touches on the panel use this to keep it open.
     */
    private void resetTopicHideTimer() {
        if (handler.hasMessages(MSG_HIDE_TOPIC)) {
            handler.removeMessages(MSG_HIDE_TOPIC);
        }
        handler.sendEmptyMessageDelayed(MSG_HIDE_TOPIC, 5000);
    }

    /**
     * Runs only in mode 2 before the PK starts (pkState 0). It scans indices 1–4 (seats 2–5) and
     * 5–8 (seats 6–9) and marks the step view ready only when both groups have an occupant. For
     * example, seats 3 and 7 filled gives ready; only seat 3 filled does not.
     */
    private void updatePkRichState() {
        if (room.linkMicMode == 2 && pkState == 0) {
            if (micList == null) return;
            boolean red = false, lanBool = false;
            for (int i = 0; i < micList.size(); i++) {
                CRMicListBean bean = micList.get(i);
                if (!TextUtils.isEmpty(bean.customerId) && i > 0 && i < 5) {
                    if (!red) {
                        red = true;
                    }
                }
                if (!TextUtils.isEmpty(bean.customerId) && i > 4 && i < 9) {
                    if (!lanBool) {
                        lanBool = true;
                    }
                }
            }
            getStepView().setReady(red && lanBool);
            getStepView().setMode(room.linkMicMode);
        }
    }


    /**
     * Indices 9 and 10 are seats 10 and 11, and the step view is ready only when both are filled.
     * The plane button goes to seat 1 until groomPlaneHinted and to seat 10 until
     * bridePlaneHinted. At phase 5 the flower-ball button offers throwing to seat 11 and
     * requesting to others except seats 1 and 10, until ballThrown; a user with no seat sees the
     * request text at phase 5 whatever ballThrown is.
     */
    private void updateWeddingButtons() {
        if (room.linkMicMode == 3) {
            if (micList == null) return;
            boolean groomHasUser = false;
            boolean brideHasUser = false;
            for (int i = 0; i < micList.size(); i++) {
                CRMicListBean bean = micList.get(i);
                if (!TextUtils.isEmpty(bean.customerId) && i == 9) {
                    if (!groomHasUser) {
                        groomHasUser = true;
                    }
                }
                if (!TextUtils.isEmpty(bean.customerId) && i == 10) {
                    if (!brideHasUser) {
                        brideHasUser = true;
                    }
                }
            }
            getWeddingStepView().setReady(groomHasUser && brideHasUser);

            CRMicListBean self = findMicByCustomerId(AuthSession.getCustomerId());
            if (planeLayout != null) {
                if (self != null) {
                    if (self.number == 1 || self.number == 10) {
                        if (self.number == 1 && !groomPlaneHinted) {
                            planeHint.setText("提醒新郎\n接新娘");
                            getWeddingStepView().setLayoutVisible(planeLayout, groomHasUser && brideHasUser);
                        } else if (self.number == 10 && !bridePlaneHinted) {
                            planeHint.setText("点击接新娘");
                            getWeddingStepView().setLayoutVisible(planeLayout, groomHasUser && brideHasUser);
                        } else {
                            planeLayout.setVisibility(View.GONE);
                        }
                    } else {
                        planeLayout.setVisibility(View.GONE);
                    }
                } else {
                    planeLayout.setVisibility(View.GONE);
                }
            }
            if (flowerBallLayout != null) {
                if (self != null) {
                    if (mWeddingStepView.getCurPhase() == 5) {
                        if (self.number == 11 && !ballThrown) {
                            flowerBallHint.setText("抛绣球");
                            flowerBallLayout.setVisibility(View.VISIBLE);
                        } else {
                            if (self.number != 1 && self.number != 10 && !ballThrown) {
                                flowerBallHint.setText("我要绣球");
                                flowerBallLayout.setVisibility(View.VISIBLE);
                            } else {
                                flowerBallLayout.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        flowerBallLayout.setVisibility(View.GONE);
                    }
                } else {
                    if (mWeddingStepView.getCurPhase() == 5) {
                        flowerBallHint.setText("我要绣球");
                        flowerBallLayout.setVisibility(View.VISIBLE);
                    } else {
                        flowerBallLayout.setVisibility(View.GONE);
                    }
                }
            }

        }
    }


    /**
     * Acts by the user's seat. Seat 1 marks groomPlaneHinted, updates the wedding state and sends
     * a type-1 plane message. Seat 10 opens the send-plane dialog with the type-1 gift. Seat 11
     * sends the type-2 gift to a random occupied seat from 2–9. Everyone else, including users
     * with no seat, falls through to sendBrideMessage.
     */
    private void onWeddingPlaneOrBallClick() {
        CRMicListBean self = findMicByCustomerId(AuthSession.getCustomerId());
        if (self != null) {
            if (self.number == 1) {
                groomPlaneHinted = true;
                planeLayout.setVisibility(View.GONE);
                sendWeddingGift(1, "", "", "");
                NobleUtils.getCustomerIdByNumber(micList, 10);
                MessagePlaneBean bean = new MessagePlaneBean();
                bean.setWeddingRoundId(weddingRoundId);
                bean.setPlaneType(1);
                ChatMessageHelper.sendPlaneMessage(bean);
                ToastUtils.show("已提醒新郎开飞机接送新娘");
            } else if (self.number == 10) {
                WeddingGiftBean giftBean = new WeddingGiftBean();
                for (WeddingGiftBean gift : weddingGifts) {
                    if (gift.getType() == 1) {
                        giftBean = gift;
                    }
                }
                // Shown only when setFragmentManager has supplied a manager; otherwise the tap has
                // no visible effect.
                BaseDialogFragment dialog = WeddingSendPlaneDialog.newInstance(giftBean);
                if (fragmentManager != null) {
                    dialog.show(fragmentManager, "");
                }
            } else if (self.number == 11) {
                boolean member = false;
                List<CRMicListBean> members = new ArrayList<>();
                for (CRMicListBean bean : micList) {
                    if (bean.number >= 2 && bean.number <= 9 && !TextUtils.isEmpty(bean.customerId)) {
                        members.add(bean);
                        member = true;
                    }
                }
                if (!member) {
                    ToastUtils.show("当前伴娘位、伴郎位无人");
                    return;
                }
                WeddingGiftBean giftBean = new WeddingGiftBean();
                for (WeddingGiftBean gift : weddingGifts) {
                    if (gift.getType() == 2) {
                        giftBean = gift;
                    }
                }
                int size = members.size();
                Random random = new Random();
                // Uniform over the collected occupants; for example, three filled seats give an
                // index of 0, 1 or 2. members is never empty here, because the earlier check
                // returned when no seat in 2–9 was filled.
                int randomNumber = random.nextInt(size);
                roomService.sendWeddingGift(room.roomId, members.get(randomNumber), giftBean, "", "", room.bizType);
            } else {
                sendBrideMessage();
            }

        } else {
            sendBrideMessage();
        }

    }


    /**
     * 根据房间模式初始化麦位列表
     */
    private void initSeatList() {
        // Replaces every seat with an empty CRMicListBean numbered 1..n: 11 seats in mode 3,
        // otherwise 9. It also sets the container's top margin (67 dp or 77 dp). Any seat data is
        // lost until the next setMicList.
        if (micList == null) return;
        micList.clear();
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) flUserListContainer.getLayoutParams();
        int seatNumber;
        if (room != null && room.linkMicMode == 3) {
            seatNumber = 11;
            params.topMargin = ScreenUtils.dp2px(67);
        } else {
            seatNumber = 9;
            params.topMargin = ScreenUtils.dp2px(77);
        }
        for (int i = 0; i < seatNumber; i++) {
            micList.add(new CRMicListBean(i + 1, 0));
        }
    }

    /**
     * Looked up lazily because the view belongs to the inflated template and may not exist yet.
     * The result stays null when the current template has no tvStepHint.
     */
    private ChatRoomPKTimeHintView getPkTimeHint() {
        if (pkTimeHintView == null) {
            if (flUserListContainer != null)
                pkTimeHintView = flUserListContainer.findViewById(R.id.tvStepHint);
        }
        return pkTimeHintView;
    }


    /**
     * Step 3 gives every seat an empty CRSelectInfoBean so choices can be recorded. Steps 1 and 2
     * clear selections to null. Other steps leave selections as they are. A seat redraw is always
     * scheduled.
     */
    private void refreshStepHint() {
        String hint = getStepHintText(crStepView.getStep());
        //第一个头像旁的提示
        TextView textView = flUserListContainer.findViewById(R.id.iv_banner_hint);
        if (textView != null) textView.setText(hint);
        if (micList != null) {
            if (crStepView.getStep() == 3) {
                for (CRMicListBean bean : micList) {
                    bean.selectUser = new CRSelectInfoBean();
                }
            } else if (crStepView.getStep() == 1 || crStepView.getStep() == 2) {
                for (CRMicListBean bean : micList) {
                    bean.selectUser = null;
                }
            }
        }
        scheduleSeatRefresh();
    }


    /**
     * Both host seat views are hidden first, then the one for the mode is shown; with room still
     * null the preside seat is picked but stays invisible. The list is host plus user1–user8 (9
     * views), plus user9 and user10 in mode 3 (11 views), matching initSeatList's counts. Click
     * listeners are bound again because the template views may be new.
     */
    private void initSeatViews() {
        rootLayout.findViewById(R.id.micHostWedding).setVisibility(View.INVISIBLE);
        rootLayout.findViewById(R.id.micPresideUser).setVisibility(View.INVISIBLE);
        mogulView.setVisibility(View.GONE);
        if (room != null) {
            if (room.linkMicMode == 3) {
                mogulView.setVisibility(View.GONE);
                hostSeat = rootLayout.findViewById(R.id.micHostWedding);
            } else {
                mogulView.setVisibility(View.VISIBLE);
                hostSeat = rootLayout.findViewById(R.id.micPresideUser);
            }
            hostSeat.setVisibility(View.VISIBLE);
        } else {
            hostSeat = rootLayout.findViewById(R.id.micPresideUser);
        }
        initSeatList();
        seatListLayout = flUserListContainer.findViewById(R.id.rv_user_list);

        seatViews = new ArrayList<>();
        seatViews.add(hostSeat);
        seatViews.add(seatListLayout.findViewById(R.id.user1));
        seatViews.add(seatListLayout.findViewById(R.id.user2));
        seatViews.add(seatListLayout.findViewById(R.id.user3));
        seatViews.add(seatListLayout.findViewById(R.id.user4));
        seatViews.add(seatListLayout.findViewById(R.id.user5));
        seatViews.add(seatListLayout.findViewById(R.id.user6));
        seatViews.add(seatListLayout.findViewById(R.id.user7));
        // 第8个位置作为老板位
        MicSeatView boosSeat = seatListLayout.findViewById(R.id.user8);
        boosSeat.setBoosSeat();
        seatViews.add(boosSeat);
        if (room != null && room.linkMicMode == 3) {
            seatViews.add(seatListLayout.findViewById(R.id.user9));
            seatViews.add(seatListLayout.findViewById(R.id.user10));
        }
        scheduleSeatRefresh();
        bindSeatClickListeners();
    }


    /**
     * Debounce: a pending refresh is removed before a new one is posted 150 ms out, so several
     * calls within that window produce one redraw. Nothing is posted while room is null.
     */
    public void scheduleSeatRefresh() {
        if (room == null) {
            return;
        }
        handler.removeMessages(MSG_REFRESH_SEATS);
        handler.sendEmptyMessageDelayed(MSG_REFRESH_SEATS, 150);
    }

    /**
     * Ends the follow animation: the spinning icon is cancelled and swapped for the completed
     * icon, and 500 ms later hidden while the button returns as followed. The null checks cover
     * release() having cleared the views during the delay.
     */
    public void onCollectionComplete() {
        if (followAnimation.getAnimation() != null) followAnimation.getAnimation().cancel();
        followAnimation.setImageResource(R.mipmap.icon_collection_complete);
        followAnimation.postDelayed(() -> {
            if (followAnimation != null)
                followAnimation.setVisibility(View.INVISIBLE);
            if (follows != null)
                markFollowed();
        }, 500);
    }

    /**
     * Every tap passes the quick-tap guard and closes the topic panel first. For follows: a
     * logged-in user whose room is not yet followed (attentionStatus 0) triggers
     * roomService.openMicSeat with "1"; an already followed room posts the share events instead; a
     * user without a customer id goes to login.
     */
    @Override
    public void onClick(View v) {
        if (CommonUtils.isQuickTap()) return;
        hideTopicPanel();
        if (v == ivClose) {
            if (room != null) {
                TrackingHelper.trackClickEvent("party_room_close_click", "关闭按钮点击", pageSource, "party_room_page", NSMap.create().put("room_id", room.roomId + "").get());
            }
            if (activityRef != null && activityRef.get() != null) {
                activityRef.get().finish();
            }
        } else if (v == rrRank) {
            if (room != null) {
                TrackingHelper.trackClickEvent("party_room_wealth_charm_ranking_click", "财富榜、魅力榜小图标点击", pageSource, "party_room_page", NSMap.create().put("room_id", room.roomId + "").get());
                EventBusUtils.post("ON_CLICK_LIVE_RANK", room.roomId);
            }
        } else if (v == follows) {
            //关注
            if (AuthSession.hasCustomerId()) {
                if (room != null && room.attentionStatus == 0) {
                    if (roomService != null) {
                        TrackingHelper.trackClickEvent("party_room_concern_click", "关注按钮点击", pageSource,
                                "party_room_page", NSMap.create().put("room_id", room.roomId + "")
                                        .put("anchor_user_id", room.customerId + "").get());
                        roomService.openMicSeat(room.roomId, "1");
                    }
                } else {
                    EventBus.getDefault().post(new SimpleBundleEvent());
                    EventBusUtils.post("ON_AUDIENCE_BOTTOM_ACTION", 2);
                    EventBusUtils.post("ON_OPEN_SHARE", 0);
                }
            } else {
                if (CommonUtils.isActivityGone(activityRef)) return;
                LoginActivity.launchLoginIfNeeded(activityRef.get());
            }
        } else if (v == tvRoomTopic) {
            showTopicPanel(false);
        } else if (v == roomInfoView && room != null) {
            roomService.queryRoomCustomer(room.roomId);
        }
    }


    /**
     * 关注动画
     */
    public void startFollowAnimation() {
        // The button hides while the spinner runs. Each full turn takes 500 ms, and
        // onCollectionComplete is scheduled 300 ms after the start, so the spinner shows for about
        // 300 ms before the completed icon replaces it.
        follows.setVisibility(View.INVISIBLE);
        followAnimation.setImageResource(R.mipmap.icon_rotate_collectioning);
        followAnimation.setVisibility(View.VISIBLE);
        Animation animation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(500);
        // Repeats the rotation forever; onCollectionComplete cancels it.
        animation.setRepeatCount(Animation.INFINITE);
        animation.setInterpolator(new LinearInterpolator());
        followAnimation.startAnimation(animation);
        follows.postDelayed(this::onCollectionComplete, 300);
    }

    public void onRoomInfoClick() {
        if (room != null) {
            roomService.queryRoomCustomer(room.roomId);
        }
    }

    /**
     * Needs room to be bound, since attentionStatus is written without a null check. After this, a
     * follows tap opens sharing instead of following.
     */
    public void markFollowed() {
        room.attentionStatus = 1;
        follows.setVisibility(View.VISIBLE);
        follows.setText(R.string.share);
    }

    /**
     * EventBus subscriber for a dress-up preview. It updates the current user's seat and the
     * shared ImUserState user, then redraws that seat at once instead of waiting for the debounced
     * refresh.
     */
    @Subscriber(tag = "SP_PREVIEW_DRESS_UP_HEAD_FRAME")
    public void updateHeadFrameUrl(String headFrameUrl) {
        for (CRMicListBean bean : micList) {
            if (bean != null && TextUtils.equals(bean.customerId, AuthSession.getCustomerId())) {
                bean.headFrameUrl = headFrameUrl;
                ImUserState.getCurrentUser().setHeadFrameUrl(headFrameUrl);
                refreshSeat(bean.number - 1);
            }
        }
    }


    /**
     * Uses the seat 11 occupant and the type-1 gift from weddingGifts, passing the round id from
     * the event together with that occupant's customer id.
     */
    @Subscriber(tag = "EVENT_WEDDING_SEND_PLANE")
    public void weddingSendPlane(String weddingRoundId) {
        String newLadyId = NobleUtils.getCustomerIdByNumber(micList, 11);
        CRMicListBean newBean = findMicByCustomerId(newLadyId);
        WeddingGiftBean giftBean = new WeddingGiftBean();
        for (WeddingGiftBean gift : weddingGifts) {
            if (gift.getType() == 1) {
                giftBean = gift;
            }
        }
        roomService.sendWeddingGift(room.roomId, newBean, giftBean, weddingRoundId, newLadyId, room.bizType);
    }

    /**
     * Mode 1 loads the step result, handled by StepResultCallback. Mode 2 sends a PK step request
     * with the given forced flag. Other modes, or a null room, do nothing.
     */
    private void onStepClick(boolean isForced) {
        if (room == null) {
            return;
        }
        if (room.linkMicMode == 1) {
            roomService.loadStepResult(room.roomId, new StepResultCallback(this));
        } else if (room.linkMicMode == 2) {
            requestPkStep(isForced);
        }
    }

    /**
     * Draws one seat by its view type. Friends views get the host's customer id and the current
     * step. Wedding views get the top gift user, phase, round and mode. Other views get the top
     * gift user and are CRMicUserView, flagged by pkState == 1 in mode 2 or by loveValueSwitch
     * otherwise. Any exception, such as a position past either list, is swallowed and the seat is
     * skipped.
     */
    public void refreshSeat(int position) {
        try {
            CRMicListBean bean = micList.get(position);
            MicSeatView seatView = seatViews.get(position);
            if (seatView instanceof CRMicUserFriendsView) {
                String customerId = NobleUtils.getCustomerIdByNumber(micList, 1);
                ((CRMicUserFriendsView) seatView).bindData(bean, customerId, crStepView.getStep());
            } else if (seatView instanceof CRMicUserWeddingView) {
                seatView.setGiftHighestUser(topGiftUser);
                String customerId = NobleUtils.getCustomerIdByNumber(micList, 1);
                ((CRMicUserWeddingView) seatView).bindData(bean, customerId, mWeddingStepView.getCurPhase(), weddingRound, room.linkMicMode);
            } else {
                seatView.setGiftHighestUser(topGiftUser);
                if (room.linkMicMode == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("mPkState", pkState);
                    seatView.setArguments(bundle);
                    ((CRMicUserView) seatView).setMicUser(bean, room.linkMicMode, pkState == 1);
                } else {
                    ((CRMicUserView) seatView).setMicUser(bean, room.linkMicMode, room.loveValueSwitch);
                }
            }
        } catch (Exception e) {
        }
    }


    /**
     * Places the panel 16 dp below screenLocation[1] and restarts the 5 s hide timer. An empty
     * notice shows the default text, and touches on the scroll view restart the timer.
     * PreDrawHeightListener receives the 160 dp height limit and the scroll view's params. Nothing
     * happens until both room and screenLocation are set.
     */
    public void showTopicPanel(boolean preventHide) {
        if (room == null || screenLocation == null) return;
        resetTopicHideTimer();

        int bottom = screenLocation[1];
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) topicLayout.getLayoutParams();
        layoutParams.topMargin = bottom + DensityUtils.dp2px(App.getInstance(), 16);
        topicLayout.setVisibility(View.VISIBLE);

        NestedScrollView nestedScrollView = topicLayout.findViewById(R.id.nScrollView);
        TextView tvTopicTitle = topicLayout.findViewById(R.id.tv_topic_title);
        TextView tvTopicContent = topicLayout.findViewById(R.id.tv_topic_content);

        if (!TextUtils.isEmpty(room.roomNoticeTitle)) {
            tvTopicTitle.setVisibility(View.VISIBLE);
            tvTopicTitle.setText(room.roomNoticeTitle);
        } else {
            tvTopicTitle.setVisibility(View.GONE);
        }
        tvTopicContent.setText(!TextUtils.isEmpty(room.roomNotice) ? room.roomNotice : "今天没有话题，敞开聊...");

        nestedScrollView.setOnTouchListener((v, event) -> {
            resetTopicHideTimer();
            return false;
        });

        final int maxHeight = DensityUtils.dp2px(App.getInstance(), 160);

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) nestedScrollView.getLayoutParams();
        topicLayout.getViewTreeObserver().addOnPreDrawListener(new PreDrawHeightListener(this, nestedScrollView, maxHeight, params));
    }

    /** A touch anywhere on the room screen closes the topic panel. */
    public void handleTouch() {
        hideTopicPanel();
    }

    /** The room's seat mode changed: the seats are laid out again for it. */
    public void onModeChanged() {
        if (room != null) {
            bindRoom(room);
        }
    }

    /** The room as last loaded, which the settings screen starts from. */
    public CRBean getSettingInfo() {
        return room;
    }

    /** The seats, index i for seat number i + 1 (the auction mode view reads its auctor's seat). */
    public List<CRMicListBean> getMicList() {
        return micList;
    }

    // The chat room's game mode view (modeView/ChatRoomGameModeView): the room it reads, the seat
    // views of its game template (the host seat first, then the template's seats, in micList's
    // order), the game resource download and what it sets on the head.
    private final List<Object> micUserViews = new ArrayList<>();
    private ChatGameResDownLoadView gameResDownLoadView;
    private int singMode;
    private int dispatchOrderVisibility = View.GONE;

    public CRBean getCrBean() {
        return room;
    }

    /**
     * Returns this field itself, so entries the caller adds are exactly what bindMicViews,
     * setMicInfoListener and resetMicViews iterate.
     */
    public List<Object> getMicUserViews() {
        return micUserViews;
    }

    public CRMicUserView getOwnerMicView() {
        return hostSeat;
    }

    /** Shows each seat of micList on the template's seat view of the same index. */
    public void bindMicViews() {
        if (micList == null) return;
        // Bounded by both sizes, so a template with fewer views than seats leaves the extra seats
        // unbound. Entries that do not implement ICRMicUser are skipped.
        for (int i = 0; i < micUserViews.size() && i < micList.size(); i++) {
            Object view = micUserViews.get(i);
            if (view instanceof ICRMicUser) {
                ((ICRMicUser) view).bindData(micList.get(i), View.VISIBLE, room != null && room.loveValueSwitch);
            }
        }
    }

    /** A tapped template seat is taken as the seat of its number, as the head's own seats are. */
    public void setMicInfoListener() {
        for (int index = 0; index < micUserViews.size(); index++) {
            final int position = index;
            Object view = micUserViews.get(index);
            // An entry needs both the ICRMicUser and View types to get a listener. The captured
            // index maps to seat index + 1, and taps beyond micList's current size are ignored.
            if (view instanceof ICRMicUser && view instanceof View) {
                ((View) view).setOnClickListener(v -> {
                    if (micList != null && micList.size() > position) {
                        onSeatClick(micList.get(position), position + 1);
                    }
                });
            }
        }
    }

    public void refreshMicInfo() {
        bindMicViews();
    }

    /**
     * Stops the wave animation on every ICRMicUser entry; other entries are skipped.
     */
    public void resetMicViews() {
        for (Object view : micUserViews) {
            if (view instanceof ICRMicUser) {
                ((ICRMicUser) view).stopWaveAnimation();
            }
        }
    }

    public void hideGameViews() {
        if (gameResDownLoadView != null) {
            gameResDownLoadView.setVisibility(View.GONE);
        }
    }

    /** Downloads the bomb-cat game's resources, showing their progress over the room. */
    public void downloadGameRes() {
        // Created once, added over the whole root layout, and reused on later downloads;
        // hideGameViews only hides it.
        if (gameResDownLoadView == null) {
            gameResDownLoadView = new ChatGameResDownLoadView(rootLayout.getContext());
            rootLayout.addView(gameResDownLoadView, new ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));
        }
        gameResDownLoadView.setVisibility(View.VISIBLE);
        gameResDownLoadView.show();
    }

    public void updateSingMode(int mode) {
        singMode = mode;
    }

    public void setDispatchOrderVisibility(int visibility) {
        dispatchOrderVisibility = visibility;
    }

    /** The room's presenter, which the mode views send their seat requests through. */
    public LiveRoomPresenter getPresenter() {
        return roomService;
    }

    /** A mode view's tap on the seat of this number, handled as a tap on the head's own seat. */
    public void onMicUserClick(int number) {
        // number is 1-based; the guard makes sure index number - 1 exists. With 9 seats, number 9
        // reaches the last seat and number 10 is ignored.
        if (micList != null && number >= 1 && micList.size() >= number) {
            onSeatClick(micList.get(number - 1), number);
        }
    }

    /** A mode view's tap on an empty seat: going up to it, as on the head's own empty seats. */
    public void onEmptyMicClick(int number) {
        onSeatClickUpMic(number);
    }

    /** A mode view's tap on the user's own seat: the leave dialog, as on the head's own seats. */
    public void onMicSelfClick(int number) {
        showInviteLeaveDialog(number);
    }

    public CRStepView getStepView() {
        return crStepView;
    }

    /**
     * Puts the header back to its pre-mode state: both step views hidden, step 1, PK ids cleared,
     * and any running countdown on the time hint stopped.
     */
    public void resetStepState() {
        mWeddingStepView.setVisibility(View.GONE);
        crStepView.setVisibility(View.INVISIBLE);
        crStepView.setStep(1);
        pkId = 0;
        pkState = 0;
        if (getPkTimeHint() != null) {
            getPkTimeHint().stopCountDownHandler();
        }
    }

    /**
     * Only from step 2 on. Walking micList in seat order, seats 2–5 and then 6–9 each crown the
     * highest loveValue of at least 1000, strictly above the best so far; the crown is placed when
     * seat 5 and seat 9 are reached, so micList must be in seat order. For example, seat 2 at 1500
     * and seat 4 at 2000 crown seat 4. The first previously crowned seat in each group is
     * remembered so it can be redrawn.
     */
    public void updateCapSeats() {
        //阶段小于2时不处理头像光环
        if (crStepView.getStep() <= 1 || micList == null) return;
        String lastId = null;
        int lastWinNumber = 0;
        int currentWinNumber = 0;

        int lastLoseNumber = 0;
        int currentLoseNumber = 0;
        long man = 0;

        for (CRMicListBean bean : micList) {
            if (bean.number > 1 && bean.number <= 5) {
                if (bean.hasCap) {
                    if (lastWinNumber == 0) {
                        lastWinNumber = bean.number;
                    }
                }
                bean.hasCap = false;
                if (bean.loveValue > man && bean.loveValue >= 1000) {
                    lastId = bean.customerId;
                    man = bean.loveValue;
                }
            }
            if (lastId != null && bean.number == 5) {
                CRMicListBean winner = findMicByCustomerId(lastId);
                if (winner != null) {
                    winner.hasCap = true;
                    currentWinNumber = winner.number;
                }
                man = 0;
            }

            if (bean.number > 5 && bean.number <= 9) {
                if (bean.hasCap) {
                    if (lastLoseNumber == 0) {
                        lastLoseNumber = bean.number;
                    }
                }
                bean.hasCap = false;
                if (bean.loveValue > man && bean.loveValue >= 1000) {
                    lastId = bean.customerId;
                    man = bean.loveValue;
                }
            }
            if (lastId != null && bean.number == 9) {
                CRMicListBean loser = findMicByCustomerId(lastId);
                if (loser != null) {
                    findMicByCustomerId(lastId).hasCap = true;
                    currentLoseNumber = loser.number;
                }
            }
        }

        // Redraws both the previously crowned seat and the newly crowned one when they differ, so
        // the old cap disappears and the new one shows. For example, a cap moving from seat 6 to
        // seat 8 refreshes index 7 and then index 5.
        if (lastLoseNumber == 0) {
            if (currentLoseNumber != 0) {
                refreshSeat(currentLoseNumber - 1);
            }
        } else {
            if (currentLoseNumber != lastLoseNumber) {
                if (currentLoseNumber != 0) {
                    refreshSeat(currentLoseNumber - 1);
                }
                refreshSeat(lastLoseNumber - 1);
            } else {
                refreshSeat(lastLoseNumber - 1);
            }
        }

        if (lastWinNumber == 0) {
            if (currentWinNumber != 0) {
                refreshSeat(currentWinNumber - 1);
            }
        } else {
            if (currentWinNumber != lastWinNumber) {
                if (currentWinNumber != 0) {
                    refreshSeat(currentWinNumber - 1);
                }
                refreshSeat(lastWinNumber - 1);
            } else {
                refreshSeat(lastWinNumber - 1);
            }
        }
    }

    /**
     * winState 1 takes the occupied seats at indices 1–4 (seats 2–5) and winState 2 the seats at
     * index 5 and up; any other value gives an empty list. Each entry carries hasCap when it
     * matches topGiftUser's consumer, wing when it matches the incomer, and its loveValue as
     * profit.
     */
    private void showPkResult(MessagePartyPkProfitBean messagePartyPkProfitBean) {
        ChatRoomPkResultBean bean = new ChatRoomPkResultBean();
        bean.winState = messagePartyPkProfitBean.winState;
        bean.svgaUrl = messagePartyPkProfitBean.svg;
        List<ChatRoomPkResultBean.PkResultUserBean> listUser = new ArrayList<>();
        if (micList != null) {
            for (int i = 1; i < micList.size(); i++) {
                ChatRoomPkResultBean.PkResultUserBean user = new ChatRoomPkResultBean.PkResultUserBean();
                CRMicListBean mic = null;
                if (messagePartyPkProfitBean.winState == 1 && i < 5) {
                    mic = micList.get(i);
                } else if (messagePartyPkProfitBean.winState == 2 && i >= 5) {
                    mic = micList.get(i);
                }
                if (mic != null && !TextUtils.isEmpty(mic.customerId)) {
                    user.customerId = mic.customerId;
                    user.nickName = mic.nickName;
                    user.headPortraitUrl = mic.headPortraitUrl;
                    user.headFrameUrl = mic.headFrameUrl;
                    user.mvpFlag = mic.mvpFlag;
                    if (topGiftUser != null && TextUtils.equals(topGiftUser.consumerId, user.customerId)) {
                        user.hasCap = true;
                    }
                    if (topGiftUser != null && TextUtils.equals(topGiftUser.incomerId, mic.customerId)) {
                        user.wing = true;
                    }
                    user.profit = mic.loveValue;
                    listUser.add(user);
                }
            }
        }
        bean.listUser = listUser;
        if (listenerRef != null && listenerRef.get() != null) {
            listenerRef.get().showPkResult(bean);
        }

    }


    /**
     * Sends the current step and pkId. PkProfitCallback receives isForced, which is true only from
     * the time hint's overdue listener.
     */
    private void requestPkStep(boolean isForced) {
        roomService.operatePartyPk(room.roomId, getStepView().getStep(), pkId, new PkProfitCallback(this, isForced));
    }


    /**
     * Asks for RECORD_AUDIO before joining. When granted, joinMic gets the seat and
     * getWeddingSeatType's group, which is 0 outside mode 3. When refused, a type-3 message with
     * the permission text is posted instead.
     */
    final void requestUpMicWithPermission(int seatId) {
        String[] permissions = {Manifest.permission.RECORD_AUDIO,};
        if (CommonUtils.isActivityGone(activityRef)) return;
        new RxPermissions(activityRef.get())
                .request(permissions)
                .subscribe(granted -> {
                    if (granted) {
                        roomService.joinMic(room.roomId, seatId, 1, 0, getWeddingSeatType(seatId));
                    } else {
                        EventBusUtils.sendMessage(3, "双鱼需要获您的录音权限");
                    }
                });
    }

    /**
     * True only in mode 2 while pkState is 1.
     */
    public boolean isPkFighting() {
        return room != null && room.linkMicMode == 2 && pkState == 1;
    }


    /**
     * micState 0 (empty) leads to onSeatClickUpMic, 1 (occupied) to the occupant path, and 2
     * (locked) to onLockedSeatClick; any other state is ignored. Each of the first two also sends
     * a tracking event. In mode 3, seat 11 is gated: only from phase 3, from round 4, or for users
     * with loginManageLevel other than 0 does a tap open the occupant.
     */
    private void onSeatClick(CRMicListBean bean, int seatNumber) {
        if (room == null || bean == null) return;
        if (CommonUtils.isQuickTap()) return;
        if (bean.micState == 0) {
            TrackingHelper.trackClickEvent("party_room_free_microphone_click", "”空闲麦位点击", pageSource, "party_room_page", NSMap.create().put("room_id", room.roomId + "").get());
            onSeatClickUpMic(seatNumber);
        } else if (bean.micState == 1) {
            TrackingHelper.trackClickEvent("party_room_held_microphone_person_click", "”占用麦位的人“按钮点击", pageSource, "party_room_page", NSMap.create().put("content_position_id", String.valueOf(seatNumber)).put("held_microphone_person_user_id", bean.customerId + "").get());
            if (room.linkMicMode == 3) {
                CRMicListBean self = findMicByCustomerId(AuthSession.getCustomerId());
                // A seated user on 6–9 whose countdown is running gets the open-door dialog
                // instead of the occupant's card. The seat 11 occupant always reaches the card.
                if (self != null && seatNumber == 11) {
                    if (self.number >= 6 && self.number <= 9 && self.isCountDown) {
                        showAssignGroomDialog(room.roomId, self.number);
                    } else if (mWeddingStepView.getCurPhase() > 2 || weddingRound >= 4) {
                        onSeatUserClick(bean, seatNumber);
                    } else if (room.loginManageLevel == 0 && self.number != 11) {
                        ToastUtils.show("不能偷瞄美丽的新娘哦");
                    } else {
                        onSeatUserClick(bean, seatNumber);
                    }
                } else {
                    // Users with no seat follow the same rule without the countdown branch. For
                    // example, a level-0 viewer tapping seat 11 in phase 2 and round 1 sees the
                    // toast.
                    if (mWeddingStepView.getCurPhase() > 2 || weddingRound >= 4 || seatNumber != 11) {
                        onSeatUserClick(bean, seatNumber);
                    } else if (room.loginManageLevel == 0) {
                        ToastUtils.show("不能偷瞄美丽的新娘哦");
                    } else {
                        onSeatUserClick(bean, seatNumber);
                    }
                }
            } else {
                onSeatUserClick(bean, seatNumber);
            }
        } else if (bean.micState == 2) {
            onLockedSeatClick(seatNumber);
        }
    }


    /**
     * 管理弹框（锁位）
     */
    private void showLockSeatDialog(int number) {
        // The two choices are handled by MicSeatLeaveListener for this seat. Any exception while
        // building the dialog is swallowed.
        try {
            if (CommonUtils.isActivityGone(activityRef)) return;
            DialogUtils.showVerticalChoiceDialog((Context) activityRef.get(),
                    "选择你要进行的操作", "上麦", "锁定麦位", new MicSeatLeaveListener(this, number));
        } catch (Exception e) {
        }
    }

    /**
     * Applies only in mode 1, where the friends template has the tv_join button. The text comes
     * from NobleUtils.getMicButtonText for the given type.
     */
    public void setMicStatusText(int type) {
        try {
            LogUtil.d("setMicStatus micStatus" + type);
            if (room == null) {
                return;
            }
            if (room.linkMicMode == 1) {
                //切换按钮文字
                TextView textView = flUserListContainer.findViewById(R.id.tv_join);
                if (textView != null) textView.setText(NobleUtils.getMicButtonText(type));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Unlike refreshStepHint, this sets the step itself and leaves seat selections and the seat
     * redraw alone.
     */
    public void setStepAndHint(int round) {
        crStepView.setStep(round);
        String hintString = getStepHintText(round);
        //第一个头像旁的提示
        TextView textView = flUserListContainer.findViewById(R.id.iv_banner_hint);
        if (textView != null) textView.setText(hintString);
    }

    public WeddingStepView getWeddingStepView() {
        return mWeddingStepView;
    }

    /**
     * Clears handler messages before the views they would touch are gone, and stops the PK
     * countdown before dropping its view. It unregisters from EventBus as the constructor
     * registered, and cancels every shared countdown timer. After this, most callbacks return
     * early on the null lists.
     */
    public void release() {
        roomService = null;
        rootLayout = null;
        roomService = null;
        vStatue = null;
        roomInfoView = null;
        tvUserName = null;
        tvLiveId = null;
        tvHotNumber = null;
        follows = null;
        ivClose = null;
        followAnimation = null;
        rrRank = null;

        mShimmerWavesView = null;
        tvDyLhHint = null;
        clHeadView = null;
        ivUserHeadFrameUrl = null;
        tvLhNumber = null;

        hostSeat = null;

        seatListLayout = null;
        crStepView = null;
        //移除handle的消息避免内存泄漏
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (pkTimeHintView != null) {
            pkTimeHintView.stopCountDownHandler();
            pkTimeHintView = null;
        }
        mImgSpecialNumber = null;
        pkView = null;
        if (lastMessageTimes != null) {
            lastMessageTimes.clear();
            lastMessageTimes = null;
        }
        if (micList != null) {
            micList.clear();
            micList = null;
        }

        if (seatViews != null) {
            seatViews.clear();
            seatViews = null;
        }
        topicLayout = null;
        screenLocation = null;
        mogulView = null;

        if (voiceBanner != null) {
            voiceBanner.release();
        }
        if (getPkTimeHint() != null) {
            getPkTimeHint().stopCountDownHandler();
        }
        flUserListContainer = null;
        EventBus.getDefault().unregister(this);
        // countDownTimers is static, so this loop cancels the timers of every instance, not only
        // the ones this view started.
        for (int i = 0; i < countDownTimers.size(); i++) {
            countDownTimers.valueAt(i).cancel();
        }
        countDownTimers.clear();
    }


    public void setWeddingRound(int weddingRound1) {
        weddingRound = weddingRound1;
    }

    /**
     * Tapping one's own seat opens the leave dialog (or login without a customer id). Tapping
     * anyone else asks the presenter for the member manager with both users' ids and the room's
     * manage level.
     */
    private void onSeatUserClick(CRMicListBean user, int number) {
        if (TextUtils.equals(user.customerId, AuthSession.getCustomerId())) {
            if (AuthSession.hasCustomerId()) {
                showInviteLeaveDialog(number);
            } else {
                if (CommonUtils.isActivityGone(activityRef)) return;
                LoginActivity.launchLoginIfNeeded(activityRef.get());
            }
        } else {
            //其他人
            roomService.setMemberManager(user.uid, user.customerId, AuthSession.getUserId(), AuthSession.getCustomerId(),
                    room.roomId, room.loginManageLevel);
        }
    }


    private void showUpMicDialog(int number) {
        // Single-action variant of the lock dialog: its only choice calls
        // requestUpMicWithPermission for this seat. Exceptions are swallowed.
        try {
            if (CommonUtils.isActivityGone(activityRef)) return;
            DialogUtils.showVerticalSingleActionDialog((Context) activityRef.get(),
                    "选择你要进行的操作", "上麦", () -> requestUpMicWithPermission(number));
        } catch (Exception e) {
        }
    }


    public int getSpecialNumberVisibility() {
        return specialNumberVisibility;
    }

    /**
     * list must hold exactly two values: list[0] is matched by findMicBySeatId and list[1] is the
     * new micSwitch. For the host seat, a switch of 0 stops its wave and the ban state is applied
     * to hostSeat; other seats are updated in seatListLayout's child views.
     */
    public void onMicSwitchChanged(int[] list) {
        if (micList == null) return;
        if (micList.size() > 0 && list != null && list.length == 2) {
            CRMicListBean mic = findMicBySeatId(list[0]);
            if (mic != null) {
                mic.micSwitch = list[1];
                if (mic.number == 1) {
                    //主持人
                    if (list[1] == 0) {
                        //下麦了，清除声音状态
                        if (hostSeat != null) {
                            hostSeat.stopWave();
                        }
                    }
                    if (hostSeat != null) {
                        hostSeat.setBanMicState(mic.banMicState);
                    }
                } else {
                    if (seatListLayout != null) {
                        // The layout holds the seats after the host, so the child index is the
                        // position in micList minus one.
                        int index = micList.indexOf(mic);
                        // For example, a seat at micList index 3 (seat 4) is child 2. If that
                        // child does not exist, the method returns without touching the icons.
                        View childView = seatListLayout.getChildAt(index - 1);
                        if (childView == null) return;
                        View iv_mic_statue = childView.findViewById(R.id.iv_mic_statue);
                        HeadWaveView headWaveView = childView.findViewById(R.id.hwv_mic_voice);
                        if (list[1] == 0 && headWaveView != null) {
                            //下麦了，清除声音状态
                            headWaveView.reset();
                        }
                        updateMicStatueIcon(mic, iv_mic_statue);
                    }
                }
            }
        }
    }

    /**
     * Compares through CRMicListBean.equalsId with the id as a string and returns the first match,
     * or null when none matches or micList has been released.
     */
    public CRMicListBean findMicBySeatId(int seatId) {
        if (micList == null) return null;
        for (CRMicListBean mic : micList) {
            if (mic.equalsId(String.valueOf(seatId))) {
                return mic;
            }
        }
        return null;
    }


    /**
     * Runs only in mode 2. The step becomes operType + 1, so operType 2 gives step 3. diff is the
     * local time elapsed since the message's timestamp; a message read 800 ms after it was stamped
     * passes 800. operType 1 stores pkId and shows a zeroed PK bar; 2 shows the result; 3 hides
     * the bar, clears the values of seats 2 onward and pkId, and reloads the seats.
     */
    private void applyPkProfit(MessagePartyPkProfitBean messagePartyPkProfitBean) {
        if (room.linkMicMode != 2) return;
        crStepView.setStep(messagePartyPkProfitBean.operType + 1);
        getPkTimeHint().setState(messagePartyPkProfitBean.pkState);
        pkState = messagePartyPkProfitBean.pkState;
        if (pkView != null) {
            pkView.setState(pkState);
        }
        LogUtils.debug(" setHitRichNextStep operType " + messagePartyPkProfitBean.operType + " mPkState " + pkState);
        if (messagePartyPkProfitBean.operType == 1) {//打招呼
            pkId = messagePartyPkProfitBean.pkId;
            if (pkView != null) {
                pkView.setVisibility(View.VISIBLE);
                pkView.setPkValue(0, 0, 0, 0);
                pkView.setPkResult(-1);
            }
            long diff = System.currentTimeMillis() - messagePartyPkProfitBean.timestamp;
            getPkTimeHint().setCountDownTime(messagePartyPkProfitBean.pkTime, messagePartyPkProfitBean.punishmentTime,
                    messagePartyPkProfitBean.timestamp, messagePartyPkProfitBean.startTime, messagePartyPkProfitBean.animationTime, diff);
            if (listenerRef != null && listenerRef.get() != null) {
                listenerRef.get().showPkStartDialog(messagePartyPkProfitBean);
            }
        } else if (messagePartyPkProfitBean.operType == 2) {//结果确定
            if (pkView != null) {
                pkView.setPkResult(messagePartyPkProfitBean.winState);
            }
            long diff = System.currentTimeMillis() - messagePartyPkProfitBean.timestamp;
            getPkTimeHint().setCountDownTime(messagePartyPkProfitBean.pkTime, messagePartyPkProfitBean.punishmentTime,
                    messagePartyPkProfitBean.timestamp, messagePartyPkProfitBean.startTime, messagePartyPkProfitBean.animationTime, diff);
            showPkResult(messagePartyPkProfitBean);
        } else if (messagePartyPkProfitBean.operType == 3) {//进入派对
            if (pkView != null) {
                pkView.setVisibility(View.INVISIBLE);
                pkView.setPkValue(0, 0, 0, 0);
                pkView.setPkResult(-1);
            }
            if (micList != null) {
                for (int i = 1; i < micList.size(); i++) {
                    micList.get(i).loveValue = 0;
                    micList.get(i).mvpFlag = false;
                }
            }
            pkId = 0;
            notifyListenerRefresh();
        }
        scheduleSeatRefresh();
    }

    public void setWeddingRoundId(String weddingRoundId) {
        this.weddingRoundId = weddingRoundId;
    }

    public void setBridePlaneHinted(boolean bridePlaneHinted) {
        this.bridePlaneHinted = bridePlaneHinted;
        updateWeddingButtons();
    }

    /**
     * Restores a PK after joining. The step is pkState + 1, so the countdown is restored only for
     * pkState 1 or above. The bar is hidden at pkState 0 and shows the result at 2. updatePkProfit
     * then fills in each seat's values.
     */
    private void restorePkState(MessagePartyPkProfitBean bean) {
        getStepView().setStep(bean.pkState + 1);
        pkId = bean.pkId;
        pkState = bean.pkState;
        getPkTimeHint().setPkState(bean.pkState);
        if (getStepView().getStep() > 1) {
            long diff = System.currentTimeMillis() - bean.timestamp;
            getPkTimeHint().setCountDownTime(bean.pkTime, bean.punishmentTime,
                    bean.timestamp, bean.startTime, bean.animationTime, diff);
        }
        if (bean.pkState == 0) {
            if (pkView != null) {
                pkView.setVisibility(View.INVISIBLE);
            }
        } else {
            if (pkView != null) {
                pkView.setVisibility(View.VISIBLE);
                if (bean.pkState == 2) {
                    pkView.setPkResult(bean.winState);
                }
            }
        }
        updatePkProfit(bean);
    }


    /**
     * Runs only in mode 1 at step 3, after the customer with this id has left their seat. The seat
     * 1 occupant drops every confirmed (chooseState 1) choice that named them and resets its own
     * selection. Any other seated user resets only their own confirmed choice and is told to
     * choose again. chooseCustomerId is a number compared as text, so 12345 matches "12345".
     */
    private void clearSelectedUser(String customerId) {
        if (room.linkMicMode != 1 || crStepView.getStep() != 3)
            return;
        CRMicListBean self = findMicByCustomerId(AuthSession.getCustomerId());
        if (self != null) {
            if (self.number == 1) {
                if (micList != null) {
                    for (CRMicListBean bean : micList) {
                        if (bean.selectUser != null && TextUtils.equals("" + bean.selectUser.chooseCustomerId, customerId)) {
                            if (bean.selectUser.chooseState == 1) {
                                bean.selectUser = new CRSelectInfoBean();
                            }
                        }
                    }
                }
                self.selectUser = new CRSelectInfoBean();
            } else {
                if (self.selectUser != null && TextUtils.equals("" + self.selectUser.chooseCustomerId, customerId)) {
                    if (self.selectUser.chooseState == 1) {
                        if (CommonUtils.isActivityGone(activityRef)) return;
                        self.selectUser = new CRSelectInfoBean();
                        DialogUtils.showOneButtonMsgDialog((Context) activityRef.get(),
                                (CharSequence) "你选择的心动对象已下麦，请重新选择", "我知道了",
                                (DialogUtils.OnConfirmListener) null);
                    }
                }
            }
        }
    }

    private void showAssignGroomDialog(String roomId, int targetNumber) {
        // On confirm, the presenter gets setMicOpenState with the target seat, op 4 and the
        // current weddingRoundId. Both buttons dismiss the dialog.
        PromptDialog.builder(activityRef.get())
                .setCancelable(true)
                .setMessage("是否确定为新郎松开一道门？", R.color.color_262626, R.dimen.dimen_16sp)
                .setMessagePadding(R.dimen.dimen_16dp, R.dimen.dimen_23dp, R.dimen.dimen_16dp, R.dimen.dimen_23dp)
                .setMessageGravity(Gravity.CENTER)
                .setPositiveStyle(R.dimen.dimen_16sp, R.color.color_FF5D00, R.color.color_FFFFFF)
                .setPositiveButton("确认", (dialog, which) -> {
                    roomService.setMicOpenState(roomId, targetNumber, 4, weddingRoundId);
                    dialog.dismiss();
                })
                .setNegativeStyle(R.dimen.dimen_16sp, R.color.color_727375, R.color.color_FFFFFF)
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .build()
                .showDialog();
    }

    /**
     * The icon is shown only for banMicState 1 and stays INVISIBLE, keeping its space, otherwise.
     */
    private void updateMicStatueIcon(CRMicListBean mic, View iv_mic_statue) {
        if (mic.banMicState == 1) {
            iv_mic_statue.setVisibility(View.VISIBLE);
        } else {
            iv_mic_statue.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * An empty id returns null before the loop, so empty seats, whose customerId is empty, never
     * match. The first seat with this id wins.
     */
    public CRMicListBean findMicByCustomerId(String cId) {
        if (micList == null) return null;
        if (TextUtils.isEmpty(cId)) return null;
        for (CRMicListBean mic : micList) {
            if (TextUtils.equals(mic.customerId, cId)) {
                return mic;
            }
        }
        return null;
    }


    /**
     * The container's tag holds the mode last inflated. The first bind inflates the template for
     * modes 1–3 (mode 0 keeps whatever the container has) and rebuilds the seats. Later binds
     * rebuild only when the mode differs, with mode 0 getting the common template. Every rebuild
     * runs initSeatViews, which empties micList until the next setMicList. If the activity is
     * gone, room is stored but no view changes.
     */
    public void bindRoom(CRBean roomInfo) {
        room = roomInfo;
        if (room == null) return;
        if (CommonUtils.isActivityGone(activityRef)) return;
        if (flUserListContainer.getTag() == null) {
            if (room.linkMicMode == 1) {
                flUserListContainer.removeAllViews();
                flUserListContainer.addView(View.inflate(activityRef.get(), R.layout.view_friends_templates, null));
                setupFriendsTemplate();
            } else if (room.linkMicMode == 2) {
                flUserListContainer.removeAllViews();
                flUserListContainer.addView(View.inflate(activityRef.get(), R.layout.view_hit_rich_templates, null));
                setupHitRichTemplate();
            } else if (room.linkMicMode == 3) {
                flUserListContainer.removeAllViews();
                flUserListContainer.addView(View.inflate(activityRef.get(), R.layout.view_wedding_templates, null));
                setupWeddingTemplate();
            }
            initSeatViews();
        } else {
            int tag = (int) flUserListContainer.getTag();
            if (room.linkMicMode != tag) {
                if (room.linkMicMode == 1) {
                    flUserListContainer.removeAllViews();
                    flUserListContainer.addView(View.inflate(activityRef.get(), R.layout.view_friends_templates, null));
                    setupFriendsTemplate();
                } else if (room.linkMicMode == 2) {
                    flUserListContainer.removeAllViews();
                    flUserListContainer.addView(View.inflate(activityRef.get(), R.layout.view_hit_rich_templates, null));
                    setupHitRichTemplate();
                } else if (room.linkMicMode == 3) {
                    flUserListContainer.removeAllViews();
                    flUserListContainer.addView(View.inflate(activityRef.get(), R.layout.view_wedding_templates, null));
                    setupWeddingTemplate();
                } else {
                    flUserListContainer.removeAllViews();
                    flUserListContainer.addView(View.inflate(activityRef.get(), R.layout.view_common_templates, null));
                }
                initSeatViews();
            }
        }
        // Set after the rebuild so the next bindRoom can compare; for example, binding mode 2
        // twice inflates only once.
        flUserListContainer.setTag(room.linkMicMode);

        tvLhNumber.setContent(room.volumn + "");
        tvUserName.setText(room.roomTitle);
        tvLiveId.setText(room.chatRoomId);
        tvHotNumber.setText(NumberFormatUtils.formatLongWanOrRaw(room.hotValue));
        follows.setText(roomInfo.attentionStatus == 0 ? R.string.collect : R.string.share);

    }


    /**
     * Same rule in all three overloads. A timestamp of 0 always passes. Otherwise the message is
     * dropped when the stored time for its customer is greater, or when its seat already holds a
     * later timestamp. For example, stored 100 and message 90 is dropped, while message 100 passes
     * because equality is not greater.
     */
    private boolean isTimestampValid(MessageMakeOtherUpMicBean lastTimestamp) {
        if (lastTimestamp.timestamp == 0) return true;

        Double last = null;
        if (lastMessageTimes != null) {
            last = lastMessageTimes.get(lastTimestamp.getCustomerId());
        }

        boolean isNewer = last == null || !(last > lastTimestamp.timestamp);

        if (isNewer && micList != null) {
            for (CRMicListBean mic : micList) {

                if (mic.number == lastTimestamp.getNumber() && (lastTimestamp.timestamp < mic.timestamp)) {
                    isNewer = false;
                }
            }
        }

        return isNewer;
    }

    /**
     * Only mode 0 redraws here; the other modes refresh through their own step and PK paths.
     */
    public void refreshIfNoLinkMode(boolean self) {
        if (room.linkMicMode == 0) {
            scheduleSeatRefresh();
        }
    }

    public void setGroomPlaneHinted(boolean groomPlaneHinted) {
        this.groomPlaneHinted = groomPlaneHinted;
        updateWeddingButtons();
    }

    public void setSpecialNumberVisibility(int visibility) {
        this.specialNumberVisibility = visibility;
        if (mImgSpecialNumber != null) {
            mImgSpecialNumber.setVisibility(visibility);
        }
    }

    /**
     * A null list is ignored. The new seats are copied into the existing list, then step
     * visibility, wedding view, redraw, PK readiness, wedding buttons and a PK profit fetch run in
     * that order on the new data.
     */
    public void setMicList(List<CRMicListBean> micList) {
        if (micList == null) return;
        if (this.micList != null) {
            this.micList.clear();
            this.micList.addAll(micList);
        }
        updateStepVisibility();
        updateWeddingStepView();
        scheduleSeatRefresh();
        updatePkRichState();
        updateWeddingButtons();
        fetchRoomInfo();
    }

    public MogulView getMogulView() {
        return mogulView;
    }

    /**
     * Each speaker's volume goes to every seat with the same agoraUserId, and each seat's view is
     * then updated by index. A failure on one seat, such as seatViews being shorter than micList,
     * is swallowed so the others still update.
     */
    private void applyVolumesToSeats(IRtcEngineEventHandler.AudioVolumeInfo[] speakers) {
        if (micList == null) return;
        for (IRtcEngineEventHandler.AudioVolumeInfo speaker : speakers) {

            for (CRMicListBean bean : micList) {
                if (speaker.uid == bean.agoraUserId) {
                    bean.volume = speaker.volume;
                }
            }
        }
        for (int i = 0; i < micList.size(); i++) {

            try {
                CRMicListBean bean = micList.get(i);
                MicSeatView view = seatViews.get(i);
                view.updateVolume(bean);
            } catch (Exception e) {
            }
        }
    }

    /**
     * A single report with uid 0 is treated as this device's own level. Its uid is rewritten to
     * room.agoraUserId, and the volume is stored on the seat that id matches before every seat
     * view is updated.
     */
    private void applyVolumeWithLocalUid(IRtcEngineEventHandler.AudioVolumeInfo[] speakers) {
        if (room == null || micList == null || seatViews == null) return;
        IRtcEngineEventHandler.AudioVolumeInfo volume = speakers[0];
        volume.uid = room.agoraUserId;
        if (findMicBySeatId(room.agoraUserId) != null) {
            findMicBySeatId(room.agoraUserId).volume = volume.volume;
        }
        for (int i = 0; i < micList.size(); i++) {
            try {
                CRMicListBean bean = micList.get(i);
                MicSeatView view = seatViews.get(i);
                view.updateVolume(bean);
            } catch (Exception e) {
            }
        }
    }

    private boolean isTimestampValid(MessageUserMicBean lastTimestamp) {
        if (lastTimestamp.timestamp == 0) return true;

        Double last = null;
        if (lastMessageTimes != null) {
            last = lastMessageTimes.get(lastTimestamp.getLoginCustomerId());
        }

        boolean isNewer = last == null || !(last > lastTimestamp.timestamp);

        if (isNewer && micList != null) {
            for (CRMicListBean mic : micList) {

                if (mic.number == lastTimestamp.getNumber() && (lastTimestamp.timestamp < mic.timestamp)) {
                    isNewer = false;
                }
            }
        }

        return isNewer;
    }

    /**
     * 释放麦位
     */
    public void releaseSeatForAnchor(MessageAnchorMicBean bean) {
        if (micList == null) return;
        if (bean == null) return;

        for (CRMicListBean mic : micList) {

            if (bean.getCustomerId() == null) {
                continue;
            }
            if (mic.number == bean.getNumber()) {
                mic.release();
                if (room.linkMicMode == 1) {
                    mic.loveValue = 0;
                }
                if (TextUtils.equals(bean.getCustomerId(), AuthSession.getCustomerId())) {
                    EventBusUtils.post("ON_USER_MIC_UP_OR_DOWN_CHANGE", 0);
                    if (bean.getKickOutType() == 1) {
                        ChatMessageHelper.sendGameEndedNotice();
                    }
                }
            }
        }
        clearSelectedUser(bean.getCustomerId());
        if (room.linkMicMode == 1)
            updateCapSeats();
        scheduleSeatRefresh();
    }

    /**
     * Does nothing unless the panel is showing. The pending auto-hide is removed so it cannot fire
     * on an already hidden panel.
     */
    void hideTopicPanel() {
        if (topicLayout != null && topicLayout.getVisibility() == View.VISIBLE) {
            if (handler != null && handler.hasMessages(MSG_HIDE_TOPIC)) {
                handler.removeMessages(MSG_HIDE_TOPIC);
            }
            topicLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 他人抱麦位
     */
    public void updateSeatByOtherUpMic(MessageMakeOtherUpMicBean bean) {
        if (micList == null) return;
        if (bean == null) return;

        for (CRMicListBean mic : micList) {
            //之前的相关数据置为空
            if (!TextUtils.isEmpty(mic.customerId) && mic.customerId.equals(bean.getCustomerId())) {
                mic.release();
            }

            if (mic.number == bean.getNumber()) {
                mic.release();
                mic.uid = bean.getUid();
                mic.customerId = bean.getCustomerId();
                mic.headPortraitUrl = bean.getHeadPortraitUrl();
                mic.nickName = bean.getNickName();
                mic.headFrameUrl = bean.getHeadFrameUrl();
                mic.banMicState = bean.getBanMicState();
                mic.micState = 1;
                mic.cardUrl = bean.getHeadPortraitHoverUrl();
                mic.loveValue = bean.getLoveValue();
                mic.sex = bean.getSex();
                refreshSeat(mic.number - 1);
                if (TextUtils.equals(bean.getCustomerId(), AuthSession.getCustomerId())) {
                    EventBusUtils.post("ON_USER_MIC_UP_OR_DOWN_CHANGE",bean.getNumber());
                }
            }
        }
        if (TextUtils.equals(bean.getCustomerId(), AuthSession.getCustomerId()) && room != null) {
            roomService.refreshRoomEntry(room.roomId);
        }

    }

    private boolean isTimestampValid(MessageAnchorMicBean lastTimestamp) {
        if (lastTimestamp.timestamp == 0) return true;

        Double last = null;
        if (lastMessageTimes != null) {
            last = lastMessageTimes.get(lastTimestamp.getCustomerId());
        }

        boolean isNewer = last == null || !(last > lastTimestamp.timestamp);

        if (isNewer && micList != null) {
            for (CRMicListBean mic : micList) {

                if (mic.number == lastTimestamp.getNumber() && (lastTimestamp.timestamp < mic.timestamp)) {
                    isNewer = false;
                }
            }
        }

        return isNewer;
    }

    /**
     * Finds the seat by customer id and returns its view's target user view, which card images
     * play on. It returns null when the customer has no seat or the view is missing.
     */
    private SvgaEmojiView findSeatViewByCustomer(String customerId) {
        if (micList != null) {
            for (int i = 0; i < micList.size(); i++) {
                CRMicListBean micListBean = micList.get(i);
                if (TextUtils.equals(customerId, micListBean.customerId)) {
                    if (!(seatViews == null || seatViews.get(i) == null)) {
                        MicSeatView view = seatViews.get(i);
                        return view.getTargetUserView();
                    }
                }
            }
        }
        return null;
    }

    /**
     * 释放麦位
     */
    public void releaseSeatForUser(MessageUserMicBean bean) {
        if (micList == null) return;
        if (bean == null) return;

        for (CRMicListBean mic : micList) {

            if (bean.getLoginCustomerId() == null) {
                continue;
            }
            if (!TextUtils.isEmpty(mic.customerId) && mic.customerId.equals(bean.getLoginCustomerId())) {
                mic.release();
                if (room.linkMicMode == 1) {
                    mic.loveValue = 0;
                }
            }
        }
        clearSelectedUser(bean.getLoginCustomerId());
        if (room.linkMicMode == 1)
            updateCapSeats();
        scheduleSeatRefresh();
    }

    /**
     * x is half the seat layout's width; y is the container's top plus half the seat layout's
     * height. For example, width 1080, height 600 and top 200 give (540, 500); the division is
     * integer division.
     */
    public PointF getSeatCenterPoint() {
        PointF p = new PointF();
        p.set(seatListLayout.getWidth() / 2, flUserListContainer.getTop() + seatListLayout.getHeight() / 2);
        LogUtils.debug(p.x + "==" + p.y);
        return p;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Passes both the given round id and the stored weddingRoundId to setWeddingState. It is
     * skipped while room is null.
     */
    private void sendWeddingGift(int type, String weddingRoundId, String weddingPlaneType, String weddingPlaneUrl) {
        if (room != null) {
            roomService.setWeddingState(room.roomId, type, weddingRoundId,
                    weddingPlaneType, weddingPlaneUrl, this.weddingRoundId);
        }
    }

    /**
     * The user is offered seats from the other group: a user on seats 6–9 chooses among occupied
     * seats 2–5, and a user on seat 5 or below (seat 1 included) among 6–9. Only one dialog is
     * open at a time. Confirming with a choice sends gift "1" in mode 1; confirming without one
     * shows a toast. With nobody in the other group, an explanation dialog is shown instead.
     */
    private void showSelectUserDialog(CRMicListBean self) {
        boolean exitMicUser = false;
        if (micList != null) {
            for (CRMicListBean bean : micList) {
                if ((self.number > 5 && bean.number > 1 && bean.number <= 5 && !TextUtils.isEmpty(bean.customerId)) ||
                        (self.number <= 5 && bean.number > 5 && bean.number <= 9 && !TextUtils.isEmpty(bean.customerId))) {
                    exitMicUser = true;
                }
            }
        }
        if (CommonUtils.isActivityGone(activityRef)) return;
        if (exitMicUser) {
            if (selectUserDialog == null || !selectUserDialog.isShowing()) {
                if (micList != null) {
                    selectUserDialog = new SelectLikeUserDialog(activityRef.get(), R.style.custom_dialog,
                            micList, (dialog, customerId, isConfirm) -> {
                        if (isConfirm) {
                            if (!TextUtils.isEmpty(customerId)) {
                                dialog.dismiss();
                                if (room.linkMicMode == 1) {
                                    roomService.sendGift(room.roomId, customerId, "1");
                                }
                            } else {
                                com.quatatec.plus.statistic.util5.ToastUtils.showToast("请选中一位心动对象");
                            }
                        } else {
                            dialog.dismiss();
                        }
                    });
                    selectUserDialog.show();
                }
            }
        } else {
            if (self.number > 5) {
                DialogUtils.showOneButtonMsgDialog((Context) activityRef.get(),
                        (CharSequence) "目前没有女生在麦上，无法选择心动对象", "我知道了",
                        (DialogUtils.OnConfirmListener) null);
            } else {
                DialogUtils.showOneButtonMsgDialog((Context) activityRef.get(),
                        (CharSequence) "目前没有男生在麦上，无法选择心动对象", "我知道了",
                        (DialogUtils.OnConfirmListener) null);
            }
        }
    }


    /**
     * Steps 2, 3 and 4 have their own text; every other value, including 1 and 0, falls back to
     * the step-1 text.
     */
    private String getStepHintText(int round) {
        String hintString = "1.嘉宾上麦";
        switch (round) {
            case 2:
                hintString = "2.自我介绍";
                break;
            case 3:
                hintString = "3.选择心动";
                break;
            case 4:
                hintString = "4.公布结果";
                break;
        }
        return hintString;
    }

    /**
     * Seat 0 is ignored, and so is a sender without a uid, since every iteration skips. The
     * customer's old seat is emptied and any choices naming them are cleared before the numbered
     * seat is filled with the sender's profile. The redraw is debounced rather than immediate.
     */
    public void updateSeatByUserMic(MessageUserMicBean bean) {
        if (micList == null) return;
        if (bean == null) return;
        if (bean.getNumber() == 0) return;

        for (CRMicListBean mic : micList) {
            if (bean.getSendUser().getUid() == null) {
                continue;
            }
            //判重 把之前的数据重置掉
            if (!TextUtils.isEmpty(mic.customerId) && mic.customerId.equals(bean.getLoginCustomerId())) {
                mic.release();
                clearSelectedUser(bean.getLoginCustomerId());
            }
            if (mic.number == bean.getNumber()) {
                mic.release();
                mic.uid = bean.getSendUser().getUid();
                mic.customerId = bean.getSendUser().getCustomerId();
                mic.headPortraitUrl = bean.getSendUser().getPortrait();
                mic.nickName = bean.getSendUser().getName();
                mic.headFrameUrl = bean.getSendUser().getHeadFrameUrl();
                mic.agoraUserId = bean.getAgoraUserId();
                mic.micState = 1;
                mic.cardUrl = bean.getHeadPortraitHoverUrl();
                //禁麦状态(0= 正常、 1=禁麦)
                mic.banMicState = bean.getBanMicState();
                mic.loveValue = bean.getLoveValue();
                mic.sex = bean.getSendUser().getSex();
            }
        }
        scheduleSeatRefresh();
    }

    public void setWeddingGifts(List<WeddingGiftBean> giftList) {
        weddingGifts = giftList;
    }

    @Override
    public void onUserMic(MessageUserMicBean micBean) {
        if (micBean == null) return;
        if (room == null) return;
        if (!TextUtils.equals(micBean.getTargetId(), room.roomId)) return;

        if (micBean.getActionType() == 1 || micBean.getActionType() == 2 || micBean.getActionType() == 3) {
            if (!isTimestampValid(micBean)) return;
            if (lastMessageTimes == null) return;
            lastMessageTimes.put(micBean.getLoginCustomerId(), micBean.timestamp);
        }

        switch (micBean.getActionType()) {
            case 1://上麦
            case 3:
                updateSeatByUserMic(micBean);
                updatePkRichState();
                updateWeddingButtons();
                break;
            case 2://下麦
                releaseSeatForUser(micBean);
                updatePkRichState();
                updateWeddingButtons();
                break;
            case 7://用户拒绝上麦
                if (!TextUtils.isEmpty(micBean.getCustomerId()) && micBean.getCustomerId().equals(AuthSession.getCustomerId())) {
                    com.quatatec.plus.statistic.util5.ToastUtils.showToast("用户当前不想上麦");
                }
                break;
        }

        if (listenerRef != null && listenerRef.get() != null && micList != null) {
            listenerRef.get().onMicListLoaded(micList, false);
        }
    }

    /**
     * Only the invited user sees this, and never twice at once. Cancelling sends a type-7 reply
     * with seat 0, addressed to the inviter's customer id. Confirming asks for RECORD_AUDIO and,
     * when granted, calls operatePk with seat 0 and op 3.
     */
    public void showInviteJoinDialog(MessageAnchorMicBean bean) {
        if (bean.getCustomerId().equals(AuthSession.getCustomerId())) {
            if (inviteJoinDialog == null || !inviteJoinDialog.isShowing()) {
                if (CommonUtils.isActivityGone(activityRef)) return;
                inviteJoinDialog = new Dialog(activityRef.get(), R.style.custom_dialog);
                View view = LayoutInflater.from(activityRef.get()).inflate(R.layout.dialog_chat_room_invite_join, null);
                inviteJoinDialog.setCancelable(true);
                inviteJoinDialog.setCanceledOnTouchOutside(true);
                inviteJoinDialog.setContentView(view);
                inviteJoinDialog.show();
                view.findViewById(com.huancai.shuangyu.R.id.tv_cancel).setOnClickListener(v -> {
                    MessageUserMicBean messageUserMicBean = new MessageUserMicBean();
                    messageUserMicBean.setNumber(0);
                    messageUserMicBean.setActionType(7);
                    messageUserMicBean.setLoginUid(AuthSession.getUserId());
                    messageUserMicBean.setLoginCustomerId(AuthSession.getCustomerId());
                    messageUserMicBean.setCustomerId(bean.getLoginCustomerId());
                    ChatMessageHelper.sendUserMic(messageUserMicBean);
                    inviteJoinDialog.dismiss();
                });
                view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
                    if (CommonUtils.isActivityGone(activityRef)) return;
                    String[] permissions = {Manifest.permission.RECORD_AUDIO};
                    new RxPermissions(activityRef.get())
                            .request(permissions)
                            .subscribe(granted -> {
                                if (granted) {
                                    inviteJoinDialog.dismiss();
                                    roomService.operatePk(room.roomId, 0, 3);
                                } else {
                                    EventBusUtils.sendMessage(3, "双鱼需要获您的录音权限");
                                }
                            });
                });
            }
        }
    }

    /**
     * Opens only while the invite-join dialog is not showing. Confirming calls operatePk with this
     * seat and op 2.
     */
    public void showInviteLeaveDialog(int number) {
        if (inviteJoinDialog == null || !inviteJoinDialog.isShowing()) {
            if (CommonUtils.isActivityGone(activityRef)) return;
            inviteLeaveDialog = new Dialog(activityRef.get(), R.style.custom_dialog);
            View view = LayoutInflater.from(activityRef.get()).inflate(R.layout.dialog_chat_room_invite_leave, null);
            inviteLeaveDialog.setCancelable(true);
            inviteLeaveDialog.setCanceledOnTouchOutside(true);
            inviteLeaveDialog.setContentView(view);
            inviteLeaveDialog.show();
            view.findViewById(com.huancai.shuangyu.R.id.tv_cancel).setOnClickListener(v -> {
                inviteLeaveDialog.dismiss();
            });
            view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
                inviteLeaveDialog.dismiss();
                roomService.operatePk(room.roomId, number, 2);
            });
        }
    }

    @Override
    public void onMicCountDown(MicCountDownBean micCountDownBean) {
        //接新娘倒计时
        if (micList == null) return;
        for (int i = 0; i < micList.size(); i++) {
            CRMicListBean bean = micList.get(i);
            if (micCountDownBean.customerId.equals(bean.customerId)) {
                //是否显示
                boolean show = micCountDownBean.seconds - ((System.currentTimeMillis() - micCountDownBean.timestamp) / 1000) > 0;
                if (show && micCountDownBean.seconds > 0) {
                    bean.isCountDown = true;
                    bean.countdown = micCountDownBean.timestamp;
                    bean.seconds = micCountDownBean.seconds;
                } else {
                    bean.isCountDown = false;
                    bean.countdown = 0;
                    bean.seconds = 0;
                }
                refreshSeat(i);
            }
        }
    }

    /**
     * Drops the top-gift user; the debounced redraw then paints every seat without it.
     */
    public void clearTopGift() {
        topGiftUser = null;
        scheduleSeatRefresh();
    }

    /**
     * A pkState 1 message is always applied. Any other state is applied only for the same pkId
     * with a different state. For example, with pkId 7 at state 1, a message for pkId 7 at state 2
     * is applied, and a second identical one is skipped.
     */
    public void onPkAction(MessagePartyPkProfitBean item) {
        if (item.pkState == 1) {
            applyPkProfit(item);
        } else {
            //判断服务器下发最新阶段值，和当前的状态值是否相等，相等就不继续执行了
            if (pkId == item.pkId && pkState != item.pkState) {
                applyPkProfit(item);
            } else {
                LogUtils.debug("打财团阶切换 已经是最新状态了");
            }
        }
    }

    /**
     * ballThrown becomes true when visible is false. At phase 5, groomNumber 11 shows the throw
     * text, 1 or 10 hide the button, and any other number shows the request text; outside phase 5
     * the button is hidden.
     */
    public void updateBallButton(boolean visible, int groomNumber) {
        ballThrown = !visible;//false显示按钮
        if (flowerBallLayout != null) {
            if (visible && mWeddingStepView.getCurPhase() == 5) {
                if (groomNumber == 11) {//新娘
                    flowerBallLayout.setVisibility(View.VISIBLE);
                    flowerBallHint.setText("抛绣球");
                } else {
                    if (groomNumber == 1 || groomNumber == 10) {
                        flowerBallLayout.setVisibility(View.GONE);
                    } else {
                        flowerBallLayout.setVisibility(View.VISIBLE);
                        flowerBallHint.setText("我要绣球");
                    }
                }
            } else {
                flowerBallLayout.setVisibility(View.GONE);
            }

        }
    }

    public void setPageSource(String pageSource) {
        this.pageSource = pageSource;
    }


    @Override
    public void onAnchorMic(MessageAnchorMicBean anchorMicBean) {
        if (anchorMicBean == null) return;
        if (!TextUtils.equals(anchorMicBean.getTargetId(), room.roomId)) return;

        if (anchorMicBean.getActionType() == 2 || anchorMicBean.getActionType() == 7) {
            if (!isTimestampValid(anchorMicBean)) return;
            if (lastMessageTimes == null) return;
            lastMessageTimes.put(anchorMicBean.getCustomerId(), anchorMicBean.timestamp);
        }

        switch (anchorMicBean.getActionType()) {
            case 1://等待邀请上麦确认
                showInviteJoinDialog(anchorMicBean);
                break;
            case 2://改为下麦
                releaseSeatForAnchor(anchorMicBean);
                updatePkRichState();
                updateWeddingButtons();
                break;
            case 3: //禁麦或者解禁
            case 4:
                if (anchorMicBean != null) {
                    int state = anchorMicBean.getActionType() == 3 ? 1 : 0;
                    updateSeatMicState(anchorMicBean.getCustomerId(), -1, state);
                }
                break;
            case 5://锁麦或者解锁
            case 6:
                if (anchorMicBean != null) {
                    int status = anchorMicBean.getActionType() == 5 ? 2 : 0;
                    setSeatMicState(anchorMicBean.getNumber(), status);
                }
                break;
            case 7://根据number更新对应的声网id
                for (CRMicListBean mic : micList) {
                    if (mic.number == anchorMicBean.getNumber()) {
                        mic.agoraUserId = anchorMicBean.getAgoraUserId();
                    }
                }
                break;
        }

        if (listenerRef != null && listenerRef.get() != null && micList != null) {
            listenerRef.get().onMicListLoaded(micList, false);
        }
    }


    @Override
    public void onMakeOtherUpMic(MessageMakeOtherUpMicBean makeOtherUpMicBean) {
        if (makeOtherUpMicBean == null) return;
        if (!TextUtils.equals(makeOtherUpMicBean.getRoomId(), room.roomId)) return;
        if (!isTimestampValid(makeOtherUpMicBean)) return;
        if (lastMessageTimes == null) return;
        lastMessageTimes.put(makeOtherUpMicBean.getCustomerId(), makeOtherUpMicBean.timestamp);
        updateSeatByOtherUpMic(makeOtherUpMicBean);
        updatePkRichState();
        updateWeddingButtons();

        if (listenerRef != null && listenerRef.get() != null && micList != null) {
            listenerRef.get().onMicListLoaded(micList, false);
        }
    }

    /**
     * Every seat is zeroed first, so a seat missing from this report falls silent. A report of one
     * entry with uid 0 goes to the local-user path; any other report is matched by agora id.
     */
    public synchronized void onAudioVolume(IRtcEngineEventHandler.AudioVolumeInfo[] speakers) {
        if (micList == null || seatListLayout == null) return;
        if (speakers == null) return;
        for (CRMicListBean bean : micList) {
            bean.volume = 0;
        }

        if (speakers.length == 1 && speakers[0].uid == 0) {
            // 这个是自己的音量（包括自己，但是没有自己的uid）
            applyVolumeWithLocalUid(speakers);
        } else {
            applyVolumesToSeats(speakers);
        }
    }

    /**
     * Pushes the user to each seat view by micList's size without a redraw. An exception, such as
     * seatViews being shorter, is swallowed and stops the loop.
     */
    public void setTopGiftUser(GiftHighestUserBean bean) {
        try {
            topGiftUser = bean;
            for (int i = 0; i < micList.size(); i++) {
                seatViews.get(i).setHeightConsumeUser(bean);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Builds a GiftHighestUserBean from the rank message's gift head, turning both scores into
     * strings, and pushes it to each seat view. A null head leaves the current top-gift user in
     * place.
     */
    public void setTopGiftHead(PartyRankMQBean.GiftHead giftHead) {
        if (giftHead != null) {
            try {
                topGiftUser = new GiftHighestUserBean();
                topGiftUser.consumerHeadUrl = giftHead.getConsumerHeadUrl();
                topGiftUser.consumerId = giftHead.getConsumerId();
                topGiftUser.consumerScore = String.valueOf(giftHead.getConsumerScore());
                topGiftUser.incomerHeadUrl = giftHead.getIncomerHeadUrl();
                topGiftUser.incomerId = giftHead.getIncomerId();
                topGiftUser.incomerScore = String.valueOf(giftHead.getIncomerScore());
                for (int i = 0; i < micList.size(); i++) {
                    seatViews.get(i).setHeightConsumeUser(topGiftUser);
                }
            } catch (Exception e) {
            }
        }
    }

    public void setRankPhotos(List<LiveRankPhotosBean> rankPhotos) {
        rrRank.showLiveRank(rankPhotos);
    }

    /**
     * -1 for either state means leave it unchanged. The change goes to every occupied seat whose
     * customer id matches, followed by one debounced redraw.
     */
    public void updateSeatMicState(String targetId, int micSwitch, int banMicState) {
        if (micList == null) return;
        if (TextUtils.isEmpty(targetId)) return;
        for (CRMicListBean mic : micList) {
            if (mic == null) continue;
            if (!TextUtils.isEmpty(mic.customerId)) {
                applyMicState(targetId, micSwitch, banMicState, mic);
            }
        }
        scheduleSeatRefresh();
    }

    /**
     * A ban change also forces micSwitch to 0, overriding a switch passed in the same call; for
     * example (id, 1, 0) leaves micSwitch at 0. When the seat is the current user's, the fragment
     * is told of the new ban state.
     */
    private void applyMicState(String targetId, int micSwitch, int banMicState, CRMicListBean mic) {
        if (TextUtils.equals(mic.customerId, targetId)) {
            if (micSwitch != -1) {
                mic.micSwitch = micSwitch;
            }
            if (banMicState != -1) {
                if (TextUtils.equals(mic.customerId, AuthSession.getCustomerId())) {
                    if (listenerRef != null && listenerRef.get() != null) {
                        listenerRef.get().onBanMicStateChanged(banMicState);
                    }
                }
                mic.banMicState = banMicState;
                mic.micSwitch = 0; //状态也需要一致
            }
        }
    }

    //设置麦位状态
    public void setSeatMicState(int number, int micState) {
        if (micList == null) return;
        for (CRMicListBean mic : micList) {
            if (mic.number == number) {
                mic.micState = micState;
                refreshSeat(number - 1);
            }
        }
    }

    @Override
    public void onCardImage(MessageCardImgBean cardImgBean) {
        SvgaEmojiView targetUserView = findSeatViewByCustomer(cardImgBean.getSendUser().getCustomerId());
        if (targetUserView != null) {
            if (cardImgBean.playMethod == 0) {
                if (!TextUtils.isEmpty(cardImgBean.dynamicUrl)) {
                    targetUserView.setCardData(cardImgBean);
                }
            } else if (cardImgBean.playMethod == 1) {
                if (!TextUtils.isEmpty(cardImgBean.dynamicUrl)) {
                    targetUserView.setCardData(cardImgBean);
                }
            }
        }
    }

    @Override
    public void onRoomHot(MessageRoomHotBean hotBean) {
        if (hotBean != null && tvHotNumber != null) {
            tvHotNumber.setText(NumberFormatUtils.formatLongWanOrRaw(hotBean.hotValue));
        }
    }

    @Override
    public void onAd(MessageADBean adBean) {
        // Passes the ad list to the fragment; messages without ads are ignored.
        if (adBean == null) return;
        if (adBean.yamiAds == null) return;
        //更新广告
        if (listenerRef != null && listenerRef.get() != null) {
            listenerRef.get().onAdvertisingLoaded(adBean.yamiAds);
        }
    }

    @Override
    public List<String> getTags() {
        List<String> tags = new ArrayList<>();
        if (micList == null || micList.isEmpty()) {
            return tags;
        } else {
            for (CRMicListBean micListBean : micList) {
                tags.add(micListBean.customerId);
            }
        }
        return tags;
    }

    @Override
    public void onClearHeadStyle(MessageClearHeadStyleBean clearHeadStyleBean) {
        if (clearHeadStyleBean == null) return;
        if (micList == null) return;
        if (TextUtils.isEmpty(clearHeadStyleBean.customerId)) return;
        for (CRMicListBean bean : micList) {
            if (bean != null && TextUtils.equals(bean.customerId, clearHeadStyleBean.customerId)) {
                bean.headFrameUrl = null;
                refreshSeat(bean.number - 1);
            }
        }
    }


    @Override
    public void onVoiceNumber(MessageVoiceNumberBean voiceNumberBean) {
        WavePopupController.WaveInfo waveInfo = new WavePopupController.WaveInfo();
        waveInfo.waveItems = voiceNumberBean.bannerStr;
        waveInfo.waveText = voiceNumberBean.getCopywriting();
        waveInfo.waveType = voiceNumberBean.getShowState();
        waveInfo.waveCount = voiceNumberBean.getVolume();
        if (voiceBanner != null) voiceBanner.updateWaves(waveInfo);
    }

    /**
     * The null check on tvHotNumber stops updates after release(). A non-empty rank list also
     * updates the rank view, the top-gift head and ImUserState.ownerCustomerId, taken from the
     * first ranked entry. The banner is always updated with the volume as text.
     */
    public void updateRankContent(PartyRankMQBean.ContentBean contentBean) {
        if (contentBean == null) {
            return;
        }
        if (tvHotNumber == null) {
            return;
        }
        tvLhNumber.setText(String.valueOf(contentBean.getVolume()));
        if (contentBean.getRank() != null && contentBean.getRank().size() > 0) {
            rrRank.showPartyRank(contentBean.getRank());
            setTopGiftHead(contentBean.getGift());
            ImUserState.ownerCustomerId = contentBean.getRank().get(0).getCustomerId();
        }
        WavePopupController.WaveInfo waveInfo = new WavePopupController.WaveInfo();
        waveInfo.waveItems = contentBean.getBannerStr();
        waveInfo.waveText = contentBean.getCopywriting();
        waveInfo.waveType = contentBean.getShowState();
        waveInfo.waveCount = contentBean.getVolume() + "";
        if (voiceBanner != null) voiceBanner.updateWaves(waveInfo);
    }

    @Override
    public void onSwitchRoomType(MessageSwitchRoomTypeBean roomTypeBean) {
        if (roomTypeBean != null) {
            //判断自己在哪个位置
            CRMicListBean self = findMicByCustomerId(AuthSession.getCustomerId());
            MessageLikeValueBean likeValueBean = new MessageLikeValueBean();
            likeValueBean.loveValueSwitch = roomTypeBean.round != 1;
            if (listenerRef != null && listenerRef.get() != null) {
                listenerRef.get().onLikeValueSwitch(likeValueBean);
            }
            if (self == null || self.number != 1) {
                setStepAndHint(roomTypeBean.round);
            } else {
                return;
            }
            if (self != null) {//麦上有人
                if (roomTypeBean.round == 3) {
                    showSelectUserDialog(self);
                }
            }
            refreshStepHint();
        }
    }


    @Override
    public void onUserMate(MessageUserMateBean userMateBean) {
        if (userMateBean != null) {
            CRSelectResultBean resultBean = new CRSelectResultBean();
            resultBean.round = 4;
            resultBean.data = userMateBean.selectList;
            if (listenerRef != null && listenerRef.get() != null) {
                listenerRef.get().onUserMate(userMateBean);
                listenerRef.get().onSelectResult(resultBean);
            }
        }
    }

    @Override
    public void onChooseUser(MessageChooseUserBean chooseUserBean) {
        if (chooseUserBean != null) {
            MessageUserBean sendUser = chooseUserBean.getSendUser();
            if (sendUser != null) {
                CRMicListBean senderBean = findMicByCustomerId(sendUser.getCustomerId());
                CRMicListBean chooseBean = findMicByCustomerId(chooseUserBean.chooseCustomerId);
                int chooseMicNo = 0;
                if (senderBean != null && chooseBean != null) {
                    if (chooseBean.number > 5) {
                        chooseMicNo = chooseBean.number - 5;
                    } else {
                        chooseMicNo = chooseBean.number - 1;
                    }
                    CRSelectInfoBean infoBean = new CRSelectInfoBean();
                    infoBean.customerId = Long.parseLong(sendUser.getCustomerId());
                    infoBean.micNo = senderBean.number;
                    infoBean.chooseCustomerId = Long.parseLong(chooseUserBean.chooseCustomerId);
                    infoBean.chooseSeatNo = chooseMicNo;
                    infoBean.chooseState = chooseUserBean.chooseType;
                    senderBean.selectUser = infoBean;
                }

                if (senderBean != null) {
                    refreshSeat(senderBean.number - 1);
                }
            }
        }
    }

    @Override
    public void onKickOutMicList(MessageKickOutMicListBean kickOutMicListBean) {
        if (kickOutMicListBean != null) {
            if (TextUtils.equals(kickOutMicListBean.customerId, AuthSession.getCustomerId())) {
                //当前被踢人
                CRMicListBean self = NobleUtils.findMicByCustomerId(micList, AuthSession.getCustomerId());
                if (self == null) {
                    setMicStatusText(0);
                } else {
                    setMicStatusText(1);
                }
            }

        }
    }

    /**
     * Keeps room.attentionStatus in line with the button text; unfollowing also hides the
     * animation icon.
     */
    public void setFollowState(boolean isFollow) {
        if (isFollow) {
            //关注
            follows.setText(R.string.share);
            room.attentionStatus = 1;
        } else {
            follows.setText(R.string.collect);
            room.attentionStatus = 0;
            followAnimation.setVisibility(View.GONE);
        }
    }

    public void updatePkProfit(MessagePartyPkProfitBean messagePartyPkProfitBean) {
        // earnMap 更新每位麦位的魅力值
        Map<String, Integer> earnMap = messagePartyPkProfitBean.earnMap;
        if (earnMap != null) {
            Set<Map.Entry<String, Integer>> entries = earnMap.entrySet();
            for (Map.Entry<String, Integer> next : entries) {
                String customerId = next.getKey();
                CRMicListBean bean = findMicByCustomerId(customerId);
                if (bean != null) {
                    bean.loveValue = next.getValue() == null ? 0 : next.getValue();
                    bean.mvpFlag = false;
                    if (TextUtils.equals(bean.customerId, messagePartyPkProfitBean.mvpId))
                        bean.mvpFlag = true;
                }

            }
        }
        if (pkView != null) {
            pkView.setPkValue(messagePartyPkProfitBean.leftGiftTotal, messagePartyPkProfitBean.leftIncrease,
                    messagePartyPkProfitBean.rightGiftTotal, messagePartyPkProfitBean.rightIncrease);
        }
        scheduleSeatRefresh();
    }

    public void updateLoveValues(CRMicLoveResultBean item) {
        //拉取麦位信息接口 回调进来后刷麦上所有的人数据
        if (room == null || room.linkMicMode == 2)
            return;
        room.crMicLoveResultBean = item;
        List<CRMicLoveInfoBean> items = item.getListlv();
        if (null != items) {
            for (CRMicLoveInfoBean bean : items) {
                CRMicListBean mic = findMicByCustomerId(bean.customerId);
                if (mic != null) {
                    mic.loveValue = bean.getValue();
                }
            }
        }
        if (room.linkMicMode == 1)
            updateCapSeats();
        scheduleSeatRefresh();
    }

    public void setSeatLoveState(String customerId, int loveStatus) {
        // Skipped in mode 2. The seat is found by customer id and its view animates the love
        // change with the room's loveValueSwitch.
        if (room == null || room.linkMicMode == 2)
            return;
        int number = findMicByCustomerId(customerId).number;
        if (seatViews == null || seatViews.get(number - 1) == null) return;
        seatViews.get(number - 1).addLoveValue(loveStatus, room.loveValueSwitch);
    }

    public void showGuide(Activity activity, View view) {
        // Highlights tvRoomTopic with a rounded rectangle drawn as a white 1-pixel dashed outline
        // (10 on, 10 off, corner radius 100). Tapping it removes the guide through guideHelper.
        // alwaysShow(true) shows it on every call, and ChatRoomGuideListener receives the guide's
        // changes.
        com.app.hubert.guide.model.HighlightOptions options = new com.app.hubert.guide.model.HighlightOptions.Builder()
                .setRelativeGuide(new com.app.hubert.guide.model.RelativeGuide(R.layout.view_guide_topic, 3))
                .setOnHighlightDrewListener((canvas, rectF) -> {
                    Paint paint = new Paint();
                    paint.setColor(Color.WHITE);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(1.0f);
                    paint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
                    canvas.drawRoundRect(rectF, 100, 100, paint);
                })
                .setOnClickListener(view1 -> {
                    if (guideHelper != null) guideHelper.remove();
                })
                .build();


        com.app.hubert.guide.model.GuidePage params = com.app.hubert.guide.model.GuidePage.newInstance()
                .addHighLight(tvRoomTopic, HighLight.Shape.ROUND_RECTANGLE
                        , DensityUtils.dp2px(activity, 10), 0, options);
        guideHelper = com.app.hubert.guide.NewbieGuide.with(activity)
                .setLabel("topic")
                .alwaysShow(true)
                .addGuidePage(params.setLayoutRes(R.layout.view_guide_topic_yes, new int[0]))
                .setOnGuideChangedListener(new ChatRoomGuideListener(this))
                .show();
    }

    /**
     * showTopicPanel needs this set before it can show anything.
     */
    public void setTopicLayout(RelativeLayout view) {
        topicLayout = view;
    }


    public void onGiftSent(ChatRoomMessageGiftBean giftBean, String weddingRoundId, String weddingPlaneType, int type) {
        //type 1飞机 其他为绣球
        if (type == 1) {
            bridePlaneHinted = true;
            planeLayout.setVisibility(View.GONE);
            MessagePlaneBean bean = new MessagePlaneBean();
            bean.setWeddingRoundId(this.weddingRoundId);
            bean.setPlaneType(2);
            ChatMessageHelper.sendPlaneMessage(bean);
            sendWeddingGift(2, weddingRoundId, weddingPlaneType, giftBean.getGiftMsgVO().giftIcon);
        } else {
            ballThrown = true;
            planeLayout.setVisibility(View.GONE);
            roomService.loadRoomEntry(room.roomId, this.weddingRoundId);
        }
    }

}
