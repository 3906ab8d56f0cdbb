/*
 * Shows a profile card dialog for a user in a game room and turns its buttons into follow, gift,
 * kick, hold, stand-up and manage actions. The card bean either arrives through newInstance
 * arguments or, when absent, is requested from the presenter, whose LiveMedalView callbacks bind
 * it later. bindCard and bindUserInfo fill the badges, noble frame, stats and car block, and
 * updateGameLayout relabels a fixed set of TextViews according to gameType, targetPrivate,
 * seatIndex and roomRole. Clicks go through onViewClicked into onGameActionClick, which dispatches
 * on each button's current label and mostly posts EventBus events. setGameParams and
 * setMuteListener have to be called before the view is initialised, because initView and
 * initListeners read what they store.
 */
package com.cybetra.yami.ui.live.fragment.dialog;

import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.quatatec.plus.statistic.contract2.LiveMedalContract;
import com.cybetra.yami.common.utils.DensityUtils;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.gift2.ImageLoader;
import com.quatatec.plus.statistic.gift2.ToastUtils;
import com.quatatec.plus.statistic.liveroom.UserCardPresenter;
import com.quatatec.plus.statistic.router.UrlJumpUtils;
import com.quatatec.plus.statistic.scheme.util.UrlParams;
import com.quatatec.plus.statistic.scheme.util.UrlUtils;
import com.cybetra.yami.common.utils.ScreenUtils;
import com.quatatec.plus.statistic.util5.ImageLoader2;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.events.SimpleBundleEvent;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.chatroom.model.NobleWearInfo;
import com.cybetra.yami.ui.community.utils.DrawableUtils;
import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity;
import com.cybetra.yami.ui.live.im.utils.ImUserState;
import com.cybetra.yami.ui.live.model.CurrentMedalInfo;
import com.cybetra.yami.ui.live.model.LiveUserCardBean;
import com.cybetra.yami.ui.live.view.activity.ReportActivity;
import com.cybetra.yami.ui.live.widget.FloatCatButton;
import com.cybetra.yami.ui.user.activity.LoginActivity;
import com.cybetra.yami.ui.user.bean.User;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;
import com.cybetra.yami.ui.user.utils.UserViewUtils;

import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.text.NumberFormat;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import pl.droidsonroids.gif.GifImageView;

/**
 * The presenter reports back through the LiveMedalView methods: showMedalUserCard delivers a
 * requested card, showMedalTip reports a follow, and showCurrentMedal delivers the worn fan medal.
 */
public class GameUserCardDialogFragment extends BaseDialogFragment<UserCardPresenter> implements LiveMedalContract.LiveMedalView {

    public static final String KEY_VIEW_USER_UID = "view_user_uid";
    public static final String KEY_VIEW_CUSTOMER_ID = "view_customer_id";
    public static final String KEY_ROOM_ID = "room_id";
    public static final String KEY_LOGIN_MANAGE_LEVEL = "login_manage_level";
    @BindView(R.id.txt_chat)
    TextView mTxtToChat;


    @BindView(R.id.txt_gift)
    TextView txtGift;

    @BindView(R.id.attention_tv)
    TextView mAttentionNumber;

    @BindView(R.id.fans_tv)
    TextView mFansNumber;

    @BindView(R.id.level_tv)
     TextView mTxtLevel;


    @BindView(R.id.txt_letter)
    TextView mTxtLetter;
    /**
     * A value of 1 means already followed. It is copied from the card, forced to 1 when the card
     * is the logged-in user's own, and set to 1 after a follow succeeds. The follow branch of
     * onGameActionClick returns early on 1, so no duplicate request is sent.
     */
    private int attentionStatus;



    @BindView(R.id.txt_like)
    TextView mTxtLike;

    @BindView(R.id.txt_id)
    TextView mTxtId;
    @BindView(R.id.txt_description)
    TextView mTxtDescription;
    @BindView(R.id.ivCardBg)
    View ivCardBg;
    @BindView(R.id.ivNobilityBg)
    ImageView ivNobilityBg;
    @BindView(R.id.icon_nobility)
    ImageView icon_nobility;
    @BindView(R.id.img_avatar)
    DynamicImageView imgAvatar;
    @BindView(R.id.img_avatar_pendant)
    GifImageView mImgAvatarPendant;
    @BindView(R.id.ivCatpart)
    FloatCatButton ivCatpart;

    @BindView(R.id.txt_nickName)
    TextView txtNickName;

    @BindView(R.id.img_anchor)
    ImageView mImgAnchor;

    @BindView(R.id.img_live_tag)
    ImageView mImgLiveTag;
    @BindView(R.id.ll_level)
    LinearLayout mLLLevel;


    @BindView(R.id.ll_living_status)
    LinearLayout llLivingStatus;
    @BindView(R.id.img_user_identity)
    ImageView mImgUserIdentity;


    @BindView(R.id.ll_close)
    LinearLayout llClose;

    @BindView(R.id.iv_mute_sound)
    ImageView iv_mute_sound;

    @BindView(R.id.ll_collect)
    LinearLayout llCollect;



    @BindView(R.id.img_fans)
    ImageView mImgFans;
    @BindView(R.id.tv_fans_name)
    TextView mTvFansName;
    @BindView(R.id.rl_fans)
    RelativeLayout mRlFans;
    @BindView(R.id.txt_report)
    View txtReport;

    @BindView(R.id.llFansAndFollow)
    View llFansAndFollow;

    @BindView(R.id.fans_ly)
    LinearLayout fansLy;

    @BindView(R.id.attention_ly)
    LinearLayout attentionLy;



    @BindView(R.id.img_dv)
    ImageView img_dv;

    @BindView(R.id.ivNobilityFrame)
    ImageView ivNobilityFrame;
    @BindView(R.id.txt_collect_number)
    TextView mTxtCollectNumber;
    @BindView(R.id.img_user_pp)
    ImageView mImgUserPP;

