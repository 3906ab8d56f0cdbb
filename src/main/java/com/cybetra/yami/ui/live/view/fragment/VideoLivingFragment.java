/*
 * Drives the anchor's side of a video live room. It reads the LiveToStartBean handed in through
 * newInstance, then in initViews configures the media engine, chat room, banners, marquees and
 * danmaku views, and afterwards reacts to presenter callbacks from VideoLivingContract.View and to
 * tagged event-bus posts. Several global and room marquee views share the pendingMessages list,
 * which decides whether a new item plays at once or waits. Games move the room into a game layout
 * whose state is kept in liveToStartBean.gameState and gameType, and which uses a web view, a
 * canvas view in mGameContainer or UnityGameActivity depending on the game type. onLiveStopped
 * marks the session finished, and onDestroyView releases the views, timers, subscriptions, the
 * receiver and every pending handler callback.
 */
package com.cybetra.yami.ui.live.view.fragment;

import com.quatatec.plus.statistic.chatroom3.ChatMessageHelper;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.ObjectsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.garrolia.pick.im.model.LiveMusicCacheEntity;
import com.cybetra.yami.ui.live.utils.SvgaMemoryCache;
import com.orhanobut.hawk.Hawk;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;
import com.zenbevio.ui.UnityGameActivity;
import com.quatatec.lib_component_canvas.messages.vo.CanvasRoomEventVo;
import com.quatatec.lib_component_canvas.ui.LiveCanvasView;
import com.quatatec.lib_component_canvas.ui.billiardsWebview.BridgeWebView;
import com.quatatec.lib_component_canvas.ui.billiardsWebview.H5GameDelegate;
import com.quatatec.lib_component_canvas.ui.billiardsWebview.MainJavaScriptInterface;
import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.ChatRoomMessageType;
import com.quatatec.lib_component_common.im.MessageGiftAnimationBean;
import com.quatatec.lib_component_common.im.MessageGiftBean;
import com.quatatec.lib_component_common.im.MessageGiftMarqueeBean;
import com.quatatec.lib_component_common.im.MessageUserBean;
import com.quatatec.lib_component_common.util.EventBusHelper;
import com.quatatec.lib_component_common.utils.LevelUtils;
import com.quatatec.lib_component_common.util.SeatState;
import com.quatatec.lib_component_common.util.ToastUtils2;
import com.quatatec.lib_component_common.vo.CanvasInfoBean;
import com.quatatec.lib_component_common.vo.CanvasRoomVo;
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo;
import com.quatatec.mediaEngine.MediaEngine;
import com.quatatec.mediaEngine.bean.MediaInfo;
import com.quatatec.plus.statistic.media.DefaultEngineListener;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseFragment;
import com.cybetra.yami.common.emq.model.GiftSkinUpgradeMQBean;
import com.cybetra.yami.common.emq.model.GlobalPlanePmdBean;
import com.cybetra.yami.common.events.OpenUserCardEvent;
import com.cybetra.yami.common.utils.AccountCancelHelper;
import com.cybetra.yami.common.utils.InputMethodLeakFixer;
import com.cybetra.yami.common.utils.ClickUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.EventTracker;
import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.common.utils.UserCache;
import com.cybetra.yami.common.utils.SpUtils;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.core.live.chat.ChatRoomImPresenter;
import com.cybetra.yami.core.live.chat.ImChatContract;
import com.cybetra.yami.core.live.chat.ImMessageListener;
import com.quatatec.plus.statistic.chatroom2.ReceiveFreeGiftPresenter;
import com.cybetra.yami.core.live.contract.VideoLivingContract;
import com.cybetra.yami.ui.live.utils.LiveAnimUtils;
import com.quatatec.plus.statistic.liveroom2.MediaInfoFactory;
import com.cybetra.yami.core.im.CallInviteSender;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.chatroom.model.DanmuMQBean;
import com.cybetra.yami.ui.chatroom.model.RelationShipsBean;
import com.cybetra.yami.ui.chatroom.model.RoomMoreBean;
import com.cybetra.yami.ui.chatroom.view.RoomGiftSvgaView;
import com.cybetra.yami.ui.chatroom.view.fragment.LanternDialog;
import com.cybetra.yami.ui.chatroom.view.view.MogulView;
import com.cybetra.yami.ui.game.bean.MQEvent;
import com.cybetra.yami.ui.home.activity.RelationChatDialogActivity;
import com.cybetra.yami.ui.home.widget.GiftPmdBroadCastView;
import com.cybetra.yami.ui.home.widget.redpackage.ActivityPMDMarqueeView;
import com.cybetra.yami.ui.home.widget.redpackage.GiftSkinUpgradeMarqueeView;
import com.cybetra.yami.ui.home.widget.redpackage.JourneyGamePrizeMarqueeView;
import com.cybetra.yami.ui.home.widget.redpackage.RedPackageMarqueeView;
import com.cybetra.yami.ui.home.widget.redpackage.WaterPrizeMarqueeView;
import com.cybetra.yami.ui.home.widget.redpackage.WeddingPlaneMarqueeView;
import com.cybetra.yami.ui.home.widget.redpackage.XtgMarqueeView;
import com.cybetra.yami.ui.live.fragment.dialog.LiveUserCardDialogFragment;
import com.cybetra.yami.ui.live.fragment.dialog.LiveUserRankingDialogFragment;
import com.cybetra.yami.ui.live.im.messagebean.MessageDanmuPriceChangeBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageFlowerPrizeNoticeBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageJourneyGamePrizeNoticeBean;
import com.cybetra.yami.ui.live.im.messagebean.MessagePkDropBoxBean;
import com.cybetra.yami.ui.live.im.messagebean.MessagePkInvestBean;
import com.cybetra.yami.ui.live.im.messagebean.MessagePkInvestResultBean;
import com.cybetra.yami.ui.live.im.messagebean.MessagePkOvertimeBean;
import com.cybetra.yami.ui.live.im.messagebean.MessagePkResultBean;
import com.cybetra.yami.ui.live.im.messagebean.MessagePkValueBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageRedPackageMarqueeBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageSystemNobleBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageUpLevelBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageXtgPmdNoticeBean;
import com.cybetra.yami.ui.live.im.messageview.GodWelcomeView;
import com.cybetra.yami.ui.live.im.messageview.MessageNobleWelcomeView;
import com.cybetra.yami.ui.live.im.utils.ChatMessageFactory;
import com.cybetra.yami.ui.live.im.utils.GiftBalloonManager;
import com.cybetra.yami.ui.live.im.utils.ImUserState;
import com.cybetra.yami.ui.live.im.view.ChatRoomBalloonView;
import com.cybetra.yami.ui.live.im.view.NewMessageView;
import com.cybetra.yami.ui.live.model.AllLiveSwitchBean;
import com.cybetra.yami.ui.live.model.AudioInfoBean;
import com.cybetra.yami.ui.live.model.BaseSwitchBean;
import com.cybetra.yami.ui.live.model.BiSaiHuoliMQBean;
import com.cybetra.yami.ui.live.model.BreakEgg;
import com.cybetra.yami.ui.live.model.ChatRoomNamingBean;
import com.cybetra.yami.ui.live.model.DanmuPriceBean;
import com.cybetra.yami.ui.live.model.GiftAssembleListSpecialBean;
import com.cybetra.yami.ui.live.model.GiftAssembleSpecialBean;
import com.cybetra.yami.ui.live.model.GiftSendBean;
import com.cybetra.yami.ui.live.model.HideAnimaInfo;
import com.cybetra.yami.ui.live.model.HotContestsConfigBean;
import com.cybetra.yami.ui.live.model.LiveAdvertisingBean;
import com.cybetra.yami.ui.live.model.LiveGameLaunchBean;
import com.cybetra.yami.ui.live.model.LiveGameStartMQBean;
import com.cybetra.yami.ui.live.model.LiveHourRankResultMQBean;
import com.cybetra.yami.ui.live.model.LiveRankMQBean;
import com.cybetra.yami.ui.live.model.LiveRankPhotosBean;
import com.cybetra.yami.ui.live.model.LiveToStartBean;
import com.cybetra.yami.ui.live.model.LiveUserCardBean;
import com.cybetra.yami.ui.live.model.MeishengValueBean;
import com.cybetra.yami.ui.live.model.ScreenShareBuilder;
import com.cybetra.yami.ui.live.model.SelectSendUserGiftBean;
import com.cybetra.yami.ui.live.model.StopLiveInfo;
import com.cybetra.yami.ui.live.model.ToggleConfig;
import com.cybetra.yami.ui.live.model.UserCardInfoBean;
import com.cybetra.yami.ui.live.model.WaitReceiveRedpInfoBean;
import com.cybetra.yami.ui.live.model.WaterFlower;
import com.cybetra.yami.ui.live.model.XingGuanBannerBean;
import com.cybetra.yami.ui.live.presenter.CanvasGameDelegate;
import com.quatatec.plus.statistic.liveroom.ScreenshotDetector;
import com.cybetra.yami.ui.live.presenter.VideoLivingPresenter;
import com.cybetra.yami.ui.live.utils.HeartbeatManager;
import com.cybetra.yami.ui.live.utils.OperateMemberInfo;
import com.cybetra.yami.ui.live.utils.PopupAnimations;
import com.cybetra.yami.ui.live.utils.db.PendingStatDb;
import com.cybetra.yami.ui.live.view.BanLivePopupView;
import com.cybetra.yami.ui.live.view.BanVolPopupView;
import com.cybetra.yami.ui.live.view.CustomDanmakuView;
import com.cybetra.yami.ui.live.view.DanmuPriceSettingPopWindow;
import com.cybetra.yami.ui.live.view.EarningPopupView;
import com.cybetra.yami.ui.live.view.HotContestsFloatView;
import com.cybetra.yami.ui.live.view.HourRankView;
import com.cybetra.yami.ui.live.view.MicBackPopupView;
import com.cybetra.yami.ui.live.view.BanChatListPopupView;
import com.cybetra.yami.ui.live.view.ManageListPopupView;
import com.cybetra.yami.ui.live.view.WaterFlowerFloatView;
import com.cybetra.yami.ui.live.view.activity.VideoLiveActivity;
import com.cybetra.yami.ui.live.view.livegame.LiveGameInviteStateDialogFragment;
import com.cybetra.yami.ui.live.view.livegame.LiveGameListDialogFragment;
import com.cybetra.yami.ui.live.view.livegame.LiveGameResultDialogFragment;
import com.cybetra.yami.ui.live.view.livegame.LiveGameSwitchPopWindow;
import com.cybetra.yami.ui.live.view.meisheng.MeishengCommonBean;
import com.cybetra.yami.ui.live.view.meisheng.MeishengDialogFragment;
import com.cybetra.yami.ui.live.view.meisheng.MeishengHunxiangBean;
import com.cybetra.yami.common.utils.DialogUtils;
import com.cybetra.yami.ui.live.view.activity.HeadsetReceiver;
import com.cybetra.yami.ui.live.widget.AnchorBottomEffectView;
import com.cybetra.yami.ui.live.widget.AnchorBottomView;
import com.cybetra.yami.ui.live.widget.AnchorHeadView;
import com.cybetra.yami.ui.live.widget.AnchorOrPpUpgradeBanner;
import com.cybetra.yami.ui.live.widget.BannerPageView;
import com.cybetra.yami.ui.live.widget.CustomViewSwitcher;
import com.cybetra.yami.ui.live.widget.GameBannerPageView;
import com.cybetra.yami.ui.live.widget.GiftSkinUpgradeView;
import com.cybetra.yami.ui.live.widget.GodUpgradeBanner;
import com.cybetra.yami.ui.live.widget.LiveAnchorInputView2;
import com.cybetra.yami.ui.live.widget.LiveFinishView;
import com.cybetra.yami.ui.live.widget.LiveMusicPopup;
import com.cybetra.yami.ui.live.widget.RedPackageView;
import com.cybetra.yami.ui.live.widget.StateUpdateListener;
import com.cybetra.yami.ui.live.widget.VipUpgradeBanner;
import com.cybetra.yami.ui.live.widget.pk.PkResultDialog;
import com.cybetra.yami.ui.live.widget.pk.PkMqttManager;
import com.cybetra.yami.ui.live.widget.pk.PkStateView;
import com.cybetra.yami.ui.user.activity.DressUpMainActivity;
import com.cybetra.yami.ui.user.activity.LoginActivity;
import com.cybetra.yami.ui.user.bean.GiftUpgradeMqBean;
import com.cybetra.yami.ui.user.bean.LiveRankBean;
import com.cybetra.yami.ui.user.bean.MyDressListBean;
import com.cybetra.yami.ui.user.bean.User;
import com.cybetra.yami.ui.user.fragment.gift.GiftRisingStarDialogFragment;
import com.cybetra.yami.ui.user.utils.MqttManager;
import com.cybetra.yami.ui.user.utils.ServerTimeUtils;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 视频直播间（主播端）页面
 */

