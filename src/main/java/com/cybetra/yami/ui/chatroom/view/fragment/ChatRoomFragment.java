/*
 * Drives a multi-seat voice chat room screen. It asks LiveRoomPresenter for room settings, seat
 * lists, ranks, PK and wedding state, and draws what comes back through the overridden
 * view-contract callbacks into the head view, bottom bar, marquees, gift banners and animation
 * layers. Events from other screens arrive through tagged @Subscriber methods, room and PK pushes
 * through RoomMqttManager and PkMqttManager, and audio state through a MediaEngine listener. Most
 * handlers read the shared fields roomInfo, micList, micPositions and myMicNumber, and roomInfo
 * stays null until onRoomInfoLoaded runs. The lifecycle runs in order: initPresenter builds
 * headView before the message controller and then calls enterRoom, onRoomInfoLoaded joins the
 * media channel and push topics last, and onDestroyView undoes these registrations and frees the
 * web view and timers.
 */
package com.cybetra.yami.ui.chatroom.view.fragment;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.PointF;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.ObjectsCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.garrolia.pick.im.model.LiveMusicCacheEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.orhanobut.hawk.Hawk;
import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.ChatRoomMessageEntity;
import com.quatatec.lib_component_common.im.ChatRoomMessageGiftBean;
import com.quatatec.lib_component_common.im.ChatRoomReceiverBean;
import com.quatatec.lib_component_common.im.GiftQueueItem;
import com.quatatec.lib_component_common.im.MessageCardImgBean;
import com.quatatec.lib_component_common.im.MessageGiftAnimationBean;
import com.quatatec.lib_component_common.im.MessageGiftBannerBean;
import com.quatatec.lib_component_common.im.MessageGiftMarqueeBean;
import com.quatatec.lib_component_common.im.MessageUserBean;
import com.quatatec.lib_component_common.im.MessageWelcomeBean;
import com.quatatec.mediaEngine.MediaEngine;
import com.quatatec.mediaEngine.bean.MediaInfo;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.data.AppConstants;
import com.quatatec.plus.statistic.data.LiveCache;
import com.quatatec.plus.statistic.chatroom.OnMessageListener;
import com.quatatec.plus.statistic.contract.ChatRoomContract;
import com.quatatec.plus.statistic.input.MessageInputContract;
import com.quatatec.plus.statistic.chatroom.callback.ChatRoomEventListener;
import com.quatatec.plus.statistic.media.DefaultEngineListener;
import com.quatatec.plus.statistic.chatroom3.ChatMessageHelper;
import com.quatatec.plus.statistic.chatroom3.ChatRoomMessageController;
import com.quatatec.plus.statistic.chatroom3.RoomRankLoader;
import com.quatatec.plus.statistic.message.ImMessageSender;
import com.quatatec.plus.statistic.presenter3.LiveRoomPresenter;
import com.quatatec.plus.statistic.liveroom2.MediaInfoFactory;
import com.quatatec.plus.statistic.liveroom2.NobleUtils;
import com.quatatec.plus.statistic.liveroom2.RoomMqttManager;
import com.quatatec.plus.statistic.common.AnimUrlUtils;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.base.BaseFragment;
import com.cybetra.yami.common.emq.model.FlowerChangeMQMessage;
import com.cybetra.yami.common.emq.model.GlobalPlanePmdBean;
import com.cybetra.yami.common.events.DefaultBundleEvent;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.DateUtils;
import com.cybetra.yami.common.utils.CountdownTimer;
import com.cybetra.yami.common.utils.UserCache;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.DialogUtils;
import com.cybetra.yami.common.utils.GiftMessageHelper;
import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.common.utils.SpUtils;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.common.widget.dialog.PromptDialog;
import com.cybetra.yami.common.xh5.widget.NoTouchWebView;
import com.cybetra.yami.ui.chatroom.fragment.ChatRoomManagerFragmentDialog;
import com.cybetra.yami.ui.chatroom.fragment.ChatRoomMicEaringsFragmentDialog;
import com.cybetra.yami.ui.chatroom.model.BackgroundBean;
import com.cybetra.yami.ui.chatroom.model.CRBean;
import com.cybetra.yami.ui.chatroom.model.CRMicListBean;
import com.cybetra.yami.ui.chatroom.model.CRMicLoveResultBean;
import com.cybetra.yami.ui.chatroom.model.CRMicTotalListBean;
import com.cybetra.yami.ui.chatroom.model.CRMicWaitBean;
import com.cybetra.yami.ui.chatroom.model.CRRankInfoBean;
import com.cybetra.yami.ui.chatroom.model.CRSelectResultBean;
import com.cybetra.yami.ui.chatroom.model.ChatRoomInfo;
import com.cybetra.yami.ui.chatroom.model.ChatRoomPkResultBean;
import com.cybetra.yami.ui.chatroom.model.FlowerSwitchBean;
import com.cybetra.yami.ui.chatroom.model.GiftHighestUserBean;
import com.cybetra.yami.ui.chatroom.model.MvpBean;
import com.cybetra.yami.ui.chatroom.model.PartPkRoomInfoBean;
import com.cybetra.yami.ui.chatroom.model.PartyPkInfoBean;
import com.cybetra.yami.ui.chatroom.model.PartyPkInfoMessageBean;
import com.cybetra.yami.ui.chatroom.model.PartyRankMQBean;
import com.cybetra.yami.ui.chatroom.model.WeddingGiftBean;
import com.cybetra.yami.ui.chatroom.model.WeddingPhaseBean;
import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomSettingActivity;
import com.cybetra.yami.ui.chatroom.view.im.model.MessageEffectsBean;
import com.cybetra.yami.ui.chatroom.view.im.model.MessageMicListBean;
import com.cybetra.yami.ui.chatroom.view.im.model.MessageUpdateRoomBean;
import com.cybetra.yami.ui.chatroom.view.view.CarView;
import com.cybetra.yami.ui.chatroom.view.view.ChatRoomBottomView;
import com.cybetra.yami.ui.chatroom.view.view.ChatRoomPkStartDialog;
import com.cybetra.yami.ui.chatroom.widget.ChatRoomHeadView;
import com.cybetra.yami.ui.chatroom.widget.ChatRoomWarPopupView;
import com.cybetra.yami.ui.chatroom.widget.ChatRoomWarResultDialog;
import com.cybetra.yami.ui.chatroom.widget.ChatRoomWarResultVictoryDialog;
import com.cybetra.yami.ui.chatroom.widget.CollectPartyDialog;
import com.cybetra.yami.ui.chatroom.widget.MatchSuccessDialog;
import com.cybetra.yami.ui.chatroom.widget.UpMicManagePopup;
import com.cybetra.yami.ui.chatroom.widget.WeddingPlaneTipDialog;
import com.cybetra.yami.ui.chatroom.widget.WeddingStandDoorDialog;
import com.cybetra.yami.ui.chatroom.widget.WeddingSuccessDialog;
import com.cybetra.yami.ui.chatroom.widget.WeddingTipPromptDialog;
import com.cybetra.yami.ui.home.bean.RankSwitchBean;
import com.cybetra.yami.ui.home.bean.RoomViewPageBean;
import com.cybetra.yami.ui.home.hotchat.PrivateChatFragment;
import com.cybetra.yami.ui.home.widget.GiftPmdBroadCastView;
import com.cybetra.yami.ui.home.widget.redpackage.RedPackageMarqueeView;
import com.cybetra.yami.ui.home.widget.redpackage.WaterPrizeMarqueeView;
import com.cybetra.yami.ui.home.widget.redpackage.WeddingPlaneMarqueeView;
import com.cybetra.yami.ui.live.fragment.dialog.ChangeRoomBgDialogFragment;
import com.cybetra.yami.ui.live.fragment.dialog.ChatRankingDialogFragment;
import com.cybetra.yami.ui.live.fragment.dialog.ChatRoomUserCardDialogFragment;
import com.cybetra.yami.ui.live.fragment.dialog.PartyPKInviteRet;
import com.cybetra.yami.ui.live.fragment.dialog.UserTaskRoomDialogFragment;
import com.cybetra.yami.ui.live.im.messagebean.MessageAdminBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageFansUpgradeBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageFlowerPrizeNoticeBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageGiftRedPacketBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageKickOutBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageLikeValueBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageLoveInfoBean;
import com.cybetra.yami.ui.live.im.messagebean.MessagePartyPkProfitBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageRedPackageMarqueeBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageUpdateRoomBgBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageUserMateBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageVoiceNumberBean;
import com.cybetra.yami.ui.live.im.messageview.MessageNobleWelcomeView;
import com.cybetra.yami.ui.live.im.utils.ChatMessageFactory;
import com.cybetra.yami.ui.live.im.utils.ImUserState;
import com.cybetra.yami.ui.live.im.view.NewMessageView;
import com.cybetra.yami.ui.live.model.CRSelectInfoBean;
import com.cybetra.yami.ui.live.model.ChatRoomNamingBean;
import com.cybetra.yami.ui.live.model.ChatRoomPkConfigBean;
import com.cybetra.yami.ui.live.model.CurrentMedalInfo;
import com.cybetra.yami.ui.live.model.LiveAdvertisingBean;
import com.cybetra.yami.ui.live.model.LiveHotWordsBean;
import com.cybetra.yami.ui.live.model.LiveRankPhotosBean;
import com.cybetra.yami.ui.live.model.LiveUserCardBean;
import com.cybetra.yami.ui.live.model.MeishengValueBean;
import com.cybetra.yami.ui.live.model.PartyHourRankResultMQBean;
import com.cybetra.yami.ui.live.model.PartyPkHostMicMQBean;
import com.cybetra.yami.ui.live.model.PartyPkInviteOptionMQBean;
import com.cybetra.yami.ui.live.model.PartyPkMuteBean;
import com.cybetra.yami.ui.live.model.PartyPkValueMQBean;
import com.cybetra.yami.ui.live.model.RoomBoxGiftBean;
import com.cybetra.yami.ui.live.model.UserCardInfoBean;
import com.cybetra.yami.ui.live.model.WaitReceiveRedpInfoBean;
import com.cybetra.yami.ui.live.model.WeddingFolwerBallMQBean;
import com.cybetra.yami.ui.live.model.WeddingPhaseChangeMQBean;
import com.cybetra.yami.ui.live.model.WeddingProcessDoorMQBean;
import com.cybetra.yami.ui.live.utils.GiftBannerUtils;
import com.cybetra.yami.ui.live.utils.GiftUtils;
import com.cybetra.yami.ui.live.utils.LiveAnimUtils;
import com.cybetra.yami.ui.live.utils.OperateMemberInfo;
import com.cybetra.yami.ui.live.utils.PopupAnimations;
import com.cybetra.yami.ui.live.utils.RoomStatusManager;
import com.cybetra.yami.ui.live.utils.ScreenUtils2;
import com.cybetra.yami.ui.live.utils.ViewAnimations;
import com.cybetra.yami.ui.live.utils.VoiceGiftUtil;
import com.cybetra.yami.ui.live.utils.db.ChatRoomGiftDao;
import com.cybetra.yami.ui.live.utils.transparentvideo.MxVideoView;
import com.cybetra.yami.ui.live.view.BanChatListPopupView;
import com.cybetra.yami.ui.live.view.BanLivePopupView;
import com.cybetra.yami.ui.live.view.BanVolPopupView;
import com.cybetra.yami.ui.live.view.ChangeGiftModePopupView;
import com.cybetra.yami.ui.live.view.ChatRoomGiftDispatchView;
import com.cybetra.yami.ui.live.view.JunHengDialogFragment;
import com.cybetra.yami.ui.live.view.ManageListPopupView;
import com.cybetra.yami.ui.live.view.ManagerCounDownPopupView;
import com.cybetra.yami.ui.live.view.MicBackPopupView;
import com.cybetra.yami.ui.live.view.activity.GlobalProhibitInChatTipsActivity;
import com.cybetra.yami.ui.live.view.activity.SendRedPackageActivity;
import com.cybetra.yami.ui.live.view.fragment.ChatRoomGiftPluginFragment;
import com.cybetra.yami.ui.live.view.fragment.FirstRechargeFragmentDialog;
import com.cybetra.yami.ui.live.view.meisheng.MeishengCommonBean;
import com.cybetra.yami.ui.live.view.meisheng.MeishengDialogFragment;
import com.cybetra.yami.ui.live.view.meisheng.MeishengHunxiangBean;
import com.cybetra.yami.ui.live.widget.BannerPageView;
import com.cybetra.yami.ui.live.widget.GameBannerPageView;
import com.cybetra.yami.ui.live.widget.GiftHfLayout;
import com.cybetra.yami.ui.live.widget.LiveMusicPopup;
import com.cybetra.yami.ui.live.widget.RedPackageView;
import com.cybetra.yami.ui.live.widget.VipUpgradeBanner;
import com.cybetra.yami.ui.live.widget.partypk.PartyPkCallback;
import com.cybetra.yami.ui.live.widget.partypk.PartyPkLabelView;
import com.cybetra.yami.ui.live.widget.pk.PkMqttManager;
import com.cybetra.yami.ui.user.activity.DressUpMainActivity;
import com.cybetra.yami.ui.user.activity.LoginActivity;
import com.cybetra.yami.ui.user.bean.DisplayFirstCharge;
import com.cybetra.yami.ui.user.bean.FirstChargeBonus;
import com.cybetra.yami.ui.user.bean.MyDressListBean;
import com.cybetra.yami.ui.user.bean.PartyDetailBean;
import com.cybetra.yami.ui.user.bean.User;
import com.cybetra.yami.ui.user.utils.MqttManager;

import io.agora.rtc.IRtcEngineEventHandler;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.rong.imlib.model.Message;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

/**
 * 直播间
 */