    @BindView(R.id.ll_gender)
    LinearLayout llGender;

    @BindView(R.id.imgSex)
    ImageView mImgSex;

    @BindView(com.huancai.shuangyu.R.id.tv_age)
    TextView mTxtAge;
    /**
     * Stays null until initArguments reads a bean or showMedalUserCard delivers one, which is why
     * every click branch checks it first.
     */
    LiveUserCardBean userCard;


    @BindView(R.id.img_special_number)
    ImageView mImgSpecialNumber;


    /**
     * Created lazily by bindUserInfo, and only for noble levels of 7 and above. onDestroyView
     * clears its queued messages so the frame loop stops with the view.
     */
    private NobleFrameHandler nobleFrameHandler;
    /**
     * Repeats forever, so it has to be cancelled explicitly, both before it is replaced in
     * bindCard and in onDestroyView.
     */
    private ObjectAnimator liveTagAnimator;

    /**
     * These four hold empty or zero values until initArguments copies them from the arguments
     * bundle.
     */
    private String viewUid = "";
    private String viewCustomerId = "";
    private String roomId = "";
    private int loginManageLevel = 0;


    @BindView(R.id.llGameInfo)
    LinearLayout llGameInfo;
    @BindView(R.id.game_count_tv)
    TextView gameCountTv;
    @BindView(R.id.game_rate_tv)
    TextView gameRateTv;
    @BindView(R.id.tvGameCountHint)
    TextView tvGameCountHint;
    @BindView(R.id.tvGameRateHint)
    TextView tvGameRateHint;

    @BindView(R.id.tvGameAction01)
    TextView tvGameAction01;

    @BindView(R.id.tvGameAction02)
    TextView tvGameAction02;
    @BindView(R.id.vCommonLine)
    View vCommonLine;
    @BindView(R.id.game_bar_line)
    View gameBarLine;
    @BindView(com.huancai.shuangyu.R.id.llLike)
    RelativeLayout llLike;

    @BindView(R.id.ll_game_bar)
    View llGameBar;

    @BindView(R.id.vPrivateLine)
    View vPrivateLine;

    @BindView(R.id.vSendGiftLine)
    View vSendGiftLine;

    @BindView(R.id.vLikeLine)
    View vLikeLine;

    @BindView(R.id.vActionLine)
    View vActionLine;

    @BindView(R.id.llTargetPrivate)
    View llTargetPrivate;

    @BindView(R.id.vCarLayout)
    ConstraintLayout vCarLayout;
    @BindView(R.id.tvVcarName)
    TextView tvVcarName;

    @BindView(R.id.ivVcarImage)
    ImageView ivVcarImage;



    // 游戏类型，3 为狼人杀
    int gameType;

    /**
     * When true, updateGameLayout hides llTargetPrivate and offers only the stand-up action, and
     * only to a seated user.
     */
    private boolean targetPrivate;
    /**
     * Values above 0 are treated as seated. The value is also the payload of the stand-up event.
     */
    private int seatIndex;
    // 当前登录账号在房间对应的角色
    private int roomRole;
    /**
     * Frames 0 to 18 are played, 19 in all. At 83 ms per frame one pass takes about 1.58 s,
     * followed by a 3400 ms pause on the first frame.
     */
    private static final int FRAME_COUNT_LIMIT = 19;
    /**
     * Built in initView with at most three fraction digits. A percent instance multiplies by 100
     * itself, so 0.12345 is formatted as 12.345 with the locale's percent sign.
     */
    private NumberFormat percentFormat;

    /**
     * Set by the host through setMuteListener. While it is null the mute icon is never made
     * visible by initView, and taps on it do nothing.
     */
    private MuteStateListener muteListener;

    /**
     * The host owns each user's mute state, keyed by customer id. The dialog only queries it, asks
     * whether muting is allowed, and toggles it.
     */
    public interface MuteStateListener {
        boolean isMuted(String customerId);

        void setMuted(String customerId, boolean muted);

        boolean canMute(String customerId);
    }

