/*
 * Renders the live room's top header: the anchor's avatar, frame and name, a hot-value line that
 * turns into a countdown, a preview time or a not-live text when the room is off air, a volume
 * number with a two-line rotating banner and an explanation popup, up to three contributor
 * avatars, and one button that acts as follow or as share depending on follow state. The host
 * inflates it from XML and must pass in both contracts and the topic panel, then call
 * bindLiveInfo, before IM callbacks or clicks arrive, because those paths read currentLiveInfo,
 * imChatContract, liveContract and topicView directly. Room IM messages arrive through the
 * ChatMessageContract.MessageListener callbacks and update the same views and the shared
 * currentLiveInfo, whose attentionStatus, roomTopic and headFrameUrl are changed in place. Two
 * RxJava one-second countdowns and a main-looper Handler run alongside; the Handler gets a delayed
 * message five seconds after the topic panel opens, and release() stops all three.
 */
package com.cybetra.yami.ui.live.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.util.Util;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.quatatec.plus.statistic.contract2.ChatMessageContract;
import com.quatatec.plus.statistic.contract2.LiveRoomContract2;
import com.quatatec.plus.statistic.livecallback.LiveRoomContract;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.util5.ImageLoader;
import org.jetbrains.annotations.NotNull;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.events.SimpleBundleEvent;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.DisplayUtils;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.chatroom.model.BackgroundBean;
import com.cybetra.yami.ui.chatroom.view.im.model.MessageClearHeadStyleBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageRankListBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageRoomHotBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageUpdateRoomBgBean;
import com.cybetra.yami.ui.live.im.utils.ImUserState;
import com.cybetra.yami.ui.live.model.CurrentLiveInfoBean;
import com.cybetra.yami.ui.live.model.LiveRankMQBean;
import com.cybetra.yami.ui.live.model.LiveRankPhotosBean;
import com.cybetra.yami.ui.live.model.LiveVoiceNumberBean;
import com.cybetra.yami.ui.live.model.RankUser;
import com.cybetra.yami.ui.user.activity.LoginActivity;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

/**
 * Acts as the room's IM message listener, so hot-value, volume, background, head-style, follow and
 * mute messages update this header directly; onRankListMessage and onTextNotice do nothing with
 * their messages.
 */
public class LiveAnchorInformation extends RelativeLayout implements ChatMessageContract.MessageListener {
    @BindView(R.id.iv_headImage)
    DynamicImageView ivHeadImage;
    @BindView(R.id.iv_user_headFrameUrl)
    ImageView headFrameUrl;
    @BindView(R.id.tv_userName)
    TextView tvUserName;
    @BindView(R.id.tv_hot_number)
    TextView tvHotNumber;
    /**
     * Shows the volume figure; bindLiveInfo fills it through setContent, while IM volume messages
     * use plain setText.
     */
    @BindView(R.id.tv_lh_number)
    NumberRunningTextView tvLhNumber;
    /**
     * Receives the two-item banner list that updateBannerText builds from the first two banner
     * strings.
     */
    @BindView(R.id.tv_dy_lh_hint)
    ChangeTextView tvDyLhHint;
    @BindView(R.id.follows)
    ImageView follows;
    @BindView(R.id.iv_rank1)
    DynamicImageView ivRank1;
    @BindView(R.id.iv_rank2)
    DynamicImageView ivRank2;
    @BindView(R.id.iv_rank3)
    DynamicImageView ivRank3;
    @BindView(R.id.tv_rank1_value)
    TextView tvRank1;
    @BindView(R.id.tv_rank2_value)
    TextView tvRank2;
    @BindView(R.id.tv_rank3_value)
    TextView tvRank3;
    @BindView(R.id.fl_rank3)
    FrameLayout flRank3;
    @BindView(R.id.fl_rank2)
    FrameLayout flRank2;
    @BindView(R.id.fl_rank1)
    FrameLayout flRank1;
    /**
     * Plays the one-loop follow effect; while it is animating, setFollowStatus(1) and
     * onMessageClear leave the follow state and icon untouched.
     */
    @BindView(R.id.followAnimation)
    SVGAImageView followAnimation;
    /**
     * Padded at the top by the status bar height in the constructor, so the header content starts
     * below the system status bar.
     */
    @BindView(R.id.v_statue)
    ImageView vStatue;
    @BindView(R.id.right_arrow)
    ImageView rightArrow;
    @BindView(R.id.tv_topic)
    TextView tvTopic;
    @BindView(R.id.v_waves)
    View vWaves;
    /**
     * Its visibility is both what the user sees and a flag: updateBannerText passes 1 or 0
     * depending on it, and a tap on v_waves only opens the popup while it is VISIBLE.
     */
    @BindView(R.id.shimmer_waves_view)
    ViewGroup mShimmerWavesView;
    @BindView(R.id.live_bg)
    View liveBg;
    /**
     * Made INVISIBLE rather than GONE when the room is muted, so the surrounding layout keeps its
     * space.
     */
    @BindView(R.id.live_news_msg_view)
    View mLiveNewsMsgView;
    @BindView(com.huancai.shuangyu.R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.ll_rank)
    LinearLayout llRank;

