/*
 * Runs the audience side of a live room. initViews registers with EventBus, attaches the
 * presenter, reads the room id and any saved room order from the arguments, and leaves another
 * room's stream if one is open. It then wires the chat presenter and animators and asks for room
 * info, which onLiveInfoLoaded turns into media settings, view state and follow-up presenter
 * requests. After that, @Subscriber handlers and the presenter's view callbacks feed shared
 * queues: pendingMessageQueue for the five marquee views, two banner queues for the two banner
 * slots, and giftAnimationQueue for full-screen gift and car animations. Room swiping walks
 * localRoomIds and draws new rooms from serverRoomIds. release clears room state for an in-place
 * switch, while onDestroyView also unregisters events, unsubscribes topics and destroys the web
 * views.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.util.ObjectsCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.cjt2325.cameralibrary.util.LogUtil;
import com.google.gson.Gson;
import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.orhanobut.hawk.Hawk;
import com.quatatec.lib_component_canvas.ui.billiardsWebview.BridgeWebView;
import com.quatatec.lib_component_canvas.ui.billiardsWebview.H5GameDelegate;
import com.quatatec.lib_component_canvas.ui.billiardsWebview.MainJavaScriptInterface;
import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.ChatRoomMessageType;
import com.quatatec.lib_component_common.im.ChatRoomReceiverBean;
import com.quatatec.lib_component_common.im.MessageGiftAnimationBean;
import com.quatatec.lib_component_common.im.MessageGiftBannerBean;
import com.quatatec.lib_component_common.im.MessageGiftBean;
import com.quatatec.lib_component_common.im.MessageGiftMarqueeBean;
import com.quatatec.lib_component_common.im.MessageUserBean;
import com.quatatec.lib_component_common.im.MessageWelcomeBean;
import com.quatatec.mediaEngine.MediaEngine;
import com.quatatec.mediaEngine.bean.MediaInfo;
import org.jetbrains.annotations.NotNull;
import com.quatatec.plus.statistic.chatroom.ImChatPresenter;
import com.quatatec.plus.statistic.chatroom.OnMessageListener;
import com.quatatec.plus.statistic.chatview.ChatInputContract;
import com.quatatec.plus.statistic.livecallback.GiftBalloonView;
import com.quatatec.plus.statistic.common.AnimUrlUtils;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.quatatec.plus.statistic.contract.LiveAudienceContract;
import com.cybetra.yami.common.utils.DisplayUtils;
import com.quatatec.plus.statistic.chatroom2.ReceiveFreeGiftPresenter;
import com.quatatec.plus.statistic.liveroom.LiveRoomPresenter3;
import com.quatatec.plus.statistic.contract2.LiveRoomContract2;
import com.quatatec.plus.statistic.liveroom2.MediaInfoFactory;
import com.quatatec.plus.statistic.chatroom3.ChatMessageHelper;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.base.BaseFragment;
import com.cybetra.yami.common.emq.model.FlowerChangeMQMessage;
import com.cybetra.yami.common.emq.model.GlobalPlanePmdBean;
import com.cybetra.yami.common.events.DefaultBundleEvent;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.CountdownTimer;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.UserCache;
import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.common.utils.DateUtils;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.common.widget.dialog.PromptDialog;
import com.cybetra.yami.common.xh5.widget.NoTouchWebView;
import com.cybetra.yami.ui.chatroom.model.BackgroundBean;
import com.cybetra.yami.ui.chatroom.model.FlowerSwitchBean;
import com.cybetra.yami.ui.chatroom.view.fragment.LanternDialog;
import com.cybetra.yami.ui.chatroom.view.fragment.WaterFlowerGameFragment;
import com.cybetra.yami.ui.chatroom.view.view.CarView;
import com.cybetra.yami.ui.chatroom.view.view.UserGuideGiftView;
import com.cybetra.yami.ui.chatroom.view.view.UserGuideHotWordView;
import com.cybetra.yami.ui.home.bean.RoomViewPageBean;
import com.cybetra.yami.ui.home.hotchat.PrivateChatFragment;
import com.cybetra.yami.ui.home.widget.GiftPmdBroadCastView;
import com.cybetra.yami.ui.home.widget.redpackage.RedPackageMarqueeView;
import com.cybetra.yami.ui.home.widget.redpackage.WaterPrizeMarqueeView;
import com.cybetra.yami.ui.home.widget.redpackage.WeddingPlaneMarqueeView;
import com.cybetra.yami.ui.home.widget.redpackage.XtgMarqueeView;
import com.cybetra.yami.ui.live.fragment.dialog.GetMedalDialogFragment;
import com.cybetra.yami.ui.live.fragment.dialog.LiveUserCardDialogFragment;
import com.cybetra.yami.ui.live.fragment.dialog.LiveUserRankingDialogFragment;
import com.cybetra.yami.ui.live.fragment.dialog.UserTaskRoomDialogFragment;
import com.cybetra.yami.ui.live.im.messagebean.MessageFansUpgradeBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageFlowerPrizeNoticeBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageGiftRedPacketBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageGuessGame;
import com.cybetra.yami.ui.live.im.messagebean.MessagePkInvestResultBean;
import com.cybetra.yami.ui.live.im.messagebean.MessagePkResultBean;
import com.cybetra.yami.ui.live.im.messagebean.MessagePkValueBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageRedPackageMarqueeBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageXtgPmdNoticeBean;
import com.cybetra.yami.ui.live.im.messageview.MessageNobleWelcomeView;
import com.cybetra.yami.ui.live.im.utils.ChatMessageFactory;
import com.cybetra.yami.ui.live.im.utils.ChatRoomManager;
import com.cybetra.yami.ui.live.im.utils.GiftBalloonManager;
import com.cybetra.yami.ui.live.im.utils.ImUserState;
import com.cybetra.yami.ui.live.im.view.ChatRoomBalloonView;
import com.cybetra.yami.ui.live.im.view.NewMessageView;
import com.cybetra.yami.ui.live.model.BiSaiHuoliMQBean;
import com.cybetra.yami.ui.live.model.BiSaiWinMQBean;
import com.cybetra.yami.ui.live.model.CurrentLiveInfoBean;
import com.cybetra.yami.ui.live.model.CurrentMedalInfo;
import com.cybetra.yami.ui.live.model.DailyTaskBean;
import com.cybetra.yami.ui.live.model.DailyTaskResultBean;
import com.cybetra.yami.ui.live.model.GiftSendBean;
import com.cybetra.yami.ui.live.model.HotContestsConfigBean;
import com.cybetra.yami.ui.live.model.LiveAdvertisingBean;
import com.cybetra.yami.ui.live.model.LiveGameLaunchBean;
import com.cybetra.yami.ui.live.model.LiveGameStartMQBean;
import com.cybetra.yami.ui.live.model.LiveGameSwitchMQBean;
import com.cybetra.yami.ui.live.model.LiveHotWordsBean;
import com.cybetra.yami.ui.live.model.LiveHourRankResultMQBean;
import com.cybetra.yami.ui.live.model.LiveRankMQBean;
import com.cybetra.yami.ui.live.model.LiveRankPhotosBean;
import com.cybetra.yami.ui.live.model.LiveUserCardBean;
import com.cybetra.yami.ui.live.model.PkStateBean;
import com.cybetra.yami.ui.live.model.RoomBoxGiftBean;
import com.cybetra.yami.ui.live.model.ScreenShareBuilder;
import com.cybetra.yami.ui.live.model.SelectSendUserGiftBean;
import com.cybetra.yami.ui.live.model.WaitReceiveRedpInfoBean;
import com.cybetra.yami.ui.live.model.XingGuanBannerBean;
import com.cybetra.yami.ui.live.module.bubble.BubblePanelView;
import com.cybetra.yami.ui.live.module.guidefans.GuideFansListener;
import com.cybetra.yami.ui.live.module.guidefans.GuideFansPresenter;
import com.cybetra.yami.ui.live.utils.GiftBannerUtils;
import com.cybetra.yami.ui.live.utils.LiveAnimUtils;
import com.cybetra.yami.ui.live.utils.OperateMemberInfo;
import com.cybetra.yami.ui.live.utils.PopupAnimations;
import com.cybetra.yami.ui.live.utils.StatUploader;
import com.cybetra.yami.ui.live.utils.ScreenUtils2;
import com.cybetra.yami.ui.live.utils.ViewAnimations;
import com.cybetra.yami.ui.live.utils.VoiceGiftUtil;
import com.cybetra.yami.ui.live.utils.db.PendingStatDb;
import com.cybetra.yami.ui.live.utils.transparentvideo.MxVideoView;
import com.cybetra.yami.ui.live.view.BanLivePopupView;
import com.cybetra.yami.ui.live.view.BanVolPopupView;
import com.cybetra.yami.ui.live.view.ChangeGiftModePopupView;
import com.cybetra.yami.ui.live.view.StartLiveActivity;
import com.cybetra.yami.ui.live.view.activity.AudienceActivity;
import com.cybetra.yami.ui.live.view.activity.SendRedPackageActivity;
import com.cybetra.yami.ui.live.view.livegame.LiveGameInviteStateDialogFragment;
import com.cybetra.yami.ui.live.view.livegame.LiveGameListDialogFragment;
import com.cybetra.yami.ui.live.view.livegame.LiveGameReceiveDialogFragment;
import com.cybetra.yami.ui.live.view.livegame.LiveGameResultDialogFragment;
import com.cybetra.yami.ui.live.widget.BannerPageView;
import com.cybetra.yami.ui.live.widget.CustomViewSwitcher;
import com.cybetra.yami.ui.live.widget.GameBannerPageView;
import com.cybetra.yami.ui.live.widget.GiftHfLayout;
import com.cybetra.yami.ui.live.widget.LiveAnchorInformation;
import com.cybetra.yami.ui.live.widget.LiveInputView;
import com.cybetra.yami.ui.live.widget.RedPackageView;
import com.cybetra.yami.ui.live.widget.SlideMenu;
import com.cybetra.yami.ui.live.widget.VipUpgradeBanner;
import com.cybetra.yami.ui.live.widget.pk.PkMqttManager;
import com.cybetra.yami.ui.live.widget.pk.PkRankListener;
import com.cybetra.yami.ui.live.widget.pk.PkResultDialog;
import com.cybetra.yami.ui.live.widget.pk.PkStateView;
import com.cybetra.yami.ui.user.activity.DressUpMainActivity;
import com.cybetra.yami.ui.user.activity.LoginActivity;
import com.cybetra.yami.ui.user.bean.DisplayFirstCharge;
import com.cybetra.yami.ui.user.bean.FirstChargeBonus;
import com.cybetra.yami.ui.user.bean.MyDressListBean;
import com.cybetra.yami.ui.user.bean.User;
import com.cybetra.yami.ui.user.utils.MqttManager;
import com.cybetra.yami.ui.user.utils.UserPrefs;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.rong.imlib.model.Message;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 直播 - 观众视图
 */