    /**
     * Redraws the icon from the listener's current state. It is called once in initView and again
     * after every toggle.
     */
    private void updateMuteIcon() {
        if (muteListener == null) {
            return;
        }

        if (muteListener.isMuted(viewCustomerId)) {
            iv_mute_sound.setImageResource(R.drawable.icon_mute_sound_disenable);
        } else {
            iv_mute_sound.setImageResource(R.drawable.icon_mute_sound_enable);
        }
    }
    @BindView(R.id.txt_manage)
    LinearLayout mTxtManage;
    /**
     * Binds the status part of the card: PP badge, pendant, live blink, anchor and identity
     * badges, report and letter state, and the car block. A null card leaves every view untouched.
     */
    private void bindCard(LiveUserCardBean card) {
        if (card == null) {
            return;
        }
        //设置pp装饰标识
        mImgUserPP.setVisibility(card.ppStatus == 1 ? View.VISIBLE : View.GONE);
        // Read from the card first, then overridden just below when the card is the logged-in
        // user's own.
        attentionStatus = card.attentionStatus;
        setAvatarPendant(card.headFrameUrl);

        // Viewing one's own card copies the server's customerLevel into the stored user and the IM
        // state, so both local copies match. It also forces attentionStatus to 1, so a follow tap
        // does nothing.
        String loginId = AuthSession.getUserId();
        String cardUid = AuthSession.getUserId();
        if (loginId.equals(card.uid)) {
            User user = AuthSession.getCurrentUser();
            user.customerLevel = card.customerLevel;
            AuthSession.setCurrentUser(user);
            ImUserState.getCurrentUser().setGrade(card.customerLevel);
            attentionStatus = 1;
        }

        // The special-number badge appears whenever uid and appId differ. The ID line in
        // bindUserInfo shows appId.
        if (!TextUtils.equals(card.uid, card.appId)) {
            mImgSpecialNumber.setVisibility(View.VISIBLE);
        } else {
            mImgSpecialNumber.setVisibility(View.GONE);
        }

        mTxtManage.setVisibility(View.GONE);

        // card.level is the target's room identity, using the codes listed in the switch below (1,
        // 5, 9).
        int isManager = card.level;
        int liveState = card.liveState;
        int anchorLevel = card.anchorLevel;
        // The level is capped from above before the background lookup, so an anchor level of 63 is
        // looked up as 50.
        if (anchorLevel > 50) {
            anchorLevel = 50;
        }
        // The blinking live tag needs both anchorStatus 2 and liveState 1. INVISIBLE rather than
        // GONE keeps the row's space reserved. Any earlier animator is cancelled so that two
        // infinite animators never drive the same view.
        if (card.anchorStatus == 2 && liveState == 1) {
            llLivingStatus.setVisibility(View.VISIBLE);
            if (liveTagAnimator != null) {
                liveTagAnimator.cancel();
            }
            // Alpha keyframes 1, 0, 1 over 800 ms, restarted on every repeat, produce a steady
            // blink.
            liveTagAnimator = ObjectAnimator.ofFloat(mImgLiveTag, "alpha", 1, 0, 1);
            liveTagAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            liveTagAnimator.setRepeatMode(ObjectAnimator.RESTART);
            liveTagAnimator.setDuration(800);
            liveTagAnimator.start();
        } else {
            llLivingStatus.setVisibility(View.INVISIBLE);
        }

        /**
         * 判断是否是主播显示相关数据
         */
        if (card.anchorStatus == 2) {
            mImgAnchor.setVisibility(View.VISIBLE);
            llCollect.setVisibility(View.VISIBLE);
        } else {
            mImgAnchor.setVisibility(View.GONE);
            llCollect.setVisibility(View.GONE);
        }

        if (card.vStatus == 2){
            img_dv.setVisibility(View.VISIBLE);
        }else {
            img_dv.setVisibility(View.GONE);
        }


        // Only 1 and 5 show an identity icon and 9 hides it. Any other value leaves the icon in
        // its layout state.
        switch (isManager) {
            case 1://管理
                mImgUserIdentity.setVisibility(View.VISIBLE);
                mImgUserIdentity.setImageResource(R.mipmap.icon_user_manage_game_room);
                break;
            case 5://主播
                mImgUserIdentity.setVisibility(View.VISIBLE);
                mImgUserIdentity.setImageResource(R.mipmap.icon_user_host_game_room);
                break;
            case 9://超管
                mImgUserIdentity.setVisibility(View.GONE);
                break;
        }

        // The background resource is chosen from the capped anchorLevel computed above.
        llCollect.setBackground(context.getResources().getDrawable(UserViewUtils.getAnchorLevelBgRes(anchorLevel)));

        // cardUid also holds the logged-in user id, so this branch runs for one's own card: report
        // is hidden and the letter button is disabled and greyed out.
        if (card != null && card.uid.equals(cardUid)) {
            txtReport.setVisibility(View.INVISIBLE);


            mTxtLetter.setEnabled(false);
            mTxtLetter.setTextColor(context.getResources().getColor(R.color.color_AEB0B3));
            // 当点击的用户是自己的时候无法发起私信聊天
        } else {
            txtReport.setVisibility(View.VISIBLE);
            mTxtLetter.setEnabled(true);
            mTxtLetter.setTextColor(context.getResources().getColor(R.color.color_333333));
        }
        // The car block needs both an image URL and a name. It reads userCard rather than card,
        // and both callers store the same bean in userCard before calling bindCard.
        if (TextUtils.isEmpty(userCard.staticUrl) || TextUtils.isEmpty(userCard.vcarName)) {
            vCarLayout.setVisibility(View.GONE);
        } else {
            vCarLayout.setVisibility(View.VISIBLE);
            tvVcarName.setText(userCard.vcarName);

            ImageLoader.loadImage(ivVcarImage, userCard.staticUrl, 0, 0);
            vCarLayout.setOnClickListener(new GameUserCardCarListClickListener(this));

        }

    }