    /**
     * Supplied by the host through setTopicView; showTopicPanel uses it without a null check, so
     * it must be set before the topic label is tapped.
     */
    FrameLayout topicView;
    /**
     * Set in setImChatModelContract; the avatar tap uses it to open the room notice, and the
     * follow tap uses it to send the follow request.
     */
    private LiveRoomContract.LiveRoomPresenterView imChatContract;
    /**
     * Set in setLiveContract; bindLiveInfo calls onPkFinish on it and setChatEnabled(false)
     * reports an online count of 1 to it.
     */
    private LiveRoomContract2.View2 liveContract;
    private SVGAParser svgaParser;
    /**
     * Gates onRoomHotMessage, so pushed hot values never overwrite a countdown or preview text; it
     * is set from liveState == 1 in bindLiveInfo and from setChatEnabled.
     */
    private boolean isLive;
    private boolean micOpen;
    /**
     * Shared room state from the last bindLiveInfo; follow callbacks, onTextMessage and
     * onHeadStyleCleared change its fields in place instead of replacing it.
     */
    private CurrentLiveInfoBean currentLiveInfo;
    /**
     * Latest volume info; bindLiveInfo clears it so that a tap on v_waves does nothing until a
     * volume message for the new room arrives.
     */
    private LiveVoiceNumberBean voiceNumberInfo;
    private Context context;

    private View rootView;
    private View wavesPopupView;
    /**
     * Created on the first showWavesPopup call and reused afterwards, so the arrow offset is
     * measured only once.
     */
    PopupWindow wavesPopup;
    FragmentManager fragmentManager;
    private String sourcePage;
    /**
     * Message code used to find, replace and cancel the single pending delayed hide message on
     * hideHandler.
     */
    int hideMessageWhat = 125;
    private final int hotValueCap = 10000;
    /**
     * Countdown shown inside the topic panel; restarted by startTopicCountdown and disposed by
     * hideOverlays, release and itself at zero.
     */
    private Disposable topicCountdown = null;
    /**
     * Countdown shown in the hot-value line; disposed when the room goes live
     * (setChatEnabled(true)), by release, or by itself at zero.
     */
    private Disposable hotCountdown = null;
    long lastUpdateTime = 0L;

    public LiveAnchorInformation(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // With a non-null root the inflater attaches the layout to this view and returns this same
        // view, so rootView is this widget and ButterKnife binds its children.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_live_anchor_info, this);
        ButterKnife.bind(this, rootView);
        vStatue.setPadding(0, DisplayUtils.getStatusBarHeight(context), 0, 0);
    }

    public String getSourcePage() {
        return sourcePage;
    }

    /**
     * Every tap first calls hideOverlays so an open topic panel or popup closes; a tap on the
     * topic label then reopens the panel fresh.
     */
    @OnClick({R.id.iv_headImage, com.huancai.shuangyu.R.id.iv_close, R.id.tv_topic, R.id.v_waves,
            R.id.follows, R.id.ll_rank, R.id.tv_look_rank})
    public void onViewClicked(View view) {
        hideOverlays();
        switch (view.getId()) {
            case R.id.iv_headImage:
                if (currentLiveInfo != null) {
                    imChatContract.showRoomNotice(currentLiveInfo.anchorUid,
                            currentLiveInfo.anchorCustomerId, ImUserState.roomId, currentLiveInfo.loginManageLevel);
                }
                break;
            case R.id.follows:
                // Drops rapid repeat taps so a double tap cannot send two follow requests or two
                // share events.
                if (CommonUtils.isQuickTap()) {
                    return;
                }
                // Without a logged-in customer id the follow button opens the login screen and
                // does nothing else.
                if (!AuthSession.hasCustomerId()) {
                    LoginActivity.start(context);
                    return;
                }
                if (currentLiveInfo == null) {
                    return;
                }
                // Same condition bindLiveInfo uses to show the follow icon: not yet following and
                // not the viewer's own room. In every other case the button shows the share icon,
                // so the else branch posts the bundle event and the share-related events.
                if (currentLiveInfo.attentionStatus == 0 && !currentLiveInfo.anchorUid.equals(AuthSession.getUserId())) {
                    // The animation and the follow request need a connection, but the click
                    // tracking event below is recorded either way.
                    if (NetworkUtils.isConnected()) {
                        loadFollowAnimation();
                        imChatContract.showLoadingText(currentLiveInfo.anchorCustomerId);
                    }
                    if (currentLiveInfo != null) {
                        TrackingHelper.trackClickEventWithMap("live_room_concern_click",
                                "关注按钮点击", sourcePage, "live_room_page",
                                NSMap.create().put("anchor_user_id", currentLiveInfo.anchorCustomerId + "")
                                        .put("room_id", currentLiveInfo.roomId + "").get());
                    }
                } else {
                    EventBus.getDefault().post(new SimpleBundleEvent());
                    EventBusUtils.post("ON_AUDIENCE_BOTTOM_ACTION", 2);
                    EventBusUtils.post("ON_OPEN_SHARE", 0);
                }
                break;
            case com.huancai.shuangyu.R.id.iv_close://关闭
                if (currentLiveInfo == null) {
                    return;
                }
                // While a game runs (gameState 1) the close tap posts a game-finish close event
                // and skips close tracking; otherwise it tracks and posts the plain close event.
                if (currentLiveInfo.gameState == 1) {
                    EventBusUtils.post("ON_CLOSE_LIVE_GAME_FINISH", currentLiveInfo.roomId);
                } else {
                    //关闭按钮点击
                    TrackingHelper.trackClickEventWithMap("live_room_close_click",
                            "关闭按钮点击", sourcePage,
                            "live_room_page", NSMap.create().put("room_id",
                                    currentLiveInfo.roomId + "").get());
                    EventBusUtils.post("ON_CLOSE_LIVE", currentLiveInfo.roomId);
                }
                break;
            case R.id.ll_rank://贡献榜点击
                if (currentLiveInfo != null) {
                    EventBusUtils.post("ON_CLICK_LIVE_RANK", currentLiveInfo.roomId);
                    TrackingHelper.trackClickEventWithMap("live_room_contribution_ranking_click",
                            "贡献榜小图标点击", sourcePage,
                            "live_room_page", NSMap.create().put("room_id",
                                    currentLiveInfo.roomId + "").get());
                }
                break;
            case R.id.v_waves:
                //弹出气泡
                if (voiceNumberInfo != null && !TextUtils.isEmpty(voiceNumberInfo.copywriting)
                        && mShimmerWavesView.getVisibility() == VISIBLE) {
                    showWavesPopup();
                }
                break;
            case R.id.tv_topic://“#话题”
                showTopicPanel(false);
                break;
        }
    }