public class AudienceFragment extends BaseFragment<LiveRoomPresenter3> implements LiveRoomContract2.View2,
        PkRankListener, GuideFansListener, GiftPluginFragment.GiftSendListener, H5GameDelegate {
    /**
     * The what code of the message releaseAndInit posts to delayHandler after 500 ms; arg1 carries
     * the room id value given to reloadRoom and arg2 the second argument.
     */
    private static final int MSG_RELOAD_ROOM = 1;
    /**
     * Shared by every instance. onNetReOpen measures the gap from this moment to now, and both
     * onNetReOpen and openGiftPanel reset it to 0, after which any gap counts as far longer than
     * 30 seconds.
     */
    public static long lastNetworkPauseTime;
    /**
     * Shared by every instance. onNetReOpen hands it to presenter.sendGiftBatch when the network
     * returns within 30 seconds of lastNetworkPauseTime, and empties it otherwise.
     */
    public static List<Map<String, String>> reopenRoomInfoList = new ArrayList<>();
    /**
     * Kept so a type 3 invite message, or the next room's info, can dismiss the receive dialog
     * that a type 1 invite opened.
     */
    private LiveGameReceiveDialogFragment liveGameReceiveDialog;
    /**
     * Set when the game page reports "gameReady", and reset each time startGameWebView loads a
     * page.
     */
    private boolean gameReady;
    /**
     * Records that event 3 asked to join before the page was ready, so the later "gameReady"
     * callback joins for a user of type 1.
     */
    private boolean pendingJoinGame;
    /**
     * Replaced with a fresh bean on each onLiveInfoLoaded, so task flags count per room.
     * onDailyTaskResult sets the flags and reportDailyTask and onShareSuccess read them, so all
     * three need room info to have loaded first.
     */
    private DailyTaskBean dailyTaskBean;
    /**
     * The message list's own layout params, captured in onLiveInfoLoaded and
     * liveGameStartOrFinish. exitRoom edits the same object to undo the game layout, so it must
     * have been captured before then.
     */
    RelativeLayout.LayoutParams messageListParams;
    private PrivateChatFragment privateChatFragment;
    /**
     * Sized in onLiveInfoLoaded to the screen width and 1.1 times that width in height.
     */
    private RelativeLayout.LayoutParams bridgeWebViewParams;
    /**
     * Handle to the 120-second tick started in loadData; onDestroyView disposes it.
     */
    private Disposable intervalDisposable;
    /**
     * Templates for sendWelcomeMessage; setWelcomeTexts only replaces it with a non-empty list.
     */
    private List<String> welcomeTexts;
    /**
     * A gift animation to play on entry. It is read from the arguments or built by
     * buildRoomGiftInfo, played once by onLiveInfoLoaded and then set to null.
     */
    MessageGiftAnimationBean roomGiftInfo;
    /**
     * Read from the arguments. showRedPackageMarqueeBonus sends it once when its bonusType is 1
     * and then drops it.
     */
    MessageRedPackageMarqueeBean roomRedPackageInfo;
    /**
     * The last status from showFirstCharge, passed to each new gift panel.
     */
    private String firstRechargeStatus;
    /**
     * Set when the hot-word guide opens. The next dismissGiftPluginIfVisible call that finds no
     * visible panel consumes it and returns false.
     */
    private boolean guideTopicPending;
    /**
     * Set together with guideTopicPending. The next openGiftPanel passes it to the panel and
     * clears it, so only one panel sees it.
     */
    private boolean guideTopicShowing;
    /**
     * Schedules the delayed first-recharge prompt; onDestroyView cancels it.
     */
    CountdownTimer firstRechargeTimer;
    /**
     * Held so showFirstRechargeDialog opens no second dialog while one is showing.
     */
    FirstRechargeFragmentDialog firstRechargeDialog;
    /**
     * Created on first use by getGuideFansPresenter; onDestroyView cancels its requests if it
     * exists.
     */
    private GuideFansPresenter guideFansPresenter;
    /**
     * The flower countdown; cancelTimers stops it and sets it to null.
     */
    CountDownTimer flowerCountDown;
    /**
     * The contest countdown. startBisaiCountDown, hideHotContests, cancelTimers and onDestroyView
     * each cancel it before it is replaced or dropped.
     */
    private CountDownTimer bisaiCountDownTimer;
    private WaterFlowerGameFragment waterFlowerGameFragment;
    /**
     * Built once in initViews from ViewAnimations, together with the flower show and bisai show
     * and hide animators; cancelAnimators cancels all of them.
     */
    ObjectAnimator flowerHideAnimator;
    ObjectAnimator flowerShowAnimator;
    ObjectAnimator bisaiShowAnimator;
    ObjectAnimator bisaiHideAnimator;
    /**
     * Slides the bisai marquee strip in by moving scrollX from bisaiMarqueeWidth to 0 over 500 ms.
     */
    ObjectAnimator bisaiMarqueeInAnimator;
    /**
     * Scrolls the marquee text. It is rebuilt on every startBisaiTextScroll because its duration
     * depends on the text length.
     */
    private ObjectAnimator bisaiTextScrollAnimator;
    @BindView(com.cybetra.yami.R.id.anchorTouch)
    View anchorTouch;
    /**
     * Slides the bisai marquee strip out by moving scrollX from 0 to bisaiMarqueeWidth over 500
     * ms.
     */
    ObjectAnimator bisaiMarqueeOutAnimator;
    /**
     * 130 dp in pixels. It is set in initViews before the marquee animators are built from it.
     */
    private int bisaiMarqueeWidth;
    long lastTimestamp;
    /**
     * Also 130 dp in pixels; startBisaiTextScroll scrolls the text 50 px beyond it.
     */
    int bisaiTextScrollEnd;
    boolean bisaiFlag;
    private ObjectAnimator hourRankShowAnimator;
    @BindView(com.cybetra.yami.R.id.flTopic)
    FrameLayout flTopic;
    ObjectAnimator hourRankHideAnimator;
    @BindView(com.cybetra.yami.R.id.game_banner)
    GameBannerPageView game_banner;
    @BindView(com.huancai.shuangyu.R.id.frame_anim1)
    GiftHfLayout giftFrameLayout1;
    @BindView(com.huancai.shuangyu.R.id.frame_anim2)
    GiftHfLayout giftFrameLayout2;
    /** 互动规则 */
    HotContestsConfigBean hotContestsConfig;
    /**
     * While true, a win notice is stored but does not start the marquee.
     */
    boolean bisaiResultPending;
    @BindView(com.cybetra.yami.R.id.iv_live_background)
    ImageView ivLiveBackground;
    @BindView(com.huancai.shuangyu.R.id.iv_svgbg)
    ImageView iv_svgbg;
    boolean pmdFlag;
    @BindView(com.cybetra.yami.R.id.layout_container)
    FrameLayout layout_container;
    @BindView(com.huancai.shuangyu.R.id.line_bottomgift)
    LinearLayout line_bottomgift;
    @BindView(com.cybetra.yami.R.id.bpv_banner)
    BannerPageView mBpvBanner;
    @BindView(com.cybetra.yami.R.id.mWebView)
    BridgeWebView mBridgeWebView;
    @BindView(com.cybetra.yami.R.id.view_vCar)
    CarView mCarView;
    @BindView(com.cybetra.yami.R.id.information_broadcast_view)
    GiftPmdBroadCastView mInformationBroadCastView;
    @BindView(com.cybetra.yami.R.id.live_input)
    LiveInputView mInputView;
    @BindView(com.huancai.shuangyu.R.id.iv_avatar)
    RadiusImageView mIvAvatar;
    @BindView(com.huancai.shuangyu.R.id.iv_box_gift)
    ImageView mIvBoxGift;
    @BindView(com.cybetra.yami.R.id.iv_close_bisai)
    ImageView mIvCloseBisai;
    @BindView(com.cybetra.yami.R.id.iv_close_flower)
    ImageView mIvCloseFlower;
    @BindView(com.cybetra.yami.R.id.iv_float_bisai)
    ImageView mIvFloatBisai;
    @BindView(com.cybetra.yami.R.id.iv_tap)
    ImageView mIvTap;
    @BindView(com.cybetra.yami.R.id.view_LiveAnchor)
    LiveAnchorInformation mLiveAnchorInformation;
    @BindView(com.cybetra.yami.R.id.ll_bisai_marquee)
    RelativeLayout mLlBisaiMarquee;
    @BindView(com.cybetra.yami.R.id.ll_bisai_text)
    LinearLayout mLlBisaiText;
    @BindView(com.cybetra.yami.R.id.rl_hour_rank)
    RelativeLayout mLlHourRank;
    @BindView(com.cybetra.yami.R.id.rp_red_pack_view)
    RedPackageView mRedpView;
    @BindView(com.cybetra.yami.R.id.rl_bisai)
    RelativeLayout mRlBisai;
    @BindView(com.cybetra.yami.R.id.rl_float_flower)
    RelativeLayout mRlFloatFlower;
    @BindView(com.cybetra.yami.R.id.rv_message_list)
    RecyclerView mRvMessageList;
    @BindView(com.cybetra.yami.R.id.svg)
    SVGAImageView mSVGAImageView;
    @BindView(com.cybetra.yami.R.id.sm_menu)
    SlideMenu mSmMenu;
    @BindView(com.cybetra.yami.R.id.svga_live_background)
    SVGAImageView mSvgaLiveBackground;
    @BindView(com.huancai.shuangyu.R.id.svga_web)
    NoTouchWebView mSvgaWebView;
    @BindView(com.cybetra.yami.R.id.tv_bisai_countDown)
    TextView mTvBisaiCount;
    @BindView(com.cybetra.yami.R.id.tv_countDown)
    TextView mTvCountDown;
    @BindView(com.cybetra.yami.R.id.tv_hour_rank_num)
    TextView mTvHourRankNum;
    @BindView(com.cybetra.yami.R.id.tv_nick)
    TextView mTvNick;
    @BindView(com.huancai.shuangyu.R.id.video_surface_view)
    MxVideoView mVideoSurfaceView;
    @BindView(com.cybetra.yami.R.id.view_bisai_bg)
    View mViewBisaiBg;
    @BindView(com.cybetra.yami.R.id.view_bisai_text)
    TextView mViewBisaiText;
    @BindView(com.cybetra.yami.R.id.view_guide_gift)
    UserGuideGiftView mViewGuide;
    @BindView(com.cybetra.yami.R.id.view_guide_hot_word)
    UserGuideHotWordView mViewGuideHotWord;
    @BindView(com.cybetra.yami.R.id.view_pk)
    PkStateView mViewPk;
    @BindView(com.cybetra.yami.R.id.view_switcher)
    CustomViewSwitcher mViewSwitcher;
    @BindView(com.cybetra.yami.R.id.view_water_prize_marquee)
    WaterPrizeMarqueeView mWaterPrizeMarqueeView;
    @BindView(com.cybetra.yami.R.id.view_wedding_plane_marquee)
    WeddingPlaneMarqueeView mWeddingPlaneMarqueeView;
    @BindView(com.cybetra.yami.R.id.view_xtg_marquee)
    XtgMarqueeView mXtgMarqueeView;
    /**
     * Twice the number of wins kept in bisaiWinsHistory, updated on each competition win.
     */
    int bisaiWinCount;
    @BindView(com.huancai.shuangyu.R.id.rel_svg)
    RelativeLayout rel_svg;
    @BindView(com.cybetra.yami.R.id.rl_banner)
    RelativeLayout rl_banner;
    /**
     * Null when no card is open. showUserCardDialog will not open a second card while this one is
     * visible, and the HIDE_LIVE_USER_DIALIG event clears it.
     */
    LiveUserCardDialogFragment userCardDialog;
    /**
     * Owns the chat list, input, balloon and welcome views bound in initChatRoom; most room-level
     * chat resets go through it.
     */
    ImChatPresenter chatRoomPresenter;
    /**
     * The flower switch's isPermission value; 1 lets the flower entrance and its countdown show.
     */
    private int flowerPermission;
    @BindView(com.huancai.shuangyu.R.id.tv_gei)
    TextView tv_gei;
    @BindView(com.huancai.shuangyu.R.id.tv_giftname)
    TextView tv_giftname;
    @BindView(com.huancai.shuangyu.R.id.tv_receiver)
    TextView tv_receiver;
    @BindView(com.huancai.shuangyu.R.id.tv_sender)
    TextView tv_sender;
    @BindView(com.huancai.shuangyu.R.id.tv_songle)
    TextView tv_songle;
    /**
     * The open gift panel, or null once the HIDE_GIFT_DIALIG event arrives. openGiftPanel replaces
     * it with a new instance on every call.
     */
    private GiftPluginFragment giftPluginFragment;
    /** 直播间id */
    String roomId;
    long roomEnterTime;
    @BindView(com.cybetra.yami.R.id.viewVipUpgradeBanner)
    VipUpgradeBanner viewVipUpgradeBanner;
    @BindView(com.cybetra.yami.R.id.view_balloon)
    ChatRoomBalloonView view_balloon;
    @BindView(com.cybetra.yami.R.id.view_red_package_marquee)
    RedPackageMarqueeView view_red_package_marquee;
    /**
     * Plays full-screen gift animations into the SVGA view, the SVGA web page and the video
     * surface. initChatRoom creates it, and the show methods recreate it if it is missing.
     */
    private VoiceGiftUtil voiceGiftUtil;
    /** 房间相关信息 */
    CurrentLiveInfoBean liveInfo;
    /**
     * A value of 0 makes the game-list button show a toast instead of the list. It is set from
     * presenter callbacks and from switch messages.
     */
    private int gameSwitch;
    /**
     * The launcher's invite state dialog. It is closed when a type 2 message, a game start or new
     * room info arrives.
     */
    private LiveGameInviteStateDialogFragment inviteGameDialog;
    /**
     * The gift recipient shared with the gift panel and the guide-fans presenter.
     * fillSelectedGiftUser points it at the anchor, and onUserCardClick points it at another user.
     */
    private SelectSendUserGiftBean selectedGiftUser = new SelectSendUserGiftBean();
    /**
     * One queue for all marquee kinds. A new item is shown at once only when the queue is empty,
     * and it is appended either way, so the head is the item on screen. The end listener set on
     * each marquee view in setListeners is what moves on to the next item.
     */
    LinkedList<BaseBean> pendingMessageQueue = new LinkedList<>();
    /**
     * Banners for the first banner slot; the head is the banner giftFrameLayout1 is playing.
     */
    private LinkedList<MessageGiftBannerBean> bannerQueueFirst = new LinkedList<>();
    /**
     * Banners for the second slot, which play in giftFrameLayout2.
     */
    private LinkedList<MessageGiftBannerBean> bannerQueueSecond = new LinkedList<>();
    /**
     * Holds one entry per gift unit, so a gift of 3 adds the same bean three times. The head is
     * the animation playing, and clearAnimationState empties the queue.
     */
    LinkedList<MessageGiftAnimationBean> giftAnimationQueue = new LinkedList<>();
    /**
     * Recommended rooms not yet placed in the swipe order. switchRoom and switchToPreviousRoom
     * take from its front when the viewer swipes past either end of localRoomIds.
     */
    private ArrayList<String> serverRoomIds = new ArrayList<>();
    /**
     * The swipe order of rooms the viewer can move between, with the current room included. Every
     * change is posted as "live_local_cache_change".
     */
    private ArrayList<String> localRoomIds = new ArrayList<>();
    /**
     * True means the next setServerRoomList rebuilds localRoomIds as just the current room.
     * initViews sets it false when UserCache holds a saved order, and setServerRoomList sets it
     * back to true after one use.
     */
    private boolean useLocalRoomList = true;
    String rankFragmentTag = "RECORD_RANK_FRAGMENT_TAG";
    /**
     * Period of the hot contest last shown; it is cleared when the contest is hidden.
     */
    String hotPeriod = "";
    String competitionPeriod = "";
    private Animator.AnimatorListener scrollAnimatorListener = new BisaiAnimatorListener(this);
    GiftPmdBroadCastView.OnEndAnimListener marqueeAnimListener = new MarqueeCallback(this);
    Random random = new Random();
    /**
     * Runs on the main looper. Delayed reloads and the hour-rank hide task are posted here so
     * onDestroyView can drop them all with removeCallbacksAndMessages.
     */
    Handler delayHandler = new AudienceHandler(this, Looper.getMainLooper());
    /**
     * Whether the gift panel was off screen at the last dismiss. It starts true because no panel
     * exists yet.
     */
    boolean giftPluginHidden = true;
    /**
     * Passed to the chat presenter when it is created; onDestroyView sets it to null.
     */
    OnMessageListener chatListener = new AudienceGiftMessageHandler(this);
    /**
     * Biz code of the contest last shown. showHotContests starts the hide animator only when a
     * qualifying contest replaces a different code.
     */
    private String bisaiBizCode = "";
    /**
     * Win notices waiting for the marquee; an entry is removed from the front each time the
     * marquee starts.
     */
    List<Object> bisaiWinsQueue = new ArrayList<>();
    /**
     * Every win notice received during this fragment's life; its size drives bisaiWinCount.
     */
    List<BiSaiWinMQBean.ContentBean> bisaiWinsHistory = new ArrayList<>();

    /**
     * Requires the host to be an AudienceActivity; the cast fails otherwise.
     */
    final void switchRoomByActivity(int roomIdValue) {
        ((AudienceActivity) getActivity()).switchRoom(roomIdValue);
    }

    private void startFlowerCountDown(int seconds) {
        // The timer ticks every second for seconds × 1000 ms, so 90 gives a 90,000 ms countdown.
        flowerCountDown = new AudienceCountDownTimer(this, seconds * 1000, 1000L).start();
    }

    private void showFirstRechargeLater() {
        // Both keys end with the customer id, so each account has its own counter and its own
        // this-session flag.
        int showCount = Hawk.get("FIRST_RECHARGE_DIALOG_SHOW_COUNT" + AuthSession.getCustomerId(), 0);
        boolean showedThisTime = Hawk.get("FIRST_RECHARGE_DIALOG_SHOWED_THIS_TIME" + AuthSession.getCustomerId(), false);
        // 本次未弹过且累计弹出少于两次时，延迟30秒弹出首充
        if (!showedThisTime && showCount < 2) {
            // The callback receives the count read here.
            firstRechargeTimer = new CountdownTimer();
            firstRechargeTimer.start(30L, new FirstRechargeCallback(this, showCount));
        }
    }

    private void showGuideFans() {
        // Asks the guide-fans presenter, created on first use, to check the fans medal.
        getGuideFansPresenter().checkFansMedal();
    }

    private void initChatRoom() {
        // chatListener is handed in here, before onDestroyView can set it to null.
        chatRoomPresenter = new ImChatPresenter(getContext(), chatListener);
        chatRoomPresenter.initViews((NewMessageView) mView.findViewById(com.cybetra.yami.R.id.view_message_number),
                (MessageNobleWelcomeView) mView.findViewById(com.cybetra.yami.R.id.view_noble_welcome), mRvMessageList,
                (LiveInputView) mView.findViewById(com.cybetra.yami.R.id.live_input),
                (GiftBalloonView) mView.findViewById(com.cybetra.yami.R.id.view_balloon));
        // The anchor information view listens to chat messages, and the next call gives it the
        // chat presenter and the broadcast view.
        chatRoomPresenter.setMessageListener(mLiveAnchorInformation);
        mLiveAnchorInformation.setImChatModelContract(mInformationBroadCastView, chatRoomPresenter);
        chatRoomPresenter.setRedPackageView(mRedpView);
        chatRoomPresenter.setGiftListener(presenter);
        chatRoomPresenter.setRoomListener(this);
        // The balloon and input views open their dialogs in this fragment's child manager.
        view_balloon.setFragmentManager(getChildFragmentManager());
        if (mInputView != null) {
            mInputView.setFragmentManager(getChildFragmentManager());
            // The input view is given the window's decor view.
            mInputView.showView(getActivity().getWindow().getDecorView());
        }
        // Created after the chat views; the same three media views serve every later gift
        // animation.
        voiceGiftUtil = new VoiceGiftUtil(getContext(), mSVGAImageView, mSvgaWebView, mVideoSurfaceView);
    }

    private void initSvgaWebView() {
        // Transparent, so the page's animation draws over the room behind it.
        mSvgaWebView.setBackgroundColor(Color.TRANSPARENT);
        try {
            // The setter is looked up and called through reflection on the WebSettings class. Any
            // of the three reflection failures is printed, and the page still loads.
            if (Build.VERSION.SDK_INT >= 16) {
                Method method = mSvgaWebView.getSettings().getClass()
                        .getMethod("setAllowUniversalAccessFromFileURLs", boolean.class);
                if (method != null) {
                    method.invoke(mSvgaWebView.getSettings(), true);
                }
            }
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        // Loads the animation page bundled in the app's assets.
        mSvgaWebView.loadUrl("file:///android_asset/webSvga/index.html");
    }

    private void startInterval() {
        // Flowable.interval waits a full 120 seconds before the first tick. onBackpressureDrop
        // discards ticks that the main-thread consumer has not taken.
        intervalDisposable = Flowable.interval(120L, TimeUnit.SECONDS).onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AudienceTickConsumer(this));
    }

    private void setListeners() {
        // Wires the views to helper listener classes that each hold this fragment. This needs
        // voiceGiftUtil, which initChatRoom creates, to exist already.
        game_banner.setShowListener(new AudienceStatusCallback(this));
        mRedpView.setRedPListener(new AudienceRedPacketListener(this), this);
        anchorTouch.setOnClickListener(new AudienceClickListener(this));
        mBpvBanner.setOnImageClickListener(new BannerClickListener(this));
        // The same listener goes on all five marquee views because they share pendingMessageQueue.
        mInformationBroadCastView.setOnEndAnimListener(marqueeAnimListener);
        view_red_package_marquee.setMarqueeAnimListener(marqueeAnimListener);
        mWaterPrizeMarqueeView.setMarqueeAnimListener(marqueeAnimListener);
        mXtgMarqueeView.setMarqueeAnimListener(marqueeAnimListener);
        mWeddingPlaneMarqueeView.setMarqueeAnimListener(marqueeAnimListener);
        mWaterPrizeMarqueeView.setOnClickListener(new AudienceClickListener2(this));
        mCarView.setBigGiftListener(new AudienceCarCallback(this));
        voiceGiftUtil.setListener(new AudienceGiftCallback(this));
        mRlFloatFlower.setOnClickListener(new FastClickListener(this));
        mIvCloseFlower.setOnClickListener(new FlowerCloseListener(this));
    }

    final void showWaterFlowerGame() {
        // Falls back to an empty title when room info has not loaded yet.
        String roomTitle = liveInfo != null ? liveInfo.roomTitle : "";
        waterFlowerGameFragment = WaterFlowerGameFragment.newInstance(roomId, roomTitle, 1);
        waterFlowerGameFragment.show(getChildFragmentManager(), "");
    }

    final void playNextGiftAnimation() {
        // Reads the head without removing it, so the queue must not be empty; LinkedList.getFirst
        // throws on an empty list.
        if (giftAnimationQueue.getFirst().isBoxGift) {
            // Box gifts play without the name banner: its background is hidden and no bottom
            // layout is passed.
            iv_svgbg.setVisibility(View.GONE);
            voiceGiftUtil.setLoops(1).loadLayers(rel_svg, null, giftAnimationQueue.getFirst().getQualityAnimateUrl());
        } else {
            if (iv_svgbg != null) {
                iv_svgbg.setVisibility(View.VISIBLE);
            }
            voiceGiftUtil.setLoops(1).loadLayers(rel_svg, line_bottomgift,
                    giftAnimationQueue.getFirst().getQualityAnimateUrl());
            if (giftAnimationQueue.getFirst() != null) {
                if (tv_sender != null) {
                    tv_sender.setText(giftAnimationQueue.getFirst().sendNickName);
                }
                if (tv_receiver != null) {
                    tv_receiver.setText(giftAnimationQueue.getFirst().receiveNickName);
                }
                if (tv_giftname != null) {
                    tv_giftname.setText(giftAnimationQueue.getFirst().giftName);
                }
                // Resizes the banner background after the three names change, because its width
                // follows the text widths.
                adjustGiftBannerSize();
            }
        }
    }

    final void startBisaiTextScroll() {
        // The shared listener is taken off the old animator first, so it is not attached to two
        // animators at once.
        if (bisaiTextScrollAnimator != null) {
            bisaiTextScrollAnimator.removeListener(scrollAnimatorListener);
        }
        if (mViewBisaiText != null) {
            // 文字越长滚动时间越长
            long duration = mViewBisaiText.getText().length() * 500;
            // The text starts bisaiMarqueeWidth to the right of its resting place and ends 50 px
            // past bisaiTextScrollEnd, so it fully enters and fully leaves the strip.
            bisaiTextScrollAnimator = ObjectAnimator.ofInt(mLlBisaiText, "scrollX", -bisaiMarqueeWidth,
                    bisaiTextScrollEnd + 50).setDuration(duration);
            bisaiTextScrollAnimator.addListener(scrollAnimatorListener);
            bisaiTextScrollAnimator.start();
        }
    }

    final void cancelAnimators() {
        if (bisaiShowAnimator != null) {
            bisaiShowAnimator.cancel();
        }
        if (flowerShowAnimator != null) {
            flowerShowAnimator.cancel();
        }
        if (flowerHideAnimator != null) {
            flowerHideAnimator.cancel();
        }
        if (bisaiHideAnimator != null) {
            bisaiHideAnimator.cancel();
        }
        if (bisaiMarqueeInAnimator != null) {
            // The three marquee and scroll animators also lose their listeners after cancelling,
            // so a later start no longer calls back into this fragment.
            bisaiMarqueeInAnimator.cancel();
            bisaiMarqueeInAnimator.removeAllListeners();
            bisaiMarqueeInAnimator.removeAllUpdateListeners();
        }
        if (bisaiTextScrollAnimator != null) {
            bisaiTextScrollAnimator.cancel();
            bisaiTextScrollAnimator.removeAllListeners();
            bisaiTextScrollAnimator.removeAllUpdateListeners();
        }
        if (bisaiMarqueeOutAnimator != null) {
            bisaiMarqueeOutAnimator.cancel();
            bisaiMarqueeOutAnimator.removeAllListeners();
            bisaiMarqueeOutAnimator.removeAllUpdateListeners();
        }
    }

    final void cancelTimers() {
        // Both fields are set to null after cancelling, so later null checks skip them.
        if (bisaiCountDownTimer != null) {
            bisaiCountDownTimer.cancel();
            bisaiCountDownTimer = null;
        }
        if (flowerCountDown != null) {
            flowerCountDown.cancel();
            flowerCountDown = null;
        }
    }

    public void fillSelectedGiftUser() {
        // Requires liveInfo. Each "" + value turns a field into text, and a null field becomes the
        // text "null".
        selectedGiftUser.roomId = "" + liveInfo.roomId;
        selectedGiftUser.liveTypeId = "" + liveInfo.liveTypeId;
        selectedGiftUser.anchorCustomerId = "" + liveInfo.anchorCustomerId;
        selectedGiftUser.anchorUid = "" + liveInfo.anchorUid;
        selectedGiftUser.headPortraitUrl = "" + liveInfo.headPortraitUrl;
        selectedGiftUser.nickName = "" + liveInfo.nickName;
        selectedGiftUser.liveDetailId = "" + liveInfo.liveDetailId;
    }

    @Override
    public void showPkResultAnim(int result) {
        // Failures to show, such as after the state has been saved, are dropped silently.
        try {
            PkResultDialog pkResultDialog = PkResultDialog.newInstance(result);
            if (pkResultDialog.isAdded()) {
                getChildFragmentManager().beginTransaction().remove(pkResultDialog).commit();
            }
            pkResultDialog.show(getChildFragmentManager(), "PkResultAnimeFragment");
        } catch (Exception e) {
        }
    }

    /**
     * 切换到下一个房间，tag 为 0 时按本地列表顺序切换，否则切换到指定房间
     */
    public void switchRoom(int tag) {
        // Worked example with localRoomIds [A, B, C]. With tag 0 and current room B, the next room
        // C is chosen and the list is unchanged. With current room C, the front of serverRoomIds,
        // say D, is moved over to give [A, B, C, D]. A current room missing from the list has
        // index -1, which picks index 0 whenever the list is not empty.
        try {
            // The PK view is cleared before the room changes.
            if (mViewPk != null) {
                mViewPk.reset();
            }
            if (tag == 0) {
                if (localRoomIds.indexOf(roomId) == localRoomIds.size() - 1) {
                    if (serverRoomIds.size() > 0) {
                        // remove(0) takes each recommended room only once. With serverRoomIds
                        // empty, nothing is chosen at the end of the list.
                        String remove = serverRoomIds.remove(0);
                        localRoomIds.add(remove);
                        // The chosen room id goes to presenter.setMute, just as the first room did
                        // in initViews.
                        presenter.setMute(remove, false);
                    }
                } else {
                    String s = localRoomIds.get(localRoomIds.indexOf(roomId) + 1);
                    if (presenter != null) {
                        presenter.setMute(s, false);
                    }
                }
            } else if (localRoomIds.indexOf(roomId) == localRoomIds.size() - 1) {
                // With a given tag, the room is first taken out of whichever list holds it, so it
                // appears only once.
                if (localRoomIds.contains(String.valueOf(tag))) {
                    localRoomIds.remove(String.valueOf(tag));
                } else if (serverRoomIds.contains(String.valueOf(tag))) {
                    serverRoomIds.remove(String.valueOf(tag));
                }
                // At the end of the list the tag room is appended: [A, B, C] with current room C
                // and tag A becomes [B, C, A].
                localRoomIds.add(String.valueOf(tag));
                presenter.setMute(String.valueOf(tag), false);
            } else if (localRoomIds.indexOf(roomId) == 0) {
                if (localRoomIds.contains(String.valueOf(tag))) {
                    localRoomIds.remove(String.valueOf(tag));
                } else if (serverRoomIds.contains(String.valueOf(tag))) {
                    serverRoomIds.remove(String.valueOf(tag));
                }
                // indexOf(roomId) is read after the removal, so the tag room lands right after the
                // current room: [A, B, C] with current room A and tag C becomes [A, C, B].
                localRoomIds.add(localRoomIds.indexOf(roomId) + 1, String.valueOf(tag));
                presenter.setMute(String.valueOf(tag), false);
            } else {
                if (localRoomIds.contains(String.valueOf(tag))) {
                    localRoomIds.remove(String.valueOf(tag));
                } else if (serverRoomIds.contains(String.valueOf(tag))) {
                    serverRoomIds.remove(String.valueOf(tag));
                }
                localRoomIds.add(localRoomIds.indexOf(roomId) + 1, String.valueOf(tag));
                presenter.setMute(String.valueOf(tag), false);
            }
        } catch (Exception e) {
        }
        // Posted after the try block, whether or not the block failed.
        EventBusUtils.post("live_local_cache_change", localRoomIds);
    }

    @Override
    public void hideHotContests() {
        // Hides the contest entry, the marquee and the popularity switcher, stops the countdown,
        // and clears the stored biz code.
        if (mRlBisai != null) {
            mRlBisai.setVisibility(View.GONE);
        }
        if (mLlBisaiMarquee != null) {
            mLlBisaiMarquee.setVisibility(View.GONE);
        }
        if (bisaiCountDownTimer != null) {
            bisaiCountDownTimer.cancel();
            bisaiCountDownTimer = null;
        }
        if (mViewSwitcher != null) {
            mViewSwitcher.setVisibility(View.GONE);
        }
        SpHelper.putString(mContext, "HOT_CONTESTS_BIZ_CODE", "");
    }

    /**
     * Only marquees from rooms other than the current one are queued by this handler.
     */
    @Subscriber(tag = "MessageGlobalGiftPmdBean")
    public void MessageGlobalGiftPmdMQBean(MessageGiftMarqueeBean bean) {
        if (bean != null && !ObjectsCompat.equals(bean.roomId, roomId)) {
            enqueueMarquee(bean);
        }
    }

    @Override
    public void initListeners() {
        // All listener wiring lives in setListeners.
        setListeners();
    }

    @Override
    public MessageRedPackageMarqueeBean getRedPackageMarquee() {
        // Returned to any caller; showRedPackageMarqueeBonus clears it after sending.
        return roomRedPackageInfo;
    }

    @Override
    public void initViews() {
        // Pixel sizes are computed first because the marquee animators below are built from them.
        bisaiMarqueeWidth = DensityUtils.dp2px(130);
        bisaiTextScrollEnd = DensityUtils.dp2px(130);
        // Registers this fragment's @Subscriber handlers; onDestroyView unregisters them.
        EventBus.getDefault().register(this);
        EventBusUtils.post("ON_HAND_MUTE_STREAM_VOICE", false);
        mViewPk.reset();
        // The presenter gets this view, is reset, registers its events and is set to live role 1
        // before any room request.
        presenter.attachView(this);
        presenter.resetRoom();
        presenter.registerEvents();
        presenter.setLiveRole(1);
        if (getArguments() != null) {
            roomId = getArguments().getString("live_room_id", "");
            // A saved swipe order from UserCache replaces the local list and turns off the rebuild
            // in setServerRoomList.
            ArrayList<String> cachedRoomIds = UserCache.getInstance().getUrls();
            if (cachedRoomIds != null && cachedRoomIds.size() > 0) {
                useLocalRoomList = false;
                localRoomIds = cachedRoomIds;
                String currentRoomId = MediaEngine.getInstance().getMediaInfo().getRoomId();
                // The room the media engine is on now is stored as UserCache's name;
                // setServerRoomList reads it back to place the current room after it.
                UserCache.getInstance().setName(currentRoomId);
            }
            try {
                // Both extras are optional. A wrong type is caught and printed, and the field
                // keeps its previous value.
                roomGiftInfo = (MessageGiftAnimationBean) getArguments().getSerializable("room_gift_info");
                roomRedPackageInfo = (MessageRedPackageMarqueeBean) getArguments()
                        .getSerializable("room_red_package_info");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        MediaInfo mediaInfo = MediaEngine.getInstance().getMediaInfo();
        // If the engine is on another room, its open stream is stopped according to room mode
        // (mode 0 through stopPull, any other mode through stopVoiceRoom), and the channel is left
        // before this room starts.
        if (!TextUtils.equals(roomId, mediaInfo.getRoomId())) {
            if (mediaInfo.isOpenStream()) {
                if (mediaInfo.getMRoomMode() == 0) {
                    presenter.stopPull(mediaInfo.getRoomId());
                } else {
                    presenter.stopVoiceRoom(mediaInfo.getRoomId());
                }
            }
            MediaEngine.getInstance().leaveChannel();
        }
        // Chat views are bound before the presenter is attached to the activity and asked to enter
        // this room and fetch its info.
        initChatRoom();
        presenter.attach(getActivity());
        presenter.setMute(roomId, false);
        presenter.fetchRoomInfo(roomId);
        mLiveAnchorInformation.setTopicView(flTopic);
        mLiveAnchorInformation.setLiveContract(this);
        mLiveAnchorInformation.setFragmentManager(getChildFragmentManager());
        mViewPk.setContract(this);
        ((RelativeLayout.LayoutParams) mIvBoxGift.getLayoutParams()).topMargin =
                ScreenUtils2.getStatusBarHeightFromResources(mContext) / 2;
        // The flower and contest entrance animators are built once here and reused.
        flowerHideAnimator = ViewAnimations.createSlideOutAnimator(mRlFloatFlower);
        flowerShowAnimator = ViewAnimations.createResetScrollAnimator(mRlFloatFlower);
        bisaiShowAnimator = ViewAnimations.createSlideOutWithHideAnimator(mRlBisai);
        bisaiHideAnimator = ViewAnimations.createSlideBackAnimator(mRlBisai);
        bisaiMarqueeOutAnimator = ObjectAnimator.ofInt(mLlBisaiMarquee, "scrollX", 0, bisaiMarqueeWidth)
                .setDuration(500L);
        // The marquee animators' listeners are helper classes holding this fragment;
        // cancelAnimators strips them on teardown.
        bisaiMarqueeOutAnimator.addListener(new BisaiMarqueeListener(this));
        bisaiMarqueeInAnimator = ObjectAnimator.ofInt(mLlBisaiMarquee, "scrollX", bisaiMarqueeWidth, 0)
                .setDuration(500L);
        bisaiMarqueeInAnimator.addListener(new AudienceAnimatorListener(this));
        // Both the switcher and the contest entrance open dialogs through helper click listeners.
        mViewSwitcher.setOnClickListener(new AudienceShowDialogClickB(this));
        mRlBisai.setOnClickListener(new AudienceShowDialogClickA(this));
        mIvCloseBisai.setOnClickListener(new AudienceClearBisaiClickListener(this));
        int hourRankWidth = DensityUtils.dp2px(234);
        // Centres the hour-rank strip. On a 1080 px screen at density 3, 234 dp is 702 px, so the
        // left offset is (1080 - 702) / 2 = 189 px.
        int hourRankLeft = (DensityUtils.getScreenWidth(mContext) - DensityUtils.dp2px(234)) / 2;
        hourRankShowAnimator = ViewAnimations.createScrollAnimator(mLlHourRank, hourRankWidth, hourRankLeft);
        hourRankHideAnimator = ViewAnimations.createFadeOutAnimator(mLlHourRank);
        // The gift web page starts loading as the views are built.
        initSvgaWebView();
        mIvTap.setOnClickListener(new AudienceHeightToggleListener(this));
    }

    @Override
    public void loadData() {
        // Lazy data and the 120-second tick start here rather than in initViews.
        presenter.loadLazyData();
        startInterval();
    }

    public CurrentLiveInfoBean getLiveInfo() {
        return liveInfo;
    }

    @Subscriber(tag = "RECEIVE_PAIWEI_CONTENT_MESSAGE")
    public void bisaiHuoliWinFrommq(BiSaiWinMQBean.ContentBean bean) {
        if (bean != null) {
            // A config-loading notice only refreshes the banner, and it needs liveInfo.
            if (bean.isLoadingConfig()) {
                presenter.hideBanner(liveInfo.anchorCustomerId);
            } else if (hotContestsConfig != null && bean.getBizCode().equals(hotContestsConfig.getBizCode())) {
                bisaiWinsQueue.add(bean);
                bisaiWinsHistory.add(bean);
                if ("competition".equals(bean.getBizCode())) {
                    competitionPeriod = bean.getPeriod();
                    // For example, three wins in the history give 6.
                    bisaiWinCount = bisaiWinsHistory.size() * 2;
                    mViewSwitcher.setYuleWin();
                    // For competition, the marquee also waits while the contest already has a
                    // prize customer id.
                    if (bisaiMarqueeInAnimator != null && !bisaiResultPending
                            && TextUtils.isEmpty(hotContestsConfig.getPrizeCustomerId())) {
                        if (mViewBisaiText != null) {
                            // A split with limit -1 keeps empty trailing parts. The nickname is
                            // placed between the text before "@%" and the text after it, so "A@%B"
                            // shows A, then the nickname in bold, then B.
                            String[] parts = bean.getNotice().split("@%", -1);
                            SpannableStringBuilder builder = new SpanUtils().append(parts[0])
                                    .setForegroundColor(Color.parseColor("")).append(bean.getNickName())
                                    .setForegroundColor(Color.parseColor("")).setBold().append(parts.length > 1 ? parts[1] : "")
                                    .setForegroundColor(Color.parseColor("")).create();
                            mViewBisaiText.setText(builder);
                        }
                        bisaiMarqueeInAnimator.start();
                        // remove(0) drops the oldest waiting entry, which is this bean only when
                        // nothing was waiting before.
                        bisaiWinsQueue.remove(0);
                    }
                } else if (bisaiMarqueeInAnimator != null && !bisaiResultPending) {
                    // Biz codes other than competition start the marquee under the same two
                    // conditions, without the prize check.
                    if (mViewBisaiText != null) {
                        String[] parts = bean.getNotice().split("@%", -1);
                        SpannableStringBuilder builder = new SpanUtils().append(parts[0])
                                .setForegroundColor(Color.parseColor("")).append(bean.getNickName())
                                .setForegroundColor(Color.parseColor("")).setBold().append(parts.length > 1 ? parts[1] : "")
                                .setForegroundColor(Color.parseColor("")).create();
                        mViewBisaiText.setText(builder);
                    }
                    bisaiMarqueeInAnimator.start();
                    bisaiWinsQueue.remove(0);
                }
            }
        }
    }

    public GuideFansPresenter getGuideFansPresenter() {
        // Built on the first call with this fragment as listener and the child manager, then
        // reused.
        if (guideFansPresenter == null) {
            guideFansPresenter = new GuideFansPresenter(mContext);
            guideFansPresenter.setListener(this);
            guideFansPresenter.setFragmentManager(getChildFragmentManager());
        }
        return guideFansPresenter;
    }

    /**
     * 当前为游戏方时返回游戏状态
     */
    public int getGameState() {
        // Only a user of type 1 in the game web view sees the room's game state; every other user
        // gets 0.
        if (liveInfo != null && mBridgeWebView.getUserType() == 1) {
            return liveInfo.gameState;
        }
        return 0;
    }

    @Override
    public void fetchPopupConfig() {
        // Only a logged-in viewer, meaning one with a customer id, asks for the room's popup.
        if (!TextUtils.isEmpty(AuthSession.getCustomerId())) {
            presenter.queryPopup("LIVEROOM", 1);
        }
    }

    public void adjustGiftBannerSize() {
        // The width is the five labels' measured widths plus 50 dp.
        int totalWidth = DensityUtils.measureWidth(tv_sender) + DensityUtils.measureWidth(tv_receiver)
                + DensityUtils.measureWidth(tv_giftname) + DensityUtils.measureWidth(tv_gei)
                + DensityUtils.measureWidth(tv_songle) + DensityUtils.dip2px(getContext(), 50.0F);
        // The height keeps the background's 818:171 shape: a 1000 px width gives 171000 / 818 =
        // 209 px after integer division.
        int iconHeight = totalWidth * 171 / 818;
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) iv_svgbg.getLayoutParams();
        lp.width = totalWidth;
        lp.height = iconHeight;
        iv_svgbg.setLayoutParams(lp);
    }

    @Subscriber(tag = "event_click_lantern_image")
    public void eventClickLanternImage(String event) {
        // Empty events are ignored.
        if (!TextUtils.isEmpty(event)) {
            LanternDialog.showDialog(getChildFragmentManager(), event);
        }
    }

    @Subscriber(tag = "EVENT_WEDDING_GLOBAL_PLANE_GIFT")
    public void eventWeddingGlobalPlaneGift(GlobalPlanePmdBean msgBean) {
        if (msgBean != null) {
            // Shown at once only when no marquee is queued, and queued either way.
            if (pendingMessageQueue.isEmpty()) {
                if (mWeddingPlaneMarqueeView != null) {
                    mWeddingPlaneMarqueeView.show(msgBean);
                }
            }
            pendingMessageQueue.add(msgBean);
        }
    }

    public boolean dismissGiftPluginIfVisible() {
        // Returns true when no panel was on screen to dismiss, and false when a visible panel was
        // just closed.
        if (giftPluginFragment != null) {
            giftPluginHidden = !giftPluginFragment.isVisible();
            giftPluginFragment.dismiss();
        } else {
            giftPluginHidden = true;
        }
        // The first "hidden" result after the hot-word guide opened is turned into false, once,
        // and the flag is cleared.
        if (giftPluginHidden && guideTopicPending) {
            guideTopicPending = false;
            return false;
        }
        return giftPluginHidden;
    }

    @Override
    public void onBecomeFanClick() {
        // The guide-fans presenter takes the current recipient before loading its guidance gift.
        getGuideFansPresenter().setSendUserGift(selectedGiftUser);
        getGuideFansPresenter().loadGuidanceGift();
        TrackingHelper.trackClick("become_fan_button_click", "成为粉丝按钮点击", sourcePage, "live_room_page");
    }

    public void clearAnimationState() {
        // Same dismiss bookkeeping as dismissGiftPluginIfVisible, without the guide check.
        if (giftPluginFragment != null) {
            giftPluginHidden = !giftPluginFragment.isVisible();
            giftPluginFragment.dismiss();
        } else {
            giftPluginHidden = true;
        }
        // All four queues are emptied, and the views showing their heads are reset or hidden next,
        // so queues and screen both start again from nothing.
        pendingMessageQueue.clear();
        bannerQueueFirst.clear();
        bannerQueueSecond.clear();
        giftAnimationQueue.clear();
        if (giftFrameLayout1 != null) {
            giftFrameLayout1.reset();
        }
        if (giftFrameLayout2 != null) {
            giftFrameLayout2.reset();
        }
        if (mInformationBroadCastView != null) {
            mInformationBroadCastView.stopScroll();
        }
        if (view_red_package_marquee != null) {
            view_red_package_marquee.hide();
        }
        if (mWaterPrizeMarqueeView != null) {
            mWaterPrizeMarqueeView.hide();
        }
        if (mWeddingPlaneMarqueeView != null) {
            mWeddingPlaneMarqueeView.hide();
        }
        if (mXtgMarqueeView != null) {
            mXtgMarqueeView.hide();
        }
        if (rel_svg != null) {
            rel_svg.setVisibility(View.GONE);
        }
        // Stops the SVGA animation only while it runs.
        if (mSVGAImageView != null && mSVGAImageView.isAnimating()) {
            mSVGAImageView.stopAnimation(true);
        }
    }

    @Override
    public void handlerGameH5CallBack(@NotNull String type, @NotNull String content, int retryCount) {
        // Only "gameReady" is handled; other types from the page are ignored.
        switch (type) {
            case "gameReady":
                gameReady = true;
                // A type 1 user joins only if an event 3 arrived before the page was ready; other
                // users join as soon as the page is ready.
                if (mBridgeWebView.getUserType() == 1) {
                    if (pendingJoinGame) {
                        mBridgeWebView.joinGame();
                    }
                } else {
                    mBridgeWebView.joinGame();
                }
                break;
        }
    }

    @Subscriber(tag = "RECEIVE_LIVE_GAME_INVITE_MESSAGE")
    public void liveGameInvite(LiveGameLaunchBean message) {
        // The launcher and the receiver are told apart by customer id; a viewer who is neither
        // ignores the message.
        if (TextUtils.equals(AuthSession.getCustomerId(), message.getLaunchId())) {
            if (message.getType() == 1) {
                // Type 1 opens the invite state dialog only for the copy that came from the API.
                if (message.isFromApi()) {
                    inviteGameDialog = LiveGameInviteStateDialogFragment.newInstance();
                    inviteGameDialog.setInviteParams(getChildFragmentManager(), message, roomId);
                    inviteGameDialog.setInviteState(2);
                    inviteGameDialog.show(getChildFragmentManager(), "");
                }
            } else if (message.getType() == 2) {
                // Type 2 closes the launcher's state dialog, and type 3 below closes the
                // receiver's dialog.
                if (inviteGameDialog != null) {
                    inviteGameDialog.dismissAllowingStateLoss();
                }
            }
        } else if (TextUtils.equals(AuthSession.getCustomerId(), message.getReceiveId())) {
            if (message.getType() == 1) {
                // The receiver gets a fresh dialog in mode 2 for each type 1 invite.
                liveGameReceiveDialog = LiveGameReceiveDialogFragment.newInstance();
                liveGameReceiveDialog.setParams(2, roomId, message);
                liveGameReceiveDialog.show(getChildFragmentManager(), "");
            } else if (message.getType() == 3) {
                if (liveGameReceiveDialog != null) {
                    liveGameReceiveDialog.dismissAllowingStateLoss();
                }
            }
        }
    }

    @Subscriber(tag = "RECEIVE_LIVE_GAME_START_OR_FINISH_MESSAGE")
    public void liveGameStartOrFinish(LiveGameStartMQBean.ContentBean message) {
        if (message != null) {
            // Captured again here so both branches edit the list's current params.
            messageListParams = (RelativeLayout.LayoutParams) mRvMessageList.getLayoutParams();
            if (message.getEvent() == 1) {//游戏开始
                if (inviteGameDialog != null) {
                    inviteGameDialog.dismiss();
                }
                // Requires liveInfo. getGameState, onShare case 5, onCloseLiveGameFinish and
                // exitRoom read this state.
                liveInfo.gameState = 1;
                // The side menu and activity swiping are turned off so a swipe cannot move away
                // during the game.
                mSmMenu.setCanScroll(false);
                ((AudienceActivity) getActivity()).setScrollEnabled(false);//设置横滑禁用
                // Needs at least two members; member 0 and member 1 become the page's customerId1
                // and customerId2.
                startGameWebView(message.getMembers().get(0).getCustomerId(),
                        message.getMembers().get(1).getCustomerId(), true);
                // During a game the message list docks across the bottom at 150 dp high instead of
                // sitting below the PK view.
                messageListParams.removeRule(RelativeLayout.BELOW);
                messageListParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                messageListParams.height = DensityUtils.dp2px(150);
                messageListParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                mIvTap.setVisibility(View.VISIBLE);
                mRvMessageList.setBackgroundResource(com.cybetra.yami.R.drawable.shape_live_game_message_bg);
                game_banner.setVisibility(View.GONE);
                view_balloon.setVisibility(View.GONE);
                rl_banner.setVisibility(View.GONE);
                // A type 1 user rejoins the channel under their own uid, with role 1, engine type
                // 1, bypass push and recording flags on.
                if (mBridgeWebView.getUserType() == 1) {
                    MediaEngine.getInstance().leaveChannel();
                    MediaInfo mediaInfo = MediaInfoFactory.createMediaInfo(liveInfo, sourcePage);
                    mediaInfo.setMClientRole(1);
                    mediaInfo.setMEngineType(1);
                    mediaInfo.setBypassPush(true);
                    int id;
                    try {
                        // A uid that is not a plain number has its first four characters dropped
                        // and the rest parsed; if the rest is still not numeric, the parse throws.
                        id = Integer.parseInt(AuthSession.getUid());
                    } catch (NumberFormatException e) {
                        id = Integer.parseInt(AuthSession.getUid().substring(4));
                    }
                    mediaInfo.setMLiveUid("" + id);
                    MediaEngine.getInstance().setRecordingFlags(true, false, 0);
                    MediaEngine.getInstance().setMediaInfo(mediaInfo);
                    MediaEngine.getInstance().setSpeakerEnabled(false);
                    MediaEngine.getInstance().muteLocalAudioStream(false);
                }
            } else if (message.getEvent() == 2) {//游戏结束
                liveInfo.gameState = 0;
                mSmMenu.setCanScroll(true);
                ((AudienceActivity) getActivity()).setScrollEnabled(true);//取消横滑禁用
                mBridgeWebView.setVisibility(View.GONE);
                // The result dialog mode is 2 when this viewer is member 1, and 3 otherwise.
                LiveGameResultDialogFragment.newInstance(message,
                        TextUtils.equals(message.getMembers().get(1).getCustomerId(),
                                AuthSession.getCustomerId()) ? 2 : 3, roomId).show(getChildFragmentManager(), "");
                // Restores the default layout that onLiveInfoLoaded also sets: below the PK view,
                // full height and 245 dp wide.
                messageListParams.addRule(RelativeLayout.BELOW, com.cybetra.yami.R.id.view_pk);
                messageListParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                messageListParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                messageListParams.width = DensityUtils.dp2px(245);
                mIvTap.setVisibility(View.GONE);
                mRvMessageList.setBackgroundResource(0);
                game_banner.setVisibility(View.VISIBLE);
                view_balloon.setVisibility(View.VISIBLE);
                rl_banner.setVisibility(View.VISIBLE);
                // A type 1 user goes back to role 2 and engine type 2 without bypass push, on the
                // anchor's uid.
                if (mBridgeWebView.getUserType() == 1) {
                    MediaEngine.getInstance().leaveChannel();
                    MediaInfo mediaInfo = MediaInfoFactory.createMediaInfo(liveInfo, sourcePage);
                    mediaInfo.setMClientRole(2);
                    mediaInfo.setMEngineType(2);
                    mediaInfo.setBypassPush(false);
                    int id;
                    try {
                        id = Integer.parseInt(liveInfo.anchorUid);
                    } catch (NumberFormatException e) {
                        id = Integer.parseInt(liveInfo.anchorUid.substring(4));
                    }
                    mediaInfo.setMLiveUid("" + id);
                    MediaEngine.getInstance().setRecordingFlags(false, false, 0);
                    MediaEngine.getInstance().setMediaInfo(mediaInfo);
                    MediaEngine.getInstance().setSpeakerEnabled(false);
                    MediaEngine.getInstance().muteLocalAudioStream(false);
                }
            } else if (message.getEvent() == 3) {
                // Event 3 joins now if the page is ready, and otherwise leaves a pending join for
                // handlerGameH5CallBack.
                if (mBridgeWebView.getUserType() == 1) {
                    if (gameReady) {
                        pendingJoinGame = false;
                        mBridgeWebView.joinGame();
                    } else {
                        pendingJoinGame = true;
                    }
                }
            } else if (message.getEvent() == 4) {
                // Event 4 reloads the page for a user of type -1, with a random number from 0 to
                // 59 appended to the stored URL; a missing URL shows a toast.
                String url = SpHelper.getString(mContext, "", "");
                if (TextUtils.isEmpty(url)) {
                    ToastUtils.show("");
                    return;
                }
                if (mBridgeWebView.getUserType() == -1) {
                    mBridgeWebView.loadUrl(url + new Random().nextInt(60));
                }
            }
        }
    }

    @Override
    public void switchToPreviousRoom() {
        if (mViewPk != null) {
            mViewPk.reset();
        }
        // A room missing from localRoomIds means no room is chosen, though the list is still
        // posted.
        if (localRoomIds.contains(roomId)) {
            // Mirror of switchRoom(0). At the front, [A, B, C] with current room A takes D from
            // serverRoomIds to give [D, A, B, C]; anywhere else, the previous room is chosen.
            if (localRoomIds.indexOf(roomId) == 0) {
                if (serverRoomIds.size() > 0) {
                    String remove = serverRoomIds.remove(0);
                    localRoomIds.add(0, remove);
                    presenter.setMute(remove, false);
                }
            } else {
                String s = localRoomIds.get(localRoomIds.indexOf(roomId) - 1);
                presenter.setMute(s, false);
            }
        }
        EventBusUtils.post("live_local_cache_change", localRoomIds);
    }

    @Subscriber(tag = "ON_LIVE_BAN_MEMBER_INFO")
    public void onBan(OperateMemberInfo memberInfo) {
        // Ban actions reposted by onLiveOperateMemberInfo end here at the presenter.
        presenter.operateMember(memberInfo);
    }

    @Subscriber(tag = "ON_CLICK_FIRST_RECHARGE")
    public void onClickFirstRecharge(int type) {
        // Fetches wealth, then tracks the click with the room id.
        presenter.fetchCustomerWealth();
        TrackingHelper.trackClickWithParams("first_recharge_live_room_click", "", sourcePage, "live_room_page",
                NSMap.create().put("room_id", roomId).get());
    }

    @Subscriber(tag = "ON_CLICK_LIVE_RANK")
    public void onClickLiveRank(String rankType) {
        // Clicks within 800 ms of the previous one are ignored.
        if (CommonUtils.isFastClick(800L)) {
            return;
        }
        if (!isDetached() && getActivity() != null && getActivity().getSupportFragmentManager() != null) {
            if (getActivity().getSupportFragmentManager().findFragmentByTag("LiveUserRankingDialog") != null
                    && getActivity().getSupportFragmentManager().findFragmentByTag("LiveUserRankingDialog").isAdded()) {
                return;
            }
            // The anchor id falls back to an empty string when liveInfo is null.
            LiveUserRankingDialogFragment.newInstance(rankType, liveInfo != null ? liveInfo.anchorCustomerId : "",
                    "" + liveInfo.loginManageLevel).show(getActivity().getSupportFragmentManager(), "");
        }
    }

    @Subscriber(tag = "live_more_event")
    public void onClickMore(int type) {
        // Types 7 and 8 test for a stored user, and the rest test the login state; a logged-out
        // viewer is sent to login instead.
        switch (type) {
            case 7:
                if (AuthSession.getUser() != null) {
                    SendRedPackageActivity.start(mContext, roomId);
                    break;
                }
                LoginActivity.start(mContext);
                break;
            case 8:
                if (AuthSession.getUser() != null) {
                    // Type 8 reposts bottom action 2, which onShare handles as sharing.
                    EventBusUtils.post("ON_AUDIENCE_BOTTOM_ACTION", 2);
                    break;
                }
                LoginActivity.start(mContext);
                break;
            case 9:
                if (!AuthSession.isLogin()) {
                    LoginActivity.start(getContext());
                    break;
                }
                UserTaskRoomDialogFragment.newInstance(2).show(getChildFragmentManager(), "");
                break;
            case 10:
                if (!AuthSession.isLogin()) {
                    LoginActivity.start(getContext());
                    break;
                }
                if (game_banner != null) {
                    game_banner.loadStatus();
                }
                break;
            case 11:
                if (!AuthSession.isLogin()) {
                    LoginActivity.start(getContext());
                    break;
                }
                showWaterFlowerGame();
                break;
            case 12: {
                if (!AuthSession.isLogin()) {
                    LoginActivity.start(getContext());
                    break;
                }
                MessageGuessGame game = new MessageGuessGame();
                game.playType = 1;
                // Dice games: playType 1 rolls 1 to 3 and playType 2 rolls 1 to 6, and each is
                // sent as a LIVE_GAME chat message.
                game.roll = random.nextInt(3) + 1;
                ChatMessageFactory.sendBeanMessage(game, ChatRoomMessageType.LIVE_GAME.getType());
                break;
            }
            case 13: {
                if (!AuthSession.isLogin()) {
                    LoginActivity.start(getContext());
                    break;
                }
                MessageGuessGame game = new MessageGuessGame();
                game.playType = 2;
                game.roll = random.nextInt(6) + 1;
                ChatMessageFactory.sendBeanMessage(game, ChatRoomMessageType.LIVE_GAME.getType());
                break;
            }
            case 14:
                if (!AuthSession.isLogin()) {
                    LoginActivity.start(getContext());
                    break;
                }
                if (game_banner != null) {
                    game_banner.openEggGame();
                }
                break;
            case 21:
                if (!AuthSession.isLogin()) {
                    LoginActivity.start(getContext());
                } else {
                    PopupAnimations.showFromBottom(new ChangeGiftModePopupView(mActivity));
                }
                break;
            case 22:
                if (!AuthSession.isLogin()) {
                    LoginActivity.start(getContext());
                } else {
                    openActivity(DressUpMainActivity.class);
                }
                break;
            default:
                break;
        }
    }

    @Subscriber(tag = "ON_CLOSE_LIVE_GAME_FINISH")
    public void onCloseLiveGameFinish(String closeRoomId) {
        // During a running game in this same room, the viewer must confirm ending the game first;
        // otherwise the close is posted at once.
        if (liveInfo.gameState == 1 && TextUtils.equals(closeRoomId, liveInfo.roomId)) {
            showCloseLiveDialog(2);
        } else {
            EventBusUtils.post("ON_CLOSE_LIVE", liveInfo.roomId);
        }
    }

    @Override
    public void onDestroyView() {
        // Timers and animators stop before any views are released.
        BubblePanelView.resetFansBubbleFlag();
        cancelTimers();
        cancelAnimators();
        if (chatRoomPresenter != null) {
            // Listener references are dropped before the chat presenter is destroyed below.
            chatRoomPresenter.messageListener = null;
        }
        chatListener = null;
        if (firstRechargeTimer != null) {
            firstRechargeTimer.cancel();
        }
        if (flowerCountDown != null) {
            flowerCountDown.cancel();
        }
        if (bisaiCountDownTimer != null) {
            bisaiCountDownTimer.cancel();
            bisaiCountDownTimer = null;
        }
        if (mViewSwitcher != null) {
            mViewSwitcher.stopLoop();
        }
        // PK and room topics are released; the room topics are "room/" plus the room id, and
        // "room/live".
        PkMqttManager.getInstance().release();
        MqttManager.getInstance().unsubscribe("room/" + roomId);
        MqttManager.getInstance().unsubscribe("room/live");
        mLiveAnchorInformation.release();
        mRedpView.stopCountDown();
        chatRoomPresenter.onDestroy();
        mBpvBanner.release();
        if (view_balloon != null) {
            view_balloon.destroy();
        }
        GiftBalloonManager.getInstance().cancelRequests();
        if (game_banner != null) {
            game_banner.release();
        }
        if (mSVGAImageView != null && mSVGAImageView.isAnimating()) {
            mSVGAImageView.stopAnimation(true);
        }
        // Removes any pending reload or hour-rank hide, so none of them run on destroyed views.
        delayHandler.removeCallbacksAndMessages(null);
        // Leaves the chat room only when the engine reports an open stream.
        if (MediaEngine.getInstance().getMediaInfo().isOpenStream()) {
            ChatRoomManager.quitChatRoom(roomId, null);
        }
        // After this, no @Subscriber handler runs for this fragment.
        EventBus.getDefault().unregister(this);
        if (mInputView != null) {
            mInputView.release();
        }
        if (intervalDisposable != null) {
            intervalDisposable.dispose();
        }
        if (guideFansPresenter != null) {
            guideFansPresenter.cancelRequests();
        }
        if (mSvgaWebView != null) {
            // Each web view is blanked, has its history cleared, is destroyed and is set to null,
            // so later null checks skip it.
            mSvgaWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mSvgaWebView.clearHistory();
            mSvgaWebView.destroy();
            mSvgaWebView = null;
        }
        if (mBridgeWebView != null) {
            mBridgeWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mBridgeWebView.clearHistory();
            mBridgeWebView.destroy();
            mBridgeWebView = null;
        }
        if (voiceGiftUtil != null) {
            voiceGiftUtil.stop();
        }
        // super runs last, after every view reference above has been used.
        super.onDestroyView();
    }

    /**
     * @param isFollowed 1表示已关注
     */
    @Subscriber(tag = "ON_LIVE_FOLLOW")
    public void onFollow(int isFollowed) {
        // A value of 1 also shows a warning in chat and starts the guide-fans check.
        mLiveAnchorInformation.setFollowStatus(isFollowed);
        if (isFollowed == 1) {
            chatRoomPresenter.showWarning("");
            showGuideFans();
        }
    }

    @Subscriber(tag = "on_guide_live_room")
    public void onGuideTopic(int index) {
        // Both -1 and 2 end the guide: a live room (liveState 1) is refreshed, otherwise the
        // viewer exits with status 2.
        if (index == -1) {
            if (liveInfo.liveState == 1) {
                refreshRoom();
            } else {
                exitRoom(2);
            }
        } else if (index == 0) {
            // Step 0 shows the hot-word guide and marks it for the next gift panel and the next
            // dismiss check.
            guideTopicPending = true;
            guideTopicShowing = true;
            mViewGuideHotWord.setVisibility(View.VISIBLE);
        } else if (index == 1) {
            // Step 1 reposts the same tag with 2, the final step.
            EventBusUtils.post("on_guide_live_room", 2);
        } else if (index == 2) {
            if (liveInfo.liveState == 1) {
                refreshRoom();
            } else {
                exitRoom(2);
            }
        }
    }

    @Subscriber(tag = "HIDE_GIFT_DIALIG")
    public void onHideGiftDialog(String event) {
        // Cleared so later checks treat the panel as gone.
        giftPluginFragment = null;
    }

    @Subscriber(tag = "hide_live_msg_dialog")
    public void onHideMsgDialog(String event) {
        privateChatFragment = null;
    }

    @Subscriber(tag = "HIDE_LIVE_USER_DIALIG")
    public void onHideUserDialog(String event) {
        userCardDialog = null;
    }

    @Subscriber(tag = "ON_LIVE_OPERATE_MEMBER_INFO")
    public void onLiveOperateMemberInfo(OperateMemberInfo memberInfo) {
        // Types 3, 1, 5, 9 and 13 open a popup; types 4, 6, 7, 8, 10, 11 and 12 are reposted to
        // onBan and from there to the presenter; other types do nothing.
        int type = memberInfo.type;
        if (type == 3) {
            PopupAnimations.showFromBottom(new BanVolPopupView(mContext, memberInfo));
        } else if (type == 4) {
            EventBusUtils.post("ON_LIVE_BAN_MEMBER_INFO", memberInfo);
        } else if (type == 6) {
            EventBusUtils.post("ON_LIVE_BAN_MEMBER_INFO", memberInfo);
        } else if (type == 5) {
            PopupAnimations.showFromBottom(new BanLivePopupView(mContext, memberInfo));
        } else if (type == 1) {
            PopupAnimations.showFromBottom(new BanLivePopupView(mContext, memberInfo));
        } else if (type == 8) {
            EventBusUtils.post("ON_LIVE_BAN_MEMBER_INFO", memberInfo);
        } else if (type == 7) {
            EventBusUtils.post("ON_LIVE_BAN_MEMBER_INFO", memberInfo);
        } else if (type == 9) {
            PopupAnimations.showFromBottom(new BanLivePopupView(mContext, memberInfo));
        } else if (type == 10) {
            EventBusUtils.post("ON_LIVE_BAN_MEMBER_INFO", memberInfo);
        } else if (type == 11) {
            EventBusUtils.post("ON_LIVE_BAN_MEMBER_INFO", memberInfo);
        } else if (type == 12) {
            EventBusUtils.post("ON_LIVE_BAN_MEMBER_INFO", memberInfo);
        } else if (type == 13) {
            PopupAnimations.showFromBottom(new BanLivePopupView(mContext, memberInfo));
        }
    }

    @Subscriber(tag = "ON_ROOM_NET_WORK_INFO_REOPEN")
    public void onNetReOpen(String reason) {
        // For example, a pause 12 seconds ago gives 12,000 ms and the batch is sent. With the time
        // at 0, the gap is the whole epoch time and the list is cleared.
        long diff = System.currentTimeMillis() - lastNetworkPauseTime;
        // Reset first, so a second reopen without a new pause clears the list instead of resending
        // it.
        lastNetworkPauseTime = 0L;
        // 超过30秒不再重新进入
        if (diff > 30000L) {
            reopenRoomInfoList.clear();
        } else {
            presenter.sendGiftBatch(reopenRoomInfoList);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Subscriber(tag = "live_room_user_card_letter")
    public void onPrivateChat(LiveUserCardBean bundle) {
        if (bundle != null) {
            // Skips opening while a private chat is already on screen; logged-out viewers go to
            // login.
            if (AuthSession.isLogin()) {
                Fragment fragment = getChildFragmentManager().findFragmentByTag("private_chat");
                if (fragment != null && fragment.isVisible()) {
                    return;
                }
                PrivateChatFragment.newInstance("" + bundle.customerId, bundle.nickName, bundle.headPortraitUrl)
                        .show(getChildFragmentManager(), "private_chat");
            } else {
                LoginActivity.start(getContext());
            }
        }
    }

    @Subscriber(tag = "ON_LIVE_RECEIVE_REDP_SUCCESS")
    public void onReceiveRedp(MessageGiftRedPacketBean messageGiftRedPacketBean) {
        mRedpView.addRedPacket(messageGiftRedPacketBean);
    }

    @Subscriber(tag = "ON_REFRESH_MEDAL_INFO")
    public void onRefreshMedalInfo(String liveRoomId) {
        // presenter.unbindRoom also runs after room info and after a fans upgrade.
        presenter.unbindRoom();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume re-registers the network listener, resyncs the red packet time base, and
        // refreshes counts and entrance info with 1.
        presenter.registerNetworkListener();
        if (mRedpView != null) {
            mRedpView.syncBaseTime();
        }
        presenter.updateCount(AuthSession.getCustomerId(), 1);
        presenter.fetchEntranceInfo(AuthSession.getCustomerId(), 1);
    }

    /**
     * 房间背景改变
     */
    @Subscriber(tag = "ON_ROOM_BACKGROUND_INFO_CHANGE")
    public void onRoomBackgroundChange(BackgroundBean backgroundBean) {
        // Does the same work as showRoomBackground but needs a non-null bean. The picture layer is
        // a remote image sized to the screen width, with the default shape as both placeholder and
        // error image.
        if (!TextUtils.isEmpty(backgroundBean.getBgUrl())) {
            ImageLoader.load(ivLiveBackground, backgroundBean.getBgUrl(),
                    com.cybetra.yami.R.drawable.shape_fragment_live_layer_bg,
                    com.cybetra.yami.R.drawable.shape_fragment_live_layer_bg, DisplayUtils.getScreenWidth(mContext));
        } else {
            ivLiveBackground.setImageResource(com.cybetra.yami.R.drawable.shape_fragment_live_layer_bg);
        }
        //svga
        if (!TextUtils.isEmpty(backgroundBean.getBgUrlSvga())) {
            // An SVGA URL plays over the picture through a separate VoiceGiftUtil; without one,
            // that layer stops and hides.
            mSvgaLiveBackground.setVisibility(View.VISIBLE);
            new VoiceGiftUtil(getActivity(), mSvgaLiveBackground).loadPath(backgroundBean.getBgUrlSvga());
        } else {
            try {
                if (mSvgaLiveBackground.isAnimating()) {
                    mSvgaLiveBackground.stopAnimation();
                }
                mSvgaLiveBackground.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 底部操作栏点击事件
     *
     * @param tag 点击的按钮
     */
    @Subscriber(tag = "ON_AUDIENCE_BOTTOM_ACTION")
    public void onShare(int tag) {
        // Cases 0 and 1 need liveInfo loaded; cases 2 and 3 check for it.
        switch (tag) {
            case 0:
                TrackingHelper.trackClickWithParams("live_room_gift_icon_click", "送礼物小图标点击", sourcePage,
                        "live_room_page", NSMap.create().put("anchor_user_id", "" + liveInfo.anchorCustomerId)
                                .put("room_id", "" + liveInfo.roomId).get());
                // Gifts from the bottom bar always target the anchor.
                fillSelectedGiftUser();
                openGiftPanel();
                break;
            case 1:
                TrackingHelper.trackClickWithParams("live_room_packet_click", "发红包小图标点击", sourcePage,
                        "live_room_page", NSMap.create().put("anchor_user_id", "" + liveInfo.anchorCustomerId)
                                .put("room_id", "" + liveInfo.roomId).get());
                SendRedPackageActivity.start(mContext, roomId);
                break;
            case 2:
                if (liveInfo != null) {
                    TrackingHelper.trackClickWithParams("live_room_share_click", "分享小图标点击", sourcePage,
                            "live_room_page", NSMap.create().put("room_id", "" + liveInfo.roomId).get());
                    // Shares the room's link, title, text and icon, passing the app's launcher
                    // mipmap as well.
                    presenter.sendGiftWithCount(liveInfo.shareLinkUrl, liveInfo.shareTitle, liveInfo.shareContent,
                            liveInfo.shareIcon, com.cybetra.yami.R.mipmap.iv_launcher);
                }
                break;
            case 3:
                if (liveInfo != null) {
                    TrackingHelper.trackClickWithParams("live_room_SMS_click", "私信小图标点击", sourcePage,
                            "live_room_page", NSMap.create().put("room_id", "" + liveInfo.roomId).get());
                    if (AuthSession.isLogin()) {
                        Fragment fragment = getChildFragmentManager().findFragmentByTag("private_chat");
                        if (fragment != null && fragment.isVisible()) {
                            return;
                        }
                        privateChatFragment = PrivateChatFragment.newInstance("", "", "");
                        privateChatFragment.show(getChildFragmentManager(), "private_chat");
                    } else {
                        LoginActivity.start(getContext());
                    }
                }
                break;
            case 4:
                onClickFirstRecharge(0);
                break;
            case 5:
                // The game list opens only when no game is running and gameSwitch is not 0; each
                // blocked case shows a toast.
                if (liveInfo.gameState == 1) {
                    ToastUtils.show("");
                } else if (gameSwitch == 0) {
                    ToastUtils.show("");
                } else {
                    LiveGameListDialogFragment listDialog = LiveGameListDialogFragment.newInstance();
                    listDialog.setParams(getChildFragmentManager(), roomId, 2, liveInfo.anchorCustomerId);
                    listDialog.show(getChildFragmentManager(), "");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 分享成功回调
     */
    @Subscriber(tag = "ON_SHARE_SUCCESS")
    public void onShareSuccess(int type) {
        // The share task is reported as type "2" only while dailyTaskBean says it is not done, and
        // room info must have loaded.
        chatRoomPresenter.dismissDialog();
        if (!dailyTaskBean.isTaskShare()) {
            presenter.reportRoom(liveInfo.anchorCustomerId, AuthSession.getCustomerId(), roomId, "2", "");
        }
        if (liveInfo != null) {
            presenter.notifyNotice(liveInfo.roomId, AuthSession.getCustomerId());
        }
    }

    /**
     * 播放座驾动画
     */
    @Subscriber(tag = "SHOW_VCAR")
    public void onShowVCar(MessageWelcomeBean memberMessage) {
        // Cars join giftAnimationQueue with animationType 1; a missing bean or car URL is ignored.
        if (mSVGAImageView != null && mCarView != null) {
            if (memberMessage == null) {
                return;
            }
            if (TextUtils.isEmpty(memberMessage.getVcarUrl())) {
                return;
            }
            MessageGiftAnimationBean animationBean = new MessageGiftAnimationBean();
            animationBean.setAnimateUrl(memberMessage.getVcarUrl());
            animationBean.setGiftName(memberMessage.getVcarName());
            animationBean.setSendNickName(memberMessage.getSendUser().getName());
            animationBean.setAnimationType(1);
            giftAnimationQueue.add(animationBean);
            LogUtil.d("", "" + memberMessage.toString() + "  linkedListSvga.size " + giftAnimationQueue.size());
            // 当前没有动画在播放时直接展示
            if (!mSVGAImageView.isAnimating() && !mCarView.isAnimating() && giftAnimationQueue.size() == 1) {
                // Otherwise the car waits in the queue behind the animation that is playing.
                mCarView.show(animationBean.getAnimateUrl(), animationBean.getSendNickName(),
                        animationBean.getGiftName(), "");
            }
        }
    }

    @Subscriber(tag = "ON_AUDIENCE_CARD_SENDGIFT_CLICK")
    public void onUserCardClick(LiveUserCardBean bundle) {
        // Only the recipient fields change; the room and live ids stay from the last
        // fillSelectedGiftUser.
        if (AuthSession.isLogin()) {
            selectedGiftUser.anchorCustomerId = "" + bundle.customerId;
            selectedGiftUser.anchorUid = "" + bundle.uid;
            selectedGiftUser.headPortraitUrl = "" + bundle.headPortraitUrl;
            selectedGiftUser.nickName = "" + bundle.nickName;
            openGiftPanel();
        }
    }

    @Subscriber(tag = "ON_USER_HOME_LIVE_FOLLOW")
    public void onUserHomeFollow(String status) {
        // "2" means followed and maps to 1; any other status maps to 0.
        mLiveAnchorInformation.setFollowStatus(TextUtils.equals("2", status) ? 1 : 0);
        if (TextUtils.equals("2", status)) {
            showGuideFans();
        }
    }

    /**
     * 宝箱礼物打开成功后播放动画
     */
    @Subscriber(tag = "OPEN_BOX_GIFT_REQUEST_OK")
    public void openBoxGiftRequestOk(Object o) {
        // Other payload types are ignored. A box animation is one unit and goes through
        // enqueueGiftAnimation, which plays it at once if the queue is empty.
        if (o instanceof RoomBoxGiftBean) {
            RoomBoxGiftBean box = (RoomBoxGiftBean) o;
            MessageGiftAnimationBean animationBean = new MessageGiftAnimationBean();
            animationBean.animateUrl = box.getAnimateUrl();
            animationBean.animationType = 0;
            animationBean.giftNum = 1;
            animationBean.isBoxGift = true;
            animationBean.giftIcon = box.getStaticIcon();
            // The receive name is set to the current time in milliseconds.
            animationBean.setViewReceiveName("" + System.currentTimeMillis());
            enqueueGiftAnimation(animationBean);
        }
    }

    @Subscriber(tag = "EVENT_OPEN_GIFT_FRAGMENT_AND_SELECT")
    public void openGiftFragmentAndSelect(String name) {
        // Resets the recipient to the anchor before opening the panel.
        fillSelectedGiftUser();
        openGiftPanel();
    }

    @Subscriber(tag = "EVENT_RECEIVE_FLOWER_PRIZE_PMD_MESSAGE")
    public void playFlowerPmdPrize(Object messageBean) {
        // The payload is cast to a flower prize notice and uses the shared marquee queue.
        MessageFlowerPrizeNoticeBean messageFlowerPrizeNoticeBean = (MessageFlowerPrizeNoticeBean) messageBean;
        if (pendingMessageQueue.isEmpty()) {
            if (mWaterPrizeMarqueeView != null) {
                mWaterPrizeMarqueeView.show(messageFlowerPrizeNoticeBean);
            }
        }
        pendingMessageQueue.add(messageFlowerPrizeNoticeBean);
    }

    /**
     * 关闭浇花入口
     */
    @Subscriber(tag = "EVENT_RECEIVE_CLOSE_FLOWER_ENTRANCE")
    public void receiveCloseFlower(Object messageBean) {
        // Hides the flower entrance and re-enables the PK messages that setFlowerSwitch turns off
        // while flowers are permitted.
        mRlFloatFlower.setVisibility(View.GONE);
        mInputView.setFlowerSwitch(0);
        PkMqttManager.getInstance().setEnabled(true);
    }

    @Subscriber(tag = "im_receive_message")
    public void receiveContentMessage(Message message) {
        // Each IM message re-registers the network listener.
        presenter.registerNetworkListener();
    }

    /**
     * 连麦玩法开关变化
     */
    @Subscriber(tag = "RECEIVE_LIVE_GAME_SWITCH_CHANGE_MESSAGE")
    public void receiveLiveGameSwitchMq(LiveGameSwitchMQBean.ContentBean messageBean) {
        if (messageBean != null) {
            // A value of 0 blocks the game list in onShare case 5.
            gameSwitch = messageBean.getGameSwitch();
        }
    }

    @Subscriber(tag = "EVENT_RECONNECT_SUBCRIBE_TOPIC")
    public void reconnectSubcribeTopic(String event) {
        // Once room info exists, resubscribes the PK topic with the same arguments
        // onLiveInfoLoaded uses.
        if (liveInfo != null) {
            PkMqttManager.getInstance().subscribe(liveInfo.roomId, mViewPk, this, 1);
        }
    }

    @Subscriber(tag = "RECEIVE_REFRESH_BISAI_API")
    public void refreshBisaiApi(String event) {
        // Needs hotContestsConfig and liveInfo; both biz codes refresh through hideBanner for the
        // anchor.
        if ("qualifying".equals(hotContestsConfig.getBizCode())) {
            presenter.hideBanner(liveInfo.anchorCustomerId);
        } else {
            presenter.hideBanner(liveInfo.anchorCustomerId);
        }
    }

    @Subscriber(tag = "REFRESH_TASK_RED_POINT")
    public void refreshTaskRedPoint(Object event) {
        // Refreshes entrance info, as onResume does.
        presenter.fetchEntranceInfo(AuthSession.getCustomerId(), 1);
    }

    /**
     * 打开星官弹框后刷新数据
     */
    @Subscriber(tag = "EVENT_OPEN_XTG_DIALOG_TO_REFRESH_BANNER")
    public void refreshXtgBanner(String event) {
        if (view_balloon != null) {
            view_balloon.refreshAnchorInfo();
        }
    }

    @Override
    public void release() {
        // Resets room-level state for an in-place room switch. Unlike onDestroyView, it leaves
        // EventBus registered and the views alive.
        BubblePanelView.resetFansBubbleFlag();
        if (mSmMenu != null) {
            mSmMenu.closeMenu();
        }
        if (mCarView != null) {
            mCarView.clearSvga();
        }
        if (mBpvBanner != null) {
            mBpvBanner.release();
        }
        if (mRedpView != null) {
            mRedpView.stopCountDown();
        }
        if (chatRoomPresenter != null) {
            chatRoomPresenter.resetRoomState();
            chatRoomPresenter.showEmpty();
        }
        if (mCarView != null) {
            mCarView.clear();
        }
        if (presenter != null && !TextUtils.isEmpty(roomId)) {
            // Stops pulling the current room's stream when a room id is known, then leaves the
            // channel below.
            presenter.stopPull(roomId);
        }
        if (privateChatFragment != null && privateChatFragment.isVisible()) {
            privateChatFragment.dismissAllowingStateLoss();
        }
        MediaEngine.getInstance().leaveChannel();
        ReceiveFreeGiftPresenter.getInstance().clear();
        // Clears all animation queues and marquee views.
        clearAnimationState();
        // Pending stats are flushed before the room changes.
        StatUploader.flushPending();
        if (waterFlowerGameFragment != null && waterFlowerGameFragment.getDialog() != null
                && waterFlowerGameFragment.getDialog().isShowing()) {
            waterFlowerGameFragment.dismiss();
        }
    }

    @Subscriber(tag = "ON_TAP_WELCOME")
    public void sendWelcomeEvent(String user) {
        sendWelcomeMessage(user);
    }

    /**
     * 显示用户卡片
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void showUserCard(DefaultBundleEvent defaultBundle) {
        // A level of -1, the default when the bundle has none, falls back to
        // liveInfo.loginManageLevel.
        Bundle bundle = defaultBundle.getBundle();
        String viewUserUid = bundle.getString("view_user_uid");
        String viewCustomerId = bundle.getString("view_customer_id");
        String cardRoomId = bundle.getString("room_id");
        int level = bundle.getInt("login_manage_level", -1);
        int loginLevel = level == -1 ? liveInfo.loginManageLevel : level;
        presenter.showRedPacket(viewUserUid, viewCustomerId, AuthSession.getUid(), AuthSession.getCustomerId(),
                cardRoomId, loginLevel);
    }

    @Subscriber(tag = "RECEIVE_FLOWER_CHANGE_MESSAGE")
    public void updateFlowerChange(Object item) {
        // Only with flower permission 1 does a change show the entrance and restart its countdown;
        // otherwise the entrance hides.
        if (flowerPermission == 1) {
            FlowerChangeMQMessage.ContentBean message = (FlowerChangeMQMessage.ContentBean) item;
            flowerShowAnimator.start();
            mRlFloatFlower.setVisibility(View.VISIBLE);
            // The remaining time is flowerSecond minus the seconds that secondsBetween gives for
            // now and flowerTime: 300 and 40 start the countdown at 260.
            long elapsedSeconds = DateUtils.secondsBetween(System.currentTimeMillis(), message.getFlowerTime());
            int currentSecond = message.getFlowerSecond() - (int) elapsedSeconds;
            startFlowerCountDown(currentSecond);
            mTvCountDown.setText(DateUtils.formatSeconds(currentSecond));
        } else {
            mRlFloatFlower.setVisibility(View.GONE);
        }
    }

    @Subscriber(tag = "update_unread_msg")
    public void updateUnReadMsg(String event) {
        presenter.registerNetworkListener();
    }

    @Subscriber(tag = "EVENT_LOGIN_IN")
    public void userLogin(User event) {
        // Login resets chat and free gifts, then re-enters the room through setMute.
        mRedpView.stopCountDown();
        chatRoomPresenter.resetRoomState();
        chatRoomPresenter.showEmpty();
        ReceiveFreeGiftPresenter.getInstance().clear();
        presenter.setMute(roomId, false);
        // 登录的是当前主播本人时直接进入开播页
        if (TextUtils.equals(liveInfo.appId, AuthSession.getAppId())) {
            // Needs liveInfo; the activity finishes once the start page opens.
            startActivity(new Intent(mContext, StartLiveActivity.class));
            getActivity().finish();
        }
    }

    @Override
    public void showAnchorTopic() {
        // Shows the topic panel only while the room is live or has a notice state of 1.
        if (liveInfo != null && mLiveAnchorInformation != null
                && (liveInfo.liveState == 1 || liveInfo.noticeState == 1)) {
            mLiveAnchorInformation.showTopicPanel(true);
        }
    }

    @Override
    public void refreshRoom() {
        // Refreshing goes through presenter.exit.
        presenter.exit();
    }

    @Override
    public void switchToNextRoom() {
        switchRoom(0);
    }

    @Override
    public void resetDailyTask() {
        // Clears all three task flags so each task can report again.
        if (dailyTaskBean != null) {
            dailyTaskBean.setTaskChat(false);
            dailyTaskBean.setTaskShare(false);
            dailyTaskBean.setTaskLookTime(false);
        }
    }

    @Override
    public void showHotWords(List<LiveHotWordsBean> dataBeans) {
        // Hot words go to both the chat presenter and the hot-word guide, which is given the gift
        // guide to show next.
        chatRoomPresenter.showHotWords(dataBeans);
        mViewGuideHotWord.setHotWord(dataBeans, chatRoomPresenter, mViewGuide);
    }

    /**
     * 随机选一条欢迎语发送
     */
    private void sendWelcomeMessage(String userName) {
        // The {} in the chosen template is replaced with the name: "welcome {}" and the name N
        // give "welcome N". The text is shown locally and also sent.
        if (welcomeTexts != null && welcomeTexts.size() > 0) {
            int size = welcomeTexts.size();
            int index = new Random().nextInt(size);
            String text = welcomeTexts.get(index).replace("{}", userName);
            ChatMessageHelper.sendLocalText(text);
            ChatMessageHelper.sendTextMessage(text);
        }
    }

    @Override
    public void setBannerVisible(boolean visible) {
        rl_banner.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void reloadRoom(int roomIdValue) {
        // Reload uses 0 as the message's arg2.
        releaseAndInit(roomIdValue, 0);
    }

    @Override
    public void exitRoom(int status) {
        // Tells the presenter the viewer left with the given status, then leaves the channel.
        if (liveInfo != null) {
            presenter.leaveRoom(AuthSession.getUid(), liveInfo.roomId, liveInfo.liveTypeId, status);
        }
        MediaEngine.getInstance().leaveChannel();
        // Status 1 moves to the next room and, if a game was running, undoes the game layout the
        // way event 2 of liveGameStartOrFinish does.
        if (status == 1) {
            EventBusUtils.post("NEXT_ROOM");
            if (mLiveAnchorInformation != null) {
                mLiveAnchorInformation.hideOverlays();
            }
            if (liveInfo != null && liveInfo.gameState == 1) {
                liveInfo.gameState = 0;
                mSmMenu.setCanScroll(true);
                ((AudienceActivity) getActivity()).setScrollEnabled(true);//取消横滑禁用
                mBridgeWebView.setVisibility(View.GONE);
                messageListParams.addRule(RelativeLayout.BELOW, com.cybetra.yami.R.id.view_pk);
                messageListParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                messageListParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                messageListParams.width = DensityUtils.dp2px(245);
                mIvTap.setVisibility(View.GONE);
                mRvMessageList.setBackgroundResource(0);
                game_banner.setVisibility(View.VISIBLE);
                view_balloon.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 打开礼物界面
     */
    public void openGiftPanel() {
        // Clearing the pause time makes the next onNetReOpen drop reopenRoomInfoList.
        lastNetworkPauseTime = 0L;
        // Each call builds a new panel; guideTopicShowing is passed once and then cleared.
        giftPluginFragment = GiftPluginFragment.newInstance(selectedGiftUser, guideTopicShowing);
        guideTopicShowing = false;
        giftPluginFragment.setSourcePage("live_room_page");
        giftPluginFragment.setFirstRecharge(firstRechargeStatus);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (giftPluginFragment.isAdded()) {
            transaction.show(giftPluginFragment);
        } else {
            transaction.add(com.cybetra.yami.R.id.layout_container, giftPluginFragment);
        }
        // Allows state loss, so opening the panel after onSaveInstanceState does not throw.
        transaction.commitAllowingStateLoss();
        // The listener is set after the transaction is committed, and the commit itself runs
        // later.
        giftPluginFragment.setGiftSendListener(this);
    }

    @Override
    public void setTaskPointStatus(int status) {
        // Stored under "live_room_task_point_status" and passed to the input view's more-message
        // visibility.
        SpHelper.putInt(getContext(), "live_room_task_point_status", status);
        if (mInputView != null) {
            mInputView.setMoreMsgViewVisibity(status);
        }
    }

    @Override
    public void setCoin(int coin) {
        if (mInputView != null) {
            // The coin value goes unchanged to the same visibility setter.
            mInputView.setMoreMsgViewVisibity(coin);
        }
    }

    @Override
    public void setWelcomeTexts(List<String> textList) {
        // A null or empty list keeps the previous templates.
        if (textList != null && textList.size() > 0) {
            welcomeTexts = textList;
        }
    }

    @Override
    public void onFirstRechargeClick() {
        presenter.fetchCustomerWealth();
    }

    @Override
    public void setGameSwitch(int gameSwitch) {
        this.gameSwitch = gameSwitch;
    }

    @Subscriber(tag = "update_live_msg_red_view")
    public void receiveContentMessage(String event) {
        presenter.registerNetworkListener();
    }

    @Override
    public void showRedPackageMarqueeBonus() {
        // Sent once as a chat marquee when bonusType is 1, then cleared so it is not sent again.
        if (roomRedPackageInfo != null && roomRedPackageInfo.bonusType == 1) {
            ChatMessageFactory.sendRedPacketMarquee(roomRedPackageInfo);
            roomRedPackageInfo = null;
        }
    }

    @Override
    public void hideGuideViews() {
        // Overlays hide on every call, before the 100 ms fast-click guard.
        if (mLiveAnchorInformation != null) {
            mLiveAnchorInformation.hideOverlays();
        }
        if (CommonUtils.isFastClick(100L)) {
            return;
        }
        // 先隐藏热词引导，再显示送礼引导
        if (mViewGuideHotWord != null && mViewGuideHotWord.getVisibility() == View.VISIBLE) {
            // The guide has two steps: a visible hot-word guide gives way to the gift guide, and a
            // visible gift guide then just hides.
            mViewGuideHotWord.setVisibility(View.GONE);
            mViewGuide.setVisibility(View.VISIBLE);
        } else if (mViewGuide != null && mViewGuide.getVisibility() == View.VISIBLE) {
            mViewGuide.setVisibility(View.GONE);
        }
    }

    @Override
    public void showRankPhotos(List<LiveRankPhotosBean> rankPhotos) {
        mLiveAnchorInformation.updateRankPhotos(rankPhotos);
    }

    @Override
    public MessageGiftAnimationBean getGiftAnimation() {
        return roomGiftInfo;
    }

    /**
     * Package-level static entry to showRoomGiftAnimation, which is private.
     */
    static void callShowRoomGiftAnimation(AudienceFragment fragment, MessageGiftAnimationBean bean) {
        fragment.showRoomGiftAnimation(bean);
    }

    @Override
    public void setUserTaskConfig(int config) {
        SpHelper.putInt(getContext(), "user_task_config", config);
    }

    public void releaseAndInit(int arg1, int arg2) {
        Log.d("TAG", "releaseAndInit: " + arg1 + " roomId " + arg2);
        // Clears the current room and resets the presenter, then posts MSG_RELOAD_ROOM 500 ms
        // later with both arguments.
        release();
        if (presenter != null) {
            presenter.resetRoom();
        }
        android.os.Message message = android.os.Message.obtain();
        message.arg1 = arg1;
        message.arg2 = arg2;
        message.what = MSG_RELOAD_ROOM;
        delayHandler.sendMessageDelayed(message, 500L);
    }

    @Override
    public void reportDailyTask(int taskType, String extra) {
        // Runs only while the activity is alive. Types 3 and 1 each report until onDailyTaskResult
        // marks them done; other types are not reported here. Needs liveInfo.
        if (getActivity() != null && !getActivity().isDestroyed()) {
            if (taskType == 3) {
                if (dailyTaskBean != null && !dailyTaskBean.isTaskLookTime()) {
                    presenter.reportRoom(liveInfo.anchorCustomerId, AuthSession.getCustomerId(), roomId,
                            "" + taskType, extra);
                }
            } else if (taskType == 1) {
                if (dailyTaskBean != null && !dailyTaskBean.isTaskChat()) {
                    presenter.reportRoom(liveInfo.anchorCustomerId, AuthSession.getCustomerId(), roomId,
                            "" + taskType, extra);
                }
            }
        }
    }

    /**
     * Package-level static entry to dispatchGiftMessage.
     */
    static void callDispatchGiftMessage(AudienceFragment fragment, int type, MessageGiftBean bean) {
        fragment.dispatchGiftMessage(type, bean);
    }

    /**
     * 测量view的原始宽度
     */
    public int measureViewWidth(View v) {
        // UNSPECIFIED in both directions lets the view report the width it wants, free of its
        // parent.
        v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return v.getMeasuredWidth();
    }

    public void showCloseLiveDialog(final int arg) {
        // Confirm ends the game first. With arg 1 it then minimizes the room through
        // AudienceActivity, and with any other value it posts ON_CLOSE_LIVE. Cancel only closes
        // the dialog.
        PromptDialog.builder(mContext)
                .setCancelable(true).setContent("游戏中不可最小化房间，确认继续将结束本局游戏",
                        com.cybetra.yami.R.color.color_262626, com.cybetra.yami.R.dimen.dimen_16sp)
                .setContentGravity(17)
                .setConfirmStyle(com.cybetra.yami.R.dimen.dimen_16sp, com.cybetra.yami.R.color.color_FF5D00,
                        com.cybetra.yami.R.color.white)
                .setConfirmButton("", (dialog, which) -> {
                    presenter.endGame(roomId);
                    if (arg == 1) {
                        ((AudienceActivity) getActivity()).minimizeRoom();
                    } else {
                        EventBusUtils.post("ON_CLOSE_LIVE", liveInfo.roomId);
                    }
                    dialog.dismiss();
                })
                .setCancelStyle(com.cybetra.yami.R.dimen.dimen_16sp, com.cybetra.yami.R.color.color_AEB0B3,
                        com.cybetra.yami.R.color.color_FFFFFF)
                .setCancelButton("", (dialog, which) -> dialog.dismiss())
                .create().showDialog();
    }

    @Override
    public void onLiveInfoLoaded(CurrentLiveInfoBean info, boolean isReconnect) {
        // The game web view starts hidden for every room; null info shows a toast and finishes the
        // activity.
        mBridgeWebView.setVisibility(View.GONE);
        if (info == null) {
            ToastUtils.show("");
            if (getActivity() != null) {
                getActivity().finish();
            }
            return;
        }
        // PK updates for the new room go to mViewPk, with this fragment as listener.
        PkMqttManager.getInstance().subscribe(info.roomId, mViewPk, this, 1);
        User user = AuthSession.getUser();
        if (user != null) {
            // The stored user takes the head frame this room reports.
            user.headFrameUrl = info.loginHeadFrameUrl;
            AuthSession.saveUser(user);
        }
        liveInfo = info;
        presenter.hideBanner(liveInfo.anchorCustomerId);
        // If the server returned a different room, the page view for the old id ends and a new one
        // starts; this uses roomId before it is overwritten below.
        if (!TextUtils.equals(roomId, info.roomId)) {
            RoomViewPageBean pageBean = new RoomViewPageBean(0);
            pageBean.roomId = roomId;
            pageBean.sourcePage = sourcePage;
            EventBusUtils.post("ON_VIEW_PAGE_END", pageBean);
            EventBusUtils.post("ON_VIEW_PAGE_START", new RoomViewPageBean(0));
        }
        roomId = info.roomId;
        // Fresh task flags for this room.
        dailyTaskBean = new DailyTaskBean();
        // A live room follows its mic switch; a room that is not live shows the mic state as on.
        if (liveInfo.liveState == 1) {
            mLiveAnchorInformation.setMicState(liveInfo.micSwitch == 1);
        } else {
            mLiveAnchorInformation.setMicState(true);
        }
        fillSelectedGiftUser();
        setBannerVisible(true);
        mViewPk.reset();
        // Red packet countdowns start from the room's timestamp.
        mRedpView.startCountDown(liveInfo.timestamp);
        // The engine gets this room's media info, with the speaker off and local audio unmuted.
        MediaInfo mediaInfo = MediaInfoFactory.createMediaInfo(liveInfo, sourcePage);
        MediaEngine.getInstance().setMediaInfo(mediaInfo);
        MediaEngine.getInstance().setSpeakerEnabled(false);
        MediaEngine.getInstance().muteLocalAudioStream(false);
        if (view_balloon != null) {
            view_balloon.setData(liveInfo, sourcePage);
            view_balloon.setAnchorCustomerId(liveInfo.anchorCustomerId);
        }
        // Logged-in viewers get the full live info in chat; others get a room switch only.
        if (AuthSession.isLogin()) {
            chatRoomPresenter.showLiveInfo(info, isReconnect);
        } else {
            chatRoomPresenter.switchRoom(info);
        }
        ReceiveFreeGiftPresenter.getInstance().start();
        presenter.banUser(info.roomId, info.appId, info.liveTypeId);
        presenter.transferMoney(AuthSession.getUid(), info.liveTypeId, info.roomId);
        mLiveAnchorInformation.bindLiveInfo(info);
        mLiveAnchorInformation.setSourcePage(sourcePage);
        mInputView.setSourcePage(sourcePage);
        mInputView.setCurrentLiveInfoBean(liveInfo);
        presenter.clearChat(roomId);
        presenter.loadAvatar(roomId);
        presenter.followUser(roomId, liveInfo.anchorCustomerId);
        presenter.kickUser(roomId, liveInfo.liveTypeId);
        // When the host is AudienceActivity, the share helper gets the anchor's id, head, name,
        // app id and fans count.
        if (getActivity() != null && getActivity() instanceof AudienceActivity) {
            AudienceActivity activity = (AudienceActivity) getActivity();
            if (activity != null && activity.getShareHelper() != null) {
                activity.getShareHelper().setShareBuilder(new ScreenShareBuilder("" + info.anchorCustomerId,
                        info.headPortraitUrl, info.nickName, info.appId, info.fansNum));
            }
        }
        game_banner.setRoomId(info.roomId);
        game_banner.setSourcePage("live_room_page");
        game_banner.setupRoom(info.anchorUid, 1, info.liveTypeId, getChildFragmentManager());
        mInputView.setRoomId(info.roomId);
        presenter.unbindRoom();
        presenter.fetchFlowerSwitch();
        presenter.fetchPrivilegeList();
        // Recommendations are fetched only while serverRoomIds is empty.
        if (serverRoomIds.size() == 0) {
            presenter.fetchRoomRecommend();
        }
        presenter.fetchXingGuanBanner(info.anchorCustomerId);
        presenter.registerNetworkListener();
        // The entry gift animation plays once, then the field is cleared.
        if (roomGiftInfo != null) {
            showRoomGiftAnimation(roomGiftInfo);
            roomGiftInfo = null;
        }
        mViewGuide.setData(info.headPortraitUrl);
        mViewGuideHotWord.setData(info.headPortraitUrl);
        // presenter.unbindUser runs only when "SP_LIVE_PK_SHOW_SWITCH" is stored as true.
        if (SpHelper.getBoolean(mActivity, "SP_LIVE_PK_SHOW_SWITCH", false)) {
            presenter.unbindUser(roomId);
        }
        getGuideFansPresenter().scheduleFansCheck(info.attentionStatus);
        messageListParams = (RelativeLayout.LayoutParams) mRvMessageList.getLayoutParams();
        // A room already in a game locks swiping and loads the page without the user-type check.
        // AudienceLayoutResetTask runs 5 seconds later on a new Handler rather than on
        // delayHandler.
        if (liveInfo.gameState == 1) {
            mSmMenu.setCanScroll(false);
            ((AudienceActivity) getActivity()).setScrollEnabled(false);
            startGameWebView("", "", false);
            new Handler().postDelayed(new AudienceLayoutResetTask(this), 5000L);
        } else {
            // Otherwise the default layout is restored, as in event 2 of liveGameStartOrFinish.
            mSmMenu.setCanScroll(true);
            ((AudienceActivity) getActivity()).setScrollEnabled(true);
            messageListParams.addRule(RelativeLayout.BELOW, com.cybetra.yami.R.id.view_pk);
            messageListParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            messageListParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            messageListParams.width = DensityUtils.dp2px(245);
            mIvTap.setVisibility(View.GONE);
            mRvMessageList.setBackgroundResource(0);
            game_banner.setVisibility(View.VISIBLE);
            view_balloon.setVisibility(View.VISIBLE);
            rl_banner.setVisibility(View.VISIBLE);
        }
        // Game dialogs left over from the previous room are closed.
        if (inviteGameDialog != null && inviteGameDialog.getDialog() != null
                && inviteGameDialog.getDialog().isShowing()) {
            inviteGameDialog.dismiss();
        }
        if (liveGameReceiveDialog != null && liveGameReceiveDialog.getDialog() != null
                && liveGameReceiveDialog.getDialog().isShowing()) {
            liveGameReceiveDialog.dismiss();
        }
        if (mBridgeWebView != null) {
            // For example, a 1080 × 2340 px screen at density 3 gives a width of 1080, a height of
            // 1188, and a top margin of (2340 - 1188 - 780) / 2 + 300 = 486.
            bridgeWebViewParams = (RelativeLayout.LayoutParams) mBridgeWebView.getLayoutParams();
            bridgeWebViewParams.width = DensityUtils.getScreenWidth(mContext);
            bridgeWebViewParams.height = (int) (bridgeWebViewParams.width * 1.1);
            bridgeWebViewParams.topMargin = (DensityUtils.getScreenHeight(mContext) - bridgeWebViewParams.height
                    - DensityUtils.dp2px(260)) / 2 + DensityUtils.dp2px(100);
        }
    }

    private void sendGiftMessage(GiftSendBean giftSendBean, int type) {
        // The count from onGiftSendRequested arrives as type and becomes the message type; all
        // four parts are copied and published for this room.
        MessageGiftBean messageBean = new MessageGiftBean();
        messageBean.setType(type);
        messageBean.setTargetId(roomId);
        messageBean.setReceiveUserUid(giftSendBean.receiveUserUid);
        messageBean.setMsgIdentifier(giftSendBean.msgIdentifier);
        messageBean.setPmdMsgVO(giftSendBean.pmdMsgVO);
        messageBean.setBannerMsgVO(giftSendBean.bannerMsgVO);
        messageBean.setGiftMsgVO(giftSendBean.giftMsgVO);
        messageBean.setBalloonMsgVO(giftSendBean.balloonMsgVO);
        ChatMessageFactory.publishMessage(messageBean);
    }

    @Override
    public void showMedalInfo(CurrentMedalInfo info) {
        // The input view gets any medal info. Chat uses the medal only when it is worn and the
        // viewer's loginManageLevel is not 5, and clears it otherwise, including for null info.
        if (info != null) {
            mInputView.setMedalInfo(info);
        }
        // 佩戴中的勋章才展示，超管身份不展示
        if (info != null && info.isIsWear()) {
            if (liveInfo != null && liveInfo.loginManageLevel != 5) {
                ImUserState.setFansMedal(info.getMedalUrl(), info.getName());
                return;
            }
        }
        ImUserState.setFansMedal("", "");
    }

    @Override
    public void showRedPackageInfo(String first, String second) {
        // Removes the red packet, then reloads avatars for the room.
        mRedpView.removeRedPacket(first, second);
        presenter.loadAvatar(roomId);
    }

    @Override
    public void showAdvertising(List<LiveAdvertisingBean> list) {
        mBpvBanner.setData(list);
    }

    private void showRoomGiftAnimation(MessageGiftAnimationBean animationBean) {
        // Entry animations play only for this room, and the box gift icon is hidden first.
        mIvBoxGift.setVisibility(View.GONE);
        if (voiceGiftUtil == null) {
            voiceGiftUtil = new VoiceGiftUtil(getContext(), mSVGAImageView, mSvgaWebView, mVideoSurfaceView);
        }
        if (!TextUtils.isEmpty(roomId) && TextUtils.equals(animationBean.getTargetId(), roomId)) {
            playGiftAnimation(animationBean);
        }
    }

    @Override
    public void saveBubbleList(List<MyDressListBean.MyBubbleBean> list) {
        // Cached only while the activity is alive and the list exists.
        if (getActivity() != null && !getActivity().isFinishing() && list != null) {
            UserCache.getInstance().cacheBubbleList(getContext(), list);
        }
    }

    @Override
    public void showFansUpgrade(MessageFansUpgradeBean bean) {
        // The medal dialog appears only with a free gift pattern; presenter.unbindRoom runs either
        // way.
        if (!TextUtils.isEmpty(bean.getFreeGiftPattern())) {
            GetMedalDialogFragment.newInstance(ImUserState.getCurrentUser().getName(), bean.medalName,
                    bean.getBackgroundImageURL(), bean.getFreeGiftPattern(), bean.freeGiftName,
                    String.valueOf(bean.getFreeGiftQuantity()))
                    .show(getActivity().getSupportFragmentManager(), "");
        }
        presenter.unbindRoom();
    }

    public void showGiftMessage(MessageGiftBean messageBean) {
        if (voiceGiftUtil == null) {
            voiceGiftUtil = new VoiceGiftUtil(getContext(), mSVGAImageView, mSvgaWebView, mVideoSurfaceView);
        }
        MessageGiftAnimationBean giftMsgVO = messageBean.getGiftMsgVO();
        // Only this room's gifts with animateFlag 1 play.
        if (!TextUtils.isEmpty(roomId) && TextUtils.equals(messageBean.getTargetId(), roomId) && giftMsgVO != null
                && giftMsgVO.animateFlag == 1) {
            playGiftAnimation(giftMsgVO);
        }
    }

    @Override
    public void showFirstCharge(DisplayFirstCharge charge) {
        if (charge != null) {
            // A status of "1" with rechargeStatus 0 schedules the delayed prompt. The entry shows
            // for status "1", and null info hides it.
            if (charge.getRechargeStatus() == 0 && "1".equals(charge.getStatus())) {
                showFirstRechargeLater();
            }
            firstRechargeStatus = charge.getStatus();
            if (mInputView != null) {
                mInputView.setFirstRechargeChange(TextUtils.equals(charge.getStatus(), "1"));
            }
        } else {
            mInputView.setFirstRechargeChange(false);
        }
    }

    final void buildRoomGiftInfo(MessageGiftMarqueeBean marquee) {
        // Builds a one-unit animation carrying the marquee's room, names and both quality URLs.
        roomGiftInfo = new MessageGiftAnimationBean();
        roomGiftInfo.targetId = marquee.roomId;
        roomGiftInfo.animateUrl = marquee.animateUrl;
        roomGiftInfo.highAnimateUrl = marquee.highAnimateUrl;
        roomGiftInfo.sendNickName = marquee.sendUserNickName;
        roomGiftInfo.receiveNickName = marquee.receiveUserNickName;
        roomGiftInfo.giftName = marquee.giftName;
        roomGiftInfo.giftNum = 1;
    }

    public void enqueueMarquee(MessageGiftMarqueeBean marquee) {
        // Zero-count marquees are dropped; enqueueMarqueeGift sets the count to 1 to avoid this.
        if (marquee.giftNum == 0) {
            return;
        }
        if (pendingMessageQueue.isEmpty()) {
            // The width is set before the data, so the first marquee is sized to its own text.
            setMarqueeWidth(marquee);
            mInformationBroadCastView.setData(marquee);
        }
        pendingMessageQueue.add(marquee);
    }

    @Override
    public void showFirstRechargeDialog(FirstChargeBonus bonus) {
        // Opens a new dialog only when none is showing.
        if (firstRechargeDialog == null || firstRechargeDialog.getDialog() == null
                || !firstRechargeDialog.getDialog().isShowing()) {
            firstRechargeDialog = FirstRechargeFragmentDialog.newInstance(2, 0, bonus);
            firstRechargeDialog.setSourcePage("live_room_page");
            firstRechargeDialog.show(getActivity().getSupportFragmentManager(), "first_recharge");
        }
    }

    @Override
    public void onGiftSendSuccess(GiftSendBean giftSendBean, int count) {
        // Tells chat that a gift went out, publishes it through onGiftSendRequested, then removes
        // any guide-fans dialog; failures in that last step are ignored.
        chatRoomPresenter.onGiftSent();
        onGiftSendRequested(giftSendBean, count);
        try {
            DialogFragment guideDialog = (DialogFragment) getChildFragmentManager().findFragmentByTag("GuideFansDialog");
            if (guideDialog != null) {
                getChildFragmentManager().beginTransaction().remove(guideDialog).commit();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void setServerRoomList(String[] roomIds) {
        // New ids skip the current room and, when the order came from UserCache, any ids already
        // in localRoomIds; null or empty input keeps the old list.
        if (roomIds != null && roomIds.length > 0) {
            serverRoomIds.clear();
            for (String id : roomIds) {
                if (!TextUtils.equals(id, roomId) && (useLocalRoomList || !localRoomIds.contains(id))) {
                    serverRoomIds.add(id);
                }
            }
        }
        // Without a saved order, the swipe list restarts as the current room alone.
        if (useLocalRoomList) {
            localRoomIds.clear();
            localRoomIds.add(roomId);
        } else {
            // 将当前房间插入到上次所在房间之后
            String lastRoomId = UserCache.getInstance().getName();
            // For example, [A, B, C] with last room B and current room D becomes [A, B, D, C]; a
            // current room that is already listed is removed first and reinserted after B.
            if (!TextUtils.isEmpty(lastRoomId) && !TextUtils.equals(lastRoomId, roomId)) {
                if (localRoomIds.contains(roomId)) {
                    localRoomIds.remove(roomId);
                }
                if (localRoomIds.indexOf(lastRoomId) != -1) {
                    localRoomIds.add(localRoomIds.indexOf(lastRoomId) + 1, roomId);
                }
            }
        }
        LogUtils.d(new Object[]{"加入房间成功", "" + roomId, "ServerRoomList: " + serverRoomIds.toString(),
                "LocalRoomList: " + localRoomIds.toString()});
        // The saved order is used once; later calls rebuild the list from the current room.
        useLocalRoomList = true;
        EventBusUtils.post("live_local_cache_change", localRoomIds);
    }

    @Override
    public void showRoomBackground(BackgroundBean backgroundBean) {
        // Null input is ignored; otherwise this does the same work as onRoomBackgroundChange.
        if (backgroundBean == null) {
            return;
        }
        if (!TextUtils.isEmpty(backgroundBean.getBgUrl())) {
            ImageLoader.load(ivLiveBackground, backgroundBean.getBgUrl(),
                    com.cybetra.yami.R.drawable.shape_fragment_live_layer_bg,
                    com.cybetra.yami.R.drawable.shape_fragment_live_layer_bg, DisplayUtils.getScreenWidth(mContext));
        } else {
            ivLiveBackground.setImageResource(com.cybetra.yami.R.drawable.shape_fragment_live_layer_bg);
        }
        if (!TextUtils.isEmpty(backgroundBean.getBgUrlSvga())) {
            mSvgaLiveBackground.setVisibility(View.VISIBLE);
            new VoiceGiftUtil(getActivity(), mSvgaLiveBackground).loadPath(backgroundBean.getBgUrlSvga());
        } else {
            try {
                if (mSvgaLiveBackground.isAnimating()) {
                    mSvgaLiveBackground.stopAnimation();
                }
                mSvgaLiveBackground.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDailyTaskResult(DailyTaskResultBean bean) {
        if (bean != null) {
            // Only a successful participation sets a flag: type "1" sets the chat flag, "2" the
            // share flag and "3" the look-time flag, each of which needs dailyTaskBean.
            if (!bean.isParticipationResult()) {
                return;
            }
            switch (bean.getTaskType()) {
                case "1":
                    dailyTaskBean.setTaskChat(true);
                    break;
                case "2":
                    dailyTaskBean.setTaskShare(true);
                    break;
                case "3":
                    dailyTaskBean.setTaskLookTime(true);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void showWaitReceiveRedPackage(WaitReceiveRedpInfoBean bean) {
        mRedpView.setRedpInfo(bean);
    }

    void dispatchGiftMessage(int type, MessageGiftBean messageBean) {
        // The marquee, banner and gift parts each follow the same rule. Type 212 saves the
        // identifier when this viewer is the receiver, and shows the part only to the receiver or
        // the sender.
        if (messageBean.getPmdMsgVO() != null) {
            if (type == 212) {
                if (TextUtils.equals(messageBean.receiveUserUid, AuthSession.getUid())) {
                    PendingStatDb.saveIdentifier(getContext(), messageBean.getMsgIdentifier());
                }
                if (TextUtils.equals(messageBean.receiveUserUid, AuthSession.getUid())
                        || TextUtils.equals(messageBean.getSendUser().getUid(), AuthSession.getUid())) {
                    showPmdMessage(messageBean);
                }
            } else if (!PendingStatDb.getIdentifiers(getContext()).contains(messageBean.msgIdentifier)) {
                // Other types show a part only if its identifier has not been saved, so a 212 copy
                // seen first hides any later copy.
                showPmdMessage(messageBean);
            }
        }
        if (messageBean.getBannerMsgVO() != null) {
            if (type == 212) {
                if (TextUtils.equals(messageBean.receiveUserUid, AuthSession.getUid())) {
                    PendingStatDb.saveIdentifier(getContext(), messageBean.getMsgIdentifier());
                }
                if (TextUtils.equals(messageBean.receiveUserUid, AuthSession.getUid())
                        || TextUtils.equals(messageBean.getSendUser().getUid(), AuthSession.getUid())) {
                    showGiftBanner(messageBean);
                }
            } else if (!PendingStatDb.getIdentifiers(getContext()).contains(messageBean.msgIdentifier)) {
                showGiftBanner(messageBean);
            }
        }
        if (messageBean.getGiftMsgVO() != null) {
            if (type == 212) {
                if (TextUtils.equals(messageBean.receiveUserUid, AuthSession.getUid())) {
                    PendingStatDb.saveIdentifier(getContext(), messageBean.getMsgIdentifier());
                }
                if (TextUtils.equals(messageBean.receiveUserUid, AuthSession.getUid())
                        || TextUtils.equals(messageBean.getSendUser().getUid(), AuthSession.getUid())) {
                    showGiftMessage(messageBean);
                }
            } else if (!PendingStatDb.getIdentifiers(getContext()).contains(messageBean.msgIdentifier)) {
                showGiftMessage(messageBean);
            }
        }
        if (messageBean.getBalloonMsgVO() != null) {
            // The balloon part, whenever present, goes to the balloon view.
            view_balloon.showGiftBalloon(messageBean.getBalloonMsgVO());
        }
    }

    public void showGiftBanner(MessageGiftBean messageBean) {
        MessageGiftBannerBean giftBannerBean = messageBean.getBannerMsgVO();
        // Box gift banners show for this room even when this viewer sent them. Other banners skip
        // the viewer's own sends, which onGiftSendRequested has already queued.
        if ("1".equals(messageBean.boxGiftFlag)) {
            if (!TextUtils.isEmpty(roomId) && TextUtils.equals(messageBean.getTargetId(), roomId)) {
                // Stamped with the arrival time.
                giftBannerBean.timeStamp = System.currentTimeMillis();
                enqueueGiftBanner(giftBannerBean);
            }
        } else if (!TextUtils.isEmpty(roomId) && TextUtils.equals(messageBean.getTargetId(), roomId)
                && !TextUtils.equals(messageBean.getSendUser().getCustomerId(), AuthSession.getCustomerId())) {
            giftBannerBean.timeStamp = System.currentTimeMillis();
            enqueueGiftBanner(giftBannerBean);
        }
    }

    public void enqueueGiftAnimation(MessageGiftAnimationBean animationBean) {
        // With an empty queue, the animation starts at once without the name banner. giftNum
        // copies are then queued, so a giftNum of 0 plays but queues nothing.
        if (giftAnimationQueue.isEmpty() && animationBean.getQualityAnimateUrl() != null) {
            iv_svgbg.setVisibility(View.GONE);
            voiceGiftUtil.setLoops(1).loadLayers(rel_svg, null, animationBean.getQualityAnimateUrl());
            adjustGiftBannerSize();
        }
        if (animationBean.getQualityAnimateUrl() != null) {
            for (int i = 0; i < animationBean.giftNum; i++) {
                giftAnimationQueue.add(animationBean);
            }
        }
    }

    /**
     * 显示跑马灯消息
     */
    public void showPmdMessage(MessageGiftBean messageBean) {
        MessageGiftMarqueeBean marqueeMessageBean = messageBean.getPmdMsgVO();
        // The marquee is retargeted to this room and carries the box gift flag and name.
        marqueeMessageBean.targetId = roomId;
        marqueeMessageBean.boxGiftFlag = messageBean.boxGiftFlag;
        marqueeMessageBean.boxGiftName = messageBean.boxGiftName;
        // Type 211 with a known sender is queued for any room; other types are queued only when
        // the message targets this room.
        if (messageBean.sendUser != null && marqueeMessageBean.getType() == 211
                && messageBean.sendUser.getCustomerId() != null) {
            enqueueMarquee(marqueeMessageBean);
        } else if (!TextUtils.isEmpty(roomId)) {
            MessageUserBean sendUser = messageBean.sendUser;
            if (sendUser != null && sendUser.getCustomerId() != null
                    && TextUtils.equals(messageBean.getTargetId(), roomId)) {
                enqueueMarquee(marqueeMessageBean);
            }
        }
    }

    /**
     * 两个横幅位交替播放，同一条连击消息追加到正在播放的横幅
     */
    public void enqueueGiftBanner(MessageGiftBannerBean item) {
        // Zero counts are dropped.
        if (item.bannerCount == 0) {
            return;
        }
        // A message with the same number as slot 1's head is a combo. The count updates only when
        // higher, so 7 after 5 updates, and 4 after 5 is ignored.
        if (!bannerQueueFirst.isEmpty() && TextUtils.equals(bannerQueueFirst.getFirst().bannerMsgNo, item.bannerMsgNo)) {
            giftFrameLayout1.setIsLianji(true);
            if (item.bannerCount > giftFrameLayout1.getCurrentBannerCount()) {
                giftFrameLayout1.setPreparePlayNumAnimation(item.bannerUrl, "" + item.giftNum, "" + item.bannerCount,
                        item.bannerKeepTime, false);
            }
        } else if (!bannerQueueFirst.isEmpty() && GiftBannerUtils.containsMsg(bannerQueueFirst, item)) {
            // A message already waiting in a slot queue is inserted after its earlier entry.
            GiftBannerUtils.insertAfterSameMsg(bannerQueueFirst, item);
        } else if (!bannerQueueSecond.isEmpty()
                && TextUtils.equals(bannerQueueSecond.getFirst().bannerMsgNo, item.bannerMsgNo)) {
            giftFrameLayout2.setIsLianji(true);
            if (item.bannerCount > giftFrameLayout2.getCurrentBannerCount()) {
                giftFrameLayout2.setPreparePlayNumAnimation(item.bannerUrl, "" + item.giftNum, "" + item.bannerCount,
                        item.bannerKeepTime, false);
            }
        } else if (!bannerQueueSecond.isEmpty() && GiftBannerUtils.containsMsg(bannerQueueSecond, item)) {
            GiftBannerUtils.insertAfterSameMsg(bannerQueueSecond, item);
        } else if (bannerQueueFirst.isEmpty() && !GiftBannerUtils.containsMsg(bannerQueueSecond, item)) {
            // An idle slot starts playing the message when the other slot does not hold it.
            GiftBannerUtils.startBanner(giftFrameLayout1, bannerQueueFirst, item);
            bannerQueueFirst.add(item);
            LogUtil.e("" + item.bannerCount);
            giftFrameLayout1.setIsLianji(false);
        } else if (bannerQueueSecond.isEmpty() && !GiftBannerUtils.containsMsg(bannerQueueFirst, item)) {
            GiftBannerUtils.startBanner(giftFrameLayout2, bannerQueueSecond, item);
            bannerQueueSecond.add(item);
            giftFrameLayout2.setIsLianji(false);
        } else if (bannerQueueFirst.size() == bannerQueueSecond.size()) {
            // With both slots busy, equal sizes send the message to slot 1, a longer slot 1 sends
            // it to slot 2, and otherwise it goes to slot 1; for example, sizes 2 and 1 put it in
            // slot 2.
            bannerQueueFirst.add(item);
        } else if (bannerQueueFirst.size() > bannerQueueSecond.size()) {
            bannerQueueSecond.add(item);
        } else {
            bannerQueueFirst.add(item);
        }
    }

    /**
     * 播放礼物动画
     */
    public void playGiftAnimation(MessageGiftAnimationBean messageBean) {
        // With an empty queue, a URL passing the SVGA check plays at once with the name banner.
        if (giftAnimationQueue.isEmpty() && messageBean.getQualityAnimateUrl() != null) {
            if (AnimUrlUtils.isSvgaUrl(messageBean.getQualityAnimateUrl())
                    || messageBean.getQualityAnimateUrl().endsWith("")) {
                if (iv_svgbg != null) {
                    iv_svgbg.setVisibility(View.VISIBLE);
                }
                voiceGiftUtil.setLoops(1).loadLayers(rel_svg, line_bottomgift, messageBean.getQualityAnimateUrl());
            }
            tv_sender.setText(messageBean.sendNickName);
            tv_receiver.setText(messageBean.receiveNickName);
            tv_giftname.setText(messageBean.giftName);
            adjustGiftBannerSize();
        }
        // URLs passing the SVGA check are queued giftNum times; the others play as PNG or GIF when
        // recognized, outside the queue.
        if (messageBean.getQualityAnimateUrl() != null) {
            if (!AnimUrlUtils.isSvgaUrl(messageBean.getQualityAnimateUrl())
                    && !messageBean.getQualityAnimateUrl().endsWith("")) {
                if (AnimUrlUtils.isPngOrGifUrl(messageBean.getQualityAnimateUrl())) {
                    rel_svg.setVisibility(View.VISIBLE);
                    line_bottomgift.setVisibility(View.VISIBLE);
                    //加载png,gif图
                    LiveAnimUtils.loadSvgaForFragment(this, messageBean.getQualityAnimateUrl(), mSVGAImageView,
                            rel_svg, line_bottomgift);
                    tv_sender.setText(messageBean.sendNickName);
                    tv_receiver.setText(messageBean.receiveNickName);
                    tv_giftname.setText(messageBean.giftName);
                    adjustGiftBannerSize();
                }
            } else {
                for (int i = 0; i < messageBean.giftNum; i++) {
                    giftAnimationQueue.add(messageBean);
                }
            }
        }
    }

    /**
     * 红包跑马灯入队
     */
    public void enqueueRedPackageMarquee(MessageRedPackageMarqueeBean messageRedPackageMarqueeBean) {
        // Same queue-or-show pattern as the other marquees.
        if (pendingMessageQueue.isEmpty()) {
            if (view_red_package_marquee != null) {
                view_red_package_marquee.show(messageRedPackageMarqueeBean);
            }
        }
        pendingMessageQueue.add(messageRedPackageMarqueeBean);
    }

    public void enqueueMarqueeGift(MessageGiftMarqueeBean marquee) {
        // Forces a count of 1 so enqueueMarquee keeps the marquee.
        marquee.giftNum = 1;
        enqueueMarquee(marquee);
    }

    @Override
    public void showUserCardDialog(LiveUserCardBean liveUserCardBean, String userId, int userType) {
        // Will not open a second card while one is visible.
        if (userCardDialog != null && userCardDialog.isVisible()) {
            return;
        }
        // Any old tagged card is removed in a back-stack transaction before a new one opens.
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        Fragment prev = getChildFragmentManager().findFragmentByTag("LiveUserCardDialogFragment");
        if (prev != null) {
            fragmentTransaction.remove(prev);
        }
        fragmentTransaction.addToBackStack((String) null);
        fragmentTransaction.commit();
        if (userCardDialog == null || userCardDialog.getDialog() == null
                || !userCardDialog.getDialog().isShowing()) {
            userCardDialog = LiveUserCardDialogFragment.newInstance(liveUserCardBean, userId, userType);
            userCardDialog.show(getChildFragmentManager(), "LiveUserCardDialogFragment");
        }
    }

    public void setMarqueeWidth(MessageGiftMarqueeBean model) {
        int contentWidth;
        int padding;
        // The width is the bubble's content width plus 100 dp for box gifts or 50 dp otherwise:
        // 600 px at density 3 gives 900 or 750.
        if ("1".equals(model.boxGiftFlag)) {
            contentWidth = mInformationBroadCastView.layoutBubble(model);
            padding = DensityUtils.dip2px(getContext(), 100.0F);
        } else {
            contentWidth = mInformationBroadCastView.layoutBubble(model);
            padding = DensityUtils.dip2px(getContext(), 50.0F);
        }
        int width = contentWidth + padding;
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mInformationBroadCastView.getLayoutParams();
        layoutParams.width = width;
        mInformationBroadCastView.setLayoutParams(layoutParams);
        mInformationBroadCastView.setCurrentWidth(width);
    }

    @Override
    public void onGiftSendRequested(GiftSendBean giftSendBean, int count) {
        // 接收人昵称为空时用接收列表中第一个人补全
        if (giftSendBean.pmdMsgVO != null && TextUtils.isEmpty(giftSendBean.pmdMsgVO.receiveUserNickName)) {
            List<ChatRoomReceiverBean> receiverList = giftSendBean.receiverList;
            if (receiverList != null && receiverList.size() > 0) {
                giftSendBean.pmdMsgVO.receiveUserNickName = giftSendBean.receiverList.get(0).receiveNickName;
                giftSendBean.pmdMsgVO.receiveUserHead = giftSendBean.receiverList.get(0).receiveHeadUrl;
            }
        }
        // Every part is retargeted to this room before publishing, and giftMsgVO must be non-null.
        if (giftSendBean.pmdMsgVO != null) {
            giftSendBean.pmdMsgVO.setTargetId(roomId);
        }
        if (giftSendBean.bannerMsgVO != null && TextUtils.isEmpty(giftSendBean.bannerMsgVO.receiveUserNickName)) {
            List<ChatRoomReceiverBean> receiverList = giftSendBean.receiverList;
            if (receiverList != null && receiverList.size() > 0) {
                giftSendBean.bannerMsgVO.receiveUserNickName = giftSendBean.receiverList.get(0).receiveNickName;
                giftSendBean.bannerMsgVO.receiveUserHead = giftSendBean.receiverList.get(0).receiveHeadUrl;
            }
        }
        if (giftSendBean.bannerMsgVO != null) {
            giftSendBean.bannerMsgVO.setTargetId(roomId);
        }
        if (TextUtils.isEmpty(giftSendBean.giftMsgVO.receiveNickName)) {
            List<ChatRoomReceiverBean> receiverList = giftSendBean.receiverList;
            if (receiverList != null && receiverList.size() > 0) {
                giftSendBean.giftMsgVO.receiveNickName = giftSendBean.receiverList.get(0).receiveNickName;
            }
        }
        giftSendBean.giftMsgVO.setTargetId(roomId);
        if (giftSendBean.balloonMsgVO != null) {
            giftSendBean.balloonMsgVO.setTargetId(roomId);
        }
        // Publishes the message, then queues the sender's own banner locally for this room when
        // its type is not 0, because showGiftBanner skips the echo of the viewer's own sends.
        sendGiftMessage(giftSendBean, count);
        if (giftSendBean.bannerMsgVO != null && !TextUtils.isEmpty(roomId)
                && TextUtils.equals(giftSendBean.bannerMsgVO.getTargetId(), roomId)) {
            giftSendBean.bannerMsgVO.timeStamp = System.currentTimeMillis();
            MessageGiftBannerBean bannerMsgVO = giftSendBean.bannerMsgVO;
            if (bannerMsgVO != null && bannerMsgVO.type != 0) {
                enqueueGiftBanner(bannerMsgVO);
            }
        }
    }

    @Override
    public void showUser(User user) {
        if (mLiveAnchorInformation != null && user != null) {
            // The special-number image shows when uid differs from appId.
            int show = !TextUtils.equals(user.uid, user.appId) ? View.VISIBLE : View.GONE;
            mLiveAnchorInformation.setImgSpecialNumber(show);
        }
    }

    @Override
    public void showPkState(PkStateBean data) {
        if (mViewPk != null) {
            // The PK callbacks pass this room id and 0.
            mViewPk.restoreState(data, roomId, 0);
        }
    }

    @Override
    public void showPkInvestResult(MessagePkInvestResultBean resultBean) {
        if (mViewPk != null) {
            mViewPk.onInvestResult(resultBean, 0, roomId);
        }
    }

    @Override
    public void showPkValue(MessagePkValueBean data) {
        if (mViewPk != null) {
            mViewPk.onPkValueChanged(data);
        }
    }

    @Override
    public void showPkResult(MessagePkResultBean result) {
        if (mViewPk != null) {
            mViewPk.onPkResult(result);
        }
    }

    @Override
    public void showRedPackageMarquee(MessageRedPackageMarqueeBean redPackageMarqueeBean) {
        enqueueRedPackageMarquee(redPackageMarqueeBean);
    }

    @Override
    public void setFlowerSwitch(FlowerSwitchBean bean) {
        if (bean != null) {
            // Permission 1 turns off PK messages and, with isChange 1, starts the countdown from
            // changeTimeConfig minus the elapsed seconds. Any other permission hides the entrance
            // and re-enables PK.
            flowerPermission = bean.getIsPermission();
            mInputView.setFlowerSwitch(flowerPermission);
            if (flowerPermission == 1) {
                PkMqttManager.getInstance().setEnabled(false);
                if (bean.getIsChange() == 1) {
                    mRlFloatFlower.setVisibility(View.VISIBLE);
                    long elapsedSeconds = DateUtils.secondsBetween(System.currentTimeMillis(),
                            bean.getChangeTime());
                    int currentSecond = bean.getChangeTimeConfig() - (int) elapsedSeconds;
                    startFlowerCountDown(currentSecond);
                    mTvCountDown.setText(DateUtils.formatSeconds(currentSecond));
                } else {
                    mRlFloatFlower.setVisibility(View.GONE);
                }
            } else {
                PkMqttManager.getInstance().setEnabled(true);
                mRlFloatFlower.setVisibility(View.GONE);
            }
        }
    }

    private void startBisaiCountDown(HotContestsConfigBean bean) {
        // Only one contest timer runs at a time.
        if (bisaiCountDownTimer != null) {
            bisaiCountDownTimer.cancel();
            bisaiCountDownTimer = null;
        }
        // Truncated to whole seconds: 125,500 ms ahead of the offset-adjusted clock gives 125
        // seconds and a 125,000 ms timer.
        int seconds = (int) ((bean.getCountDownTime() - System.currentTimeMillis()
                - UserPrefs.getTimeOffset(mContext)) / 1000L);
        bisaiCountDownTimer = new CompetitionCountDownTimer(this, seconds * 1000, 1000L, bean).start();
    }

    private void loadGameWebPage(String customerId1, String customerId2, boolean checkUserType) {
        // A missing URL shows a toast and loads nothing.
        String url = SpHelper.getString(mContext, "", "");
        if (TextUtils.isEmpty(url)) {
            ToastUtils.show("");
            return;
        }
        // The page's user type is 1 when this viewer is customerId2, and -1 otherwise.
        mBridgeWebView.initUserData(0, 0, liveInfo.roomTitle, roomId, customerId2, customerId1,
                AuthSession.getNickName(), AuthSession.getHeadPortraitUrl(),
                TextUtils.equals(AuthSession.getCustomerId(), customerId2) ? 1 : -1, AuthSession.getSex());
        // With the check, a user of type -1 loads nothing; without it, every user loads. The URL
        // gets a random suffix from 0 to 59.
        if (checkUserType) {
            if (mBridgeWebView.getUserType() != -1) {
                mBridgeWebView.loadUrl(url + new Random().nextInt(60));
            }
        } else {
            mBridgeWebView.loadUrl(url + new Random().nextInt(60));
        }
    }

    /**
     * 赛事入口
     */
    @Override
    public void showHotContests(HotContestsConfigBean data) {
        if (data != null) {
            // Stores the biz code in prefs and keeps the config for matching win notices.
            hotPeriod = data.getPeriod();
            mViewSwitcher.setVisibility(View.VISIBLE);
            SpHelper.putString(mContext, "HOT_CONTESTS_BIZ_CODE", data.getBizCode());
            hotContestsConfig = data;
            // Seconds left on the offset-adjusted clock, used by the competition branch.
            int remainSeconds = (int) ((data.getCountDownTime() - System.currentTimeMillis()
                    - UserPrefs.getTimeOffset(mContext)) / 1000L);
            if (data.getBizCode().equals("competition")) {
                mIvFloatBisai.setImageResource(com.cybetra.yami.R.drawable.ic_float_bisai);
                // 已有获奖者且距结束超过一分钟时隐藏
                if (!TextUtils.isEmpty(data.getPrizeCustomerId()) && remainSeconds > 60) {
                    // For example, 90 seconds left with a winner hides the entry, while 45 seconds
                    // left shows it.
                    mRlBisai.setVisibility(View.GONE);
                    mLlBisaiMarquee.setVisibility(View.GONE);
                } else {
                    mRlBisai.setVisibility(View.VISIBLE);
                    mLlBisaiMarquee.setVisibility(View.VISIBLE);
                }
            } else if (data.getBizCode().equals("qualifying")) {
                mRlBisai.setVisibility(View.VISIBLE);
                mLlBisaiMarquee.setVisibility(View.VISIBLE);
                mIvFloatBisai.setImageResource(com.cybetra.yami.R.drawable.ic_float_paiwei);
                // The hide animator runs only when a qualifying contest replaces a different code.
                if (!TextUtils.equals(bisaiBizCode, data.getBizCode())) {
                    bisaiHideAnimator.start();
                }
            }
            bisaiBizCode = data.getBizCode();
            startBisaiCountDown(data);
            mViewSwitcher.setLoopTime(data.getRates());
            if (data.getRoomPopularity() >= data.getPrizePopularity()) {
                mViewSwitcher.setIsResult(data);
            } else {
                mViewSwitcher.setIsResult(data);
            }
        } else {
            // Null data clears the stored code and hides the entry.
            SpHelper.putString(mContext, "HOT_CONTESTS_BIZ_CODE", "");
            mRlBisai.setVisibility(View.GONE);
            mLlBisaiMarquee.setVisibility(View.GONE);
            hotPeriod = "";
        }
    }

    @Override
    public void showRankMessage(LiveRankMQBean.ContentBean data) {
        if (mLiveAnchorInformation != null) {
            mLiveAnchorInformation.bindRankMessage(data);
        }
    }

    /**
     * 显示小时榜结果，6秒后隐藏
     */
    @Override
    public void showHourRank(LiveHourRankResultMQBean.ContentBean data) {
        // Only rankType 1 is shown; the hide task posted on delayHandler runs after 6 seconds.
        if (data.getRankType() == 1) {
            ImageLoader.load(mIvAvatar, data.getHeadPortraitUrl());
            mTvNick.setText(data.getNickName());
            mTvHourRankNum.setText("" + data.getRank() + "");
            if (hourRankShowAnimator != null) {
                hourRankShowAnimator.start();
                mLlHourRank.setVisibility(View.VISIBLE);
            }
            if (delayHandler != null) {
                delayHandler.postDelayed(new AudienceStartTask(this), 6000L);
            }
        }
    }

    @Override
    public void showBiSaiHuoli(BiSaiHuoliMQBean.ContentBean data) {
        if (data != null) {
            if (mViewSwitcher != null) {
                mViewSwitcher.updatePopularity(data.getPopularity());
            }
        }
    }

    @Override
    public void showXtgNotice(MessageXtgPmdNoticeBean data) {
        if (data != null) {
            // Type 0 notices show in any room; other types show only in their own room.
            if (data.getType() == 0) {
                if (pendingMessageQueue.isEmpty()) {
                    if (mXtgMarqueeView != null) {
                        mXtgMarqueeView.show(data);
                    }
                }
                pendingMessageQueue.add(data);
            } else if (!TextUtils.isEmpty(roomId) && roomId.equals(data.getRoomId())) {
                if (pendingMessageQueue.isEmpty()) {
                    if (mXtgMarqueeView != null) {
                        mXtgMarqueeView.show(data);
                    }
                }
                pendingMessageQueue.add(data);
            }
        }
    }

    @Override
    public void showXingGuanBanner(XingGuanBannerBean xingGuanBannerBean) {
        if (xingGuanBannerBean != null) {
            if (view_balloon != null) {
                view_balloon.bindXingGuanBanner(xingGuanBannerBean);
            }
        }
    }

    private void startGameWebView(String customerId1, String customerId2, boolean checkUserType) {
        // The flags are reset, and the delegate and the "android" JS interface are attached before
        // loading, so page callbacks reach handlerGameH5CallBack.
        gameReady = false;
        pendingJoinGame = false;
        mBridgeWebView.setVisibility(View.VISIBLE);
        mBridgeWebView.initJsonUtil(new Gson());
        mBridgeWebView.setDelegate(this);
        mBridgeWebView.addJavascriptInterface(new MainJavaScriptInterface(mBridgeWebView), "android");
        loadGameWebPage(customerId1, customerId2, checkUserType);
    }

    @Override
    public void onUserVisible() {
    }

    @Override
    public void onUserInvisible() {
    }

    // PkRankListener, told by the PK view and the room's MQ messages: the viewer's room shows the
    // results and notices; launching, answering and resetting a PK are the anchor's.
    @Override
    public void onCountdown(int countdown) {
        // The countdown value is handed to PkResultDialog as its result.
        showPkResultAnim(countdown);
    }

    @Override
    public void setWinning(boolean winning) {
        // setWinning shows or hides the banner row.
        setBannerVisible(winning);
    }

    @Override
    public void showHourRankResult(LiveHourRankResultMQBean.ContentBean contentBean) {
        showHourRank(contentBean);
    }

    @Override
    public void onBiSaiHuoli(BiSaiHuoliMQBean.ContentBean contentBean) {
        showBiSaiHuoli(contentBean);
    }

    @Override
    public void onXtgPmdNotice(MessageXtgPmdNoticeBean messageXtgPmdNoticeBean) {
        showXtgNotice(messageXtgPmdNoticeBean);
    }

    @Override
    public void onXingGuanBanner(XingGuanBannerBean contentBean) {
        showXingGuanBanner(contentBean);
    }

    @Override
    public void onPkStart() {
    }

    @Override
    public void onPkEnd() {
    }

    @Override
    public void onPkHide() {
    }

    @Override
    public void onPkReset() {
    }

    @Override
    public void onStateChanged(int newState) {
    }

    @Override
    public void onPkFinish() {
    }

    @Override
    public void lazyLoad() {
    }

    @Override
    public void onOnlineCountChanged(int count) {
    }

    @Override
    public int getLayoutId() {
        // The layout that every @BindView field above is bound from.
        return com.cybetra.yami.R.layout.fragment_live_layer;
    }
}
