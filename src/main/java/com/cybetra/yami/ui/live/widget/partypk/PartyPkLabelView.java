/*
 * Drives the party-room PK panel: a top label that expands into an idle or invite panel, an
 * in-progress scoreboard with a split progress bar, flame, sword and light effects, and a finished
 * panel that offers a rematch. Outside code feeds it through setters (room, user number, contract,
 * fragment manager) and through server data (setPartyPkInfoView, showPkStart, onPkValueUpdate,
 * updateHostMic, onAudioVolume). It reports user actions back through the PartyPkCallback
 * contract, so setContract must run before any state change or click. pkState is the shared
 * switch: each entry point sets it, and the top-label click reads it to choose a panel. This room
 * is drawn on the left whatever side the server calls left, so totals, ranks and host data are
 * swapped whenever this room is not the message's left side.
 */
package com.cybetra.yami.ui.live.widget.partypk;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.quatatec.lib_component_common.widget.CircleImageView;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.quatatec.mediaEngine.MediaEngine;
import com.cybetra.yami.common.utils.DisplayUtils;
import com.quatatec.plus.statistic.gift2.ImageLoader;
import com.quatatec.plus.statistic.router.UrlJumpUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.common.widget.dialog.PromptDialog;
import com.cybetra.yami.ui.chatroom.model.MvpBean;
import com.cybetra.yami.ui.chatroom.model.PartyPkInfoBean;
import com.cybetra.yami.ui.chatroom.model.PartyPkInfoMessageBean;
import com.cybetra.yami.ui.chatroom.widget.HeadWaveView;
import com.cybetra.yami.ui.home.bean.RankSwitchBean;
import com.cybetra.yami.ui.live.fragment.dialog.PartyPkInviteDialog;
import com.cybetra.yami.ui.live.model.PartyPkHostMicMQBean;
import com.cybetra.yami.ui.live.model.PartyPkValueMQBean;
import com.cybetra.yami.ui.live.utils.PopupAnimations;
import com.cybetra.yami.ui.live.view.MutePartyPkHostPopupView;
import com.cybetra.yami.ui.live.widget.pk.PkNumberAnimator;
import com.cybetra.yami.ui.live.widget.pk.PkNumberController;
import com.cybetra.yami.ui.live.widget.pk.PkNumberView;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

import io.agora.rtc.IRtcEngineEventHandler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All child views come from the inflated layout, and the bound fields below are null until the
 * constructor's ButterKnife.bind call has run. Helper classes in the same package (timers,
 * animation listeners and SVGA callbacks) are each handed this view, and they reach its private
 * behaviour through the static call* methods.
 */
public class PartyPkLabelView extends FrameLayout {

    /**
     * Kept for building dialogs, the SVGA parser, density conversions and the font asset.
     */
    private Context context;
    /**
     * Used to show PartyPkInviteDialog from the invite button and from the positive button of
     * showPkDialog. It stays null until setFragmentManager is called.
     */
    private FragmentManager fragmentManager;

    @BindView(R.id.party_pk_top_view)
    LinearLayout mPartyTopPkView;
    @BindView(R.id.party_in_pk)
    RelativeLayout mPartyInPkView;
    @BindView(R.id.party_not_in_pk)
    LinearLayout mPartyNotInPkView;
    //label
    @BindView(R.id.party_pk_label)
    LinearLayout mPartyPkLabel;
    @BindView(R.id.party_pk_fire)
    SVGAImageView mPkFire;
    @BindView(R.id.ll_invite)
    LinearLayout mInviteView;

    @BindView(R.id.tv_other_host_name)
    TextView mTvOtherHostName;
    @BindView(R.id.tv_self_host_name)
    TextView mTvSelfHostName;
    @BindView(R.id.tv_pk_rank_1)
    ImageView mIvRank1;
    @BindView(R.id.tv_pk_rank_2)
    ImageView mIvRank2;

    @BindView(R.id.iv_mute)
    ImageView mIvMute;
    @BindView(R.id.iv_right_cover)
    View mIvMuteCover;
    @BindView(R.id.iv_host_left)
    CircleImageView mIvHostLeft;
    @BindView(R.id.iv_host_right)
    CircleImageView mIvHostRight;

    @BindView(R.id.ll_pk_again)
    LinearLayout mLlPkAgainView;

    @BindView(R.id.tv_count_down_tip)
    TextView mTvCountDownTip;

    //record rank info
    private List<MvpBean> leftRankList = new ArrayList<>();
    /**
     * After any swap, index 0 of leftRankList is this room's top contributor and index 0 of
     * rightRankList is the opponent's. The avatar clicks read indexes 0 to 2 only after a size
     * check, so a short or empty list makes those clicks do nothing. These fields can be replaced
     * by the list objects that come from the beans, and setPartyPkInfoView and resetRankViews
     * clear them.
     */
    private List<MvpBean> rightRankList = new ArrayList<>();

    @BindView(R.id.hwv_mic_voice)
    HeadWaveView mHeadWaveView;
    @BindView(R.id.party_pk_left_value)
    PkNumberView mLeftPkNumberView;
    @BindView(R.id.party_pk_right_value)
    PkNumberView mRightPkNumberView;

    @BindView(R.id.left_progress)
    SVGAImageView mLeftProgress;
    @BindView(R.id.right_progress)
    SVGAImageView mRightProgress;

    /**
     * One ticker per side, each wrapping its own PkNumberView. Each animator is given the same
     * view plus that ticker, and queued increments go through the animator.
     */
    private PkNumberController leftNumberTicker;
    private PkNumberController rightNumberTicker;
    //数字动画
    private PkNumberAnimator leftNumberUpdater;
    private PkNumberAnimator rightNumberUpdater;

    /**
     * Layout params are cached once in the constructor. Later code mutates these objects and hands
     * them back through setLayoutParams, so the cast types must match the parents declared in the
     * layout.
     */
    private LinearLayout.LayoutParams leftProgressParams;
    private RelativeLayout.LayoutParams rightProgressParams;

    @BindView(R.id.ll_cover_progress)
    LinearLayout mCoverProgress;

    /**
     * The cover's width is this room's share of the bar. The flame's left margin follows the same
     * boundary, which keeps the flame on the point where the two colours meet.
     */
    private RelativeLayout.LayoutParams coverProgressParams;
    private RelativeLayout.LayoutParams fireLayoutParams;

    @BindView(R.id.iv_vs)
    ImageView mIvVs;

    /**
     * Only its topMargin is changed, by setRankVisible.
     */
    private LinearLayout.LayoutParams vsLayoutParams;

    @BindView(R.id.pk_left_boom)
    SVGAImageView mPkLeftBoom;
    @BindView(R.id.pk_right_boom)
    SVGAImageView mPkRightBoom;
    @BindView(R.id.left_light_svga)
    SVGAImageView mLeftLightSvga;
    @BindView(R.id.right_light_svga)
    SVGAImageView mRightLightSvga;

    @BindView(R.id.ll_invite_wait)
    LinearLayout mInviteWaitView;
    @BindView(R.id.tv_invite_title)
    TextView mTvInviteTitle;
    @BindView(R.id.tv_cancel_invite)
    TextView mTvCancelInvite;

    @BindView(com.huancai.shuangyu.R.id.tv_left_pk_value)
    TextView mTvLeftValue;
    @BindView(com.huancai.shuangyu.R.id.tv_right_pk_value)
    TextView mTvRightValue;

    @BindView(R.id.tv_party_pk_count_down)
    TextView mTvPartyPkCountDown;
    @BindView(R.id.tv_top_label)
    TextView mTvTopLabel;

    @BindView(R.id.tv_receive_invite_title)
    TextView mTvReceiveInviteTitle;
    @BindView(R.id.ll_receive_invite_wait)
    LinearLayout mReceiveInviteWaitView;
    @BindView(R.id.tv_refused_invite)
    TextView mTvRefusedInvite;

    @BindView(R.id.iv_sword_left)
    ImageView mIvSwordLeft;
    @BindView(R.id.iv_sword_right)
    ImageView mIvSwordRight;

    /**
     * A single timer serves both the invite countdown and the PK countdown. Starting either one
     * cancels whatever timer is held here.
     */
    private CountDownTimer countDownTimer;

    /**
     * Package visible, so the timer classes in this package can run the pulse on the countdown
     * text.
     */
    AnimatorSet scaleAnimatorSet;

    //计算view宽度
    private int barWidth;

    /**
     * Horizontal distance the light effect travels, computed in the constructor.
     */
    private int lightOffset;
    /**
     * Lower bound on the cover width, so this room's colour stays visible even at zero gifts.
     */
    private int minCoverWidth;

    //左侧刀动画是否已播放，播放后不再执行动画
    boolean leftSwordPlayed;
    //右侧刀动画是否已播放，播放后不再执行动画
    boolean rightSwordPlayed;

