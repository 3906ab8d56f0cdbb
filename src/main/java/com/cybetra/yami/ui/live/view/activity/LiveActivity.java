/*
 * Runs the anchor's side of a live audio room. LiveRoomPresenter loads and sends data and answers
 * through the LiveRoomContract view callbacks, while the @Subscriber methods take tagged event-bus
 * messages for gifts, PK battles, contests, games and marquees. Incoming effects pass through
 * shared lists: marqueeQueue serves every marquee view, giftAnimationQueue holds full-screen gift
 * animations, and bannerQueue1 and bannerQueue2 feed the two gift banner lanes; in each, the head
 * is the item on screen. PK state is kept in pkInviteId, which is empty when no PK is running, and
 * in lastPkTimestamp, which rejects older PK messages. onCreate registers the headset receiver,
 * initViews2 loads the start info and wires the media engine, MQTT and chat, and onDestroy
 * releases them; once showStopLive sets liveEnded, back leaves the screen instead of asking to end
 * the broadcast.
 */
package com.cybetra.yami.ui.live.view.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.util.ObjectsCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.google.gson.Gson;
import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.garrolia.pick.im.model.LiveMusicCacheEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.orhanobut.hawk.Hawk;
import com.quatatec.lib_component_canvas.ui.billiardsWebview.BridgeWebView;
import com.quatatec.lib_component_canvas.ui.billiardsWebview.H5GameDelegate;
import com.quatatec.lib_component_canvas.ui.billiardsWebview.MainJavaScriptInterface;
import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.MessageGiftAnimationBean;
import com.quatatec.lib_component_common.im.MessageGiftBannerBean;
import com.quatatec.lib_component_common.im.MessageGiftBean;
import com.quatatec.lib_component_common.im.MessageGiftMarqueeBean;
import com.quatatec.lib_component_common.im.MessageUserBean;
import com.quatatec.lib_component_common.im.MessageWelcomeBean;
import com.quatatec.mediaEngine.MediaEngine;
import com.quatatec.mediaEngine.bean.MediaInfo;
import org.jetbrains.annotations.NotNull;
import com.quatatec.plus.statistic.chatroom.ChatRoomPresenter;
import com.quatatec.plus.statistic.chatroom.OnMessageListener;
import com.quatatec.plus.statistic.chatroom2.ReceiveFreeGiftPresenter;
import com.quatatec.plus.statistic.chatroom3.ChatMessageHelper;
import com.quatatec.plus.statistic.contract2.LiveRoomContract;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.gift2.ToastUtils;
import com.quatatec.plus.statistic.router.UrlJumpUtils;
import com.quatatec.plus.statistic.livecallback.GiftBalloonView;
import com.quatatec.plus.statistic.liveroom.LiveRoomPresenter;
import com.quatatec.plus.statistic.liveroom.ScreenshotDetector;
import com.quatatec.plus.statistic.liveroom2.MediaInfoFactory;
import com.quatatec.plus.statistic.media.DefaultEngineListener;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.quatatec.plus.statistic.scheme.util.UrlParams;
import com.quatatec.plus.statistic.scheme.util.UrlUtils;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.quatatec.plus.statistic.util5.StringUtils;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.emq.model.FlowerChangeMQMessage;
import com.cybetra.yami.common.emq.model.GlobalPlanePmdBean;
import com.cybetra.yami.common.events.DefaultBundleEvent;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.UserCache;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.DateUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.DialogUtils;
import com.cybetra.yami.common.utils.InputMethodLeakFixer;
import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.common.widget.dialog.PromptDialog;
import com.cybetra.yami.common.xh5.widget.NoTouchWebView;
import com.cybetra.yami.ui.chatroom.fragment.PartyXtgDialogFragment;
import com.cybetra.yami.ui.chatroom.model.BackgroundBean;
import com.cybetra.yami.ui.chatroom.model.FlowerSwitchBean;
import com.cybetra.yami.ui.chatroom.view.fragment.LanternDialog;
import com.cybetra.yami.ui.chatroom.view.fragment.WaterFlowerGameFragment;
import com.cybetra.yami.ui.chatroom.view.view.CarView;
import com.cybetra.yami.ui.home.hotchat.PrivateChatFragment;
import com.cybetra.yami.ui.home.widget.GiftPmdBroadCastView;
import com.cybetra.yami.ui.home.widget.redpackage.RedPackageMarqueeView;
import com.cybetra.yami.ui.home.widget.redpackage.WaterPrizeMarqueeView;
import com.cybetra.yami.ui.home.widget.redpackage.WeddingPlaneMarqueeView;
import com.cybetra.yami.ui.home.widget.redpackage.XtgMarqueeView;
import com.cybetra.yami.ui.live.fragment.dialog.ChangeRoomBgDialogFragment;
import com.cybetra.yami.ui.live.fragment.dialog.LiveUserCardDialogFragment;
import com.cybetra.yami.ui.live.fragment.dialog.LiveUserRankingDialogFragment;
import com.cybetra.yami.ui.live.im.messagebean.MessageFlowerPrizeNoticeBean;
import com.cybetra.yami.ui.live.im.messagebean.MessagePkInvestBean;
import com.cybetra.yami.ui.live.im.messagebean.MessagePkInvestResultBean;
import com.cybetra.yami.ui.live.im.messagebean.MessagePkOvertimeBean;
import com.cybetra.yami.ui.live.im.messagebean.MessagePkResultBean;
import com.cybetra.yami.ui.live.im.messagebean.MessagePkValueBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageRedPackageMarqueeBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageXtgPmdNoticeBean;
import com.cybetra.yami.ui.live.im.messageview.MessageNobleWelcomeView;
import com.cybetra.yami.ui.live.im.utils.ChatMessageFactory;
import com.cybetra.yami.ui.live.im.utils.GiftBalloonManager;
import com.cybetra.yami.ui.live.im.utils.ImUserState;
import com.cybetra.yami.ui.live.im.view.ChatRoomBalloonView;
import com.cybetra.yami.ui.live.im.view.NewMessageView;
import com.cybetra.yami.ui.live.model.AudioInfoBean;
import com.cybetra.yami.ui.live.model.BiSaiHuoliMQBean;
import com.cybetra.yami.ui.live.model.BiSaiWinMQBean;
import com.cybetra.yami.ui.live.model.GiftSendBean;
import com.cybetra.yami.ui.live.model.HideAnimaInfo;
import com.cybetra.yami.ui.live.model.HotContestsConfigBean;
import com.cybetra.yami.ui.live.model.LaunchPkBean;
import com.cybetra.yami.ui.live.model.LiveAdvertisingBean;
import com.cybetra.yami.ui.live.model.LiveEarningsBean;
import com.cybetra.yami.ui.live.model.LiveGameLaunchBean;
import com.cybetra.yami.ui.live.model.LiveGameStartMQBean;
import com.cybetra.yami.ui.live.model.LiveHourRankResultMQBean;
import com.cybetra.yami.ui.live.model.LiveRankMQBean;
import com.cybetra.yami.ui.live.model.LiveRankPhotosBean;
import com.cybetra.yami.ui.live.model.LiveToStartBean;
import com.cybetra.yami.ui.live.model.LiveUserCardBean;
import com.cybetra.yami.ui.live.model.MeishengValueBean;
import com.cybetra.yami.ui.live.model.PkEndBean;
import com.cybetra.yami.ui.live.model.PkOperateBean;
import com.cybetra.yami.ui.live.model.PkStateBean;
import com.cybetra.yami.ui.live.model.RoomBoxGiftBean;
import com.cybetra.yami.ui.live.model.ScreenShareBuilder;
import com.cybetra.yami.ui.live.model.SelectSendUserGiftBean;
import com.cybetra.yami.ui.live.model.StopLiveInfo;
import com.cybetra.yami.ui.live.model.UserCardInfoBean;
import com.cybetra.yami.ui.live.model.WaitReceiveRedpInfoBean;
import com.cybetra.yami.ui.live.model.XingGuanBannerBean;
import com.cybetra.yami.ui.live.utils.GiftBannerUtils;
import com.cybetra.yami.ui.live.utils.HeartbeatManager;
import com.cybetra.yami.ui.live.utils.LiveAnimUtils;
import com.cybetra.yami.ui.live.utils.OperateMemberInfo;
import com.cybetra.yami.ui.live.utils.PopupAnimations;
import com.cybetra.yami.ui.live.utils.ScreenUtils2;
import com.cybetra.yami.ui.live.utils.SvgaMemoryCache;
import com.cybetra.yami.ui.live.utils.ViewAnimations;
import com.cybetra.yami.ui.live.utils.VoiceGiftUtil;
import com.cybetra.yami.ui.live.utils.db.PendingStatDb;
import com.cybetra.yami.ui.live.utils.transparentvideo.MxVideoView;
import com.cybetra.yami.ui.live.view.BanChatListPopupView;
import com.cybetra.yami.ui.live.view.BanLivePopupView;
import com.cybetra.yami.ui.live.view.BanVolPopupView;
import com.cybetra.yami.ui.live.view.EarningPopupWindow;
import com.cybetra.yami.ui.live.view.JunHengDialogFragment;
import com.cybetra.yami.ui.live.view.ManageListPopupView;
import com.cybetra.yami.ui.live.view.MicBackPopupView;
import com.cybetra.yami.ui.live.view.fragment.AudienceFragment;
import com.cybetra.yami.ui.live.view.fragment.GiftPluginFragment;
import com.cybetra.yami.ui.live.view.fragment.LaunchPkMainFragment;
import com.cybetra.yami.ui.live.view.fragment.RechargeDialogFragment;
import com.cybetra.yami.ui.live.view.livegame.LiveGameInviteStateDialogFragment;
import com.cybetra.yami.ui.live.view.livegame.LiveGameListDialogFragment;
import com.cybetra.yami.ui.live.view.livegame.LiveGameReceiveDialogFragment;
import com.cybetra.yami.ui.live.view.livegame.LiveGameResultDialogFragment;
import com.cybetra.yami.ui.live.view.livegame.LiveGameSwitchPopWindow;
import com.cybetra.yami.ui.live.view.meisheng.MeishengCommonBean;
import com.cybetra.yami.ui.live.view.meisheng.MeishengDialogFragment;
import com.cybetra.yami.ui.live.view.meisheng.MeishengHunxiangBean;
import com.cybetra.yami.ui.live.widget.AnchorBottomEffectView;
import com.cybetra.yami.ui.live.widget.AnchorBottomView;
import com.cybetra.yami.ui.live.widget.AnchorHeadView;
import com.cybetra.yami.ui.live.widget.BannerPageView;
import com.cybetra.yami.ui.live.widget.CustomViewSwitcher;
import com.cybetra.yami.ui.live.widget.GameBannerPageView;
import com.cybetra.yami.ui.live.widget.GiftHfLayout;
import com.cybetra.yami.ui.live.widget.LiveAnchorInputView2;
import com.cybetra.yami.ui.live.widget.LiveFinishView;
import com.cybetra.yami.ui.live.widget.LiveMusicPopup;
import com.cybetra.yami.ui.live.widget.RedPackageView;
import com.cybetra.yami.ui.live.widget.VipUpgradeBanner;
import com.cybetra.yami.ui.live.widget.pk.PkMqttManager;
import com.cybetra.yami.ui.live.widget.pk.PkRankListener;
import com.cybetra.yami.ui.live.widget.pk.PkResultDialog;
import com.cybetra.yami.ui.live.widget.pk.PkStateView;
import com.cybetra.yami.ui.user.activity.DressUpMainActivity;
import com.cybetra.yami.ui.user.activity.LoginActivity;
import com.cybetra.yami.ui.user.bean.LiveRankBean;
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
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class LiveActivity extends BaseActivity<LiveRoomPresenter> implements LiveRoomContract.LiveRoomView, PkRankListener, H5GameDelegate {

    /**
     * Shared static switches read by dispatchGiftMessage: hide_mini_gift stops banner gifts and
     * hide_big_gift stops full-screen gifts. initViews2 replaces the instance with a fresh
     * HideAnimaInfo each time a live screen is set up.
     */
    public static HideAnimaInfo hideAnimaInfo = new HideAnimaInfo();

    /**
     * Static flag that initViews2 sets to true and that showStopLive or onDestroy sets back to
     * false. It can be read from outside the activity.
     */
    public static boolean isLiveRunning = false;

    /**
     * Manage-list popup. It is created on the first showMoreUserCards call and reused;
     * showGiftCount dismisses it.
     */
    ManageListPopupView userCardPopup;

    /**
     * Ban-chat list popup. It is created on the first showUserCards call and reused; dismissDialog
     * closes it.
     */
    BanChatListPopupView userCardPopupAnim;

    /**
     * Subscription of the PK tip countdown. showPkLaunchDialog and onDestroy dispose it.
     */
    Disposable pkTimerDisposable;

    /**
     * Start data for this broadcast, read from the presenter in initViews2. Its gameState is 1
     * while an H5 game runs and is switched by liveGameStartOrFinish; several handlers branch on
     * it. Handlers that read it without a null check rely on initViews2 having found it.
     */
    LiveToStartBean liveInfo;

    /**
     * Flower permission from showFlowerSwitch. A value of 1 lets updateFlowerChange show the
     * floating flower entry; any other value hides the entry.
     */
    private int flowerPermission;

    /**
     * Chat room presenter built in initMessageContract with userListener. onShareSuccess dismisses
     * its dialog and onDestroy destroys it.
     */
    ChatRoomPresenter imChatContract;

    long timeStamp;

    /**
     * Game switch value. A value of 0 makes the game button (action 33) show a toast instead of
     * the game list. liveGameSwitch stores the inverse of its flag, and showHeat stores the value
     * sent by the server.
     */
    private int gameSwitchState;

    /**
     * Dialog shown to the anchor who launched a game invite. It is dismissed by an invite message
     * of type 2 or when the game starts.
     */
    private LiveGameInviteStateDialogFragment inviteStateDialog;

    /**
     * Dialog shown when the anchor receives a game invite. It is dismissed by an invite message of
     * type 3 or when the game starts.
     */
    private LiveGameReceiveDialogFragment receiveGameDialog;

    /**
     * Gift panel fragment. onRefresh builds a new one on every call and adds it to
     * layout_container.
     */
    GiftPluginFragment giftPluginFragment;

    /**
     * Layout params of the message list. They are captured on each game start or finish and
     * switched between the docked game layout and the normal layout.
     */
    RelativeLayout.LayoutParams messageListParams;

    MicBackPopupView micBackPopup;

    /**
     * Cleared by startLiveGame and set when the H5 page reports "gameReady" through
     * handlerGameH5CallBack.
     */
    private boolean gameReady;

    LiveUserCardDialogFragment liveUserCardDialog;

    /**
     * Cleared together with gameReady each time a game page is started.
     */
    private boolean joinedGame;

    /**
     * Welcome text templates from showTags. A null or empty list leaves the previous templates in
     * place.
     */
    private List<String> welcomeTexts;

    /**
     * Screenshot detector created in initViews2. onResume enables it, onPause disables it, and
     * onDestroy stops its observing.
     */
    private ScreenshotDetector screenShareHelper;

    /**
     * Number of PK rounds, set by setMicState. It is passed to the PK launch dialog, the PK state
     * view and click tracking.
     */
    int pkTimes;

    /**
     * Current PK launch dialog. The HIDE_LIVE_PK_DIALIG event sets it to null, so the next click
     * builds a new dialog; handleLaunchPk and handlePkOperate dismiss it.
     */
    LaunchPkMainFragment pkDialogFragment;

    /**
     * Count of PK invitations received. showPkInvest raises it and posts it with
     * EVENT_REFRESH_PK_RECEIVE_LIST. createLoadingPage resets it, and showPkLaunchDialog resets it
     * when the bottom bar's red dot is visible.
     */
    int pkInvestCount;

    /**
     * Set when a PK invitation arrives while the PK button is disabled. When the button is enabled
     * again (in onPkHide, showPkResult or the PK dialog's negative button), the red dot is shown
     * again. showPkLaunchDialog and the dialog's positive button clear the flag.
     */
    boolean pkRedDotPending;

    /**
     * Timestamp of the newest PK message applied. onPkState, showPkInvestResult and showPkOvertime
     * drop messages older than this; a message with an equal timestamp still passes.
     */
    private long lastPkTimestamp;

    /**
     * Latest room background. It is passed to the background change dialog, and
     * onRoomBackgroundChange copies its custom flag into the next background.
     */
    private BackgroundBean roomBackground;

    /**
     * Countdown for the floating flower entry. Each startFlowerCountdown call replaces it, and
     * onDestroy cancels it.
     */
    CountDownTimer flowerCountDownTimer;

    /**
     * Contest countdown. startHotContestCountdown cancels the previous timer before starting a new
     * one; onLeaveRoom and onDestroy cancel it and set it to null.
     */
    private CountDownTimer hotContestCountDownTimer;

    /**
     * Last water flower game dialog shown. onDestroy dismisses it if its dialog is still showing.
     */
    private WaterFlowerGameFragment waterFlowerFragment;

    /**
     * Animators for the hour rank, flower, contest panel and contest marquee views are built in
     * initViews2. The handlers that start them rely on that set-up having run.
     */
    private ObjectAnimator hourRankShowAnimator;

    ObjectAnimator hourRankHideAnimator;

    HotContestsConfigBean hotContestsConfig;

    ObjectAnimator flowerHideAnimator;

    @BindView(com.cybetra.yami.R.id.game_banner)
    GameBannerPageView game_banner;

    /**
     * Gift banner lane 1, paired with bannerQueue1 in queueGiftBanner.
     */
    @BindView(com.huancai.shuangyu.R.id.frame_anim1)
    GiftHfLayout giftFrameLayout1;

    /**
     * Gift banner lane 2, paired with bannerQueue2 in queueGiftBanner.
     */
    @BindView(com.huancai.shuangyu.R.id.frame_anim2)
    GiftHfLayout giftFrameLayout2;

    ObjectAnimator flowerShowAnimator;

    ObjectAnimator bisaiShowAnimator;

    @BindView(com.cybetra.yami.R.id.iv_live_background)
    ImageView ivLiveBackground;

    /**
     * Background behind the sender, receiver and gift name row of a full-screen gift.
     * applyTransparentStatusBar sizes it, and box gifts hide it.
     */
    @BindView(com.huancai.shuangyu.R.id.iv_svgbg)
    ImageView iv_svgbg;

    ObjectAnimator bisaiHideAnimator;

    ObjectAnimator bisaiMarqueeBackAnimator;

    private ObjectAnimator bannerScrollAnimator;

    @BindView(com.cybetra.yami.R.id.layout_bottom_effect)
    AnchorBottomEffectView layoutBottomEffect;

    @BindView(com.cybetra.yami.R.id.layout_liveing_bottom)
    AnchorBottomView layoutLiveBottom;

    @BindView(com.cybetra.yami.R.id.id_layout_live_finish)
    LiveFinishView layoutLiveFinish;

    @BindView(com.cybetra.yami.R.id.id_layout_live_head)
    AnchorHeadView layoutLiveHead;

    @BindView(com.huancai.shuangyu.R.id.line_bottomgift)
    LinearLayout line_bottomgift;

    /**
     * Web view that hosts the H5 game page. startLiveGame sets it up; onDestroy destroys it and
     * sets the field to null.
     */
    @BindView(com.cybetra.yami.R.id.mWebView)
    BridgeWebView mBridgeWebView;

    @BindView(com.cybetra.yami.R.id.view_vCar)
    CarView mCarView;

    @BindView(com.cybetra.yami.R.id.information_broadcast_view)
    GiftPmdBroadCastView mInformationBroadCastView;

    @BindView(com.huancai.shuangyu.R.id.iv_avatar)
    RadiusImageView mIvAvatar;

    @BindView(com.huancai.shuangyu.R.id.iv_box_gift)
    ImageView mIvBoxGift;

    @BindView(com.cybetra.yami.R.id.iv_close_bisai)
    ImageView mIvCloseBisai;

    @BindView(com.cybetra.yami.R.id.iv_close_flower)
    ImageView mIvCloseFlower;

    @BindView(com.cybetra.yami.R.id.iv_close_pk_tip)
    RelativeLayout mIvClosePkTip;

    @BindView(com.cybetra.yami.R.id.iv_float_bisai)
    ImageView mIvFloatBisai;

    @BindView(com.cybetra.yami.R.id.iv_network)
    ImageView mIvNetwork;

    @BindView(com.cybetra.yami.R.id.iv_tap)
    ImageView mIvTap;

    @BindView(com.cybetra.yami.R.id.live_input)
    LiveAnchorInputView2 mLiveAnchorInputView2;

    @BindView(com.cybetra.yami.R.id.ll_bisai_marquee)
    RelativeLayout mLlBisaiMarquee;

    @BindView(com.cybetra.yami.R.id.ll_bisai_text)
    LinearLayout mLlBisaiText;

    @BindView(com.cybetra.yami.R.id.rl_hour_rank)
    RelativeLayout mLlHourRank;

    @BindView(com.cybetra.yami.R.id.ll_pk_tip)
    LinearLayout mLlPkTip;

    @BindView(com.cybetra.yami.R.id.rp_red_pack_view)
    RedPackageView mRedpView;

    @BindView(com.cybetra.yami.R.id.rl_bisai)
    RelativeLayout mRlBisai;

    @BindView(com.cybetra.yami.R.id.rl_float_flower)
    RelativeLayout mRlFloatFlower;

    @BindView(com.cybetra.yami.R.id.rl_root)
    RelativeLayout mRlRoot;

    @BindView(com.cybetra.yami.R.id.rv_message_list)
    RecyclerView mRvMessageList;

    @BindView(com.cybetra.yami.R.id.svg)
    SVGAImageView mSVGAImageView;

    @BindView(com.cybetra.yami.R.id.svga_live_background)
    SVGAImageView mSvgaLiveBackground;

    /**
     * Web view that loads the bundled SVGA player page in initSvgaWebView. It is one of the render
     * targets handed to VoiceGiftUtil.
     */
    @BindView(com.huancai.shuangyu.R.id.svga_web)
    NoTouchWebView mSvgaWebView;

    @BindView(com.cybetra.yami.R.id.tv_bisai_countDown)
    TextView mTvBisaiCount;

    @BindView(com.cybetra.yami.R.id.tv_countDown)
    TextView mTvCountDown;

    @BindView(com.cybetra.yami.R.id.tv_hour_rank_num)
    TextView mTvHourRankNum;

    @BindView(com.cybetra.yami.R.id.tv_net_tip)
    TextView mTvNetTip;

    @BindView(com.cybetra.yami.R.id.tv_nick)
    TextView mTvNick;

    @BindView(com.huancai.shuangyu.R.id.video_surface_view)
    MxVideoView mVideoSurfaceView;

    @BindView(com.cybetra.yami.R.id.view_bisai_bg)
    View mViewBisaiBg;

    @BindView(com.cybetra.yami.R.id.view_bisai_text)
    TextView mViewBisaiText;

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

    ObjectAnimator bisaiMarqueeAnimator;

    /**
     * Distance in pixels (130dp) that the contest marquee slides. startBisaiMarquee also uses its
     * negative as the starting scroll of the text.
     */
    private int marqueeWidth;

    /**
     * End scroll position of the contest text (130dp). startBisaiMarquee adds 50 pixels to it.
     */
    int marqueeOffset;

    boolean unusedFlagA;

    /**
     * While this is true, bisaiHuoliWinFrommq only stores incoming wins and starts no marquee
     * animation.
     */
    boolean bisaiMarqueeBusy;

    @BindView(com.huancai.shuangyu.R.id.rel_svg)
    RelativeLayout rel_svg;

    @BindView(com.cybetra.yami.R.id.rl_banner)
    RelativeLayout rl_banner;

    /**
     * Once netTypeChange has run, this is 1 for Wi-Fi and 2 for any other network. The first value
     * comes from the video player library's network check, where 1 also selects the Wi-Fi icon.
     */
    int networkType;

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
     * Gift timing value copied from liveInfo and passed to every PK launch dialog.
     */
    long giftPerTime;

    boolean panelExpanded;

    @BindView(com.cybetra.yami.R.id.viewVipUpgradeBanner)
    VipUpgradeBanner viewVipUpgradeBanner;

    @BindView(com.cybetra.yami.R.id.view_balloon)
    ChatRoomBalloonView view_balloon;

    @BindView(com.cybetra.yami.R.id.view_red_package_marquee)
    RedPackageMarqueeView view_red_package_marquee;

    /**
     * Banner pager, looked up by id in initViews instead of being bound, so the code that uses it
     * checks it for null.
     */
    BannerPageView bannerPageView;

    EarningPopupWindow earningsPopup;

    /**
     * Set to twice the number of stored competition wins; for example, three wins give 6.
     */
    int bisaiWinCount;

    /**
     * Gift animation player, built in initViewListeners over the SVGA image, the SVGA web view and
     * the transparent video view. queueGiftAnimation builds it if it is still null.
     */
    VoiceGiftUtil voiceGiftUtil;

    private LiveMusicPopup musicPopup;

    /**
     * Current room id, empty until initViews2 sets it. Gift, marquee and banner handlers compare
     * message targets with it, and room-bound messages are ignored while it is empty.
     */
    String roomId = "";

    /**
     * Music list shared with the music popup and posted with ON_USER_UPDATE_MUSIC. showMusicList
     * and onSyncMusic refill it in place, so the reference handed out stays the same.
     */
    List<LiveMusicCacheEntity> musicList = new ArrayList<>();

    boolean micMuted = false;

    /**
     * A single queue for every kind of marquee. A new item is shown at once only when the queue is
     * empty and is then appended, so the head is the item on screen. marqueeAnimListener is
     * attached to every marquee view and receives their end callbacks.
     */
    LinkedList<BaseBean> marqueeQueue = new LinkedList<>();

    /**
     * Full-screen gift animations waiting to play. The head is the one playing, and
     * playNextGiftAnimation reads it.
     */
    LinkedList<MessageGiftAnimationBean> giftAnimationQueue = new LinkedList<>();

    /**
     * Set by showStopLive. After that, back leaves the screen and setFollowState does nothing.
     */
    boolean liveEnded = false;

    /**
     * Pending banners for lane 1. The head is the banner currently shown in giftFrameLayout1.
     */
    LinkedList<MessageGiftBannerBean> bannerQueue1 = new LinkedList<>();

    /**
     * Pending banners for lane 2. The head is the banner currently shown in giftFrameLayout2.
     */
    LinkedList<MessageGiftBannerBean> bannerQueue2 = new LinkedList<>();

    /**
     * Gift recipient handed to the gift panel under "data". onRoomClosed points it at the anchor,
     * and the audience card's send-gift click points it at a viewer.
     */
    SelectSendUserGiftBean selectSendUserGift = new SelectSendUserGiftBean();

    /**
     * Invite id of the running PK; an empty value means no PK is running. onPkReset closes the
     * room only while it is set.
     */
    private String pkInviteId = "";

    /**
     * Source of the guess game results sent from onClickMoreLive.
     */
    Random random = new Random();

    String rankFragmentTag = "RECORD_RANK_FRAGMENT_TAG";

    String hotContestPeriod = "";

    String bisaiPeriod = "";

    /**
     * Callbacks for the media engine, animators, marquees, handler messages, chat messages and
     * headset broadcasts; each one is given this activity.
     */
    DefaultEngineListener stateListener = new NetworkSignalCallback(this);

    private Animator.AnimatorListener animatorListener = new BisaiScrollAnimatorListener(this);

    GiftPmdBroadCastView.OnEndAnimListener marqueeAnimListener = new MarqueeQueueListener(this);

    Handler handler = new UserCardHandler(this, Looper.getMainLooper());

    OnMessageListener userListener = new LiveMessageDispatcher(this);

    private BroadcastReceiver headsetReceiver = new HeadsetReceiver(this);

    /**
     * Biz code of the previous contest config. For a qualifying contest, showHotContestConfig
     * plays the contest hide animation when this code changes.
     */
    private String bizCode = "";

    /**
     * Wins waiting to be shown. Starting the contest marquee removes the first entry, which is the
     * oldest stored win.
     */
    List<Object> bisaiWinList = new ArrayList<>();

    /**
     * Every stored win, kept so that bisaiWinCount can be derived from its size.
     */
    List<Object> bisaiWinListCopy = new ArrayList<>();

    /**
     * Restores the voice settings saved with Hawk. When the saved type is 1, a saved beautifier
     * item takes priority over a saved mix item. When the type is 2, the saved value bean sets the
     * spatial position, with the first score divided by 10: a score of 25 becomes 2.5. Any other
     * type leaves the engine as it is.
     */
    private void applyMeishengSettings() {
        // Ten equaliser bands, all at 15, passed as the last argument of setSpatialPosition.
        int[] gains = {15, 15, 15, 15, 15, 15, 15, 15, 15, 15};
        if (Hawk.get("SP_MEISHENG_SELECT_TYPE", 0).intValue() == 1) {
            if (Hawk.get("SP_MEISHENG_SELECT_ITEM", null) != null) {
                MeishengCommonBean bean = Hawk.get("SP_MEISHENG_SELECT_ITEM", null);
                // A beautifier item with an empty name is skipped, and the mix item is not tried
                // in that case.
                if (!bean.getName().equals("")) {
                    MediaEngine.getInstance().setVoiceBeautifierType(bean.getType());
                }
            } else if (Hawk.get("SP_HUNXIANG_SELECT_ITEM", null) != null) {
                MeishengHunxiangBean bean = Hawk.get("SP_HUNXIANG_SELECT_ITEM", null);
                MediaEngine.getInstance().setMode(bean.getType());
            }
        } else if (Hawk.get("SP_MEISHENG_SELECT_TYPE", 0).intValue() == 2 && Hawk.get("SP_MEISHENG_VALUE_BEAN", null) != null) {
            MeishengValueBean bean = Hawk.get("SP_MEISHENG_VALUE_BEAN", null);
            MediaEngine.getInstance().setSpatialPosition(bean.getnScore1() / 10.0, 0, 0, 0, 0, 0, gains);
        }
    }

    /**
     * Makes the SVGA web view transparent and then loads the bundled player page. File URL access
     * is switched on by reflection; if the method is missing or the call fails, the stack trace is
     * printed and the page is still loaded.
     */
    private void initSvgaWebView() {
        mSvgaWebView.setBackgroundColor(Color.TRANSPARENT);
        try {
            // The setting is looked up only on API 16 and above.
            if (Build.VERSION.SDK_INT >= 16) {
                Method setAllowUniversalAccessFromFileURLs = mSvgaWebView.getSettings().getClass().getMethod("setAllowUniversalAccessFromFileURLs", boolean.class);
                if (setAllowUniversalAccessFromFileURLs != null) {
                    setAllowUniversalAccessFromFileURLs.invoke(mSvgaWebView.getSettings(), true);
                }
            }
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e2) {
            e2.printStackTrace();
        } catch (InvocationTargetException e3) {
            e3.printStackTrace();
        }
        mSvgaWebView.loadUrl("file:///android_asset/webSvga/index.html");
    }

    /**
     * Records the PK click with the anchor id and round count, then opens the PK launch dialog
     * unless a launch dialog is already showing.
     */
    void handlePkClick() {
        TrackingHelper.trackClickEventWithMap("live_room_pk_click", "", "live_room_page", "live_room_page", NSMap.create().put("anchor_user_id", AuthSession.getCustomerId()).put("anchor_pk_number", "" + pkTimes).get());
        DialogFragment awaitingDialog = pkDialogFragment;
        // A dialog that was never built, or whose Dialog is gone, counts as not showing.
        if (awaitingDialog == null || awaitingDialog.getDialog() == null) {
            showPkLaunchDialog();
        } else if (!pkDialogFragment.getDialog().isShowing()) {
            showPkLaunchDialog();
        }
    }

    /**
     * One receiver handles both wired headset plug events and Bluetooth headset connection
     * changes. onDestroy unregisters it.
     */
    private void registerHeadsetReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.HEADSET_PLUG");
        registerReceiver(headsetReceiver, intentFilter);

        IntentFilter intentFilter2 = new IntentFilter("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED");
        registerReceiver(headsetReceiver, intentFilter2);
    }

    /**
     * Wires listeners to the views bound by the base class. marqueeAnimListener is shared by all
     * five marquee views, so the end of any marquee reaches the same handler for marqueeQueue.
     */
    private void initViewListeners() {
        mRedpView.setRedPListener(new LiveRedPackageListener(this), null);

        game_banner.setShowListener(new GameBannerShowListener(this));

        mInformationBroadCastView.setOnEndAnimListener(marqueeAnimListener);
        view_red_package_marquee.setMarqueeAnimListener(marqueeAnimListener);
        mWaterPrizeMarqueeView.setMarqueeAnimListener(marqueeAnimListener);
        mXtgMarqueeView.setMarqueeAnimListener(marqueeAnimListener);
        mWeddingPlaneMarqueeView.setMarqueeAnimListener(marqueeAnimListener);

        mWaterPrizeMarqueeView.setOnClickListener(new WaterPrizeClickListener(this));

        mCarView.setBigGiftListener(new CarBigGiftListener(this));

        // The gift player gets the SVGA image, the SVGA web view and the transparent video view as
        // its render targets.
        voiceGiftUtil = new VoiceGiftUtil(this, mSVGAImageView, mSvgaWebView, mVideoSurfaceView);
        voiceGiftUtil.setListener(new GiftVideoListener(this));

        // bannerPageView comes from findViewById in initViews and may be absent from the layout.
        BannerPageView bannerPageView = this.bannerPageView;
        if (bannerPageView != null) {
            bannerPageView.setOnImageClickListener((i, bannerBean) -> {
                // A XingGuan banner opens the XingGuan dialog; any other banner is treated as an
                // advertisement with a link.
                boolean isXingGuan = bannerBean instanceof XingGuanBannerBean;
                String urlParameters = "";
                if (isXingGuan) {
                    XingGuanBannerBean xgBean = (XingGuanBannerBean) bannerBean;
                    PartyXtgDialogFragment.newInstance(AuthSession.getCustomerId()).show(getSupportFragmentManager(), "");
                } else {
                    LiveAdvertisingBean liveAdvertisingBean = (LiveAdvertisingBean) bannerBean;
                    if (!TextUtils.isEmpty(liveAdvertisingBean.linkUrl)) {
                        // A link whose path is "/jump" is rebuilt: its url parameter gets roomId
                        // and from=1 added and is then encoded, and every other parameter is added
                        // after it. For a url value "p" with no "?" and an extra parameter x=1,
                        // the result is the encoded "p?roomId=R&from=1" followed by "&x=1".
                        if ("/jump".equals(Uri.parse(liveAdvertisingBean.linkUrl).getPath())) {
                            UrlParams parseUrlParams = UrlUtils.parseUrlParams(liveAdvertisingBean.linkUrl);
                            // Builds "&key=value" pairs from every parameter except url.
                            for (String key : parseUrlParams.getParamNames()) {
                                if (!key.equals("url")) {
                                    urlParameters = urlParameters + "&" + key + "=" + parseUrlParams.getParam(key);
                                }
                            }
                            String urlValue = parseUrlParams.getParam("url");
                            // Only the target url is encoded; the remaining jump parameters are appended as they are.
                            String jumpUrl = urlValue.contains("?")
                                    ? "" + URLEncoder.encode(urlValue + "&roomId=" + roomId + "&from=1") + urlParameters
                                    : "" + URLEncoder.encode(urlValue + "?roomId=" + roomId + "&from=1") + urlParameters;
                            UrlJumpUtils.jump(context, jumpUrl);
                        } else {
                            // Any other link is passed to the router unchanged; an empty link does
                            // nothing.
                            UrlJumpUtils.jump(context, liveAdvertisingBean.linkUrl);
                        }
                    }
                }
            });
        }

        mRlFloatFlower.setOnClickListener(new FloatFlowerClickListener(this));

        mIvCloseFlower.setOnClickListener(new FloatFlowerCloseListener(this));
    }

    /**
     * Shows the PK tip and starts a countdown of 60 one-second ticks, the first at once, so it
     * completes about 59 seconds later and then runs HidePkTipAction. The subscription is kept so
     * that opening the PK dialog or destroying the activity can cancel it.
     */
    private void startPkTipCountdown() {
        pkTimerDisposable = Flowable.intervalRange(0L, 60L, 0L, 1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).doOnNext(new NoOpLongConsumer(this)).doOnComplete(new HidePkTipAction(this)).subscribe();
        mLlPkTip.setVisibility(View.VISIBLE);
    }

    /**
     * Returns without showing anything when the activity is null or already destroyed. The popup
     * is built once and reused, and it is given the current musicList on every call.
     */
    private void showMusicPopup() {
        Activity activity = this.activity;
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        if (musicPopup == null) {
            musicPopup = new LiveMusicPopup(this.activity);
        }
        PopupAnimations.showFromBottom(musicPopup);
        musicPopup.setMusicList(musicList);
        musicPopup.showPopupWindow();
    }

    /**
     * Opens a new water flower game dialog for this room. The share title is empty when there is
     * no start info. The field keeps only the latest dialog, which onDestroy checks.
     */
    final void showWaterFlowerGame() {
        LiveToStartBean liveToStartBean = liveInfo;
        String shareTitle = "";
        if (liveToStartBean != null) {
            shareTitle = liveToStartBean.shareTitle;
        }
        waterFlowerFragment = WaterFlowerGameFragment.newInstance(roomId, shareTitle, 1);
        waterFlowerFragment.show(getSupportFragmentManager(), "");
    }

    /**
     * Plays the head of giftAnimationQueue and expects the queue to be non-empty, because getFirst
     * throws on an empty list. A box gift is played without the background and the bottom text
     * row. Any other gift shows the background, fills in the sender, receiver and gift name, and
     * resizes the background to fit them.
     */
    final void playNextGiftAnimation() {
        if (giftAnimationQueue.getFirst().isBoxGift) {
            iv_svgbg.setVisibility(View.GONE);
            voiceGiftUtil.setLoops(1).loadLayers(rel_svg, null, giftAnimationQueue.getFirst().getQualityAnimateUrl());
            return;
        }
        if (iv_svgbg != null) {
            iv_svgbg.setVisibility(View.VISIBLE);
        }
        voiceGiftUtil.setLoops(1).loadLayers(rel_svg, line_bottomgift, giftAnimationQueue.getFirst().getQualityAnimateUrl());
        if (tv_sender != null) {
            tv_sender.setText(giftAnimationQueue.getFirst().sendNickName);
        }
        if (tv_receiver != null) {
            tv_receiver.setText(giftAnimationQueue.getFirst().receiveNickName);
        }
        if (tv_giftname != null) {
            tv_giftname.setText(giftAnimationQueue.getFirst().giftName);
        }
        applyTransparentStatusBar();
    }

    /**
     * Replays the contest text scroll. The listener is removed from the previous animator first,
     * so only the new one reports its end. The scroll runs from -marqueeWidth to marqueeOffset +
     * 50; a 20-character text takes 20 × 500 = 10,000 ms.
     */
    final void startBisaiMarquee() {
        ObjectAnimator animator = bannerScrollAnimator;
        if (animator != null) {
            animator.removeListener(animatorListener);
        }
        if (mViewBisaiText != null) {
            // Scroll speed is proportional to the text length.
            long duration = mViewBisaiText.getText().length() * 500;
            bannerScrollAnimator = ObjectAnimator.ofInt(mLlBisaiText, "scrollX", -marqueeWidth, marqueeOffset + 50).setDuration(duration);
            bannerScrollAnimator.addListener(animatorListener);
            bannerScrollAnimator.start();
        }
    }

    /**
     * Starts the flower countdown with one-second ticks; for example, 90 seconds gives a 90,000 ms
     * timer. The new timer replaces the field.
     */
    private void startFlowerCountdown(int seconds) {
        LiveCountDownTimer flowerTimer = new LiveCountDownTimer(this, seconds * 1000, 1000L);
        flowerCountDownTimer = flowerTimer.start();
    }

    /**
     * Resets the PK invitation count.
     */
    public void createLoadingPage() {
        pkInvestCount = 0;
    }

    /**
     * Points the gift recipient back at the anchor and fills in the room, live type and live
     * detail ids from liveInfo. Without start info it does nothing.
     */
    @Override
    public void onRoomClosed() {
        if (liveInfo == null) {
            return;
        }

        selectSendUserGift.roomId = "" + liveInfo.roomId;
        selectSendUserGift.liveTypeId = "" + liveInfo.liveTypeId;
        selectSendUserGift.anchorCustomerId = "" + AuthSession.getCustomerId();
        selectSendUserGift.anchorUid = "" + AuthSession.getUserId();
        selectSendUserGift.headPortraitUrl = "" + AuthSession.getHeadPortraitUrl();
        selectSendUserGift.nickName = "" + AuthSession.getNickName();
        selectSendUserGift.liveDetailId = "" + liveInfo.liveDetailId;
    }

    /**
     * Sizes the gift row background to the combined width of the five text views plus 50dp, with
     * the height following the width. For text widths totalling 600px and a density of 3, the
     * width is 750px and the height is 750 × 171 / 818 = 156px after integer division.
     */
    public void applyTransparentStatusBar() {
        int nameWidth = DensityUtils.getViewWidth(tv_sender) + DensityUtils.getViewWidth(tv_receiver);
        int infoWidth = nameWidth + DensityUtils.getViewWidth(tv_giftname);
        int giftWidth = infoWidth + DensityUtils.getViewWidth(tv_gei);
        int songleWidth = giftWidth + DensityUtils.getViewWidth(tv_songle);
        int basewidth = songleWidth + DensityUtils.dp2px(this, 50.0f);
        int width = basewidth;
        // Keeps the background image at its 818x171 aspect ratio.
        int height = (basewidth * 171) / 818;
        if (iv_svgbg != null) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_svgbg.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.width = width;
                layoutParams.height = height;
                iv_svgbg.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Entering the room goes through the same path as a PK click.
     */
    @Override
    public void onEnterRoom() {
        handlePkClick();
    }

    /**
     * Shows the PK result dialog for the given value, but only while the broadcast is running and
     * the head bar is visible. Any exception from building or showing the dialog is swallowed.
     */
    @Override
    public void onCountdown(int i) {
        if (!liveEnded && layoutLiveHead.getVisibility() == View.VISIBLE) {
            try {
                PkResultDialog resultDialog = PkResultDialog.newInstance(i);
                if (resultDialog.isAdded()) {
                    getSupportFragmentManager().beginTransaction().remove(resultDialog).commit();
                }
                resultDialog.show(getSupportFragmentManager(), "PkResultAnimeFragment");
            } catch (Exception e) {
            }
        }
    }

    /**
     * Hides the contest panel, marquee and switcher, stops the contest countdown, and clears the
     * stored contest biz code.
     */
    @Override
    public void onLeaveRoom() {
        if (mRlBisai != null) {
            mRlBisai.setVisibility(View.GONE);
        }
        if (mLlBisaiMarquee != null) {
            mLlBisaiMarquee.setVisibility(View.GONE);
        }
        if (hotContestCountDownTimer != null) {
            hotContestCountDownTimer.cancel();
            hotContestCountDownTimer = null;
        }
        if (mViewSwitcher != null) {
            mViewSwitcher.setVisibility(View.GONE);
        }
        SpHelper.putString(context, "HOT_CONTESTS_BIZ_CODE", "");
    }

    /**
     * Shows global gift marquees only when they come from another room; gifts in this room reach
     * showMarquee through dispatchPmdGift.
     */
    @Subscriber(tag = "MessageGlobalGiftPmdBean")
    public void MessageGlobalGiftPmdMQBean(MessageGiftMarqueeBean messageGiftMarqueeBean) {
        if (messageGiftMarqueeBean != null && !ObjectsCompat.equals(messageGiftMarqueeBean.roomId, roomId)) {
            showMarquee(messageGiftMarqueeBean);
        }
    }

    /**
     * Shows the ban-chat list popup from the bottom with the given users. The popup is built on
     * the first call.
     */
    @Override
    public void showUserCards(List<UserCardInfoBean> list) {
        if (userCardPopupAnim == null) {
            userCardPopupAnim = new BanChatListPopupView(activity, handler);
        }
        PopupAnimations.showFromBottom(userCardPopupAnim);
        userCardPopupAnim.setUserList(list);
    }

    /**
     * Base data set-up runs first, then the view listeners are attached.
     */
    @Override
    public void initData() {
        super.initData();
        initViewListeners();
    }

    /**
     * Opens a new PK launch dialog in mode 0 with the current round count, invitation count and
     * gift timing.
     */
    @Override
    public void onPkStart() {
        pkDialogFragment = LaunchPkMainFragment.newInstance(pkTimes, 0, pkInvestCount, giftPerTime);
        pkDialogFragment.show(getSupportFragmentManager(), "");
    }

    /**
     * Confirms the PK for the stored invite id.
     */
    @Override
    public void onPkEnd() {
        presenter.confirmPk(pkInviteId);
    }

    /**
     * Closes the live room only while a PK invite is set.
     */
    @Override
    public void onPkReset() {
        if (!TextUtils.isEmpty(pkInviteId)) {
            presenter.closeLiveRoom(roomId, true);
        }
    }

    /**
     * Looks up the banner pager that initViewListeners and showAdvertising use.
     */
    @Override
    public void initViews() {
        bannerPageView = (BannerPageView) findViewById(com.cybetra.yami.R.id.bpv_banner);
    }

    /**
     * Enables the PK button again, restores the red dot if an invitation arrived meanwhile, and
     * queries user cards for the invite.
     */
    @Override
    public void onPkHide() {
        if (pkRedDotPending) {
            layoutLiveBottom.setPkRedView(true);
        }
        layoutLiveBottom.setPkClickEnable(true);
        presenter.queryUserCard(pkInviteId);
    }

    /**
     * Prompt shown when a PK ends or is refused. The positive button clears the pending red dot
     * and opens a new PK launch dialog in mode 0. The negative button keeps the pending invitation
     * and shows the red dot again if one is pending. Both buttons enable the PK button and reset
     * the PK view.
     */
    private void showPkDialog(String str) {
        PromptDialog.builder(context).setCancelable(true).setContent(str, com.cybetra.yami.R.color.color_262626, com.cybetra.yami.R.dimen.dimen_16sp)
                .setContentPadding(com.cybetra.yami.R.dimen.dimen_16dp, com.cybetra.yami.R.dimen.dimen_30dp,
                        com.cybetra.yami.R.dimen.dimen_16dp, com.cybetra.yami.R.dimen.dimen_24dp).setContentGravity(17)
                .setPositiveButtonStyle(com.cybetra.yami.R.dimen.dimen_16sp, com.cybetra.yami.R.color.color_FF5D00,
                        com.cybetra.yami.R.color.white).setPositiveButton("", (dialog, i) -> {
            dialog.dismiss();
            pkRedDotPending = false;
            layoutLiveBottom.setPkClickEnable(true);
            mViewPk.reset();
            pkDialogFragment = LaunchPkMainFragment.newInstance(pkTimes, 0, pkInvestCount, giftPerTime);
            pkDialogFragment.show(getSupportFragmentManager(), "");
        }).setNegativeButtonStyle(com.cybetra.yami.R.dimen.dimen_16sp, com.cybetra.yami.R.color.color_262626_60,
                com.cybetra.yami.R.color.color_FFFFFF).setNegativeButton("", (dialog, i) -> {
            dialog.dismiss();
            layoutLiveBottom.setPkClickEnable(true);
            if (pkRedDotPending) {
                layoutLiveBottom.setPkRedView(true);
            }
            mViewPk.reset();
        }).build().show();
    }

    /**
     * Closes the ban-chat list popup if it was ever built.
     */
    @Override
    public void dismissDialog() {
        BanChatListPopupView banChatListPopupView = userCardPopupAnim;
        if (banChatListPopupView != null) {
            banChatListPopupView.dismiss();
        }
    }

    /**
     * Handles a contest win message. A loading-config message makes the presenter fetch again. Any
     * other message is used only when its biz code matches the current contest config: it is
     * stored in both win lists, and a competition win also updates the period, sets the win count
     * (three stored wins give 6) and switches the view to its win state. The marquee animation
     * starts only when the back animator exists and the marquee is not busy; for a competition, no
     * prize winner may be set yet either.
     */
    @Subscriber(tag = "RECEIVE_PAIWEI_CONTENT_MESSAGE")
    public void bisaiHuoliWinFrommq(BiSaiWinMQBean.ContentBean contentBean) {
        if (contentBean != null) {
            if (contentBean.isLoadingConfig()) {
                presenter.blockUser(AuthSession.getCustomerId());
            } else if (hotContestsConfig != null && contentBean.getBizCode().equals(hotContestsConfig.getBizCode())) {
                bisaiWinList.add(contentBean);
                bisaiWinListCopy.add(contentBean);
                if ("competition".equals(contentBean.getBizCode())) {
                    bisaiPeriod = contentBean.getPeriod();
                    bisaiWinCount = bisaiWinListCopy.size() * 2;
                    mViewSwitcher.setYuleWin();
                    if (bisaiMarqueeBackAnimator != null && !bisaiMarqueeBusy && TextUtils.isEmpty(hotContestsConfig.getPrizeCustomerId())) {
                        if (mViewBisaiText != null) {
                            // The notice holds two parts split by "@%", with the winner's nickname in between.
                            String[] splitContent = contentBean.getNotice().split("@%", -1);
                            // The limit of -1 keeps an empty trailing part. When the notice has no
                            // separator, the whole notice comes first and nothing follows the
                            // nickname.
                            SpannableStringBuilder build = new SpanUtils().append((CharSequence) splitContent[0])
                                    .setForegroundColor(Color.parseColor("")).append((CharSequence) contentBean.getNickName())
                                    .setForegroundColor(Color.parseColor("")).setBold().append((CharSequence) (splitContent.length > 1 ? splitContent[1] : ""))
                                    .setForegroundColor(Color.parseColor("")).create();
                            mViewBisaiText.setText(build);
                        }
                        bisaiMarqueeBackAnimator.start();
                        // Starting the marquee consumes the oldest stored win, which may be an
                        // earlier win than the one just received.
                        bisaiWinList.remove(0);
                    }
                } else if (bisaiMarqueeBackAnimator != null && !bisaiMarqueeBusy) {
                    if (mViewBisaiText != null) {
                        String[] splitContent = contentBean.getNotice().split("@%", -1);
                        SpannableStringBuilder build2 = new SpanUtils().append((CharSequence) splitContent[0])
                                .setForegroundColor(Color.parseColor("")).append((CharSequence) contentBean.getNickName())
                                .setForegroundColor(Color.parseColor("")).setBold().append((CharSequence) (splitContent.length > 1 ? splitContent[1] : ""))
                                .setForegroundColor(Color.parseColor("")).create();
                        mViewBisaiText.setText(build2);
                    }
                    bisaiMarqueeBackAnimator.start();
                    bisaiWinList.remove(0);
                }
            }
        }
    }

    /**
     * Posts an empty list under CHAT_ROOM_ANCHOR_SEND_IMG, then asks the presenter to confirm
     * ending the broadcast; the confirm action runs setFollowState(false). The back button comes
     * here until the broadcast has ended.
     */
    @Override
    public void showNoMoreUsers() {
        EventBusUtils.post("CHAT_ROOM_ANCHOR_SEND_IMG", new ArrayList());
        presenter.loadUserCard("您确认要结束本场直播吗？", () -> setFollowState(false), null);
    }

    /**
     * Opens the lantern dialog for non-empty content.
     */
    @Subscriber(tag = "event_click_lantern_image")
    public void eventClickLanternImage(String content) {
        if (!TextUtils.isEmpty(content)) {
            LanternDialog.showDialog(getSupportFragmentManager(), content);
        }
    }

    /**
     * Wedding plane marquees use the shared marqueeQueue: the view shows the item at once only if
     * nothing is queued, and the item is queued either way.
     */
    @Subscriber(tag = "EVENT_WEDDING_GLOBAL_PLANE_GIFT")
    public void eventWeddingGlobalPlaneGift(GlobalPlanePmdBean globalPlanePmdBean) {
        if (globalPlanePmdBean != null) {
            if (marqueeQueue.isEmpty() && mWeddingPlaneMarqueeView != null) {
                mWeddingPlaneMarqueeView.show(globalPlanePmdBean);
            }
            marqueeQueue.add(globalPlanePmdBean);
        }
    }

    /**
     * Clears the PK invite and resets the PK view.
     */
    @Override
    public void showRoomFull() {
        pkInviteId = "";
        mViewPk.reset();
    }

    /**
     * The H5 game page calls back here through the delegate set in startLiveGame. Only "gameReady"
     * is handled: it marks the game as ready and joins it.
     */
    @Override
    public void handlerGameH5CallBack(@NotNull String str, @NotNull String str2, int i) {
        switch (str) {
            case "gameReady":
                gameReady = true;
                mBridgeWebView.joinGame();
                break;
            default:
                break;
        }
    }

    /**
     * Game invite messages. When this anchor launched the invite, type 1 from the API shows the
     * invite state dialog, type 1 from any other source is ignored, and type 2 closes that dialog.
     * When this anchor receives the invite, type 1 opens the receive dialog and type 3 closes it.
     * Messages for neither party are ignored.
     */
    @Subscriber(tag = "RECEIVE_LIVE_GAME_INVITE_MESSAGE")
    public void liveGameInvite(LiveGameLaunchBean sendMQMessage) {
        if (TextUtils.equals(AuthSession.getCustomerId(), sendMQMessage.getLaunchId())) {
            if (sendMQMessage.getType() == 1) {
                if (sendMQMessage.isFromApi()) {
                    inviteStateDialog = LiveGameInviteStateDialogFragment.newInstance();
                    inviteStateDialog.setInviteParams(getSupportFragmentManager(), sendMQMessage, roomId);
                    inviteStateDialog.setInviteState(1);
                    inviteStateDialog.show(getSupportFragmentManager(), "");
                    return;
                }
                return;
            }
            if (sendMQMessage.getType() == 2 && inviteStateDialog != null) {
                inviteStateDialog.dismissAllowingStateLoss();
                return;
            }
            return;
        }
        if (TextUtils.equals(AuthSession.getCustomerId(), sendMQMessage.getReceiveId())) {
            if (sendMQMessage.getType() == 1) {
                receiveGameDialog = LiveGameReceiveDialogFragment.newInstance();
                receiveGameDialog.setParams(1, roomId, sendMQMessage);
                receiveGameDialog.show(getSupportFragmentManager(), "");
            } else if (sendMQMessage.getType() == 3 && receiveGameDialog != null) {
                receiveGameDialog.dismissAllowingStateLoss();
            }
        }
    }

    /**
     * Event 1 starts a game and event 2 ends it. The message list is switched between a 150dp
     * strip docked at the bottom and its normal 245dp-wide column below the PK view, and the
     * banners are hidden or shown to match. In both cases the recording flags are set with the
     * numeric user id.
     */
    @Subscriber(tag = "RECEIVE_LIVE_GAME_START_OR_FINISH_MESSAGE")
    public void liveGameStartOrFinish(LiveGameStartMQBean.ContentBean contentBean) {
        int parseInt;
        if (contentBean != null) {
            messageListParams = (RelativeLayout.LayoutParams) mRvMessageList.getLayoutParams();
            if (contentBean.getEvent() == 1) {
                DialogFragment inviteDialog = inviteStateDialog;
                if (inviteDialog != null) {
                    inviteDialog.dismiss();
                }
                DialogFragment receiveDialog = receiveGameDialog;
                if (receiveDialog != null) {
                    receiveDialog.dismiss();
                }
                liveInfo.gameState = 1;
                // The opponent is taken from the second member, so a start message needs at least
                // two members.
                startLiveGame(contentBean.getMembers().get(1).getCustomerId(), true);
                messageListParams.removeRule(RelativeLayout.BELOW);
                messageListParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                messageListParams.height = DensityUtils.dpToPx(150);
                messageListParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                mIvTap.setVisibility(View.VISIBLE);
                mRvMessageList.setBackgroundResource(com.cybetra.yami.R.drawable.shape_live_game_message_bg);
                game_banner.setVisibility(View.GONE);
                view_balloon.setVisibility(View.GONE);
                rl_banner.setVisibility(View.GONE);
                // Some user ids carry a four character prefix before the numeric part.
                try {
                    parseInt = Integer.parseInt(AuthSession.getUserId());
                } catch (NumberFormatException e) {
                    // For an id such as "abcd345", substring(4) leaves "345". An id that is still
                    // not numeric throws here.
                    parseInt = Integer.parseInt(AuthSession.getUserId().substring(4));
                }
                MediaEngine.getInstance().setRecordingFlags(true, true, parseInt);
                return;
            }
            if (contentBean.getEvent() == 2) {
                liveInfo.gameState = 0;
                mBridgeWebView.setVisibility(View.GONE);
                LiveGameResultDialogFragment.newInstance(contentBean, 1, roomId).show(getSupportFragmentManager(), "");
                messageListParams.addRule(RelativeLayout.BELOW, com.cybetra.yami.R.id.view_pk);
                messageListParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                messageListParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                messageListParams.width = DensityUtils.dpToPx(245);
                mIvTap.setVisibility(View.GONE);
                mRvMessageList.setBackgroundResource(0);
                game_banner.setVisibility(View.VISIBLE);
                view_balloon.setVisibility(View.VISIBLE);
                rl_banner.setVisibility(View.VISIBLE);
                try {
                    parseInt = Integer.parseInt(AuthSession.getUserId());
                } catch (NumberFormatException e2) {
                    parseInt = Integer.parseInt(AuthSession.getUserId().substring(4));
                }
                MediaEngine.getInstance().setRecordingFlags(true, true, parseInt);
            }
        }
    }

    /**
     * The flag is stored inverted: true becomes 0, which makes the game button show a toast, and
     * false becomes 1. The value is then sent to the presenter for this room.
     */
    @Subscriber(tag = "EVENT_LIVE_GAME_SWITCH")
    public void liveGameSwitch(boolean state) {
        gameSwitchState = !state ? 1 : 0;
        presenter.updateRoomVisitor(roomId, gameSwitchState);
    }

    /**
     * Leaves the media channel and then shows the stop-live dialog.
     */
    @Override
    public void showMuteState() {
        setFollowState(false);
        DialogUtils.showStopLiveDialog((Context) this, (DialogUtils.OnActionListener) null);
    }

    /**
     * While a game runs, a toast is shown; otherwise the presenter enables the microphone again.
     */
    @Override
    public void showNetworkError() {
        if (liveInfo.gameState == 1) {
            ToastUtils.show("");
        } else {
            presenter.setMicEnabled(true);
        }
    }

    /**
     * Updates the network icon and networkType: Wi-Fi gives 1, and any other network type gives 2
     * with the mobile icon.
     */
    @Subscriber(tag = "ON_ROOM_NET_WORK_INFO_CHANGE")
    public void netTypeChange(NetworkUtils.NetworkType networkType) {
        if (mIvNetwork != null) {
            if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
                this.networkType = 1;
                mIvNetwork.setImageResource(com.cybetra.yami.R.drawable.ic_wifi_perfect);
            } else {
                this.networkType = 2;
                mIvNetwork.setImageResource(com.cybetra.yami.R.drawable.ic_4g_perfect);
            }
        }
    }

    /**
     * Any result that carries an intent is forwarded as a recharge success event, whatever its
     * request and result codes are.
     */
    @Override
    protected void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (intent != null) {
            EventBusUtils.post("RECHARGE_YINLIAN_SUCCESS", intent);
        }
    }

    /**
     * The action type is not used; any bottom action shares the room with liveInfo's share fields.
     */
    @Subscriber(tag = "ON_AUDIENCE_BOTTOM_ACTION")
    public void onAudienceBottomAction(int type) {
        LiveToStartBean liveToStartBean = liveInfo;
        if (liveToStartBean != null) {
            presenter.shareLiveRoom(liveToStartBean.shareLinkUrl, liveToStartBean.shareTitle, liveToStartBean.shareContent, liveToStartBean.shareIcon, com.cybetra.yami.R.mipmap.icon_share_logo);
        }
    }

    /**
     * Points the gift panel at the viewer from the card and opens it. The room fields set by
     * onRoomClosed are kept. Nothing happens when no customer is logged in.
     */
    @Subscriber(tag = "ON_AUDIENCE_CARD_SENDGIFT_CLICK")
    public void onAudienceCardSendGiftClick(LiveUserCardBean liveUserCardBean) {
        if (liveUserCardBean != null && AuthSession.hasCustomerId()) {
            selectSendUserGift.anchorCustomerId = "" + liveUserCardBean.customerId;
            selectSendUserGift.anchorUid = "" + liveUserCardBean.uid;
            selectSendUserGift.headPortraitUrl = "" + liveUserCardBean.headPortraitUrl;
            selectSendUserGift.nickName = "" + liveUserCardBean.nickName;
            onRefresh();
        }
    }

    /**
     * Until the broadcast has ended, back asks whether to end the broadcast instead of leaving the
     * screen.
     */
    @Override
    public void onBackPressed() {
        if (liveEnded) {
            super.onBackPressed();
        } else {
            showNoMoreUsers();
        }
    }

    /**
     * Passes ban operations, including those reposted by onLiveOperateMemberInfo, to the
     * presenter.
     */
    @Subscriber(tag = "ON_LIVE_BAN_MEMBER_INFO")
    public void onBan(OperateMemberInfo operateMemberInfo) {
        presenter.operateMember(operateMemberInfo);
    }

    @Subscriber(tag = "ON_LIVER_BAN_STREAM")
    public void onBanStream(String str) {
        setFollowState(false);
    }

    /**
     * Clicks that repeat within 800 ms are ignored. The ranking dialog gets the anchor id and the
     * anchor's management level from liveInfo.
     */
    @Subscriber(tag = "ON_CLICK_LIVE_RANK")
    public void onClickLiveRank(String str) {
        if (CommonUtils.isRepeatedWithin(800L)) {
            return;
        }
        LiveUserRankingDialogFragment.newInstance(str, AuthSession.getCustomerId(), "" + liveInfo.loginManageLevel).show(getSupportFragmentManager(), "");
    }

    /**
     * Dispatches the More panel actions by code. 12 and 14 go to the game banner, 5 opens
     * microphone feedback, 13 opens the water flower game, 15 and 16 send guess games, and 28 to
     * 33 open dialogs or pages. Any other code opens the presenter's dialog, unless a game is
     * running, in which case a toast is shown.
     */
    @Subscriber(tag = "ON_LIVER_CLICK_MORE")
    public void onClickMoreLive(int i) {
        if (i == 12) {
            GameBannerPageView gameBannerPageView = game_banner;
            if (gameBannerPageView != null) {
                gameBannerPageView.loadStatus();
                return;
            }
            return;
        }
        if (i == 5) {
            // The microphone feedback popup is built on every call with the current mute flag and
            // ear monitoring state.
            micBackPopup = new MicBackPopupView(activity, micMuted, MediaEngine.getInstance().getMediaInfo().getEarMonitoring());
            PopupAnimations.showFromBottom(micBackPopup);
            return;
        }
        if (i == 13) {
            showWaterFlowerGame();
            return;
        }
        if (i == 14) {
            GameBannerPageView gameBannerPageView2 = game_banner;
            if (gameBannerPageView2 != null) {
                gameBannerPageView2.openEggGame();
                return;
            }
            return;
        }
        if (i == 15) {
            // Guess game 1 sends a random value from 1 to 3 and guess game 2 sends a value from 1
            // to 6.
            ChatMessageHelper.sendGuessGame(1, random.nextInt(3) + 1);
            return;
        }
        if (i == 16) {
            ChatMessageHelper.sendGuessGame(2, random.nextInt(6) + 1);
            return;
        }
        if (i == 28) {
            MeishengDialogFragment.newInstance().show(getSupportFragmentManager(), "");
            return;
        }
        if (i == 29) {
            JunHengDialogFragment.newInstance().show(getSupportFragmentManager(), "");
            return;
        }
        if (i == 30) {
            ChangeRoomBgDialogFragment.newInstance(roomBackground, roomId).show(getSupportFragmentManager(), "");
            return;
        }
        if (i == 31) {
            openActivity(DressUpMainActivity.class);
            return;
        }
        if (i == 33) {
            // While the game switch is 0, a toast is shown instead of the game list; the click is
            // tracked in both cases.
            if (gameSwitchState == 0) {
                ToastUtils.show("");
            } else {
                LiveGameListDialogFragment liveGameListDialogFragment = LiveGameListDialogFragment.newInstance();
                liveGameListDialogFragment.setParams(getSupportFragmentManager(), roomId, 1, "");
                liveGameListDialogFragment.show(getSupportFragmentManager(), "");
            }
            TrackingHelper.trackClickEvent("game_button_click", "", "live_more_page", "live_more_page");
            return;
        }
        if (i == 32) {
            PopupAnimations.showFromBottom(new LiveGameSwitchPopWindow(context, gameSwitchState));
            TrackingHelper.trackClickEvent("game_switch_button_click", "游戏开关按钮点击", "live_more_page", "live_more_page");
        } else if (liveInfo.gameState == 1) {
            ToastUtils.show("");
        } else {
            // Ear monitoring is passed as 1 when it is on and 0 when it is off.
            presenter.showSendGiftDialog(context, i, MediaEngine.getInstance().getMediaInfo().getEarMonitoring() ? 1 : 0);
        }
    }

    /**
     * Keeps the screen on for the broadcast. The headset receiver is registered before the base
     * class runs its onCreate.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        registerHeadsetReceiver();
        super.onCreate(savedInstanceState);
    }

    /**
     * Releases everything the screen started: timers and the PK tip subscription, the water flower
     * dialog, the contest switcher loop, both web views, PK and room MQTT topics, the engine
     * listener and channel, heartbeat and free gift polling, the screenshot observer, cached SVGA
     * data and input method references. The base class teardown runs last.
     */
    @Override
    protected void onDestroy() {
        if (pkTimerDisposable != null) {
            pkTimerDisposable.dispose();
        }
        if (flowerCountDownTimer != null) {
            flowerCountDownTimer.cancel();
        }
        DialogFragment awaitingDialog = waterFlowerFragment;
        if (awaitingDialog != null && awaitingDialog.getDialog() != null && waterFlowerFragment.getDialog().isShowing()) {
            waterFlowerFragment.dismiss();
        }
        if (hotContestCountDownTimer != null) {
            hotContestCountDownTimer.cancel();
            hotContestCountDownTimer = null;
        }
        if (mViewSwitcher != null) {
            mViewSwitcher.stopLoop();
        }
        if (mSvgaWebView != null) {
            // Each web view loads a blank page and drops its history before being destroyed, and
            // the field is set to null so later code sees it as gone.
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
        PkMqttManager.getInstance().release();
        MediaEngine.getInstance().removeListener(stateListener);
        // The static flag is cleared even when showStopLive already cleared it.
        isLiveRunning = false;
        unregisterReceiver(headsetReceiver);
        musicPopup = null;
        // Unsubscribes both the room-specific topic "room/<roomId>" and the shared "room/live"
        // topic.
        MqttManager.getInstance().unsubscribe("room/" + roomId);
        MqttManager.getInstance().unsubscribe("room/live");
        GiftBalloonManager.getInstance().cancelRequests();
        if (game_banner != null) {
            game_banner.release();
        }
        if (imChatContract != null) {
            imChatContract.destroy();
        }
        layoutLiveHead.cancelTimers();
        HeartbeatManager.getInstance().stop();
        ReceiveFreeGiftPresenter.getInstance().stop();
        MediaEngine.getInstance().leaveChannel();
        if (screenShareHelper != null) {
            screenShareHelper.stopObserving(this);
        }
        SvgaMemoryCache.getInstance().clear();
        if (mLiveAnchorInputView2 != null) {
            mLiveAnchorInputView2.detachContext();
        }
        InputMethodLeakFixer.clearInputMethodLeak(this);
        super.onDestroy();
    }

    /**
     * Clears the reference so that the next PK click builds a new launch dialog.
     */
    @Subscriber(tag = "HIDE_LIVE_PK_DIALIG")
    public void onHideMsgDialog(String str) {
        pkDialogFragment = null;
    }

    /**
     * Being logged in elsewhere ends the broadcast through the same path as a ban.
     */
    @Subscriber(tag = "ON_LIVER_KICKED_OFFLINE_BY_OTHER_CLIENT")
    public void onKicked(String str) {
        setFollowState(false);
    }

    /**
     * Joins the effect ids with commas and sends them to the presenter; ids 3, 7 and 9 give
     * "3,7,9", and an empty list gives an empty string.
     */
    @Subscriber(tag = "ON_LIVE_EFFECT_CHANGE")
    public void onLiveEffectChange(List<AudioInfoBean> list) {
        String ids = "";
        for (int i = 0; i < list.size(); i++) {
            if (i == list.size() - 1) {
                ids = ids + list.get(i).id;
            } else {
                ids = ids + list.get(i).id + ",";
            }
        }
        presenter.inviteGuest(AuthSession.getUserId(), AuthSession.getCustomerId(), ids);
    }

    /**
     * Member operations by type: 1, 5, 9 and 13 open the ban popup and 3 opens the volume ban
     * popup. Types 4, 7, 8, 10, 11 and 12 are reposted as ON_LIVE_BAN_MEMBER_INFO, which onBan
     * sends to the presenter. Other types are ignored.
     */
    @Subscriber(tag = "ON_LIVE_OPERATE_MEMBER_INFO")
    public void onLiveOperateMemberInfo(OperateMemberInfo operateMemberInfo) {
        int type = operateMemberInfo.type;
        if (type == 3) {
            PopupAnimations.showFromBottom(new BanVolPopupView(context, operateMemberInfo));
        } else if (type == 4) {
            EventBusUtils.post("ON_LIVE_BAN_MEMBER_INFO", operateMemberInfo);
        } else if (type == 5) {
            PopupAnimations.showFromBottom(new BanLivePopupView(context, operateMemberInfo));
        } else if (type == 1) {
            PopupAnimations.showFromBottom(new BanLivePopupView(context, operateMemberInfo));
        } else if (type == 8) {
            EventBusUtils.post("ON_LIVE_BAN_MEMBER_INFO", operateMemberInfo);
        } else if (type == 7) {
            EventBusUtils.post("ON_LIVE_BAN_MEMBER_INFO", operateMemberInfo);
        } else if (type == 9) {
            PopupAnimations.showFromBottom(new BanLivePopupView(context, operateMemberInfo));
        } else if (type == 10) {
            EventBusUtils.post("ON_LIVE_BAN_MEMBER_INFO", operateMemberInfo);
        } else if (type == 11) {
            EventBusUtils.post("ON_LIVE_BAN_MEMBER_INFO", operateMemberInfo);
        } else if (type == 12) {
            EventBusUtils.post("ON_LIVE_BAN_MEMBER_INFO", operateMemberInfo);
        } else if (type == 13) {
            PopupAnimations.showFromBottom(new BanLivePopupView(context, operateMemberInfo));
        }
    }

    /**
     * After a network outage, the gifts saved during the pause are resent if the pause began at
     * most 30,000 ms ago; otherwise they are discarded.
     */
    @Subscriber(tag = "ON_ROOM_NET_WORK_INFO_REOPEN")
    public void onNetReOpen(String str) {
        if (System.currentTimeMillis() - AudienceFragment.lastNetworkPauseTime > 30000L) {
            AudienceFragment.reopenRoomInfoList.clear();
        } else {
            presenter.sendGiftList(AudienceFragment.reopenRoomInfoList);
        }
    }

    /**
     * Screenshot detection is switched off while the screen is paused.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (screenShareHelper != null) {
            screenShareHelper.setEnabled(false);
        }
    }

    /**
     * Asks the user to log in when no customer id is set. The "private_chat" tag keeps a second
     * chat dialog from opening while one is visible.
     */
    @Subscriber(tag = "live_room_user_card_letter")
    public void onPrivateChat(LiveUserCardBean liveUserCardBean) {
        if (liveUserCardBean != null) {
            if (!AuthSession.hasCustomerId()) {
                LoginActivity.start(this);
                return;
            }
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("private_chat");
            if (fragment == null || !fragment.isVisible()) {
                PrivateChatFragment.newInstance("" + liveUserCardBean.customerId, liveUserCardBean.nickName, liveUserCardBean.headPortraitUrl).show(getSupportFragmentManager(), "private_chat");
            }
        }
    }

    /**
     * Screenshot detection is switched back on, and the presenter's seat count is set to 1 on
     * every resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (screenShareHelper != null) {
            screenShareHelper.setEnabled(true);
        }
        presenter.setSeatCount(1);
    }

    /**
     * Applies a background change and keeps the custom flag of the previous background. A
     * background with an SVGA address shows and plays the SVGA layer; otherwise the layer is
     * stopped and hidden, and any exception from that is printed.
     */
    @Subscriber(tag = "ON_ROOM_BACKGROUND_INFO_CHANGE")
    public void onRoomBackgroundChange(BackgroundBean backgroundBean) {
        if (roomBackground != null) {
            backgroundBean.setBgCustom(roomBackground.isBgCustom());
        }
        roomBackground = backgroundBean;
        if (!TextUtils.isEmpty(backgroundBean.getBgUrl())) {
            ImageLoader.loadResized(ivLiveBackground, backgroundBean.getBgUrl(), com.cybetra.yami.R.drawable.shape_fragment_live_layer_bg, com.cybetra.yami.R.drawable.shape_fragment_live_layer_bg, com.cybetra.yami.common.utils.DisplayUtils.getScreenWidth(context));
        } else {
            ivLiveBackground.setImageResource(com.cybetra.yami.R.drawable.shape_fragment_live_layer_bg);
        }
        if (!TextUtils.isEmpty(backgroundBean.getBgUrlSvga())) {
            mSvgaLiveBackground.setVisibility(View.VISIBLE);
            new VoiceGiftUtil(this, mSvgaLiveBackground).loadPath(backgroundBean.getBgUrlSvga());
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
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * The noble bubble selection decides whether the input view allows emoji.
     */
    @Subscriber(tag = "ON_SELECT_NOBLE_BUBBLE")
    public void onSelectNobleBubble(boolean isNoble) {
        mLiveAnchorInputView2.setAllowEmoji(isNoble);
    }

    @Subscriber(tag = "ON_SHARE_SUCCESS")
    public void onShareSuccess(int i) {
        imChatContract.dismissDialog();
    }

    /**
     * Queues a vehicle entry animation of type 1 in giftAnimationQueue. It plays at once only when
     * neither the SVGA view nor the car view is animating and it is the only queued item;
     * otherwise it waits in the queue.
     */
    @Subscriber(tag = "SHOW_VCAR")
    public void onShowVCar(MessageWelcomeBean messageWelcomeBean) {
        if (mSVGAImageView == null || mCarView == null) {
            return;
        }
        if (messageWelcomeBean == null) {
            return;
        }
        if (TextUtils.isEmpty(messageWelcomeBean.getVcarUrl())) {
            return;
        }
        MessageGiftAnimationBean messageGiftAnimationBean = new MessageGiftAnimationBean();
        messageGiftAnimationBean.setAnimateUrl(messageWelcomeBean.getVcarUrl());
        messageGiftAnimationBean.setGiftName(messageWelcomeBean.getVcarName());
        messageGiftAnimationBean.setSendNickName(messageWelcomeBean.getSendUser().getName());
        messageGiftAnimationBean.setAnimationType(1);
        giftAnimationQueue.add(messageGiftAnimationBean);
        if (mSVGAImageView.isAnimating() || mCarView.isAnimating() || giftAnimationQueue.size() != 1) {
            return;
        }
        mCarView.show(messageGiftAnimationBean.getAnimateUrl(), messageGiftAnimationBean.getSendNickName(), messageGiftAnimationBean.getGiftName(), "");
    }

    /**
     * Saves the synced songs after the current list, with indexes that continue from its size:
     * with 4 songs already present, two new ones get indexes 4 and 5. Then it reloads musicList
     * from the cache, updates the popup, and posts the list.
     */
    @Subscriber(tag = "ON_SYNCHRONIZATION_MUSIC")
    public void onSyncMusic(List<LiveMusicCacheEntity> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        int size = musicList.size();
        for (int i = 0; i < list.size(); i++) {
            LiveMusicCacheEntity liveMusicCacheEntity = list.get(i);
            // Synced songs are stored unselected.
            liveMusicCacheEntity.isSelect = false;
            liveMusicCacheEntity.setIndex(size + i);
            ImMessageSender.saveMusicCache(liveMusicCacheEntity);
        }
        List<LiveMusicCacheEntity> savedMusic = ImMessageSender.listMusicCache();
        musicList.clear();
        musicList.addAll(savedMusic);
        if (musicPopup != null) {
            musicPopup.setMusicList(musicList);
        }
        EventBusUtils.post("ON_USER_UPDATE_MUSIC", musicList);
    }

    /**
     * Turns an opened box gift into a single box-gift animation with its static icon. The receive
     * name is set to the current time in milliseconds. The animation then goes through
     * queueQualityAnimation.
     */
    @Subscriber(tag = "OPEN_BOX_GIFT_REQUEST_OK")
    public void openBoxGiftRequestOk(Object obj) {
        if (obj instanceof RoomBoxGiftBean) {
            RoomBoxGiftBean roomBoxGiftBean = (RoomBoxGiftBean) obj;
            MessageGiftAnimationBean messageGiftAnimationBean = new MessageGiftAnimationBean();
            messageGiftAnimationBean.animateUrl = roomBoxGiftBean.getAnimateUrl();
            messageGiftAnimationBean.animationType = 0;
            messageGiftAnimationBean.giftNum = 1;
            messageGiftAnimationBean.isBoxGift = true;
            messageGiftAnimationBean.giftIcon = roomBoxGiftBean.getStaticIcon();
            messageGiftAnimationBean.setViewReceiveName("" + System.currentTimeMillis());
            queueQualityAnimation(messageGiftAnimationBean);
        }
    }

    /**
     * The customer id is not used: the gift panel is reset to the anchor and then opened.
     */
    @Subscriber(tag = "EVENT_OPEN_GIFT_FRAGMENT_AND_SELECT")
    public void openGiftFragmentAndSelect(String customerId) {
        onRoomClosed();
        onRefresh();
    }

    /**
     * The event payload has to be a MessageFlowerPrizeNoticeBean. It uses the same shared marquee
     * queue as the other marquees.
     */
    @Subscriber(tag = "EVENT_RECEIVE_FLOWER_PRIZE_PMD_MESSAGE")
    public void playFlowerPmdPrize(Object obj) {
        MessageFlowerPrizeNoticeBean messageFlowerPrizeNoticeBean = (MessageFlowerPrizeNoticeBean) obj;
        if (marqueeQueue.isEmpty()) {
            WaterPrizeMarqueeView waterPrizeMarqueeView = mWaterPrizeMarqueeView;
            if (waterPrizeMarqueeView != null) {
                waterPrizeMarqueeView.show(messageFlowerPrizeNoticeBean);
            }
        }
        marqueeQueue.add(messageFlowerPrizeNoticeBean);
    }

    @Override
    public void showAudioList(List<AudioInfoBean> list) {
        layoutBottomEffect.setEffectList(list);
    }

    /**
     * Hides the flower entry, sets the bottom bar's flower switch to 0, and re-enables PK MQTT,
     * which showFlowerSwitch disables while flower permission is on.
     */
    @Subscriber(tag = "EVENT_RECEIVE_CLOSE_FLOWER_ENTRANCE")
    public void receiveCloseFlower(Object obj) {
        mRlFloatFlower.setVisibility(View.GONE);
        layoutLiveBottom.setFlowerSwitch(0);
        PkMqttManager.getInstance().setEnabled(true);
    }

    @Subscriber(tag = "im_receive_message")
    public void receiveContentMessage(Message message) {
        presenter.showMusicPlayer();
    }

    /**
     * After a reconnect, the room topic and the PK topic for this room are subscribed again.
     */
    @Subscriber(tag = "EVENT_RECONNECT_SUBCRIBE_TOPIC")
    public void reconnectSubcribeTopic(String str) {
        presenter.subscribeRoomTopic(roomId);
        PkMqttManager.getInstance().subscribe(roomId, mViewPk, this, 1);
    }

    @Subscriber(tag = "RECEIVE_REFRESH_BISAI_API")
    public void refreshBisaiApi(String str) {
        if ("qualifying".equals(hotContestsConfig.getBizCode())) {
            presenter.blockUser(AuthSession.getCustomerId());
        } else {
            presenter.blockUser(AuthSession.getCustomerId());
        }
    }

    @Subscriber(tag = "EVENT_OPEN_XTG_DIALOG_TO_REFRESH_BANNER")
    public void refreshXtgBanner(String str) {
        if (view_balloon != null) {
            view_balloon.refreshAnchorInfo();
        }
    }

    @Subscriber(tag = "ON_TAP_WELCOME")
    public void sendWelcomeEvent(String str) {
        sendWelcomeMessage(str);
    }

    /**
     * Picks a random welcome template and puts the welcomed user in place of "{}"; for example,
     * "Hi {}" with "X" gives "Hi X". The text is sent to the room and also added locally. Nothing
     * is sent while there are no templates.
     */
    private void sendWelcomeMessage(String str) {
        List<String> list = welcomeTexts;
        if (list != null && list.size() > 0) {
            int size = welcomeTexts.size();
            int nextInt = new Random().nextInt(size);
            // "{}" in a welcome template stands for the welcomed user.
            String text = welcomeTexts.get(nextInt).replace("{}", str);
            ChatMessageHelper.sendTextMessage(text);
            ChatMessageHelper.sendLocalText(text);
        }
    }

    /**
     * The recharge dialog opens only while the activity is neither finishing nor destroyed.
     */
    @Subscriber(tag = "SEND_GIFT_SHOW_RECHARGE_DIALOG")
    public void showRechargeDialog(Object obj) {
        if (!isFinishing() && !isDestroyed()) {
            RechargeDialogFragment.newInstance("live_room_page").show(getSupportFragmentManager(), "");
        }
    }

    /**
     * Reads the viewed user's uid and customer id, the room id and the management level from the
     * bundle, and passes them with the anchor's ids to presenter.launchPk. It runs on the main
     * thread.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void showUserCard(DefaultBundleEvent defaultBundleEvent) {
        Bundle bundle = defaultBundleEvent.getBundle();
        String string = bundle.getString("view_user_uid");
        String string2 = bundle.getString("view_customer_id");
        String string3 = bundle.getString("room_id");
        int i = bundle.getInt("login_manage_level");
        presenter.launchPk(string, string2, AuthSession.getUserId(), AuthSession.getCustomerId(), string3, i);
    }

    /**
     * Main screen set-up. It sets the marquee sizes, attaches the presenter, resets the static
     * state and places the PK tip. It then loads the start info and returns early without it, so
     * the room, media, MQTT, chat and animator set-up below runs only when start info exists.
     */
    @Override
    public void initViews2() {
        marqueeWidth = DensityUtils.dpToPx(130);
        marqueeOffset = DensityUtils.dpToPx(130);
        presenter.attachView(this);
        hideAnimaInfo = new HideAnimaInfo();
        isLiveRunning = true;
        setTitleBarVisibility(View.GONE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mLlPkTip.getLayoutParams();
        // The PK tip starts at 40% of the screen width; on a 1080px screen that is 432px.
        layoutParams.leftMargin = (DensityUtils.getScreenWidth(this) * 4) / 10;
        mLlPkTip.setLayoutParams(layoutParams);
        mIvClosePkTip.setOnClickListener(new PkTipCloseListener(this));
        mLlPkTip.setOnClickListener(new PkMainClickListener(this));

        liveInfo = presenter.getLiveStartInfo();
        if (liveInfo == null) {
            return;
        }
        giftPerTime = liveInfo.giftPerTime;
        // The presenter call with the anchor's customer id is also used to fetch the contest
        // config again in bisaiHuoliWinFrommq and refreshBisaiApi.
        presenter.blockUser(AuthSession.getCustomerId());
        User currentUser = AuthSession.getCurrentUser();
        if (currentUser != null) {
            currentUser.headFrameUrl = liveInfo.headFrameUrl;
            AuthSession.setCurrentUser(currentUser);
        }
        roomId = liveInfo.roomId;
        // roomId has to be set before this call, because it fills the gift recipient's room fields
        // from liveInfo.
        onRoomClosed();

        screenShareHelper = new ScreenshotDetector();
        screenShareHelper.startObserving(this);
        screenShareHelper.setShareBuilder(new ScreenShareBuilder(AuthSession.getCustomerId(), AuthSession.getHeadPortraitUrl(), AuthSession.getNickName(), AuthSession.getAppId(), liveInfo.fansNum));
        mRedpView.startCountDown(liveInfo.timestamp);
        presenter.followRoom(AuthSession.getAppId(), liveInfo.liveTypeId);
        presenter.refreshUserCard(AuthSession.getUserId(), AuthSession.getCustomerId());
        presenter.loadRoomBackground(roomId);
        presenter.onUserLeave(roomId);
        presenter.setMicEnabled(false);
        presenter.clearChat("" + 1);
        presenter.loadCommonBubbleList();
        presenter.loadUserBubbles();
        layoutLiveBottom.setShowGame(liveInfo.billiardsSwitch);

        // The media info is set first, so that the saved voice settings are applied to a
        // configured engine.
        MediaInfo mediaInfo = MediaInfoFactory.createMediaInfo(liveInfo, sourcePage);
        MediaEngine.getInstance().setMediaInfo(mediaInfo);
        MediaEngine.getInstance().muteLocalAudioStream(false);
        applyMeishengSettings();

        // Subscribes to PK messages for this room, with mViewPk as the view and this activity as
        // the rank listener.
        PkMqttManager.getInstance().subscribe(roomId, mViewPk, this, 1);
        presenter.loadXingGuanBanner(AuthSession.getCustomerId());
        // A game that was already running when the screen opened is resumed with the anchor as the
        // member id.
        if (liveInfo.gameState == 1) {
            startLiveGame(AuthSession.getCustomerId(), false);
        }

        layoutLiveHead.setLiveInfo(liveInfo);
        layoutLiveHead.setListener(this);
        layoutLiveBottom.setActionListener(this);
        layoutLiveFinish.setShareListener(this);
        layoutBottomEffect.setListener(this);
        mViewPk.setContract(this);

        presenter.sendRoomNotice(roomId, liveInfo.liveTypeId, "1");
        LogUtils.log("mExtraLiveToStartBean.micSwitch" + liveInfo.micSwitch);
        initMessageContract();
        HeartbeatManager.getInstance().start();
        ReceiveFreeGiftPresenter.getInstance().start();

        // Users above level 3 get bubble type 1; others get bubble colour 0.
        if (AuthSession.getUserLevel() > 3) {
            ImUserState.setBubbleType(1);
        } else {
            ImUserState.setBubbleColor(0);
        }

        ImUserState.setFansMedal("", "");
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) mIvBoxGift.getLayoutParams();
        layoutParams2.topMargin = ScreenUtils2.getDisplayHeight(context) / 2;

        flowerHideAnimator = ViewAnimations.createSlideOutAnimator(mRlFloatFlower);
        flowerShowAnimator = ViewAnimations.createResetScrollAnimator(mRlFloatFlower);

        // The hour rank card scrolls between 234dp and the offset that centres a 234dp card. On a
        // 1080px screen at density 3 that offset is (1080 - 702) / 2 = 189px.
        int scrollOffset = DensityUtils.dpToPx(234);
        int resetOffset = (DensityUtils.getScreenWidth(context) - DensityUtils.dpToPx(234)) / 2;
        hourRankShowAnimator = ViewAnimations.createScrollAnimator(mLlHourRank, scrollOffset, resetOffset);
        hourRankHideAnimator = ViewAnimations.createFadeOutAnimator(mLlHourRank);
        bisaiShowAnimator = ViewAnimations.createSlideOutWithHideAnimator(mRlBisai);

        bisaiHideAnimator = ViewAnimations.createSlideBackAnimator(mRlBisai);
        // The contest marquee slides out to marqueeWidth and back to 0, each in 500 ms; the back
        // animator is the one that bisaiHuoliWinFrommq starts.
        bisaiMarqueeAnimator = ObjectAnimator.ofInt(mLlBisaiMarquee, "scrollX", 0, marqueeWidth).setDuration(500L);
        bisaiMarqueeAnimator.addListener(new BisaiMarqueeAnimatorListener(this));

        bisaiMarqueeBackAnimator = ObjectAnimator.ofInt(mLlBisaiMarquee, "scrollX", marqueeWidth, 0).setDuration(500L);
        bisaiMarqueeBackAnimator.addListener(new BisaiTextAnimatorListener(this));
        mViewSwitcher.setOnClickListener(new LiveFragmentOpenListener(this));

        mRlBisai.setOnClickListener(new LiveFragmentOpenListener(this));
        mIvCloseBisai.setOnClickListener(new BisaiResetListener(this));

        // The initial network icon comes from the video player library: 1 selects the Wi-Fi icon,
        // and anything else selects the mobile icon.
        networkType = com.shuyu.gsyvideoplayer.utils.NetworkUtils.getNetWorkType(this);
        if (networkType == 1) {
            mIvNetwork.setImageResource(com.cybetra.yami.R.drawable.ic_wifi_perfect);
        } else {
            mIvNetwork.setImageResource(com.cybetra.yami.R.drawable.ic_4g_perfect);
        }

        MediaEngine.getInstance().addListener(stateListener);
        initSvgaWebView();
        mIvTap.setOnClickListener(new PanelToggleListener(this));

        // The game view is as wide as the screen and 1.1 times as tall. It is centred in the
        // height that remains after 260dp is subtracted and then moved down by 100dp. At 1080×2340
        // and density 3: height 1188, (2340 - 1188 - 780) / 2 = 186, and 186 + 300 gives a top
        // margin of 486px.
        if (mBridgeWebView != null) {
            RelativeLayout.LayoutParams webViewParams = (RelativeLayout.LayoutParams) mBridgeWebView.getLayoutParams();
            webViewParams.width = DensityUtils.getScreenWidth(context);
            webViewParams.height = (int) (webViewParams.width * 1.1);
            webViewParams.topMargin = ((DensityUtils.getScreenHeight(context) - webViewParams.height) - DensityUtils.dpToPx(260)) / 2;
            webViewParams.topMargin += DensityUtils.dpToPx(100);
        }
    }

    /**
     * With flower permission on, it shows the entry and counts down the configured seconds minus
     * the seconds since the flower time. With 300 seconds configured and 20 seconds elapsed, the
     * countdown is 280. Without permission the entry is hidden. The payload has to be a
     * FlowerChangeMQMessage.ContentBean.
     */
    @Subscriber(tag = "RECEIVE_FLOWER_CHANGE_MESSAGE")
    public void updateFlowerChange(Object obj) {
        if (flowerPermission == 1) {
            FlowerChangeMQMessage.ContentBean contentBean = (FlowerChangeMQMessage.ContentBean) obj;
            flowerShowAnimator.start();
            mRlFloatFlower.setVisibility(View.VISIBLE);
            long sendTime = DateUtils.getSecondsBetween(System.currentTimeMillis(), contentBean.getFlowerTime());
            int countdownSeconds = contentBean.getFlowerSecond() - (int) sendTime;
            startFlowerCountdown(countdownSeconds);
            mTvCountDown.setText(DateUtils.formatDuration(countdownSeconds));
            return;
        }
        mRlFloatFlower.setVisibility(View.GONE);
    }

    @Subscriber(tag = "update_unread_msg")
    public void updateUnReadMsg(String str) {
        presenter.showMusicPlayer();
    }

    /**
     * Loads the room name and room info. roomId is still empty here unless initViews2 has already
     * set it.
     */
    @Override
    public void initListeners() {
        presenter.updateRoomName(AuthSession.getUserId(), AuthSession.getCustomerId());
        presenter.loadRoomInfo(roomId);
    }

    /**
     * Closing the room finishes the activity.
     */
    @Override
    public void showRoomClosing() {
        finish();
    }

    /**
     * Builds the chat presenter over the message count, noble welcome, message list, input and
     * balloon views, and starts it with liveInfo. It then links the head filter, ad and toast
     * callbacks, the PK listener, the input view and the game banner. It reads liveInfo without a
     * null check, so it is called from initViews2 after the start info is found.
     */
    private void initMessageContract() {
        imChatContract = new ChatRoomPresenter(this, userListener);
        imChatContract.bind((NewMessageView) findViewById(com.cybetra.yami.R.id.view_message_number), (MessageNobleWelcomeView) findViewById(com.cybetra.yami.R.id.view_noble_welcome), mRvMessageList, (LiveAnchorInputView2) findViewById(com.cybetra.yami.R.id.live_input), (GiftBalloonView) findViewById(com.cybetra.yami.R.id.view_balloon));
        imChatContract.startLive(liveInfo);
        imChatContract.addFilter(layoutLiveHead);
        imChatContract.bindAdCallback(bannerPageView::showAd);
        imChatContract.bindToastCallback(mRedpView);
        imChatContract.setPkListener(this);
        view_balloon.setFragmentManager(getSupportFragmentManager());
        view_balloon.setAnchorCustomerId(AuthSession.getCustomerId());
        mLiveAnchorInputView2.attachFragmentManager(getSupportFragmentManager());
        mLiveAnchorInputView2.observeKeyboard(getWindow().getDecorView());
        mLiveAnchorInputView2.setSourcePage(sourcePage);
        layoutLiveBottom.setImChatContract(imChatContract);

        game_banner.setRoomId(liveInfo.roomId);
        game_banner.setSourcePage("live_room_page");
        game_banner.setupRoom(AuthSession.getUserId(), 1, liveInfo.liveTypeId, getSupportFragmentManager());
    }

    /**
     * Shows the banner row when true and hides it when false.
     */
    @Override
    public void setWinning(boolean z) {
        rl_banner.setVisibility(z ? View.VISIBLE : View.GONE);
    }

    /**
     * With an empty music list the presenter's share dialog opens; otherwise the music popup
     * opens.
     */
    @Override
    public void onLiveStart() {
        if (musicList != null && musicList.size() == 0) {
            presenter.showShareDialog(context);
        } else {
            showMusicPopup();
        }
    }

    /**
     * The flag is not used. Until the broadcast has ended, it leaves the media channel and asks
     * the presenter to load customer info; after that, it does nothing.
     */
    @Override
    public void setFollowState(boolean z) {
        if (!liveEnded) {
            MediaEngine.getInstance().leaveChannel();
            presenter.loadCustomerInfo();
        }
    }

    /**
     * Shows the manage-list popup from the bottom with the given users. The popup is built on the
     * first call.
     */
    @Override
    public void showMoreUserCards(List<UserCardInfoBean> list) {
        if (userCardPopup == null) {
            userCardPopup = new ManageListPopupView(activity, handler);
        }
        PopupAnimations.showFromBottom(userCardPopup);
        userCardPopup.setUserList(list);
    }

    /** Applies the equaliser dialog's settings to the anchor's voice, as ChatRoomFragment does. */
    public void setVoiceEffect(double eq, int dbLoad, int dbNoise, int dbDelays, int dbDecay, int dyPitch, int[] pitchs) {
        MediaEngine.getInstance().setSpatialPosition(eq, dbLoad, dbNoise, dbDelays, dbDecay, dyPitch, pitchs);
    }

    /**
     * Any non-zero seat count marks the bottom bar as busy.
     */
    @Override
    public void showSeatCount(int i) {
        if (layoutLiveBottom != null) {
            layoutLiveBottom.setBusy(i != 0);
        }
    }

    /**
     * Replaces the welcome templates only with a non-empty list.
     */
    @Override
    public void showTags(List<String> list) {
        if (list != null && list.size() > 0) {
            welcomeTexts = list;
        }
    }

    /**
     * Sends the PK state change with the anchor id and the current invite id.
     */
    @Override
    public void onStateChanged(int i) {
        presenter.sendChatMessage(AuthSession.getCustomerId(), pkInviteId, "" + i);
    }

    /**
     * The server value overwrites the game switch state.
     */
    @Override
    public void showHeat(int i) {
        gameSwitchState = i;
    }

    /**
     * The notice flag is inverted: playing sends "0" and stopped sends "1".
     */
    @Override
    public void setMusicPlaying(boolean z) {
        presenter.updateRoomNotice(roomId, z ? "0" : "1");
    }

    /**
     * Swaps the two bottom bars. INVISIBLE keeps the hidden bar's layout space, so the visible bar
     * does not shift.
     */
    @Override
    public void setSpeakerState(boolean z) {
        if (z) {
            if (layoutBottomEffect != null) {
                layoutBottomEffect.setVisibility(View.VISIBLE);
            }
            if (layoutLiveBottom != null) {
                layoutLiveBottom.setVisibility(View.INVISIBLE);
                return;
            }
            return;
        }
        if (layoutBottomEffect != null) {
            layoutBottomEffect.setVisibility(View.INVISIBLE);
        }
        if (layoutLiveBottom != null) {
            layoutLiveBottom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showRoomLevel(int i) {
        presenter.updateRoomTag(roomId, "" + i);
    }

    /**
     * Shares the presenter call with receiveContentMessage(Message), but is registered under
     * another tag.
     */
    @Subscriber(tag = "update_live_msg_red_view")
    public void receiveContentMessage(String str) {
        presenter.showMusicPlayer();
    }

    /**
     * Closes the manage-list popup when a gift count arrives.
     */
    @Override
    public void showGiftCount(int i) {
        ManageListPopupView manageListPopupView = userCardPopup;
        if (manageListPopupView != null) {
            manageListPopupView.dismiss();
        }
    }

    @Override
    public void showRankPhotos(List<LiveRankPhotosBean> list) {
        layoutLiveHead.showRankPhotos(list);
    }

    /**
     * Builds a new gift panel fragment, adds it to layout_container, then gives it the current
     * recipient under "data" and a GiftSendCallback that sends its gift through this activity.
     */
    @Override
    public void onRefresh() {
        giftPluginFragment = new GiftPluginFragment();
        giftPluginFragment.setSourcePage("live_room_page");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (giftPluginFragment.isAdded()) {
            transaction.show(giftPluginFragment);
        } else {
            transaction.add(com.cybetra.yami.R.id.layout_container, giftPluginFragment);
        }
        transaction.commitAllowingStateLoss();
        if (selectSendUserGift != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", selectSendUserGift);
            giftPluginFragment.setArguments(bundle);
        }
        giftPluginFragment.setGiftSendListener(new GiftSendCallback(this));
    }

    /**
     * Replaces musicList with the given songs, all unselected, posts the list and opens the music
     * popup. A null list leaves the list empty.
     */
    @Override
    public void showMusicList(List<LiveMusicCacheEntity> list) {
        musicList.clear();
        if (list != null) {
            Iterator<LiveMusicCacheEntity> it = list.iterator();
            while (it.hasNext()) {
                it.next().isSelect = false;
            }
            musicList.addAll(list);
        }
        EventBusUtils.post("ON_USER_UPDATE_MUSIC", musicList);
        showMusicPopup();
    }

    /**
     * Builds a single local banner whose url and message number are both the current time in
     * milliseconds, so it matches no queued banner unless one was made in the same millisecond,
     * and then queues it like a remote banner.
     */
    private void queueLocalGiftBanner(MessageGiftBannerBean messageGiftBannerBean) {
        messageGiftBannerBean.timeStamp = System.currentTimeMillis();
        messageGiftBannerBean.bannerCount = 1;
        messageGiftBannerBean.giftNum = 1;
        messageGiftBannerBean.nobleIcon = "https://image.gift-cdn.example/gift/image/1567071905322.svga";
        messageGiftBannerBean.bannerUrl = "" + messageGiftBannerBean.timeStamp;
        messageGiftBannerBean.bannerMsgNo = "" + messageGiftBannerBean.timeStamp;
        queueGiftBanner(messageGiftBannerBean);
    }

    /**
     * Refreshes the earnings list and shows the popup from the bottom only when it is not already
     * showing; the popup is built on the first call.
     */
    @Override
    public void showEarnings(boolean isPay, List<LiveEarningsBean> list) {
        if (earningsPopup == null) {
            earningsPopup = new EarningPopupWindow(context, handler);
        }
        earningsPopup.updateList(isPay, list);
        if (!earningsPopup.isShowing()) {
            PopupAnimations.showFromBottom(earningsPopup);
        }
    }

    // Lets the gift callback classes reach the private gift helpers.
    static void callDispatchGiftMessage(LiveActivity activity, int type, MessageGiftBean messageGiftBean) {
        activity.dispatchGiftMessage(type, messageGiftBean);
    }

    /**
     * Resets the ready flags, shows the game view, and connects it with a Gson helper, this
     * activity as delegate and a JavaScript interface named "android" before loading the game
     * page.
     */
    private void startLiveGame(String str, boolean z) {
        gameReady = false;
        joinedGame = false;
        mBridgeWebView.setVisibility(View.VISIBLE);
        mBridgeWebView.initJsonUtil(new Gson());
        mBridgeWebView.setDelegate(this);
        BridgeWebView bridgeWebView = mBridgeWebView;
        bridgeWebView.addJavascriptInterface(new MainJavaScriptInterface(bridgeWebView), "android");
        loadGamePage(str, z);
    }

    /**
     * Lets the gift callback classes reach the private sendGiftMessage.
     */
    static void callSendGiftMessage(LiveActivity activity, GiftSendBean giftSendBean, int type) {
        activity.sendGiftMessage(giftSendBean, type);
    }

    /**
     * Loads the stored game address, or shows a toast and stops if none is stored. The user data
     * passed first includes the opponent id and a flag: 0 when the game was just started, and -1
     * when it is resumed. A random number from 0 to 59 is appended to the address.
     */
    private void loadGamePage(String str, boolean z) {
        String gameUrl = SpHelper.getString(this, "", "");
        if (TextUtils.isEmpty(gameUrl)) {
            ToastUtils.show("");
            return;
        }
        mBridgeWebView.initUserData(0, 0, liveInfo.shareTitle, roomId, AuthSession.getCustomerId(), str, AuthSession.getHeadPortraitUrl(), AuthSession.getNickName(), z ? 0 : -1, AuthSession.getSex());
        mBridgeWebView.loadUrl(gameUrl + new Random().nextInt(60));
    }

    /**
     * Starts the live screen with the start info under "extra_start_live_bean".
     */
    public static void start(Context context, LiveToStartBean liveToStartBean) {
        Intent intent = new Intent(context, LiveActivity.class);
        intent.putExtra("extra_start_live_bean", liveToStartBean);
        context.startActivity(intent);
    }

    /**
     * Removes the sent red packet from the view and asks for this room's status again.
     */
    @Override
    public void onRedPackageSent(String str, String str2) {
        mRedpView.removeRedPacket(str, str2);
        presenter.queryRoomStatus2(roomId);
    }

    /**
     * Caches the bubble images unless the activity is finishing or the list is empty.
     */
    @Override
    public void showBubbleList(List<MyDressListBean.MyBubbleBean> list) {
        if (isFinishing()) {
            return;
        }
        if (list != null && !list.isEmpty()) {
            UserCache.getInstance().cacheBubbleImages(this, list);
        }
    }

    /**
     * Wraps the marquee, banner, gift and balloon parts of a sent gift in one message aimed at
     * this room and publishes it.
     */
    private void sendGiftMessage(GiftSendBean giftSendBean, int i) {
        MessageGiftBean messageGiftBean = new MessageGiftBean();
        messageGiftBean.setType(i);
        messageGiftBean.setTargetId(roomId);
        messageGiftBean.setReceiveUserUid(giftSendBean.receiveUserUid);
        messageGiftBean.setMsgIdentifier(giftSendBean.msgIdentifier);
        messageGiftBean.setPmdMsgVO(giftSendBean.pmdMsgVO);
        messageGiftBean.setBannerMsgVO(giftSendBean.bannerMsgVO);
        messageGiftBean.setGiftMsgVO(giftSendBean.giftMsgVO);
        messageGiftBean.setBalloonMsgVO(giftSendBean.balloonMsgVO);
        ChatMessageFactory.publishMessage(messageGiftBean);
    }

    /**
     * Handles a full-screen gift addressed to this room; other rooms are ignored. When nothing is
     * queued, an SVGA animation starts at once with its text row. SVGA URLs are then appended once
     * per gift count, so giftNum 3 adds three entries and the head stays the entry that is
     * playing. The box gift icon is hidden in every case.
     */
    public void queueGiftAnimation(MessageGiftAnimationBean messageGiftAnimationBean) {
        int initIndex;
        mIvBoxGift.setVisibility(View.GONE);
        if (voiceGiftUtil == null) {
            voiceGiftUtil = new VoiceGiftUtil(this, mSVGAImageView, mSvgaWebView, mVideoSurfaceView);
        }
        if (!TextUtils.isEmpty(roomId) && TextUtils.equals(messageGiftAnimationBean.getTargetId(), roomId)) {
            boolean isInitEmpty = giftAnimationQueue.isEmpty();
            initIndex = 0;
            if (isInitEmpty) {
                if (messageGiftAnimationBean.getQualityAnimateUrl() != null) {
                    if (StringUtils.isSvgaUrl(messageGiftAnimationBean.getQualityAnimateUrl()) || messageGiftAnimationBean.getQualityAnimateUrl().endsWith("")) {
                        if (iv_svgbg != null) {
                            iv_svgbg.setVisibility(View.VISIBLE);
                        }
                        voiceGiftUtil.setLoops(1).loadLayers(rel_svg, line_bottomgift, messageGiftAnimationBean.getQualityAnimateUrl());
                    }
                    tv_sender.setText(messageGiftAnimationBean.sendNickName);
                    tv_receiver.setText(messageGiftAnimationBean.receiveNickName);
                    tv_giftname.setText(messageGiftAnimationBean.giftName);
                    applyTransparentStatusBar();
                }
            }
            if (messageGiftAnimationBean.getQualityAnimateUrl() != null) {
                if (!StringUtils.isSvgaUrl(messageGiftAnimationBean.getQualityAnimateUrl()) && !messageGiftAnimationBean.getQualityAnimateUrl().endsWith("")) {
                    if (StringUtils.isPngOrGifUrl(messageGiftAnimationBean.getQualityAnimateUrl())) {
                        rel_svg.setVisibility(View.VISIBLE);
                        line_bottomgift.setVisibility(View.VISIBLE);
                        LiveAnimUtils.loadSvgaImage(this, messageGiftAnimationBean.getQualityAnimateUrl(), mSVGAImageView, rel_svg, line_bottomgift);
                        tv_sender.setText(messageGiftAnimationBean.sendNickName);
                        tv_receiver.setText(messageGiftAnimationBean.receiveNickName);
                        tv_giftname.setText(messageGiftAnimationBean.giftName);
                        applyTransparentStatusBar();
                    }
                } else {
                    while (initIndex < messageGiftAnimationBean.giftNum) {
                        giftAnimationQueue.add(messageGiftAnimationBean);
                        initIndex++;
                    }
                }
            }
        }
    }

    /**
     * Applies the background loaded from the server. Unlike onRoomBackgroundChange, it keeps no
     * custom flag and does not set the SVGA layer visible before playing it. A null background is
     * ignored.
     */
    @Override
    public void showBackground(BackgroundBean backgroundBean) {
        if (backgroundBean == null) {
            return;
        }
        roomBackground = backgroundBean;
        if (!TextUtils.isEmpty(backgroundBean.getBgUrl())) {
            ImageLoader.loadResized(ivLiveBackground, backgroundBean.getBgUrl(), com.cybetra.yami.R.drawable.shape_fragment_live_layer_bg, com.cybetra.yami.R.drawable.shape_fragment_live_layer_bg, com.cybetra.yami.common.utils.DisplayUtils.getScreenWidth(context));
        } else {
            ivLiveBackground.setImageResource(com.cybetra.yami.R.drawable.shape_fragment_live_layer_bg);
        }
        if (!TextUtils.isEmpty(backgroundBean.getBgUrlSvga())) {
            new VoiceGiftUtil(this, mSvgaLiveBackground).loadPath(backgroundBean.getBgUrlSvga());
            return;
        }
        try {
            if (mSvgaLiveBackground.isAnimating()) {
                mSvgaLiveBackground.stopAnimation();
            }
            mSvgaLiveBackground.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Switches to the finish view, marks the broadcast as ended, leaves the channel and stops the
     * red packet countdown, the heartbeat and free gift polling.
     */
    @Override
    public void showStopLive(StopLiveInfo stopLiveInfo) {
        liveEnded = true;
        isLiveRunning = false;
        layoutLiveFinish.setVisibility(View.VISIBLE);
        layoutLiveHead.setVisibility(View.INVISIBLE);
        layoutLiveBottom.setVisibility(View.INVISIBLE);
        layoutLiveFinish.bindData(stopLiveInfo);
        MediaEngine.getInstance().leaveChannel();
        if (mRedpView != null) {
            mRedpView.stopCountDown();
        }
        HeartbeatManager.getInstance().stop();
        ReceiveFreeGiftPresenter.getInstance().stop();
    }

    /**
     * Passes equaliser values straight to the engine, in the same way as setVoiceEffect.
     */
    public void setVoiceEqualizer(double d, int i, int i2, int i3, int i4, int i5, int[] iArr) {
        MediaEngine.getInstance().setSpatialPosition(d, i, i2, i3, i4, i5, iArr);
    }

    /**
     * Shows the viewer card unless a card dialog is visible or its dialog is showing, so repeated
     * taps open at most one card.
     */
    @Override
    public void showUserCard(LiveUserCardBean liveUserCardBean, String str, int i) {
        Fragment fragment = liveUserCardDialog;
        if (fragment != null && fragment.isVisible()) {
            return;
        }
        DialogFragment cardDialog = liveUserCardDialog;
        if (cardDialog == null || cardDialog.getDialog() == null || !liveUserCardDialog.getDialog().isShowing()) {
            liveUserCardDialog = LiveUserCardDialogFragment.newInstance(liveUserCardBean, str, i);
            liveUserCardDialog.show(getSupportFragmentManager(), "");
        }
    }

    /**
     * Stores the PK round count and shows it in the bottom bar and the PK view; when the flag is
     * true, it also acts as a PK click.
     */
    @Override
    public void setMicState(int i, boolean z) {
        pkTimes = i;
        layoutLiveBottom.setPkTimesView(i);
        mViewPk.setPkTimes(i);
        if (z) {
            handlePkClick();
        }
    }

    /**
     * Clears the pending red dot, cancels the tip countdown, hides the tip and resets the PK view
     * if its button is visible. While the bottom bar's red dot is visible, the dialog opens in
     * mode 1 and the invitation count is reset to 0 first; otherwise it opens in mode 0 with the
     * current count.
     */
    private void showPkLaunchDialog() {
        pkRedDotPending = false;
        if (pkTimerDisposable != null) {
            pkTimerDisposable.dispose();
        }
        mLlPkTip.setVisibility(View.GONE);
        if (mViewPk.isButtonVisible()) {
            mViewPk.reset();
        }
        if (layoutLiveBottom != null) {
            if (layoutLiveBottom.getPkRedViewVisible()) {
                pkInvestCount = 0;
                pkDialogFragment = LaunchPkMainFragment.newInstance(pkTimes, 1, pkInvestCount, giftPerTime);
            } else {
                pkDialogFragment = LaunchPkMainFragment.newInstance(pkTimes, 0, pkInvestCount, giftPerTime);
            }
            pkDialogFragment.show(getSupportFragmentManager(), "");
        }
    }

    /**
     * Shares the finished broadcast, using the live link from liveInfo and the title, content and
     * icon from the stop info.
     */
    @Override
    public void showLiveStop(int type, StopLiveInfo stopLiveInfo) {
        presenter.shareToPlatform(type, liveInfo.shareLinkUrl, stopLiveInfo.shareTitle, stopLiveInfo.shareContent, stopLiveInfo.shareIconUrl, com.cybetra.yami.R.mipmap.icon_share_logo);
    }

    @Override
    public void showWaitRedPacket(WaitReceiveRedpInfoBean waitReceiveRedpInfoBean) {
        mRedpView.setRedpInfo(waitReceiveRedpInfoBean);
    }

    /**
     * Sets the gift count to 1, so that showMarquee does not drop the marquee.
     */
    public void queueMarqueeGift(MessageGiftMarqueeBean messageGiftMarqueeBean) {
        messageGiftMarqueeBean.giftNum = 1;
        showMarquee(messageGiftMarqueeBean);
    }

    /**
     * Routes each part of a gift message: marquee, banner, full-screen animation and balloon. For
     * type 212, the receiver records the message identifier, and the part is shown only to the
     * sender and the receiver. For other types, a part is skipped when its identifier was already
     * recorded. A hide flag returns from the method, so the later parts, including the balloon,
     * are skipped too.
     */
    private void dispatchGiftMessage(int i, MessageGiftBean messageGiftBean) {
        // Type 212 messages are only shown to their sender and receiver.
        if (messageGiftBean.getPmdMsgVO() != null) {
            if (i == 212) {
                if (TextUtils.equals(messageGiftBean.receiveUserUid, AuthSession.getUserId())) {
                    PendingStatDb.saveIdentifier(this, messageGiftBean.getMsgIdentifier());
                }
                if (TextUtils.equals(messageGiftBean.receiveUserUid, AuthSession.getUserId()) || TextUtils.equals(messageGiftBean.getSendUser().getUid(), AuthSession.getUserId())) {
                    dispatchPmdGift(messageGiftBean);
                }
            } else if (!PendingStatDb.getIdentifiers(this).contains(messageGiftBean.msgIdentifier)) {
                dispatchPmdGift(messageGiftBean);
            }
        }
        if (messageGiftBean.getBannerMsgVO() != null) {
            if (hideAnimaInfo.hide_mini_gift) {
                return;
            }
            if (i == 212) {
                if (TextUtils.equals(messageGiftBean.receiveUserUid, AuthSession.getUserId())) {
                    PendingStatDb.saveIdentifier(this, messageGiftBean.getMsgIdentifier());
                }
                if (TextUtils.equals(messageGiftBean.receiveUserUid, AuthSession.getUserId()) || TextUtils.equals(messageGiftBean.getSendUser().getUid(), AuthSession.getUserId())) {
                    dispatchBannerGift(messageGiftBean);
                }
            } else if (!PendingStatDb.getIdentifiers(this).contains(messageGiftBean.msgIdentifier)) {
                dispatchBannerGift(messageGiftBean);
            }
        }
        if (messageGiftBean.getGiftMsgVO() != null) {
            if (hideAnimaInfo.hide_big_gift) {
                return;
            }
            if (i == 212) {
                if (TextUtils.equals(messageGiftBean.receiveUserUid, AuthSession.getUserId())) {
                    PendingStatDb.saveIdentifier(this, messageGiftBean.getMsgIdentifier());
                }
                if (TextUtils.equals(messageGiftBean.receiveUserUid, AuthSession.getUserId()) || TextUtils.equals(messageGiftBean.getSendUser().getUid(), AuthSession.getUserId())) {
                    dispatchBigGift(messageGiftBean);
                }
            } else if (!PendingStatDb.getIdentifiers(this).contains(messageGiftBean.msgIdentifier)) {
                dispatchBigGift(messageGiftBean);
            }
        }
        if (messageGiftBean.getBalloonMsgVO() != null) {
            view_balloon.showGiftBalloon(messageGiftBean.getBalloonMsgVO());
        }
    }

    /**
     * Drops stale states. A state other than 0 or 1 restores the running PK. State 1 first
     * re-enables the PK button, and both 0 and 1 clear the invite and show the end prompt.
     */
    @Override
    public void onPkState(PkStateBean pkStateBean) {
        if (pkStateBean.getTimestamp() < lastPkTimestamp) {
            return;
        }
        lastPkTimestamp = pkStateBean.getTimestamp();
        if (pkStateBean.getPkState() != 0 && pkStateBean.getPkState() != 1) {
            showPkState(pkStateBean);
            return;
        }
        if (pkStateBean.getPkState() == 1) {
            onPkHide();
        }
        pkInviteId = "";
        showPkDialog("");
    }

    /**
     * Sets the engine log file to this room's id when a PK ends.
     */
    @Override
    public void onPkEndMessage(PkEndBean pkEndBean) {
        MediaEngine.getInstance().setLogFile(roomId);
    }

    /**
     * Disables the PK button, shows the invite in the PK view, stores its invite id and closes any
     * open launch dialog.
     */
    public void handleLaunchPk(LaunchPkBean launchPkBean) {
        layoutLiveBottom.setPkClickEnable(false);
        mViewPk.showInvite(launchPkBean, pkTimes);
        pkInviteId = launchPkBean.getInviteId();
        DialogFragment dialogFragment = pkDialogFragment;
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
    }

    /**
     * Replaces the contest countdown. The remaining seconds are the end time minus the device time
     * and the stored offset, divided by 1000 and truncated; 95,400 ms gives 95 seconds and a
     * 95,000 ms timer.
     */
    private void startHotContestCountdown(HotContestsConfigBean hotContestsConfigBean) {
        if (hotContestCountDownTimer != null) {
            hotContestCountDownTimer.cancel();
            hotContestCountDownTimer = null;
        }
        int hotContestCountDownTime = (int) ((hotContestsConfigBean.getCountDownTime() - System.currentTimeMillis() - UserPrefs.getTimeOffset(this)) / 1000L);
        BisaiCountDownTimer bisaiCountDownTimer = new BisaiCountDownTimer(this, hotContestCountDownTime * 1000, 1000L, hotContestsConfigBean);
        hotContestCountDownTimer = bisaiCountDownTimer.start();
    }

    /**
     * Copies the box gift flag and name into the marquee. A type 211 marquee with a known sender
     * is shown whatever its room; any other marquee needs a sender and a target matching this
     * room.
     */
    public void dispatchPmdGift(MessageGiftBean messageGiftBean) {
        MessageGiftMarqueeBean pmdMsgVO = messageGiftBean.getPmdMsgVO();
        pmdMsgVO.boxGiftFlag = messageGiftBean.boxGiftFlag;
        pmdMsgVO.boxGiftName = messageGiftBean.boxGiftName;
        if (messageGiftBean.sendUser != null && pmdMsgVO.getType() == 211 && messageGiftBean.sendUser.getCustomerId() != null) {
            showMarquee(pmdMsgVO);
        } else if (!TextUtils.isEmpty(roomId)) {
            MessageUserBean sendUser = messageGiftBean.sendUser;
            if (sendUser != null && sendUser.getCustomerId() != null && TextUtils.equals(messageGiftBean.getTargetId(), roomId)) {
                showMarquee(pmdMsgVO);
            }
        }
    }

    @Override
    public void showAdvertising(List<LiveAdvertisingBean> list) {
        if (bannerPageView != null) {
            bannerPageView.setData(list);
        }
    }

    /**
     * Queues the animation only for this room and only when its animate flag is 1.
     */
    public void dispatchBigGift(MessageGiftBean messageGiftBean) {
        MessageGiftAnimationBean giftMsgVO = messageGiftBean.getGiftMsgVO();
        if (!TextUtils.isEmpty(roomId) && TextUtils.equals(messageGiftBean.getTargetId(), roomId) && giftMsgVO.animateFlag == 1) {
            queueGiftAnimation(messageGiftBean.giftMsgVO);
        }
    }

    /**
     * Measures the view with no size limit and returns its natural width.
     */
    public int measureViewWidth(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredWidth();
    }

    /**
     * Marquees with a gift count of 0 are dropped. The first marquee in an empty queue is sized
     * and shown at once, and every kept marquee is queued.
     */
    public void showMarquee(MessageGiftMarqueeBean messageGiftMarqueeBean) {
        if (messageGiftMarqueeBean.giftNum == 0) {
            return;
        }
        if (marqueeQueue.isEmpty()) {
            layoutMarquee(messageGiftMarqueeBean);
            mInformationBroadCastView.setData(messageGiftMarqueeBean);
        }
        marqueeQueue.add(messageGiftMarqueeBean);
    }

    /**
     * Sets the gift marquee width to the bubble width plus 100dp for box gifts or 50dp for other
     * gifts. With a 600px bubble at density 3, that is 900px or 750px.
     */
    public void layoutMarquee(MessageGiftMarqueeBean messageGiftMarqueeBean) {
        int i;
        int totalWidth;
        int padding;
        if ("1".equals(messageGiftMarqueeBean.boxGiftFlag)) {
            i = mInformationBroadCastView.layoutBubble(messageGiftMarqueeBean);
            padding = DensityUtils.dp2px(this, 100.0f);
        } else {
            i = mInformationBroadCastView.layoutBubble(messageGiftMarqueeBean);
            padding = DensityUtils.dp2px(this, 50.0f);
        }
        totalWidth = i + padding;
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mInformationBroadCastView.getLayoutParams();
        layoutParams.width = totalWidth;
        mInformationBroadCastView.setLayoutParams(layoutParams);
        mInformationBroadCastView.setCurrentWidth(totalWidth);
    }

    /**
     * Saves the task config under "user_task_config".
     */
    @Override
    public void saveUserTaskConfig(int i) {
        SpHelper.putInt(this, "user_task_config", i);
    }

    /**
     * Box gift banners for this room are always queued. Other banners for this room are queued
     * unless this anchor sent them. Each queued banner is stamped with the current time.
     */
    public void dispatchBannerGift(MessageGiftBean messageGiftBean) {
        if ("1".equals(messageGiftBean.boxGiftFlag)) {
            if (!TextUtils.isEmpty(roomId) && TextUtils.equals(messageGiftBean.getTargetId(), roomId)) {
                MessageGiftBannerBean bannerMsgVO = messageGiftBean.getBannerMsgVO();
                bannerMsgVO.timeStamp = System.currentTimeMillis();
                queueGiftBanner(bannerMsgVO);
                return;
            }
            return;
        }
        if (!TextUtils.isEmpty(roomId) && TextUtils.equals(messageGiftBean.getTargetId(), roomId) && !TextUtils.equals(messageGiftBean.getSendUser().getCustomerId(), AuthSession.getCustomerId())) {
            MessageGiftBannerBean bannerMsgVO2 = messageGiftBean.getBannerMsgVO();
            bannerMsgVO2.timeStamp = System.currentTimeMillis();
            queueGiftBanner(bannerMsgVO2);
        }
    }

    /**
     * Places a banner in one of two lanes. A count of 0 is dropped. A banner with the same message
     * number as a lane's head continues that combo and only raises the shown count. One that
     * GiftBannerUtils.containsMsg finds in a lane is inserted after its match. Otherwise it starts
     * in an empty lane, lane 1 first. When both lanes are busy, it joins the shorter lane, with
     * lane 1 on a tie; sizes 2 and 1 send it to lane 2.
     */
    public void queueGiftBanner(MessageGiftBannerBean messageGiftBannerBean) {
        if (messageGiftBannerBean.bannerCount == 0) {
            return;
        }
        // A banner with the same message number as the one playing continues it as a combo.
        if (!bannerQueue1.isEmpty() && TextUtils.equals(bannerQueue1.getFirst().bannerMsgNo, messageGiftBannerBean.bannerMsgNo)) {
            giftFrameLayout1.setIsLianji(true);
            if (messageGiftBannerBean.bannerCount > giftFrameLayout1.getCurrentBannerCount()) {
                giftFrameLayout1.setPreparePlayNumAnimation(messageGiftBannerBean.bannerUrl, "" + messageGiftBannerBean.giftNum, "" + messageGiftBannerBean.bannerCount, messageGiftBannerBean.bannerKeepTime, false);
            }
            return;
        }
        if (!bannerQueue1.isEmpty() && GiftBannerUtils.containsMsg(bannerQueue1, messageGiftBannerBean)) {
            GiftBannerUtils.insertAfterSameMsg(bannerQueue1, messageGiftBannerBean);
            return;
        }
        if (!bannerQueue2.isEmpty() && TextUtils.equals(bannerQueue2.getFirst().bannerMsgNo, messageGiftBannerBean.bannerMsgNo)) {
            giftFrameLayout2.setIsLianji(true);
            if (messageGiftBannerBean.bannerCount > giftFrameLayout2.getCurrentBannerCount()) {
                giftFrameLayout2.setPreparePlayNumAnimation(messageGiftBannerBean.bannerUrl, "" + messageGiftBannerBean.giftNum, "" + messageGiftBannerBean.bannerCount, messageGiftBannerBean.bannerKeepTime, false);
            }
            return;
        }
        if (!bannerQueue2.isEmpty() && GiftBannerUtils.containsMsg(bannerQueue2, messageGiftBannerBean)) {
            GiftBannerUtils.insertAfterSameMsg(bannerQueue2, messageGiftBannerBean);
            return;
        }
        if (bannerQueue1.isEmpty() && !GiftBannerUtils.containsMsg(bannerQueue2, messageGiftBannerBean)) {
            GiftBannerUtils.startBanner(giftFrameLayout1, bannerQueue1, messageGiftBannerBean);
            bannerQueue1.add(messageGiftBannerBean);
            giftFrameLayout1.setIsLianji(false);
            return;
        }
        if (bannerQueue2.isEmpty() && !GiftBannerUtils.containsMsg(bannerQueue1, messageGiftBannerBean)) {
            GiftBannerUtils.startBanner(giftFrameLayout2, bannerQueue2, messageGiftBannerBean);
            bannerQueue2.add(messageGiftBannerBean);
            giftFrameLayout2.setIsLianji(false);
        } else if (bannerQueue1.size() == bannerQueue2.size()) {
            bannerQueue1.add(messageGiftBannerBean);
        } else if (bannerQueue1.size() > bannerQueue2.size()) {
            bannerQueue2.add(messageGiftBannerBean);
        } else {
            bannerQueue1.add(messageGiftBannerBean);
        }
    }

    /**
     * Plays a box or surprise animation at once when nothing is queued, without the background and
     * text row. It is then queued once per gift count. A null URL is neither played nor queued.
     */
    public void queueQualityAnimation(MessageGiftAnimationBean messageGiftAnimationBean) {
        if (giftAnimationQueue.isEmpty() && messageGiftAnimationBean.getQualityAnimateUrl() != null) {
            iv_svgbg.setVisibility(View.GONE);
            voiceGiftUtil.setLoops(1).loadLayers(rel_svg, null, messageGiftAnimationBean.getQualityAnimateUrl());
            applyTransparentStatusBar();
        }
        if (messageGiftAnimationBean.getQualityAnimateUrl() != null) {
            for (int i = 0; i < messageGiftAnimationBean.giftNum; i++) {
                giftAnimationQueue.add(messageGiftAnimationBean);
            }
        }
    }

    /**
     * Handles a PK invitation meant for this anchor and room. If no launch dialog is showing, it
     * starts the tip countdown and red dot when the PK button is enabled, or marks the invitation
     * pending when the button is disabled. The invitation count rises and is posted even when a
     * dialog is showing.
     */
    @Override
    public void showPkInvest(MessagePkInvestBean messagePkInvestBean) {
        if (layoutLiveBottom == null) {
            return;
        }
        if (!AuthSession.getCustomerId().equals(messagePkInvestBean.receiveId) || !roomId.equals(messagePkInvestBean.receiveRoomId)) {
            return;
        }
        if (pkDialogFragment == null || pkDialogFragment.getDialog() == null) {
            if (layoutLiveBottom.getPkClickEnable()) {
                startPkTipCountdown();
                layoutLiveBottom.setPkRedView(true);
            } else {
                pkRedDotPending = true;
            }
        } else if (!pkDialogFragment.getDialog().isShowing()) {
            if (layoutLiveBottom.getPkClickEnable()) {
                startPkTipCountdown();
                layoutLiveBottom.setPkRedView(true);
            } else {
                pkRedDotPending = true;
            }
        }
        pkInvestCount++;
        EventBusUtils.post("EVENT_REFRESH_PK_RECEIVE_LIST", Integer.valueOf(pkInvestCount));
    }

    /**
     * Drops stale results. Operation type 1 means the PK was accepted: it stores the invite, moves
     * audio to the PK room and turns the microphone off. Any other type clears the invite and
     * shows the end prompt.
     */
    @Override
    public void showPkInvestResult(MessagePkInvestResultBean messagePkInvestResultBean) {
        long timestamp = messagePkInvestResultBean.timestamp;
        if (timestamp < lastPkTimestamp) {
            return;
        }
        lastPkTimestamp = timestamp;
        if (mViewPk != null) {
            mViewPk.onInvestResult(messagePkInvestResultBean, pkTimes, roomId);
            if (messagePkInvestResultBean.operType == 1) {
                pkInviteId = messagePkInvestResultBean.inviteId;
                MediaEngine.getInstance().setAudioPath(messagePkInvestResultBean.pkRoomId);
                presenter.setMicEnabled(false);
                return;
            }
            pkInviteId = "";
            showPkDialog("");
        }
    }

    /**
     * End types 2 and 3 enable the PK button again, restore a pending red dot and set the log file
     * to this room.
     */
    @Override
    public void showPkResult(MessagePkResultBean messagePkResultBean) {
        mViewPk.onPkResult(messagePkResultBean);
        int endType = messagePkResultBean.endType;
        if (endType == 2 || endType == 3) {
            layoutLiveBottom.setPkClickEnable(true);
            if (pkRedDotPending) {
                layoutLiveBottom.setPkRedView(true);
            }
            MediaEngine.getInstance().setLogFile(roomId);
        }
    }

    @Override
    public void showPkValue(MessagePkValueBean messagePkValueBean) {
        mViewPk.onPkValueChanged(messagePkValueBean);
    }

    /**
     * Drops stale messages. End type 1 clears a running invite and shows the end prompt.
     */
    @Override
    public void showPkOvertime(MessagePkOvertimeBean messagePkOvertimeBean) {
        long timestamp = messagePkOvertimeBean.timestamp;
        if (timestamp < lastPkTimestamp) {
            return;
        }
        lastPkTimestamp = timestamp;
        if (messagePkOvertimeBean.endType == 1 && !TextUtils.isEmpty(pkInviteId)) {
            pkInviteId = "";
            showPkDialog("");
        }
    }

    @Override
    public void showRankMessage(LiveRankMQBean.ContentBean contentBean) {
        layoutLiveHead.bindRankMQContent(contentBean);
    }

    /**
     * Only rank type 1 is shown: the card gets the avatar, nickname and rank and slides in.
     * TimerStarter is posted after 6,000 ms on a Handler bound to the calling thread's looper.
     */
    @Override
    public void showHourRankResult(LiveHourRankResultMQBean.ContentBean contentBean) {
        if (contentBean.getRankType() == 1) {
            ImageLoader.load(mIvAvatar, contentBean.getHeadPortraitUrl());
            mTvNick.setText(contentBean.getNickName());
            mTvHourRankNum.setText("" + contentBean.getRank() + "");
            ObjectAnimator animator = hourRankShowAnimator;
            if (animator != null) {
                animator.start();
                mLlHourRank.setVisibility(View.VISIBLE);
            }
            new Handler().postDelayed(new TimerStarter(this), 6000L);
        }
    }

    /**
     * A non-zero state restores a running PK: invite id, disabled button, audio routed to the PK
     * room and the restored PK view. State 0 only enables the button.
     */
    @Override
    public void showPkState(PkStateBean pkStateBean) {
        if (pkStateBean.getPkState() != 0) {
            pkInviteId = pkStateBean.getInviteId();
            layoutLiveBottom.setPkClickEnable(false);
            MediaEngine.getInstance().setAudioPath(pkStateBean.getPkRoomId());
            mViewPk.restoreState(pkStateBean, roomId, pkTimes);
            return;
        }
        layoutLiveBottom.setPkClickEnable(true);
    }

    /**
     * Accepting a PK disables the button, stores the invite, moves audio to the PK room, closes
     * the launch dialog and turns the microphone off.
     */
    public void handlePkOperate(PkOperateBean pkOperateBean) {
        layoutLiveBottom.setPkClickEnable(false);
        pkInviteId = pkOperateBean.getInviteId();
        MediaEngine.getInstance().setAudioPath(pkOperateBean.getPkRoomId());
        DialogFragment dialogFragment = pkDialogFragment;
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
        presenter.setMicEnabled(false);
    }

    /**
     * Sends the PK result to the chat room.
     */
    @Override
    public void showPkEnd(PkEndBean pkEndBean) {
        ChatMessageHelper.sendPkResult(pkEndBean);
    }

    /**
     * Red packet marquees use the shared marquee queue.
     */
    @Override
    public void showRedPackageMarquee(MessageRedPackageMarqueeBean messageRedPackageMarqueeBean) {
        if (marqueeQueue.isEmpty() && view_red_package_marquee != null) {
            view_red_package_marquee.show(messageRedPackageMarqueeBean);
        }
        marqueeQueue.add(messageRedPackageMarqueeBean);
    }

    /**
     * Applies the flower permission to the bottom bar. With permission 1, PK MQTT is paused, and
     * the entry shows a countdown of the configured seconds minus the seconds since the change
     * time when a change is active. Without permission, PK MQTT is resumed and the entry is
     * hidden.
     */
    @Override
    public void showFlowerSwitch(FlowerSwitchBean flowerSwitchBean) {
        if (flowerSwitchBean == null) {
            return;
        }
        flowerPermission = flowerSwitchBean.getIsPermission();
        layoutLiveBottom.setFlowerSwitch(flowerPermission);
        if (flowerPermission == 1) {
            PkMqttManager.getInstance().setEnabled(false);
            if (flowerSwitchBean.getIsChange() == 1) {
                mRlFloatFlower.setVisibility(View.VISIBLE);
                long sendTime = DateUtils.getSecondsBetween(System.currentTimeMillis(), flowerSwitchBean.getChangeTime());
                int countdownSeconds = flowerSwitchBean.getChangeTimeConfig() - (int) sendTime;
                startFlowerCountdown(countdownSeconds);
                mTvCountDown.setText(DateUtils.formatDuration(countdownSeconds));
            } else {
                mRlFloatFlower.setVisibility(View.GONE);
            }
        } else {
            PkMqttManager.getInstance().setEnabled(true);
            mRlFloatFlower.setVisibility(View.GONE);
        }
    }

    /**
     * A null config clears the stored biz code and hides the contest views. Otherwise the config
     * is stored. A competition hides the panel while a prize winner is set, unless at most 60
     * seconds remain. A qualifying contest always shows it and plays the hide animation when the
     * biz code changed. Then the countdown restarts and the switcher gets the loop time and the
     * result.
     */
    @Override
    public void showHotContestConfig(HotContestsConfigBean hotContestsConfigBean) {
        if (hotContestsConfigBean != null) {
            hotContestPeriod = hotContestsConfigBean.getPeriod();
            mViewSwitcher.setVisibility(View.VISIBLE);
            SpHelper.putString(context, "HOT_CONTESTS_BIZ_CODE", hotContestsConfigBean.getBizCode());
            hotContestsConfig = hotContestsConfigBean;
            int countdownSeconds = (int) ((hotContestsConfigBean.getCountDownTime() - System.currentTimeMillis() - UserPrefs.getTimeOffset(context)) / 1000L);
            if (hotContestsConfigBean.getBizCode().equals("competition")) {
                mIvFloatBisai.setImageResource(com.cybetra.yami.R.drawable.ic_float_bisai);
                if (TextUtils.isEmpty(hotContestsConfigBean.getPrizeCustomerId()) || countdownSeconds <= 60) {
                    mRlBisai.setVisibility(View.VISIBLE);
                    mLlBisaiMarquee.setVisibility(View.VISIBLE);
                } else {
                    mRlBisai.setVisibility(View.GONE);
                    mLlBisaiMarquee.setVisibility(View.GONE);
                }
            } else if (hotContestsConfigBean.getBizCode().equals("qualifying")) {
                mRlBisai.setVisibility(View.VISIBLE);
                mLlBisaiMarquee.setVisibility(View.VISIBLE);
                mIvFloatBisai.setImageResource(com.cybetra.yami.R.drawable.ic_float_paiwei);
                if (!TextUtils.equals(bizCode, hotContestsConfigBean.getBizCode())) {
                    bisaiHideAnimator.start();
                }
            }
            bizCode = hotContestsConfigBean.getBizCode();
            startHotContestCountdown(hotContestsConfigBean);
            mViewSwitcher.setLoopTime(hotContestsConfigBean.getRates());
            if (hotContestsConfigBean.getRoomPopularity() >= hotContestsConfigBean.getPrizePopularity()) {
                mViewSwitcher.setIsResult(hotContestsConfigBean);
                return;
            } else {
                mViewSwitcher.setIsResult(hotContestsConfigBean);
                return;
            }
        }
        SpHelper.putString(context, "HOT_CONTESTS_BIZ_CODE", "");
        mRlBisai.setVisibility(View.GONE);
        mLlBisaiMarquee.setVisibility(View.GONE);
        hotContestPeriod = "";
    }

    /**
     * Updates the switcher's popularity from each contest popularity message.
     */
    @Override
    public void onBiSaiHuoli(BiSaiHuoliMQBean.ContentBean contentBean) {
        if (contentBean != null && mViewSwitcher != null) {
            mViewSwitcher.updatePopularity(contentBean.getPopularity());
        }
    }

    @Override
    public void showLiveRank(LiveRankBean liveRankBean) {
        layoutLiveHead.bindRankBean(liveRankBean);
    }

    /**
     * A type 0 notice is global; other types are used only when their room matches this room. Both
     * go through the shared marquee queue.
     */
    @Override
    public void onXtgPmdNotice(MessageXtgPmdNoticeBean messageXtgPmdNoticeBean) {
        if (messageXtgPmdNoticeBean != null) {
            if (messageXtgPmdNoticeBean.getType() == 0) {
                if (marqueeQueue.isEmpty() && mXtgMarqueeView != null) {
                    mXtgMarqueeView.show(messageXtgPmdNoticeBean);
                }
                marqueeQueue.add(messageXtgPmdNoticeBean);
            } else if (!TextUtils.isEmpty(roomId) && roomId.equals(messageXtgPmdNoticeBean.getRoomId())) {
                if (marqueeQueue.isEmpty() && mXtgMarqueeView != null) {
                    mXtgMarqueeView.show(messageXtgPmdNoticeBean);
                }
                marqueeQueue.add(messageXtgPmdNoticeBean);
            }
        }
    }

    /**
     * Shows the XingGuan banner in the balloon view when both exist.
     */
    @Override
    public void onXingGuanBanner(XingGuanBannerBean xingGuanBannerBean) {
        if (xingGuanBannerBean != null && view_balloon != null) {
            view_balloon.bindXingGuanBanner(xingGuanBannerBean);
        }
    }

    @Override
    public int getLayoutId() {
        return com.cybetra.yami.R.layout.activity_liveing;
    }

    /**
     * Returns false for the base class's dark status bar mode.
     */
    @Override
    public boolean isStatusBarDarkModeEnabled() {
        return false;
    }
}