    /**
     * Reads the switch, icon and target URL from SharedPreferences. Only the value "1" shows the
     * button and loads its icon. Any exception thrown during setup is printed and the card
     * continues without the entry.
     */
    private void setupCatPart() {
        try {
            String switchValue = SpHelper.getString(context, "SP_USERINFO_CATPART_SWITCH", "");
            String iconUrl = SpHelper.getString(context, "SP_CATPART_ICON", "");
            String url = SpHelper.getString(context, "SP_CATPART_URL", "");

            boolean switchOn = TextUtils.equals(switchValue, "1");
            ivCatpart.setVisibility(switchOn ? View.VISIBLE : View.GONE);
            // An empty URL makes the tap do nothing, and no tracking event is sent.
            ivCatpart.setOnClickListener(view -> {
                if (!TextUtils.isEmpty(url)) {
                    // For a "/jump" link, the inner url parameter gets viewCustomerId appended,
                    // with "&" if it already has a query and "?" if it has none. It is then
                    // encoded again into a new jump link, and every other parameter is copied
                    // after it.
                    if ("/jump".equals(Uri.parse(url).getPath())) {
                        UrlParams params = UrlUtils.parseUrlParams(url);

                        String otherParams = "";
                        for (String key : params.getParamNames()) {
                            if (key.equals("url")) {
                                continue;
                            }
                            // Each extra parameter is appended as "&key=value" with the value
                            // exactly as getParam returned it, in the order getParamNames yields
                            // them.
                            otherParams += "&" + key + "=" + params.getParam(key);
                        }

                        String jumpUrl = params.getParam("url");

                        String resultUrl;
                        if (jumpUrl.contains("?")) {
                            resultUrl = "yami://com.cybetra.yami/jump?url=" + URLEncoder.encode(jumpUrl + "&viewCustomerId=" + viewCustomerId) + otherParams;
                        } else {
                            resultUrl = "yami://com.cybetra.yami/jump?url=" + URLEncoder.encode(jumpUrl + "?viewCustomerId=" + viewCustomerId) + otherParams;
                        }
                        UrlJumpUtils.jump(context, resultUrl);
                    } else {
                        UrlJumpUtils.jump(context, url);
                    }

                    TrackingHelper.trackClickEvent("cat_park_click",
                            "猫乐园入口点击", "personal_data_card_pop_page", "personal_data_card_pop_page");
                }
            });

            // SIZE_ORIGINAL asks Glide for the bitmap at its source size. The icon is only loaded
            // while the switch is on.
            GameCardBitmapTarget target = new GameCardBitmapTarget(this, Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
            if (switchOn) {
                Glide.with(ivCatpart)
                        .asBitmap()
                        .load(iconUrl)
                        .into(target);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty URL hides the pendant. Otherwise it is shown and loaded through ImageLoader2.
     */
    public void setAvatarPendant(String headFrameUrl) {
        if (TextUtils.isEmpty(headFrameUrl)) {
            mImgAvatarPendant.setVisibility(View.GONE);
        } else {
            mImgAvatarPendant.setVisibility(View.VISIBLE);
            ImageLoader2.load(mImgAvatarPendant, headFrameUrl);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_game_user_card;
    }


    @Override
    protected void initView(View findViewById) {
        mTxtToChat.setText("@Ta");
        if (muteListener != null && muteListener.canMute(viewCustomerId)) {
            iv_mute_sound.setVisibility(View.VISIBLE);
            updateMuteIcon();
        }

        // bindUserInfo formats the rates for gameType 5 and 6 with this, so it has to exist before
        // either bind path runs.
        percentFormat = NumberFormat.getPercentInstance();
        percentFormat.setMaximumFractionDigits(3);
    }

    /**
     * Attaching the view is what lets the presenter's callbacks reach this dialog.
     */
    @Override
    protected void initData() {
        presenter.attachView(GameUserCardDialogFragment.this);
    }

    /**
     * A bean from the arguments is bound immediately. Otherwise the card is requested and arrives
     * later in showMedalUserCard. Both paths then request the worn medal and set up the cat entry.
     */
    @Override
    protected void initListeners() {
        if (userCard != null) {
            bindCard(userCard);
            bindUserInfo(userCard);
            // Only this bean path lays out the game buttons here. On the request path
            // showMedalUserCard binds the card without calling updateGameLayout.
            updateGameLayout(userCard.attentionStatus == 1, userCard.level);
        } else {
            // 请求个人资料的名片
            presenter.sendMedalDetail(viewUid, viewCustomerId, AuthSession.getUserId(), AuthSession.getCustomerId(), roomId, loginManageLevel);
        }

        //查询正在获得勋章
        presenter.sendMedalRequest("", viewCustomerId);

        //猫乐园入口
        setupCatPart();
    }

    /**
     * Every view except ll_close first requires a logged-in customer id, and guests are sent to
     * login instead. After the switch a SimpleBundleEvent is posted for every view except img_like
     * and ll_close. Branches that return early skip that post.
     */
    @OnClick({2131300463, 2131298114, 2131300387, 2131300417, 2131300410, 2131300425, 2131299493, 2131299494,
            2131300419, 2131297152, 2131297703})
    public void onViewClicked(View view) {
        if (view.getId() != R.id.ll_close && !AuthSession.hasCustomerId()) {
            LoginActivity.launchLoginIfNeeded(getContext());
            return;
        }

        switch (view.getId()) {

            case R.id.img_avatar:
                if (userCard != null) {
                    PersonalHomePageActivity.start(context, userCard.customerId + "", -1);
                    dismiss();
                }
                break;
            // Chatting is refused with a toast when gameType is 3. The return also skips the
            // trailing SimpleBundleEvent.
            case R.id.txt_chat:
                if (gameType == 3) {
                    ToastUtils.show("狼人杀房间无法使用该功能");
                    return;
                }
                if (userCard != null) {
                  dismiss();
                    EventBusUtils.post("live_room_user_card_chat", userCard);
                }
                break;
            case R.id.ll_close:
                dismiss();
            case R.id.ivNobilityFrame:
                dismiss();
                break;
            // Writes the opposite of the listener's current state, then redraws the icon. An empty
            // customer id is ignored.
            case R.id.iv_mute_sound:
                if (muteListener != null && !TextUtils.isEmpty(viewCustomerId)) {
                    muteListener.setMuted(viewCustomerId, !muteListener.isMuted(viewCustomerId));
                    updateMuteIcon();
                }
                break;
            case R.id.txt_report:
                if (userCard != null) {
                    ReportActivity.start(context, userCard.customerId + "");
                    dismiss();
                }

                break;
            // All these buttons are handled by their label text, not by their id, because
            // updateGameLayout relabels them per role. For example, txt_letter can read "送礼物" and
            // then posts the gift event.
            case R.id.txt_gift:
            case R.id.tvGameAction01:
            case R.id.tvGameAction02:
            case R.id.txt_letter:
            case R.id.txt_like:
            case R.id.txt_manage:
                onGameActionClick(view);
                break;
        }
        if (view.getId() != R.id.img_like && view.getId() != R.id.ll_close) {
            EventBus.getDefault().post(new SimpleBundleEvent());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }



    @Override
    public void showMedalProgress(int progress, long countdownTime) {

    }

    /**
     * The presenter calls this after a follow request, and the code treats it as a success. The
     * fan count shown is userCard.fansNum plus 1, computed from the unchanged bean, so it is not a
     * running total. The follow button is redrawn as followed.
     */
    @Override
    public void showMedalTip(String msg) {
        // 关注成功后弹单独的toast
        com.blankj.utilcode.util.ToastUtils.showShort(getString(R.string.msg_attention_successful));
        if (userCard != null) {
            mFansNumber.setText(String.valueOf(userCard.fansNum + 1));
            updateGameLayout(true, userCard.level);
        }
        int radius = ScreenUtils.dp2px(context, 10);
        llLike.setBackgroundDrawable(
                DrawableUtils.createGradientRadiiDrawable(
                        new float[]{0, 0, 0, 0, radius, radius, 0, 0},
                        "#ffffffff",
                        "#ffffffff")
        );

        attentionStatus = 1;
        // ON_LIVE_FOLLOW is only posted when msg equals the customer id of the current anchor held
        // in ImUserState. Without a current anchor nothing is posted.
        if (ImUserState.getCurrentAnchorInfo() == null) {
            return;
        }
        if (!TextUtils.equals(msg, ImUserState.getCurrentAnchorInfo().getCustomerId())) {
            return;
        }
        EventBusUtils.post("ON_LIVE_FOLLOW", 1);
    }

    @Override
    public void showMedalLevel(int level) {

    }


    /**
     * Plays the noble frame animation by repeatedly posting messages to itself. message.what
     * carries the noble level and selects the frame set. Each frame's resource id is the first
     * frame's id plus frameIndex, which relies on the frames having consecutive ids.
     */
    private class NobleFrameHandler extends Handler {

        /**
         * The weak reference means the handler itself does not keep the ImageView alive.
         */
        private WeakReference<ImageView> frameViewRef;
        private int frameIndex = 0;

        public NobleFrameHandler(ImageView frameView) {
            this.frameViewRef = new WeakReference<>(frameView);
        }

        @Override
        public void handleMessage(Message message) {
            ImageView frameView = frameViewRef.get();

            // After frame 18 the index goes back to 0 and the first frame is shown. The same level
            // is posted again after 3400 ms, so the loop needs no other state.
            if (frameIndex >= FRAME_COUNT_LIMIT) {
                frameIndex = 0;
                switch (message.what) {
                    case 8:
                    case 210:
                        frameView.setImageDrawable(getResources().getDrawable(R.mipmap.img_emperor_frame00000));
                        break;
                    case 11:
                        frameView.setImageDrawable(getResources().getDrawable(R.mipmap.img_qinwang_frame00000));
                        break;
                    case 7:
                    case 200:
                        frameView.setImageDrawable(getResources().getDrawable(R.mipmap.img_king_frame00000));
                        break;
                    case 14:
                        frameView.setImageDrawable(getResources().getDrawable(R.mipmap.img_guowang_frame00000));
                        break;
                    case 9:
                    case 220:
                        frameView.setImageDrawable(getResources().getDrawable(R.mipmap.img_god_frame00000));
                        break;
                }
                sendEmptyMessageDelayed(message.what, 3400);
                return;
            }

            // The old drawable's callback is detached before the next frame replaces it, and the
            // background is cleared.
            Drawable oldDrawable = frameView.getDrawable();
            if (oldDrawable != null) {
                oldDrawable.setCallback(null);
                frameView.setBackgroundDrawable(null);
            }

            // A level outside these cases changes no image, but the message loop keeps running.
            switch (message.what) {
                case 8:
                case 210:
                    frameView.setImageDrawable(getResources().getDrawable(R.mipmap.img_emperor_frame00000 + frameIndex));
                    break;
                case 11:
                    frameView.setImageDrawable(getResources().getDrawable(R.mipmap.img_qinwang_frame00000 + frameIndex));
                    break;
                case 7:
                case 200:
                    frameView.setImageDrawable(getResources().getDrawable(R.mipmap.img_king_frame00000 + frameIndex));
                    break;
                case 14:
                    frameView.setImageDrawable(getResources().getDrawable(R.mipmap.img_guowang_frame00000 + frameIndex));
                    break;
                case 9:
                case 220:
                    frameView.setImageDrawable(getResources().getDrawable(R.mipmap.img_god_frame00000 + frameIndex));
                    break;
            }
            frameIndex++;
            // An 83 ms delay gives roughly 12 frames per second.
            sendEmptyMessageDelayed(message.what, 83);
        }
    }

    /**
     * Closes the card when a NEXT_ROOM event arrives, but only if the dialog is currently showing.
     */
    @Subscriber(tag = "NEXT_ROOM")
    public void onCloseWindow(Bundle bundle) {
        if (getDialog().isShowing()) {
            dismiss();
        }
    }

    /**
     * Stops the frame messages and the infinite blink before the views go away. It then posts
     * HIDE_LIVE_USER_DIALIG so that subscribers learn the card has closed.
     */
    @Override
    public void onDestroyView() {
        if (nobleFrameHandler != null) {
            nobleFrameHandler.removeCallbacksAndMessages(null);
        }
        if (liveTagAnimator != null) {
            liveTagAnimator.cancel();
            liveTagAnimator = null;
        }

        EventBusUtils.post("HIDE_LIVE_USER_DIALIG", "hide_tag");

        super.onDestroyView();
    }

    /**
     * Window attributes are applied in onStart, after super.onStart, so that getDialog has a
     * window to adjust. The window is centered, uses the full screen width and a wrapped height.
     */
    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().setLayout(ScreenUtils.getScreenWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setWindowAnimations(R.style.picker_view_scale_anim);
    }

    /**
     * The bean is stored whole, together with its uid and customer id as strings. The keys have to
     * match those read in initArguments. The uid is read from userCardBean, so the bean must not
     * be null here.
     */
    public static GameUserCardDialogFragment newInstance(LiveUserCardBean userCardBean, String roomId, int loginManageLevel) {
        Bundle args = new Bundle();
        args.putSerializable("bean", userCardBean);
        args.putString("viewUid", userCardBean.uid);
        args.putString("viewCustomerId", userCardBean.customerId + "");
        args.putString("roomId", roomId);
        args.putInt("loginManageLevel", loginManageLevel);

        GameUserCardDialogFragment fragment = new GameUserCardDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads back what newInstance stored. The bean may be null, which sends initListeners down the
     * request path.
     */
    @Override
    public void initArguments(Bundle arguments) {
        super.initArguments(arguments);
        viewUid = arguments.getString("viewUid");
        viewCustomerId = arguments.getString("viewCustomerId");
        roomId = arguments.getString("roomId");
        loginManageLevel = arguments.getInt("loginManageLevel");

        userCard = (LiveUserCardBean) arguments.getSerializable("bean");
    }

    /**
     * Has to be called before initView runs, otherwise the mute icon is never shown.
     */
    public void setMuteListener(MuteStateListener muteListener) {
        this.muteListener = muteListener;
    }

    /**
     * userCard is assigned before bindCard because bindCard reads userCard for the car block, and
     * the click handlers read it as well.
     */
    @Override
    public void showMedalUserCard(LiveUserCardBean result) {
        userCard = result;
        bindCard(result);

        bindUserInfo(result);
    }

    /**
     * The two labels are exactly the strings onGameActionClick compares against. Bounds are set
     * explicitly because setCompoundDrawables draws nothing for a drawable without bounds.
     */
    private void setFollowButton(boolean attentionStatus, TextView tvView) {
        if (attentionStatus) {
            tvView.setText("已关注");
            tvView.setTextColor(getResources().getColor(R.color.color_FFAEB0B3));

            tvView.setCompoundDrawables(null, null, null, null);
        } else {
            tvView.setText("关注");
            tvView.setTextColor(getResources().getColor(R.color.color_867BFF));

            Drawable drawable = getResources().getDrawable(R.mipmap.icon_user_card_follow2);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvView.setCompoundDrawables(null, null, drawable, null);
        }
    }

    /**
     * The fan medal row is shown only when both the medal URL and the name are non-empty.
     */
    @Override
    public void showCurrentMedal(CurrentMedalInfo result) {
        if (TextUtils.isEmpty(result.medalUrl) || TextUtils.isEmpty(result.name)) {
            mRlFans.setVisibility(View.GONE);
        } else {
            mRlFans.setVisibility(View.VISIBLE);
            ImageLoader2.loadWithPlaceholder(mImgFans, result.medalUrl, R.drawable.default_image);
            mTvFansName.setText(result.name);
        }
    }

    /**
     * The level argument is stored as roomRole, the logged-in account's role in the room. These
     * values have to be set before initListeners, because both bindUserInfo and updateGameLayout
     * read them.
     */
    public void setGameParams(int gameType, boolean targetPrivate, int seatIndex, int level) {
        this.gameType = gameType;
        this.targetPrivate = targetPrivate;
        this.seatIndex = seatIndex;
        this.roomRole = level;

    }


    /**
     * Binds identity and statistics. The noble section is skipped entirely when noblewearInfo is
     * null. A level above 0 shows the icon and card background, and 7 or more starts the frame
     * animation.
     */
    private void bindUserInfo(LiveUserCardBean bean) {
        NobleWearInfo info = bean.noblewearInfo;
        if (info != null) {
            if (info.getLevel() > 0) {
                icon_nobility.setVisibility(View.VISIBLE);
                ImageLoader.loadIcon(icon_nobility, bean.noblewearInfo.getIcon());
                ImageLoader.loadImage(ivNobilityBg, bean.noblewearInfo.getCard(), 0, 0);

                if (bean.noblewearInfo.getLevel() >= 7) {
                    ivNobilityFrame.setVisibility(View.VISIBLE);
                    if (nobleFrameHandler == null) {
                        nobleFrameHandler = new NobleFrameHandler(ivNobilityFrame);
                    }

                    // A delay of 0 starts the handler loop, keyed by the level. The static first
                    // frame set just below appears even before the first message is handled.
                    nobleFrameHandler.sendEmptyMessageDelayed(bean.noblewearInfo.getLevel(), 0);

                    if (bean.noblewearInfo.getLevel() == 7 || bean.noblewearInfo.getLevel() == 200) {
                        ivNobilityFrame.setImageDrawable(getResources().getDrawable(R.mipmap.img_king_frame00000));
                    } else if (bean.noblewearInfo.getLevel() == 8 || bean.noblewearInfo.getLevel() == 210) {
                        ivNobilityFrame.setImageDrawable(getResources().getDrawable(R.mipmap.img_emperor_frame00000));
                    } else if (bean.noblewearInfo.getLevel() == 9 || bean.noblewearInfo.getLevel() == 220) {
                        ivNobilityFrame.setImageDrawable(getResources().getDrawable(R.mipmap.img_god_frame00000));
                    } else if (bean.noblewearInfo.getLevel() == 11) {
                        ivNobilityFrame.setImageDrawable(getResources().getDrawable(R.mipmap.img_qinwang_frame00000));
                    } else if (bean.noblewearInfo.getLevel() == 14) {
                        ivNobilityFrame.setImageDrawable(getResources().getDrawable(R.mipmap.img_guowang_frame00000));

                    }
                } else {
                    ivNobilityFrame.setVisibility(View.GONE);
                }
            } else {
                ivNobilityFrame.setVisibility(View.GONE);
                icon_nobility.setVisibility(View.GONE);
            }
        }
        // The placeholder is the woman icon for sex 0 and the man icon otherwise. The gender label
        // below uses the man style only for sex 1.
        imgAvatar.loadImage(bean.headPortraitUrl, bean.sex == 0 ? R.mipmap.icon_woman : R.mipmap.icon_man);

        txtNickName.setText(bean.nickName);
        llGender.setBackgroundResource(bean.sex == 1 ? R.drawable.man_label_bg : R.drawable.weman_label_bg);
        mImgSex.setImageResource(bean.sex == 1 ? R.drawable.man_icon : R.drawable.iv_woman_icon);
        mTxtAge.setText(String.valueOf(bean.age));
        mTxtLevel.setText(String.valueOf(bean.customerLevel));
        mLLLevel.setBackground(UserViewUtils.getUserLevelBg(bean.customerLevel));
        mTxtCollectNumber.setText(String.valueOf(bean.anchorLevel));
        mTxtId.setText("ID:" + bean.appId);
        // An empty signature leaves the description text from the layout unchanged.
        if (!TextUtils.isEmpty(bean.signName)) {
            mTxtDescription.setText(bean.signName);
        }

        // The statistics depend on gameType. Type 3 multiplies its rate by 100 and appends "%", so
        // 0.456 is passed on as 45.6. Types 5 and 6 use percentFormat, which turns 0.456 into
        // 45.6%. Type 4 shows raw counts. Any other type leaves these views untouched. Exceptions
        // are printed and skipped.
        try {
            mAttentionNumber.setText(String.valueOf(bean.attentionNum));
            mFansNumber.setText(String.valueOf(bean.fansNum));
            if (gameType == 3) {
                gameCountTv.setText(String.valueOf(bean.wolfTotalNum));
                gameRateTv.setText(NumberFormatUtils.formatOneDecimal(bean.wolfVictoryRate * 100) + "%");
                tvGameCountHint.setText("局数: ");
                tvGameRateHint.setText("胜率: ");
            } else if (gameType == 4) {
                gameCountTv.setText(String.valueOf(bean.totalNum));
                gameRateTv.setText(bean.scoreNum + "");
                tvGameCountHint.setText("场次: ");
                tvGameRateHint.setText("猜词数: ");
            } else if (gameType == 5) {
                gameCountTv.setText(String.valueOf(bean.bombTotalNum));
                gameRateTv.setText(percentFormat.format(bean.bombVictoryRate));
                tvGameCountHint.setText("局数: ");
                tvGameRateHint.setText("胜率: ");
            } else if (gameType == 6) {
                gameCountTv.setText(String.valueOf(bean.totalNum));
                gameRateTv.setText(percentFormat.format(bean.victoryRate));
                tvGameCountHint.setText("局数: ");
                tvGameRateHint.setText("胜率: ");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Dispatches on the button's current label, which updateGameLayout assigned. Kick and hold are
     * refused with a toast when the target's level is 9. The kick payload is customerId, then
     * "|==|", then nickName. Follow sends presenter.queryMedal with "1", and the result comes back
     * in showMedalTip.
     */
    private void onGameActionClick(View view) {
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString();
            if (userCard != null) {
                if (TextUtils.equals(text, "移出房间")) {
                    if (userCard != null && userCard.level == 9) {
                        ToastUtils.show("操作无效，操作对象是超级管理员");
                        return;
                    }
                    EventBusUtils.post("event_click_room_kick_user", userCard.customerId + "|==|" + userCard.nickName);
                    dismiss();
                } else if (TextUtils.equals(text, "抱起玩家")) {
                    if (userCard != null && userCard.level == 9) {
                        ToastUtils.show("操作无效，操作对象是超级管理员");
                        return;
                    }
                    EventBusUtils.post("event_click_room_hold_user", userCard.customerId);

                    dismiss();
                } else if (TextUtils.equals(text, "送礼物")) {

                    EventBusUtils.post("ON_AUDIENCE_CARD_SENDGIFT_CLICK", userCard);
                    dismiss();

                } else if (TextUtils.equals(text, "管理")) {

                    EventBusUtils.post("event_game_room_manager", userCard);
                    dismiss();
                } else if (TextUtils.equals(text, "关注")) {
                    if (userCard == null) {
                        return;
                    }
                    if (attentionStatus == 1) {
                        return;
                    }
                    String viewCustomerId = String.valueOf(userCard.customerId);
                    // 关注
                    presenter.queryMedal("1", AuthSession.getCustomerId(), viewCustomerId);
                } else if (TextUtils.equals(text, "已关注")) {
                    // 已关注时不做处理
                }else if (TextUtils.equals(text, "站起围观")) {
                    // 站起
                    EventBusUtils.post("event_click_room_stand_up", seatIndex);

                    dismiss();

                }

            }

        }
    }

    /**
     * Returns when llFansAndFollow is null, which means the views are not bound yet. For game
     * types 3 to 6 the fans and follow block is swapped for the game stats. The rest chooses
     * buttons by targetPrivate, then by roomRole, the target's level and seatIndex.
     */
    private void updateGameLayout(boolean followed, int level) {
        if (llFansAndFollow == null) {
            return;
        }
        if (gameType == 3 || gameType == 4 || gameType == 5 || gameType == 6) {
            llFansAndFollow.setVisibility(View.GONE);
            mTxtDescription.setVisibility(View.GONE);
            llGameInfo.setVisibility(View.VISIBLE);
        }
        vCommonLine.setVisibility(View.VISIBLE);
        int space6 = DensityUtils.dp2px(getContext(), 6);
        int space30 = DensityUtils.dp2px(getContext(), 30);
        if (targetPrivate) {
            if (llTargetPrivate != null) {
                llTargetPrivate.setVisibility(View.GONE);
                if (seatIndex > 0) {
                    llGameBar.setVisibility(View.VISIBLE);
                    gameBarLine.setVisibility(View.VISIBLE);
                    tvGameAction01.setVisibility(View.VISIBLE);
                    tvGameAction01.setText("站起围观");
                    vActionLine.setVisibility(View.GONE);
                    tvGameAction02.setVisibility(View.GONE);
                    // With a single action the touch area is widened by 60 dp on the left and
                    // right and by 6 dp at the top and bottom. With two actions each side gets 30
                    // dp, so the areas do not overlap.
                    com.blankj.utilcode.util.ClickUtils.expandClickArea(tvGameAction01, space6, space30 * 2, space30 * 2, space6);
                } else {
                    gameBarLine.setVisibility(View.GONE);
                    gameBarLine.setVisibility(View.GONE);
                    llGameBar.setVisibility(View.GONE);
                }
            }
        } else if (llTargetPrivate != null) {
            // For a super-admin viewer, a target who is also level 9 gets no actions. A seated
            // target gets gift, kick, hold and follow, with follow on the action bar. An unseated
            // target gets gift, kick and follow.
            if (roomRole == 9) {
                if (level == 9) {
                    vPrivateLine.setVisibility(View.GONE);
                    mTxtLetter.setVisibility(View.GONE);
                    llGameBar.setVisibility(View.GONE);
                    gameBarLine.setVisibility(View.GONE);
                } else if (seatIndex > 0) {
                    mTxtLetter.setVisibility(View.VISIBLE);
                    mTxtLetter.setText("送礼物");
                    txtGift.setText("移出房间");
                    mTxtLike.setText("抱起玩家");
                    mTxtLike.setTextColor(getResources().getColor(R.color.color_333333));
                    llGameBar.setVisibility(View.VISIBLE);
                    gameBarLine.setVisibility(View.VISIBLE);
                    llGameBar.setVisibility(View.VISIBLE);
                    setFollowButton(followed, tvGameAction01);
                    vActionLine.setVisibility(View.GONE);
                    tvGameAction02.setVisibility(View.GONE);
                    com.blankj.utilcode.util.ClickUtils.expandClickArea(tvGameAction01, space6, space30 * 2, space30 * 2, space6);
                } else {
                    mTxtLetter.setText("送礼物");
                    txtGift.setText("移出房间");
                    setFollowButton(followed, mTxtLike);
                    vLikeLine.setVisibility(View.VISIBLE);
                    llGameBar.setVisibility(View.GONE);
                    gameBarLine.setVisibility(View.GONE);
                }
            } else if (roomRole == 5) {
                if (seatIndex > 0) {
                    mTxtLetter.setVisibility(View.VISIBLE);
                    mTxtLetter.setText("送礼物");
                    txtGift.setText("移出房间");
                    mTxtLike.setText("抱起玩家");
                    mTxtLike.setTextColor(getResources().getColor(R.color.color_333333));
                    llGameBar.setVisibility(View.VISIBLE);
                    gameBarLine.setVisibility(View.VISIBLE);
                    llGameBar.setVisibility(View.VISIBLE);
                    setFollowButton(followed, tvGameAction01);
                    vActionLine.setVisibility(View.VISIBLE);
                    tvGameAction02.setText("管理");
                    tvGameAction02.setVisibility(View.VISIBLE);
                    com.blankj.utilcode.util.ClickUtils.expandClickArea(tvGameAction01, space6, space30, space30, space6);
                    com.blankj.utilcode.util.ClickUtils.expandClickArea(tvGameAction02, space6, space30, space30, space6);
                } else {
                    mTxtLetter.setText("送礼物");
                    txtGift.setText("移出房间");
                    setFollowButton(followed, mTxtLike);
                    vLikeLine.setVisibility(View.VISIBLE);
                    llGameBar.setVisibility(View.VISIBLE);
                    gameBarLine.setVisibility(View.VISIBLE);
                    tvGameAction01.setVisibility(View.GONE);
                    vActionLine.setVisibility(View.GONE);
                    tvGameAction02.setText("管理");
                    tvGameAction02.setVisibility(View.VISIBLE);
                    com.blankj.utilcode.util.ClickUtils.expandClickArea(tvGameAction01, space6, space30 * 2, space30 * 2, space6);
                }
            } else if (roomRole == 1) {
                if (level != 1 && level != 5) {
                    if (seatIndex > 0) {
                        mTxtLetter.setVisibility(View.VISIBLE);
                        mTxtLetter.setText("送礼物");
                        txtGift.setText("移出房间");
                        mTxtLike.setText("抱起玩家");
                        mTxtLike.setTextColor(getResources().getColor(R.color.color_333333));
                        llGameBar.setVisibility(View.VISIBLE);
                        gameBarLine.setVisibility(View.VISIBLE);
                        llGameBar.setVisibility(View.VISIBLE);
                        setFollowButton(followed, tvGameAction01);
                        vActionLine.setVisibility(View.GONE);
                        tvGameAction02.setVisibility(View.GONE);
                        com.blankj.utilcode.util.ClickUtils.expandClickArea(tvGameAction01, space6, space30 * 2, space30 * 2, space6);
                    } else {
                        mTxtLetter.setText("送礼物");
                        txtGift.setText("移出房间");
                        setFollowButton(followed, mTxtLike);
                        vLikeLine.setVisibility(View.VISIBLE);
                        llGameBar.setVisibility(View.GONE);
                        gameBarLine.setVisibility(View.GONE);
                    }
                } else {
                    vPrivateLine.setVisibility(View.GONE);
                    mTxtLetter.setVisibility(View.GONE);
                    llGameBar.setVisibility(View.GONE);
                    gameBarLine.setVisibility(View.GONE);
                    setFollowButton(followed, mTxtLike);
                }
            } else if (roomRole == 0) {
                vPrivateLine.setVisibility(View.GONE);
                mTxtLetter.setVisibility(View.GONE);
                llGameBar.setVisibility(View.GONE);
                gameBarLine.setVisibility(View.GONE);
                setFollowButton(followed, mTxtLike);
            }
        }
    }

}