    //0 空闲, 1 邀请中, 2 PK中, 4 PK结束
    private int pkState;
    /**
     * Several branches show the PK label and panels only when this is 1, and the right host avatar
     * opens the mute popup instead of the enter-room dialog in that case.
     */
    private int userNumber;
    //room info
    private String roomId;
    private String roomName;
    private String roomCoverUrl;
    private String roomAvatarUrl;
    //target room info
    private String targetRoomId;
    private String targetRoomName;

    /**
     * Sent back with every updateRankCount call. It is set from the info bean or through setPkId.
     */
    private String pkId;

    /**
     * Receives state changes, rank-count updates, MVP cards and navigation requests. It is
     * dereferenced without a null check in many places.
     */
    private PartyPkCallback contract;

    @BindView(R.id.self_avatar)
    DynamicImageView mIvApplyAvatr;

    @BindView(R.id.other_avatar)
    DynamicImageView mIvAcceptAvatr;

    @BindView(R.id.self_name)
    TextView mTvSelfName;

    @BindView(R.id.other_name)
    TextView mTvOtherName;

    @BindView(R.id.iv_rank1_left_avatar)
    DynamicImageView mIvRank1Left;
    @BindView(R.id.iv_rank1_right_avatar)
    DynamicImageView mIvRank1Right;

    @BindView(R.id.iv_rank2_left_avatar)
    DynamicImageView mIvRank2Left;
    @BindView(R.id.iv_rank2_right_avatar)
    DynamicImageView mIvRank2Right;

    @BindView(R.id.iv_rank3_left_avatar)
    DynamicImageView mIvRank3Left;
    @BindView(R.id.iv_rank3_right_avatar)
    DynamicImageView mIvRank3Right;

    @BindView(R.id.tv_left_rank1_value)
    TextView mTvLeftRank1Value;
    @BindView(R.id.tv_left_rank2_value)
    TextView mTvLeftRank2Value;
    @BindView(R.id.tv_left_rank3_value)
    TextView mTvLeftRank3Value;

    @BindView(R.id.tv_right_rank1_value)
    TextView mTvRightRank1Value;
    @BindView(R.id.tv_right_rank2_value)
    TextView mTvRightRank2Value;
    @BindView(R.id.tv_right_rank3_value)
    TextView mTvRightRank3Value;

    //PK标签是否被隐藏
    private boolean pkLabelHidden;

    /**
     * Created lazily by playSvga, then reused for every later decode.
     */
    private SVGAParser svgaParser;

    /**
     * A non-null value shows the two rank entry images. It also supplies the URL opened when
     * either image is clicked.
     */
    private RankSwitchBean rankSwitch;

    /**
     * PK length in minutes (it is multiplied by 60 for the countdown). It is passed back when the
     * user asks for a rematch.
     */
    private int pkDuration;

    //是否被禁麦
    private boolean muted;

    /**
     * Work happens in this order: inflate, bind, create the number helpers, read and fix the bar
     * sizes, attach the SVGA callbacks, apply the font, then build the scale animator. Each step
     * needs the bound views from the step before it.
     */
    public PartyPkLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // Inflates into this view itself, so the layout's root children become children of this
        // FrameLayout.
        LayoutInflater.from(getContext()).inflate(R.layout.view_party_pk_label_layout, this);
        // Binding has to come after inflate, because the @BindView ids are looked up among the
        // inflated children.
        ButterKnife.bind(this);

        // Each animator gets its own side's view and ticker, so left and right increments animate
        // on their own.
        leftNumberTicker = new PkNumberController(mLeftPkNumberView);
        rightNumberTicker = new PkNumberController(mRightPkNumberView);
        leftNumberUpdater = new PkNumberAnimator(mLeftPkNumberView, leftNumberTicker);
        rightNumberUpdater = new PkNumberAnimator(mRightPkNumberView, rightNumberTicker);

        // These casts assume the parent types used in the layout. Changing a parent container
        // there would throw ClassCastException here.
        leftProgressParams = (LinearLayout.LayoutParams) mLeftProgress.getLayoutParams();
        rightProgressParams = (RelativeLayout.LayoutParams) mRightProgress.getLayoutParams();
        coverProgressParams = (RelativeLayout.LayoutParams) mCoverProgress.getLayoutParams();
        vsLayoutParams = (LinearLayout.LayoutParams) mIvVs.getLayoutParams();
        fireLayoutParams = (RelativeLayout.LayoutParams) mPkFire.getLayoutParams();

        //计算布局参数
        barWidth = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(54);
        // Both progress images get the full bar width. Only the cover's width then shows the
        // split. Example: on a 1080 px screen with density 3, the 54 dp margin is 162 px, so
        // barWidth = 918.
        leftProgressParams.width = rightProgressParams.width = barWidth;
        mLeftProgress.setLayoutParams(leftProgressParams);
        mRightProgress.setLayoutParams(rightProgressParams);
        // With the same screen this is 1080 / 3 + 90 = 450 px, and minCoverWidth is 60 px.
        lightOffset = (DensityUtils.getScreenWidth(context) / 3 + DensityUtils.dp2px(30));
        minCoverWidth = DensityUtils.dp2px(20);

        // Only the two boom views get the shared SVGA callback. The light views and the flame do
        // not.
        setSvgaCallback(mPkLeftBoom);
        setSvgaCallback(mPkRightBoom);

        // Loaded from assets once and shared by the two totals and the six rank score texts.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/DIN-Medium.otf");
        mTvLeftValue.setTypeface(typeface);
        mTvRightValue.setTypeface(typeface);

        mTvLeftRank1Value.setTypeface(typeface);
        mTvLeftRank2Value.setTypeface(typeface);
        mTvLeftRank3Value.setTypeface(typeface);

        mTvRightRank1Value.setTypeface(typeface);
        mTvRightRank2Value.setTypeface(typeface);
        mTvRightRank3Value.setTypeface(typeface);