    /**
     * Removes any pending hide message before posting a new one, so the delay always counts five
     * seconds from the latest call, not from the first.
     */
    final void restartHideTimer() {
        if (hideHandler.hasMessages(hideMessageWhat)) {
            hideHandler.removeMessages(hideMessageWhat);
        }
        hideHandler.sendEmptyMessageDelayed(hideMessageWhat, 5000);
    }

    /**
     * Bound to the main looper so the delayed hide message is handled on the UI thread whatever
     * thread posts it.
     */
    Handler hideHandler = new ScaleAnimationHandler(this, Looper.getMainLooper());

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Each call adds another global-layout listener to tvTopic, so this is meant to be called once
     * per widget.
     */
    public void setImChatModelContract(View anchorIconView, LiveRoomContract.LiveRoomPresenterView imChatContract) {
        this.imChatContract = imChatContract;
        tvTopic.getViewTreeObserver().addOnGlobalLayoutListener(new TopicMarginLayoutListener(this, anchorIconView));
    }

    public void setLiveContract(LiveRoomContract2.View2 liveContract) {
        this.liveContract = liveContract;
    }


    public void setSourcePage(String liveRoomChat) {
        this.sourcePage = liveRoomChat;
    }

    /**
     * Returns without showing anything when showState is 0, the same state in which
     * onVoiceNumberMessage hides the banner.
     */
    private void showWavesPopup() {
        if (voiceNumberInfo.showState == 0) {
            return;
        }
        if (wavesPopup == null) {
            wavesPopupView = LayoutInflater.from(context).inflate(R.layout.popup_live_waves, null, false);
            View v = wavesPopupView.findViewById(R.id.arrow);
            ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            Rect rect = new Rect();
            vWaves.getGlobalVisibleRect(rect);
            // The popup is screen-wide, so the arrow's left margin is in screen coordinates: with
            // vWaves' right edge at 300px and 19dp = 57px at density 3, the margin is 243px.
            int x = rect.right - DisplayUtils.dp2px(19);
            margin.leftMargin = x;
            v.setLayoutParams(margin);

            // The last argument makes the popup focusable; together with the transparent
            // background and outside touch, a tap elsewhere dismisses it.
            wavesPopup = new PopupWindow(wavesPopupView, DensityUtils.getScreenWidth(context),
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            wavesPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            wavesPopup.setOutsideTouchable(true);
            wavesPopup.setTouchable(true);

            wavesPopupView.findViewById(R.id.tv_look_rank).setOnClickListener(new RecordRankClickListener(this));
        }
        wavesPopup.showAsDropDown(vWaves);
        TextView content = wavesPopupView.findViewById(R.id.tv_look_rank_hint);
        // Text is set on every show, so new copy from later volume messages appears even though
        // the popup and its arrow are reused.
        content.setText(Html.fromHtml(voiceNumberInfo.copywriting));

    }

    /**
     * 刷新声数滚动的信息
     */
    private void updateBannerText() {
        // Needs at least two strings and uses only the first two; with fewer it returns early and
        // whatever banner is currently shown stays.
        List<String> strings = voiceNumberInfo.bannerStr;
        if (strings == null || strings.size() < 2) {
            return;
        }

        ArrayList<ChangeTextView.TextItem> textItems = new ArrayList<>();
        ChangeTextView.TextItem item1 = new ChangeTextView.TextItem();
        item1.html = strings.get(0);
        ChangeTextView.TextItem item2 = new ChangeTextView.TextItem();
        item2.html = strings.get(1);
        textItems.add(item1);
        textItems.add(item2);
        // The second argument is 1 when the banner was already on screen and 0 when this call is
        // what makes it appear.
        if (mShimmerWavesView.getVisibility() == VISIBLE) {
            tvDyLhHint.setListData(textItems, 1);
        } else {
            tvDyLhHint.setListData(textItems, 0);
        }
        mShimmerWavesView.setVisibility(VISIBLE);
    }

    public void setTopicView(FrameLayout topicView) {
        this.topicView = topicView;
    }

    @androidx.annotation.NonNull
    private Disposable startHotCountdown(long endTime, TextView textView) {
        if (hotCountdown != null && !hotCountdown.isDisposed()) {
            hotCountdown.dispose();
        }

        // Starts immediately and ticks each second, but the text comes from the wall clock, not
        // the tick count, so skipped or delayed ticks never drift the display.
        hotCountdown = Observable.interval(0, 1, TimeUnit.SECONDS)
                .map(new LongIncrementFunction(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // 获取当前时间与指定时间比较，得到剩余秒数
                    Long diffTime = (endTime - TimeUtils.getNowMills()) / 1000L;
                    if (diffTime > 0) {
                        textView.setText("即将开始 " +
                                String.format("%02d:%02d:%02d",
                                        diffTime / 3600L, diffTime % 3600L / 60L, diffTime % 60L));
                    } else {
                        textView.setText("未开播");
                    }
                    // Self-stops once time runs out so the not-live text is written only once more
                    // and the interval does not keep ticking.
                    if (diffTime <= 0 && hotCountdown != null && !hotCountdown.isDisposed()) {
                        hotCountdown.dispose();
                    }
                });
        return hotCountdown;
    }

    /**
     * Drops pending hide messages and stops the topic and hot countdowns.
     */
    public void release() {
        if (hideHandler != null) {
            // A null token removes every pending message and callback on this Handler, not only
            // the hide message.
            hideHandler.removeCallbacksAndMessages(null);
        }
        if (topicCountdown != null && !topicCountdown.isDisposed()) {
            topicCountdown.dispose();
        }
        if (hotCountdown != null && !hotCountdown.isDisposed()) {
            hotCountdown.dispose();
        }
    }

    /**
     * Marks the room as followed and shows the share icon; it writes currentLiveInfo, so
     * bindLiveInfo must have run first.
     */
    public void resetFollowState() {
        if (followAnimation != null) {
            followAnimation.setVisibility(GONE);
        }
        if (follows != null) {
            currentLiveInfo.attentionStatus = 1;
            follows.setImageResource(R.mipmap.icon_live_header_share);
        }
    }

    /**
     * 加载关注动效
     */
    public void loadFollowAnimation() {
        // The parser is built once, from the application context rather than the Activity; each
        // call decodes the asset again and hands the result to the callback.
        if (svgaParser == null) {
            svgaParser = new SVGAParser(App.getInstance());
        }
        svgaParser.decodeFromAssets("svga/follow.svga", new SvgaParseCallback(this));
    }

    public void bindLiveInfo(CurrentLiveInfoBean liveInfo) {
        // Cleared first so volume copy left over from the previous room cannot be shown for this
        // one.
        voiceNumberInfo = null;
        currentLiveInfo = liveInfo;
        if (TextUtils.isEmpty(currentLiveInfo.headFrameUrl)) {
            headFrameUrl.setVisibility(View.INVISIBLE);
        } else {
            headFrameUrl.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(headFrameUrl, liveInfo.headFrameUrl,
                    R.mipmap.icon_man, R.mipmap.icon_man);
        }
        tvUserName.setText(liveInfo.nickName);
        ivHeadImage.loadImage(liveInfo.headPortraitUrl, R.mipmap.icon_man, R.mipmap.icon_man);
        // In live rooms this text stays; for off-air rooms the branches below overwrite it with a
        // countdown, a preview time or the not-live text.
        tvHotNumber.setText(NumberFormatUtils.formatHotValue(liveInfo.hotValue));
        tvLhNumber.setContent("" + liveInfo.volumn);
        isLive = liveInfo.liveState == 1;
        if (liveInfo.liveState == 1) {
            tvHotNumber.setTextColor(getResources().getColor(R.color.transparent_white_50));
            tvHotNumber.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_room_hot_value_label, 0, 0, 0);
        } else {
            tvHotNumber.setTextColor(getResources().getColor(R.color.transparent_white_50));
            if (liveInfo.noticeState == 1) {
                // Scheduled start within the next 12 hours (43,200,000 ms) shows a countdown: a
                // start 5 h ahead counts down, a start 20 h ahead falls to the MM-dd HH:mm
                // preview, and a time already past shows not-live.
                if ((currentLiveInfo.startLiveTime - System.currentTimeMillis()) <= 12 * 3600 * 1000L && currentLiveInfo.startLiveTime > System.currentTimeMillis()) {
                    hotCountdown = startHotCountdown(currentLiveInfo.startLiveTime, tvHotNumber);
                } else if (currentLiveInfo.startLiveTime < System.currentTimeMillis()) {
                    tvHotNumber.setText("未开播");
                    tvHotNumber.setCompoundDrawables(null, null, null, null);
                } else {
                    // SimpleDateFormat uses the device's default locale and time zone, so the
                    // preview time is local time.
                    SimpleDateFormat liveTime = new SimpleDateFormat("MM-dd HH:mm");
                    String liveTm = TimeUtils.millis2String(currentLiveInfo.startLiveTime, liveTime);
                    tvHotNumber.setText("直播预告 " + liveTm);
                    tvHotNumber.setCompoundDrawables(null, null, null, null);
                }
            } else {
                tvHotNumber.setText("未开播");
                tvHotNumber.setCompoundDrawables(null, null, null, null);
            }
        }
        // Called on every bind, so setLiveContract must come before the first bindLiveInfo.
        liveContract.onPkFinish();
        if (liveInfo.attentionStatus == 0 && !liveInfo.anchorUid.equals(AuthSession.getUserId())) {
            follows.setImageResource(R.mipmap.icon_live_follow);
        } else {
            follows.setImageResource(R.mipmap.icon_live_header_share);
        }
    }