public class VideoLivingFragment extends BaseFragment<VideoLivingPresenter> implements VideoLivingContract.View,
        H5GameDelegate, StateUpdateListener {
    /**
     * Log tag used by LogUtils calls, such as the null start bean error in initViews.
     */
    private static final String TAG = "VideoLivingFragment";
    /**
     * Handler message codes; onDestroyView removes both before it clears the rest of the handler
     * queue.
     */
    private static final int MSG_CLEAR_ANIM = 0x1001;
    private static final int MSG_HIDE_TIP = 0x1002;
    /**
     * Static, so every instance shares it. initViews replaces it with a fresh HideAnimaInfo so
     * flags from an earlier session do not carry over. Its hide_big_gift, hide_car and hide_danmu
     * flags gate gift effects and danmaku.
     */
    public static HideAnimaInfo hideAnimaInfo = new HideAnimaInfo();
    /**
     * Child fragment manager, set in initViews. Every dialog, the gift plugin and each view given
     * a manager use it, so it must be set before any of them opens.
     */
    FragmentManager mFragmentManager;
    @BindView(R.id.rv_message_list)
    RecyclerView mRvMessageList;
    @BindView(com.huancai.shuangyu.R.id.danmaku_view)
    CustomDanmakuView mDanmakuView;
    @BindView(R.id.rl_root)
    RelativeLayout mRlRoot;
    @BindView(R.id.layout_liveing_bottom)
    AnchorBottomView layoutLiveBottom;
    @BindView(R.id.layout_bottom_effect)
    AnchorBottomEffectView layoutBottomEffect;
    /**
     * Chat room presenter built in setupChatRoom around imListener. It drives the message list,
     * input and balloon views handed to bindViews, and it is released in onDestroyView.
     */
    private ChatRoomImPresenter chatPresenter;
    @BindView(R.id.id_layout_live_head)
    AnchorHeadView layoutLiveHead;
    @BindView(R.id.id_layout_live_finish)
    LiveFinishView layoutLiveFinish;
    @BindView(R.id.view_float_flower)
    WaterFlowerFloatView mFloatFlowerView;
    @BindView(R.id.bpv_banner)
    BannerPageView mBpvBanner;
    @BindView(R.id.rp_red_pack_view)
    RedPackageView mRedpView;
    @BindView(R.id.room_gift_svga_view)
    RoomGiftSvgaView mRoomGiftView;
    @BindView(R.id.view_xtg_marquee)
    XtgMarqueeView mXtgMarqueeView;
    @BindView(R.id.live_input)
    LiveAnchorInputView2 mLiveAnchorInputView2;
    @BindView(R.id.view_message_number)
    NewMessageView mNewMessageView;
    @BindView(R.id.information_broadcast_view)
    GiftPmdBroadCastView mInformationBroadCastView;
    @BindView(R.id.view_pk)
    PkStateView mViewPk;
    @BindView(R.id.viewGodUpgradeBanner)
    GodUpgradeBanner viewGodUpgradeBanner;
    @BindView(R.id.view_red_package_marquee)
    RedPackageMarqueeView view_red_package_marquee;
    @BindView(R.id.viewAnchorUpgradeBanner)
    AnchorOrPpUpgradeBanner viewAnchorUpgradeBanner;
    @BindView(R.id.game_banner)
    GameBannerPageView game_banner;
    @BindView(R.id.mogulViewContain)
    ConstraintLayout mogulViewContain;
    @BindView(R.id.view_switcher)
    CustomViewSwitcher mViewSwitcher;
    @BindView(R.id.view_float_hot_contests)
    HotContestsFloatView mHotContestsView;
    @BindView(R.id.hour_rank_view)
    HourRankView mHourRankView;
    @BindView(R.id.view_noble_welcome)
    MessageNobleWelcomeView mMessageNobleWelcomeView;
    @BindView(R.id.viewGodWelcome)
    GodWelcomeView mGodWelcomeView;
    @BindView(R.id.view_wedding_plane_marquee)
    WeddingPlaneMarqueeView mWeddingPlaneMarqueeView;
    @BindView(R.id.view_water_prize_marquee)
    WaterPrizeMarqueeView mWaterPrizeMarqueeView;
    @BindView(R.id.view_activity_marquee)
    ActivityPMDMarqueeView viewActivityMarquee;
    @BindView(R.id.view_gift_upgrade_marquee)
    GiftSkinUpgradeMarqueeView mGiftUpgradeMarqueeView;
    @BindView(R.id.view_journey_game_marquee)
    JourneyGamePrizeMarqueeView mJourneyGameMarqueeView;
    @BindView(R.id.view_balloon)
    ChatRoomBalloonView view_balloon;
    @BindView(R.id.flGameContainer)
    FrameLayout mGameContainer;
    @BindView(R.id.gift_skin_upgrade)
    GiftSkinUpgradeView mGiftUpgradeView;
    @BindView(R.id.viewVipUpgradeBanner)
    VipUpgradeBanner viewVipUpgradeBanner;
    @BindView(R.id.tv_net_tip)
    TextView mTvNetTip;
    @BindView(R.id.iv_network)
    ImageView mIvNetwork;
    @BindView(R.id.ll_tap)
    LinearLayout mLlTap;
    @BindView(R.id.tv_tap)
    TextView mTvTap;
    @BindView(R.id.iv_tap)
    ImageView mIvTap;
    @BindView(R.id.ll_pk_tip)
    LinearLayout mLlPkTip;
    @BindView(R.id.iv_close_pk_tip)
    RelativeLayout mIvClosePkTip;
    /**
     * Created in initViews and added to mogulViewContain; the room naming callbacks feed it data
     * only when it exists.
     */
    private MogulView mogulView;
    /**
     * Lazily created popups that are reused across openings, so refreshManageList and
     * refreshBanList update the same instance that was shown.
     */
    private ManageListPopupView manageListPopup;
    private BanChatListPopupView banListPopup;
    /**
     * Start parameters for this session. It stays null until initViews, and initViews stops early
     * if the presenter rejects them. Its gameState and gameType fields are rewritten while games
     * run.
     */
    LiveToStartBean liveToStartBean;
    /**
     * Starts empty and is set from the start bean. onActivtyState and onResume skip their
     * presenter calls while it is still empty.
     */
    String roomId = "";
    /**
     * Local music list shown in musicPopup. Entries are reset to unselected before use, and the
     * list is re-posted on ON_USER_UPDATE_MUSIC after each change.
     */
    private List<LiveMusicCacheEntity> musicList = new ArrayList<>();
    private LiveMusicPopup musicPopup;
    /**
     * Passed to MicBackPopupView when more-menu position 5 opens; this class only reads it.
     */
    boolean micStateOn = false;
    /**
     * Hosting activity, cast in initViews. Camera switching, torch, preview and effect dialog
     * calls go through it.
     */
    private VideoLiveActivity videoLiveActivity;
    /**
     * 待播放的跑马灯消息队列
     */
    LinkedList<BaseBean> pendingMessages = new LinkedList<>();
    /**
     * Set once by onLiveStopped. After that, leaveLiveChannel does nothing, showPkResultAnime is
     * skipped and a back press finishes the activity directly.
     */
    private boolean isFinished = false;
    /**
     * Gift target reused by every opening of the gift plugin. refreshGiftUser points it at the
     * anchor, while card and canvas events overwrite only the user fields and keep the room
     * fields.
     */
    private SelectSendUserGiftBean selectGiftUser = new SelectSendUserGiftBean();
    /**
     * Last gift plugin instance. openGift checks its visibility so a second open request is
     * ignored while one is showing.
     */
    private GiftPluginFragment giftPluginFragment;

    /**
     * One generator shared by the welcome text choice, the guess game values and the game URL
     * suffix.
     */
    private Random random = new Random();

    /**
     * Screenshot observer: started in initViews, enabled in onResume, disabled in onPause and
     * stopped in onDestroyView.
     */
    private ScreenshotDetector liveHelper;

    /**
     * 是否显示自己礼物特效
     */
    private boolean sendSelfGiftAnim;

    /**
     * Soft reference to the invite state dialog, so a later reject or game start can reach it. If
     * the dialog was collected, those updates become no-ops.
     */
    private SoftReference<LiveGameInviteStateDialogFragment> inviteStateRef;

    private long giftPerTime;

    /**
     * Added to the media engine in initViews and removed in onDestroyView.
     */
    DefaultEngineListener mediaEngineListener = new LivingMediaEngineListener(this);

    /**
     * One callback shared by every marquee view wired in initMarqueeListeners.
     */
    GiftPmdBroadCastView.OnEndAnimListener animCallback = new LivingMarqueeAnimCallback(this);

    /**
     * Main-looper handler. It runs the delayed unmute and camera switch from initViews and the
     * queued MQTT game tasks, and it is also handed to the manage and ban list popups.
     * onDestroyView clears all its callbacks.
     */
    Handler handler = new LivingHandler(this, Looper.getMainLooper());

    /**
     * Chat message listener given to ChatRoomImPresenter in setupChatRoom.
     */
    ImMessageListener imListener = new LivingImMessageListener(this);

    /**
     * Registered twice in registerHeadsetReceiver, once per intent filter, and unregistered once
     * in onDestroyView, which removes both registrations.
     */
    private BroadcastReceiver headsetReceiver = new HeadsetReceiver(getContext());

    /**
     * Rebuilt each time more-menu position 5 is chosen.
     */
    MicBackPopupView micBackPopup;

    /**
     * Layout params of the message list, kept so the game layouts can edit its rules, height and
     * width in place.
     */
    RelativeLayout.LayoutParams chatLayoutParams;

    /**
     * Layout params of the fold tap bar, edited by resetTapLayout.
     */
    RelativeLayout.LayoutParams tapLayoutParams;

    /**
     * Web view for H5 games. It is created in setupGameWebView and destroyed when a canvas game
     * takes the container, and again in onDestroyView.
     */
    private BridgeWebView bridgeWebView;

    /**
     * Latest switch configuration from onLiveSwitchUpdated. While it is null, the game list does
     * not open and journey prize marquees are dropped.
     */
    private AllLiveSwitchBean allLiveSwitch;

    /**
     * Welcome templates. Only a non-empty list replaces the current value, so a later empty
     * response keeps the old templates.
     */
    private List<String> welcomeTexts;

    /**
     * 游戏 topic
     */
    private String gameTopic;

    /**
     * Set to 1 for Wi-Fi and 2 for anything else by netTypeChange; initViews stores the raw value
     * from NetworkUtils.
     */
    int networkType;

    boolean isLiveReady;

    /**
     * True between liveUnityAction types 1 and 2. While it is true, danmaku is not shown.
     */
    boolean inUnity;

    private Disposable disposable;

    /**
     * Room entertainment switch. A value of 0 makes onGameButtonClick show a toast instead of the
     * game list.
     */
    private int gameSwitch;

    /**
     * Danmu price from the last onDanmuPriceChanged, sent with every onSendPrivateMessage. It
     * stays empty until that callback runs.
     */
    private String danmuPrice = "";

    /**
     * Bundles the start bean under extra_start_live_bean, the key initViews reads back.
     */
    public static VideoLivingFragment newInstance(LiveToStartBean bean) {
        VideoLivingFragment fragment = new VideoLivingFragment();
        Bundle              bundle   = new Bundle();
        bundle.putSerializable("extra_start_live_bean", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_videoliving;
    }

    /**
     * Sets the room up in a fixed order: presenter view, start bean check, room id, gift view,
     * screenshot share, red packet countdown, a batch of presenter requests, chat layout, media
     * info, chat room, heartbeats and the network icon. If checkStartBean returns null, the method
     * returns right after logging and every later step is left undone.
     */
    @Override
    public void initViews() {

        // Registered before anything else, so headset changes are caught even when the start bean
        // check below fails.
        registerHeadsetReceiver();

        videoLiveActivity = (VideoLiveActivity) baseActivity;

        // The presenter needs its view before checkStartBean or any request can call back.
        presenter.setView(this);
        mogulView = new MogulView(context);
        mogulViewContain.addView(mogulView);
        LiveToStartBean serializable = (LiveToStartBean) getArguments().getSerializable("extra_start_live_bean");
        // The presenter may replace or reject the bundled bean; only its result is used from here
        // on.
        liveToStartBean = presenter.checkStartBean(serializable);
        if (liveToStartBean == null) {
            LogUtils.error(TAG, "initPresenter mExtraLiveToStartBean is null");
            return;
        }

        mHotContestsView.setLiveType("2");
        mFragmentManager = getChildFragmentManager();
        layoutLiveBottom.setFragmentManager(mFragmentManager);
        /** 底部按钮的样式*/
        layoutLiveBottom.setLiveType(true);
        // The preference stores the inverse flag, so a missing preference, read as false, leaves
        // sendSelfGiftAnim true.
        sendSelfGiftAnim = !SpUtils.getBoolean(context, "SP_SEND_SELF_GIFT_ANIM_ON", false);
        // Reset for this session; the gift view settings below read its default flags.
        hideAnimaInfo = new HideAnimaInfo();

        /**
         * 直播间正在直播中
         */
        App.getInstance().setLiving(true);

        // 获取聊天布局信息
        chatLayoutParams = (RelativeLayout.LayoutParams) mRvMessageList.getLayoutParams();

        giftPerTime = liveToStartBean.giftPerTime;
        presenter.requestHeadFrame(UserUtils.getCustomerId());

        // Copies the start bean's head frame onto the cached user and saves it, so later user
        // reads see the frame for this live.
        User user = UserUtils.getUser();
        if (user != null) {
            user.headFrameUrl = liveToStartBean.headFrameUrl;
            UserUtils.saveUser(user);
        }

        roomId = liveToStartBean.roomId;
        presenter.setRoomId(roomId);
        // MQTT topic that this room's game messages arrive on; eventMqttCenterMessage drops any
        // other topic. For example, room 123 gives game/123.
        gameTopic = "game/" + roomId;
        if (mRoomGiftView != null) {
            mRoomGiftView.setRoomId(roomId, 1);
            mRoomGiftView.setShowBigSvga(hideAnimaInfo.hide_big_gift);
            mRoomGiftView.setShowCar(hideAnimaInfo.hide_car);
            mRoomGiftView.setSendSelfAnimateOn(sendSelfGiftAnim);
        }
        // Runs after liveToStartBean and roomId are set, because it fills the gift target from
        // them.
        refreshGiftUser();
        liveHelper = new ScreenshotDetector();
        // Observation starts here and is toggled afterwards by onResume and onPause.
        liveHelper.startObserving(baseActivity);

        liveHelper.setShareBuilder(new ScreenShareBuilder(UserUtils.getCustomerId(), UserUtils.getHeadPortraitUrl(),
                UserUtils.getNickName(), String.valueOf(UserUtils.getAnchorLevel()), liveToStartBean.fansNum));

        // The red packet countdown starts from the bean's timestamp and is stopped in
        // onLiveStopped.
        mRedpView.startCountDown(liveToStartBean.timestamp);

        presenter.requestAnchorConfig(UserUtils.getAnchorLevel(), liveToStartBean.liveTypeId);

        presenter.requestAnchorInfo(UserUtils.getUid(), UserUtils.getCustomerId());

        presenter.requestRoomActivities(roomId);

        presenter.requestRoomNaming(roomId);

        mRedpView.setRedPListener(new LivingRedPacketListener(this), null);
        presenter.requestWaitRedPackage(roomId);

        // Pins the message list to the bottom with a 260 dp height for the normal live layout.
        // handleGameEvent and handleGameSwitch later rewrite these rules for game layouts.
        chatLayoutParams.removeRule(RelativeLayout.BELOW);
        chatLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        chatLayoutParams.height = DensityUtils.dp2px(260);

        // The result arrives in setWelcomeTexts.
        presenter.requestWelcomeTexts();
        if (mFloatFlowerView != null) {
            mFloatFlowerView.setFragmentManager(mFragmentManager);
            mFloatFlowerView.setRoomInfo(liveToStartBean.shareTitle, roomId, 1);
        }
        if (mHotContestsView != null) {
            mHotContestsView.setAnchorCustomerId(UserUtils.getCustomerId());
        }
        presenter.requestBubbleList();
        presenter.requestTaskConfig();

        // Media info is built from the start bean and the source page before the engine is used
        // further.
        MediaInfo info = MediaInfoFactory.createMediaInfo(liveToStartBean, sourcePage);
        MediaEngine.getInstance().setMediaInfo(info);

        // Local video starts muted and is unmuted 3000 ms later on the main handler. If the view
        // is destroyed first, onDestroyView removes the pending runnable.
        MediaEngine.getInstance().muteLocalVideoStream(true);
        handler.postDelayed(() -> {
            MediaEngine.getInstance().muteLocalVideoStream(false);
        }, 3000L);

        // When the bean asks for the other camera, the switch runs 600 ms later. Position 34 in
        // onClickMoreLive keeps the flag in step with later switches.
        if (liveToStartBean.switchCamera) {
            handler.postDelayed(() -> {
                videoLiveActivity.switchCamera();
            }, 600L);
        }
        // 美声应用
        applyMeishengSettings();
        // PK updates for this room go to mViewPk, with the presenter's room view as listener.
        PkMqttManager.getInstance().subscribe(roomId, mViewPk, presenter.getRoomView(), 1);
        view_balloon.setSkinViewByType(true);
        layoutLiveHead.setVideoStyle(true);
        layoutLiveBottom.setVideoStyle(true);
        // The head, bottom, finish and effect views all report their actions to the presenter's
        // room view.
        layoutLiveHead.setLiveInfo(liveToStartBean);
        layoutLiveHead.setListener(presenter.getRoomView());
        layoutLiveBottom.setActionListener(presenter.getRoomView());
        layoutLiveFinish.setShareListener(presenter.getRoomView());
        layoutBottomEffect.setListener(presenter.getRoomView());
        LogUtils.debug("mExtraLiveToStartBean.micSwitch" + liveToStartBean.micSwitch);

        // Runs after the start bean and views are ready, because setupChatRoom passes the bean on
        // and binds the message, input and balloon views.
        setupChatRoom();

        // Both singletons are stopped again in onLiveStopped and onDestroyView.
        HeartbeatManager.getInstance().start();
        ReceiveFreeGiftPresenter.getInstance().start();

        // Anchors above live level 3 get bubble type 1; the rest get bubble color 0.
        if (UserUtils.getLiveLevel() > 3) {
            ImUserState.setBubbleType(1);
        } else {
            ImUserState.setBubbleColor(0);
        }

        // Clears the fans medal; onCreate does the same when the adornment has expired.
        ImUserState.setFansMedal("", "");

        // Clicks on the switcher and on the tap bar go to listener classes that hold this
        // fragment.
        mViewSwitcher.setOnClickListener(new ViewSwitcherClickListener(this));
        mHotContestsView.setViewSwitcher(mViewSwitcher, presenter, mFragmentManager);
        // A value of 1 shows the Wi-Fi icon and any other value shows the mobile data icon.
        networkType = NetworkUtils.getNetWorkType(context);
        if (networkType == 1) {
            mIvNetwork.setImageResource(R.drawable.ic_wifi_perfect);
        } else {
            mIvNetwork.setImageResource(R.drawable.ic_4g_perfect);
        }
        // Paired with removeListener in onDestroyView.
        MediaEngine.getInstance().addListener(mediaEngineListener);
        tapLayoutParams = (RelativeLayout.LayoutParams) mLlTap.getLayoutParams();
        mLlTap.setOnClickListener(new TapClickListener(this));
        // The danmaku view is started with the manage level from the start bean. It is set to null
        // on destroy, which is why later danmaku events check for null.
        if (mDanmakuView != null) {
            mDanmakuView.initDanmaku();
            mDanmakuView.startDanmaku(roomId, liveToStartBean.loginManageLevel);
        }
    }

    /**
     * Removes the gift plugin fragment, found by its tag, through the child manager.
     * commitAllowingStateLoss lets this run from onDestroyView after state may have been saved,
     * and any exception is swallowed so the teardown continues.
     */
    private void removeGiftPluginFragment() {
        try {
            FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
            Fragment fragment = mFragmentManager.findFragmentByTag("GIFT_PLUGIN_FRAGMENT");
            if (fragment != null) {
                fragmentTransaction.remove(fragment);
            }
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commitAllowingStateLoss();
        } catch (Exception ignored) {
        }
    }

    /**
     * Builds the chat presenter around imListener. It binds the message, welcome, input and
     * balloon views, and passes in the start bean, head, banner, red packet and PK listener. The
     * bottom bar and the input view share mFragmentManager, and the game banner receives the room
     * id, live type and current user uid.
     */
    private void setupChatRoom() {
        chatPresenter = new ChatRoomImPresenter(context, imListener);
        chatPresenter.setSourcePage(sourcePage);
        chatPresenter.bindViews(
                mNewMessageView,
                mMessageNobleWelcomeView,
                mGodWelcomeView,
                mRvMessageList,
                mLiveAnchorInputView2,
                view_balloon);
        chatPresenter.setStartBean(liveToStartBean);
        chatPresenter.setHeadView(layoutLiveHead);
        chatPresenter.setBannerView(mBpvBanner);
        chatPresenter.setRedPackageView(mRedpView);
        chatPresenter.setPkListener(presenter.getRoomView());
        view_balloon.setFragmentManager(mFragmentManager);
        view_balloon.setAnchorCustomerId(UserUtils.getCustomerId());
        mLiveAnchorInputView2.attachFragmentManager(mFragmentManager);
        mLiveAnchorInputView2.observeKeyboard(baseActivity.getWindow().getDecorView());
        mLiveAnchorInputView2.setSourcePage(sourcePage);
        layoutLiveBottom.setImChatContract(chatPresenter);
        game_banner.setRoomId(liveToStartBean.roomId);
        game_banner.setSourcePage("live_room_page");
        game_banner.setupRoom(UserUtils.getUid(), 1, liveToStartBean.liveTypeId, mFragmentManager);
        layoutLiveBottom.setLiveTypeId(liveToStartBean.liveTypeId);
    }

    /**
     * Replaces whatever is in mGameContainer with a fresh LiveCanvasView. An existing H5 web view
     * is destroyed and dropped, because the container holds one game view at a time and
     * handleCanvasMessage always reads child 0. The canvas gets the full screen width, a
     * wrap-content height, a 10 dp top margin and a CanvasGameDelegate bound to this room.
     */
    private void setupGameCanvas() {
        LiveCanvasView canvasView = new LiveCanvasView(context);
        // Returns before touching the container if the container was not bound.
        if (mGameContainer == null) {
            return;
        }
        mGameContainer.removeAllViews();
        if (bridgeWebView != null) {
            bridgeWebView.destroy();
        }
        bridgeWebView = null;
        // The width is then fixed to the screen width, and the height keeps wrapping content.
        mGameContainer.addView(canvasView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) canvasView.getLayoutParams();
        layoutParams.width = DensityUtils.getScreenWidth(context);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.topMargin = DensityUtils.dp2px(10);
        // sendCanvasMessage later reaches this delegate through getDelegate.
        canvasView.setDelegate(new CanvasGameDelegate(roomId, canvasView));
    }

    /**
     * Reapplies the saved voice setting from Hawk. Select type 1 applies either a voice beautifier
     * item or, when no item is stored, a mix mode item. Type 2 applies a spatial position from the
     * saved value bean. Any other type, including the default 0, leaves the engine untouched.
     */
    private void applyMeishengSettings() {
        // Ten equalizer bands, all at 15, passed along with the spatial setting.
        int[] eqBands = {15, 15, 15, 15, 15, 15, 15, 15, 15, 15};
        if (Hawk.get("SP_MEISHENG_SELECT_TYPE", 0) == 1) {
            if (Hawk.get("SP_MEISHENG_SELECT_ITEM", null) != null) {
                MeishengCommonBean meishengCommonBean = Hawk.get("SP_MEISHENG_SELECT_ITEM", null);
                // The item named 原声 is skipped, so choosing it applies no beautifier type.
                if (!meishengCommonBean.getName().equals("原声")) {
                    MediaEngine.getInstance().setVoiceBeautifierType(meishengCommonBean.getType());
                }
            } else if (Hawk.get("SP_HUNXIANG_SELECT_ITEM", null) != null) {
                MeishengHunxiangBean hunxiangBean = Hawk.get("SP_HUNXIANG_SELECT_ITEM", null);
                MediaEngine.getInstance().setMode(hunxiangBean.getType());
            }
            return;
        }
        if (Hawk.get("SP_MEISHENG_SELECT_TYPE", 0) == 2) {
            if (Hawk.get("SP_MEISHENG_VALUE_BEAN", null) != null) {
                MeishengValueBean valueBean = Hawk.get("SP_MEISHENG_VALUE_BEAN", null);
                // The score is divided by 10.0, so a stored score of 25 becomes 2.5; the other
                // position arguments are zero.
                MediaEngine.getInstance().setSpatialPosition(valueBean.getnScore1() / 10.0, 0, 0, 0, 0, 0, eqBands);
            }
        }
    }

    /**
     * Listens with one receiver for wired headset plugs and for Bluetooth headset connection
     * changes; onDestroyView unregisters it.
     */
    private void registerHeadsetReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.HEADSET_PLUG");
        baseActivity.registerReceiver(headsetReceiver, intentFilter);
        IntentFilter adapterFilter = new IntentFilter("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED");
        baseActivity.registerReceiver(headsetReceiver, adapterFilter);
    }

    /**
     * Returns the fold tap bar to its collapsed look: label 展开, arrow rotated 180 degrees, no list
     * background, and the bar placed above the bottom layout with no top margin.
     */
    private void resetTapLayout() {
        mTvTap.setText("展开");
        mIvTap.setRotation(180.0F);
        mRvMessageList.setBackgroundResource(0);

        tapLayoutParams.addRule(RelativeLayout.ABOVE, R.id.layout_liveing_bottom);
        tapLayoutParams.removeRule(RelativeLayout.ALIGN_TOP);
        tapLayoutParams.topMargin = 0;
    }

    /**
     * Registers the shared animCallback on every marquee view that draws from pendingMessages, so
     * each one reports the end of its animation in the same way. It also makes this fragment the
     * state listener of the three upgrade banners.
     */
    private void initMarqueeListeners() {
        mInformationBroadCastView.setOnEndAnimListener(animCallback);
        view_red_package_marquee.setMarqueeAnimListener(animCallback);
        mWaterPrizeMarqueeView.setMarqueeAnimListener(animCallback);
        viewActivityMarquee.setMarqueeAnimListener(animCallback);
        mXtgMarqueeView.setMarqueeAnimListener(animCallback);
        mGiftUpgradeMarqueeView.setMarqueeAnimListener(animCallback);
        mJourneyGameMarqueeView.setMarqueeAnimListener(animCallback);
        mWeddingPlaneMarqueeView.setMarqueeAnimListener(animCallback);
        mWaterPrizeMarqueeView.setOnClickListener(new WaterPrizeClickListener(this));
        // Binds the gift view to this fragment's lifecycle.
        mRoomGiftView.bindLifecycle(this);
        viewVipUpgradeBanner.setStateUpdateListener(this);
        viewGodUpgradeBanner.setStateUpdateListener(this);
        viewAnchorUpgradeBanner.setStateUpdateListener(this);
    }

    /**
     * Runs the base listener setup first, then the marquee wiring.
     */
    @Override
    public void initListeners() {
        super.initListeners();
        initMarqueeListeners();
    }

    /**
     * Leaves the channel and asks the presenter to stop the live, then shows the stop dialog with
     * no action listener.
     */
    @Override
    public void onLiveClosed() {
        leaveLiveChannel(false);
        DialogUtils.showStopLiveDialog(context, (DialogUtils.OnActionListener) null);
    }

    /**
     * Guarded by isFinished. Once onLiveStopped has run, repeated calls from the kick, ban,
     * confirm or close paths neither leave the channel nor stop the live again.
     */
    @Override
    public void leaveLiveChannel(boolean isDestroy) {
        if (!isFinished) {
            MediaEngine.getInstance().leaveChannel();
            presenter.stopLive(UserUtils.getUid(), UserUtils.getCustomerId());
        }
    }

    /**
     * Shows the PK result dialog only while the live is running and the head layout is visible.
     * onLiveStopped hides the head, so no result plays after the live ends. Any exception from
     * showing is ignored.
     */
    @Override
    public void showPkResultAnime(int winType) {
        if (isFinished) {
            return;
        }
        if (layoutLiveHead.getVisibility() != View.VISIBLE) {
            return;
        }
        try {
            PkResultDialog
                    .newInstance(winType)
                    .show(mFragmentManager, "PkResultAnimeFragment");
        } catch (Exception ignored) {
        }
    }

    /**
     * Loads rank photos, the live rank and hot contest data for the roomId set in initViews.
     */
    @Override
    public void initData() {
        presenter.requestRankPhotos();
        presenter.requestLiveRank(roomId);
        presenter.requestHotContests(roomId);
    }

    /**
     * Resets every entry's selection, replaces the list contents, broadcasts the list on
     * ON_USER_UPDATE_MUSIC and opens the popup. A null input leaves an empty list, which is still
     * posted and shown.
     */
    @Override
    public void onMusicListUpdated(List<LiveMusicCacheEntity> voList) {
        musicList.clear();
        if (voList != null) {
            for (LiveMusicCacheEntity liveMusicCacheEntity : voList) {
                liveMusicCacheEntity.isSelect = false;
            }
            musicList.addAll(voList);
        }
        EventBusHelper.post("ON_USER_UPDATE_MUSIC", musicList);
        showMusicPopup();
    }

    /**
     * Creates the ban list popup once with the main handler, shows it from the bottom and then
     * fills it. refreshBanList later removes the chosen user from the same instance.
     */
    @Override
    public void showBanListPopup(List<UserCardInfoBean> list) {
        if (banListPopup == null) {
            banListPopup = new BanChatListPopupView(baseActivity, handler);
        }
        PopupAnimations.showFromBottom(banListPopup);
        banListPopup.setUserList(list);
    }

    @Override
    public void refreshBanList() {
        if (banListPopup != null) {
            banListPopup.removeSelectedUser();
        }
    }

    /**
     * Resets the gift target to the anchor and this room. Each value goes through string
     * concatenation, so a null field becomes the text null rather than a null reference. Without a
     * start bean it does nothing.
     */
    @Override
    public void refreshGiftUser() {
        if (liveToStartBean == null) {
            return;
        }
        selectGiftUser.roomId = "" + liveToStartBean.roomId;
        selectGiftUser.liveTypeId = "" + liveToStartBean.liveTypeId;
        selectGiftUser.anchorCustomerId = "" + UserUtils.getCustomerId();
        selectGiftUser.anchorUid = "" + UserUtils.getUid();
        selectGiftUser.headPortraitUrl = "" + UserUtils.getHeadPortraitUrl();
        selectGiftUser.nickName = "" + UserUtils.getNickName();
        selectGiftUser.liveDetailId = "" + liveToStartBean.liveDetailId;
    }

    /**
     * Swaps the effect bar and the bottom bar. One is shown while the other is made invisible but
     * keeps its space in the layout.
     */
    @Override
    public void setBottomEffectVisible(boolean visible) {
        if (visible) {
            if (layoutBottomEffect != null) {
                layoutBottomEffect.setVisibility(View.VISIBLE);
            }
            if (layoutLiveBottom != null) {
                layoutLiveBottom.setVisibility(View.INVISIBLE);
            }
        } else {
            if (layoutBottomEffect != null) {
                layoutBottomEffect.setVisibility(View.INVISIBLE);
            }
            if (layoutLiveBottom != null) {
                layoutLiveBottom.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Shares the live using the start bean's link, title, content and icon plus the app share
     * logo; nothing happens before the bean is set.
     */
    @Subscriber(tag = "ON_AUDIENCE_BOTTOM_ACTION")
    public void onAudienceBottomAction(int messageType) {
        if (liveToStartBean != null) {
            presenter.share(liveToStartBean.shareLinkUrl,
                    liveToStartBean.shareTitle,
                    liveToStartBean.shareContent,
                    liveToStartBean.shareIcon,
                    R.mipmap.icon_share_logo);
        }
    }

    /**
     * The room id is passed as the uid argument of the earnings popup, together with the manage
     * level and the live detail id.
     */
    @Override
    public void onEarningClick() {
        String uid = roomId;
        EarningPopupView
                .newInstance(uid, liveToStartBean.loginManageLevel, liveToStartBean.liveDetailId)
                .show(mFragmentManager, "");
    }

    /**
     * Points the gift target at the user from the card, keeping the room fields from
     * refreshGiftUser, then opens the gift panel. Null beans and logged-out users are ignored.
     */
    @Subscriber(tag = "ON_AUDIENCE_CARD_SENDGIFT_CLICK")
    public void onAudienceCardSendGiftClick(LiveUserCardBean bean) {
        if (bean == null) {
            return;
        }
        if (!UserUtils.isLogin()) {
            return;
        }
        selectGiftUser.anchorCustomerId = bean.customerId;
        selectGiftUser.anchorUid = bean.uid;
        selectGiftUser.headPortraitUrl = bean.headPortraitUrl;
        selectGiftUser.nickName = bean.nickName;
        openGiftPlugin();
    }

    /**
     * Sends the text as a danmu with the last known danmuPrice, which stays empty until
     * onDanmuPriceChanged has run.
     */
    @Override
    public void onSendPrivateMessage(String content) {
        presenter.sendDanmu(content, roomId, liveToStartBean.liveDetailId, danmuPrice);
    }

    /**
     * Resets the gift target to the anchor before opening the panel.
     */
    @Subscriber(tag = "EVENT_OPEN_GIFT_FRAGMENT_AND_SELECT")
    public void openGiftFragmentAndSelect(String uid) {
        refreshGiftUser();
        openGiftPlugin();
    }

    /**
     * Ignored while a gift panel is visible; otherwise targets the user from the canvas event and
     * opens the panel.
     */
    @Subscriber(tag = "ON_CANVAS_FINISH_OPEN_GIFT")
    public void openGift(CanvasRoomEventVo vo) {
        if (giftPluginFragment != null && giftPluginFragment.isVisible()) {
            return;
        }
        selectGiftUser.anchorCustomerId = vo.getCustomerId();
        selectGiftUser.anchorUid = vo.getUid();
        selectGiftUser.headPortraitUrl = vo.getHeadPortraitUrl();
        selectGiftUser.nickName = vo.getNickName();
        openGiftPlugin();
    }

    /**
     * Builds a new plugin for the current selectGiftUser each time and places it in
     * layout_container under GIFT_PLUGIN_FRAGMENT, the tag removeGiftPluginFragment looks up. The
     * send listener routes chosen gifts to GiftOptionListener, which holds this fragment.
     */
    @Override
    public void openGiftPlugin() {
        giftPluginFragment = GiftPluginFragment.newInstance(selectGiftUser, false);
        giftPluginFragment.setSourcePage("live_room_page");
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        if (giftPluginFragment.isAdded()) {
            fragmentTransaction.show(giftPluginFragment);
        } else {
            fragmentTransaction.replace(R.id.layout_container, giftPluginFragment, "GIFT_PLUGIN_FRAGMENT");
        }
        fragmentTransaction.commitAllowingStateLoss();
        // 注册礼物选择发送事件
        giftPluginFragment.setGiftSendListener(new GiftOptionListener(this));
    }

    @Override
    public void finishActivity() {
        baseActivity.finish();
    }

    /**
     * Shares to the given platform with the start bean's link but with the stop info's title,
     * content and icon.
     */
    @Override
    public void shareLive(int platform, StopLiveInfo stopLiveInfo) {
        presenter.shareToPlatform(platform, liveToStartBean.shareLinkUrl,
                stopLiveInfo.shareTitle,
                stopLiveInfo.shareContent,
                stopLiveInfo.shareIconUrl,
                R.mipmap.icon_share_logo);
    }

    /**
     * Ends the session on the client. It marks the session finished, clears the app's living flag
     * and shows the finish layout, filled from the stop info, in place of the head and bottom
     * bars. It then leaves the channel and stops the red packet countdown, the heartbeat and
     * ReceiveFreeGiftPresenter. Live type 2 switches the finish layout to video mode first.
     */
    @Override
    public void onLiveStopped(StopLiveInfo stopLiveInfo) {
        isFinished = true;
        App.getInstance().setLiving(false);
        if (stopLiveInfo.liveType == 2) {
            layoutLiveFinish.setVideoMode();
        }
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
     * Posts an empty list on CHAT_ROOM_ANCHOR_SEND_IMG, then asks for confirmation; only the
     * confirm action leaves the channel.
     */
    @Override
    public void confirmEndLive() {
        EventBusHelper.post("CHAT_ROOM_ANCHOR_SEND_IMG", new ArrayList<>());
        presenter.showConfirmDialog("您确认要结束本场直播吗？", () -> leaveLiveChannel(false), null);
    }

    /**
     * Posts a gift close event first. It then finishes the activity if the live has already
     * stopped, and otherwise goes through the end confirmation.
     */
    public void onBackPressed() {
        EventBusHelper.post("event_live_gift_close", "true");
        if (isFinished) {
            baseActivity.finish();
            return;
        }
        confirmEndLive();
    }

    /**
     * Removes the selected user from the manage popup, if that popup was ever opened.
     */
    @Override
    public void refreshManageList(int loginManageLevel) {
        if (manageListPopup != null) {
            manageListPopup.removeSelectedUser();
        }
    }

    /**
     * Shows the user card in the child manager under a fixed tag.
     */
    @Override
    public void showUserCardDialog(LiveUserCardBean bean, String fromType, int loginManageLevel) {
        LogUtils.info(VideoLivingFragment.class.getSimpleName() + "弹出资料卡");
        LiveUserCardDialogFragment newInstance = LiveUserCardDialogFragment.newInstance(bean, fromType, loginManageLevel);
        newInstance.show(mFragmentManager, "LiveUserCardDialogFragment");
    }

    /**
     * Forwards relationship data to the chat presenter; ignored before setupChatRoom has run.
     */
    @Override
    public void onRelationShips(List<RelationShipsBean> beans) {
        ImChatContract chatContract = chatPresenter;
        if (chatContract == null) {
            return;
        }
        chatContract.setRelationShips(beans);
    }

    /**
     * Stores the task config under user_task_config in shared preferences.
     */
    @Override
    public void saveUserTaskConfig(int taskConfig) {
        SpUtils.putInt(context, "user_task_config", taskConfig);
    }

    @Override
    public void onRankPhotos(List<LiveRankPhotosBean> rankPhotosBeanList) {
        layoutLiveHead.showRankPhotos(rankPhotosBeanList);
    }

    /**
     * Sets the room, anchor, source page and type 1 on the banner before handing it the list.
     */
    @Override
    public void setBannerList(List<LiveAdvertisingBean> adveringBeans) {
        if (mBpvBanner != null) {
            mBpvBanner.setParams(roomId, UserUtils.getCustomerId(), sourcePage, 1);
            mBpvBanner.setData(adveringBeans);
        }
    }

    /**
     * Null or empty lists are ignored, which keeps any earlier templates.
     */
    @Override
    public void setWelcomeTexts(List<String> texts) {
        if (texts != null && texts.size() > 0) {
            welcomeTexts = texts;
        }
    }

    /**
     * Picks a random template, replaces every {} with the nickname, then sends the text to the
     * room and also adds it locally. For example, the template "Welcome {}" with the nickname Sam
     * sends "Welcome Sam". With no templates, no message is sent.
     */
    private void sendWelcomeMessage(String nickName) {
        if (welcomeTexts == null || welcomeTexts.isEmpty()) {
            return;
        }
        int index = random.nextInt(welcomeTexts.size());
        String text = welcomeTexts.get(index);
        text = text.replace("{}", nickName);
        ChatMessageHelper.sendTextMessage(text);
        ChatMessageHelper.sendLocalText(text);
    }

    @Override
    public void onLiveRank(LiveRankBean bean) {
        layoutLiveHead.bindRankBean(bean);
    }

    /**
     * Passes the config to the hot contests view. When the config is non-null, it also shows the
     * switcher, uses the config's rate as the loop time and hands the config to setIsResult.
     */
    @Override
    public void onHotContestsConfig(HotContestsConfigBean hotContestsConfigBean) {
        if (mHotContestsView != null) {
            mHotContestsView.setConfig(hotContestsConfigBean);
        }
        if (hotContestsConfigBean != null) {
            mViewSwitcher.setVisibility(View.VISIBLE);
            mViewSwitcher.setLoopTime(hotContestsConfigBean.getRates());
            if (hotContestsConfigBean.getRoomPopularity() >= hotContestsConfigBean.getPrizePopularity()) {
                mViewSwitcher.setIsResult(hotContestsConfigBean);
            } else {
                mViewSwitcher.setIsResult(hotContestsConfigBean);
            }
        }
    }

    @Override
    public void onRedPackageDownIsRemove(boolean isRemove) {
    }

    /**
     * Dismisses the hot contests view and removes the switcher from the layout.
     */
    @Override
    public void hideHotContests() {
        if (mHotContestsView != null) {
            mHotContestsView.dismiss();
        }
        if (mViewSwitcher != null) {
            mViewSwitcher.setVisibility(View.GONE);
        }
    }

    /**
     * Sends 0 to the presenter when muted and 1 when not muted.
     */
    @Override
    public void onSpeakerToggle(boolean isMute) {
        presenter.updateSpeakerState(roomId, isMute ? "0" : "1");
    }

    @Override
    public void onAudioInfoChanged(List<AudioInfoBean> infos) {
        layoutBottomEffect.setEffectList(infos);
    }

    /**
     * Fills the red packet view and shows it; does nothing when the view is not bound.
     */
    @Override
    public void showRedPackage(String redPackageId, String coinsNum) {
        if (mRedpView != null) {
            mRedpView.setRedPackage(redPackageId, coinsNum);
            mRedpView.show();
        }
    }

    @Override
    public void showRedpInfo(WaitReceiveRedpInfoBean redpInfo) {
        mRedpView.setRedpInfo(redpInfo);
    }

    @Override
    public void onPkStateChanged(int pkLevel) {
    }

    @Override
    public void onPkResult(MessagePkResultBean bean) {
    }

    /**
     * With a non-empty cached list it requests a fresh list, whose result arrives in
     * onMusicListUpdated and opens the popup there. With an empty list it shows the popup
     * directly.
     */
    @Override
    public void onMusicButtonClick() {
        if (musicList != null && !musicList.isEmpty()) {
            presenter.requestMusicList(context);
            return;
        }
        showMusicPopup();
    }

    /**
     * A game switch of 0 shows a toast instead of the list. Otherwise the list opens only when the
     * switch config has at least one game type. The click is tracked in every case.
     */
    @Override
    public void onGameButtonClick() {
        if (gameSwitch == 0) {
            ToastUtils2.show("您已关闭本房间娱乐功能，请开启后再尝试");
        } else {
            if (allLiveSwitch != null && allLiveSwitch.getGameTypes() != null && allLiveSwitch.getGameTypes().size() > 0) {
                LiveGameListDialogFragment dialogFragment = LiveGameListDialogFragment.newInstance();
                dialogFragment.setGameTypes(allLiveSwitch.getGameTypes());
                dialogFragment.setParams(mFragmentManager, roomId, 1, "");
                dialogFragment.show(mFragmentManager, "");
            }
        }
        EventTracker.trackClick("game_button_click", "游戏按钮点击", "live_more_page", "live_more_page");
    }

    @Override
    public void onPkInvest(MessagePkInvestBean bean) {
    }

    @Override
    public void onPkInvestResult(MessagePkInvestResultBean bean) {
    }

    @Override
    public void onPkDropBox(MessagePkDropBoxBean bean) {
    }

    @Override
    public void onPkOvertime(MessagePkOvertimeBean bean) {
    }

    @Override
    public void onXtgPmdNotice(MessageXtgPmdNoticeBean bean) {
    }

    @Override
    public void onBiSaiHuoli(BiSaiHuoliMQBean.ContentBean mContent) {
    }

    @Override
    public void onHourRankResult(LiveHourRankResultMQBean.ContentBean mContent) {
    }

    @Override
    public void onXingGuanBanner(XingGuanBannerBean mContent) {

    }

    @Override
    public void onPkShow() {

    }

    @Override
    public void onPkHide() {

    }

    @Override
    public void onPkValue(MessagePkValueBean bean) {

    }

    @Override
    public void onPkReset() {

    }

    @Override
    public void onPkEnd() {

    }


    @Override
    public void onPkStart() {

    }

    /**
     * After a reconnect, the presenter subscribes to this room's topics again.
     */
    @Subscriber(tag = "EVENT_RECONNECT_SUBCRIBE_TOPIC")
    public void reconnectSubcribeTopic(String event) {
        presenter.subscribeTopics(roomId);
    }

    /**
     * Looks only at the head of the deque. A noble message goes to the VIP banner; an upgrade of
     * type 1 hands the deque to the god banner and type 2 to the anchor banner. An empty deque or
     * any other type does nothing.
     */
    @Override
    public void enqueueRedPackage(LinkedList<BaseBean> mPlayDeque) {
        BaseBean baseBean = mPlayDeque.peekFirst();
        if (baseBean == null) {
            return;
        }
        if (baseBean instanceof MessageSystemNobleBean) {
            viewVipUpgradeBanner.addData((MessageSystemNobleBean) baseBean);
        } else if (baseBean instanceof MessageUpLevelBean) {
            MessageUpLevelBean messageUpLevelBean = (MessageUpLevelBean) baseBean;
            if (messageUpLevelBean.getUpgradeType() == 1) {
                viewGodUpgradeBanner.show(mPlayDeque);
            } else if (messageUpLevelBean.getUpgradeType() == 2) {
                viewAnchorUpgradeBanner.showUpgrade(mPlayDeque);
            }
        }
    }

    /**
     * Plays the marquee at once only when nothing is pending, and appends it in either case.
     * pendingMessages therefore holds the item that is playing as well as any waiting ones.
     */
    @Override
    public void enqueueRedPackageMarquee(MessageRedPackageMarqueeBean mMessageRedPackageMarqueeBean) {
        if (pendingMessages.isEmpty()) {
            if (view_red_package_marquee != null) {
                view_red_package_marquee.show(mMessageRedPackageMarqueeBean);
            }
        }
        pendingMessages.add(mMessageRedPackageMarqueeBean);
    }

    /**
     * Opens the host activity's effect dialog.
     */
    @Override
    public void onEffectClick() {
        videoLiveActivity.showEffectDialog();
    }

    /**
     * These three tags all refresh the unread count in the same way, passing false to the
     * presenter.
     */
    @Subscriber(tag = "im_receive_message")
    public void receiveContentMessage(Message contentMessage) {
        presenter.requestUnreadMessages(false);
    }

    @Subscriber(tag = "update_live_msg_red_view")
    public void receiveContentMessage(String event) {
        presenter.requestUnreadMessages(false);
    }

    @Subscriber(tag = "update_unread_msg")
    public void updateUnReadMsg(String event) {
        presenter.requestUnreadMessages(false);
    }

    /**
     * Marks the bottom bar busy when any unread message exists and posts the same flag on
     * EVENT_HAS_UNREAD_MESSAGE_FOR_UNITY. Both steps are skipped when the bar is not bound.
     */
    @Override
    public void onUnreadMessage(int count, Conversation message, boolean action) {
        if (layoutLiveBottom != null) {
            layoutLiveBottom.setBusy(count != 0);
            EventBusHelper.post("EVENT_HAS_UNREAD_MESSAGE_FOR_UNITY", Boolean.valueOf(count != 0));
        }
    }

    @Override
    public void setGameSwitch(int gameSwitch) {
        this.gameSwitch = gameSwitch;
    }

    /**
     * Stores the switches and applies them to the bottom bar, chat presenter, flower view and game
     * banner. The first game type's SVGA URL becomes the bottom bar's game icon, and a break egg
     * status of 1 opens egg breaking in chat. A null update is ignored and the last one is kept.
     */
    @Override
    public void onLiveSwitchUpdated(AllLiveSwitchBean lineObj) {
        if (lineObj == null) {
            return;
        }
        allLiveSwitch = lineObj;
        if (layoutLiveBottom != null) {
            if (lineObj.getGameTypes() != null && lineObj.getGameTypes().size() > 0) {
                layoutLiveBottom.setShowGame(true);
                layoutLiveBottom.setSvgGame(lineObj.getGameTypes().get(0).getGameSvgaUrl());
            } else {
                layoutLiveBottom.setShowGame(false);
            }
            layoutLiveBottom.setToolsConfig(lineObj);

            WaterFlower waterFlower = lineObj.waterFlower;
            if (waterFlower != null) {
                layoutLiveBottom.setFlowerSwitch(waterFlower.isPermission);
            }
        }
        ImChatContract chatContract = chatPresenter;
        if (chatContract != null) {
            BreakEgg breakEgg = lineObj.breakEgg;
            if (breakEgg != null) {
                chatContract.setBreakEggOpen(breakEgg.status == 1);
            }
        }
        if (mFloatFlowerView != null && lineObj.waterFlower != null) {
            mFloatFlowerView.setFlowerSwitchBean(lineObj.waterFlower);
        }
        if (game_banner != null) {
            game_banner.setAllSwitchBean(lineObj);
        }
    }

    /**
     * Returns when the activity is gone. The popup is created once, reused, and given the current
     * music list on every show.
     */
    private void showMusicPopup() {
        if (baseActivity == null || baseActivity.isDestroyed()) {
            return;
        }
        if (musicPopup == null) {
            musicPopup = new LiveMusicPopup(baseActivity);
        }
        PopupAnimations.showFromBottom(musicPopup);
        musicPopup.setMusicList(musicList);
        musicPopup.showPopupWindow();
    }

    @Subscriber(tag = "ON_TAP_WELCOME")
    public void sendWelcomeEvent(String nickName) {
        sendWelcomeMessage(nickName);
    }

    /**
     * Routes a member operation by type. Type 3 opens the volume ban popup; 1, 5, 9 and 13 open
     * the live ban popup; 4, 7, 8, 10, 11 and 12 post ON_LIVE_BAN_MEMBER_INFO, which onBan passes
     * to the presenter. Other types are ignored.
     */
    @Subscriber(tag = "ON_LIVE_OPERATE_MEMBER_INFO")
    public void onLiveOperateMemberInfo(OperateMemberInfo info) {
        int type = info.type;
        if (type == 3) {
            PopupAnimations.showFromBottom(new BanVolPopupView(context, info));
        } else if (type == 4) {
            EventBusHelper.post("ON_LIVE_BAN_MEMBER_INFO", info);
        } else if (type == 5) {
            PopupAnimations.showFromBottom(new BanLivePopupView(context, info));
        } else if (type == 1) {
            PopupAnimations.showFromBottom(new BanLivePopupView(context, info));
        } else if (type == 8) {
            EventBusHelper.post("ON_LIVE_BAN_MEMBER_INFO", info);
        } else if (type == 7) {
            EventBusHelper.post("ON_LIVE_BAN_MEMBER_INFO", info);
        } else if (type == 9) {
            PopupAnimations.showFromBottom(new BanLivePopupView(context, info));
        } else if (type == 10) {
            EventBusHelper.post("ON_LIVE_BAN_MEMBER_INFO", info);
        } else if (type == 11) {
            EventBusHelper.post("ON_LIVE_BAN_MEMBER_INFO", info);
        } else if (type == 12) {
            EventBusHelper.post("ON_LIVE_BAN_MEMBER_INFO", info);
        } else if (type == 13) {
            PopupAnimations.showFromBottom(new BanLivePopupView(context, info));
        }
    }

    @Subscriber(tag = "ON_LIVE_BAN_MEMBER_INFO")
    public void onBan(OperateMemberInfo info) {
        presenter.operateMember(info);
    }

    /**
     * Clicks within 800 ms of the previous one are dropped. The ranking dialog gets the given uid,
     * the anchor's customer id, the manage level as text and type 2.
     */
    @Subscriber(tag = "ON_CLICK_LIVE_RANK")
    public void onClickLiveRank(String uid) {
        if (ClickUtils.isFastClick(800L)) {
            return;
        }
        LiveUserRankingDialogFragment dialogFragment = LiveUserRankingDialogFragment.newInstance(uid, UserUtils.getCustomerId(), "" + liveToStartBean.loginManageLevel, "2");
        dialogFragment.show(mFragmentManager, "");
    }


    /**
     * A stream ban and a login from another client both end the live through leaveLiveChannel.
     */
    @Subscriber(tag = "ON_LIVER_BAN_STREAM")
    public void onBanStream(String data) {
        leaveLiveChannel(false);
    }

    @Subscriber(tag = "ON_LIVER_KICKED_OFFLINE_BY_OTHER_CLIENT")
    public void onKicked(String data) {
        leaveLiveChannel(false);
    }

    /**
     * Clears the fans medal when more time has passed since the last adornment update than the
     * stored expiry time. With the default expiry of 0, any positive gap clears it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 头像框过期后更新
        long expireTime = SpUtils.getLong(context, "SP_ADORNED_EXPIRE_TIME", 0L);
        if (System.currentTimeMillis() - ServerTimeUtils.getAdornedUpdateTime(context) > expireTime) {
            ImUserState.setFansMedal("", "");
        }
    }

    /**
     * Tears everything down. It removes the gift plugin, resets SeatState, stops timers and loops
     * in the floating, banner and marquee views, and destroys the web view. It then releases the
     * gift, chat, danmaku and head views, unregisters the listener and receiver, unsubscribes from
     * the MQTT topics, stops the heartbeat and ReceiveFreeGiftPresenter, leaves the channel and
     * clears caches. None of this depends on isFinished.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        removeGiftPluginFragment();
        // The seat state is static and shared, so it is reset to 0 for the next room.
        SeatState.current = 0;
        if (disposable != null) {
            disposable.dispose();
        }
        if (mFloatFlowerView != null) {
            mFloatFlowerView.cancelTimers();
            mFloatFlowerView.unregisterEvents();
        }
        if (mHotContestsView != null) {
            mHotContestsView.stopTimers();
            mHotContestsView.release();
        }
        if (mViewSwitcher != null) {
            mViewSwitcher.stopLoop();
        }
        if (mBpvBanner != null) {
            mBpvBanner.release();
        }
        if (mHourRankView != null) {
            mHourRankView.release();
        }
        if (bridgeWebView != null) {
            // Loads a blank page and clears the history before destroy, so the game page is
            // replaced before the view goes away.
            bridgeWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            bridgeWebView.clearHistory();
            bridgeWebView.destroy();
            bridgeWebView = null;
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
        if (mGiftUpgradeMarqueeView != null) {
            mGiftUpgradeMarqueeView.hide();
        }
        if (mRoomGiftView != null) {
            mRoomGiftView.release();
        }
        if (mGiftUpgradeView != null) {
            mGiftUpgradeView.cancelDelayed();
        }
        if (viewAnchorUpgradeBanner != null) {
            viewAnchorUpgradeBanner.cancelDelayedHide();
        }
        MediaEngine.getInstance().removeListener(mediaEngineListener);
        // Clears the living flag set in initViews, even if onLiveStopped already cleared it.
        App.getInstance().setLiving(false);
        baseActivity.unregisterReceiver(headsetReceiver);
        musicPopup = null;
        // Unsubscribes from this room's topic, such as room/123 for room 123, and from the
        // room/live topic.
        MqttManager.getInstance().unsubscribe("room/" + roomId);
        MqttManager.getInstance().unsubscribe("room/live");
        GiftBalloonManager.getInstance().cancelRequests();
        if (game_banner != null) {
            game_banner.release();
        }
        if (chatPresenter != null) {
            chatPresenter.release();
        }
        if (layoutLiveHead != null) {
            layoutLiveHead.cancelTimers();
        }
        HeartbeatManager.getInstance().stop();
        ReceiveFreeGiftPresenter.getInstance().stop();
        MediaEngine.getInstance().leaveChannel();
        if (liveHelper != null) {
            liveHelper.stopObserving(baseActivity);
        }
        UserCache.getInstance().clearCache();
        if (mLiveAnchorInputView2 != null) {
            mLiveAnchorInputView2.detachContext();
        }
        if (mDanmakuView != null) {
            mDanmakuView.release();
            mDanmakuView = null;
        }
        SvgaMemoryCache.getInstance().clear();
        InputMethodLeakFixer.clearInputMethodLeak(context);
        if (handler != null) {
            handler.removeMessages(1);
            handler.removeMessages(2);
            handler.removeMessages(MSG_CLEAR_ANIM);
            handler.removeMessages(MSG_HIDE_TIP);
            // Removes every remaining callback and message, including the delayed unmute and
            // camera switch from initViews and any queued MQTT tasks.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Type 1 clears pending marquees, the gift queues and the chat messages, and tells the gift
     * and chat views that inUnity is true; type 2 sets it back to false. Both reattach the
     * fragment manager to the bottom bar and the input view. Types 3 and 4 open the floating input
     * and the emoji picker, 5 passes a RoomMoreBean built from (0, "", 4) to onClickMoreLive, 6
     * opens the gift panel and 7 opens the rank dialog for this room.
     */
    @Subscriber(mode = ThreadMode.POST, tag = "EVENT_LIVE_UNITY_ACTION")
    public void liveUnityAction(int type) {
        switch (type) {
            case 1:
                pendingMessages.clear();
                inUnity = true;
                if (mRoomGiftView != null) {
                    mRoomGiftView.clearQueues();
                    mRoomGiftView.setIsInUnity(inUnity);
                }
                chatPresenter.setInUnity(true);
                chatPresenter.clearMessages();
                layoutLiveBottom.setFragmentManager(mFragmentManager);
                mLiveAnchorInputView2.attachFragmentManager(mFragmentManager);
                break;
            case 2:
                inUnity = false;
                if (mRoomGiftView != null) {
                    mRoomGiftView.setIsInUnity(inUnity);
                }
                chatPresenter.setInUnity(false);
                layoutLiveBottom.setFragmentManager(mFragmentManager);
                mLiveAnchorInputView2.attachFragmentManager(mFragmentManager);
                break;
            case 3:
                mLiveAnchorInputView2.showFloatingInput();
                break;
            case 4:
                mLiveAnchorInputView2.showEmojiPicker();
                break;
            case 5:
                RoomMoreBean bean = new RoomMoreBean(0, "", 4);
                onClickMoreLive(bean);
                break;
            case 6:
                openGiftPlugin();
                break;
            case 7:
                onClickLiveRank(roomId);
                break;
            default:
                break;
        }
    }

    /**
     * Turns the flower entrance off in the bottom bar and hides the floating flower.
     */
    @Subscriber(tag = "EVENT_RECEIVE_CLOSE_FLOWER_ENTRANCE")
    public void receiveCloseFlower(Object object) {
        layoutLiveBottom.setFlowerSwitch(0);
        if (mFloatFlowerView != null) {
            mFloatFlowerView.hideFloatFlower();
        }
    }

    /**
     * The object is cast to MessageFlowerPrizeNoticeBean, so a post of any other type throws a
     * ClassCastException here. The item then follows the same play-now-or-append rule as the other
     * marquees.
     */
    @Subscriber(tag = "EVENT_RECEIVE_FLOWER_PRIZE_PMD_MESSAGE")
    public void playFlowerPmdPrize(Object object) {
        MessageFlowerPrizeNoticeBean mPmdMessage = (MessageFlowerPrizeNoticeBean) object;
        if (pendingMessages.isEmpty()) {
            if (mWaterPrizeMarqueeView != null) {
                mWaterPrizeMarqueeView.show(mPmdMessage);
            }
        }
        pendingMessages.add(mPmdMessage);
    }

    /**
     * Shows journey game prizes only when the switch config exists, room supply packs are on
     * (value 1), the viewer's customer level reaches openLevelSupplyPack and the fragment is
     * visible. Region 1 goes through the shared marquee queue, region 2 becomes a chat message of
     * type JOURNEY_GAME_PRIZE, and other regions are dropped.
     */
    @Subscriber(tag = "RECEIVE_JOURNEY_GAME_PRIZE_MESSAGE")
    public void playJourneyGamePmdPrize(MessageJourneyGamePrizeNoticeBean bean) {
        BaseSwitchBean switchBean = allLiveSwitch;
        if (switchBean == null) {
            return;
        }
        ToggleConfig toggleConfig = switchBean.toggleConfig;
        if (toggleConfig == null
                || toggleConfig.liveRoomSupplyPack != 1
                || UserUtils.getCustomerLevel() < allLiveSwitch.toggleConfig.openLevelSupplyPack
                || handler == null || !isVisible()) {
            return;
        }
        if (bean.region == 1) {//全服播报
            if (pendingMessages.isEmpty()) {
                if (mJourneyGameMarqueeView != null) {
                    mJourneyGameMarqueeView.show(bean);
                }
            }
            pendingMessages.add(bean);
        } else if (bean.region == 2) {//房间播报
            bean.type = ChatRoomMessageType.JOURNEY_GAME_PRIZE.getType();
            chatPresenter.addMessage(bean);
        }
    }

    /**
     * Reads the viewed user, room and manage level from the event bundle. A missing level, read as
     * -1, falls back to the start bean's level; the presenter is then asked for the card.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void showUserCard(OpenUserCardEvent event) {
        Bundle      bundle     = event.getBundle();
        String viewUserUid = bundle.getString("view_user_uid");
        String viewCustomerId = bundle.getString("view_customer_id");
        // This local roomId shadows the field, so the card request uses the room from the bundle.
        String roomId = bundle.getString("room_id");
        int    loginLevel = bundle.getInt("login_manage_level", -1);
        if (loginLevel == -1) {
            if (liveToStartBean != null) {
                loginLevel = liveToStartBean.loginManageLevel;
            }
        }
        presenter.requestUserCard(viewUserUid, viewCustomerId, UserUtils.getUid(), UserUtils.getCustomerId(), roomId, loginLevel);
    }

    /**
     * Updates only the price shown in the input. danmuPrice, which onSendPrivateMessage sends,
     * changes only in onDanmuPriceChanged.
     */
    @Subscriber(tag = "EVENT_LIVE_ROOM_DANMU_PRICE_CHANGE")
    public void receiveDanmuPriceChangeMessage(MessageDanmuPriceChangeBean bean) {
        if (mLiveAnchorInputView2 != null && bean != null) {
            mLiveAnchorInputView2.setDanmuPrice(bean.getAmount());
        }
    }

    @Override
    public void onDanmuPriceChanged(DanmuPriceBean bean) {
        if (bean == null) {
            return;
        }
        danmuPrice = bean.getAmount();
        if (mLiveAnchorInputView2 != null) {
            mLiveAnchorInputView2.setDanmuPrice(danmuPrice);
        }
    }

    /**
     * The head's danmu total is updated even when the danmaku itself is hidden. A null bean skips
     * the total but is still passed to addDanmu when danmaku is shown.
     */
    @Subscriber(tag = "EVENT_LIVE_ROOM_DANMU_MESSAGE")
    public void receiveDanmuMqMessage(DanmuMQBean.ContentBean bean) {

        if (bean != null) {
            if (layoutLiveHead != null) {
                layoutLiveHead.updateDanmuAmount(bean.getTotalAmount());
            }
        }
        // 隐藏弹幕或处于unity中时，弹幕不展示
        if (hideAnimaInfo.hide_danmu || inUnity) {
            return;
        }
        if (mDanmakuView != null) {
            mDanmakuView.addDanmu(bean);
        }
    }

    /**
     * 全服跑马灯
     */
    @Subscriber(tag = "MessageGlobalGiftPmdBean")
    public void MessageGlobalGiftPmdMQBean(MessageGiftMarqueeBean message) {
        // Only marquees from other rooms are queued here. ObjectsCompat.equals also treats two
        // null room ids as equal, so those are dropped too.
        if (message != null && !ObjectsCompat.equals(message.roomId, roomId)) {
            enqueueGiftMarquee(message);
        }
    }

    /**
     * Null or empty URLs are ignored.
     */
    @Subscriber(tag = "event_click_lantern_image")
    public void eventClickLanternImage(String url) {
        if (!TextUtils.isEmpty(url)) {
            LanternDialog.showDialog(mFragmentManager, url);
        }
    }

    /**
     * A type 1 upgrade shows a banner only when the customer level crosses into a different,
     * nonzero tycoon level; the level one below is compared with the new one. For example, level
     * 20 compares getTycoonLevel(19) with getTycoonLevel(20). Type 2 always shows. Each bean is
     * wrapped in a one-item deque for enqueueRedPackage.
     */
    @Subscriber(tag = "EVENT_UPLEVEL_MESSAGE")
    public void eventUplevelMessage(MessageUpLevelBean bean) {
        if (bean.getUpgradeType() == 1) {
            int oldLevel = LevelUtils.getTycoonLevel((int) bean.getCustomerLevel() - 1);
            int newLevel = LevelUtils.getTycoonLevel((int) bean.getCustomerLevel());
            if (newLevel > 0 && oldLevel != newLevel) {
                enqueueRedPackage(new LinkedList<>(Collections.singletonList(bean)));
            }
        } else if (bean.getUpgradeType() == 2) {
            enqueueRedPackage(new LinkedList<>(Collections.singletonList(bean)));
        }
    }

    /**
     * Same play-now-or-append rule as the other marquees; null is ignored.
     */
    @Subscriber(tag = "EVENT_WEDDING_GLOBAL_PLANE_GIFT")
    public void eventWeddingGlobalPlaneGift(GlobalPlanePmdBean bean) {
        if (bean == null) {
            return;
        }
        if (pendingMessages.isEmpty()) {
            if (mWeddingPlaneMarqueeView != null) {
                mWeddingPlaneMarqueeView.show(bean);
            }
        }
        pendingMessages.add(bean);
    }

    /**
     * Wi-Fi sets networkType to 1 and shows the Wi-Fi icon. Any other type sets 2, shows the
     * mobile icon and toasts a mobile data warning.
     */
    @Subscriber(tag = "ON_ROOM_NET_WORK_INFO_CHANGE")
    public void netTypeChange(com.blankj.utilcode.util.NetworkUtils.NetworkType type) {
        if (mIvNetwork == null) {
            return;
        }
        if (type == com.blankj.utilcode.util.NetworkUtils.NetworkType.NETWORK_WIFI) {
            networkType = 1;
            mIvNetwork.setImageResource(R.drawable.ic_wifi_perfect);
        } else {
            networkType = 2;
            mIvNetwork.setImageResource(R.drawable.ic_4g_perfect);
            ToastUtils2.show("非wifi环境，当前正在使用流量开播哦~");
        }
    }

    /**
     * State 1 reports activity state 1 and stops the camera preview; state 2 reports 0 and starts
     * the preview again. Ignored before roomId is known or when the app is not living.
     */
    @Subscriber(tag = "ACTIVCTY_STATE")
    public void onActivtyState(String state) {
        if (presenter != null && !TextUtils.isEmpty(roomId) && App.getInstance().isLiving()) {
            if (TextUtils.equals("1", state)) {
                presenter.updateActivityState(roomId, "1");
                videoLiveActivity.stopPreview();
            } else if (TextUtils.equals("2", state)) {
                presenter.updateActivityState(roomId, "0");
                videoLiveActivity.startPreview();
            }
        }
    }

    /**
     * Uses the timestamp and list kept on AudienceFragment. If the network pause was more than
     * 30000 ms ago, the saved messages are dropped; otherwise the presenter resends them. For
     * example, a pause 12 s ago resends and one 45 s ago discards.
     */
    @Subscriber(tag = "ON_ROOM_NET_WORK_INFO_REOPEN")
    public void onNetReOpen(String data) {
        if (System.currentTimeMillis() - AudienceFragment.lastNetworkPauseTime > 30000L) {
            AudienceFragment.reopenRoomInfoList.clear();
        } else {
            presenter.resendMessages(AudienceFragment.reopenRoomInfoList);
        }
    }

    /**
     * Opens a private chat with the card's user only for fromType 0, a logged-in viewer and no
     * visible private_chat fragment. Logged-out viewers are sent to login instead.
     */
    @Subscriber(tag = "live_room_user_card_letter")
    public void onPrivateChat(LiveUserCardBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.fromType != 0) {
            return;
        }
        if (!UserUtils.isLogin()) {
            LoginActivity.start(context);
            return;
        }
        Fragment fragment = mFragmentManager.findFragmentByTag("private_chat");
        if (fragment != null && fragment.isVisible()) {
            return;
        }
        RelationChatDialogActivity.start(getActivity(), bean.customerId, bean.nickName, bean.headPortraitUrl);
    }

    @Subscriber(tag = "ON_SELECT_NOBLE_BUBBLE")
    public void onSelectNobleBubble(boolean isSelected) {
        mLiveAnchorInputView2.setAllowEmoji(isSelected);
    }

    @Subscriber(tag = "ON_SHARE_SUCCESS")
    public void onShareSuccess(int platform) {
        chatPresenter.onShareSuccess();
    }

    /**
     * Saves the synced songs with indexes that continue after the current list, then reloads the
     * whole list from CallInviteSender.getAll. For example, with 4 songs loaded, two new songs get
     * indexes 4 and 5. The popup, if built, and the ON_USER_UPDATE_MUSIC listeners get the
     * reloaded list.
     */
    @Subscriber(tag = "ON_SYNCHRONIZATION_MUSIC")
    public void onSyncMusic(List<LiveMusicCacheEntity> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        int size = musicList.size();
        for (int i = 0; i < list.size(); i++) {
            LiveMusicCacheEntity entity = list.get(i);
            entity.isSelect = false;
            entity.setIndex(size + i);
            CallInviteSender.save(entity);
        }
        List<LiveMusicCacheEntity> cachedList = CallInviteSender.getAll();
        musicList.clear();
        musicList.addAll(cachedList);
        if (musicPopup != null) {
            musicPopup.setMusicList(musicList);
        }
        EventBusHelper.post("ON_USER_UPDATE_MUSIC", musicList);
    }

    /**
     * An on toggle stores 0 and an off toggle stores 1, and the value is sent to the presenter for
     * this room.
     */
    @Subscriber(tag = "EVENT_LIVE_GAME_SWITCH")
    public void liveGameSwitch(boolean isOn) {
        gameSwitch = isOn ? 0 : 1;
        presenter.updateGameSwitch(roomId, gameSwitch);
    }

    /**
     * Only invites launched by this user are handled. Type 1 from the API shows the invite state
     * dialog and keeps a soft reference to it; type 2 marks that dialog rejected if it is still
     * reachable.
     */
    @Subscriber(tag = "RECEIVE_LIVE_GAME_INVITE_MESSAGE")
    public void liveGameInvite(LiveGameLaunchBean bean) {
        if (!TextUtils.equals(UserUtils.getCustomerId(), bean.getLaunchId())) {
            return;
        }
        if (bean.getType() == 1) {
            if (bean.isFromApi()) {
                LiveGameInviteStateDialogFragment fragment = LiveGameInviteStateDialogFragment.newInstance();
                fragment.setInviteParams(mFragmentManager, bean, roomId);
                fragment.show(mFragmentManager, "");
                inviteStateRef = new SoftReference<>(fragment);
            }
        } else if (bean.getType() == 2) {
            if (inviteStateRef != null && inviteStateRef.get() != null) {
                inviteStateRef.get().showRejected();
            }
        }
    }

    /**
     * Toggles car effects here, and big gift SVGA effects in the next handler, in the gift view.
     */
    @Subscriber(tag = "EVENT_GIFT_CAR_SWITCH")
    public void carEffectSwitch(boolean isOn) {
        if (mRoomGiftView == null) {
            return;
        }
        mRoomGiftView.setShowCar(isOn);
    }

    @Subscriber(tag = "EVENT_GIFT_EFFECT_SWITCH")
    public void giftEffectSwitch(boolean isOn) {
        if (mRoomGiftView == null) {
            return;
        }
        mRoomGiftView.setShowBigSvga(isOn);
    }

    /**
     * Records the game type on the start bean, then dispatches. Type 3 goes to
     * handleCanvasGameEvent. A type 5 start goes to handleGameSwitch only when isCreate is set, as
     * onLiveGameStatus does. Every other type goes to handleGameEvent. A type 5 canvas is torn
     * down through handleCanvasMessage on a GR003 event 3 instead.
     */
    @Subscriber(tag = "RECEIVE_LIVE_GAME_START_OR_FINISH_MESSAGE")
    public void liveGameStartOrFinish(LiveGameStartMQBean.ContentBean bean) {
        if (bean == null) {
            return;
        }
        if (liveToStartBean != null) {
            liveToStartBean.gameType = bean.getGameType();
        }
        if (bean.getGameType() == 3) {  // Unity 游戏
            handleCanvasGameEvent(bean);
        } else if (bean.getGameType() == 5) { // 画布游戏
            if (bean.getEvent() == 1) {
                if (bean.isCreate()) {
                    handleGameSwitch(bean.getGameType(), bean.getEvent());
                }
            }
        } else { // H5 游戏
            handleGameEvent(bean);
        }
    }

    /**
     * Status from the API is marked as create, so a type 5 start passes the isCreate check. In
     * that case the canvas room info is also requested, and onCanvasRoomInfo fills the canvas.
     */
    @Override
    public void onLiveGameStatus(LiveGameStartMQBean.ContentBean bean) {
        if (bean == null) {
            return;
        }
        bean.setCreate(true);
        liveGameStartOrFinish(bean);
        if (bean.getEvent() == 1 && bean.getGameType() == 5) {
            presenter.requestCanvasRoomInfo(roomId);
        }
    }

    /**
     * Event 1 dismisses any invite dialog, sets gameState to 1 and starts UnityGameActivity with
     * this room, the game id and the uid from getAgoraUid. Event 2 sets gameState to 0 and shows
     * the result dialog. Recording flags change only when sxMicSwitch is on in the switch config.
     */
    private void handleCanvasGameEvent(LiveGameStartMQBean.ContentBean bean) {
        if (bean.getEvent() == 1) {
            if (inviteStateRef != null && inviteStateRef.get() != null) {
                inviteStateRef.get().dismiss();
            }
            liveToStartBean.gameState = 1;
            int uid = UserUtils.getAgoraUid();
            UnityGameActivity.UnityLaunchConfig  config         = new UnityGameActivity.UnityLaunchConfig();
            config.opera_type    = 9;
            config.mRoomId       = roomId;
            config.game_room_id  = bean.gameId;
            config.agoraUserId   = uid;
            config.task_id       = true;
            config.startMode     = 4;
            config.mUserNumber   = 1;
            config.identity      = 1;
            config.fromType      = 1;
            config.playerSpeakPower = 1;
            UnityGameActivity.startGame(context, config);
            if (allLiveSwitch != null && allLiveSwitch.sxMicSwitch) {
                MediaEngine.getInstance().setRecordingFlags(true, true, uid);
            }
        } else if (bean.getEvent() == 2) {
            liveToStartBean.gameState = 0;
            LiveGameResultDialogFragment.newInstance(bean, 1, roomId).show(mFragmentManager, "LiveGameResultDialogFragment");
            if (allLiveSwitch != null && allLiveSwitch.sxMicSwitch) {
                int uid = UserUtils.getAgoraUid();
                MediaEngine.getInstance().setRecordingFlags(false, true, uid);
            }
        }
    }

    /**
     * Event 1 opens the H5 game: it loads the web view for the second member, shrinks the message
     * list to a 150 dp full-width strip at the bottom, shows the tap bar and hides the banners and
     * balloon. Event 2 hides the web view, shows the results and puts the list back below the PK
     * view at 245 dp wide and full height. Recording flags follow the game state.
     */
    private void handleGameEvent(LiveGameStartMQBean.ContentBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.getEvent() == 1) {
            if (inviteStateRef != null && inviteStateRef.get() != null) {
                inviteStateRef.get().dismiss();
            }
            liveToStartBean.gameState = 1;
            // Needs at least two members; the member at index 1 is taken as the other player.
            setupGameWebView(bean.getMembers().get(1).getCustomerId(), true, bean.getGameType());
            chatLayoutParams.removeRule(RelativeLayout.BELOW);
            chatLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            chatLayoutParams.height = DensityUtils.dp2px(150);
            chatLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            mLlTap.setVisibility(View.VISIBLE);
            resetTapLayout();
            game_banner.setVisibility(View.GONE);
            view_balloon.setVisibility(View.GONE);
            mBpvBanner.setVisibility(View.GONE);
            int uid = UserUtils.getAgoraUid();
            MediaEngine.getInstance().setRecordingFlags(true, true, uid);
        } else if (bean.getEvent() == 2) {
            liveToStartBean.gameState = 0;
            if (bridgeWebView != null) {
                bridgeWebView.setVisibility(View.GONE);
            }
            LiveGameResultDialogFragment.newInstance(bean, 1, roomId).show(mFragmentManager, "");
            chatLayoutParams.addRule(RelativeLayout.BELOW, R.id.view_pk);
            chatLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            chatLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            chatLayoutParams.width = DensityUtils.dp2px(245);
            mLlTap.setVisibility(View.GONE);
            resetTapLayout();
            game_banner.setVisibility(View.VISIBLE);
            view_balloon.setVisibility(View.VISIBLE);
            mBpvBanner.setVisibility(View.VISIBLE);
            int uid = UserUtils.getAgoraUid();
            MediaEngine.getInstance().setRecordingFlags(false, true, uid);
        }
    }

    /**
     * Lays out a canvas game. Event 1 builds the canvas and places the message list below the game
     * container. Event 2 puts the list back below the PK view, restores the banners and balloon,
     * detaches the canvas delegate and empties the container. Both first collapse and hide the tap
     * bar.
     */
    private void handleGameSwitch(int gameType, int event) {
        resetTapLayout();
        mLlTap.setVisibility(View.GONE);
        if (event == 1) {
            if (inviteStateRef != null && inviteStateRef.get() != null) {
                inviteStateRef.get().dismiss();
            }
            liveToStartBean.gameState = 1;
            setupGameCanvas();
            // BELOW is removed before it is added again, so the new anchor replaces the old one.
            chatLayoutParams.removeRule(RelativeLayout.BELOW);
            chatLayoutParams.addRule(RelativeLayout.BELOW, R.id.flGameContainer);
            game_banner.setVisibility(View.GONE);
            view_balloon.setVisibility(View.GONE);
            mBpvBanner.setVisibility(View.GONE);
            int uid = UserUtils.getAgoraUid();
            MediaEngine.getInstance().setRecordingFlags(true, true, uid);
            return;
        }
        if (event == 2) {
            liveToStartBean.gameState = 0;
            chatLayoutParams.removeRule(RelativeLayout.BELOW);
            chatLayoutParams.addRule(RelativeLayout.BELOW, R.id.view_pk);
            game_banner.setVisibility(View.VISIBLE);
            view_balloon.setVisibility(View.VISIBLE);
            mBpvBanner.setVisibility(View.VISIBLE);
            int uid = UserUtils.getAgoraUid();
            MediaEngine.getInstance().setRecordingFlags(false, true, uid);
            if (mGameContainer != null) {
                try {
                    ((LiveCanvasView) mGameContainer.getChildAt(0)).setDelegate(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mGameContainer.removeAllViews();
            }
        }
    }

    /**
     * Routes canvas MQTT messages to the canvas view at child 0 of mGameContainer. For GR003,
     * event 2 builds the canvas before the event is forwarded, so the view exists to receive it;
     * event 3 forwards first and tears down afterwards. Any exception, including a missing or
     * non-canvas child, is printed and ignored.
     */
    private void handleCanvasMessage(String type, Object data) {
        try {
            switch (type) {
                case "GR001":
                    ((LiveCanvasView) mGameContainer.getChildAt(0)).setSeatInfo((CanvasSeatInfoVo) data);
                    break;
                case "GR002":
                    ((LiveCanvasView) mGameContainer.getChildAt(0)).setCanvasInfo((CanvasInfoBean) data);
                    break;
                case "GR003":
                    CanvasRoomEventVo eventVo = (CanvasRoomEventVo) data;
                    if (eventVo.getEvent() == 2) {
                        handleGameSwitch(5, 1);
                    }
                    ((LiveCanvasView) mGameContainer.getChildAt(0)).onRoomEvent(eventVo);
                    if (eventVo.getEvent() == 3) {
                        handleGameSwitch(5, 2);
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ignored while no view is in the container yet.
     */
    @Override
    public void onCanvasRoomInfo(CanvasRoomVo roomVo) {
        if (roomVo == null) {
            return;
        }
        if (mGameContainer != null && mGameContainer.getChildCount() > 0) {
            ((LiveCanvasView) mGameContainer.getChildAt(0)).setRoomInfo(roomVo);
        }
    }

    /**
     * Skin upgrades for this room go to the upgrade view. The marquee plays for every type 2
     * message, but for type 1 only when it targets this room, because && binds tighter than ||.
     */
    @Subscriber(tag = "EVENT_GIFT_SKIN_UPGRADE_MESSAGE")
    public void receiveGiftSkinUpgradeEvent(GiftSkinUpgradeMQBean bean) {
        if (mGiftUpgradeView != null && TextUtils.equals(bean.getTargetId(), roomId)) {
            mGiftUpgradeView.enqueue(bean);
        }
        if (bean.getType() == 2 || bean.getType() == 1 && TextUtils.equals(bean.getTargetId(), roomId)) {
            if (pendingMessages.isEmpty()) {
                if (mGiftUpgradeMarqueeView != null) {
                    mGiftUpgradeMarqueeView.show(bean);
                }
            }
            pendingMessages.add(bean);
        }
    }

    /**
     * The rising star dialog is skipped while a game is running (gameState 1) and before a start
     * bean exists.
     */
    @Subscriber(tag = "EVENT_GIFT_START_UPGRADE_MESSAGE")
    public void receiveGiftStartUpgradeEvent(GiftUpgradeMqBean bean) {
        if (bean == null) {
            return;
        }
        if (liveToStartBean != null && liveToStartBean.gameState != 1) {
            GiftRisingStarDialogFragment.Companion.show(mFragmentManager, bean);
        }
    }

    @Subscriber(tag = "EVENT_OPEN_XTG_DIALOG_TO_REFRESH_BANNER")
    public void refreshXtgBanner(String data) {
        if (view_balloon == null) {
            return;
        }
        view_balloon.refreshAnchorInfo();
    }

    /**
     * Drops events for other topics and posts matching ones to the main handler as
     * MqttMessageTask, so game handling runs on the main thread.
     */
    @Subscriber(tag = "EVENT_MQTT_CENTER_MESSAGE")
    void eventMqttCenterMessage(MQEvent event) {
        if (event == null) {
            return;
        }
        if (!TextUtils.equals(event.topic, gameTopic)) {
            return;
        }
        handler.post(new MqttMessageTask(this, event));
    }

    /**
     * Forwards the JSON to the canvas delegate only during a running type 5 game with a canvas in
     * the container; errors are printed and ignored.
     */
    @Override
    public void sendCanvasMessage(String json) {
        if (liveToStartBean != null
                && liveToStartBean.gameType == 5
                && liveToStartBean.gameState == 1) {
            if (mGameContainer == null || mGameContainer.getChildCount() == 0) {
                return;
            }
            try {
                LiveCanvasView canvasView = (LiveCanvasView) mGameContainer.getChildAt(0);
                canvasView.getDelegate().dispatchMessage(json, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only the gameReady callback is handled, and it makes the web view join the game.
     */
    @Override
    public void handlerGameH5CallBack(@NotNull String methodName, @NotNull String json, int code) {
        if (!TextUtils.equals("gameReady", methodName)) {
            return;
        } else {
            if (bridgeWebView == null) {
                return;
            }
            bridgeWebView.joinGame();
        }
    }


    /**
     * The initial and the changed naming data both refresh the mogul view with the room id and the
     * start bean's manage level.
     */
    @Override
    public void onRoomNamingUpdated(ChatRoomNamingBean chatRoomNamingBean) {
        if (mogulView == null) {
            return;
        }
        mogulView.setRoomNamingData(chatRoomNamingBean);
        mogulView.setRoomId(roomId);
        if (liveToStartBean != null) {
            mogulView.setLoginManageLevel(liveToStartBean.loginManageLevel);
        }
    }

    @Override
    public void onRoomNamingChanged(ChatRoomNamingBean chatRoomNamingBean) {
        if (mogulView == null) {
            return;
        }
        mogulView.setRoomNamingData(chatRoomNamingBean);
        mogulView.setRoomId(roomId);
        if (liveToStartBean != null) {
            mogulView.setLoginManageLevel(liveToStartBean.loginManageLevel);
        }
    }

    /**
     * Sizes the broadcast view as the laid-out bubble width plus 100 dp for box gifts (boxGiftFlag
     * "1") or 50 dp otherwise. For example, a 300 px bubble for a box gift on a 2.0 density screen
     * gives 300 + 200 = 500 px, which is set on both the layout params and the view's current
     * width.
     */
    public void updateMarqueeWidth(MessageGiftMarqueeBean messageGiftMarqueeBean) {
        int width1 = 0;
        int width2 = 0;
        int totalWidth = 0;
        if ("1".equals(messageGiftMarqueeBean.boxGiftFlag)) {
            width1 = mInformationBroadCastView.layoutBubble(messageGiftMarqueeBean);
            width2 = DensityUtils.dip2px(context, 100.0F);
        } else {
            width1 = mInformationBroadCastView.layoutBubble(messageGiftMarqueeBean);
            width2 = DensityUtils.dip2px(context, 50.0F);
        }

        totalWidth = width1 + width2;
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams)mInformationBroadCastView.getLayoutParams();
        lp.width = totalWidth;
        mInformationBroadCastView.setLayoutParams(lp);
        mInformationBroadCastView.setCurrentWidth(totalWidth);
    }

    /**
     * Copies the box gift fields and the sender's mystery status onto the gift's marquee payload.
     * It then queues the payload when the sender has a customer id and either the marquee type is
     * 211 or the gift targets this room. getPmdMsgVO must be non-null; handleGiftMessage checks
     * this before calling.
     */
    public void handleGiftBean(MessageGiftBean giftBean) {
        MessageGiftMarqueeBean pmd = giftBean.getPmdMsgVO();
        pmd.boxGiftFlag = giftBean.boxGiftFlag;
        pmd.boxGiftName = giftBean.boxGiftName;
        MessageUserBean sendUser = giftBean.sendUser;
        if (sendUser != null) {
            pmd.mysteryStatus = sendUser.mysteryStatus;
        }
        if (giftBean.sendUser != null && (pmd.getType() == 211) && giftBean.sendUser.getCustomerId() != null) {
            enqueueGiftMarquee(pmd);
        } else {
            if (!TextUtils.isEmpty(roomId) && giftBean.sendUser != null && giftBean.sendUser.getCustomerId() != null
                    && TextUtils.equals(giftBean.getTargetId(), roomId)) {
                enqueueGiftMarquee(pmd);
            }
        }

    }

    /**
     * Forces a gift count of 1 so enqueueGiftMarquee does not drop the item.
     */
    public void enqueueMarquee(MessageGiftMarqueeBean pmd) {
        pmd.giftNum = 1;
        enqueueGiftMarquee(pmd);
    }

    /**
     * Marquees with a gift count of 0 are dropped. When nothing is pending, the view is sized and
     * starts at once; the item is appended in every case.
     */
    public void enqueueGiftMarquee(MessageGiftMarqueeBean pmd) {
        if (pmd.giftNum == 0) {
            return;
        }
        if (pendingMessages.isEmpty()) {
            updateMarqueeWidth(pmd);
            mInformationBroadCastView.setData(pmd);
        }
        pendingMessages.add(pmd);
    }

    /**
     * Shown only while this fragment is visible.
     */
    @Subscriber(tag = "SEND_GIFT_SHOW_RECHARGE_DIALOG")
    public void showRechargeDialog(Object object) {
        if (isVisible()) {
            RechargeDialogFragment.newInstance("live_room_page").show(mFragmentManager, "");
        }
    }

    /**
     * Same lazy creation and reuse as the ban list popup.
     */
    @Override
    public void showManageListPopup(List<UserCardInfoBean> beans) {
        if (manageListPopup == null) {
            manageListPopup = new ManageListPopupView(baseActivity, handler);
        }
        PopupAnimations.showFromBottom(manageListPopup);
        manageListPopup.setUserList(beans);
    }

    /**
     * Handles more-menu positions: 12 loads the game banner status, 5 opens the mic monitoring
     * popup, 13 the flower dialog, 14 the egg game, 15 and 16 the guess games, and 17 the warrior.
     * Position 28 opens the voice settings, 31 dress up, 32 the game switch, 33 the danmu price,
     * 34 switches the camera, 35 toggles the torch and 4 opens private chat. Every other position
     * goes to the presenter, unless a game is running.
     */
    @Subscriber(tag = "ON_LIVER_CLICK_MORE")
    public void onClickMoreLive(RoomMoreBean bean) {
        int position = bean.position;
        if (position == 12) {
            if (game_banner != null) {
                game_banner.loadStatus();
            }
        } else if (position == 5) {
            micBackPopup = new MicBackPopupView(baseActivity, micStateOn, MediaEngine.getInstance().getMediaInfo().getEarMonitoring());
            PopupAnimations.showFromBottom(micBackPopup);
        } else if (position == 13) {
            if (mFloatFlowerView != null) {
                mFloatFlowerView.showGameDialog(bean);
            }
        } else if (position == 14) {
            if (game_banner != null) {
                game_banner.openEggGame();
            }
        } else if (position == 15) {
            // nextInt(3) + 1 gives 1 to 3 for guess game 1; position 16 gives 1 to 6 for guess
            // game 2.
            ChatMessageHelper.sendGuessGame(1, random.nextInt(3) + 1);
        } else if (position == 16) {
            ChatMessageHelper.sendGuessGame(2, random.nextInt(6) + 1);
        } else if (position == 17) {
            if (game_banner != null) {
                game_banner.showWarrior();
            }
        } else if (position == 28) {
            MeishengDialogFragment.newInstance().show(mFragmentManager, "");
        } else if (position == 31) {
            navigateTo(DressUpMainActivity.class);
        } else if (position == 32) {
            PopupAnimations.showFromBottom(new LiveGameSwitchPopWindow(context, gameSwitch));
            EventTracker.trackClick("game_switch_button_click", "游戏开关按钮点击", "live_more_page", "live_more_page");
        } else if (position == 33) {
            PopupAnimations.showFromBottom(new DanmuPriceSettingPopWindow(context, roomId));
        } else if (position == 34) {
            //前后摄像头切换
            try {
                videoLiveActivity.switchCamera();
                if (liveToStartBean != null) {
                    // The flag flips with each switch. When it becomes false the torch is turned
                    // off, and position 35 allows the torch only while the flag is true.
                    liveToStartBean.switchCamera = !liveToStartBean.switchCamera;
                    if (liveToStartBean.switchCamera == false) {
                        MediaEngine.getInstance().setCameraTorchOn(false);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (position == 35) {
            if (liveToStartBean != null && liveToStartBean.switchCamera) {
                MediaInfo info = MediaEngine.getInstance().getMediaInfo();
                if (info == null) return;
                // Toggles from the engine's current torch state and mirrors it on the activity. If
                // the activity call fails, the failure is printed and the engine keeps the new
                // state.
                boolean isOpen = !info.getCameraTorchOn();
                MediaEngine.getInstance().setCameraTorchOn(isOpen);

                try {
                    videoLiveActivity.setCameraTorchOn(isOpen);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                ToastUtils2.show("前置摄像头无法开启闪光灯哦");
            }
        } else if (position == 4) {
            if (!UserUtils.isLogin()) {
                LoginActivity.start(baseActivity);
                return;
            }
            Fragment fragment = mFragmentManager.findFragmentByTag("private_chat");
            if (fragment != null && fragment.isVisible()) {
                return;
            }
            RelationChatDialogActivity.start(getActivity(), "", "", "");
        } else {
            if (liveToStartBean.gameState == 1) {
                ToastUtils2.show("正在娱乐中");
                return;
            }
            // Ear monitoring is passed as 1 when on and 0 when off.
            presenter.handleMoreAction(context, position, MediaEngine.getInstance().getMediaInfo().getEarMonitoring() ? 1 : 0);
        }
    }

    @Override
    public void onLiveRankMQ(LiveRankMQBean.ContentBean mContent) {
        layoutLiveHead.bindRankMQContent(mContent);
    }

    /**
     * Caches bubble images only while the fragment is not hidden and the list has entries.
     */
    @Override
    public void onBubbleList(List<MyDressListBean.MyBubbleBean> list) {
        if (isHidden()) {
            return;
        }
        if (list != null && !list.isEmpty()) {
            UserCache.getInstance().cacheBubbleImages(context, list);
        }
    }

    /**
     * Joins the effect ids with commas and sends them to the presenter. For example, ids 3, 7 and
     * 9 give "3,7,9", and an empty list sends an empty string.
     */
    @Subscriber(tag = "ON_LIVE_EFFECT_CHANGE")
    public void onLiveEffectChange(List<AudioInfoBean> eftInfoList) {
        String id = "";
        for (int i = 0; i < eftInfoList.size(); i++) {
            if (i == eftInfoList.size() - 1) {
                id += eftInfoList.get(i).id;
            } else {
                id += eftInfoList.get(i).id + ",";
            }
        }
        presenter.updateLiveEffect(UserUtils.getUid(), UserUtils.getCustomerId(), id);
    }

    /**
     * Wraps a sent gift's payloads in a MessageGiftBean addressed to this room with the given
     * type, and publishes it through ChatMessageFactory.
     */
    private void saveGiftMessage(GiftSendBean sendBean, int messageType) {
        MessageGiftBean messageGiftBean = new MessageGiftBean();
        messageGiftBean.setType(messageType);
        messageGiftBean.setTargetId(roomId);
        messageGiftBean.setReceiveUserUid(sendBean.receiveUserUid);
        messageGiftBean.setMsgIdentifier(sendBean.msgIdentifier);
        messageGiftBean.setPmdMsgVO(sendBean.pmdMsgVO);
        messageGiftBean.setBannerMsgVO(sendBean.bannerMsgVO);
        messageGiftBean.setGiftMsgVO(sendBean.giftMsgVO);
        messageGiftBean.setBalloonMsgVO(sendBean.balloonMsgVO);
        ChatMessageFactory.publishMessage(messageGiftBean);
    }

    /**
     * Skips the gift entirely when the sender and receiver uids match and sendSelfGiftAnim is
     * true; sendUser must be non-null. With a marquee payload, type 212 records the identifier
     * when this user is the receiver and queues the marquee only for the sender or receiver. Other
     * types queue it unless the identifier was already recorded, so a gift first seen as 212 is
     * not queued twice. Banner, effect and balloon handling follow.
     */
    private void handleGiftMessage(int type, MessageGiftBean bean) {
        if (bean.sendUser.getUid().equals(bean.receiveUserUid) && sendSelfGiftAnim) {
            return;
        }
        if (bean.getPmdMsgVO() != null) {
            if (type == 212) {
                if (TextUtils.equals(bean.receiveUserUid, UserUtils.getUid()))
                    PendingStatDb.saveIdentifier(context, bean.getMsgIdentifier());
                if (TextUtils.equals(bean.receiveUserUid, UserUtils.getUid())
                        || TextUtils.equals(bean.getSendUser().getUid(), UserUtils.getUid()))
                    handleGiftBean(bean);
            } else {
                if (!PendingStatDb.getIdentifiers(context).contains(bean.msgIdentifier)) {
                    handleGiftBean(bean);
                }
            }
        }

        if (mRoomGiftView != null) {
            mRoomGiftView.handleBanner(bean, type);
            mRoomGiftView.handleGiftMessage(bean, type);
        }

        if (bean.getBalloonMsgVO() != null) {
            view_balloon.showGiftBalloon(bean.getBalloonMsgVO());
        }
    }

    /**
     * Queues one assemble animation per non-null receiver, each with a gift count of 1 and that
     * receiver's nickname. A null bean or an empty receiver list queues nothing.
     */
    private void enqueueAssembleGifts(GiftAssembleSpecialBean bean) {
        if (bean != null && bean.receiverList != null && bean.receiverList.size() > 0) {
            for (GiftAssembleListSpecialBean receiver : bean.receiverList) {
                if (receiver == null) {
                    continue;
                }
                MessageGiftAnimationBean animationBean = new MessageGiftAnimationBean();
                animationBean.animateUrl = bean.animateUrl;
                animationBean.highAnimateUrl = bean.highAnimateUrl;
                animationBean.sendNickName = bean.nickName;
                animationBean.giftName = bean.giftName;
                animationBean.mysteryStatus = bean.mysteryStatus;
                animationBean.giftNum = 1;
                animationBean.receiveNickName = receiver.receiverNickName;
                animationBean.assembleGift = true;
                animationBean.assembleName = bean.assembleName;
                mRoomGiftView.enqueueAssembleGift(animationBean, animationBean.assembleName);
            }
        }
    }

    // 供同包的监听类调用本类的私有方法
    static void dispatchGiftMessage(VideoLivingFragment fragment, int type, MessageGiftBean bean) {
        fragment.handleGiftMessage(type, bean);
    }

    /**
     * Like dispatchGiftMessage, these let listener classes reach the private assemble gift, gift
     * save and canvas message methods.
     */
    static void dispatchAssembleGifts(VideoLivingFragment fragment, GiftAssembleSpecialBean bean) {
        fragment.enqueueAssembleGifts(bean);
    }

    static void dispatchGiftSave(VideoLivingFragment fragment, GiftSendBean bean, int type) {
        fragment.saveGiftMessage(bean, type);
    }

    static void dispatchCanvasMessage(VideoLivingFragment fragment, String type, Object data) {
        fragment.handleCanvasMessage(type, data);
    }

    /**
     * Screenshot detection is paused while the fragment is not in the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (liveHelper != null) {
            liveHelper.setEnabled(false);
        }
    }

    /**
     * Resumes screenshot detection, sets the presenter's page state to 1 and reports activity
     * state 0. Within 10000 ms of the live's start time the root pops in. If UnityGameActivity is
     * still running, the user is sent back to it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (liveHelper != null) {
            liveHelper.setEnabled(true);
        }
        presenter.setPageState(1);
        if (mRlRoot != null && liveToStartBean != null && System.currentTimeMillis() - liveToStartBean.startTime < 10000L) {
            LiveAnimUtils.popInAnimator(mRlRoot).start();
        }
        if (presenter != null && !TextUtils.isEmpty(roomId)) {
            presenter.updateActivityState(roomId, "0");
        }
        if (App.getInstance().isUnityRunning()) {
            navigateTo(UnityGameActivity.class);
        }
    }

    /**
     * Picks the stored URL for game 1 or 2. Any other type, or a missing URL, shows a restart
     * toast and loads nothing. For initUserData, game 1 maps to 0 and other games to 1, while open
     * maps to 0 and closed to -1. A random number from 0 to 59 is appended as text, so URL X
     * becomes, for example, X42.
     */
    private void loadGameUrl(String customerId, boolean open, int gameType) {
        String url = "";
        if (gameType == 1) {
            url = SpUtils.getString(context, "SP_game_taiqiu_url", "");
        } else if (gameType == 2) {
            url = SpUtils.getString(context, "SP_game_fivechess_url", "");
        }
        if (TextUtils.isEmpty(url)){
            ToastUtils2.show("请重新启动app以获取娱乐地址");
            return;
        }
        bridgeWebView.initUserData(gameType == 1 ? 0 : 1, 0,
                liveToStartBean.shareTitle, roomId, UserUtils.getCustomerId(), customerId,
                UserUtils.getHeadPortraitUrl(), UserUtils.getNickName(), open ? 0 : -1, UserUtils.getSex());
        bridgeWebView.loadUrl(url + random.nextInt(60));
    }

    /**
     * Replaces the container contents with a new web view that is screen-wide, 1.1 times as high
     * as wide and 10 dp below the top. It makes this fragment the web view's delegate, adds the
     * android JavaScript interface, then loads the game URL. For example, a 1080 px wide screen
     * gives a 1188 px high game. If the container is not bound, an existing web view is reused.
     */
    private void setupGameWebView(String customerId, boolean open, int gameType) {
        if (mGameContainer != null) {
            mGameContainer.removeAllViews();
            bridgeWebView = new BridgeWebView(context);
            mGameContainer.addView(bridgeWebView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        if (bridgeWebView != null) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) bridgeWebView.getLayoutParams();
            layoutParams.width = DensityUtils.getScreenWidth(context);
            // 游戏页面高度为宽度的 110%
            layoutParams.height = (int) (layoutParams.width * 1.1);
            layoutParams.topMargin = DensityUtils.dp2px(10);
            bridgeWebView.setVisibility(View.VISIBLE);
            bridgeWebView.initJsonUtil(new Gson());
            bridgeWebView.setDelegate(this);
            bridgeWebView.addJavascriptInterface(new MainJavaScriptInterface(bridgeWebView), "android");
            loadGameUrl(customerId, open, gameType);
        }
    }
}