        initScaleAnimators();
    }

    //供同包的回调类调用
    static void callShowPkDialog(PartyPkLabelView view, String title) {
        view.showPkDialog(title);
    }

    /**
     * Reuses the set if one exists, then adds a scale-up-and-back pulse (1 to 2.5 to 1 on both
     * axes over 500 ms) for the PK countdown text. Nothing in this method starts it.
     */
    private void initScaleAnimators() {
        if (scaleAnimatorSet == null) {
            scaleAnimatorSet = new AnimatorSet();
        }
        ObjectAnimator oa1 = ObjectAnimator.ofFloat(mTvPartyPkCountDown, "scaleX", 1f, 2.5f, 1f);
        ObjectAnimator oa2 = ObjectAnimator.ofFloat(mTvPartyPkCountDown, "scaleY", 1f, 2.5f, 1f);
        scaleAnimatorSet.setDuration(500);
        scaleAnimatorSet.play(oa1).with(oa2);
    }

    private void playBlueFire() {
        // Integer.MAX_VALUE loops keep the flame running until it is hidden or replaced by the
        // other colour.
        playSvga(mPkFire, "party_pk_blue_fire.svga", Integer.MAX_VALUE);
    }

    private void playRedFire() {
        playSvga(mPkFire, "party_pk_fire.svga", Integer.MAX_VALUE);
    }

    /**
     * Returns to the idle state. The label follows pkLabelHidden first and then userNumber, the
     * invite entry is shown, and every invite, receive and rematch panel is hidden.
     */
    final void resetPkView() {
        if (pkLabelHidden) {
            mPartyPkLabel.setVisibility(GONE);
        } else {
            if (userNumber == 1) {
                mPartyPkLabel.setVisibility(View.VISIBLE);
            } else {
                mPartyPkLabel.setVisibility(View.GONE);
            }
        }

        pkState = 0;
        // The local state and the contract are both moved to idle, so the host side sees the same
        // state as this view.
        contract.setPkState(0);

        mInviteView.setVisibility(VISIBLE);
        mInviteWaitView.setVisibility(GONE);
        mReceiveInviteWaitView.setVisibility(GONE);
        mLlPkAgainView.setVisibility(GONE);

        // The timer is cancelled but the field keeps its reference. The userNumber check in the
        // invite branch of setPartyPkInfoView looks only at whether the field is null.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * The positive button passes targetRoomId to the contract. It is only meaningful once
     * setPartyPkInfoView or showPkStart has filled targetRoomId.
     */
    private void showEnterRoomDialog() {
        PromptDialog
                .builder(context)
                .setCancelable(true)
                .setContent("是否确定前往对方房间", R.color.color_262626,
                        R.dimen.dimen_16sp)
                .setContentPadding(R.dimen.dimen_30dp, R.dimen.dimen_30dp, R.dimen.dimen_30dp, R.dimen.dimen_24dp)
                .setContentGravity(Gravity.CENTER)
                .setPositiveStyle(R.dimen.dimen_16sp, R.color.color_FF5D00, R.color.white)
                .setPositiveButton("确定", (dialog, which) -> {
                    dialog.dismiss();
                    contract.showPkInviteToast(targetRoomId);
                })
                .setNegativeStyle(R.dimen.dimen_16sp, R.color.color_262626_60,
                        R.color.color_FFFFFF)
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .build().showDialog();
    }

    /**
     * Each boom view gets its own callback, which holds this view and the image it belongs to.
     */
    private void setSvgaCallback(SVGAImageView svgaImageView) {
        svgaImageView.setCallback(new SvgaAnimationCallback(this, svgaImageView));
    }

    /**
     * The dialog is shown before the reset. Its positive button can open the invite dialog again
     * from the idle state that follows.
     */
    public void handleInviteRefused() {
        showPkDialog("对方拒绝PK");
        resetPkView();
    }

    @OnClick({R.id.iv_host_right, R.id.tv_pk_rank_1, R.id.tv_pk_rank_2, R.id.iv_rank1_left_avatar, R.id.iv_rank1_right_avatar,
            R.id.iv_rank2_left_avatar, R.id.iv_rank2_right_avatar, R.id.iv_rank3_left_avatar, R.id.iv_rank3_right_avatar, R.id.party_pk_top_view,
            R.id.tv_cancel_invite, R.id.self_avatar, R.id.other_avatar, R.id.tv_invite_pk, R.id.tv_refused_invite, R.id.tv_start_pk, R.id.tv_cancel_again,
            R.id.tv_pk_again})
    public void onClick(View view) {
        // Taps that come too fast after the previous one are dropped, so a double tap can't send
        // two updateRankCount calls.
        if (CommonUtils.isQuickTap()) {
            return;
        }
        switch (view.getId()) {
            // Both rank images open the same URL, and only when a rank switch has been set. The
            // tracking event fires in either case.
            case R.id.tv_pk_rank_1:
            case R.id.tv_pk_rank_2:
                if (rankSwitch != null) {
                    UrlJumpUtils.openUrl(context, rankSwitch.getUrl());
                }
                TrackingHelper.trackClickEvent("party_war_ranking_list_click", "厅战排行榜点击",
                        "party_war_pop_page", "party_war_pop_page");
                break;
            // When userNumber is 1 this opens the mute popup with the current muted flag.
            // Otherwise it asks whether to go to the opponent's room.
            case R.id.iv_host_right:
                if (userNumber == 1) {
                    PopupAnimations.showFromBottom(new MutePartyPkHostPopupView(context, roomId, muted));
                } else {
                    showEnterRoomDialog();
                }
                break;
            // Each avatar slot maps to a fixed index of its side's list. The size check skips
            // slots the server did not fill.
            case R.id.iv_rank1_left_avatar:
                if (leftRankList.size() > 0) {
                    showMvpCard(leftRankList.get(0));
                    reportUserPortraitClick(leftRankList.get(0).getCustomerId());
                }
                break;
            case R.id.iv_rank1_right_avatar:
                if (rightRankList.size() > 0) {
                    showMvpCard(rightRankList.get(0));
                    reportUserPortraitClick(rightRankList.get(0).getCustomerId());
                }
                break;
            case R.id.iv_rank2_left_avatar:
                if (leftRankList.size() > 1) {
                    showMvpCard(leftRankList.get(1));
                    reportUserPortraitClick(leftRankList.get(1).getCustomerId());
                }
                break;
            case R.id.iv_rank2_right_avatar:
                if (rightRankList.size() > 1) {
                    showMvpCard(rightRankList.get(1));
                    reportUserPortraitClick(rightRankList.get(1).getCustomerId());
                }
                break;
            case R.id.iv_rank3_left_avatar:
                if (leftRankList.size() > 2) {
                    showMvpCard(leftRankList.get(2));
                    reportUserPortraitClick(leftRankList.get(2).getCustomerId());
                }
                break;
            case R.id.iv_rank3_right_avatar:
                if (rightRankList.size() > 2) {
                    showMvpCard(rightRankList.get(2));
                    reportUserPortraitClick(rightRankList.get(2).getCustomerId());
                }
                break;
            // Opens the confirm dialog and tracks the opponent's room id. Both happen even if
            // targetRoomId has not been set yet.
            case R.id.other_avatar:
                showEnterRoomDialog();
                JSONObject params = new JSONObject();
                try {
                    params.put("room_id", targetRoomId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                TrackingHelper.trackClickEventWithExtra("room_portrait_click", "房间头像点击",
                        "party_war_pop_page", "party_war_pop_page", params);
                break;
            // Toggles the expanded panel. Selected means open, and the state at the moment of
            // opening decides which panel appears.
            case R.id.party_pk_top_view:
                if (mTvTopLabel.isSelected()) {
                    mTvTopLabel.setSelected(false);
                    mPartyInPkView.setVisibility(GONE);
                    mPartyNotInPkView.setVisibility(GONE);
                } else {
                    mTvTopLabel.setSelected(true);
                    // 2 shows the scoreboard. 4 shows the rematch panel. 1 leaves the invite
                    // sub-panels as setInvitedWaitView left them. Any other value shows the bare
                    // invite entry.
                    if (pkState == 2) {
                        mPartyInPkView.setVisibility(VISIBLE);
                        mPartyNotInPkView.setVisibility(GONE);
                    } else if (pkState == 4) {
                        mPartyInPkView.setVisibility(GONE);
                        mPartyNotInPkView.setVisibility(VISIBLE);
                        mInviteView.setVisibility(GONE);
                        mInviteWaitView.setVisibility(GONE);
                        mLlPkAgainView.setVisibility(VISIBLE);
                    } else if (pkState == 1) {
                        mPartyInPkView.setVisibility(GONE);
                        mPartyNotInPkView.setVisibility(VISIBLE);
                    } else {
                        mPartyInPkView.setVisibility(GONE);
                        mPartyNotInPkView.setVisibility(VISIBLE);
                        mInviteView.setVisibility(VISIBLE);
                        mInviteWaitView.setVisibility(GONE);
                        mReceiveInviteWaitView.setVisibility(GONE);
                        mLlPkAgainView.setVisibility(GONE);
                    }
                }
                // The event name depends on whether a PK is running. The type_name value records
                // whether this click opened or closed the panel, read after the toggle.
                if (pkState == 2) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("type_name", mTvTopLabel.isSelected() ? "弹窗打开" : "弹窗收起");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    TrackingHelper.trackClickEventWithExtra("party_war_begin_button_click", "厅战中按钮点击",
                            "party_room_page", "party_room_page", jsonObject);
                } else {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("type_name", mTvTopLabel.isSelected() ? "弹窗打开" : "弹窗收起");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    TrackingHelper.trackClickEventWithExtra("party_war_not_started_button_click", "厅战未开始按钮点击",
                            "party_room_page", "party_room_page", jsonObject);
                }
                break;
            // Code 2 is sent for start, 4 for cancel and 5 for refuse, each with the current pkId.
            case R.id.tv_start_pk:
                contract.updateRankCount(pkId, 2);
                TrackingHelper.trackClickEvent("start_button_click", "开始PK按钮点击",
                        "party_war_pop_page", "party_war_pop_page");
                break;
            // The self avatar asks the contract for this room's PK notice and then tracks this
            // room's id.
            case R.id.self_avatar:
                contract.showPkNotice(roomId);
                JSONObject params1 = new JSONObject();
                try {
                    params1.put("room_id", roomId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                TrackingHelper.trackClickEventWithExtra("room_portrait_click", "房间头像点击",
                        "party_war_pop_page", "party_war_pop_page", params1);
                break;
            // Opens the invite dialog with this room's details. This needs setRoomId, setRoomName
            // and setFragmentManager to have run.
            case R.id.tv_invite_pk:
                PartyPkInviteDialog.newInstance(roomId, roomName, roomCoverUrl, roomAvatarUrl).show(fragmentManager, null);
                TrackingHelper.trackClickEvent("invite_pk_click", "邀请好友PK按钮点击",
                        "party_war_pop_page", "party_war_pop_page");
                break;
            // Refusing and cancelling both report to the contract first, then reset locally, which
            // also stops the countdown.
            case R.id.tv_refused_invite:
                contract.updateRankCount(pkId, 5);
                resetPkView();
                TrackingHelper.trackClickEvent("refuse_button_click", "拒绝按钮点击",
                        "party_war_pop_page", "party_war_pop_page");
                break;
            case R.id.tv_cancel_invite:
                contract.updateRankCount(pkId, 4);
                resetPkView();
                TrackingHelper.trackClickEvent("cancel_invite_pk_click", "取消邀请PK按钮点击",
                        "party_war_pop_page", "party_war_pop_page");
                break;
            // Only the local state and two views change here. The contract is not told, and
            // countDownTimer is left as it is.
            case R.id.tv_cancel_again:
                pkState = 0;
                mLlPkAgainView.setVisibility(GONE);
                mInviteView.setVisibility(VISIBLE);
                TrackingHelper.trackClickEvent("cancel_button_click", "取消按钮点击",
                        "party_war_pop_page", "party_war_pop_page");
                break;
            // Passes the last opponent and the last duration so the contract can propose the same
            // match again.
            case R.id.tv_pk_again:
                contract.showPkResultMessage(targetRoomId, pkDuration, targetRoomName);
                TrackingHelper.trackClickEvent("one_more_game_button_click", "再来一局按钮点击",
                        "party_war_pop_page", "party_war_pop_page");
                break;
            default:
                break;
        }
    }

    /**
     * Package visible, and also reachable through callShowPkDialog. The positive button goes
     * straight to the invite dialog, so it needs fragmentManager set.
     */
    void showPkDialog(String title) {
        PromptDialog
                .builder(context)
                .setCancelable(true)
                .setContent(title, R.color.color_262626,
                        R.dimen.dimen_16sp)
                .setContentPadding(R.dimen.dimen_30dp, R.dimen.dimen_30dp, R.dimen.dimen_30dp, R.dimen.dimen_24dp)
                .setContentGravity(Gravity.CENTER)
                .setPositiveStyle(R.dimen.dimen_16sp, R.color.color_FF5D00, R.color.white)
                .setPositiveButton("邀请其他厅", (dialog, which) -> {
                    dialog.dismiss();
                    PartyPkInviteDialog.newInstance(roomId, roomName, roomCoverUrl, roomAvatarUrl).show(fragmentManager, null);
                })
                .setNegativeStyle(R.dimen.dimen_16sp, R.color.color_262626_60,
                        R.color.color_FFFFFF)
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .build().showDialog();
    }


    /**
     * Must be called before any state change, because resetPkView, setInvitedWaitView, showPkStart
     * and most clicks call this contract.
     */
    public void setContract(PartyPkCallback aContract) {
        contract = aContract;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Enters the invite state. isSend picks the waiting-for-reply panel with its cancel button, or
     * the received-invite panel with its refuse button. That button is then handed to the
     * countdown.
     */
    public void setInvitedWaitView(String targetName, boolean isSend, int timeLeft) {
        pkState = 1;

        mPartyNotInPkView.setVisibility(VISIBLE);
        mInviteView.setVisibility(GONE);
        mLlPkAgainView.setVisibility(GONE);

        // The label is shown here even if pkLabelHidden is set, because a pending invite needs to
        // be visible.
        mPartyPkLabel.setVisibility(View.VISIBLE);
        contract.setPkState(1);

        // The countdown gets whichever button belongs to the panel just shown. timeLeft is in
        // seconds.
        if (isSend) {
            mInviteWaitView.setVisibility(VISIBLE);
            mReceiveInviteWaitView.setVisibility(View.GONE);

            mTvInviteTitle.setText("等待" + targetName + "应战中");
            startInviteCountDown(mTvCancelInvite, isSend, timeLeft);

        } else {
            mInviteWaitView.setVisibility(View.GONE);
            mReceiveInviteWaitView.setVisibility(View.VISIBLE);

            mTvReceiveInviteTitle.setText(targetName + "发来对战申请");
            startInviteCountDown(mTvRefusedInvite, isSend, timeLeft);
        }

    }

    /**
     * Rebuilds the whole view from a full info snapshot. It first records the duration, pkId and
     * opponent, then takes the branch for state 2 (scoreboard), 1 (invite wait) or anything else
     * (idle).
     */
    public void setPartyPkInfoView(int pkState, boolean isMyInvite, PartyPkInfoBean partyPkInfoBean) {
        this.pkState = pkState;

        //重置排行榜信息
        leftRankList.clear();
        rightRankList.clear();

        // With a null bean the earlier opponent fields are kept. Only the rank lists are cleared
        // above.
        if (partyPkInfoBean != null) {
            pkDuration = partyPkInfoBean.getDuration();
            pkId = partyPkInfoBean.getPkId();
            // When this room launched, the opponent is the invited room. Otherwise the opponent is
            // the launching room.
            if (isMyInvite) {
                //是我发起PK,对方的id
                targetRoomId = partyPkInfoBean.getInvitedRoomId();
                targetRoomName = partyPkInfoBean.getInvitedRoomName();
            } else {
                targetRoomId = partyPkInfoBean.getRoomId();
                targetRoomName = partyPkInfoBean.getRoomName();
            }

        }

        // The in-progress branch reads getMessage() directly, so it expects a bean whose message
        // is present.
        if (this.pkState == 2) {
            mHeadWaveView.setVisibility(VISIBLE);

            // A rank list is taken only when it is non-empty. Otherwise the cleared list from
            // above stays in place, and avatar clicks on that side do nothing.
            if (partyPkInfoBean != null && partyPkInfoBean.getMessage() != null &&
                    partyPkInfoBean.getMessage().getLeftRank() != null &&
                    partyPkInfoBean.getMessage().getLeftRank().size() > 0) {
                if (isMyInvite) {
                    leftRankList = partyPkInfoBean.getMessage().getLeftRank();
                } else {
                    rightRankList = partyPkInfoBean.getMessage().getLeftRank();
                }
            }

            if (partyPkInfoBean != null && partyPkInfoBean.getMessage() != null &&
                    partyPkInfoBean.getMessage().getRightRank() != null &&
                    partyPkInfoBean.getMessage().getRightRank().size() > 0) {
                if (isMyInvite) {
                    rightRankList = partyPkInfoBean.getMessage().getRightRank();
                } else {
                    leftRankList = partyPkInfoBean.getMessage().getRightRank();
                }
            }

            // Starting value is the middle of the bar. It is used when both totals are zero, which
            // avoids dividing by zero below.
            long mScaledPkNumber = barWidth / 2;

            long giftNumberTotal = partyPkInfoBean.getMessage().getLeftGiftTotal() + partyPkInfoBean.getMessage().getRightGiftTotal();

            // This room launched, so the message's left side is ours and maps straight onto the
            // left of the view.
            if (isMyInvite) {
                //我发起
                //hostInfo
                if (partyPkInfoBean.getMessage().getLaunch() != null && partyPkInfoBean.getMessage().getLaunch().getMicOn() == 1) {
                    ImageLoader.loadImage(mIvHostLeft, partyPkInfoBean.getMessage().getLaunch().getHeadPortraitUrl());
                }
                if (partyPkInfoBean.getMessage().getReceive() != null && partyPkInfoBean.getMessage().getReceive().getMicOn() == 1) {
                    ImageLoader.loadImage(mIvHostRight, partyPkInfoBean.getMessage().getReceive().getHeadPortraitUrl());
                }
                //mute info
                if (partyPkInfoBean.getMessage().getRightMic() == 2) {
                    // The opposing side's mic value, raw right here, is 2. muted mirrors the
                    // marker so the mute popup and updateHostMic see the same state.
                    mIvMuteCover.setVisibility(VISIBLE);
                    mIvMute.setVisibility(VISIBLE);
                    muted = true;
                } else {
                    mIvMuteCover.setVisibility(GONE);
                    mIvMute.setVisibility(GONE);
                    muted = false;
                }

                mTvLeftValue.setText(NumberFormatUtils.formatLongWan(partyPkInfoBean.getMessage().getLeftGiftTotal()));
                mTvRightValue.setText(NumberFormatUtils.formatLongWan(partyPkInfoBean.getMessage().getRightGiftTotal()));
                // Example: left 300 and right 100 with barWidth 918 give 918 * 300 / 400 = 688.
                // setCoverWidth then puts the cover and the flame at 688 px.
                if (giftNumberTotal > 0) {
                    mScaledPkNumber = barWidth * partyPkInfoBean.getMessage().getLeftGiftTotal() /
                            (partyPkInfoBean.getMessage().getLeftGiftTotal() + partyPkInfoBean.getMessage().getRightGiftTotal());
                }

            } else {
                // 对方发起
                //hostInfo
                if (partyPkInfoBean.getMessage().getReceive() != null && partyPkInfoBean.getMessage().getReceive().getMicOn() == 1) {
                    ImageLoader.loadImage(mIvHostLeft, partyPkInfoBean.getMessage().getReceive().getHeadPortraitUrl());
                }
                if (partyPkInfoBean.getMessage().getLaunch() != null && partyPkInfoBean.getMessage().getLaunch().getMicOn() == 1) {
                    ImageLoader.loadImage(mIvHostRight, partyPkInfoBean.getMessage().getLaunch().getHeadPortraitUrl());
                }

                // The other room launched, so the opponent is raw left, and its mic value decides
                // the marker.
                if (partyPkInfoBean.getMessage().getLeftMic() == 2) {
                    mIvMuteCover.setVisibility(VISIBLE);
                    mIvMute.setVisibility(VISIBLE);
                    muted = true;
                } else {
                    mIvMuteCover.setVisibility(GONE);
                    mIvMute.setVisibility(GONE);
                    muted = false;
                }

                mTvLeftValue.setText(NumberFormatUtils.formatLongWan(partyPkInfoBean.getMessage().getRightGiftTotal()));
                mTvRightValue.setText(NumberFormatUtils.formatLongWan(partyPkInfoBean.getMessage().getLeftGiftTotal()));
                // The cover width uses the raw right total, which is ours when this room was
                // invited.
                if (giftNumberTotal > 0) {
                    mScaledPkNumber = barWidth * partyPkInfoBean.getMessage().getRightGiftTotal() /
                            (partyPkInfoBean.getMessage().getLeftGiftTotal() + partyPkInfoBean.getMessage().getRightGiftTotal());
                }

            }

            //更新魔火（需已对调，和本房间保持一致
            if (isMyInvite) {
                //我是发起
                if (partyPkInfoBean.getMessage().getLeftGiftTotal() > partyPkInfoBean.getMessage().getRightGiftTotal()) {
                    //left赢 right输,红火在left
                    mPkFire.setVisibility(VISIBLE);
                    // Red goes with this room leading. The raw comparison can be used directly
                    // because raw left is ours in this branch.
                    playRedFire();
                } else if (partyPkInfoBean.getMessage().getLeftGiftTotal() < partyPkInfoBean.getMessage().getRightGiftTotal()) {
                    //right赢,left输
                    mPkFire.setVisibility(VISIBLE);
                    playBlueFire();
                } else {
                    //平局
                    mPkFire.setVisibility(GONE);
                }
            } else {
                //对方发起
                if (partyPkInfoBean.getMessage().getLeftGiftTotal() > partyPkInfoBean.getMessage().getRightGiftTotal()) {
                    //left赢 right输,蓝火在right
                    mPkFire.setVisibility(VISIBLE);
                    // Raw left leading means the opponent leads here, so the colours are inverted.
                    // The result still ends as red when this room leads and blue when it trails.
                    playBlueFire();
                } else if (partyPkInfoBean.getMessage().getLeftGiftTotal() < partyPkInfoBean.getMessage().getRightGiftTotal()) {
                    //right赢,left输
                    mPkFire.setVisibility(VISIBLE);
                    playRedFire();
                } else {
                    //平局
                    mPkFire.setVisibility(GONE);
                }
            }

            // Applied after the fire state so the flame is moved to the new boundary in the same
            // pass.
            setCoverWidth(mScaledPkNumber);

            //设置厅战中页面
            showPkInProgressFromBean(partyPkInfoBean, isMyInvite);

            //设置排行榜信息
            updateRankAvatars(partyPkInfoBean.getMessage().getLeftRank(),
                    partyPkInfoBean.getMessage().getRightRank(), isMyInvite);

        } else if (this.pkState == 1) {
            // In the invite state the panel is forced open.
            mTvTopLabel.setText("厅战");
            mTvTopLabel.setSelected(true);

            // When userNumber is 1 the wait panel is rebuilt from the invite's lifetime. Otherwise
            // the panels are hidden.
            if (userNumber == 1) {
                mPartyPkLabel.setVisibility(View.VISIBLE);
                //计算剩余时间，显示等待view并开始倒计时
                mPartyInPkView.setVisibility(GONE);
                // A lifetime of 0 is replaced with 60 seconds before the remaining time is
                // computed.
                if (partyPkInfoBean.getLifetime() == 0) {
                    partyPkInfoBean.setLifetime(60);
                }
                // Seconds still left. Example: lifetime 60 and inviteTime 20 000 ms ago give 60 -
                // 20 = 40. A result of zero or below still goes to the countdown.
                int timeLeft = partyPkInfoBean.getLifetime() - (int) ((System.currentTimeMillis() - partyPkInfoBean.getInviteTime()) / 1000);
                setInvitedWaitView(targetRoomName, isMyInvite, timeLeft);
            } else {
                mPartyPkLabel.setVisibility(View.GONE);
                mInviteView.setVisibility(GONE);
                mInviteWaitView.setVisibility(GONE);
                mReceiveInviteWaitView.setVisibility(GONE);
                // Only a previously created timer triggers the cancel report and the reset. The
                // field is set to null only by cancelCountDown.
                if (countDownTimer != null) {
                    contract.updateRankCount(pkId, 4);
                    resetPkView();
                }
            }
        } else {
            // For idle and finished states the label text is reset and the panel is closed.
            mTvTopLabel.setText("厅战");
            mTvTopLabel.setSelected(false);

            // Only when userNumber is 1 can the top label show, and even then only if
            // setPkLabelVisible has not hidden it.
            if (userNumber == 1) {
                if (pkLabelHidden) {
                    mPartyPkLabel.setVisibility(View.GONE);
                } else {
                    mPartyPkLabel.setVisibility(View.VISIBLE);
                }
                mPartyTopPkView.setVisibility(VISIBLE);
                mPartyInPkView.setVisibility(GONE);
                mPartyNotInPkView.setVisibility(GONE);
            } else {
                mPartyPkLabel.setVisibility(View.GONE);
                mPartyTopPkView.setVisibility(GONE);
                mPartyInPkView.setVisibility(GONE);
                mPartyNotInPkView.setVisibility(GONE);
            }


        }
    }

    /**
     * Enters the finished state. The rematch panel replaces the invite entry, and the scoreboard
     * is hidden.
     */
    public void setPkFinishView() {
        pkState = 4;
        if (userNumber == 1) {
            if (pkLabelHidden) {
                mPartyPkLabel.setVisibility(View.GONE);
            } else {
                mPartyPkLabel.setVisibility(View.VISIBLE);
            }
        } else {
            mPartyPkLabel.setVisibility(View.GONE);
        }

        mPartyInPkView.setVisibility(GONE);
        mPartyNotInPkView.setVisibility(VISIBLE);
        mInviteView.setVisibility(GONE);
        mInviteWaitView.setVisibility(GONE);
        mReceiveInviteWaitView.setVisibility(GONE);
        mLlPkAgainView.setVisibility(VISIBLE);
        mTvTopLabel.setText("厅战");
    }

    /**
     * The preference is always stored, but it is applied at once only when idle. resetPkView,
     * setPkFinishView and the idle branch of setPartyPkInfoView read it later. The in-progress
     * panel shows the label regardless.
     */
    public void setPkLabelVisible(boolean isShow) {
        pkLabelHidden = !isShow;
        if (pkState == 0) {
            mPartyPkLabel.setVisibility(isShow ? VISIBLE : GONE);
        }
    }

    /**
     * With a switch, both rank images load its image and the VS icon sits 2 dp from the top.
     * Without one, the margin is 15 dp.
     */
    public void setRankVisible(RankSwitchBean rankSwitch) {
        if (rankSwitch != null) {
            this.rankSwitch = rankSwitch;
            mIvRank1.setVisibility(VISIBLE);
            mIvRank2.setVisibility(VISIBLE);
            vsLayoutParams.topMargin = DensityUtils.dp2px(2);
            ImageLoader.loadImage(mIvRank1, rankSwitch.getImageUrl());
            ImageLoader.loadImage(mIvRank2, rankSwitch.getImageUrl());
        } else {
            this.rankSwitch = null;
            vsLayoutParams.topMargin = DensityUtils.dp2px(15);
            // INVISIBLE rather than GONE keeps their space in the layout while they are hidden.
            mIvRank1.setVisibility(INVISIBLE);
            mIvRank2.setVisibility(INVISIBLE);
        }

    }

    /**
     * Used as the local room id for comparisons, invites, tracking and the media channel.
     */
    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    /**
     * Passed to PartyPkInviteDialog whenever an invite is opened.
     */
    public void setRoomName(String roomName, String roomCoverUrl, String avatarUrl) {
        this.roomName = roomName;
        this.roomCoverUrl = roomCoverUrl;
        this.roomAvatarUrl = avatarUrl;
    }

    /**
     * Read at each visibility decision, so it should be set before the state methods run.
     */
    public void setUserNumber(int userNumber) {
        this.userNumber = userNumber;
    }

    /**
     * The dialog is shown first and the view is then reset to idle, without waiting for the user
     * to dismiss it.
     */
    public void showInviteCancelledDialog() {
        PromptDialog
                .builder(context)
                .setCancelable(true)
                .setContent("对方取消了邀请", R.color.color_262626,
                        R.dimen.dimen_16sp)
                .setContentPadding(R.dimen.dimen_30dp, R.dimen.dimen_30dp, R.dimen.dimen_30dp, R.dimen.dimen_24dp)
                .setContentGravity(Gravity.CENTER)
                .setPositiveStyle(R.dimen.dimen_16sp, R.color.color_FF5D00, R.color.white)
                .setPositiveButton("我知道了", (dialog, which) -> dialog.dismiss())
                .build().showDialog();
        resetPkView();
    }

    /**
     * Resets the host voice wave.
     */
    public void stopHeadWave() {
        mHeadWaveView.reset();
    }

    //供同包的回调类调用
    static void callAnimateLight(PartyPkLabelView view, SVGAImageView svgaImageView, boolean isLeft) {
        view.animateLight(svgaImageView, isLeft);
    }

    //供同包的回调类调用
    static void callPlaySvga(PartyPkLabelView view, SVGAImageView imageView, String asset, int loop) {
        view.playSvga(imageView, asset, loop);
    }

    /**
     * Overrides the id that setPartyPkInfoView records, for later updateRankCount calls.
     */
    public void setPkId(String pkId) {
        this.pkId = pkId;
    }

    /**
     * Opens the scoreboard from a start message. It starts the bar and flame animations, then
     * starts the PK countdown, which replaces any invite countdown.
     */
    private void showPkInProgress(PartyPkInfoMessageBean partyPkInfoMessageBean, boolean myInvite) {
        mPartyPkLabel.setVisibility(View.VISIBLE);
        mTvTopLabel.setText("厅战中");
        mTvTopLabel.setSelected(true);
        mPartyTopPkView.setVisibility(VISIBLE);
        mPartyInPkView.setVisibility(VISIBLE);
        mPartyNotInPkView.setVisibility(GONE);
        mLeftProgress.startAnimation();
        mRightProgress.startAnimation();
        mPkFire.startAnimation();

        // Seconds left = duration minutes * 60 minus seconds since start. Example: 5 minutes
        // started 90 s ago gives 300 - 90 = 210.
        int timeLeft = partyPkInfoMessageBean.getDuration() * 60 - (int) ((System.currentTimeMillis() - partyPkInfoMessageBean.getStartTime()) / 1000);
        startPkCountDown(timeLeft);
        // The self avatar and name always show this room. myInvite picks which fields of the
        // message belong to it.
        if (myInvite) {
            //我发起
            mIvApplyAvatr.loadImage(partyPkInfoMessageBean.getRoomImgUrl());
            mIvAcceptAvatr.loadImage(partyPkInfoMessageBean.getInvitedRoomImgUrl());
            mTvSelfName.setText(partyPkInfoMessageBean.getRoomName());
            mTvOtherName.setText(partyPkInfoMessageBean.getInvitedRoomName());

        } else {
            //对方发起
            mIvApplyAvatr.loadImage(partyPkInfoMessageBean.getInvitedRoomImgUrl());
            mIvAcceptAvatr.loadImage(partyPkInfoMessageBean.getRoomImgUrl());
            mTvSelfName.setText(partyPkInfoMessageBean.getInvitedRoomName());
            mTvOtherName.setText(partyPkInfoMessageBean.getRoomName());
        }
    }

    /**
     * Tracks a rank avatar click with the contributor's customer id.
     */
    private void reportUserPortraitClick(String anchorId) {
        JSONObject params = new JSONObject();
        try {
            params.put("anchor_user_id", anchorId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TrackingHelper.trackClickEventWithExtra("user_portrait_click", "用户头像点击",
                "party_war_pop_page", "party_war_pop_page", params);
    }

    /**
     * 播放刀的动画
     */
    private void playSwordOnce(boolean isLeft) {
        // The flags make each side's sword play once. A side is skipped while its flag remains
        // true.
        if (isLeft) {
            if (!leftSwordPlayed) {
                leftSwordPlayed = true;
                animateSword(mIvSwordLeft, isLeft);
            }
        } else {
            if (!rightSwordPlayed) {
                rightSwordPlayed = true;
                animateSword(mIvSwordRight, isLeft);
            }
        }

    }

    /**
     * Unlike resetPkView, this also sets the field to null, so the invite branch of
     * setPartyPkInfoView later sees no timer.
     */
    public void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Same steps as showPkInProgress, but all the values come from a full info bean instead of a
     * start message.
     */
    private void showPkInProgressFromBean(PartyPkInfoBean partyPkInfoBean, boolean myInvite) {
        mPartyPkLabel.setVisibility(View.VISIBLE);
        mTvTopLabel.setText("厅战中");
        mTvTopLabel.setSelected(true);
        mPartyTopPkView.setVisibility(VISIBLE);
        mPartyInPkView.setVisibility(VISIBLE);
        mPartyNotInPkView.setVisibility(GONE);
        mLeftProgress.startAnimation();
        mRightProgress.startAnimation();
        mPkFire.startAnimation();

        // Same formula: duration 10 minutes and start 30 s ago give 600 - 30 = 570 seconds.
        int timeLeft = partyPkInfoBean.getDuration() * 60 - (int) ((System.currentTimeMillis() - partyPkInfoBean.getStartTime()) / 1000);
        startPkCountDown(timeLeft);
        if (myInvite) {
            //我发起
            mIvApplyAvatr.loadImage(partyPkInfoBean.getRoomImgUrl());
            mIvAcceptAvatr.loadImage(partyPkInfoBean.getInvitedRoomImgUrl());
            mTvSelfName.setText(partyPkInfoBean.getRoomName());
            mTvOtherName.setText(partyPkInfoBean.getInvitedRoomName());

        } else {
            //对方发起
            mIvApplyAvatr.loadImage(partyPkInfoBean.getInvitedRoomImgUrl());
            mIvAcceptAvatr.loadImage(partyPkInfoBean.getRoomImgUrl());
            mTvSelfName.setText(partyPkInfoBean.getInvitedRoomName());
            mTvOtherName.setText(partyPkInfoBean.getRoomName());
        }
    }

    /**
     * 更新进度条
     */
    private void setCoverWidth(long width) {
        // With barWidth 918 and minCoverWidth 60: 0 becomes 60; 688 is used as is; 908 is above
        // 826.2, so the cover is 908 and the flame stops at 918 - 45 = 873.
        if (width < minCoverWidth) {
            //进度设置为最小宽度
            coverProgressParams.width = minCoverWidth;
            fireLayoutParams.leftMargin = minCoverWidth;
        } else if (width > barWidth * 0.9) {
            //魔火位置不超过最大值
            fireLayoutParams.leftMargin = barWidth - DensityUtils.dp2px(15);
            coverProgressParams.width = (int) width;
        } else {
            fireLayoutParams.leftMargin = (int) width;
            coverProgressParams.width = (int) width;
        }
        mCoverProgress.setLayoutParams(coverProgressParams);
        mPkFire.setLayoutParams(fireLayoutParams);
    }

    /**
     * Writes the top three score texts and avatars for each side. isMyInvite decides whether the
     * incoming lists are shown in place or swapped.
     */
    private void updateRankAvatars(List<MvpBean> leftRank, List<MvpBean> rightRank, boolean isMyInvite) {
        // Null lists are treated as empty, so their slots are simply not written.
        if (leftRank == null) leftRank = new ArrayList<>();
        if (rightRank == null) rightRank = new ArrayList<>();
        // The message's left side is this room here, so it fills the left slots.
        if (isMyInvite) {
            //我发起的PK ,从左到右顺序不变
            for (int i = 0; i < leftRank.size(); i++) {
                // Only indexes 0 to 2 are written. Slots beyond the list size keep whatever they
                // showed before, until resetRankViews clears them.
                switch (i) {
                    case 0:
                        mTvLeftRank1Value.setText(NumberFormatUtils.formatLongWan(leftRank.get(0).getScore()));
                        mIvRank1Left.loadImage(leftRank.get(0).getHeadUrl());
                        break;
                    case 1:
                        mTvLeftRank2Value.setText(NumberFormatUtils.formatLongWan(leftRank.get(1).getScore()));
                        mIvRank2Left.loadImage(leftRank.get(1).getHeadUrl());
                        break;
                    case 2:
                        mTvLeftRank3Value.setText(NumberFormatUtils.formatLongWan(leftRank.get(2).getScore()));
                        mIvRank3Left.loadImage(leftRank.get(2).getHeadUrl());
                        break;
                    default:
                        break;
                }

            }

            for (int i = 0; i < rightRank.size(); i++) {
                switch (i) {
                    case 0:
                        mTvRightRank1Value.setText(NumberFormatUtils.formatLongWan(rightRank.get(0).getScore()));
                        mIvRank1Right.loadImage(rightRank.get(0).getHeadUrl());
                        break;
                    case 1:
                        mTvRightRank2Value.setText(NumberFormatUtils.formatLongWan(rightRank.get(1).getScore()));
                        mIvRank2Right.loadImage(rightRank.get(1).getHeadUrl());
                        break;
                    case 2:
                        mTvRightRank3Value.setText(NumberFormatUtils.formatLongWan(rightRank.get(2).getScore()));
                        mIvRank3Right.loadImage(rightRank.get(2).getHeadUrl());
                        break;
                    default:
                        break;
                }

            }

        } else {
            // 对方发起的PK，left right对调一下，与本房间保持统一
            for (int i = 0; i < rightRank.size(); i++) {
                switch (i) {
                    case 0:
                        mTvLeftRank1Value.setText(NumberFormatUtils.formatLongWan(rightRank.get(0).getScore()));
                        mIvRank1Left.loadImage(rightRank.get(0).getHeadUrl());
                        break;
                    case 1:
                        mTvLeftRank2Value.setText(NumberFormatUtils.formatLongWan(rightRank.get(1).getScore()));
                        mIvRank2Left.loadImage(rightRank.get(1).getHeadUrl());
                        break;
                    case 2:
                        mTvLeftRank3Value.setText(NumberFormatUtils.formatLongWan(rightRank.get(2).getScore()));
                        mIvRank3Left.loadImage(rightRank.get(2).getHeadUrl());
                        break;
                    default:
                        break;
                }

            }

            for (int i = 0; i < leftRank.size(); i++) {
                switch (i) {
                    case 0:
                        mTvRightRank1Value.setText(NumberFormatUtils.formatLongWan(leftRank.get(0).getScore()));
                        mIvRank1Right.loadImage(leftRank.get(0).getHeadUrl());
                        break;
                    case 1:
                        mTvRightRank2Value.setText(NumberFormatUtils.formatLongWan(leftRank.get(1).getScore()));
                        mIvRank2Right.loadImage(leftRank.get(1).getHeadUrl());
                        break;
                    case 2:
                        mTvRightRank3Value.setText(NumberFormatUtils.formatLongWan(leftRank.get(2).getScore()));
                        mIvRank3Right.loadImage(leftRank.get(2).getHeadUrl());
                        break;
                    default:
                        break;
                }

            }
        }
    }

    /**
     * 开始邀请倒计时
     */
    private void startInviteCountDown(TextView textView, boolean isMyInvite, long timeLeft) {
        // Cancels and drops the old timer first, so only one countdown ticks at a time.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Seconds are turned into milliseconds with one tick per second. Example: 40 becomes 40
        // 000 ms. The long parameter keeps the product in long.
        countDownTimer = new InviteCountDownTimer(this, timeLeft * 1000, 1000, textView, isMyInvite);
        countDownTimer.start();

    }

    /**
     * The PK countdown also takes over the shared field, so it replaces any pending invite
     * countdown.
     */
    private void startPkCountDown(int timerLeft) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // timerLeft * 1000 is int arithmetic. Example: 210 becomes 210 000 ms.
        countDownTimer = new PkCountDownTimer(this, timerLeft * 1000, 1000);
        countDownTimer.start();
    }

    /**
     * Clears the rank lists, score slots, totals, countdown tip and mute marker, so a new PK
     * starts from an empty scoreboard.
     */
    public void resetRankViews() {
        leftRankList.clear();
        rightRankList.clear();

        mIvRank1Left.setImageResource(R.mipmap.ic_party_rank_empty);
        mIvRank2Left.setImageResource(R.mipmap.ic_party_rank_empty);
        mIvRank3Left.setImageResource(R.mipmap.ic_party_rank_empty);
        mIvRank1Right.setImageResource(R.mipmap.ic_party_rank_empty);
        mIvRank2Right.setImageResource(R.mipmap.ic_party_rank_empty);
        mIvRank3Right.setImageResource(R.mipmap.ic_party_rank_empty);

        mTvLeftRank1Value.setText("0");
        mTvLeftRank2Value.setText("0");
        mTvLeftRank3Value.setText("0");

        mTvRightRank1Value.setText("0");
        mTvRightRank2Value.setText("0");
        mTvRightRank3Value.setText("0");

        mTvLeftValue.setText("0");
        mTvRightValue.setText("0");

        mTvCountDownTip.setVisibility(GONE);

        //禁麦的显示标识

        mIvMute.setVisibility(GONE);
        mIvMuteCover.setVisibility(GONE);

        muted = false;

        // Re-enables audio through the media engine, if one exists, along with clearing the local
        // muted flag.
        if (MediaEngine.getInstance() != null) {
            MediaEngine.getInstance().enableAudio();
        }

    }

    /**
     * Starts a live PK from the start message. It sets state 2 and notifies the contract, opens
     * the scoreboard and shows the countdown overlay in countFrameLayout. Then it centres the bar.
     */
    public void showPkStart(PartyPkInfoMessageBean partyPkInfoMessageBean, boolean isLeft, FrameLayout countFrameLayout) {
        mHeadWaveView.setVisibility(VISIBLE);
        pkDuration = partyPkInfoMessageBean.getDuration();
        pkState = 2;
        contract.setPkState(pkState);
        // The caller's container is made visible before PartyPkCountDownView.show places the
        // overlay in it.
        countFrameLayout.setVisibility(VISIBLE);
        showPkInProgress(partyPkInfoMessageBean, isLeft);

        PartyPkCountDownView.Config config;
        // isLeft means this room launched. Host avatars, the opponent fields and the overlay
        // config are ordered so that this room comes first.
        if (isLeft) {
            ImageLoader.loadImage(mIvHostLeft, partyPkInfoMessageBean.getLaunch().getHeadPortraitUrl());
            ImageLoader.loadImage(mIvHostRight, partyPkInfoMessageBean.getReceive().getHeadPortraitUrl());
            targetRoomId = partyPkInfoMessageBean.getInvitedRoomId();
            targetRoomName = partyPkInfoMessageBean.getInvitedRoomName();
            config = new PartyPkCountDownView.Config(partyPkInfoMessageBean.getRoomImgUrl(),
                    partyPkInfoMessageBean.getRoomName(), partyPkInfoMessageBean.getInvitedRoomImgUrl(),
                    partyPkInfoMessageBean.getInvitedRoomName());
        } else {
            ImageLoader.loadImage(mIvHostLeft, partyPkInfoMessageBean.getReceive().getHeadPortraitUrl());
            ImageLoader.loadImage(mIvHostRight, partyPkInfoMessageBean.getLaunch().getHeadPortraitUrl());
            targetRoomId = partyPkInfoMessageBean.getRoomId();
            targetRoomName = partyPkInfoMessageBean.getRoomName();
            config = new PartyPkCountDownView.Config(partyPkInfoMessageBean.getInvitedRoomImgUrl(),
                    partyPkInfoMessageBean.getInvitedRoomName(), partyPkInfoMessageBean.getRoomImgUrl(),
                    partyPkInfoMessageBean.getRoomName());
        }
        PartyPkCountDownView.show(context, countFrameLayout, config);
        //设置中线
        int leftRightWidth = barWidth / 2;
        // The cover and the flame are placed at half the bar, for example 459 px for barWidth 918,
        // because both totals start equal.
        coverProgressParams.width = leftRightWidth;
        mCoverProgress.setLayoutParams(coverProgressParams);
        fireLayoutParams.leftMargin = leftRightWidth;
        mPkFire.setLayoutParams(fireLayoutParams);
        // The flame stays hidden until the first value update makes one side lead.
        mPkFire.setVisibility(GONE);

    }

    /**
     * Applies a live value update. It stores the ranks under the swap, updates the avatars,
     * totals, bar and flame, and animates the increment on the side that received it.
     */
    public void onPkValueUpdate(PartyPkValueMQBean partyPkValueMQBean) {
        //是否是我方
        boolean leftGet = roomId.equals(partyPkValueMQBean.getLeftRoomId());
        // A side's stored list is replaced only when the update carries a non-empty list.
        // Otherwise the previous list stays in place for clicks.
        if (partyPkValueMQBean.getLeftRank() != null
                && partyPkValueMQBean.getLeftRank().size() > 0) {
            if (leftGet) {
                leftRankList = partyPkValueMQBean.getLeftRank();
            } else {
                rightRankList = partyPkValueMQBean.getLeftRank();
            }
        }

        if (partyPkValueMQBean.getRightRank() != null
                && partyPkValueMQBean.getRightRank().size() > 0) {
            if (leftGet) {
                rightRankList = partyPkValueMQBean.getRightRank();
            } else {
                leftRankList = partyPkValueMQBean.getRightRank();
            }
        }

        // This passes the unswapped lists together with leftGet, because updateRankAvatars does
        // the swap itself. A null list is read there as empty.
        updateRankAvatars(partyPkValueMQBean.getLeftRank(), partyPkValueMQBean.getRightRank(), leftGet);

        // The third argument is always passed as true here. Only leftGet decides whether the
        // totals are swapped.
        updateGiftTotals(partyPkValueMQBean.getLeftGiftTotal(), partyPkValueMQBean.getRightGiftTotal(), true, leftGet);
        // The increment belongs to the message's left room. If that room is this one it animates
        // on the left, otherwise on the right.
        if (leftGet) {
            updateNumbers(partyPkValueMQBean.getIncreaseVolume(), 0);
        } else {
            updateNumbers(0, partyPkValueMQBean.getIncreaseVolume());
        }

        // Increments of 3344 or more trigger the sword on the receiving side, subject to the
        // once-per-side flags.
        if (partyPkValueMQBean.getIncreaseVolume() >= 3344) {
            playSwordOnce(leftGet);
        }
    }

    //刀的旋转动画
    private void animateSword(ImageView aSwordView, boolean isLeft) {
        // Made visible before animating. The listener gets the view and side, so it can act when
        // the rotation ends.
        aSwordView.setVisibility(VISIBLE);
        // Left rotates from -30 to 30 degrees around its bottom-left corner. Right rotates from 30
        // to -30 around its bottom-right corner.
        Animation swordAnimation = new RotateAnimation(
                isLeft ? -30 : 30,
                isLeft ? 30 : -30,
                isLeft ? Animation.RELATIVE_TO_SELF : Animation.RELATIVE_TO_SELF,
                isLeft ? 0f : 1f,
                isLeft ? Animation.RELATIVE_TO_SELF : Animation.RELATIVE_TO_SELF,
                isLeft ? 1f : 1f);
        swordAnimation.setDuration(500);
        swordAnimation.setRepeatCount(0);
        if (!isLeft) {
            swordAnimation.setRepeatMode(Animation.REVERSE); // 反向播放
        }
        // The listener holds this view, the sword and its side.
        HideAfterAnimationListener listener = new HideAfterAnimationListener(this, aSwordView, isLeft);
        swordAnimation.setAnimationListener(listener);
        aSwordView.setAnimation(swordAnimation);
        swordAnimation.startNow();
    }

    /**
     * Shows the totals with this room on the left. gotLeftInRank false means the message's left
     * room is the opponent, so the two totals are swapped first.
     */
    private void updateGiftTotals(long leftGiftTotal, long rightGiftTotal, boolean passedLeftInRank, boolean gotLeftInRank) {
        //不是我方时左右对调
        if (!gotLeftInRank) {
            // Swapping at the start lets the flame, the texts and the bar below all work from this
            // room's point of view.
            long temp = leftGiftTotal;
            leftGiftTotal = rightGiftTotal;
            rightGiftTotal = temp;
        }

        //update number view
        mTvLeftValue.setText(NumberFormatUtils.formatLongWan(leftGiftTotal));
        mTvRightValue.setText(NumberFormatUtils.formatLongWan(rightGiftTotal));

        //更新魔火
        if (leftGiftTotal > rightGiftTotal) {
            //left赢 right输,红火在left
            mPkFire.setVisibility(VISIBLE);
            // Red means this room leads and blue means the opponent leads. Equal totals hide the
            // flame.
            playRedFire();
        } else if (leftGiftTotal < rightGiftTotal) {
            //right赢,left输
            mPkFire.setVisibility(VISIBLE);
            playBlueFire();
        } else {
            //平局
            mPkFire.setVisibility(GONE);
        }

        //更新进度
        long mScaledPkNumber = (leftGiftTotal + rightGiftTotal) > 0
                ? barWidth * leftGiftTotal / (leftGiftTotal + rightGiftTotal) : barWidth / 2;
        // Example: left 1000 and right 10 give 918 * 1000 / 1010 = 908, which setCoverWidth caps
        // for the flame. Both totals at zero give the midpoint, 459.
        setCoverWidth(mScaledPkNumber);
    }

    /**
     * Zero or negative increments are skipped, so a call with one side 0 animates only the other
     * side.
     */
    private void updateNumbers(long increaseLeftVolume, long increaseRightVolume) {
        //update number view
        if (increaseLeftVolume > 0) {
            // The long increment is narrowed to int before it is queued.
            leftNumberUpdater.enqueue((int) increaseLeftVolume);
        }

        if (increaseRightVolume > 0) {
            rightNumberUpdater.enqueue((int) increaseRightVolume);
        }
    }

    /**
     * Decoding runs through the shared parser. The callback receives the target view and loop
     * count, so the result goes onto the requested view.
     */
    void playSvga(SVGAImageView imageView, String asset, int loop) {
        if (svgaParser == null) {
            svgaParser = new SVGAParser(context);
        }
        svgaParser.decodeFromAssets(asset, new PartyPkSvgaLoadCallback(this, imageView, loop));
    }


    /**
     * Passes the chosen contributor to the contract, which shows the MVP card.
     */
    private void showMvpCard(MvpBean mvpBean) {
        contract.onMvpReceived(mvpBean);
    }

    /**
     * Shows the light, slides it lightOffset px toward the centre over 1 s, and starts its SVGA
     * with loop 0. The listener gets the side and the view for when the slide ends.
     */
    private void animateLight(SVGAImageView svgaImageView, boolean isLeft) {
        svgaImageView.setVisibility(VISIBLE);
        // Left moves right by +lightOffset and right moves left by -lightOffset. Example: 450 px
        // either way on the 1080 px screen.
        Animation lightAnimation = new TranslateAnimation(0, (isLeft ? lightOffset : -lightOffset), 0, 0);
        lightAnimation.setDuration(1000);
        lightAnimation.setRepeatCount(0);

        BoomAnimationEndListener listener = new BoomAnimationEndListener(this, isLeft, svgaImageView);
        lightAnimation.setAnimationListener(listener);

        playSvga(svgaImageView, (isLeft ? "pk_left_light.svga" : "pk_right_light.svga"), 0);
        svgaImageView.setAnimation(lightAnimation);
        lightAnimation.startNow();
    }

    /**
     * Updates the flag and both mute marks together, so the popup and updateHostMic read a
     * consistent state.
     */
    public void setMuted(boolean muted) {
        this.muted = muted;
        mIvMuteCover.setVisibility(muted ? VISIBLE : GONE);
        mIvMute.setVisibility(muted ? VISIBLE : GONE);
    }

    /**
     * Shows or hides the opponent host's avatar, name and voice wave. With the mic on, the mute
     * marks follow the current muted flag; with it off, they are hidden.
     */
    public void updateHostMic(PartyPkHostMicMQBean.ContentBean partyPkHostMicMQBean) {
        if (partyPkHostMicMQBean.getMicOn() == 1) {
            mIvHostRight.setVisibility(VISIBLE);
            mTvOtherHostName.setVisibility(VISIBLE);
            mHeadWaveView.setVisibility(VISIBLE);
            mIvMuteCover.setVisibility(muted ? VISIBLE : GONE);
            mIvMute.setVisibility(muted ? VISIBLE : GONE);
            ImageLoader.loadImage(mIvHostRight, partyPkHostMicMQBean.getHeadPortraitUrl());
        } else {
            mIvHostRight.setVisibility(GONE);
            mTvOtherHostName.setVisibility(GONE);
            // INVISIBLE keeps the wave's space so the layout doesn't shift when the host comes
            // back.
            mHeadWaveView.setVisibility(INVISIBLE);
            mIvMuteCover.setVisibility(GONE);
            mIvMute.setVisibility(GONE);
            ImageLoader.loadImage(mIvHostRight, "");
        }
    }

    /**
     * A non-empty URL shows this room's host and joins the media channel unless isLoged is true.
     * An empty or null URL re-enables audio and hides the host.
     */
    public void updateLeftHost(String headPortraitUrl, boolean isLoged, int rtcid, String pkHostRtcId) {
        if (!TextUtils.isEmpty(headPortraitUrl)) {
            mIvHostLeft.setVisibility(VISIBLE);
            mTvSelfHostName.setVisibility(VISIBLE);
            ImageLoader.loadImage(mIvHostLeft, headPortraitUrl);
            if (!isLoged) {
                // Joins with this room id, the opponent's room id and the given rtc id. The
                // opponent id comes from setPartyPkInfoView or showPkStart.
                MediaEngine.getInstance().joinChannelWithOptions(roomId, "", 0, targetRoomId, "", rtcid);
            }
        } else {
            MediaEngine.getInstance().enableAudio();
            mIvHostLeft.setVisibility(GONE);
            mTvSelfHostName.setVisibility(GONE);
            ImageLoader.loadImage(mIvHostLeft, "");
        }
    }

    /**
     * Starts the voice wave in green when the speaker whose uid equals rtcId reports volume 10 or
     * more. An empty rtcId skips the loop.
     */
    public void onAudioVolume(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, String rtcId) {
        if (!TextUtils.isEmpty(rtcId)) {
            for (IRtcEngineEventHandler.AudioVolumeInfo speaker : speakers) {
                // rtcId is parsed on every pass and unboxed for the comparison. A non-numeric
                // value throws NumberFormatException.
                if (Integer.valueOf(rtcId) == speaker.uid && speaker.volume >= 10) {
                    mHeadWaveView.setColor(R.color.color_47D68F);
                    mHeadWaveView.setInitialRadius(DisplayUtils.dpToPx(context, 15));
                    mHeadWaveView.start();
                }
            }
        }
    }
}