    @Override
    public void onRankListMessage(MessageRankListBean messageRankListBean) {
        //当前不处理
    }

    @Override
    public void setMuteAll(boolean status) {
        mLiveNewsMsgView.setVisibility(status ? View.INVISIBLE : VISIBLE);
    }

    /**
     * Treats the chat switch as the live switch: enabling stops the hot countdown and restores the
     * hot label, and the number appears with the next hot message because isLive is now true;
     * disabling shows the not-live text and reports an online count of 1.
     */
    @Override
    public void setChatEnabled(boolean enable) {
        this.isLive = enable;
        if (enable) {
            if (hotCountdown != null && !hotCountdown.isDisposed()) {
                hotCountdown.dispose();
            }
            tvHotNumber.setTextColor(getResources().getColor(R.color.transparent_white_50));
            tvHotNumber.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_room_hot_value_label, 0, 0, 0);
        } else {
            tvHotNumber.setTextColor(getResources().getColor(R.color.transparent_white_50));
            tvHotNumber.setText("未开播");
            tvHotNumber.setCompoundDrawables(null, null, null, null);
            liveContract.onOnlineCountChanged(1);
        }
    }

    @Override
    public void onTextNotice(String liveNotice) {

    }

    /**
     * 更新榜单数据
     * 谁的排行在榜上呈现排列从左到右：第一名、第二名、第三名
     */
    public void updateRankUsers(List<RankUser> rankUsers) {
        // All slots and the arrow are hidden first, so exactly the slots for the list size become
        // visible: 1 to 3 entries show that many avatars, an empty or null list shows only the
        // arrow, and more than three entries leave everything hidden.
        flRank1.setVisibility(GONE);
        flRank2.setVisibility(GONE);
        flRank3.setVisibility(GONE);
        rightArrow.setVisibility(GONE);
        if (rankUsers != null && rankUsers.size() > 0) {
            if (rankUsers.size() == 1) {
                flRank1.setVisibility(VISIBLE);
                loadRankAvatar(rankUsers.get(0).getAvatar(), ivRank1);
                tvRank1.setText(NumberFormatUtils.formatRankValue(rankUsers.get(0).getCapacity()));
            } else if (rankUsers.size() == 2) {
                flRank1.setVisibility(VISIBLE);
                flRank2.setVisibility(VISIBLE);
                loadRankAvatar(rankUsers.get(0).getAvatar(), ivRank1);
                loadRankAvatar(rankUsers.get(1).getAvatar(), ivRank2);
                tvRank1.setText(NumberFormatUtils.formatRankValue(rankUsers.get(0).getCapacity()));
                tvRank2.setText(NumberFormatUtils.formatRankValue(rankUsers.get(1).getCapacity()));
            } else if (rankUsers.size() == 3) {
                flRank1.setVisibility(VISIBLE);
                flRank2.setVisibility(VISIBLE);
                flRank3.setVisibility(VISIBLE);
                loadRankAvatar(rankUsers.get(0).getAvatar(), ivRank1);
                loadRankAvatar(rankUsers.get(1).getAvatar(), ivRank2);
                loadRankAvatar(rankUsers.get(2).getAvatar(), ivRank3);
                tvRank1.setText(NumberFormatUtils.formatRankValue(rankUsers.get(0).getCapacity()));
                tvRank2.setText(NumberFormatUtils.formatRankValue(rankUsers.get(1).getCapacity()));
                tvRank3.setText(NumberFormatUtils.formatRankValue(rankUsers.get(2).getCapacity()));
            }
        } else {
            rightArrow.setVisibility(VISIBLE);
        }
    }

    /**
     * 更新榜单数据
     * 谁的排行在榜上呈现排列从左到右：第一名、第二名、第三名
     */
    public void updateRankPhotos(List<LiveRankPhotosBean> rankPhotos) {
        // Same slot rules as updateRankUsers, fed with photo beans instead of rank users.
        flRank1.setVisibility(GONE);
        flRank2.setVisibility(GONE);
        flRank3.setVisibility(GONE);
        rightArrow.setVisibility(GONE);
        if (rankPhotos != null && rankPhotos.size() > 0) {
            if (rankPhotos.size() == 1) {
                flRank1.setVisibility(VISIBLE);
                loadRankAvatar(rankPhotos.get(0).getAvatar(), ivRank1);
                tvRank1.setText(NumberFormatUtils.formatRankValue(rankPhotos.get(0).getCapacity()));
            } else if (rankPhotos.size() == 2) {
                flRank1.setVisibility(VISIBLE);
                flRank2.setVisibility(VISIBLE);
                loadRankAvatar(rankPhotos.get(0).getAvatar(), ivRank1);
                loadRankAvatar(rankPhotos.get(1).getAvatar(), ivRank2);
                tvRank1.setText(NumberFormatUtils.formatRankValue(rankPhotos.get(0).getCapacity()));
                tvRank2.setText(NumberFormatUtils.formatRankValue(rankPhotos.get(1).getCapacity()));
            } else if (rankPhotos.size() == 3) {
                flRank1.setVisibility(VISIBLE);
                flRank2.setVisibility(VISIBLE);
                flRank3.setVisibility(VISIBLE);
                loadRankAvatar(rankPhotos.get(0).getAvatar(), ivRank1);
                loadRankAvatar(rankPhotos.get(1).getAvatar(), ivRank2);
                loadRankAvatar(rankPhotos.get(2).getAvatar(), ivRank3);
                tvRank1.setText(NumberFormatUtils.formatRankValue(rankPhotos.get(0).getCapacity()));
                tvRank2.setText(NumberFormatUtils.formatRankValue(rankPhotos.get(1).getCapacity()));
                tvRank3.setText(NumberFormatUtils.formatRankValue(rankPhotos.get(2).getCapacity()));
            }
        } else {
            rightArrow.setVisibility(VISIBLE);
        }
    }

    public void setImgSpecialNumber(int number) {
    }

    /**
     * 播放关注动画
     */
    void playFollowAnimation(@NotNull SVGAVideoEntity videoItem) {
        // Made visible and given a fresh drawable on every call, and set to play a single loop.
        followAnimation.setVisibility(VISIBLE);
        followAnimation.setImageDrawable(new SVGADrawable(videoItem));
        followAnimation.setLoops(1);
        followAnimation.startAnimation();
        followAnimation.setCallback(new FollowSuccessCallback(this));
    }

    /**
     * 点击显示话题直播时间的界面
     */
    public void showTopicPanel(boolean hideLeft) {
        // Without room info nothing happens, not even the click tracking.
        if (currentLiveInfo == null) {
            return;
        }
        TrackingHelper.trackClickEventWithMap("live_room_topic_click",
                "\u201d#话题\u201c按钮点击", sourcePage,
                "live_room_page", NSMap.create().put("room_id",
                        currentLiveInfo.roomId + "").get());
        // When the panel is already open, hideOverlays cancels its hide message and countdown
        // before it is shown and filled again.
        if (topicView.getVisibility() == VISIBLE) {
            /*已经展示时先收起，再重新展示*/
            hideOverlays();
        }
        topicView.setVisibility(VISIBLE);
        // Starts or restarts the five-second hide delay each time the panel is opened.
        restartHideTimer();
        NestedScrollView infoContainer = (NestedScrollView) topicView.findViewById(R.id.nScrollView);
        TextView liveNumberTip = (TextView) topicView.findViewById(R.id.live_time_hint);
        TextView liveTime = (TextView) topicView.findViewById(R.id.live_time);
        TextView txtTopicTitle = (TextView) topicView.findViewById(R.id.tv_topic_title);
        TextView txtTopicContent = (TextView) topicView.findViewById(R.id.tv_topic_content);
        TextView liveShare = (TextView) topicView.findViewById(R.id.live_share);
        LinearLayout llTopicShare = (LinearLayout) topicView.findViewById(R.id.ll_live_time_hint);
        TextView liveTimeTitle = (TextView) topicView.findViewById(R.id.txt_live_time_title);
        // 160dp converted to pixels and handed to the pre-draw listener together with the scroll
        // container and its layout params.
        int leftMinWidth = DensityUtils.dp2px(context, 160);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) infoContainer.getLayoutParams();

        // A new pre-draw listener and new touch and click listeners are added on every open.
        topicView.getViewTreeObserver().addOnPreDrawListener(new PreDrawHeightListener(this,
                infoContainer, leftMinWidth, lp));

        infoContainer.setOnTouchListener(new TouchDismissListener(this));
        liveShare.setOnClickListener(new AnchorInfoClickListener(this));

        /*开播状态下不显示分享按钮*/
        if (currentLiveInfo.liveState == 1) {
            liveNumberTip.setVisibility(View.GONE);
            txtTopicTitle.setVisibility(View.GONE);
            llTopicShare.setVisibility(View.GONE);
            liveShare.setVisibility(View.GONE);
        } else if (currentLiveInfo.noticeState == 1) {
            liveNumberTip.setVisibility(View.VISIBLE);
            txtTopicTitle.setVisibility(View.VISIBLE);
            llTopicShare.setVisibility(View.VISIBLE);
            liveShare.setVisibility(View.VISIBLE);

            // Same 12-hour window as bindLiveInfo: a start within 12 hours runs a panel countdown,
            // a past start shows the still-preparing text, and a later start shows the MM-dd HH:mm
            // preview time.
            if ((currentLiveInfo.startLiveTime - System.currentTimeMillis()) <= 12 * 3600 * 1000L && currentLiveInfo.startLiveTime > System.currentTimeMillis()) {
                topicCountdown = startTopicCountdown(currentLiveInfo.startLiveTime, liveTime);
                liveTimeTitle.setVisibility(View.VISIBLE);
                liveNumberTip.setText("即将开始");
            } else if (currentLiveInfo.startLiveTime < System.currentTimeMillis()) {
                liveNumberTip.setVisibility(View.GONE);
                txtTopicTitle.setVisibility(View.VISIBLE);
                llTopicShare.setVisibility(View.VISIBLE);
                liveTimeTitle.setVisibility(View.GONE);
                liveShare.setVisibility(View.VISIBLE);
                liveTime.setText("直播还在准备中");
            } else {
                SimpleDateFormat liveTimePattern = new SimpleDateFormat("MM-dd HH:mm");
                String liveTm = TimeUtils.millis2String(currentLiveInfo.startLiveTime, liveTimePattern);
                liveTime.setText(liveTm);
                liveTimeTitle.setVisibility(View.GONE);
                liveNumberTip.setText("直播预告");
            }
        } else {
            liveNumberTip.setVisibility(View.GONE);
            txtTopicTitle.setVisibility(View.VISIBLE);
            llTopicShare.setVisibility(View.VISIBLE);
            liveTimeTitle.setVisibility(View.GONE);
            liveShare.setVisibility(View.VISIBLE);
            liveTime.setText("直播还在准备中");
        }
        txtTopicTitle.setText(currentLiveInfo.roomTitle);
        // An empty or null topic falls back to the default open-topic text.
        txtTopicContent.setText(TextUtils.isEmpty(currentLiveInfo.roomTopic) ?
                "今天不限话题，敞开聊~" : currentLiveInfo.roomTopic);
    }

    /**
     * 隐藏话题面板和声数气泡
     */
    public void hideOverlays() {
        // The hide message and the topic countdown are cancelled only when the panel was visible;
        // the popup is dismissed on its own check.
        if (topicView != null && topicView.getVisibility() == VISIBLE) {
            topicView.setVisibility(GONE);
            if (hideHandler.hasMessages(hideMessageWhat)) {
                hideHandler.removeMessages(hideMessageWhat);
            }
            if (topicCountdown != null && !topicCountdown.isDisposed()) {
                topicCountdown.dispose();
            }
        }
        if (wavesPopup != null && wavesPopup.isShowing()) {
            wavesPopup.dismiss();
        }
    }

    @androidx.annotation.NonNull
    private Disposable startTopicCountdown(long endTime, TextView textView) {
        if (topicCountdown != null && !topicCountdown.isDisposed()) {
            topicCountdown.dispose();
        }

        // Works like startHotCountdown, but at zero it shows 00:00:00 instead of a status text
        // before stopping itself.
        topicCountdown = Observable.interval(0, 1, TimeUnit.SECONDS)
                .map(new CountIncrementer(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // 获取当前时间与指定时间比较，得到剩余秒数
                    Long diffTime = (endTime - TimeUtils.getNowMills()) / 1000L;
                    if (diffTime > 0) {
                        textView.setText(String.valueOf(String.format("%02d:%02d:%02d",
                                diffTime / 3600L, diffTime % 3600L / 60L, diffTime % 60L)));
                    } else {
                        textView.setText("00:00:00");
                    }
                    if (diffTime <= 0 && topicCountdown != null && !topicCountdown.isDisposed()) {
                        topicCountdown.dispose();
                    }
                });
        return topicCountdown;
    }

    private void loadRankAvatar(String url, DynamicImageView iv) {
        // Loads only on the main thread and only when the context is an Activity that is not
        // destroyed; in any other case the call returns and the slot keeps its previous image.
        if (Util.isOnMainThread()) {
            final Context context = getContext();
            if (context != null && context instanceof Activity) {
                Activity activity = (Activity) context;
                if (activity != null && !activity.isDestroyed()) {
                    iv.loadImage(url, R.mipmap.icon_man);
                }
            }
        }
    }

    @Override
    public void onRoomHotMessage(MessageRoomHotBean hot) {
        // Ignored while not live, so countdown and preview texts in the same view are never
        // overwritten.
        if (isLive) {
            tvHotNumber.setText(NumberFormatUtils.formatHotValue(hot.hotValue));
        }
    }

    @Override
    public void onVoiceNumberMessage(LiveVoiceNumberBean voiceNumber) {
        // A null message is dropped and keeps the previously saved volume info.
        if (voiceNumber == null) {
            return;
        }
        /*保存声数的文案内容*/
        voiceNumberInfo = voiceNumber;
        /*更新声数*/
        tvLhNumber.setText("" + voiceNumber.volume);
        // With showState 0 the banner becomes INVISIBLE, which also stops the waves tap from
        // opening the popup, because that tap needs the banner VISIBLE.
        if (voiceNumber.showState == 0) {
            mShimmerWavesView.setVisibility(INVISIBLE);
            return;
        }
        updateBannerText();
    }

    /**
     * 根据榜单消息刷新声数和榜单
     */
    public void bindRankMessage(LiveRankMQBean.ContentBean content) {
        if (content != null) {
            // Repackages the rank message as a volume message so the banner, popup copy and
            // visibility follow the same path as an IM volume update.
            LiveVoiceNumberBean voiceNumber = new LiveVoiceNumberBean();
            voiceNumber.bannerStr = content.getBannerStr();
            voiceNumber.copywriting = content.getCopywriting();
            voiceNumber.showState = content.getShowState();
            voiceNumber.volume = String.valueOf(content.getVolume());
            onVoiceNumberMessage(voiceNumber);
            // Writes the volume a second time from the raw integer, the same value
            // onVoiceNumberMessage already set from its string.
            tvLhNumber.setText("" + content.getVolume());
            updateRankUsers(content.getHeadMap());
        }
    }

    @Override
    public void onMessageClear() {
        // Skipped while the follow effect plays; otherwise it marks the room as followed, switches
        // to the share icon and hides the effect view.
        if (!followAnimation.isAnimating()) {
            currentLiveInfo.attentionStatus = 1;
            follows.setImageResource(R.mipmap.icon_live_header_share);
            if (followAnimation != null) {
                followAnimation.setVisibility(GONE);
            }
        }
    }

    @Override
    public void onTextMessage(String roomIntro) {
        // Only stored; the new topic shows the next time showTopicPanel fills the panel.
        currentLiveInfo.roomTopic = roomIntro;
    }

    @Override
    public void onRoomBgMessage(MessageUpdateRoomBgBean bean) {
        if (bean == null) {
            return;
        }

        // Nothing is drawn here: the four background fields are copied into a BackgroundBean and
        // posted as an event for other listeners.
        BackgroundBean backgroundBean = new BackgroundBean();
        backgroundBean.setBgUrl(bean.bgUrl);
        backgroundBean.setBgUrlSvga(bean.bgUrlSvga);
        backgroundBean.setBgId(bean.bgId);
        backgroundBean.setBgType(bean.bgType);

        EventBusUtils.post("ON_ROOM_BACKGROUND_INFO_CHANGE", backgroundBean);
    }

    @Override
    public void onHeadStyleCleared(MessageClearHeadStyleBean clearBean) {
        if (clearBean == null) {
            return;
        }

        // An empty customer id cannot match the anchor, so it returns early.
        if (TextUtils.isEmpty(clearBean.customerId)) {
            return;
        }

        if (TextUtils.equals(clearBean.customerId, currentLiveInfo.anchorCustomerId)) {
            currentLiveInfo.headFrameUrl = null;
            // GONE here, unlike the INVISIBLE in bindLiveInfo, so after a clear the frame no
            // longer keeps its space.
            headFrameUrl.setVisibility(View.GONE);
        }
    }

    /**
     * 设置用户关注状态
     *
     * @param status 关注状态 取值:1 已关注 0 未关注
     */
    @Override
    public void setFollowState(boolean followed) {
        // Maps true to 1 and false to 0 and uses setFollowStatus, so both entry points follow the
        // same rules.
        setFollowStatus(followed ? 1 : 0);
    }

    /**
     * The room's automatic mic-seat lock switch (true: open).
     */
    public void setMicState(boolean micOpen) {
        this.micOpen = micOpen;
    }

    /**
     * Status 1 marks followed and shows the share icon, unless the follow effect is still playing;
     * any other value marks not followed and brings back the follow icon. Both paths need
     * currentLiveInfo to be set.
     */
    public void setFollowStatus(int status) {
        if (status == 1) {
            if (!followAnimation.isAnimating()) {
                currentLiveInfo.attentionStatus = 1;
                follows.setImageResource(R.mipmap.icon_live_header_share);
                if (followAnimation != null) {
                    followAnimation.setVisibility(GONE);
                }
            }
        } else {
            currentLiveInfo.attentionStatus = 0;
            follows.setImageResource(R.mipmap.icon_live_follow);
        }
    }
}