public class ChatRoomFragment extends BaseFragment<LiveRoomPresenter> implements ChatRoomContract.ChatRoomView,
        ChatRoomEventListener, PartyPkCallback {
    /**
     * Static, so it is shared by every instance of this fragment. onNetReOpen reads it to measure
     * how long the connection was down and then resets it to 0; showGiftPanel also resets it to 0.
     */
    public static long lastLeaveTime;
    /**
     * Static queue of room messages kept while offline. onNetReOpen resends the queue when the
     * outage lasted 30 seconds or less and discards it otherwise.
     */
    public static List<Map<String, Object>> pendingRoomMessages = new ArrayList<>();
    /**
     * Member list popup, created lazily by showUserCards and reused on later calls;
     * dismissUserCardPopup closes it only while it is showing.
     */
    private ManageListPopupView userCardPopup;
    private List<String> welcomeWords;//欢迎文字
    /**
     * Ear-monitor popup from the "more" menu; onReceiveHeadsetConnectStatus updates it in place
     * while it exists.
     */
    private MicBackPopupView micBackPopup;
    /**
     * Music popup, created lazily by showMusicPopup and refilled with musicCacheList each time it
     * is shown or the cache changes.
     */
    private LiveMusicPopup musicPopup;
    /**
     * Plays layered gift animations into rel_svg using the SVGA view, the web view and the video
     * surface. initPresenter creates it, and bindListeners attaches its queue listener, so
     * bindListeners needs it to exist already.
     */
    private VoiceGiftUtil voiceGiftUtil;
    /**
     * Started for room managers (manage level 1 or 5) in onRoomInfoLoaded and stopped in
     * onDestroyView.
     */
    public RoomStatusManager roomHelper;
    private String ownerCustomerId;//房主的customerID
    /**
     * Private chat dialog; dismissPrivateChat closes it on room entry and onHideMsgDialog drops
     * the reference when it hides.
     */
    private PrivateChatFragment privateChatFragment;
    /**
     * Subscription of the 120 second refresh started in initListeners; disposed in onDestroyView
     * so no tick reaches a destroyed view.
     */
    private Disposable timerDisposable;
    /**
     * Consumed once: onRoomInfoLoaded plays it and then sets it to null, so a later reload does
     * not replay it.
     */
    MessageGiftAnimationBean pendingGiftAnimation;//从别的房间过来待显示的礼物信息
    /**
     * Consumed once in onReady, and only when its bonusType is 1; any other type stays here
     * unused.
     */
    MessageRedPackageMarqueeBean pendingRedPacket;//从别的房间过来待显示的红包消息
    /**
     * Status string from onFirstChargeStatus, passed to each new gift panel so the panel can show
     * its first-recharge state.
     */
    private String firstRechargeStatus;
    /**
     * Delayed task created by scheduleFirstRecharge; cancelled in onDestroyView so the
     * first-recharge dialog cannot open after the view is gone.
     */
    CountdownTimer delayTask;
    boolean partyModeActive;
    /**
     * Kept so onFirstChargeBonus can tell whether its dialog is already on screen and avoid
     * opening a second one.
     */
    FirstRechargeFragmentDialog firstRechargeDialog;
    /**
     * Flower countdown. startFlowerCountDown cancels the old timer before starting a new one, so
     * at most one runs; onDestroyView cancels it.
     */
    CountDownTimer countDownTimer;
    WaterFlowerGameFragment waterFlowerGameFragment;
    /**
     * onRoomBgUpdated builds a fresh bean from each push but copies the bgCustom flag from this
     * field, so that flag survives background changes.
     */
    private BackgroundBean roomBackground;//直播间背景信息
    /**
     * Slides the hour-rank card in; built in initPresenter and started by onHourRankResult.
     */
    private ObjectAnimator hourRankShowAnim;
    @BindView(com.cybetra.yami.R.id.anchorTouch)
    View anchorTouch;
    /**
     * Fade-out for the hour-rank card, presumably run by hourRankHideRunnable, which is posted
     * 6000 ms after the card appears.
     */
    ObjectAnimator hourRankHideAnim;
    /**
     * Held in a final field so removeCallbacks in onHourRankResult cancels exactly the instance
     * posted earlier, letting a new result restart the 6 second hide delay.
     */
    private final Runnable hourRankHideRunnable = new HourRankHideRunnable(this);
    /**
     * Converts welcome and box-gift beans into MessageGiftAnimationBean so they can share the car
     * animation queue.
     */
    GiftMessageHelper giftMessageConverter;
    /**
     * PK state from onPartyPkInfo and onPkStateChanged. It is 0 when no PK info exists, and
     * onChatRoomWarStateChange refuses changes while it is non-zero. onUserMicChange treats 2 as a
     * running PK.
     */
    private int pkState;
    /**
     * Last PK config; onRoomUpdated reads its allow-setting flag when the room switches back to
     * link mode 0.
     */
    private ChatRoomPkConfigBean pkConfig;
    private boolean partyPkLoaded;
    /**
     * Game entrance banner; onClickMore routes positions 14 and 15 to it, and onRoomInfoLoaded
     * binds it to the room.
     */
    @BindView(com.cybetra.yami.R.id.game_banner)
    GameBannerPageView game_banner;//游戏banner
    /**
     * First of two gift banner lanes, fed from bannerQueueFirst by enqueueBanner.
     */
    @BindView(com.huancai.shuangyu.R.id.frame_anim1)
    GiftHfLayout giftFrameLayout1;
    /**
     * Second gift banner lane, fed from bannerQueueSecond.
     */
    @BindView(com.huancai.shuangyu.R.id.frame_anim2)
    GiftHfLayout giftFrameLayout2;
    /**
     * War settings popup from "more" position 33; onChatRoomWarStateChange dismisses it after
     * applying a choice.
     */
    private ChatRoomWarPopupView warPopup;
    /**
     * Background image behind the gift caption; removeLoadingPage sizes it to the caption text.
     */
    @BindView(com.huancai.shuangyu.R.id.iv_svgbg)
    ImageView iv_svgbg;
    /**
     * True only when the room type is neither "101" nor "107" and link mode is 0. It gates the
     * one-time theme load in onMicListLoaded.
     */
    private boolean canPartyPk;
    @BindView(com.cybetra.yami.R.id.layoutContainer)
    RelativeLayout layoutContainer;
    @BindView(com.huancai.shuangyu.R.id.line_bottomgift)
    LinearLayout line_bottomgift;
    @BindView(com.cybetra.yami.R.id.llBottomBar)
    ChatRoomBottomView llBottomBar;
    @BindView(com.cybetra.yami.R.id.bpv_banner)
    BannerPageView mBpvBanner;//banner
    @BindView(com.cybetra.yami.R.id.view_vCar)
    CarView mCarView;
    @BindView(com.cybetra.yami.R.id.view_gift_dispatch)
    ChatRoomGiftDispatchView mChatRoomGiftDispatchView;//礼物动画，送礼人到收礼麦位
    @BindView(com.cybetra.yami.R.id.clHeadView)
    ConstraintLayout mClHeadView;
    @BindView(com.cybetra.yami.R.id.information_broadcast_view)
    GiftPmdBroadCastView mInformationBroadCastView;
    @BindView(com.huancai.shuangyu.R.id.iv_avatar)
    RadiusImageView mIvAvatar;
    @BindView(com.huancai.shuangyu.R.id.iv_box_gift)
    ImageView mIvBoxGift;
    @BindView(com.cybetra.yami.R.id.iv_close_flower)
    ImageView mIvCloseFlower;
    @BindView(com.cybetra.yami.R.id.rl_hour_rank)
    RelativeLayout mLlHourRank;
    @BindView(com.cybetra.yami.R.id.party_pk_start_anim)
    FrameLayout mPartyPkStartAnimView;
    @BindView(com.cybetra.yami.R.id.party_pk_view)
    PartyPkLabelView mPartyPkView;
    @BindView(com.cybetra.yami.R.id.rp_red_pack_view)
    RedPackageView mRedpView;
    @BindView(com.cybetra.yami.R.id.rl_float_flower)
    RelativeLayout mRlFloatFlower;
    @BindView(com.huancai.shuangyu.R.id.svgiv)
    SVGAImageView mSVGAImageView;
    @BindView(com.huancai.shuangyu.R.id.svga_web)
    NoTouchWebView mSvgaWebView;
    @BindView(com.cybetra.yami.R.id.tv_countDown)
    TextView mTvCountDown;
    @BindView(com.cybetra.yami.R.id.tv_hour_rank_num)
    TextView mTvHourRankNum;
    @BindView(com.cybetra.yami.R.id.tv_nick)
    TextView mTvNick;
    @BindView(com.huancai.shuangyu.R.id.video_surface_view)
    MxVideoView mVideoSurfaceView;
    @BindView(com.cybetra.yami.R.id.view_water_prize_marquee)
    WaterPrizeMarqueeView mWaterPrizeMarqueeView;
    @BindView(com.cybetra.yami.R.id.view_wedding_plane_marquee)
    WeddingPlaneMarqueeView mWeddingPlaneMarqueeView;
    /**
     * Current wedding round id from onWeddingRoundId, onRoomUpdated and the wedding phase
     * callbacks; it is sent with phase changes and the door dialog.
     */
    private String weddingRoundId;
    /**
     * Flower permission from onFlowerSwitch; the floating flower and its countdown show only when
     * it equals 1.
     */
    private int flowerPermission;
    ObjectAnimator floatFlowerAnim;
    ChatRoomHeadView headView;
    @BindView(com.huancai.shuangyu.R.id.rel_svg)
    RelativeLayout rel_svg;
    @BindView(com.cybetra.yami.R.id.rlTopicView)
    RelativeLayout rlTopicView;
    /**
     * Latest PK info; onRoomInfoLoaded clears it, and onUserMicChange passes it to the PK view
     * outside state 2.
     */
    private PartyPkInfoBean partyPkInfo;
    /**
     * Room settings from onRoomInfoLoaded and null before that. Many handlers read its fields
     * without a null check, so they depend on the room having loaded.
     */
    CRBean roomInfo;
    /**
     * Set to the inverse of the PK mute config and passed as the left host's mic state when the PK
     * host view is rebuilt.
     */
    private boolean micOpen;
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
    private UpMicManagePopup micWaitPopup;//等待上麦管理弹窗
    /**
     * Starts as the "chat_room_id" argument, or an empty string, and is overwritten with the
     * loaded room's id in onRoomInfoLoaded.
     */
    String roomId;//直播间ID
    @BindView(com.cybetra.yami.R.id.viewVipUpgradeBanner)
    VipUpgradeBanner viewVipUpgradeBanner;
    @BindView(com.cybetra.yami.R.id.view_red_package_marquee)
    RedPackageMarqueeView view_red_package_marquee;
    ChatRoomMessageController messageManager;//新消息管理类
    /**
     * Wedding phase from the phase callbacks; updateWeddingDoor refreshes the blocked door seat
     * only in phase 3.
     */
    private int weddingPhase;
    /**
     * Gift panel; onHideGiftDialog sets it back to null, and onMicListLoaded pushes new seat lists
     * into it while it is visible.
     */
    private ChatRoomGiftPluginFragment giftPluginFragment;//送礼物弹框
    /**
     * Seat number of the bridesmaid currently blocking the door, set by a door push of ops type 2.
     * updateWeddingDoor clears it after refreshing that seat.
     */
    private int pendingDoorMic;
    /**
     * User card dialog; onUserCardLoaded will not open a second one while this one is visible.
     */
    private ChatRoomUserCardDialogFragment userCardDialog;
    /**
     * Door dialog opened for the user's own seat; dismissed when the wedding moves to phase 3.
     */
    private WeddingStandDoorDialog standDoorDialog;
    private BanChatListPopupView bottomPopup;
    /**
     * Wedding gift list; onWeddingPlaneTip picks the entry with type 1 from it.
     */
    private List<WeddingGiftBean> weddingGifts;
    int myMicNumber = 0;//登陆用户自己在麦位上的序号  为0代表不在麦上
    /**
     * Last headset state from the event bus; it is passed to the ear-monitor popup when that popup
     * is created.
     */
    private boolean headsetConnected = false;
    /**
     * Built from each love result so getLoveInfo can hand the latest values to other components.
     */
    private MessageLoveInfoBean loveInfo;
    /**
     * In-memory copy of the stored music cache; onSyncMusic reloads it from storage and
     * onLocalMusicLoaded replaces it.
     */
    private List<LiveMusicCacheEntity> musicCacheList = new ArrayList<>();
    /**
     * Screen coordinates of each seat, keyed by the seat number as a string. Values iterate in key
     * order, which for the keys "1" to "9" is numeric order.
     */
    private TreeMap<String, int[]> micPositions = new TreeMap<>();
    /**
     * Seat list in seat order. The wedding code reads seat n at index n - 1 (index 9 and 10 for
     * the couple), so it relies on the list order matching seat numbers.
     */
    List<CRMicListBean> micList = new ArrayList<>();
    /**
     * Shared queue for the global gift, red packet, water prize and wedding plane marquees. A new
     * item starts its view only when the queue is empty and otherwise waits; marqueeAnimListener
     * is the end callback for all four views.
     */
    LinkedList<BaseBean> marqueeQueue = new LinkedList<>();
    /**
     * Pending banners for lane one; its head is the banner currently on giftFrameLayout1.
     */
    private LinkedList<MessageGiftBannerBean> bannerQueueFirst = new LinkedList<>();
    /**
     * Pending banners for lane two; its head is the banner currently on giftFrameLayout2.
     */
    private LinkedList<MessageGiftBannerBean> bannerQueueSecond = new LinkedList<>();
    /**
     * Queue of full-screen and car animations; its head is the item playNextGiftAnimation plays,
     * and it is read without being removed there.
     */
    public LinkedList<MessageGiftAnimationBean> carAnimationQueue = new LinkedList<>();
    /**
     * Random source for the dice-style guess games in onClickMore.
     */
    Random random = new Random();
    /**
     * Set true on every room load; the first seat list then clears it and loads the room theme,
     * and reloadMicList does nothing while it is still true.
     */
    private boolean firstJoin = true;
    /**
     * Registered with MediaEngine in initPresenter and removed on destroy, kick-out, ban or the
     * unregister event.
     */
    DefaultEngineListener engineListener = new ChatRoomMediaCallback(this);
    /**
     * Listener passed to the message controller when it is created.
     */
    OnMessageListener msgListener = new RoomMessageListener(this);
    /**
     * Ids of gift messages whose love values were already applied, capped at 500 by
     * updateLoveValue.
     */
    LinkedList<String> handledMsgIds = new LinkedList<>();
    /**
     * Main-thread handler; onClear posts message 9999 to it, and it also runs the hour-rank hide.
     * onDestroyView drops all of its pending work.
     */
    Handler handler = new Handler(new ChatRoomMessageHandler(this));
    /**
     * One end-of-animation callback shared by all four marquee views, so they all advance the same
     * marqueeQueue.
     */
    GiftPmdBroadCastView.OnEndAnimListener marqueeAnimListener = new ChatRoomMarqueeCallback(this);
    /**
     * Room names and images captured when a PK starts or PK info arrives, copied into the final PK
     * value before the result dialog is shown.
     */
    private PartPkRoomInfoBean pkRoomInfo = new PartPkRoomInfoBean();
    /**
     * Opponent host's RTC id as a string, "0" when none; used to tell the opponent's voice apart
     * in updatePkVolume.
     */
    private String rightAgoraId = "0";
    /**
     * Own side's RTC id as a string, "0" when none; parsed with Integer.valueOf when joining the
     * relay, so it must hold a number.
     */
    private String leftAgoraId = "0";

    /**
     * Returns the seat number of the first seat holding this uid, or 0 for an empty uid or one not
     * on a seat, matching the meaning of 0 in myMicNumber.
     */
    private int getMicNumber(String uid) {
        if (TextUtils.isEmpty(uid)) {
            return 0;
        }
        for (CRMicListBean item : micList) {
            if (item == null || !uid.equals(item.uid)) {
                continue;
            }
            return item.number;
        }
        return 0;
    }

    /**
     * Returns true when no seat is free for a user of this sex. In link mode 1, sex 0 looks at
     * seats 2–5 and sex 1 at seats 6–9; other modes look at every seat. A seat counts as free when
     * micState is 0. For example, sex 0 with seat 3 at micState 0 returns false, and an empty
     * micList returns true.
     */
    private boolean isNoFreeMic(int sex) {
        if (roomInfo.linkMicMode == 1) {
            for (CRMicListBean bean : micList) {
                if (sex == 0 && bean.number >= 2 && bean.number <= 5 && bean.micState == 0) {
                    return false;
                }
                if (sex == 1 & bean.number >= 6 && bean.number <= 9 && bean.micState == 0) {
                    return false;
                }
            }
        } else {
            for (CRMicListBean bean : micList) {
                if (bean.micState == 0) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Refreshes wedding door seats after door counts change; it does nothing unless micList has
     * more than ten entries.
     */
    private void updateWeddingDoor(int openedCount) {
        if (micList.size() > 10) {
            // The seat at index 10 is refreshed when it has an entry or when all four doors are
            // open (openedCount 4).
            if (micList.get(10) != null || openedCount == 4) {
                headView.setWeddingRound(openedCount);
                headView.refreshSeat(10);
            }
            int doorMic = this.pendingDoorMic;
            // In phase 3, the seat that was blocking the door (index pendingDoorMic - 1) is
            // refreshed once, and pendingDoorMic is then cleared so it is not refreshed again.
            if (doorMic > 1 && weddingPhase == 3 && micList.get(doorMic - 1) != null) {
                headView.refreshSeat(this.pendingDoorMic - 1);
                this.pendingDoorMic = 0;
            }
        }
    }

    /**
     * Cancels any running flower countdown before starting a new one, so only one ticks. The
     * duration is seconds × 1000 ms with 1 second ticks, so 90 gives 90000 ms.
     */
    private void startFlowerCountDown(int seconds) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new ChatRoomCountDownTimer(this, seconds * 1000, 1000L).start();
    }

    /**
     * Shows the first-recharge dialog later, at most while the per-user stored show count is below
     * 2 and it has not been shown this time. The keys end with the customer id, so each account
     * keeps its own count.
     */
    private void scheduleFirstRecharge() {
        int showCount = Hawk.get("FIRST_RECHARGE_DIALOG_SHOW_COUNT" + AuthSession.getCustomerId(), 0);
        boolean showedThisTime = Hawk.get("FIRST_RECHARGE_DIALOG_SHOWED_THIS_TIME" + AuthSession.getCustomerId(), false);
        if (!showedThisTime && showCount < 2) {
            delayTask = new CountdownTimer();
            // The listener receives the count read here, so it can store the incremented value
            // when it shows the dialog.
            delayTask.start(30L, new FirstRechargeDialogListener(this, showCount));
        }
    }

    /**
     * Creates the message controller and binds it to the message list, unread counter, bottom bar
     * medal view and noble welcome view found in mView. It passes headView as the message
     * listener, so headView must already exist; initPresenter creates it first.
     */
    private void initMessageManager() {
        messageManager = new ChatRoomMessageController(getContext(), msgListener);
        messageManager.bindViews((NewMessageView) mView.findViewById(com.cybetra.yami.R.id.view_message_number),
                (RecyclerView) mView.findViewById(com.cybetra.yami.R.id.rv_message_list),
                (com.quatatec.plus.statistic.livecallback.LiveRoomContract.MedalInfoView) mView.findViewById(com.cybetra.yami.R.id.llBottomBar),
                (MessageNobleWelcomeView) mView.findViewById(com.cybetra.yami.R.id.view_noble_welcome));
        messageManager.bindAdCallback(mBpvBanner::showAd);
        messageManager.bindToastCallback(mRedpView);
        llBottomBar.setFragmentManager(getChildFragmentManager());
        messageManager.setMessageListener(headView);
        messageManager.setEventListener(this);
    }

    /**
     * Re-applies the saved voice effect when a new media session starts. A saved type 1 applies a
     * role from the saved item when that item has a name, or else a mode from the saved hunxiang
     * item; type 2 applies a spatial position.
     */
    private void applyMeishengEffect() {
        int[] eps = new int[]{15, 15, 15, 15, 15, 15, 15, 15, 15, 15};
        if (Hawk.get("SP_MEISHENG_SELECT_TYPE", 0) == 1) {
            if (Hawk.get("SP_MEISHENG_SELECT_ITEM", null) != null) {
                MeishengCommonBean bean = Hawk.get("SP_MEISHENG_SELECT_ITEM", null);
                if (!bean.getName().equals("")) {
                    MediaEngine.getInstance().setRole(bean.getType());
                }
            } else if (Hawk.get("SP_HUNXIANG_SELECT_ITEM", null) != null) {
                MeishengHunxiangBean bean = Hawk.get("SP_HUNXIANG_SELECT_ITEM", null);
                MediaEngine.getInstance().setMode(bean.getType());
            }
        } else if (Hawk.get("SP_MEISHENG_SELECT_TYPE", 0) == 2
                && Hawk.get("SP_MEISHENG_VALUE_BEAN", null) != null) {
            MeishengValueBean bean = Hawk.get("SP_MEISHENG_VALUE_BEAN", null);
            // The score is divided by 10.0, so a saved score of 75 is passed as 7.5, together with
            // ten values of 15.
            MediaEngine.getInstance().setSpatialPosition(bean.getnScore1() / 10.0, 0, 0, 0, 0, 0, eps);
        }
    }

    /**
     * Prepares the hidden web view that plays some gift animations: a transparent background,
     * file-URL universal access turned on, then the local SVGA page loaded.
     */
    private void initSvgaWebView() {
        //设置背景透明
        mSvgaWebView.setBackgroundColor(0);
        //开启跨域处理
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                // The setting is looked up by reflection at run time. Any failure is printed and
                // loading continues without it.
                Class<?> clazz = mSvgaWebView.getSettings().getClass();
                Method method = clazz.getMethod("setAllowUniversalAccessFromFileURLs", boolean.class);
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
        //加载本地的html文件
        mSvgaWebView.loadUrl("file:///android_asset/webSvga/index.html");
    }

    /**
     * Refreshes the couple's seats at index 9 and 10. micList must hold at least 11 entries,
     * because List.get throws for a missing index.
     */
    private void hideWeddingSeats() {
        CRMicListBean micListBean1 = micList.get(9);
        CRMicListBean micListBean2 = micList.get(10);
        if (micListBean1 != null) {
            headView.refreshSeat(9);
        }
        if (micListBean2 != null) {
            headView.refreshSeat(10);
        }
    }

    /**
     * Shows the success dialog only when both couple seats (index 9 and 10) have a customer id; if
     * either is empty it returns silently.
     */
    private void showWeddingSuccess() {
        CRMicListBean micListBean1 = micList.get(9);
        CRMicListBean micListBean2 = micList.get(10);
        if (micListBean1 == null || TextUtils.isEmpty(micListBean1.customerId)) {
            return;
        }
        if (micListBean2 == null || TextUtils.isEmpty(micListBean2.customerId)) {
            return;
        }
        WeddingSuccessDialog dialog = WeddingSuccessDialog.newInstance();
        dialog.setBeans(micListBean1, micListBean2);
        dialog.show(getChildFragmentManager(), "");
    }

    /**
     * Emits every 120 seconds, with the first tick also after 120 seconds. Ticks that arrive while
     * one is still being handled are dropped, and each is handled on the main thread by
     * ChatRoomRefreshConsumer.
     */
    private void startHeartbeat() {
        timerDisposable = Flowable.interval(120L, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChatRoomRefreshConsumer(this));
    }

    /**
     * Runs on every room entry. It resets the user's seat to 0 and the session's on-mic flag
     * before closing a visible private chat dialog.
     */
    private void dismissPrivateChat() {
        myMicNumber = 0;
        AuthSession.setOnMic(false);
        if (privateChatFragment != null && privateChatFragment.isVisible()) {
            // Uses the state-loss variant so closing does not throw when the activity has already
            // saved its state.
            privateChatFragment.dismissAllowingStateLoss();
        }
    }

    /**
     * Attaches click and playback listeners to views bound from the layout. voiceGiftUtil must
     * already be created, so this needs initPresenter to have run first.
     */
    private void bindListeners() {
        game_banner.setShowListener(new ChatRoomJumpStatusListener(this));
        mRedpView.setRedPListener(new ChatRoomRedPacketListener(this), null);
        // A tap on the background goes through onScreenTouch to the head view.
        anchorTouch.setOnClickListener(v -> onScreenTouch());
        //banner
        mBpvBanner.setOnImageClickListener(new ChatRoomBannerClickListener(this));
        //超级豪华礼物车
        mCarView.setBigGiftListener(new ChatRoomCarGiftListener(this));
        //普通语音礼物
        voiceGiftUtil.setListener(new ChatRoomGiftQueueListener(this));
        mRlFloatFlower.setOnClickListener(new WaterFlowerClickListener(this));
        mIvCloseFlower.setOnClickListener(new FloatFlowerCloseListener(this));
    }

    /**
     * Opens the music popup only while the host activity is alive. The popup is created once and
     * given the current list and progress updates on each show.
     */
    private void showMusicPopup() {
        Activity activity = this.activity;
        if (activity != null && !activity.isDestroyed()) {
            if (musicPopup == null) {
                musicPopup = new LiveMusicPopup(this.activity);
            }
            PopupAnimations.showFromBottom(musicPopup);
            musicPopup.setMusicList(musicCacheList);
            musicPopup.startProgressUpdate();
        }
    }

    /**
     * Opens the water-flower game for this room; the title falls back to an empty string before
     * the room loads.
     */
    final void showWaterFlowerGame() {
        String roomTitle = roomInfo != null ? roomInfo.roomTitle : "";
        waterFlowerGameFragment = WaterFlowerGameFragment.newInstance(roomId, roomTitle, 2);
        waterFlowerGameFragment.show(getChildFragmentManager(), "");
    }

    /**
     * Plays the head of carAnimationQueue without removing it, so the queue must not be empty. Box
     * gifts hide the caption background and pass no bottom layout; other gifts show both.
     */
    final void playNextGiftAnimation() {
        if (carAnimationQueue.getFirst().isBoxGift) {
            this.iv_svgbg.setVisibility(View.GONE);
            voiceGiftUtil.setLoops(1).loadLayers(rel_svg, null, carAnimationQueue.getFirst().getQualityAnimateUrl());
        } else {
            if (iv_svgbg != null) {
                iv_svgbg.setVisibility(View.VISIBLE);
            }
            voiceGiftUtil.setLoops(1).loadLayers(rel_svg, line_bottomgift, carAnimationQueue.getFirst().getQualityAnimateUrl());
        }
        if (carAnimationQueue.getFirst() != null) {
            if (tv_sender != null) {
                tv_sender.setText(carAnimationQueue.getFirst().sendNickName);//显示送礼人nickName
            }
            if (tv_receiver != null) {
                tv_receiver.setText(carAnimationQueue.getFirst().receiveNickName);
            }
            if (tv_giftname != null) {
                tv_giftname.setText(carAnimationQueue.getFirst().giftName);
            }
            // Resizes the caption background to the new text widths.
            removeLoadingPage();
        }
    }

    /**
     * Like getMicNumber, but answers whether the uid holds any seat; entries with an empty uid
     * never match.
     */
    private boolean isUidOnMic(String uid) {
        if (TextUtils.isEmpty(uid)) {
            return false;
        }
        for (CRMicListBean item : micList) {
            if (item == null || TextUtils.isEmpty(item.uid) || !uid.equals(item.uid)) {
                continue;
            }
            return true;
        }
        return false;
    }

    /**
     * Picks a random welcome template and replaces its "{}" placeholder with the nickname. The
     * text is shown locally and also sent to the room, and nothing happens before any templates
     * have loaded.
     */
    private void sendWelcomeMessage(String nickname) {
        if (welcomeWords != null && welcomeWords.size() > 0) {
            int count = welcomeWords.size();
            int number = new Random().nextInt(count);
            String content = welcomeWords.get(number).replace("{}", nickname);
            ChatMessageHelper.sendLocalText(content);
            ChatMessageHelper.sendTextMessage(content);
        }
    }

    @Override
    public void onRankSwitchLoaded(List<RankSwitchBean> list) {
        if (list != null && list.size() > 0) {
            // Only the first switch entry is used; an empty or null list passes null, which the PK
            // view receives as no setting.
            mPartyPkView.setRankVisible(list.get(0));
        } else {
            mPartyPkView.setRankVisible(null);
        }
    }

    @Override
    public MessageGiftAnimationBean getPendingGiftAnimation() {
        return pendingGiftAnimation;
    }

    @Override
    public void onHotWordsLoaded(List<LiveHotWordsBean> list) {
        messageManager.showHotWords(list);
    }

    @Override
    public void showMusicList() {
        // With an empty cache, the music is loaded first; onLocalMusicLoaded opens the popup with
        // that result. Otherwise the popup opens with the cached list.
        if (musicCacheList != null && musicCacheList.size() == 0) {
            presenter.loadLocalMusic(context);
        } else {
            showMusicPopup();
        }
    }

    @Override
    public void dismissUserCardPopup() {
        BasePopupWindow window = userCardPopup;
        if (window != null && window.isShowing()) {
            userCardPopup.dismiss();
        }
    }

    @Override
    public void onMuteSuccess() {
        dismissUserCardPopup();
    }

    @Override
    public void updateCount(int count) {
        // The bottom bar's news dot is shown only for a count above zero.
        llBottomBar.setLiveNewsVisible(count > 0);
    }

    /**
     * Works on the UI thread. When the owner's RTC id no longer sits on any seat, the bottom bar
     * goes back to off-mic mode and the love-value switch is requested again for this room.
     */
    public void refreshOwnMicState(int value) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                if (headView != null) {
                    if (roomInfo != null && headView.findMicBySeatId(roomInfo.agoraUserId) == null) {
                        if (llBottomBar != null) {
                            llBottomBar.setLiveMode(false, true);
                        }
                        if (presenter != null) {
                            presenter.setLoveValueSwitch(roomId, roomInfo.loveValueSwitch);
                        }
                    }
                }
            });
        }
    }

    @Subscriber(tag = "MessageGlobalGiftPmdBean")
    public void MessageGlobalGiftPmdMQBean(MessageGiftMarqueeBean bean) {
        // Only marquees from other rooms are queued; this room's own gift marquees come through
        // showGiftMarquee.
        if (bean != null && !ObjectsCompat.equals(bean.roomId, roomId)) {
            enqueueMarquee(bean);
        }
    }

    @Override
    public CRBean getRoomInfo() {
        return roomInfo;
    }

    @Override
    public void dismissBottomPopup() {
        BasePopupWindow popup = this.bottomPopup;
        if (popup != null && popup.isShowing()) {
            this.bottomPopup.dismiss();
        }
    }

    @Override
    public void reloadMicList() {
        // Does nothing until the first seat list after joining has cleared firstJoin, so the
        // initial load is not requested twice.
        if (roomInfo != null && !firstJoin) {
            presenter.setLoveValueSwitch(roomInfo.roomId, roomInfo.loveValueSwitch);
        }
    }

    @Override
    public void onWeddingGiftsLoaded(List<WeddingGiftBean> gifts) {
        // An empty or null list keeps the previous gifts.
        if (gifts != null && gifts.size() > 0) {
            this.weddingGifts = gifts;
            headView.setWeddingGifts(gifts);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Listeners are attached here, after the views have been bound.
        bindListeners();
    }

    /**
     * Sets up in order: attach the view, build headView, hook up the marquee and media listeners,
     * create the message controller (which needs headView), read the arguments and enter the room,
     * then build the animations and the web view.
     */
    @Override
    public void initPresenter() {
        presenter.attachView(this);
        presenter.bindActivity(getActivity());
        giftMessageConverter = new GiftMessageHelper();
        headView = new ChatRoomHeadView(getActivity(), mClHeadView, this, presenter);
        headView.setTopicLayout(rlTopicView);
        mInformationBroadCastView.setOnEndAnimListener(marqueeAnimListener);
        view_red_package_marquee.setMarqueeAnimListener(marqueeAnimListener);
        mWaterPrizeMarqueeView.setMarqueeAnimListener(marqueeAnimListener);
        mWeddingPlaneMarqueeView.setMarqueeAnimListener(marqueeAnimListener);
        mWaterPrizeMarqueeView.setOnClickListener(new ChatRoomClickListener(this));
        MediaEngine.getInstance().addListener(engineListener);
        //直播间消息创建，包含礼物消息处理，通知消息，提示消息创建
        initMessageManager();
        roomHelper = new RoomStatusManager();
        voiceGiftUtil = new VoiceGiftUtil(getContext(), mSVGAImageView, mSvgaWebView, mVideoSurfaceView);
        roomId = "";
        // The serialized gift and red packet come with a room handed over from another room. A
        // cast failure is printed and leaves the pending fields null.
        if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString("chat_room_id"))) {
            roomId = getArguments().getString("chat_room_id", "");
            try {
                if (getArguments().getSerializable("room_gift_info") != null) {
                    pendingGiftAnimation = (MessageGiftAnimationBean) getArguments().getSerializable("room_gift_info");
                }
                if (getArguments().getSerializable("room_red_package_info") != null) {
                    pendingRedPacket = (MessageRedPackageMarqueeBean) getArguments().getSerializable("room_red_package_info");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        enterRoom(roomId);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mIvBoxGift.getLayoutParams();
        // The box-gift icon sits half a screen height from the top.
        layoutParams.topMargin = ScreenUtils2.getDisplayHeight(context) / 2;
        floatFlowerAnim = ViewAnimations.createSlideOutAnimator(mRlFloatFlower);
        int toX = DensityUtils.dp2px(234);
        // Centres the 234 dp hour-rank card. On a 1080 px wide screen at density 3, 234 dp is 702
        // px, so the start offset is (1080 - 702) / 2 = 189 px.
        int fromX = (DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(234)) / 2;
        hourRankShowAnim = ViewAnimations.createScrollAnimator(mLlHourRank, toX, fromX);
        hourRankHideAnim = ViewAnimations.createFadeOutAnimator(mLlHourRank);
        initSvgaWebView();
        mPartyPkView.setFragmentManager(getChildFragmentManager());
        mPartyPkView.setContract(this);
        headView.setFragmentManager(getChildFragmentManager());
    }

    @Override
    public void initListeners() {
        presenter.loadUserBubbles();
        // Starts the 120 second refresh; onDestroyView disposes it.
        startHeartbeat();
        presenter.checkAppUpdate("14");
    }

    /**
     * Sizes iv_svgbg to fit the caption: the width is the five text widths plus 50 dp, and the
     * height keeps the 818:171 ratio, so a width of 818 px gives a height of 171 px.
     */
    public void removeLoadingPage() {
        int width = DensityUtils.getTextWidth(tv_sender) + DensityUtils.getTextWidth(tv_receiver)
                + DensityUtils.getTextWidth(tv_giftname) + DensityUtils.getTextWidth(tv_gei)
                + DensityUtils.getTextWidth(tv_songle) + DensityUtils.dip2px(getContext(), 50.0F);
        int height = width * 171 / 818;

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_svgbg.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        iv_svgbg.setLayoutParams(layoutParams);
    }

    @Override
    @Subscriber(mode = ThreadMode.MAIN)
    public void chatRoomNamingChange(ChatRoomNamingBean bean) {
        // Naming pushes can arrive before the head view or its mogul view exists, so they are
        // ignored until then.
        if (headView == null || headView.getMogulView() == null) {
            return;
        }
        headView.getMogulView().setRoomNamingData(bean);
        if (roomInfo != null) {
            // The manage level is applied again after new naming data, because the mogul view
            // takes it as a separate setting.
            headView.getMogulView().setLoginManageLevel(roomInfo.loginManageLevel);
        }
    }

    @Override
    public void countTime(long times) {
        super.countTime(times);
    }

    @Subscriber(tag = "event_click_lantern_image")
    public void eventClickLanternImage(String url) {
        if (!TextUtils.isEmpty(url)) {
            // Empty URLs are ignored.
            LanternDialog.showDialog(getChildFragmentManager(), url);
        }
    }

    @Subscriber(tag = "EVENT_SVGA_FINISH")
    public void eventSvgaFinish(MessageCardImgBean bean) {
        if (messageManager != null) {
            // Tells the message controller that an SVGA card has finished so it can move on.
            messageManager.onBaseShown(bean);
        }
    }

    @Subscriber(tag = "EVENT_WEDDING_GLOBAL_PLANE_GIFT")
    public void eventWeddingGlobalPlaneGift(GlobalPlanePmdBean pmdBean) {
        if (pmdBean != null) {
            // Follows the marqueeQueue rule: the plane marquee starts now only when nothing is
            // queued, and the bean is queued either way.
            if (marqueeQueue.isEmpty() && mWeddingPlaneMarqueeView != null) {
                mWeddingPlaneMarqueeView.show(pmdBean);
            }
            marqueeQueue.add(pmdBean);
        }
    }

    /**
     * Removes a shown PK result fragment by its tag. The transaction is also pushed on the back
     * stack. Exceptions such as an IllegalStateException from committing after the state is saved
     * are ignored.
     */
    @Override
    public void removePkResultFragment() {
        try {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            Fragment fragment = getChildFragmentManager().findFragmentByTag("ChatRoomPkResultFragment");
            if (fragment != null) {
                transaction.remove(fragment);
            }
            transaction.addToBackStack((String) null);
            transaction.commit();
        } catch (Exception e) {
        }
    }

    @Subscriber(tag = "ON_OPEN_SHARE")
    public void onAudienceBottomAction(int value) {
        // Sharing needs the loaded room's share fields, so nothing happens before the room loads.
        if (roomInfo != null) {
            TrackingHelper.trackClickEventWithMap("party_room_share_click", "\u5206\u4eab\u5c0f\u56fe\u6807\u70b9\u51fb",
                    sourcePage, "party_room_page", NSMap.create().put("room_id", "" + roomInfo.roomId).get());
            presenter.shareRoom(roomInfo.shareTitle, roomInfo.shareLinkUrl, roomInfo.shareContent, roomInfo.shareIcon,
                    com.cybetra.yami.R.mipmap.iv_launcher);
        }
    }

    @Subscriber(tag = "ON_LIVE_BAN_MEMBER_INFO")
    public void onBan(OperateMemberInfo memberInfo) {
        presenter.handleMemberOperation(memberInfo);
    }

    /**
     * Opens the gift panel with no preselected receiver and logs the click once the room has
     * loaded.
     */
    @Subscriber(tag = "ON_CHATROOM_GIFT_BOTTOM_ACTION")
    public void onChatRoomGift(int value) {
        showGiftPanel((LiveUserCardBean) null);
        if (roomInfo != null) {
            TrackingHelper.trackClickEventWithMap("party_room_gift_icon_click",
                    "\u9001\u793c\u7269\u5c0f\u56fe\u6807\u70b9\u51fb", sourcePage, "party_room_page",
                    NSMap.create().put("anchor_user_id", "" + roomInfo.roomId).put("room_id", "" + roomInfo.roomId).get());
        }
    }

    /**
     * War settings from the war popup. While a PK is active (pkState non-zero) a toast is shown
     * and nothing changes. Choices 1 and 2 set the operator flag "0" or "1" and store the invite
     * preference; 3 and 4 remove it and hide or show the PK label, storing the hide preference.
     */
    @Subscriber(tag = "ON_CHAT_ROOM_WAR_STATE_CHANGE")
    public void onChatRoomWarStateChange(int warState) {
        if (pkState != 0) {
            ToastUtils.show("");
            return;
        }
        switch (warState) {
            case 1:
                presenter.setRoomOperator(roomId, "0");
                SpUtils.put(context, AppConstants.INVITE_WAR_KEY + AuthSession.getCustomerId(), true);
                break;
            case 2:
                presenter.setRoomOperator(roomId, "1");
                SpUtils.put(context, AppConstants.INVITE_WAR_KEY + AuthSession.getCustomerId(), false);
                break;
            case 3:
                presenter.removeRoomOperator(roomId, "0");
                mPartyPkView.setPkLabelVisible(false);
                SpUtils.put(context, AppConstants.HIDER_WAR_KEY + AuthSession.getCustomerId(), true);
                break;
            case 4:
                presenter.removeRoomOperator(roomId, "1");
                mPartyPkView.setPkLabelVisible(true);
                SpUtils.put(context, AppConstants.HIDER_WAR_KEY + AuthSession.getCustomerId(), false);
                break;
            default:
                break;
        }
        // The popup is dismissed for every choice that got past the PK check, including unknown
        // values.
        BasePopupWindow popup = warPopup;
        if (popup != null) {
            popup.dismiss();
        }
    }

    @Subscriber(tag = "ON_CLICK_FIRST_RECHARGE")
    public void onClickFirstRecharge(int value) {
        presenter.loadCustomerAccount();
        TrackingHelper.trackClickEventWithMap("first_recharge_party_room_click",
                "\u70b9\u51fb\u804a\u5929\u5ba4\u9996\u5145icon", sourcePage, "party_room_page",
                NSMap.create().put("room_id", roomId).get());
    }

    @Subscriber(tag = "ON_CLICK_LIVE_RANK")
    public void onClickLiveRank(String type) {
        // Returns early when a ranking dialog with that tag is already added to the activity's
        // manager. roomInfo must be loaded, because its fields become the dialog arguments.
        if (!isDetached() && getActivity() != null && getActivity().getSupportFragmentManager() != null) {
            if (getActivity().getSupportFragmentManager().findFragmentByTag("ChatRoomRankingDialog") != null
                    && getActivity().getSupportFragmentManager().findFragmentByTag("ChatRoomRankingDialog").isAdded()) {
                return;
            }
            ChatRankingDialogFragment.newInstance(type, "" + roomInfo.customerId, "" + roomInfo.loginManageLevel, "2")
                    .show(getChildFragmentManager(), "ChatRoomRankingDialog");
        }
    }

    @Subscriber(tag = "ON_CLICK_MIC_SWITCH")
    public void onClickMicSwitch(boolean isOpen) {
        // Sends operation 6 to open the user's own mic and 5 to close it, for the user's current
        // seat.
        presenter.operatePk(roomId, myMicNumber, isOpen ? 6 : 5);
    }

    /**
     * Dispatches the "more" menu by position code. Most entries first send a logged-out user to
     * login; 600 and 601 turn the user's own love value off and on, 3100 and 3101 switch the
     * bottom bar's audio-playing state, and 28 and 29 open the voice effect and equalizer dialogs.
     */
    @Subscriber(tag = "ON_LIVER_CLICK_MORE")
    public void onClickMore(int position) {
        if (position == 0) {
            if (!AuthSession.hasCustomerId()) {
                LoginActivity.launchLoginIfNeeded(getContext());
                return;
            }
            SendRedPackageActivity.start(activity, roomId, 1);
        } else if (position == 1) {
            if (!AuthSession.hasCustomerId()) {
                LoginActivity.launchLoginIfNeeded(getContext());
                return;
            }
            try {
                // A failure to open settings, for example before headView has settings, is
                // ignored.
                ChatRoomSettingActivity.launch(activity, roomId, headView.getSettingInfo());
            } catch (Exception e) {
            }
        } else if (position == 2) {//分享
            if (!AuthSession.hasCustomerId()) {
                LoginActivity.launchLoginIfNeeded(getContext());
                return;
            }
            presenter.loadShareInfo(roomId);
        } else if (position == 3) {
            if (!AuthSession.hasCustomerId()) {
                LoginActivity.launchLoginIfNeeded(getContext());
                return;
            }
            if (roomInfo != null) {
                ChatRoomManagerFragmentDialog.newInstance(roomId, roomInfo.loginManageLevel).show(getChildFragmentManager(), "");
            }
        } else if (position == 4) {
            showMusicList();
        } else if (position == 5) {
            // The popup is rebuilt on every open from the current headset state and the engine's
            // ear-monitor flag.
            micBackPopup = new MicBackPopupView(activity, headsetConnected, MediaEngine.getInstance().getMediaInfo().getEarMonitoring());
            PopupAnimations.showFromBottom(micBackPopup);
        } else if (position == 7) {
            ChatRoomMicEaringsFragmentDialog.newInstance(roomId).show(getChildFragmentManager(), "");
        } else if (position == 8) {
            onAudienceBottomAction(0);
        } else if (position == 9) {
            if (!AuthSession.hasCustomerId()) {
                LoginActivity.launchLoginIfNeeded(getContext());
                return;
            }
            UserTaskRoomDialogFragment.newInstance(2).show(getChildFragmentManager(), "");
        } else if (position == 10) {
            LiveUserCardBean bean = new LiveUserCardBean();
            bean.customerId = "";
            bean.nickName = "";
            bean.headPortraitUrl = "";
            // Position 10 opens private chat with an empty target, the same path onPrivateChat
            // takes for the user's own card.
            onPrivateChat(bean);
        } else if (position == 600) {
            presenter.setLoveValueSwitchForUser(roomId, AuthSession.getCustomerId(), false);
        } else if (position == 601) {
            presenter.setLoveValueSwitchForUser(roomId, AuthSession.getCustomerId(), true);
        } else if (position == 3100) {
            if (llBottomBar != null) {
                llBottomBar.setAudioPlaying(false);
            }
        } else if (position == 3101) {
            if (llBottomBar != null) {
                llBottomBar.setAudioPlaying(true);
            }
        } else if (position == 11) {
            if (!AuthSession.hasCustomerId()) {
                LoginActivity.launchLoginIfNeeded(getContext());
                return;
            }
            showWaterFlowerGame();
        } else if (position == 12) {
            if (!AuthSession.hasCustomerId()) {
                LoginActivity.launchLoginIfNeeded(getContext());
                return;
            }
            // Game 1 draws from 1 to 3, since nextInt(3) returns 0–2.
            ChatMessageHelper.sendGuessGame(1, random.nextInt(3) + 1);
        } else if (position == 13) {
            if (!AuthSession.hasCustomerId()) {
                LoginActivity.launchLoginIfNeeded(getContext());
                return;
            }
            // Game 2 draws from 1 to 6, like a die.
            ChatMessageHelper.sendGuessGame(2, random.nextInt(6) + 1);
        } else if (position == 14) {
            if (!AuthSession.hasCustomerId()) {
                LoginActivity.launchLoginIfNeeded(getContext());
                return;
            }
            if (game_banner != null) {
                game_banner.openEggGame();
            }
        } else if (position == 15) {
            if (!AuthSession.hasCustomerId()) {
                LoginActivity.launchLoginIfNeeded(getContext());
                return;
            }
            if (game_banner != null) {
                game_banner.loadStatus();
            }
        } else if (position == 28) {//魔声
            MeishengDialogFragment.newInstance().show(getChildFragmentManager(), "");
        } else if (position == 29) {//均衡器
            JunHengDialogFragment.newInstance().show(getChildFragmentManager(), "");
        } else if (position == 30) {
            ChangeRoomBgDialogFragment.newInstance(roomBackground, roomId).show(getChildFragmentManager(), "");
        } else if (position == 32) {
            if (!AuthSession.hasCustomerId()) {
                LoginActivity.launchLoginIfNeeded(getContext());
                return;
            }
            PopupAnimations.showFromBottom(new ChangeGiftModePopupView(activity));
        } else if (position == 33) {
            TrackingHelper.trackClickEvent("party_war_set_click", "", "party_more_page", "party_more_page");
            warPopup = new ChatRoomWarPopupView(context);
            PopupAnimations.showFromBottom(warPopup);
        } else if (position == 34) {
            openActivity(DressUpMainActivity.class);
        }
    }

    @Subscriber(tag = "ON_CLICK_UP_MIC")
    public void onClickUpMic(int value) {
        // Refreshes the room with the flag true, the form used for a user-requested seat action;
        // onMicListLoaded passes false for its own refresh.
        presenter.refreshRoom(roomId, true);
    }

    @Subscriber(tag = "ON_COLLECT_PARTY")
    public void onCollectParty(boolean collect) {
        // The dialog's callback receives the collect flag so it can apply the chosen action.
        DialogUtils.showCancelCollectDialog(context, "", "", "", "", new ChatRoomSelectCallback(this, collect));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Releases what this fragment started: timers, push subscriptions, the media listener,
     * room-wide static state, the message controller, handler messages, animations and the web
     * view. super is called last so the bound views are still there while they are released.
     */
    @Override
    public void onDestroyView() {
        if (delayTask != null) {
            delayTask.cancel();
        }
        UserCache.getInstance().clearCache();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        RoomMqttManager.getInstance().release();
        PkMqttManager.getInstance().release();
        // Unsubscribes from "room/" plus the current room id, so this must run before roomId
        // changes.
        MqttManager.getInstance().unsubscribe("room/" + roomId);//取消订阅房间主题
        MediaEngine.getInstance().removeListener(engineListener);
        EventBusUtils.post("ON_EXIT_ROOM_CHECK", Boolean.valueOf(true));
        MediaInfo mediaInfo = MediaEngine.getInstance().getMediaInfo();
        if (mediaInfo != null) {
            mediaInfo.setMInRoom(false);
        }
        if (headView != null) {
            headView.release();
        }
        if (mBpvBanner != null) {
            mBpvBanner.hide();
        }
        RoomRankLoader.getInstance().release();
        roomHelper.stop();
        if (game_banner != null) {
            game_banner.release();
        }
        // ChatRoomInfo holds static room state, so it is reset here to keep it from leaking into
        // the next screen.
        ChatRoomInfo.roomMode = 0;
        ChatRoomInfo.roomUser = null;
        messageManager.release();
        if (mRedpView != null) {
            mRedpView.stopCountDown();
        }
        // Drops the delayed 9999 message and the hour-rank hide so neither runs on a destroyed
        // view.
        handler.removeCallbacksAndMessages(null);
        LiveCache.tags.clear();
        if (mChatRoomGiftDispatchView != null) {
            mChatRoomGiftDispatchView.release();
        }
        if (mSVGAImageView != null && mSVGAImageView.isAnimating()) {
            mSVGAImageView.stopAnimation(true);
        }
        if (llBottomBar != null) {
            llBottomBar.unregisterEventBus();
        }
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        WebView webView = this.mSvgaWebView;
        if (webView != null) {
            // Loads a blank page and clears history before destroy, then nulls the field so later
            // calls skip the web view.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mSvgaWebView.clearHistory();
            mSvgaWebView.destroy();
            mSvgaWebView = null;
        }
        mPartyPkView.cancelCountDown();
        super.onDestroyView();
    }

    @Subscriber(tag = "ON_LIVE_FOLLOW")
    public void onFollow(int attentionStatus) {
        // Status 1 marks the room as followed and updates the room info; any other value reports
        // an unfollow to the message controller.
        headView.setFollowState(attentionStatus == 1);
        if (attentionStatus != 1) {
            messageManager.onUnfollow("");
        } else {
            roomInfo.attentionStatus = 1;
            headView.markFollowed();
        }
    }

    @Subscriber(tag = "on_guide_chat_room")
    public void onGuideTopic(int step) {
        // Step 0 shows the head view's guide and step 1 the bottom bar's guide; other steps are
        // ignored.
        if (step == 0) {
            headView.showGuide(getActivity(), mView);
        } else if (step == 1) {
            llBottomBar.showGuide(getActivity(), mView);
        }
    }

    @Subscriber(tag = "ON_CHATROOM_GIFT_BOTTOM_HIDE")
    public void onHideGiftDialog(String val) {
        // The panel reports its own hiding, and the reference is dropped so onMicListLoaded stops
        // updating it.
        giftPluginFragment = null;
    }

    @Subscriber(tag = "hide_live_msg_dialog")
    public void onHideMsgDialog(String val) {
        privateChatFragment = null;
    }

    @Subscriber(tag = "HIDE_LIVE_USER_DIALIG")
    public void onHideUserDialog(String val) {
        userCardDialog = null;
    }

    @Subscriber(tag = "ON_INVITE_PARTY_PK_SUCCESS")
    public void onInvitePartyPk(PartyPKInviteRet ret) {
        // The PK id is stored first so the wait view can cancel the right invite; the flag true
        // marks this room as the inviter.
        mPartyPkView.setPkId(String.valueOf(ret.getPkId()));
        mPartyPkView.setInvitedWaitView(ret.getTargetRoomName(), true, ret.getLifetime());
    }

    /**
     * Routes a member action by its type code. Types 3, 1, 5, 9, 13 and 21 open popups; types 4,
     * 6, 7, 8 and 10–12 are posted back as ON_LIVE_BAN_MEMBER_INFO and reach onBan; types 15–18
     * call joinMicWithUser with modes 2, 1, 3 and 4, where 16 always uses seat 0.
     */
    @Subscriber(tag = "ON_LIVE_OPERATE_MEMBER_INFO")
    public void onLiveOperateMemberInfo(OperateMemberInfo memberInfo) {
        int type = memberInfo.type;
        if (type == 3) {
            PopupAnimations.showFromBottom(new BanVolPopupView(context, memberInfo));
        } else if (type == 4 || type == 6) {
            EventBusUtils.post("ON_LIVE_BAN_MEMBER_INFO", memberInfo);
        } else if (type == 5 || type == 1) {
            PopupAnimations.showFromBottom(new BanLivePopupView(context, memberInfo));
        } else if (type == 8 || type == 7) {
            EventBusUtils.post("ON_LIVE_BAN_MEMBER_INFO", memberInfo);
        } else if (type == 9) {
            PopupAnimations.showFromBottom(new BanLivePopupView(context, memberInfo));
        } else if (type == 10 || type == 11 || type == 12) {
            EventBusUtils.post("ON_LIVE_BAN_MEMBER_INFO", memberInfo);
        } else if (type == 13) {
            PopupAnimations.showFromBottom(new BanLivePopupView(context, memberInfo));
        } else if (type == 15) {
            presenter.joinMicWithUser(roomId, memberInfo.number, memberInfo.viewUid, memberInfo.viewCustomerId, 2);
        } else if (type == 16) {
            presenter.joinMicWithUser(roomId, 0, memberInfo.viewUid, memberInfo.viewCustomerId, 1);
        } else if (type == 17) {
            presenter.joinMicWithUser(roomId, memberInfo.number, memberInfo.viewUid, memberInfo.viewCustomerId, 3);
        } else if (type == 18) {
            presenter.joinMicWithUser(roomId, memberInfo.number, memberInfo.viewUid, memberInfo.viewCustomerId, 4);
        } else if (type == 19) {
            // Toggles the blacklist: a current state of 0 requests 1, and any other state requests
            // 0, which also needs canReleaseBlack or only shows a toast.
            int blackState = 1;
            if (memberInfo.blackState != 0) {
                blackState = 0;
            }
            if (blackState == 0 && !memberInfo.canReleaseBlack) {
                ToastUtils.show("");
            } else {
                presenter.reportAction(AuthSession.getCustomerId(), memberInfo.viewCustomerId, blackState, roomId);
            }
        } else if (type == 21) {
            PopupAnimations.showFromBottom(new ManagerCounDownPopupView(context, memberInfo));
        } else if (type == 22) {
            // Type 22 sets the seat time to 0; a chosen length comes instead through
            // selectTimeLength.
            presenter.setMicTime(roomId, 0, memberInfo.viewCustomerId, memberInfo.number);
        }
    }

    /**
     * Each report is {seat number, x, y}. A repeated seat overwrites its entry. Once exactly nine
     * distinct seats are known, the points in seat order and the on-mic check are given to the
     * gift dispatch view.
     */
    @Subscriber(tag = "ON_USER_MIC_LOCATION_CHANGE")
    public void onMicUserLocationBack(int[] location) {
        micPositions.put(String.valueOf(location[0]), new int[]{location[1], location[2]});
        if (micPositions.size() == 9) {
            List<PointF> points = new ArrayList<>();
            if (micPositions != null) {
                for (int[] position : micPositions.values()) {
                    points.add(new PointF(position[0], position[1]));
                }
            }
            if (mChatRoomGiftDispatchView == null) {
                return;
            }
            mChatRoomGiftDispatchView.setLocalViewPoints(points);
            mChatRoomGiftDispatchView.setOnCheckTopListener(this::isUserOnMic);
        }
    }

    @Subscriber(tag = "ON_ROOM_NET_WORK_INFO_REOPEN")
    public void onNetReOpen(String val) {
        // With lastLeaveTime at 0 the difference is the whole epoch time, far above the 30000 ms
        // limit, so the queue is cleared.
        long offlineTime = System.currentTimeMillis() - lastLeaveTime;
        lastLeaveTime = 0L;
        if (offlineTime > 30000L) {
            pendingRoomMessages.clear();
        } else {
            presenter.sendBatchGift(pendingRoomMessages);
        }
    }

    @Subscriber(tag = "EVENT_MUTE_PARTY_PK_HOST")
    public void onPartyPkMuteHost(String value) {
        // The value is "roomId,flag"; a flag of "2" passes true, any other flag false. For example
        // "123,2" becomes ("123", true).
        presenter.setRoomOnOff(value.split(",")[0], "2".equals(value.split(",")[1]));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Page time tracking runs only when a page listener exists, and the end event also needs
        // the loaded room id.
        if (pageListener != null) {
            pageListener.stop();
            if (roomInfo != null) {
                TrackingHelper.onPageEndWithMap("party_room_view_page",
                        "\u804a\u5929\u5ba4\uff08\u6d3e\u5bf9\uff09\u6d4f\u89c8", sourcePage, "party_room_page",
                        NSMap.create().put("room_id", "" + roomInfo.roomId).get());
            }
        }
    }

    /**
     * 私信
     */
    @Subscriber(tag = "live_room_user_card_letter")
    public void onPrivateChat(LiveUserCardBean model) {
        // Opens private chat with this user. Targeting oneself passes empty id, name and avatar. A
        // chat already visible under the "private_chat" tag is not opened twice.
        if (model == null) {
            return;
        }
        if (AuthSession.hasCustomerId()) {
            String customerId = "";
            String nickName = "";
            String headPortraitUrl = "";
            if (!TextUtils.equals(AuthSession.getCustomerId(), "" + model.customerId)) {
                customerId = "" + model.customerId;
                nickName = "" + model.nickName;
                headPortraitUrl = "" + model.headPortraitUrl;
            }
            Fragment privateFragment = getChildFragmentManager().findFragmentByTag("private_chat");
            if (privateFragment == null || !privateFragment.isVisible()) {
                privateChatFragment = PrivateChatFragment.newInstance(customerId, nickName, headPortraitUrl);
                privateChatFragment.show(getChildFragmentManager(), "private_chat");
            }
        } else {
            LoginActivity.launchLoginIfNeeded(getContext());
        }
    }

    @Subscriber(tag = "ON_RECEIVE_HEADSET_CONNECT_STATUS")
    public void onReceiveHeadsetConnectStatus(boolean connected) {
        // Stored for the next ear-monitor popup and applied at once to an open one.
        headsetConnected = connected;
        if (micBackPopup != null) {
            micBackPopup.setMicBackEnabled(connected);
        }
    }

    @Subscriber(tag = "ON_LIVE_RECEIVE_REDP_SUCCESS")
    public void onReceiveRedp(MessageGiftRedPacketBean bean) {
        mRedpView.addRedPacket(bean);
    }

    @Subscriber(tag = "ON_REFRESH_MEDAL_INFO")
    public void onRefreshMedalInfo(String val) {
        presenter.loadMedalInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pageListener != null) {
            pageListener.start();
        }
        TrackingHelper.onPageStart("party_room_view_page",
                "\u804a\u5929\u5ba4\uff08\u6d3e\u5bf9\uff09\u6d4f\u89c8", "party_room_page");
        if (presenter != null) {
            presenter.loadUnreadCount();
            presenter.loadEntranceInfo(AuthSession.getCustomerId(), 2);
            presenter.loadEntranceStatus(AuthSession.getCustomerId(), 2);
        }
    }

    @Subscriber(tag = "ON_SHARE_SUCCESS")
    public void onShareSuccess(int val) {
        messageManager.onShareRoom();
    }

    /**
     * Queues a welcome car animation when the bean has a car URL. It starts at once only when
     * neither the SVGA view nor the car view is animating and this is the only queued item;
     * otherwise it waits its turn.
     */
    @Subscriber(tag = "SHOW_VCAR")
    public void onShowVCar(MessageWelcomeBean welcomeBean) {
        if (mSVGAImageView == null || mCarView == null) {
            return;
        }
        if (welcomeBean == null) {
            return;
        }
        if (TextUtils.isEmpty(welcomeBean.getVcarUrl())) {
            return;
        }
        MessageGiftAnimationBean bean = giftMessageConverter.fromWelcome(welcomeBean);
        carAnimationQueue.add(bean);
        if (!mSVGAImageView.isAnimating() && !mCarView.isAnimating() && carAnimationQueue.size() == 1) {
            mCarView.show(bean.getAnimateUrl(), bean.getSendNickName(), bean.getGiftName(), "");
        }
    }

    /**
     * Saves synced songs to the music cache, numbering them after the existing list: with 3 cached
     * songs, two new ones get indices 3 and 4. The in-memory list is then reloaded from storage,
     * and the update is shown and posted.
     */
    @Subscriber(tag = "ON_SYNCHRONIZATION_MUSIC")
    public void onSyncMusic(List<LiveMusicCacheEntity> music) {
        if (music == null) {
            music = new ArrayList<>();
        }
        int start = musicCacheList.size();
        for (int i = 0; i < music.size(); i++) {
            LiveMusicCacheEntity entity = music.get(i);
            entity.isSelect = false;
            entity.setIndex(start + i);
            ImMessageSender.saveMusicCache(entity);
        }
        List<LiveMusicCacheEntity> dbItems = ImMessageSender.listMusicCache();
        musicCacheList.clear();
        musicCacheList.addAll(dbItems);
        if (musicPopup != null) {
            musicPopup.setMusicList(musicCacheList);
        }
        EventBusUtils.post("ON_USER_UPDATE_MUSIC", musicCacheList);
    }

    @Subscriber(tag = "ON_AUDIENCE_CARD_SENDGIFT_CLICK")
    public void onUserCardClick(LiveUserCardBean bean) {
        if (AuthSession.hasCustomerId()) {
            showGiftPanel(bean);
        }
    }

    @Subscriber(tag = "ON_USER_HOME_LIVE_FOLLOW")
    public void onUserHomeFollow(String event) {
        headView.setFollowState(TextUtils.equals("2", event));
    }

    /**
     * Applies a new seat number for the user, with 0 meaning off the mic. During a running PK
     * (state 2), the left host avatar is set when the user takes seat 1 and cleared when they
     * leave it. This check runs before myMicNumber is overwritten, because it needs the old value.
     */
    @Subscriber(tag = "ON_USER_MIC_UP_OR_DOWN_CHANGE")
    public void onUserMicChange(int number) {
        if (this.pkState == 2) {
            if (number == 1) {
                mPartyPkView.updateLeftHost(roomInfo.headPortraitUrl, micOpen, roomInfo.agoraUserId, rightAgoraId);
            } else if (this.myMicNumber == 1) {
                mPartyPkView.updateLeftHost("", micOpen, roomInfo.agoraUserId, rightAgoraId);
            }
        }
        this.myMicNumber = number;
        AuthSession.setOnMic(number > 0);
        mPartyPkView.setUserNumber(number);
        int state = this.pkState;
        if (state != 2) {
            mPartyPkView.setPartyPkInfoView(state, true, partyPkInfo);
        }
        boolean onMic = this.myMicNumber > 0;
        if (llBottomBar != null) {
            llBottomBar.setLiveMode(onMic, true);
            llBottomBar.setPreside(this.myMicNumber == 1);
        }
        if (this.myMicNumber == 1) {
            // A host of a room type other than "101" or "107" in link mode 0 loads the room theme;
            // other hosts get the war switch off.
            if (!"101".equals(roomInfo.chatTypeId) && !"107".equals(roomInfo.chatTypeId) && roomInfo.linkMicMode == 0) {
                presenter.loadRoomTheme(roomId);
            } else if (llBottomBar != null) {
                llBottomBar.setRoomWarIsOpen(false);
            }
        }
        int linkMicMode = roomInfo.linkMicMode;
        // Modes 1 and 2 show the step view only to the host; mode 3 shows the wedding controls
        // only to the host; mode 0 changes neither.
        if (linkMicMode != 1 && linkMicMode != 2) {
            if (linkMicMode == 3) {
                if (this.myMicNumber == 1) {
                    headView.getWeddingStepView().setOperaVisible(true);
                } else {
                    headView.getWeddingStepView().setOperaVisible(false);
                }
            }
        } else {
            if (roomInfo.linkMicMode == 1) {
                if (this.myMicNumber == 0) {
                    headView.setMicStatusText(0);
                } else if (this.myMicNumber > 0) {
                    headView.setMicStatusText(1);
                }
            }
            if (this.myMicNumber == 1) {
                headView.getStepView().setMode(roomInfo.linkMicMode);
                headView.getStepView().setVisibility(View.VISIBLE);
            } else {
                headView.getStepView().setVisibility(View.INVISIBLE);
            }
        }
    }

    @Subscriber(tag = "OPEN_BOX_GIFT_REQUEST_OK")
    public void openBoxGiftRequestOk(RoomBoxGiftBean bean) {
        // The box-gift result is converted and played through the same queue as other animations.
        playBoxGiftEffect(giftMessageConverter.fromBoxGift(bean));
    }

    @Subscriber(tag = "EVENT_SHOW_OPEN_DOOR_TIP_DIALOG")
    public void openDoorTip(String val) {
        WeddingTipPromptDialog.newInstance(2).show(getChildFragmentManager(), "");
    }

    @Override
    public CRMicListBean getMyMicInfo() {
        return headView.findMicByCustomerId(AuthSession.getCustomerId());
    }

    @Subscriber(tag = "EVENT_RECEIVE_FLOWER_PRIZE_PMD_MESSAGE")
    public void playFlowerPmdPrize(Object message) {
        MessageFlowerPrizeNoticeBean bean = (MessageFlowerPrizeNoticeBean) message;
        // Water prize marquees follow the shared marqueeQueue rule. The object is cast to
        // MessageFlowerPrizeNoticeBean, so other payload types would throw.
        if (marqueeQueue.isEmpty() && mWaterPrizeMarqueeView != null) {
            mWaterPrizeMarqueeView.show(bean);
        }
        marqueeQueue.add(bean);
    }

    /**
     * Hides the floating flower, turns the bottom bar's flower switch off and releases the PK push
     * manager after enabling it again.
     */
    @Subscriber(tag = "EVENT_RECEIVE_CLOSE_FLOWER_ENTRANCE")
    public void receiveCloseFlower(Object message) {
        mRlFloatFlower.setVisibility(View.GONE);
        llBottomBar.setFlowerSwitch(0);
        PkMqttManager.getInstance().setEnabled(true);
        PkMqttManager.getInstance().release();
    }

    @Subscriber(tag = "im_receive_message")
    public void receiveContentMessage(Message message) {
        presenter.loadUnreadCount();
    }

    @Subscriber(tag = "EVENT_RECONNECT_SUBCRIBE_TOPIC")
    public void reconnectSubcribeTopic(String val) {
        // Re-subscribes the PK and room push topics after a reconnect, the same two calls
        // onRoomInfoLoaded ends with.
        PkMqttManager.getInstance().subscribe(roomId, null, null, 2);
        RoomMqttManager.getInstance().joinRoom(roomId, this);
    }

    @Subscriber(tag = "REFRESH_TASK_RED_POINT")
    public void refreshTaskRedPoint(Object val) {
        presenter.loadEntranceStatus(AuthSession.getCustomerId(), 2);
    }

    @Override
    public void onReady() {
        MessageRedPackageMarqueeBean bean = pendingRedPacket;
        //红包雨
        if (bean != null && bean.bonusType == 1) {
            ChatMessageFactory.sendRedPacketMarquee(bean);
            pendingRedPacket = null;
        }
    }

    @Subscriber(tag = "CHAT_ROOM_MANAGER_SELECT_TIME_LENGTH")
    public void selectTimeLength(OperateMemberInfo operateMemberInfo) {
        // Like type 22 in onLiveOperateMemberInfo, but with the chosen length.
        presenter.setMicTime(roomId, operateMemberInfo.countDownLength, operateMemberInfo.viewCustomerId, operateMemberInfo.number);
    }

    @Subscriber(tag = "EVENT_SELECT_UP_MIC_WEDDING")
    public void selectUpMicWedding(int mic) {
        // Joins the wedding seat the user picked while keeping the current seat number as the
        // origin.
        presenter.joinMic(roomId, myMicNumber, 1, 1, mic);
    }

    @Subscriber(tag = "ON_TAP_WELCOME")
    public void sendWelcomeEvent(String nick_name) {
        sendWelcomeMessage(nick_name);
    }

    /**
     * Reads the viewed user's uid and customer id from the bundle and loads their card; roomInfo
     * must be loaded for the manage level.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void showUserCard(DefaultBundleEvent event) {
        Bundle bundle = event.getBundle();
        String uid = bundle.getString("view_user_uid");
        String customerId = bundle.getString("view_customer_id");
        presenter.setMemberManager(uid, customerId, AuthSession.getUserId(), AuthSession.getCustomerId(), roomId, roomInfo.loginManageLevel);
    }

    @Override
    public void onScreenTouch() {
        // Forwards background taps, also from the anchor touch view, to the head view.
        headView.handleTouch();
    }

    @Subscriber(tag = "EVENT_UNREGISTER_LEAVE_CHANNEL")
    public void unregisterLeaveChannel(Object uid) {
        // Stops engine callbacks without leaving the channel.
        MediaEngine.getInstance().removeListener(engineListener);
    }

    /**
     * Shows the flower countdown from a push when the user has permission. The remaining time is
     * flowerSecond minus the seconds since flowerTime, so 300 with 40 seconds passed gives 260.
     */
    @Subscriber(tag = "RECEIVE_FLOWER_CHANGE_MESSAGE")
    public void updateFlowerChange(Object message) {
        if (flowerPermission == 1) {
            FlowerChangeMQMessage.ContentBean bean = (FlowerChangeMQMessage.ContentBean) message;
            mRlFloatFlower.setVisibility(View.VISIBLE);
            long passed = DateUtils.secondsBetween(System.currentTimeMillis(), bean.getFlowerTime());
            int remaining = bean.getFlowerSecond() - (int) passed;
            startFlowerCountDown(remaining);
            mTvCountDown.setText(DateUtils.formatSeconds(remaining));
        } else {
            mRlFloatFlower.setVisibility(View.GONE);
        }
    }

    @Subscriber(tag = "update_unread_msg")
    public void updateUnReadMsg(String val) {
        presenter.loadUnreadCount();
    }

    /**
     * After login, the room's message session restarts as the new user: the red packet countdown
     * stops, caches are cleared and the room settings reload.
     */
    @Subscriber(tag = "EVENT_LOGIN_IN")
    public void userLogin(User user) {
        if (mRedpView != null) {
            mRedpView.stopCountDown();
        }
        messageManager.leaveRoom();
        messageManager.reloadUser();
        UserCache.getInstance().clearCache();
        presenter.loadRoomSettings(roomId);
    }

    @Subscriber(tag = "ON_USER_MUTE_AUDIO")
    public void userMuteAudio(int[] state) {
        if (getActivity() != null) {
            // Audio mute pushes may arrive off the main thread, so the seat update is posted to
            // it.
            getActivity().runOnUiThread(() -> headView.onMicSwitchChanged(state));
        }
    }

    /**
     * Leaves a banned room: exit on the server, drop engine callbacks, leave the channel, show a
     * toast, then handle message 9999 600 ms later through the handler.
     */
    @Override
    public void onClear() {
        presenter.exitRoom(roomId);
        MediaEngine.getInstance().removeListener(engineListener);
        MediaEngine.getInstance().leaveChannel();
        ToastUtils.show("\u5f53\u524d\u623f\u95f4\u88ab\u7981\u64ad");
        handler.sendEmptyMessageDelayed(9999, 600L);
    }

    @Subscriber(tag = "EVENT_WEDDING_NEXT_PHASE_OPERA")
    public void weddingNextPhaseOpera(int phase) {
        if (roomInfo != null) {
            // Phase 6 ends the wedding; any other phase is set for the current round.
            if (phase == 6) {
                presenter.endWedding(roomInfo.roomId);
            } else {
                presenter.setPhase(roomInfo.roomId, phase, weddingRoundId);
            }
        }
    }

    /**
     * True only when a seat has both this uid and this seat number; null seats are skipped, and
     * uid must not be null.
     */
    private boolean isOnMic(String uid, int number) {
        StringBuilder builder = new StringBuilder();
        for (CRMicListBean bean : micList) {
            if (bean == null) {
                continue;
            }
            builder.append("," + bean.uid);
            if (uid.equals(bean.uid) && number == bean.number) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a new gift panel from the current seats and room, optionally aimed at one user, and
     * adds or shows it in layout_container. commitAllowingStateLoss avoids a throw after the state
     * is saved, and the message listener is set after the commit.
     */
    public void showGiftPanel(LiveUserCardBean bean) {
        lastLeaveTime = 0L;
        giftPluginFragment = ChatRoomGiftPluginFragment.newInstance(micList, roomInfo, bean);
        giftPluginFragment.setSourcePage(sourcePage);
        giftPluginFragment.setPageTag("party_room_page");
        giftPluginFragment.setFirstRechargeFlag(firstRechargeStatus);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (giftPluginFragment.isAdded()) {
            transaction.show(giftPluginFragment);
        } else {
            transaction.add(com.cybetra.yami.R.id.layout_container, giftPluginFragment);
        }
        transaction.commitAllowingStateLoss();
        giftPluginFragment.setMessageListener(new GiftPluginCallback(this));
    }

    @Override
    public void onAdvertisingLoaded(List<LiveAdvertisingBean> list) {
        mBpvBanner.setData(list);
    }

    @Override
    public void sendMicOperation(String uid, int operation) {
        presenter.updatePkState(uid, operation);
    }

    /**
     * Scans the whole list and returns true when any receiver uid equals the logged-in user id; an
     * empty list gives false.
     */
    public boolean containsMe(List<ChatRoomReceiverBean> list) {
        boolean contains = false;
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(list.get(i).receiveUid, AuthSession.getUserId())) {
                contains = true;
            }
        }
        return contains;
    }

    /**
     * 用户卡片点击
     */
    @Override
    public void showUserCards(List<UserCardInfoBean> userCardInfoBeans) {
        // The member popup is created once and reused; each call shows it and replaces its list.
        if (userCardPopup == null) {
            userCardPopup = new ManageListPopupView(activity, handler);
        }
        PopupAnimations.showFromBottom(userCardPopup);
        userCardPopup.setUserList(userCardInfoBeans);
    }

    @Override
    public void onBanAllChat(int state) {
        // State 0 reports success to the bottom bar.
        if (llBottomBar != null) {
            llBottomBar.showResult(state == 0, null);
        }
    }

    @Override
    public void onWelcomeWordsLoaded(List<String> list) {
        // An empty or null list keeps the previous templates, so sendWelcomeMessage keeps working.
        if (list != null && list.size() > 0) {
            welcomeWords = list;
        }
    }

    @Override
    public boolean isUserOnMic(String uid, int number) {
        return isOnMic(uid, number);
    }

    @Override
    public void onMicMuteChanged(boolean isUp) {
        if (roomInfo == null) {
            return;
        }
        // Updates the owner's seat icon; the second value is 1 when the mic is muted.
        headView.onMicSwitchChanged(new int[]{roomInfo.agoraUserId, !isUp ? 1 : 0});
        llBottomBar.updateMicView(isUp);
    }

    @Override
    public void onLocalMusicLoaded(List<LiveMusicCacheEntity> list) {
        // Clears the selection mark on each song, publishes the list, and opens the popup, which
        // completes showMusicList's loading path.
        musicCacheList.clear();
        if (list != null) {
            Iterator<LiveMusicCacheEntity> iterator = list.iterator();
            while (iterator.hasNext()) {
                iterator.next().isSelect = false;
            }
            musicCacheList.addAll(list);
        }
        EventBusUtils.post("ON_USER_UPDATE_MUSIC", musicCacheList);
        showMusicPopup();
    }

    /**
     * Starts loading a room. Admins load here only for a known id; for an empty id,
     * onRoomInfoLoaded loads them with the returned room id.
     */
    public void enterRoom(String roomId) {
        dismissPrivateChat();
        if (presenter != null) {
            presenter.loadRoomSettings(roomId);
            if (!TextUtils.isEmpty(roomId)) {
                presenter.loadRoomAdmins(roomId);
            }
            presenter.loadCustomerLevel();
            presenter.loadMicPosition(2);
        }
    }

    @Override
    public void onBanMicStateChanged(int banMicState) {
        // roomInfo must be loaded; the state is also passed to the bottom bar.
        roomInfo.banMicState = banMicState;
        if (llBottomBar != null) {
            llBottomBar.setBanMicState(banMicState);
        }
    }

    @Subscriber(tag = "update_live_msg_red_view")
    public void receiveContentMessage(String val) {
        presenter.loadUnreadCount();
    }

    @Override
    public void onRedPacketResult(String code, String message) {
        // Removes the claimed red packet and reloads the seat list.
        mRedpView.removeRedPacket(code, message);
        presenter.loadRoomMicList(roomId);
    }

    @Override
    public void onWeddingRoundId(String roundId) {
        this.weddingRoundId = roundId;
        headView.setWeddingRoundId(this.weddingRoundId);
    }

    @Override
    public void onPkMuteConfig(boolean isConfig) {
        // micOpen is the inverse of the config; with the mic open the head wave stops, and the PK
        // view's mute flag is set to match.
        micOpen = !isConfig;
        if (!isConfig) {
            mPartyPkView.stopHeadWave();
        }
        mPartyPkView.setMuted(!isConfig);
    }

    /**
     * Applies a gift's love values once per message id. The id is recorded before the seats are
     * updated, so it counts as handled even when a later step throws; any exception is swallowed.
     */
    void updateLoveValue(ChatRoomMessageGiftBean bean) {
        try {
            String msgNo = bean.getMsgIdentifier();
            if (!handledMsgIds.contains(msgNo)) {
                handledMsgIds.add(msgNo);
                for (int i = 0; i < bean.receiverList.size(); i++) {
                    if (headView != null) {
                        headView.setSeatLoveState(bean.receiverList.get(i).receiveId, bean.loveValue);
                    }
                }
                // In link mode 1 the cap seats are refreshed as well.
                if (roomInfo.linkMicMode == 1) {
                    headView.updateCapSeats();
                }
                //只保留最近500条消息标识
                if (handledMsgIds.size() > 500) {
                    // Only one id is dropped per new message, so the list stays at 500 once full.
                    handledMsgIds.removeFirst();
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onPkInviteAction(String pkId) {
        // A PK invite action is checked through the room password request with the given id.
        presenter.verifyRoomPassword(null, pkId, "");
    }

    @Override
    public void onPkStateChanged(int state) {
        this.pkState = state;
    }

    // PartyPkCallback (the party PK label view) under the names the room's contract gives them.
    @Override
    public void showPkInviteToast(String userName) {
        onPkInviteAction(userName);
    }

    @Override
    public void updateRankCount(String id, int chargeCount) {
        sendMicOperation(id, chargeCount);
    }

    @Override
    public void setPkState(int state) {
        onPkStateChanged(state);
    }

    @Override
    public void showPkNotice(String data) {
        // A PK notice opens the room info from the head view.
        headView.onRoomInfoClick();
    }

    @Override
    public void showPkResultMessage(String data, int keepType, String valueStr) {
        reportGift(data, keepType, valueStr);
    }

    @Override
    public void onMvpReceived(MvpBean mvpBean) {
        onMvpClick(mvpBean);
    }

    @Override
    public void onLoveValueSwitchChanged(boolean isLoveValueOpen) {
        // roomInfo must be loaded; the head view redraws when no link mode applies.
        roomInfo.loveValueSwitch = isLoveValueOpen;
        headView.refreshIfNoLinkMode(roomInfo.loveValueSwitch);
    }

    @Override
    public void onWeddingPlaneTip(int type) {
        // Seat 10 gets the plane tip dialog with the last wedding gift of type 1, or an empty bean
        // when there is none; the host (seat 1) with type 2 only records that the groom was
        // hinted.
        if (type == 1 && myMicNumber == 10) {
            WeddingGiftBean planeTipBean = new WeddingGiftBean();
            for (WeddingGiftBean bean : weddingGifts) {
                if (bean.getType() == 1) {
                    planeTipBean = bean;
                }
            }
            WeddingPlaneTipDialog dialog = WeddingPlaneTipDialog.newInstance(planeTipBean);
            dialog.setFragmentManager(getChildFragmentManager());
            dialog.show(getChildFragmentManager(), "");
        } else if (type == 2 && myMicNumber == 1) {
            headView.setGroomPlaneHinted(true);
        }
    }

    @Override
    public void onTaskPointStatus(int value) {
        // Stores the value and shows the "more" dot for any non-zero value.
        SpUtils.put(getContext(), "chat_room_task_point_status", value);
        llBottomBar.setMoreMsgViewVisibity(value != 0 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onUserInfoChanged(String customerId) {
        if (headView != null) {
            // Any user info change schedules a seat refresh in the head view.
            headView.scheduleSeatRefresh();
        }
    }

    public void setVoiceEffect(double eq, int dbLoad, int dbNoise, int dbDelays, int dbDecay, int dyPitch, int[] pitchs) {
        // Passes the equalizer values straight to the media engine.
        MediaEngine.getInstance().setSpatialPosition(eq, dbLoad, dbNoise, dbDelays, dbDecay, dyPitch, pitchs);
    }

    @Override
    public void onWaitRedPacketInfo(WaitReceiveRedpInfoBean redpInfoBean) {
        mRedpView.setRedpInfo(redpInfoBean);
    }

    /**
     * Engine volume callbacks may come off the main thread, so the update is posted to the UI
     * thread.
     */
    public void onAudioVolume(IRtcEngineEventHandler.AudioVolumeInfo[] speakers) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new AudioVolumeUpdateRunnable(this, speakers));
        }
    }

    /**
     * Builds one dispatch item per receiver who holds a seat, copying the gift's hit settings into
     * each item. Receivers off the mic (seat 0) are dropped, so two receivers with one seated give
     * one item. A seat without a known position gets the end point (0, 0).
     */
    public List<GiftQueueItem> buildGiftQueueItems(ChatRoomMessageGiftBean bean) {
        List<GiftQueueItem> list = new ArrayList<>();
        if (bean == null) {
            return list;
        }
        for (int i = 0; i < bean.receiverList.size(); i++) {
            ChatRoomReceiverBean receiver = bean.receiverList.get(i);
            GiftQueueItem item = new GiftQueueItem();
            item.hitFlag = bean.hitFlag;
            item.allMicFlag = bean.allMacFlag;
            item.hitIndex = bean.hitIndex;
            item.receiver = receiver;
            item.staticIcon = bean.staticIcon;
            item.dynamicIcon = bean.dynamicIcon;
            long keepTime = item.hitHeadKeepTime = bean.hitHeadKeepTime;
            item.hitMsgNo = bean.hitMsgNo;
            item.keepTime = keepTime;
            item.totalAmounts = bean.totalAmounts;
            int number = getMicNumber(receiver.receiveUid);
            PointF point = new PointF();
            if (micPositions != null) {
                int[] position = micPositions.get("" + number);
                if (position != null) {
                    point.set(position[0], position[1]);
                }
            }
            item.micNumber = number;
            item.endPoint = point;
            if (number > 0) {
                list.add(item);
            }
        }
        return list;
    }

    @Override
    public void onMicCountDown(long time, int number, String customerId, int state) {
        // Marks the countdown on the first seat with this customer id, on for any non-zero state;
        // customerId must not be null.
        if (micList != null) {
            for (CRMicListBean bean : micList) {
                if (bean == null || !customerId.equals(bean.customerId)) {
                    continue;
                }
                bean.isCountDown = state != 0;
                return;
            }
        }
    }

    /**
     * Queues a gift marquee; a bean with giftNum 0 is ignored. When the queue is empty the view is
     * sized and shown at once, and the bean is queued either way, so the queue's head is the one
     * on screen.
     */
    public void enqueueMarquee(MessageGiftMarqueeBean bean) {
        if (bean.giftNum == 0) {
            return;
        }
        if (marqueeQueue.isEmpty()) {
            adjustMarqueeWidth(bean);
            mInformationBroadCastView.setData(bean);
        }
        marqueeQueue.add(bean);
    }

    public void showSingleMarquee(MessageGiftMarqueeBean bean) {
        // Forces a count of 1 so the bean passes the zero check.
        bean.giftNum = 1;
        enqueueMarquee(bean);
    }

    @Override
    public void onPkProfitStart(MessagePartyPkProfitBean bean) {
        if (bean != null) {
            headView.onPkAction(bean);
        }
    }

    /**
     * Handles a received gift message. Other users' hit gifts start the seat-to-seat animation
     * (own sends go through onGiftSent), love values are applied once, and then each receiver gets
     * a banner, an animation and a marquee when the gift carries them.
     */
    public void onGiftMessage(int type, ChatRoomMessageGiftBean bean) {
        if (bean != null && bean.receiverList != null) {
            if (bean.hitHeadFlag == 1 && !TextUtils.equals(bean.getSendUser().getCustomerId(), AuthSession.getCustomerId())) {
                bean.giftListMsg = buildGiftQueueItems(bean);
                dispatchHitGift(bean, false);
            }
            updateLoveValue(bean);
            for (int i = 0; i < bean.receiverList.size(); i++) {
                BaseBean bannerMsgVO = bean.bannerMsgVO;
                if (bannerMsgVO != null && bannerMsgVO.type != 0) {
                    // Type 309 is shown only to a receiver or to the sender and is stored as
                    // unread when the user is a receiver. Other types are skipped when their id is
                    // already among the stored unread flags, so a stored gift is not replayed.
                    if (type == 309) {
                        if (containsMe(bean.receiverList)) {
                            ChatRoomGiftDao.saveChatroomUnread(getContext(), bean.getMsgIdentifier());
                        }
                        if (containsMe(bean.receiverList) || TextUtils.equals(bean.getSendUser().getUid(), AuthSession.getUserId())) {
                            showGiftBanner(bean, bean.receiverList.get(i), i);
                        }
                    } else if (!ChatRoomGiftDao.getChatroomUnreadFlags(getContext()).contains(bean.msgIdentifier)) {
                        showGiftBanner(bean, bean.receiverList.get(i), i);
                    }
                }
                MessageGiftAnimationBean giftMsgVO = bean.giftMsgVO;
                if (giftMsgVO != null && giftMsgVO.type != 0 && giftMsgVO.animateFlag == 1) {
                    if (type == 309) {
                        if (containsMe(bean.receiverList)) {
                            ChatRoomGiftDao.saveChatroomUnread(getContext(), bean.getMsgIdentifier());
                        }
                        if (containsMe(bean.receiverList) || TextUtils.equals(bean.getSendUser().getUid(), AuthSession.getUserId())) {
                            playGiftAnimation(bean, bean.receiverList.get(i));
                        }
                    } else if (!ChatRoomGiftDao.getChatroomUnreadFlags(getContext()).contains(bean.msgIdentifier)) {
                        playGiftAnimation(bean, bean.receiverList.get(i));
                    }
                }
                BaseBean pmdMsgVO = bean.pmdMsgVO;
                if (pmdMsgVO != null && pmdMsgVO.type != 0) {
                    if (type == 309) {
                        if (containsMe(bean.receiverList)) {
                            ChatRoomGiftDao.saveChatroomUnread(getContext(), bean.getMsgIdentifier());
                        }
                        if (containsMe(bean.receiverList) || TextUtils.equals(bean.getSendUser().getUid(), AuthSession.getUserId())) {
                            showGiftMarquee(bean, bean.receiverList.get(i));
                        }
                    } else if (!ChatRoomGiftDao.getChatroomUnreadFlags(getContext()).contains(bean.msgIdentifier)) {
                        showGiftMarquee(bean, bean.receiverList.get(i));
                    }
                }
            }
        }
    }

    @Override
    public void onUserTaskConfig(int value) {
        SpUtils.put(getContext(), "user_task_config", value);
    }

    public void setPartyModeActive(boolean enable) {
        if (enable) {
            partyModeActive = true;
        } else {
            partyModeActive = false;
        }
    }

    /**
     * Shows the victory dialog; isLeft tells it which side of the values belongs to this room.
     */
    private void showWarVictory(PartyPkValueMQBean bean, boolean isLeft) {
        ChatRoomWarResultVictoryDialog dialog = new ChatRoomWarResultVictoryDialog(context);
        dialog.setPkResultData(bean, isLeft);
        dialog.setOwnerActivity(getActivity());
        dialog.show();
    }

    /**
     * Turns a box gift into a single banner. The current time becomes its url and message number,
     * so each call counts as a new banner rather than a combo of an earlier one.
     */
    void showBoxGiftBanner(MessageGiftBannerBean bean) {
        bean.timeStamp = System.currentTimeMillis();
        bean.bannerCount = 1;
        bean.giftNum = 1;
        bean.nobleIcon = "https://assets.example/gift/image/1567071905322.svga";
        bean.bannerUrl = "" + bean.timeStamp;
        bean.bannerMsgNo = "" + bean.timeStamp;
        enqueueBanner(bean);
    }

    /**
     * Plays a gift animation for one receiver in this room: the box-gift icon is hidden, the
     * target and receiver name are filled in, and it plays only when the message's target equals
     * the current room.
     */
    public void playGiftAnimation(ChatRoomMessageGiftBean bean, ChatRoomReceiverBean receiver) {
        mIvBoxGift.setVisibility(View.GONE);
        bean.giftMsgVO.setTargetId(roomId);
        bean.giftMsgVO.receiveNickName = receiver.receiveNickName;
        if (!TextUtils.isEmpty(roomId) && TextUtils.equals(bean.getTargetId(), roomId)) {
            playGiftEffect(GiftUtils.copyAnimationBean(bean.giftMsgVO));
        }
    }

    @Override
    public void onAdminRemoved(MessageAdminBean bean) {
        if (roomInfo != null && AuthSession.getCustomerId().equals(bean.customerId)) {
            roomInfo.loginManageLevel = 0;
            if (headView != null && headView.getMogulView() != null) {
                headView.getMogulView().setLoginManageLevel(0);
            }
        }
    }

    /**
     * An all-mic gift to several receivers makes a single banner, built on the first receiver,
     * with a blank receiver name; an 8-seat gift gives one banner, not eight. Otherwise each
     * receiver gets a banner with their avatar and name. Both paths skip the user's own sends,
     * which onGiftSent shows.
     */
    public void showGiftBanner(ChatRoomMessageGiftBean bean, ChatRoomReceiverBean receiver, int index) {
        int size = bean.receiverList.size();
        if (size != 1 && bean.allMacFlag == 1) {
            if (index == 0) {
                bean.bannerMsgVO.setTargetId(roomId);
                bean.bannerMsgVO.receiveUserNickName = "";
                if (!TextUtils.isEmpty(roomId) && TextUtils.equals(bean.getTargetId(), roomId)
                        && !TextUtils.equals(bean.getSendUser().getCustomerId(), AuthSession.getCustomerId())) {
                    bean.bannerMsgVO.timeStamp = System.currentTimeMillis();
                    enqueueBanner(GiftUtils.copyBannerBean(bean.bannerMsgVO, true));
                }
            }
        } else {
            bean.bannerMsgVO.setTargetId(roomId);
            MessageGiftBannerBean bannerMsgVO = bean.bannerMsgVO;
            bannerMsgVO.receiveUserHead = receiver.receiveHeadUrl;
            bannerMsgVO.receiveUserNickName = receiver.receiveNickName;
            if (!TextUtils.isEmpty(roomId) && TextUtils.equals(bean.getTargetId(), roomId)
                    && !TextUtils.equals(bean.getSendUser().getCustomerId(), AuthSession.getCustomerId())) {
                bean.bannerMsgVO.timeStamp = System.currentTimeMillis();
                enqueueBanner(GiftUtils.copyBannerBean(bean.bannerMsgVO, bean.receiverList.size() == 1));
            }
        }
    }

    @Override
    public void onMicLoveResultUpdate(CRMicLoveResultBean bean) {
        // Love values are not drawn in wedding mode (link mode 3).
        if (roomInfo.linkMicMode != 3) {
            headView.updateLoveValues(bean);
        }
    }

    /**
     * Compares customer ids as strings, so the long is turned into text first; seats with an empty
     * id never match.
     */
    private boolean isCustomerOnMic(long customerId) {
        for (CRMicListBean bean : micList) {
            if (!TextUtils.isEmpty(bean.customerId) && TextUtils.equals(bean.customerId, String.valueOf(customerId))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the broadcast view's width from its laid-out content plus padding: 100 dp for a box
     * gift ("1") and 50 dp otherwise.
     */
    public void adjustMarqueeWidth(MessageGiftMarqueeBean bean) {
        int width;
        if ("1".equals(bean.boxGiftFlag)) {
            width = mInformationBroadCastView.layoutBubble(bean) + DensityUtils.dip2px(getContext(), 100.0F);
        } else {
            width = mInformationBroadCastView.layoutBubble(bean) + DensityUtils.dip2px(getContext(), 50.0F);
        }

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mInformationBroadCastView.getLayoutParams();
        layoutParams.width = width;
        mInformationBroadCastView.setLayoutParams(layoutParams);
        mInformationBroadCastView.setCurrentWidth(width);
    }

    /**
     * Plays or queues a gift animation. With an empty queue and a URL, the caption is filled and
     * the layered animation starts when the URL passes the SVGA check. A URL failing that check
     * but matching PNG or GIF is loaded directly, outside the queue; the rest add giftNum copies
     * to carAnimationQueue, so the first copy stands for the running animation.
     */
    public void playGiftEffect(MessageGiftAnimationBean bean) {
        boolean empty = carAnimationQueue.isEmpty();
        if (empty && bean.getQualityAnimateUrl() != null) {
            tv_sender.setText(bean.sendNickName);
            tv_receiver.setText(bean.receiveNickName);
            tv_giftname.setText(bean.giftName);
            removeLoadingPage();
            if (AnimUrlUtils.isSvgaUrl(bean.getQualityAnimateUrl()) || bean.getQualityAnimateUrl().endsWith("")) {
                if (iv_svgbg != null) {
                    iv_svgbg.setVisibility(View.VISIBLE);
                }
                voiceGiftUtil.setLoops(1).loadLayers(rel_svg, line_bottomgift, bean.getQualityAnimateUrl());
            }
        }
        if (bean.getQualityAnimateUrl() != null) {
            if (!AnimUrlUtils.isSvgaUrl(bean.getQualityAnimateUrl()) && !bean.getQualityAnimateUrl().endsWith("")) {
                if (AnimUrlUtils.isPngOrGifUrl(bean.getQualityAnimateUrl())) {
                    rel_svg.setVisibility(View.VISIBLE);
                    line_bottomgift.setVisibility(View.VISIBLE);
                    LiveAnimUtils.loadSvgaForFragment(this, bean.getQualityAnimateUrl(), mSVGAImageView, rel_svg, line_bottomgift);
                    tv_sender.setText(bean.sendNickName);
                    tv_receiver.setText(bean.receiveNickName);
                    tv_giftname.setText(bean.giftName);
                    removeLoadingPage();
                }
            } else {
                for (int i = 0; i < bean.giftNum; i++) {
                    carAnimationQueue.add(bean);
                }
            }
        }
    }

    /**
     * Box gifts take the queue path: with an empty queue the animation starts at once without the
     * caption background, and giftNum copies are queued, so giftNum 3 gives three entries whose
     * head is already playing.
     */
    public void playBoxGiftEffect(MessageGiftAnimationBean bean) {
        if (carAnimationQueue.isEmpty() && bean.getQualityAnimateUrl() != null) {
            iv_svgbg.setVisibility(View.GONE);
            voiceGiftUtil.setLoops(1).loadLayers(rel_svg, null, bean.getQualityAnimateUrl());
            removeLoadingPage();
        }
        if (bean.getQualityAnimateUrl() != null) {
            for (int i = 0; i < bean.giftNum; i++) {
                carAnimationQueue.add(bean);
            }
        }
    }

    /**
     * Fills the receiver into the marquee. Type 211 from a sender with a customer id is shown
     * whatever room it targets; any other gift needs a sender id and a target equal to this room.
     */
    public void showGiftMarquee(ChatRoomMessageGiftBean bean, ChatRoomReceiverBean receiver) {
        bean.pmdMsgVO.setTargetId(roomId);
        MessageGiftMarqueeBean pmdMsgVO = bean.pmdMsgVO;
        pmdMsgVO.receiveUserHead = receiver.receiveHeadUrl;
        pmdMsgVO.receiveUserNickName = receiver.receiveNickName;
        if (bean.sendUser != null && bean.getType() == 211 && bean.sendUser.getCustomerId() != null) {
            enqueueMarquee(GiftUtils.copyMarqueeBean(bean.pmdMsgVO));
        } else if (!TextUtils.isEmpty(roomId)) {
            MessageUserBean sendUser = bean.sendUser;
            if (sendUser != null && sendUser.getCustomerId() != null && TextUtils.equals(bean.getTargetId(), roomId)) {
                enqueueMarquee(GiftUtils.copyMarqueeBean(bean.pmdMsgVO));
            }
        }
    }

    /**
     * Sets the start point on the first queued item: the sender's seat when the sender sits on the
     * mic, or else the owner seat centre from the head view. With resetHit every item restarts at
     * hit index 1 with a time-based message number, so it runs as a new combo.
     */
    void dispatchHitGift(ChatRoomMessageGiftBean bean, boolean resetHit) {
        List<GiftQueueItem> giftListMsg = bean.giftListMsg;
        if (giftListMsg != null && giftListMsg.size() > 0) {
            GiftQueueItem first = bean.giftListMsg.get(0);
            //送礼人在麦上时从麦位出发，否则从房主头像出发
            if (isUidOnMic(bean.sendUid)) {
                int number = getMicNumber(bean.sendUid);
                PointF point = new PointF();
                if (micPositions != null) {
                    int[] position = micPositions.get("" + number);
                    // A missing or too short seat position leaves the start at (0, 0).
                    if (position != null && position.length > 1) {
                        point.set(position[0], position[1]);
                    }
                }
                first.fromMic = true;
                first.startPoint = point;
            } else {
                first.startPoint = headView.getSeatCenterPoint();
            }
            if (resetHit) {
                for (int i = 0; i < bean.giftListMsg.size(); i++) {
                    bean.giftListMsg.get(i).hitIndex = 1;
                    bean.giftListMsg.get(i).hitMsgNo = "" + System.currentTimeMillis();
                }
            }
            mChatRoomGiftDispatchView.addGifts(bean.giftListMsg);
        }
    }

    @Override
    public void onPkProfitUpdate(MessagePartyPkProfitBean bean) {
        if (bean != null) {
            headView.updatePkProfit(bean);
        }
    }

    private void showWarDraw(PartyPkValueMQBean bean, boolean isLeft) {
        ChatRoomWarResultDialog dialog = new ChatRoomWarResultDialog(context);
        dialog.setPkResultData(bean, isLeft);
        dialog.setPkResult(0);
        dialog.show();
    }

    @Override
    public void onPartyPkInvited(PartyPKInviteRet partyPKInviteRet) {
        onInvitePartyPk(partyPKInviteRet);
    }

    /**
     * The opponent's RTC id lets the PK view tell the two sides' voices apart.
     */
    void updatePkVolume(IRtcEngineEventHandler.AudioVolumeInfo[] speakers) {
        if (mPartyPkView != null) {
            mPartyPkView.onAudioVolume(speakers, rightAgoraId);
        }
    }

    /**
     * Updates the door-blocking countdown on bridesmaid seats 6–9 (index 5–8). Only the given seat
     * counts down from 180 seconds: started 45 seconds ago, it shows 135; at 0 or below it is
     * cleared. All other seats are cleared, so seat number 0 clears all four.
     */
    private void updateWeddingCountdown(int number, long actionTime) {
        for (int i = 6; i <= 9; i++) {
            CRMicListBean bean = micList.get(i - 1);
            if (i == number) {
                int seconds = 180 - (int) ((System.currentTimeMillis() - actionTime) / 1000L);
                if (seconds > 0) {
                    bean.isCountDown = true;
                    bean.countDownUserId = bean.customerId;
                    bean.seconds = seconds;
                    headView.refreshSeat(number - 1);
                } else {
                    bean.isCountDown = false;
                    bean.countDownUserId = "";
                    bean.seconds = 0;
                    headView.refreshSeat(number - 1);
                }
            } else {
                bean.isCountDown = false;
                bean.countDownUserId = "";
                bean.seconds = 0;
                headView.refreshSeat(i - 1);
            }
        }
    }

    /**
     * 直播间配置
     */
    @Override
    public void onRoomInfoLoaded(CRBean bean, String code, String message) {
        // A null room means entry failed: the activity finishes, code "6319" opens the prohibition
        // screen, and any other code shows the message as a toast.
        if (bean == null) {
            if (this.getActivity() != null) {
                this.getActivity().finish();
            }
            if (TextUtils.equals("6319", code)) {
                GlobalProhibitInChatTipsActivity.start(this.getActivity(), message);
            } else {
                ToastUtils.show(message);
            }
            return;
        }

        // Set again for each loaded room so the first seat list after this load can load the theme
        // once.
        firstJoin = true;
        // The special number shows only when the room's chat id differs from its uid.
        if (TextUtils.isEmpty(bean.chatRoomId)) {
            headView.setSpecialNumberVisibility(View.GONE);
        } else if (!TextUtils.equals(bean.uid, bean.chatRoomId)) {
            headView.setSpecialNumberVisibility(View.VISIBLE);
        } else {
            headView.setSpecialNumberVisibility(View.GONE);
        }
        // When started without an id the admins were not loaded by enterRoom, so they load now
        // with the returned id.
        if (TextUtils.isEmpty(this.roomId)) {
            presenter.loadRoomAdmins(bean.roomId);
        }
        presenter.loadRoomConfig();
        roomInfo = bean;
        ChatRoomInfo.roomMode = bean.linkMicMode;
        ownerCustomerId = bean.customerId;

        presenter.loadRoomTag(roomInfo.roomId, roomInfo.chatTypeId, "2");

        // PK is allowed only in link mode 0 and for types other than "101" and "107"; otherwise
        // the PK view is hidden and the war switch turned off.
        if (!"101".equals(bean.chatTypeId) && !"107".equals(bean.chatTypeId) && bean.linkMicMode == 0) {
            canPartyPk = true;
        } else {
            canPartyPk = false;
            mPartyPkView.setVisibility(View.GONE);
            llBottomBar.setRoomWarIsOpen(false);
        }

        // When the loaded room differs from the requested one, page tracking ends for the old id
        // and starts anew. roomId is replaced only after this comparison.
        if (!TextUtils.equals(this.roomId, bean.roomId)) {
            RoomViewPageBean pageBean = new RoomViewPageBean(1);
            pageBean.roomId = this.roomId;
            pageBean.sourcePage = sourcePage;
            EventBusUtils.post("ON_VIEW_PAGE_END", pageBean);
            EventBusUtils.post("ON_VIEW_PAGE_START", new RoomViewPageBean(1));
        }

        this.roomId = bean.roomId;

        if (mChatRoomGiftDispatchView != null) {
            mChatRoomGiftDispatchView.setLinkMicMode(roomInfo.linkMicMode);
        }

        // The room's head frame is copied into the saved current user.
        User user = AuthSession.getCurrentUser();
        if (user != null) {
            user.headFrameUrl = bean.headFrameUrl;
            AuthSession.setCurrentUser(user);
        }
        this.mPartyPkView.setRoomId(roomId);
        this.mPartyPkView.setRoomName(roomInfo == null ? "" : roomInfo.roomTitle, roomInfo.chatTypeName, roomInfo.chatTypeId);
        // Old PK info and rank views are cleared before the new room's PK data arrives.
        partyPkInfo = null;
        mPartyPkView.resetRankViews();
        presenter.setLoveValueSwitch(bean.roomId, false);

        presenter.loadLiveRoomInfo(bean.appId, bean.chatTypeId, bean.roomId);
        presenter.loadLiveTypeConfig(bean.appId, bean.chatTypeId);

        if (!TextUtils.equals(bean.appId, AuthSession.getAppId())) {
            presenter.uploadFootprint("", bean.appId, roomId, "4");
        }

        presenter.loadRankInfo(roomId);
        presenter.loadRoomOnlineUsers(roomId);
        presenter.loadCustomerProfile();
        presenter.loadFlowerSwitch();

        mRedpView.startCountDown(bean.timestamp);

        // An open stream for this room is kept and marked as in the room. An open stream for
        // another room is left: mode 0 leaves the live room, other modes exit, and the channel is
        // left. With no stream open, a new media session is created with the speaker off and the
        // saved voice effect applied.
        MediaInfo mMediaInfo = MediaEngine.getInstance().getMediaInfo();
        if (mMediaInfo.isOpenStream()) {
            if (TextUtils.equals(roomId, mMediaInfo.getRoomId())) {
                mMediaInfo.setMInRoom(true);
                mMediaInfo.setMHeadPortraitUrl(bean.cover);
            } else {
                if (mMediaInfo.getMRoomMode() == 0) {
                    mMediaInfo.setPlaying(0);
                    presenter.leaveLiveRoom(mMediaInfo.getRoomId());
                } else {
                    presenter.exitRoom(mMediaInfo.getRoomId());
                }
                MediaEngine.getInstance().leaveChannel();
            }
        } else {
            MediaInfo newMediaInfo = MediaInfoFactory.createMediaInfo(roomInfo, sourcePage);
            MediaEngine.getInstance().setMediaInfo(newMediaInfo);
            MediaEngine.getInstance().setSpeakerEnabled(false);
            applyMeishengEffect();//美声和变声
        }

        // The message session is restarted: a logged-in user joins the chat room, a guest only
        // sees the room info.
        messageManager.leaveRoom();
        if (AuthSession.hasCustomerId()) {
            messageManager.showChatRoom(bean, false);
        } else {
            messageManager.showRoomInfo(bean);//直播间使用游客身份登录
        }

        // A gift carried over from the previous room plays once after the session starts.
        if (pendingGiftAnimation != null) {
            playGiftEffect(GiftUtils.copyAnimationBean(pendingGiftAnimation));
            pendingGiftAnimation = null;
        }
        headView.bindRoom(bean);
        headView.showTopicPanel(true);
        headView.setPageSource(sourcePage);
        LogUtils.log("chatroom joinChatRoomSuccess end" + SystemClock.elapsedRealtime() + " " + micList.size());

        // Seats that arrived before the room data are passed to the head view now.
        if (micList.size() > 0) {
            headView.setMicList(micList);
        }
        llBottomBar.setRoomInfo(bean);
        llBottomBar.setSourcePage(sourcePage);
        presenter.loadRoomTypeInfo(bean.roomId, bean.chatTypeId);
        game_banner.setRoomId(bean.roomId);
        game_banner.setSourcePage("party_room_page");
        game_banner.setupRoom(bean.roomId, 2, bean.chatTypeId, getChildFragmentManager());
        int loginManageLevel = bean.loginManageLevel;
        // Managers (level 1 or 5) get RoomStatusManager; other users load the room status once.
        if (loginManageLevel != 1 && loginManageLevel != 5) {
            presenter.loadRoomStatus(bean.roomId);
        } else {
            roomHelper.start(bean.roomId);
        }
        // Animations start 500 ms later, posted through the game banner.
        game_banner.postDelayed(new ChatRoomAnimationStarter(this), 500L);

        presenter.loadMedalInfo();
        presenter.loadPartyPkConfig();
        presenter.loadCustomerRoom(bean.customerId);
        // The room and PK push topics are joined last, after roomId and roomInfo hold the new
        // room.
        RoomMqttManager.getInstance().joinRoom(roomId, this);
        PkMqttManager.getInstance().subscribe(roomId, null, null, 2);
    }

    /**
     * 填充房间榜单信息
     */
    @Override
    public void onRankInfoLoaded(CRRankInfoBean payload) {
        // A null rank list leaves the head view unchanged; the first ranked customer is saved for
        // the message views.
        List<LiveRankPhotosBean> list = payload.rank;
        if (list != null) {
            headView.setRankPhotos(list);
            headView.setTopGiftUser(payload.gift);
            if (payload.rank != null && payload.rank.size() > 0) {
                ImUserState.topRankCustomerId = payload.rank.get(0).getCustomerId();
            }
        }
    }

    @Override
    public void onGiftHighestUser(GiftHighestUserBean bean) {
        headView.setTopGiftUser(bean);
    }

    /**
     * Removes a PK start dialog already shown under its tag and shows a new one. The state-loss
     * commit and the catch keep a late call from crashing.
     */
    @Override
    public void showPkStartDialog(MessagePartyPkProfitBean bean) {
        try {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            Fragment fragment = getChildFragmentManager().findFragmentByTag("TAG_PK_START_DIALOG");
            if (fragment != null) {
                transaction.remove(fragment);
            }
            transaction.addToBackStack((String) null);
            transaction.commitAllowingStateLoss();
            new ChatRoomPkStartDialog().show(getChildFragmentManager(), "TAG_PK_START_DIALOG");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Permission 1 turns off the PK push manager's flag and shows the floating flower only while a
     * change is running. The remaining time is the configured length minus the seconds since the
     * change began, so 600 with 120 passed gives 480.
     */
    @Override
    public void onFlowerSwitch(FlowerSwitchBean bean) {
        if (bean != null) {
            flowerPermission = bean.getIsPermission();
            llBottomBar.setFlowerSwitch(flowerPermission);
            if (flowerPermission == 1) {
                PkMqttManager.getInstance().setEnabled(false);
                if (bean.getIsChange() == 1) {
                    mRlFloatFlower.setVisibility(View.VISIBLE);
                    long passed = DateUtils.secondsBetween(System.currentTimeMillis(), bean.getChangeTime());
                    int remaining = bean.getChangeTimeConfig() - (int) passed;
                    startFlowerCountDown(remaining);
                    mTvCountDown.setText(DateUtils.formatSeconds(remaining));
                } else {
                    mRlFloatFlower.setVisibility(View.GONE);
                }
            } else {
                mRlFloatFlower.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onRoomNamingLoaded(ChatRoomNamingBean bean) {
        // Needs the mogul view; it also receives the room id and, once loaded, the manage level.
        if (headView != null && headView.getMogulView() != null) {
            headView.getMogulView().setRoomNamingData(bean);
            headView.getMogulView().setRoomId(roomId);
            if (roomInfo != null) {
                headView.getMogulView().setLoginManageLevel(roomInfo.loginManageLevel);
            }
        }
    }

    /**
     * Replaces the stored background with the pushed one, keeping the custom flag, and posts it so
     * other views update.
     */
    @Override
    public void onRoomBgUpdated(MessageUpdateRoomBgBean bean) {
        if (bean == null) {
            return;
        }
        BackgroundBean background = new BackgroundBean();
        background.setBgUrl(bean.bgUrl);
        background.setBgUrlSvga(bean.bgUrlSvga);
        background.setBgId(bean.bgId);
        background.setBgType(bean.bgType);
        if (roomBackground != null) {
            background.setBgCustom(roomBackground.isBgCustom());
        }
        roomBackground = background;
        EventBusUtils.post("ON_ROOM_BACKGROUND_INFO_CHANGE", background);
    }

    @Override
    public void onAdminAdded(MessageAdminBean bean) {
        // The user promoted to admin gets manage level 1 in room info and the mogul view; other
        // users' promotions are ignored.
        if (roomInfo != null && AuthSession.getCustomerId().equals(bean.customerId)) {
            roomInfo.loginManageLevel = 1;
            if (headView != null && headView.getMogulView() != null) {
                headView.getMogulView().setLoginManageLevel(1);
            }
        }
    }

    @Override
    public void onEffects(MessageEffectsBean bean) {
        headView.scheduleSeatRefresh();
    }

    @Override
    public void onLikeValueSwitch(MessageLikeValueBean bean) {
        // Stores the pushed love switch and passes it to the head view, bottom bar and event bus.
        if (roomInfo != null && bean != null) {
            roomInfo.loveValueSwitch = bean.loveValueSwitch;
            if (headView != null) {
                headView.refreshIfNoLinkMode(roomInfo.loveValueSwitch);
            }
            if (llBottomBar != null) {
                llBottomBar.setLoveValueSwitch(roomInfo.loveValueSwitch);
            }
            EventBusUtils.post("UPDATE_LOVE_SWITCH", Boolean.valueOf(roomInfo.loveValueSwitch));
        }
    }

    @Override
    public void onKickOut(MessageKickOutBean bean) {
        if (bean == null) {
            return;
        }
        // Leaves the channel before opening the prohibition screen with the push text and
        // finishing the activity.
        MediaEngine.getInstance().removeListener(engineListener);
        MediaEngine.getInstance().leaveChannel();
        GlobalProhibitInChatTipsActivity.start(getActivity(), bean.content);
        getActivity().finish();
    }

    /**
     * Replaces the seat list with the total list's seats, without redrawing.
     */
    public void setMicTotalList(CRMicTotalListBean bean) {
        micList.clear();
        micList.addAll(bean.micList);
    }

    /**
     * 显示房间上麦列表
     */
    @Override
    public void onMicListLoaded(final List<CRMicListBean> list, boolean isRefreshWeddingPos) {
        this.micList.clear();
        this.micList.addAll(list);
        messageManager.showMicList(list);
        if (isRefreshWeddingPos) {
            CRMicListBean currentItem = null;
            for (CRMicListBean item : this.micList) {
                //自己是否在麦上
                if (item.equalsId(String.valueOf(roomInfo.agoraUserId))) {
                    this.myMicNumber = item.number;
                    AuthSession.setOnMic(item.number > 0);
                    currentItem = item;
                }
            }

            // Off the mic, or on a seat with micSwitch 0, passes true as the second argument.
            llBottomBar.setLiveMode(currentItem != null, currentItem == null || currentItem.micSwitch == 0);
            llBottomBar.setPreside(myMicNumber == 1);
            headView.setMicList(list);

            if (roomInfo.linkMicMode == 1) {
                presenter.loadMicSelectResult(roomInfo.roomId);
                presenter.refreshRoom(roomInfo.roomId, false);
            }

            if (roomInfo.linkMicMode == 3) {
                presenter.loadMicList(roomInfo.roomId, myMicNumber);
            }
        }

        // The event carries copies holding only the seat number and customer id, so listeners
        // cannot change the live seat beans.
        List<CRMicListBean> tempMicList = new ArrayList<>();
        for (CRMicListBean bean : this.micList) {
            CRMicListBean crMicListBean = new CRMicListBean();
            crMicListBean.number = bean.number;
            crMicListBean.customerId = bean.customerId;
            tempMicList.add(crMicListBean);
        }
        EventBusUtils.post("ON_SYNC_MIC_USER", tempMicList);
        //刷新礼物面板信息
        if (giftPluginFragment != null && giftPluginFragment.isVisible()) {
            giftPluginFragment.setMicList(this.micList);
        }

        // Runs once per room load and only when PK is allowed.
        if (firstJoin && canPartyPk) {
            firstJoin = false;
            presenter.loadRoomTheme(roomId);
        }
    }

    /**
     * 显示等待上麦列表
     */
    @Override
    public void onMicWaitList(CRMicWaitBean bean, boolean isVisiable) {
        // Fills the wait list with the room's state before showing it. In link mode 1,
        // micFreeWoMan is set for a free seat 2–5 and micFreeMan for a free seat 6–9; other modes
        // set micFree for any free seat, where free means micState 0.
        CRBean roomInfo = this.roomInfo;
        if (bean != null) {
            bean.loginManageLevel = roomInfo.loginManageLevel;
            bean.number = myMicNumber;
            bean.linkMicMode = roomInfo.linkMicMode;
            bean.step = headView.getStepView().getStep();

            if (roomInfo.linkMicMode == 1) {
                for (CRMicListBean bean1 : micList) {
                    if (bean1.number >= 2 && bean1.number <= 5 && bean1.micState == 0) {
                        bean.micFreeWoMan = 1;
                        continue;
                    }
                    if (bean1.number >= 6 && bean1.number <= 9 && bean1.micState == 0) {
                        bean.micFreeMan = 1;
                    }
                }
            } else {
                for (CRMicListBean bean1 : micList) {
                    if (bean1.micState == 0) {
                        bean.micFree = 1;
                    }
                }
            }
        }

        // In link mode 1 the head view shows 2 while the user waits in the queue, 0 when off the
        // mic and 1 when seated.
        if (this.roomInfo.linkMicMode == 1) {
            CRMicListBean myMic = NobleUtils.findMicByCustomerId(micList, AuthSession.getCustomerId());
            if (bean != null && bean.inQueue == 1) {
                headView.setMicStatusText(2);
            } else if (myMic == null) {
                headView.setMicStatusText(0);//无操作
            } else {
                headView.setMicStatusText(1);//下麦
            }
        }

        // The popup is created once with the mode and level at that time; updateWaitList passes
        // the current values each time.
        if (micWaitPopup == null) {
            micWaitPopup = new UpMicManagePopup(context, handler, this.roomInfo.linkMicMode, this.roomInfo.loginManageLevel);
        }
        micWaitPopup.updateWaitList(bean, this.roomInfo.linkMicMode, this.roomInfo.loginManageLevel);
        //仅在点击查看按钮后展示列表
        if (!micWaitPopup.isShowing() && isVisiable) {
            PopupAnimations.showFromBottom(micWaitPopup);
        }
    }

    @Override
    public void onSelectResult(CRSelectResultBean bean) {
        // Attaches each selection to the seat with the same number, then refreshes the seats. In
        // round 3 choices of people no longer seated are cleared, for every seat when the user
        // hosts and only for the user's own seat otherwise.
        if (bean != null) {
            headView.setStepAndHint(bean.round);
            List<CRSelectInfoBean> data = bean.data;
            if (data != null && data.size() != 0) {
                if (micList == null) {
                    return;
                }
                for (CRMicListBean micBean : micList) {
                    for (CRSelectInfoBean selectInfo : data) {
                        if (micBean.number == selectInfo.micNo) {
                            micBean.selectUser = selectInfo;
                        }
                    }
                }
                if (bean.round == 3) {
                    CRMicListBean myMic = NobleUtils.findMicByCustomerId(micList, AuthSession.getCustomerId());
                    if (myMic != null) {
                        if (myMic.number == 1) {
                            for (CRMicListBean micBean : micList) {
                                clearInvalidSelect(micBean);
                            }
                        } else {
                            clearInvalidSelect(myMic);
                        }
                    }
                }
                headView.scheduleSeatRefresh();
            }
        }
    }

    /**
     * Replaces a confirmed choice (state 1, non-zero id) with an empty bean when the chosen
     * customer has left the seats.
     */
    private void clearInvalidSelect(CRMicListBean bean) {
        CRSelectInfoBean selectUser = bean.selectUser;
        if (selectUser != null) {
            long chooseCustomerId = selectUser.chooseCustomerId;
            if (chooseCustomerId != 0L && selectUser.chooseState == 1 && !isCustomerOnMic(chooseCustomerId)) {
                bean.selectUser = new CRSelectInfoBean();
            }
        }
    }

    @Override
    public void onMicLoveResult(CRMicLoveResultBean bean) {
        // Draws the values and keeps them for getLoveInfo.
        headView.updateLoveValues(bean);
        loveInfo = new MessageLoveInfoBean();
        loveInfo.setLoveValue(bean);
    }

    @Override
    public MessageLoveInfoBean getLoveInfo() {
        return loveInfo;
    }

    public void showRoomNotice(String roomId) {
        presenter.loadRoomNotice(roomId);
    }

    @Override
    public void showStringResult(String text) {
        // Plain text results appear as local system notices in the message list.
        ChatMessageHelper.sendLocalSystemNotice(text);
    }

    /**
     * Opens the user card unless one is already visible. The model is marked as on the mic with
     * its seat and countdown when the user holds a seat.
     */
    @Override
    public void onUserCardLoaded(final LiveUserCardBean model, String viewCustomerId, int level) {
        if (userCardDialog != null && userCardDialog.isVisible()) {
            return;
        }
        if (model == null) {
            return;
        }
        model.roomMode = 1;
        if (micList != null) {
            for (CRMicListBean crMicListBean : micList) {
                if (crMicListBean == null || !model.uid.equals(crMicListBean.uid)) {
                    continue;
                }
                model.isMic = 1;
                model.number = crMicListBean.number;
                model.isCountDown = crMicListBean.isCountDown;
                break;
            }
        }

        int number = getMicNumber(model.uid);
        int step = headView.getStepView().getStep();
        // Seat swapping needs link mode 1, step 3, both users on seats 2 or higher, on opposite
        // sides of 5: seats 3 and 7 qualify, seats 3 and 4 do not.
        boolean canExchangeSeat = roomInfo.linkMicMode == 1 && step == 3 && myMicNumber >= 2 && number >= 2
                && (myMicNumber <= 5 && number > 5 || myMicNumber > 5 && number <= 5);
        // Inviting needs link mode 1, step 1, and a free seat for the target's sex.
        boolean isOwnerInvite = roomInfo.linkMicMode == 1 && step == 1 && !isNoFreeMic(model.sex);

        DialogFragment dialog = userCardDialog;
        if (dialog == null || dialog.getDialog() == null || !userCardDialog.getDialog().isShowing()) {
            userCardDialog = ChatRoomUserCardDialogFragment.newInstance(model, viewCustomerId, roomInfo.loginManageLevel,
                    canExchangeSeat, isOwnerInvite, roomInfo.linkMicMode);
            userCardDialog.show(getChildFragmentManager(), "");
        }
    }

    @Override
    public void onRoomBackground(BackgroundBean bean) {
        if (bean != null) {
            roomBackground = bean;
            EventBusUtils.post("ON_ROOM_BACKGROUND_INFO_CHANGE", bean);
        }
    }

    @Override
    public void onFirstChargeStatus(final DisplayFirstCharge displayFirstCharge) {
        if (displayFirstCharge != null) {
            // The delayed dialog is scheduled only when nothing is recharged yet and the status is
            // "1"; the bottom bar shows the icon for status "1" and hides it for a null bean.
            if (displayFirstCharge.getRechargeStatus() == 0 && "1".equals(displayFirstCharge.getStatus())) {
                scheduleFirstRecharge();
            }
            firstRechargeStatus = displayFirstCharge.getStatus();
            llBottomBar.setFirstRechargeStatus(TextUtils.equals(displayFirstCharge.getStatus(), "1"));
        } else {
            llBottomBar.setFirstRechargeStatus(false);
        }
    }

    @Override
    public void onPartyDetail(final PartyDetailBean party) {
        // Fills the collect dialog with this room and the head view's special-number state; any
        // exception is printed and the dialog is skipped.
        try {
            CollectPartyDialog dialog = new CollectPartyDialog(activity);
            party.roomId = roomId;
            dialog.setParty(party);
            if (headView != null) {
                if (TextUtils.isEmpty(party.roomAppId)) {
                    headView.setSpecialNumberVisibility(View.GONE);
                } else if (!TextUtils.equals(party.uid, party.roomAppId)) {
                    headView.setSpecialNumberVisibility(View.VISIBLE);
                } else {
                    headView.setSpecialNumberVisibility(View.GONE);
                }
                dialog.setSpecialNumberVisibility(headView.getSpecialNumberVisibility());
            }
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMedalInfo(final CurrentMedalInfo currentMedalInfo) {
        llBottomBar.setMedalInfo(currentMedalInfo);
        // Only a worn medal is shown on the user's messages; otherwise the medal is cleared.
        if (currentMedalInfo != null && currentMedalInfo.isIsWear()) {
            ImUserState.setFansMedal(currentMedalInfo.getMedalUrl(), currentMedalInfo.getName());
        } else {
            ImUserState.setFansMedal("", "");
        }
    }

    @Override
    public void onBubblesLoaded(List<MyDressListBean.MyBubbleBean> bubbleList) {
        // Images are cached only while the activity is alive and the list is not empty.
        if (getActivity() != null && !getActivity().isFinishing() && bubbleList != null && !bubbleList.isEmpty()) {
            UserCache.getInstance().cacheBubbleImages(getContext(), bubbleList);
        }
    }

    @Override
    public void onUserMate(MessageUserMateBean bean) {
        if (getActivity() == null) {
            return;
        }
        // Shown on the activity's manager with the owner's customer id.
        MatchSuccessDialog.newInstance(bean, ownerCustomerId).show(getActivity().getSupportFragmentManager(), "");
    }

    /**
     * Places a gift banner in one of two lanes; a bannerCount of 0 is dropped. A banner with the
     * same message number as a lane's head is a combo: that lane's count rises if the new one is
     * higher. A message already waiting in a lane is inserted after it, so combos stay together.
     */
    public void enqueueBanner(MessageGiftBannerBean bean) {
        if (bean.bannerCount == 0) {
            return;
        }
        if (!bannerQueueFirst.isEmpty() && TextUtils.equals(bannerQueueFirst.getFirst().bannerMsgNo, bean.bannerMsgNo)) {
            giftFrameLayout1.setIsLianji(true);
            if (bean.bannerCount > giftFrameLayout1.getCurrentBannerCount()) {
                giftFrameLayout1.setPreparePlayNumAnimation(bean.bannerUrl, "" + bean.giftNum, "" + bean.bannerCount,
                        bean.bannerKeepTime, false);
            }
        } else if (!bannerQueueFirst.isEmpty() && GiftBannerUtils.containsMsg(bannerQueueFirst, bean)) {
            GiftBannerUtils.insertAfterSameMsg(bannerQueueFirst, bean);
        } else if (!bannerQueueSecond.isEmpty() && TextUtils.equals(bannerQueueSecond.getFirst().bannerMsgNo, bean.bannerMsgNo)) {
            giftFrameLayout2.setIsLianji(true);
            if (bean.bannerCount > giftFrameLayout2.getCurrentBannerCount()) {
                giftFrameLayout2.setPreparePlayNumAnimation(bean.bannerUrl, "" + bean.giftNum, "" + bean.bannerCount,
                        bean.bannerKeepTime, false);
            }
        } else if (!bannerQueueSecond.isEmpty() && GiftBannerUtils.containsMsg(bannerQueueSecond, bean)) {
            GiftBannerUtils.insertAfterSameMsg(bannerQueueSecond, bean);
        } else if (bannerQueueFirst.isEmpty() && !GiftBannerUtils.containsMsg(bannerQueueSecond, bean)) {
            GiftBannerUtils.startBanner(giftFrameLayout1, bannerQueueFirst, bean);
            bannerQueueFirst.add(bean);
            giftFrameLayout1.setIsLianji(false);
        } else if (bannerQueueSecond.isEmpty() && !GiftBannerUtils.containsMsg(bannerQueueFirst, bean)) {
            GiftBannerUtils.startBanner(giftFrameLayout2, bannerQueueSecond, bean);
            bannerQueueSecond.add(bean);
            giftFrameLayout2.setIsLianji(false);
        } else if (bannerQueueFirst.size() == bannerQueueSecond.size()) {
            bannerQueueFirst.add(bean);
        } else if (bannerQueueFirst.size() > bannerQueueSecond.size()) {
            bannerQueueSecond.add(bean);
        } else {
            bannerQueueFirst.add(bean);
        }
    }

    /**
     * Applies each field the push marks as changed. Mode changes reset the love switch, and
     * wedding mode (3) also reloads seats with the round id. The PK view shows only in mode 0 for
     * types other than "101" and "107", where the war switch follows the PK config. The room is
     * redrawn and any PK result is closed.
     */
    @Override
    public void onRoomUpdated(MessageUpdateRoomBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.titleChange == 1) {
            roomInfo.roomTitle = bean.roomTitle;
        }
        if (bean.modeChange == 1) {
            roomInfo.micMode = bean.micMode;
        }
        if (bean.chatChange == 1) {
            roomInfo.chatState = bean.chatState;
        }
        if (bean.noticeTitleChange == 1) {
            roomInfo.roomNoticeTitle = bean.roomNoticeTitle;
        }
        if (bean.noticeChange == 1) {
            roomInfo.roomNotice = bean.roomNotice;
        }
        if (bean.linkMicModeChange == 1) {
            if (bean.linkMicMode == 3) {
                weddingRoundId = bean.weddingRoundId;
                headView.setWeddingRoundId(weddingRoundId);
                presenter.loadMicList(roomInfo.roomId, myMicNumber);
            }
            int linkMicMode = bean.linkMicMode;
            roomInfo.linkMicMode = linkMicMode;
            ChatRoomInfo.roomMode = linkMicMode;
            roomInfo.loveValueSwitch = false;
            if (llBottomBar != null) {
                llBottomBar.setLinkMicMode(linkMicMode);
            }
            if (mChatRoomGiftDispatchView != null) {
                mChatRoomGiftDispatchView.setLinkMicMode(roomInfo.linkMicMode);
            }
            headView.onModeChanged();
            if (bean.linkMicMode == 0) {
                if (!"101".equals(roomInfo.chatTypeId) && !"107".equals(roomInfo.chatTypeId)) {
                    mPartyPkView.setVisibility(View.VISIBLE);
                    if (pkConfig != null) {
                        llBottomBar.setRoomWarIsOpen(pkConfig.getIsAllowSetting() == 1);
                    } else {
                        llBottomBar.setRoomWarIsOpen(false);
                    }
                } else {
                    mPartyPkView.setVisibility(View.GONE);
                    llBottomBar.setRoomWarIsOpen(false);
                }
            } else {
                mPartyPkView.setVisibility(View.GONE);
                llBottomBar.setRoomWarIsOpen(false);
            }
        }
        if (bean.typeChange == 1) {
            roomInfo.chatTypeName = bean.chatTypeName;
            roomInfo.chatTypeId = bean.chatTypeId;
        }
        headView.bindRoom(roomInfo);
        removePkResultFragment();
        if (llBottomBar != null && roomInfo != null) {
            llBottomBar.updateRoomInfo(roomInfo);
        }
    }

    @Override
    public void onWaitQueueChanged(MessageMicListBean bean) {
        if (bean != null && llBottomBar != null) {
            // An empty queue ("0") puts the status text back to on or off the mic from the user's
            // seat.
            if (TextUtils.equals(bean.waitQueueNum, "0")) {
                if (this.myMicNumber == 0) {
                    headView.setMicStatusText(0);
                } else {
                    headView.setMicStatusText(1);
                }
            }
            String waitQueueNum = roomInfo.waitQueueNum = bean.waitQueueNum;
            llBottomBar.setWaitMiclistCount(waitQueueNum);
        }
    }

    @Override
    public void onRedPackageMarquee(MessageRedPackageMarqueeBean bean) {
        if (marqueeQueue.isEmpty() && view_red_package_marquee != null) {
            view_red_package_marquee.show(bean);
        }
        marqueeQueue.add(bean);
    }

    /**
     * Removes a PK result already shown under its tag, then adds the new one in a separate
     * transaction; exceptions are ignored.
     */
    @Override
    public void showPkResult(ChatRoomPkResultBean bean) {
        try {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            Fragment fragment = getChildFragmentManager().findFragmentByTag("ChatRoomPkResultFragment");
            if (fragment != null) {
                transaction.remove(fragment);
            }
            transaction.addToBackStack((String) null);
            transaction.commit();
            getChildFragmentManager().beginTransaction().add(ChatRoomPkResultDialogFragment.newInstance(bean), "ChatRoomPkResultFragment").commit();
        } catch (Exception e) {
        }
    }

    @Override
    public void onPartyRank(PartyRankMQBean.ContentBean bean) {
        headView.updateRankContent(bean);
    }

    @Override
    public void onHourRankResult(PartyHourRankResultMQBean.ContentBean bean) {
        // Only rank type 1 is shown. An earlier hide is removed before posting a new one, so each
        // result keeps the card up for a full 6000 ms.
        if (bean.getRankType() == 1) {
            ImageLoader.load(mIvAvatar, bean.getRoomImg());
            mTvNick.setText(bean.getRoomTitle());
            mTvHourRankNum.setText("" + bean.getRank() + "");
            if (hourRankShowAnim != null) {
                hourRankShowAnim.start();
                mLlHourRank.setVisibility(View.VISIBLE);
            }
            handler.removeCallbacks(hourRankHideRunnable);
            handler.postDelayed(hourRankHideRunnable, 6000L);
        }
    }

    @Override
    public void onFirstChargeBonus(FirstChargeBonus bonusBean) {
        // A new bonus dialog is opened only when none is showing.
        if (firstRechargeDialog == null || firstRechargeDialog.getDialog() == null || !firstRechargeDialog.getDialog().isShowing()) {
            firstRechargeDialog = FirstRechargeFragmentDialog.newInstance(2, 0, bonusBean);
            firstRechargeDialog.setSourcePage("party_room_page");
            firstRechargeDialog.show(getChildFragmentManager(), "first_recharge");
        }
    }

    @Override
    public void onUserInfo(User user) {
        ChatRoomHeadView view = this.headView;
    }

    /**
     * Applies PK info from this room's side; isLaunchRoom is true when this room started the PK.
     * The left id is always this room's host and the right id the opponent. When this side's mic
     * flag (leftMic for the starter, rightMic otherwise) is 2 the relay stops, otherwise it joins
     * the relay with leftAgoraId, which must be numeric.
     */
    @Override
    public void onPartyPkInfo(PartyPkInfoBean info) {
        boolean isLaunchRoom = false;
        if (info != null) {
            this.partyPkInfo = info;
            isLaunchRoom = info.getRoomId().equals(roomId);
            pkState = info.getPkState();
            pkRoomInfo.setLeftRoomName(info.getRoomName());
            pkRoomInfo.setRightRoomName(info.getInvitedRoomName());
            pkRoomInfo.setLeftRoomImgUrl(info.getRoomImgUrl());
            pkRoomInfo.setRightRoomImgUrl(info.getInvitedRoomImgUrl());
            if (isLaunchRoom) {
                if (info.getMessage().getReceive() != null) {
                    rightAgoraId = info.getMessage().getReceive().getAgoraId();
                }
                if (info.getMessage().getLaunch() != null) {
                    leftAgoraId = info.getMessage().getLaunch().getAgoraId();
                }
                if (info.getMessage().getLeftMic() == 2) {
                    MediaEngine.getInstance().stopMediaRelay();
                } else {
                    MediaEngine.getInstance().joinChannelWithOptions(info.getRoomId(), "", 0, info.getInvitedRoomId(), "",
                            Integer.valueOf(leftAgoraId).intValue());
                }
            } else {
                if (info.getMessage().getLaunch() != null) {
                    rightAgoraId = info.getMessage().getLaunch().getAgoraId();
                }
                if (info.getMessage().getReceive() != null) {
                    leftAgoraId = info.getMessage().getReceive().getAgoraId();
                }
                if (info.getMessage().getRightMic() == 2) {
                    MediaEngine.getInstance().stopMediaRelay();
                } else {
                    MediaEngine.getInstance().joinChannelWithOptions(info.getInvitedRoomId(), "", 0, info.getRoomId(), "",
                            Integer.valueOf(leftAgoraId).intValue());
                }
            }
        } else {
            // With no PK, both ids return to "0" and the state to 0 before the PK view is updated.
            rightAgoraId = "0";
            leftAgoraId = "0";
            pkState = 0;
        }
        mPartyPkView.setUserNumber(myMicNumber);
        mPartyPkView.setPartyPkInfoView(pkState, isLaunchRoom, info);
    }

    @Override
    public void onPkConfig(ChatRoomPkConfigBean bean) {
        this.pkConfig = bean;
        if (pkConfig != null) {
            // The war switch follows the allow-setting flag; the PK label shows only with a
            // visible portal and only to the host on seat 1.
            llBottomBar.setRoomWarIsOpen(pkConfig.getIsAllowSetting() == 1);
            SpUtils.put(context, "" + AuthSession.getCustomerId(), pkConfig.getIsAllowPk() == 0);
            SpUtils.put(context, "" + AuthSession.getCustomerId(), pkConfig.getPortalVisible() == 0);
            if (pkConfig.getPortalVisible() == 0) {
                mPartyPkView.setPkLabelVisible(false);
            } else if (myMicNumber == 1) {
                mPartyPkView.setPkLabelVisible(true);
            } else {
                mPartyPkView.setPkLabelVisible(false);
            }
        }
        // The rank switch loads in every case; onRankSwitchLoaded applies it.
        presenter.loadPkRankSwitch(roomId);
    }

    @Override
    public void onMvpClick(MvpBean bean) {
        presenter.setMemberManager(bean.getUid(), bean.getCustomerId(), AuthSession.getUserId(), AuthSession.getCustomerId(), roomId, roomInfo.loginManageLevel);
    }

    @Override
    public void onPkInviteOption(PartyPkInviteOptionMQBean.ContentBean bean) {
        // Only the host on seat 1 reacts. State 1 shows the wait view with seconds until expiry,
        // so 30500 ms left gives 30; 4 means refused, 5 cancelled.
        if (myMicNumber == 1) {
            int state = bean.getState();
            if (state == 1) {
                mPartyPkView.setPkId(String.valueOf(bean.getPkId()));
                int seconds = (int) ((bean.getExpireTime() - System.currentTimeMillis()) / 1000L);
                mPartyPkView.setInvitedWaitView(bean.getRoomName(), false, seconds);
            } else if (state == 4) {
                mPartyPkView.handleInviteRefused();
            } else if (state == 5) {
                mPartyPkView.showInviteCancelledDialog();
            }
        }
    }

    @Override
    public void onPkStart(PartyPkInfoMessageBean bean) {
        pkRoomInfo.setLeftRoomName(bean.getRoomName());
        pkRoomInfo.setRightRoomName(bean.getInvitedRoomName());
        pkRoomInfo.setLeftRoomImgUrl(bean.getRoomImgUrl());
        pkRoomInfo.setRightRoomImgUrl(bean.getInvitedRoomImgUrl());
        // Matches onPartyPkInfo: the starting room takes the launcher's id as left and joins from
        // its own room, and the invited room swaps them, so right is always the opponent.
        boolean equals = roomId.equals(bean.getRoomId());
        mPartyPkView.showPkStart(bean, equals, mPartyPkStartAnimView);
        if (equals) {
            rightAgoraId = bean.getReceive().getAgoraId();
            leftAgoraId = bean.getLaunch().getAgoraId();
            MediaEngine.getInstance().joinChannelWithOptions(bean.getRoomId(), "", 0, bean.getInvitedRoomId(), "",
                    Integer.valueOf(bean.getLaunch().getAgoraId()).intValue());
        } else {
            rightAgoraId = bean.getLaunch().getAgoraId();
            leftAgoraId = bean.getReceive().getAgoraId();
            MediaEngine.getInstance().joinChannelWithOptions(bean.getInvitedRoomId(), "", 0, bean.getRoomId(), "",
                    Integer.valueOf(bean.getReceive().getAgoraId()).intValue());
        }
    }

    @Override
    public void onPkValue(PartyPkValueMQBean bean) {
        // Values update the view while isOver is 0. At the end the relay stops, the saved names
        // and images are copied into the bean, and the result is judged from this room's side:
        // left totals for the starting room, right totals otherwise. For the invited room, left
        // 500 and right 800 is a victory.
        if (bean.getIsOver() == 0) {
            mPartyPkView.onPkValueUpdate(bean);
        } else {
            if (MediaEngine.getInstance() != null) {
                MediaEngine.getInstance().stopMediaRelay();
            }
            boolean equals = roomId.equals(bean.getLeftRoomId());
            bean.setLeftRoomImgUrl(pkRoomInfo.getLeftRoomImgUrl());
            bean.setRightRoomImgUrl(pkRoomInfo.getRightRoomImgUrl());
            bean.setLeftRoomName(pkRoomInfo.getLeftRoomName());
            bean.setRightRoomName(pkRoomInfo.getRightRoomName());
            if (equals) {
                if (bean.getLeftGiftTotal() > bean.getRightGiftTotal()) {
                    showWarVictory(bean, equals);
                } else if (bean.getLeftGiftTotal() < bean.getRightGiftTotal()) {
                    showWarDefeat(bean, equals);
                } else {
                    showWarDraw(bean, equals);
                }
            } else if (bean.getRightGiftTotal() > bean.getLeftGiftTotal()) {
                showWarVictory(bean, equals);
            } else if (bean.getRightGiftTotal() < bean.getLeftGiftTotal()) {
                showWarDefeat(bean, equals);
            } else {
                showWarDraw(bean, equals);
            }
        }
    }

    private void showWarDefeat(PartyPkValueMQBean bean, boolean isLeft) {
        ChatRoomWarResultDialog dialog = new ChatRoomWarResultDialog(context);
        dialog.setPkResultData(bean, isLeft);
        dialog.setPkResult(1);
        dialog.show();
    }

    @Override
    public void reportGift(String giftId, int count, String extra) {
        // Passes the room id and title, the id and the count as text to the presenter.
        presenter.inviteToRoom(roomId, roomInfo == null ? "" : roomInfo.roomTitle, giftId, String.valueOf(count), extra);
    }

    @Override
    public void onPkHostMic(PartyPkHostMicMQBean.ContentBean bean) {
        mPartyPkView.updateHostMic(bean);
        // A host with the mic on becomes the right id; turning it off stops the wave and resets
        // the id to "0".
        if (bean.getMicOn() == 1) {
            rightAgoraId = bean.getAgoraId();
        } else {
            mPartyPkView.stopHeadWave();
            rightAgoraId = "0";
        }
    }

    @Override
    public void onPkMute(PartyPkMuteBean bean) {
        // A mute from this room only changes the local view (state 2 is muted); one from the other
        // room stops the relay for 2, or else joins it again with leftAgoraId.
        if (roomId.equals(bean.getFromRoomId())) {
            if (bean.getOnOff() == 2) {
                mPartyPkView.stopHeadWave();
            }
            mPartyPkView.setMuted(bean.getOnOff() == 2);
        } else if (bean.getOnOff() == 2) {
            MediaEngine.getInstance().stopMediaRelay();
        } else {
            MediaEngine.getInstance().joinChannelWithOptions(roomId, "", 0, bean.getFromRoomId(), "", Integer.valueOf(leftAgoraId).intValue());
        }
    }

    @Override
    public void onWeddingPhase(WeddingPhaseBean bean, int type) {
        // Restores the full wedding state: phase, round id, plane hints, door counts and the
        // flower-ball button.
        weddingPhase = bean.getPhase();
        weddingRoundId = bean.getId();
        headView.setWeddingRoundId(weddingRoundId);
        headView.getWeddingStepView().setWeddingPhase(bean, type);
        // The groom counts as hinted when the groom clicked, or else when the emcee did.
        if (bean.getAircraft() != null) {
            headView.setBridePlaneHinted(bean.getAircraft().isBridegroomClicked());
            if (bean.getAircraft().isBridegroomClicked()) {
                headView.setGroomPlaneHinted(true);
            } else {
                headView.setGroomPlaneHinted(bean.getAircraft().isEmceeClicked());
            }
        } else {
            headView.setGroomPlaneHinted(false);
            headView.setBridePlaneHinted(false);
        }
        // A door with a blocking seat also restarts that seat's countdown; without door data,
        // phases 1 and 2 reset the door count to 0.
        if (bean.getDoor() != null) {
            if (bean.getDoor().getBlockMicNum() > 0) {
                updateWeddingDoor(bean.getDoor().getOpenedCount());
                updateWeddingCountdown(bean.getDoor().getBlockMicNum(), bean.getDoor().getBlockTime());
            } else {
                updateWeddingDoor(bean.getDoor().getOpenedCount());
            }
        } else if (bean.getPhase() <= 2) {
            updateWeddingDoor(0);
        }
        if (bean.getPhase() == 4) {
            hideWeddingSeats();
        }
        // The flower-ball button is enabled only in phase 5 while the ball is not yet clicked.
        if (bean.getPhase() == 5) {
            if (bean.getFlowerBall() != null) {
                if (bean.getFlowerBall().isClicked()) {
                    headView.updateBallButton(false, 0);
                } else {
                    headView.updateBallButton(true, myMicNumber);
                }
            } else {
                headView.updateBallButton(false, 0);
            }
        } else {
            headView.updateBallButton(false, 0);
        }
    }

    /**
     * Applies a pushed phase change. Phase 1 resets the hints and doors, 2 announces the start, 3
     * closes an open door dialog and treats all four doors as open, 4 prompts the couple (seats 10
     * and 11) and hides their seats, and 5 enables the flower ball and shows the success dialog.
     */
    @Override
    public void onWeddingPhaseChange(WeddingPhaseChangeMQBean.ContentBean bean) {
        weddingPhase = bean.getPhase();
        weddingRoundId = bean.getId();
        headView.setWeddingRoundId(weddingRoundId);
        headView.getWeddingStepView().setCurPhase(bean.getPhase());
        int phase = bean.getPhase();
        if (phase == 1) {
            headView.updateBallButton(false, this.myMicNumber);
            if (myMicNumber == 1) {
                headView.setGroomPlaneHinted(false);
            } else if (myMicNumber == 10) {
                headView.setBridePlaneHinted(false);
            }
            updateWeddingDoor(0);
        } else if (phase == 2) {
            updateWeddingDoor(0);
            ChatRoomMessageEntity entity = new ChatRoomMessageEntity();
            entity.setType(66);
            entity.setContent("\u5a5a\u793c\u6b63\u5f0f\u5f00\u59cb\uff01\u5df2\u8fdb\u5165\u649e\u95e8\u62a2\u4eb2\u73af\u8282");
            messageManager.onBaseShown(entity);
        } else if (phase == 3) {
            DialogFragment dialog = this.standDoorDialog;
            if (dialog != null && dialog.getDialog() != null && this.standDoorDialog.getDialog().isShowing()) {
                this.standDoorDialog.dismiss();
            }
            updateWeddingDoor(4);
            ChatRoomMessageEntity entity = new ChatRoomMessageEntity();
            entity.setType(66);
            entity.setContent("");
            messageManager.onBaseShown(entity);
        } else if (phase == 4) {
            if (myMicNumber == 10 || myMicNumber == 11) {
                PromptDialog.with(context).title("")
                        .contentStyled("\u8bb2\u51fa\u4f60\u4eec\u7684\u6545\u4e8b\uff0c\u4f60\u8fd8\u53ef\u4ee5\u8d60\u9001\u793c\u7269\u8fdb\u884c\u8868\u767d",
                                com.cybetra.yami.R.color.color_767676, com.cybetra.yami.R.dimen.dimen_16sp)
                        .contentPadding(com.cybetra.yami.R.dimen.dimen_16dp, com.cybetra.yami.R.dimen.dimen_23dp,
                                com.cybetra.yami.R.dimen.dimen_16dp, com.cybetra.yami.R.dimen.dimen_23dp)
                        .contentGravity(Gravity.CENTER)
                        .positiveStyle(com.cybetra.yami.R.dimen.dimen_16sp, com.cybetra.yami.R.color.color_FF5D00,
                                com.cybetra.yami.R.color.color_FFFFFF)
                        .positiveButton("", (dialog, index) -> dialog.dismiss())
                        .build()
                        .showDialog();
            }
            ChatRoomMessageEntity entity = new ChatRoomMessageEntity();
            entity.setType(66);
            entity.setContent("");
            messageManager.onBaseShown(entity);
            hideWeddingSeats();
        } else if (phase == 5) {
            ChatRoomMessageEntity entity = new ChatRoomMessageEntity();
            entity.setType(66);
            entity.setContent("");
            messageManager.onBaseShown(entity);
            hideWeddingSeats();
            headView.updateBallButton(true, this.myMicNumber);
            showWeddingSuccess();
        }
    }

    @Override
    public void onWeddingDoor(WeddingProcessDoorMQBean.ContentBean bean) {
        // Ops type 1 opens the door dialog only for the user on that seat.
        if (bean.getMicNum() == myMicNumber && bean.getOpsType() == 1) {
            standDoorDialog = WeddingStandDoorDialog.newInstance(roomId, bean.getMicNum(), weddingRoundId);
            standDoorDialog.show(getChildFragmentManager(), "");
        }
        if (bean.getOpsType() == 2) {
            // Ops type 2 blocks a door: the seat is kept for updateWeddingDoor and its countdown
            // starts. The message number is micNum - 5, so seat 6 shows 1.
            pendingDoorMic = bean.getMicNum();
            ChatRoomMessageEntity entity = new ChatRoomMessageEntity();
            entity.setType(66);
            entity.setContent(bean.getMicNum() - 5 + "\u53f7\u4f34\u5a18\u5f00\u59cb\u5835\u95e8");
            messageManager.onBaseShown(entity);
            updateWeddingCountdown(bean.getMicNum(), bean.getActionTime());
        } else if (bean.getOpsType() == 3) {
            ChatRoomMessageEntity entity = new ChatRoomMessageEntity();
            entity.setType(66);
            if (bean.getOpenType() != 1 && bean.getOpenType() != 2 && bean.getOpenType() != 4) {
                entity.setContent(bean.getMicNum() - 5
                        + "\u53f7\u4f34\u5a18\u4f4d\u65e0\u4eba\uff0c\u5df2\u81ea\u52a8\u4e3a\u65b0\u90ce\u5f00\u95e8");
            } else {
                entity.setContent(bean.getMicNum() - 5
                        + "\u53f7\u4f34\u5a18\u4e3a\u65b0\u90ce\u677e\u5f00\u4e86\u4e00\u9053\u95e8");
            }
            messageManager.onBaseShown(entity);
            updateWeddingCountdown(0, 0L);
            updateWeddingDoor(bean.getOpenedCount());
            if (bean.getOpenedCount() == 4) {
                ChatRoomMessageEntity successEntity = new ChatRoomMessageEntity();
                successEntity.setType(66);
                successEntity.setContent("\u606d\u559c\u65b0\u90ce\uff01\u6210\u529f\u63a5\u5230\u65b0\u5a18");
                messageManager.onBaseShown(successEntity);
            }
        }
    }

    @Override
    public void onGiftSendResult(ChatRoomMessageGiftBean bean, String receiverId, String receiverName, int count, int code, String extra) {
        //余额不足时提示充值
        if (code == 204) {
            // Code 204 shows a prompt whose positive button posts the recharge event; other codes
            // count as sent.
            PromptDialog.with(context).titleStyled("", com.cybetra.yami.R.color.color_262626, com.cybetra.yami.R.dimen.dimen_18sp)
                    .cancelable(true)
                    .contentStyled("\u60a8\u7684\u97f3\u7b26\u4f59\u989d\u4e0d\u8db3,\u9a6c\u4e0a\u53bb\u5145\u503c?",
                            com.cybetra.yami.R.color.color_262626, com.cybetra.yami.R.dimen.dimen_16sp)
                    .contentPadding(com.cybetra.yami.R.dimen.dimen_16dp, com.cybetra.yami.R.dimen.dimen_30dp,
                            com.cybetra.yami.R.dimen.dimen_30dp, com.cybetra.yami.R.dimen.dimen_16dp)
                    .contentGravity(Gravity.CENTER)
                    .positiveStyle(com.cybetra.yami.R.dimen.dimen_16sp, com.cybetra.yami.R.color.color_FF5D00,
                            com.cybetra.yami.R.color.white)
                    .positiveButton("", (dialog, index) -> {
                        dialog.dismiss();
                        EventBusUtils.post("SEND_GIFT_SHOW_RECHARGE_DIALOG", "");
                    })
                    .negativeStyle(com.cybetra.yami.R.dimen.dimen_16sp, com.cybetra.yami.R.color.color_727375,
                            com.cybetra.yami.R.color.color_FFFFFF)
                    .negativeButton("", (dialog, index) -> dialog.dismiss())
                    .build()
                    .showDialog();
        } else {
            headView.onGiftSent(bean, receiverId, receiverName, count);
            onGiftSent(bean, count, extra);
        }
    }

    /**
     * Handles the user's own sent gift. A rank refresh is scheduled, the hit animation runs, the
     * message is published, and banners follow the same all-mic rule as showGiftBanner without the
     * sender check. A count of 2 with an animation also sends a system notice with the user's
     * nickname.
     */
    void onGiftSent(ChatRoomMessageGiftBean bean, int count, String extra) {
        if (presenter != null) {
            RoomRankLoader.getInstance().scheduleRankRequest(roomId);
        }
        if (bean.hitHeadFlag == 1) {
            bean.giftListMsg = buildGiftQueueItems(bean);
            dispatchHitGift(bean, false);
        }
        ChatMessageFactory.publishMessage(bean);
        for (int i = 0; i < bean.receiverList.size(); i++) {
            BaseBean bannerMsgVO = bean.bannerMsgVO;
            if (bannerMsgVO != null && bannerMsgVO.type != 0) {
                if (bean.receiverList.size() != 1 && bean.allMacFlag == 1) {
                    if (i == 0) {
                        bean.bannerMsgVO.setTargetId(roomId);
                        bean.bannerMsgVO.receiveUserNickName = "";
                        if (!TextUtils.isEmpty(roomId)) {
                            bean.bannerMsgVO.timeStamp = System.currentTimeMillis();
                            enqueueBanner(GiftUtils.copyBannerBean(bean.bannerMsgVO, true));
                        }
                    }
                } else {
                    bean.bannerMsgVO.setTargetId(roomId);
                    bean.bannerMsgVO.receiveUserHead = bean.receiverList.get(i).receiveHeadUrl;
                    bean.bannerMsgVO.receiveUserNickName = bean.receiverList.get(i).receiveNickName;
                    if (!TextUtils.isEmpty(roomId)) {
                        bean.bannerMsgVO.timeStamp = System.currentTimeMillis();
                        enqueueBanner(GiftUtils.copyBannerBean(bean.bannerMsgVO, bean.receiverList.size() == 1));
                    }
                }
            }
        }
        if (count == 2 && bean.getGiftMsgVO() != null) {
            ChatMessageHelper.sendSystemNotice("" + extra + "" + AuthSession.getNickName() + "");
        }
    }

    @Override
    public void onFlowerBall(WeddingFolwerBallMQBean.ContentBean bean) {
        // Once the ball is thrown, the flower-ball button is disabled.
        headView.updateBallButton(false, 0);
    }

    @Override
    public void onVoiceNumber(MessageVoiceNumberBean bean) {
        // Forwarded only after the head view exists.
        if (headView != null) {
            headView.onVoiceNumber(bean);
        }
    }

    @Override
    public void onFansUpgrade(MessageFansUpgradeBean bean) {
    }

    @Override
    public void onCollectResult(boolean success, int result) {
    }

    @Override
    public int getLayoutId() {
        return com.cybetra.yami.R.layout.fragment_singe_chatroom;
    }
}
