/*
 * Shows a profile card dialog for one user in a live room and routes the viewer's actions on it.
 * newInstance packs a LiveUserCardBean and room data into arguments. On setup the card is drawn
 * straight from that bean, or else the presenter is asked for it and the reply comes back through
 * showMedalUserCard. updateCardView sets follow, management, live, identity, report and vehicle
 * views, and bindProfile fills nobility, avatar and counters. setRoomState and applyRoleLayout
 * reshape the card for game rooms. onViewClicked turns taps into event-bus posts, screens or
 * presenter calls, and onDestroyView stops the frame handler and the blinking live tag.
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
import com.quatatec.plus.statistic.util5.ImageLoader2;
import com.quatatec.plus.statistic.liveroom.UserCardPresenter;
import com.quatatec.plus.statistic.router.UrlJumpUtils;
import com.quatatec.plus.statistic.scheme.util.UrlParams;
import com.quatatec.plus.statistic.scheme.util.UrlUtils;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.gift2.ImageLoader;
import com.quatatec.plus.statistic.gift2.ToastUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.events.SimpleBundleEvent;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.community.utils.DrawableUtils;
import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity;
import com.cybetra.yami.ui.live.im.utils.ImUserState;
import com.cybetra.yami.ui.live.model.CurrentMedalInfo;
import com.cybetra.yami.ui.live.model.LiveUserCardBean;
import com.cybetra.yami.ui.live.utils.OperateMemberInfo;
import com.cybetra.yami.ui.live.utils.PopupAnimations;
import com.cybetra.yami.ui.live.view.IdentityManagerPopupView;
import com.cybetra.yami.ui.live.view.activity.ReportActivity;
import com.cybetra.yami.ui.live.widget.FloatCatButton;
import com.cybetra.yami.ui.user.activity.LoginActivity;
import com.cybetra.yami.ui.user.bean.User;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;
import com.cybetra.yami.ui.user.utils.UserViewUtils;

import java.lang.ref.WeakReference;
import java.net.URLEncoder;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import pl.droidsonroids.gif.GifImageView;

/**
 * Dialog fragment that also acts as the presenter's LiveMedalView, so follow results, fetched card
 * data and the fan medal all arrive through the show methods below.
 */
public class LiveUserCardDialogFragment extends BaseDialogFragment<UserCardPresenter> implements LiveMedalContract.LiveMedalView {
    /**
     * Background is picked from the user's customer level in bindProfile.
     */
    @BindView(R.id.ll_level)
    LinearLayout mLLLevel;

    /**
     * Fan medal row, shown only when showCurrentMedal gets both a medal URL and a name.
     */
    @BindView(R.id.rl_fans)
    RelativeLayout mRlFans;


    @BindView(R.id.ll_close)
    LinearLayout llClose;

    @BindView(R.id.ll_gender)
    LinearLayout llGender;

    /**
     * Label is set to a fixed mention text in initView; a tap posts the bean for the room chat.
     */
    @BindView(R.id.txt_chat)
    TextView mTxtToChat;

    @BindView(R.id.txt_gift)
    TextView txtGift;

    @BindView(R.id.txt_report)
    View txtReport;

    @BindView(R.id.txt_like)
    TextView mTxtLike;

    /**
     * Visibility comes from the manage-level rules in updateCardView, comparing the viewer's level
     * with the card user's.
     */
    @BindView(R.id.txt_manage)
    LinearLayout mTxtManage;

    @BindView(R.id.ivLike)
    ImageView ivLike;

    @BindView(R.id.icon_nobility)
    ImageView icon_nobility;

    /**
     * Animated frame over the avatar, hidden when the card has no frame URL.
     */
    @BindView(R.id.img_avatar_pendant)
    GifImageView mImgAvatarPendant;
    /**
     * Shown whenever the user's uid differs from the appId printed as the ID.
     */
    @BindView(R.id.img_special_number)
    ImageView mImgSpecialNumber;
    /**
     * 头像
     */
    @BindView(R.id.img_avatar)
    DynamicImageView imgAvatar;

    /**
     * 昵称
     */
    @BindView(R.id.txt_nickName)
    TextView txtNickName;

    /**
     * 年龄
     */
    @BindView(com.huancai.shuangyu.R.id.tv_age)
    TextView mTxtAge;

    /**
     * 等级
     */
    @BindView(R.id.level_tv)
    TextView mTxtLevel;

    /**
     * 签名
     */
    @BindView(R.id.txt_description)
    TextView mTxtDescription;

    /**
     * id
     */
    @BindView(R.id.txt_id)
    TextView mTxtId;

    /**
     * 性别
     */
    @BindView(R.id.imgSex)
    ImageView mImgSex;

    /**
     * 魅力值
     */
    @BindView(R.id.txt_collect_number)
    TextView mTxtCollectNumber;

    /**
     * 关注数量
     */
    @BindView(R.id.attention_tv)
    TextView mAttentionNumber;

    /**
     * 粉丝数量
     */
    @BindView(R.id.fans_tv)
    TextView mFansNumber;

    /**
     * 粉丝勋章
     */
    @BindView(R.id.img_fans)
    ImageView mImgFans;
    /**
     * 勋章名字
     */
    @BindView(R.id.tv_fans_name)
    TextView mTvFansName;

    @BindView(R.id.attention_ly)
    LinearLayout attentionLy;

    @BindView(R.id.fans_ly)
    LinearLayout fansLy;

    /**
     * Private-letter button; in game rooms applyRoleLayout may relabel it, and onViewClicked then
     * reads the label to choose a kick instead.
     */
    @BindView(R.id.txt_letter)
    TextView mTxtLetter;

    @BindView(R.id.img_anchor)
    ImageView mImgAnchor;

    @BindView(R.id.img_dv)
    ImageView img_dv;

    @BindView(R.id.img_user_identity)
    ImageView mImgUserIdentity;

    @BindView(R.id.ll_collect)
    LinearLayout llCollect;

    /**
     * Blinking live indicator, driven by liveTagAnimator while the user is streaming.
     */
    @BindView(R.id.ll_living_status)
    LinearLayout llLivingStatus;

    @BindView(R.id.ivCardBg)
    View ivCardBg;

    @BindView(R.id.img_live_tag)
    ImageView mImgLiveTag;
    /**
     * Vehicle row; updateCardView needs both the static image URL and the vehicle name to show it.
     */
    @BindView(R.id.ivVcarImage)
    ImageView ivVcarImage;
    @BindView(R.id.tvVcarName)
    TextView tvVcarName;
    @BindView(R.id.vCarLayout)
    ConstraintLayout vCarLayout;
    /**
     * Visible only when ppStatus is 1.
     */
    @BindView(R.id.img_user_pp)
    ImageView mImgUserPP;


    /**
     * 关注
     */
    @BindView(com.huancai.shuangyu.R.id.llLike)
    RelativeLayout llLike;
    /**
     * Noble card background loaded from the nobility info in bindProfile.
     */
    @BindView(R.id.ivNobilityBg)
    ImageView ivNobilityBg;
    /**
     * Frame image animated by NobleFrameHandler for nobility level 7 and above.
     */
    @BindView(R.id.ivNobilityFrame)
    ImageView ivNobilityFrame;
    /**
     * Entry button whose visibility, icon and target URL come from shared preferences in
     * initCatPart.
     */
    @BindView(R.id.ivCatpart)
    FloatCatButton ivCatpart;

    /**
     * Number of animation frames NobleFrameHandler plays before it holds the first frame; 19
     * frames at 83 ms take about 1.6 s, then a 3.4 s hold follows.
     */
    private static final int LOOP_START_FRAME = 19;

    public static final String KEY_VIEW_USER_UID = "view_user_uid";
    public static final String KEY_VIEW_CUSTOMER_ID = "view_customer_id";
    public static final String KEY_ROOM_ID = "room_id";
    public static final String KEY_LOGIN_MANAGE_LEVEL = "login_manage_level";

    // 要加载的用户数据
    LiveUserCardBean cardBean;
    /**
     * Card user's uid from the arguments, sent with the card request when no bean was passed.
     */
    private String  viewUid = "";
    /**
     * Card user's customer id as a string; used for the medal request and appended to the
     * cat-button URL.
     */
    private String  viewCustomerId = "";
    private String  roomId = "";
    /**
     * Viewer's manage level in this room; it decides whether the manage button shows and is passed
     * on to the manage popup.
     */
    private int     loginManageLevel = 0;

    /**
     * 1 means the viewer already follows this user, or is viewing their own card; any other value
     * lets the follow tap call the presenter.
     */
    private int followStatus;
    /**
     * Created on first need in bindProfile and cleared of messages in onDestroyView.
     */
    private NobleFrameHandler nobleFrameHandler;
    /**
     * Kept so that a second updateCardView can cancel the old infinite blink before starting a new
     * one, and onDestroyView can stop it.
     */
    private ObjectAnimator liveTagAnimator;

    /**
     * Reads the literal keys written by newInstance, so the two must stay in step; the bean may be
     * null, which makes initListeners fetch the card instead.
     */
    @Override
    public void initArguments(Bundle arguments) {
        super.initArguments(arguments);
        viewUid = arguments.getString("viewUid");
        viewCustomerId = arguments.getString("viewCustomerId");
        roomId = arguments.getString("roomId");
        loginManageLevel = arguments.getInt("loginManageLevel");
        cardBean = (LiveUserCardBean) arguments.getSerializable("bean");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_user_card;
    }

    /**
     * Runs before the listeners; only the chat button label is set here.
     */
    @Override
    protected void initView(View view) {
        mTxtToChat.setText("@Ta");
    }

    /**
     * Reads uid and customerId from the bean, so the bean must not be null; customerId is stored
     * as its decimal string.
     */
    public static LiveUserCardDialogFragment newInstance(LiveUserCardBean liveUserCardBean, String roomId, int manageLevel) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", liveUserCardBean);
        bundle.putString("viewUid", liveUserCardBean.uid);
        bundle.putString("viewCustomerId", String.valueOf(liveUserCardBean.customerId));
        bundle.putString("roomId", roomId);
        bundle.putInt("loginManageLevel", manageLevel);
        LiveUserCardDialogFragment fragment = new LiveUserCardDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Attaches this view so the presenter's later callbacks (showMedalUserCard, showCurrentMedal,
     * showMedalTip) reach the fragment.
     */
    @Override
    protected void initData() {
        presenter.attachView(LiveUserCardDialogFragment.this);
    }

    /**
     * Wires the optional entry button from three preference strings; the switch must be exactly
     * "1" to show it, and any exception is printed so the rest of the card still loads.
     */
    private void initCatPart() {
        try {
            String catPartSwitch = SpHelper.getString(context, "SP_USERINFO_CATPART_SWITCH", "");
            String catpartIcon = SpHelper.getString(context, "SP_CATPART_ICON", "");
            String catpartUrl = SpHelper.getString(context, "SP_CATPART_URL", "");
            boolean catpartOn = TextUtils.equals("1", catPartSwitch);
            ivCatpart.setVisibility(catpartOn ? View.VISIBLE : View.GONE);
            ivCatpart.setOnClickListener((v) -> {
                if (!TextUtils.isEmpty(catpartUrl)) {
                    // A URL whose path is /jump is rebuilt so the inner target gets the viewer's
                    // card user id. For example, inner url "h?x=1", another param a=1 and
                    // viewCustomerId 42 give url=encode("h?x=1&viewCustomerId=42") followed by
                    // "&a=1". An inner url without "?" gets "?viewCustomerId=42" instead.
                    if (("/jump").equals(Uri.parse(catpartUrl).getPath())) {
                        UrlParams params = UrlUtils.parseUrlParams(catpartUrl);
                        String paramsStr = "";
                        // Every parameter except url is carried over as a raw "&key=value" pair
                        // after the encoded inner URL.
                        for (String key : params.getParamNames()) {
                            if (!key.equals("url")) {
                                paramsStr = paramsStr + "&" + key + "=" + params.getParam(key);
                            }
                        }
                        String realUrl = params.getParam("url");
                        String newUrl =
                                realUrl.contains("?") ? "yami://com.cybetra.yami/jump?url=" + URLEncoder.encode(realUrl + "&viewCustomerId=" + viewCustomerId) + paramsStr
                                        : "yami://com.cybetra.yami/jump?url=" + URLEncoder.encode(realUrl + "?viewCustomerId=" + viewCustomerId) + paramsStr;
                        UrlJumpUtils.jump(context, newUrl);
                    } else {
                        UrlJumpUtils.jump(context, catpartUrl);
                    }
                    // The click is tracked only when a URL was configured, after the jump has been
                    // started.
                    TrackingHelper.trackClickEvent("cat_park_click", "猫乐园入口点击", "personal_data_card_pop_page", "personal_data_card_pop_page");
                }
            });
            // The icon is loaded at original size into a custom target holding this fragment, and
            // only when the switch is on.
            LiveUserCardBitmapTarget target = new LiveUserCardBitmapTarget(this, Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
            if(catpartOn)
            Glide.with(ivCatpart).asBitmap().load(catpartIcon).into(target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With a bean from the arguments the card is drawn at once; otherwise the presenter fetches it
     * using both users' ids, the room and the manage level. The medal request always runs, then
     * the cat button is set up.
     */
    @Override
    protected void initListeners() {
        if (cardBean != null) {
            updateCardView(cardBean);
            bindProfile(cardBean);
        } else {
            presenter.sendMedalDetail(viewUid, viewCustomerId, AuthSession.getUserId(), AuthSession.getCustomerId(), roomId, loginManageLevel);
        }
        presenter.sendMedalRequest("", viewCustomerId);
        initCatPart();
    }

    /**
     * Applies follow state, management visibility, live, anchor, V and identity marks, the report
     * and letter state and the vehicle row. It is called from initListeners or from
     * showMedalUserCard, and returns at once on a null bean.
     */
    private void updateCardView(LiveUserCardBean cardBean) {
        if (cardBean == null) return;
        mImgUserPP.setVisibility(cardBean.ppStatus == 1 ? View.VISIBLE : View.GONE);
        followStatus = cardBean.attentionStatus;
        setAvatarPendant(cardBean.headFrameUrl);

        // Both locals hold the logged-in user's id, and comparing them with cardBean.uid below
        // detects the viewer's own card.
        String viewUid = AuthSession.getUserId();
        String myUid = AuthSession.getUserId();

        // attentionStatus 已关注1未关注0
        if (viewUid.equals(cardBean.uid)) {
            User user = AuthSession.getCurrentUser();
            user.customerLevel = cardBean.customerLevel;
            AuthSession.setCurrentUser(user);

            ImUserState.getCurrentUser().setGrade(cardBean.customerLevel);
            followStatus = 1;
        }
        // Not followed and not self: follow styling with the icon shown. Only the third pair of
        // corner radii is set, to 10 dp in pixels, and the tinted background is applied only when
        // roomType is 0.
        if (cardBean.attentionStatus == 0 && !viewUid.equals(cardBean.uid)) {
            llLike.setVisibility(View.VISIBLE);
            mTxtLike.setTextColor(getResources().getColor(R.color.color_867BFF));
            mTxtLike.setText("关注");
            ivLike.setVisibility(View.VISIBLE);
            int corner = DensityUtils.dp2px(context, 10);
            float[] rids = {0, 0, 0, 0, corner, corner, 0, 0};
            Drawable d;
            if (roomType == 0) {
                d = DrawableUtils.createGradientRadiiDrawable(rids, "#FFFFEBE0", "#FFFFEBE0");
                llLike.setBackgroundDrawable(d);
            }
        } else {
            llLike.setVisibility(View.VISIBLE);
            mTxtLike.setTextColor(getResources().getColor(R.color.color_FFAEB0B3));
            mTxtLike.setText("已关注");
            ivLike.setVisibility(View.GONE);
            int corner = DensityUtils.dp2px(context, 10);
            float[] rids = {0, 0, 0, 0, corner, corner, 0, 0};
            Drawable d = DrawableUtils.createGradientRadiiDrawable(rids, "#ffffffff", "#ffffffff");
            llLike.setBackgroundDrawable(d);
        }
        if (!TextUtils.equals(cardBean.uid, cardBean.appId)) {
            mImgSpecialNumber.setVisibility(View.VISIBLE);
        } else {
            mImgSpecialNumber.setVisibility(View.GONE);
        }

        // Manage button rules: never on the viewer's own card; viewer level 9 sees it for anyone
        // not at level 9; level 5 for targets at 0 or 1; level 1 for targets at 0; all other pairs
        // hide it.
        if (cardBean != null && cardBean.uid.equals(myUid)) {
            mTxtManage.setVisibility(View.GONE);
        } else if (loginManageLevel == 9 &&
                cardBean.manageLevel != 9) {
            mTxtManage.setVisibility(View.VISIBLE);
        } else if (loginManageLevel == 5 &&
                cardBean.manageLevel == 0) {
            mTxtManage.setVisibility(View.VISIBLE);
        } else if (loginManageLevel == 5 &&
                cardBean.manageLevel == 1) {
            mTxtManage.setVisibility(View.VISIBLE);
        } else if (loginManageLevel == 1 &&
                cardBean.manageLevel == 0) {
            mTxtManage.setVisibility(View.VISIBLE);
        } else {
            mTxtManage.setVisibility(View.GONE);
        }

        int identity = cardBean.manageLevel;
        int liveState = cardBean.liveState;
        // The anchor level is capped at 50 before it picks the charm background; for example 63 is
        // treated as 50.
        int level = cardBean.anchorLevel;
        if (level > 50) {
            level = 50;
        }
        // 直播状态
        if (cardBean.anchorStatus == 2 && liveState == 1) {
            llLivingStatus.setVisibility(View.VISIBLE);
            if (liveTagAnimator != null) {
                liveTagAnimator.cancel();
            }
            liveTagAnimator = ObjectAnimator.ofFloat(mImgLiveTag, "alpha", 1f, 0f, 1f);
            liveTagAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            liveTagAnimator.setRepeatMode(ObjectAnimator.RESTART);
            liveTagAnimator.setDuration(800);
            liveTagAnimator.start();
        } else {
            // INVISIBLE rather than GONE keeps the row's space in the layout.
            llLivingStatus.setVisibility(View.INVISIBLE);
        }
        // 主播显示主播标识和魅力值
        if (cardBean.anchorStatus == 2) {
            mImgAnchor.setVisibility(View.VISIBLE);
            llCollect.setVisibility(View.VISIBLE);
        } else {
            mImgAnchor.setVisibility(View.GONE);
            llCollect.setVisibility(View.GONE);
        }

        // vStatus为2时显示V标
        if (cardBean.vStatus == 2) {
            img_dv.setVisibility(View.VISIBLE);
        } else {
            img_dv.setVisibility(View.GONE);
        }

        // 管理身份标识
        switch (identity) {
            case 0:
                mImgUserIdentity.setVisibility(View.GONE);
                break;
            case 9:
                mImgUserIdentity.setVisibility(View.VISIBLE);
                mImgUserIdentity.setImageResource(R.mipmap.icon_user_manage_root);
                break;
            case 5:
                mImgUserIdentity.setVisibility(View.GONE);
                break;
            case 1:
                mImgUserIdentity.setVisibility(View.VISIBLE);
                mImgUserIdentity.setImageResource(R.mipmap.icon_user_manage_room);
                break;
        }

        // 魅力值等级  根据魅力值等级 修改魅力值背景
        llCollect.setBackground(context.getResources().getDrawable(UserViewUtils.getCharmLevelBgRes(level)));

        // 如果是自己则不显示举报 否则显示举报
        if (cardBean != null && cardBean.uid.equals(myUid)) {
            txtReport.setVisibility(View.INVISIBLE);
            mTxtLetter.setEnabled(false);
            mTxtLetter.setTextColor(context.getResources().getColor(R.color.color_AEB0B3));
        } else {
            txtReport.setVisibility(View.VISIBLE);
            mTxtLetter.setEnabled(true);
            mTxtLetter.setTextColor(context.getResources().getColor(R.color.color_333333));
        }

        // The click listener is attached only when the row is shown.
        if (TextUtils.isEmpty(cardBean.staticUrl) || TextUtils.isEmpty(cardBean.vcarName)) {
            vCarLayout.setVisibility(View.GONE);
        } else {
            vCarLayout.setVisibility(View.VISIBLE);
            tvVcarName.setText(cardBean.vcarName);
            ImageLoader.loadImage(ivVcarImage, cardBean.staticUrl, 0, 0);
            vCarLayout.setOnClickListener(new LiveUserCardCarListClickListener(this));
        }
    }

    /**
     * Event-bus handler for the NEXT_ROOM tag; dismisses the card only if its dialog is showing.
     */
    @Subscriber(tag = "NEXT_ROOM")
    public void onCloseWindow(Bundle bundle) {
        if (getDialog().isShowing()) {
            dismiss();
        }
    }

    /**
     * Drops every pending frame message, because a null token matches all of them, and cancels the
     * blink before the view goes. The hide event is posted on every teardown.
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
     * Sizes the window in onStart, once the dialog's window exists: full screen width, content
     * height, centred, with a scale animation.
     */
    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().setLayout(DensityUtils.getScreenWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setWindowAnimations(R.style.picker_view_scale_anim);
    }

    /**
     * Every tap except close first needs a customer id and opens login otherwise. Paths that
     * return early skip the shared event posted after the switch.
     */
    @OnClick({ R.id.ll_game_bar, R.id.ll_close, R.id.txt_chat, R.id.txt_gift, R.id.txt_like,
            R.id.txt_letter, R.id.txt_report, R.id.txt_manage, R.id.img_avatar })
    public void onViewClicked(View view) {
        if (view.getId() != R.id.ll_close && !AuthSession.hasCustomerId()) {
            LoginActivity.launchLoginIfNeeded(getContext());
            return;
        }
        switch (view.getId()) {
            case R.id.ll_close:
                dismiss();
            case R.id.ivNobilityFrame:
                dismiss();
                break;
            case R.id.txt_chat:
                // roomType 3 refuses the mention with a toast and returns before the trailing
                // event.
                if (this.roomType == 3) {
                    ToastUtils.show("狼人杀房间无法使用该功能");
                    return;
                }
                if (cardBean != null) {
                    dismiss();
                    EventBusUtils.post("live_room_user_card_chat", cardBean);
                }
                break;
            // Posts the bean for the gift panel; the card is dismissed whether or not a bean is
            // present.
            case R.id.txt_gift:
                if (cardBean != null) {
                    EventBusUtils.post("ON_AUDIENCE_CARD_SENDGIFT_CLICK", cardBean);
                    dismiss();
                }
                dismiss();
                break;

            // The action is picked by the label applyRoleLayout gave tvGameAction01: one label
            // posts the card user's customer id, the other posts gameSeatIndex. Any other label
            // does nothing but close nothing.
            case R.id.ll_game_bar:
                if (TextUtils.equals(tvGameAction01.getText().toString(), "抱起玩家")) {
                    EventBusUtils.post("event_click_room_hold_user", cardBean.customerId);
                    dismiss();
                    break;
                } else if (TextUtils.equals(tvGameAction01.getText().toString(), "站起围观")) {
                    EventBusUtils.post("event_click_room_stand_up", this.gameSeatIndex);
                    dismiss();
                    break;
                }
                break;
            case R.id.img_avatar:
                if (cardBean != null){
                    PersonalHomePageActivity.start(context, String.valueOf(cardBean.customerId), -1);
                    dismiss();
                }
                break;
            // Follow goes through presenter.queryMedal, and success comes back through
            // showMedalTip. When already followed or with no bean, it returns without posting the
            // trailing event.
            case R.id.txt_like:
                if (cardBean != null && followStatus != 1) {

                    String anchorUserId = String.valueOf(cardBean.customerId);
                    presenter.queryMedal("1", AuthSession.getCustomerId(), anchorUserId);
                    break;
                }
                return;
            // Copies the viewer's and target's levels, ids, ban, live, mic and seat state into an
            // OperateMemberInfo, opens the manage popup from the bottom, then closes the card.
            case R.id.txt_manage:
                if (cardBean != null) {
                    OperateMemberInfo info = new OperateMemberInfo();
                    info.loginManageLevel = loginManageLevel;
                    info.target = cardBean.manageLevel;
                    info.roomId = roomId;
                    info.viewUid = cardBean.uid;
                    info.viewCustomerId = cardBean.customerId + "";
                    info.loginUid = AuthSession.getUserId() + "";
                    info.loginCustomerId = AuthSession.getCustomerId() + "";
                    info.banState = cardBean.banState;
                    info.globeBanState = cardBean.globeBanState;
                    info.anchorStatus = cardBean.anchorStatus;
                    info.liveState = cardBean.liveState;
                    info.roomMode = cardBean.roomMode;
                    info.isMic = cardBean.isMic;
                    info.number = cardBean.number;
                    info.voiceState = cardBean.banMicState;

                    IdentityManagerPopupView identityManagerPopupView = new IdentityManagerPopupView(context, info);

                    PopupAnimations.showFromBottom(identityManagerPopupView);
                    dismiss();
                }
                break;
            case R.id.txt_letter:
                if (cardBean != null) {

                    // The kick label set by applyRoleLayout turns this button into a kick; the
                    // payload joins customer id and nickname with "|==|", for example
                    // "42|==|nick".
                    if (TextUtils.equals(mTxtLetter.getText().toString(), "移出房间")) {
                        EventBusUtils.post("event_click_room_kick_user", cardBean.customerId + "|==|" + cardBean.nickName);

                        dismiss();
                        break;
                    }
                    EventBusUtils.post("live_room_user_card_letter", cardBean);
                    dismiss();
                }
                break;
            case R.id.txt_report:
                if (cardBean != null) {
                    ReportActivity.start(context, String.valueOf(cardBean.customerId));
                    dismiss();
                }
                break;
            default:
                break;
        }
        // A SimpleBundleEvent goes out after every handled tap except the close path and the early
        // returns.
        if (view.getId() != R.id.img_like && view.getId() != R.id.ll_close) {
            EventBus.getDefault().post(new SimpleBundleEvent());
        }
    }

    @BindView(R.id.ll_game_bar)
    View llGameBar;
    /**
     * Label set by applyRoleLayout and read back in onViewClicked to decide the game action.
     */
    @BindView(R.id.tvGameAction01)
    TextView tvGameAction01;
    @BindView(R.id.game_bar_line)
    View gameBarLine;
    @BindView(R.id.llGameInfo)
    LinearLayout llGameInfo;
    @BindView(R.id.game_count_tv)
    TextView gameCountTv;
    @BindView(R.id.game_rate_tv)
    TextView gameRateTv;
    @BindView(R.id.llFansAndFollow)
    View llFansAndFollow;
    /** ==3狼人杀 */
    int roomType;
    /**
     * Set through setRoomState; true shows the seat-related stand-up layout instead of the
     * operator layout.
     */
    private boolean inGameRoom;
    /**
     * Seat index from setRoomState; values above 0 enable the seat actions in applyRoleLayout.
     */
    private int gameSeatIndex;
    /**
     * Set through setRoomState; chooses the operator layout with the kick label when not in a game
     * room.
     */
    private boolean isOperator;
    @BindView(R.id.ivActionImage)
    View ivActionImage;
    @BindView(R.id.llTargetPrivate)
    View llTargetPrivate;
    @BindView(R.id.vPrivateLine)
    View vPrivateLine;
    @BindView(R.id.vLikeLine)
    View vLikeLine;
    @BindView(R.id.vSendGiftLine)
    View vSendGiftLine;

    /**
     * Reapplies the role layout once the bound views exist, for a setRoomState call made before
     * view creation; roomType 0 keeps the default layout.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (roomType > 0) {
            applyRoleLayout();
        }
    }

    /**
     * Returns while views are not bound yet, using llFansAndFollow as the marker, and
     * onViewCreated calls it again later.
     */
    private void applyRoleLayout() {
        if (llFansAndFollow == null) {
            return;
        }
        // Game room type 3 swaps fan and follow counts and the signature for the game count and
        // win-rate row.
        if (roomType == 3) {
            llFansAndFollow.setVisibility(View.GONE);
            mTxtDescription.setVisibility(View.GONE);
            llGameInfo.setVisibility(View.VISIBLE);
        }
        ivActionImage.setVisibility(View.GONE);
        // In a game room the private row is hidden and, when seated, the bar offers the stand-up
        // action; unseated, the bar is hidden.
        if (inGameRoom) {
            if (llTargetPrivate != null) {
                llTargetPrivate.setVisibility(View.GONE);
                if (gameSeatIndex > 0) {
                    llGameBar.setVisibility(View.VISIBLE);
                    gameBarLine.setVisibility(View.VISIBLE);
                    tvGameAction01.setVisibility(View.VISIBLE);
                    tvGameAction01.setText("站起围观");
                } else {
                    gameBarLine.setVisibility(View.GONE);
                    llGameBar.setVisibility(View.GONE);
                }
            }
        } else {
            // Outside a game room an operator gets the letter button relabelled as kick, plus the
            // hold action when a seat index is set; others lose the letter and the bar.
            if (llTargetPrivate != null) {
                if (isOperator) {
                    if (gameSeatIndex > 0) {
                        mTxtLetter.setVisibility(View.VISIBLE);
                        vPrivateLine.setVisibility(View.VISIBLE);
                        llGameBar.setVisibility(View.VISIBLE);
                        gameBarLine.setVisibility(View.VISIBLE);
                        tvGameAction01.setText("抱起玩家");
                    } else {
                        mTxtLetter.setVisibility(View.GONE);
                        vPrivateLine.setVisibility(View.GONE);
                        vLikeLine.setVisibility(View.GONE);
                        llGameBar.setVisibility(View.GONE);
                        gameBarLine.setVisibility(View.GONE);
                    }
                    mTxtLetter.setText("移出房间");
                } else {
                    vPrivateLine.setVisibility(View.GONE);
                    mTxtLetter.setVisibility(View.GONE);
                    llGameBar.setVisibility(View.GONE);
                    gameBarLine.setVisibility(View.GONE);
                }

            }
        }
    }

    /**
     * Stores the room state, then lays out at once if views exist; otherwise onViewCreated does
     * it.
     */
    public void setRoomState(int roomType, boolean inGameRoom, int gameSeatIndex, boolean isOperator) {
        this.roomType = roomType;
        this.inGameRoom = inGameRoom;
        this.gameSeatIndex = gameSeatIndex;
        this.isOperator = isOperator;
        applyRoleLayout();
    }

    public void setAvatarPendant(String url) {
        if (TextUtils.isEmpty(url)) {
            mImgAvatarPendant.setVisibility(View.GONE);
        } else {
            mImgAvatarPendant.setVisibility(View.VISIBLE);
            ImageLoader2.loadGif(mImgAvatarPendant, url);
        }
    }

    /**
     * Follow succeeded: shows a toast, shows the bean's fan count plus one and switches to
     * followed styling. ON_LIVE_FOLLOW is posted only when msg equals the current anchor's
     * customer id.
     */
    @Override
    public void showMedalTip(String msg) {
        com.blankj.utilcode.util.ToastUtils.showShort(getString(R.string.msg_attention_successful));
        if (cardBean != null) {
            mFansNumber.setText(String.valueOf(cardBean.fansNum + 1));
        }
        mTxtLike.setTextColor(getResources().getColor(R.color.color_FFAEB0B3));
        mTxtLike.setText("已关注");
        int corner = DensityUtils.dp2px(context, 10);
        float[] rids = {0, 0, 0, 0, corner, corner, 0, 0};
        Drawable d = DrawableUtils.createGradientRadiiDrawable(rids, "#ffffffff", "#ffffffff");
        llLike.setBackgroundDrawable(d);
        ivLike.setVisibility(View.GONE);
        followStatus = 1;
        if (ImUserState.getCurrentAnchorInfo() == null) return;
        if (!TextUtils.equals(msg, ImUserState.getCurrentAnchorInfo().getCustomerId())) return;
        EventBusUtils.post("ON_LIVE_FOLLOW", 1);
    }

    @Override
    public void showMedalUserCard(LiveUserCardBean data) {
        cardBean = data;
        updateCardView(cardBean);
        bindProfile(cardBean);
    }

    @Override
    public void showCurrentMedal(CurrentMedalInfo data) {
        // Hides the medal row if either the URL or the name is empty.
        if (TextUtils.isEmpty(data.medalUrl) || TextUtils.isEmpty(data.name)) {
            mRlFans.setVisibility(View.GONE);
        } else {
            mRlFans.setVisibility(View.VISIBLE);
            ImageLoader2.loadWithPlaceholder(mImgFans, data.medalUrl, R.drawable.default_image);
            mTvFansName.setText(data.name);
        }
    }

    @Override
    public void showMedalLevel(int currLevel) {

    }


    @Override
    public void showMedalProgress(int progress, long totalProgress) {

    }


    /**
     * Plays the noble frame animation on a weakly held ImageView; msg.what carries the nobility
     * level and selects the frame set, and each message posts the next.
     */
    private class NobleFrameHandler extends Handler {
        private int frameIndex = 0;
        private WeakReference<ImageView> ivFrameRef;

        public NobleFrameHandler(ImageView ivFrame) {
            ivFrameRef = new WeakReference<>(ivFrame);

        }

        @Override
        public void handleMessage(Message msg) {
            ImageView imageView = ivFrameRef.get();
            // After 19 frames it shows the set's first frame, resets the index and waits 3400 ms
            // before restarting, so one cycle is about 1.6 s of motion and a 3.4 s hold.
            if (frameIndex >= LOOP_START_FRAME) { // 结尾正常显示3.4秒不动画
                switch (msg.what) {
                    case 7:
                        imageView.setImageDrawable(getResources().getDrawable(R.mipmap.img_king_frame00000));
                        break;
                    case 200:
                        imageView.setImageDrawable(getResources().getDrawable(R.mipmap.img_king_frame00000));
                        break;
                    case 8:
                        imageView.setImageDrawable(getResources().getDrawable(R.mipmap.img_emperor_frame00000));
                        break;
                    case 210:
                        imageView.setImageDrawable(getResources().getDrawable(R.mipmap.img_emperor_frame00000));
                        break;
                    case 9:
                        imageView.setImageDrawable(getResources().getDrawable(R.mipmap.img_god_frame00000));
                        break;
                    case 220:
                        imageView.setImageDrawable(getResources().getDrawable(R.mipmap.img_god_frame00000));
                        break;
                    case 11:
                        imageView.setImageDrawable(getResources().getDrawable(R.mipmap.img_qinwang_frame00000));
                        break;
                    case 14:
                        imageView.setImageDrawable(getResources().getDrawable(R.mipmap.img_guowang_frame00000));
                        break;
                    default:
                        break;
                }
                frameIndex = 0;
                sendEmptyMessageDelayed(msg.what, 100 * 34);
                return;
            }

            // Detaches the old drawable's callback before it is swapped.
            Drawable d = imageView.getDrawable();
            if (d != null) {
                d.setCallback(null);
                imageView.setBackgroundDrawable(null);
            }
            switch (msg.what) {
                case 7:
                case 200:
                    // Frame n is found by adding n to the first frame's resource id, so the frame
                    // ids of each set must be consecutive.
                    imageView.setImageDrawable(getResources().getDrawable(R.mipmap.img_king_frame00000 + frameIndex));
                    break;
                case 8:
                case 210:
                    imageView.setImageDrawable(getResources().getDrawable(R.mipmap.img_emperor_frame00000 + frameIndex));
                    break;
                case 9:
                case 220:
                    imageView.setImageDrawable(getResources().getDrawable(R.mipmap.img_god_frame00000 + frameIndex));
                    break;
                case 11:
                    imageView.setImageDrawable(getResources().getDrawable(R.mipmap.img_qinwang_frame00000 + frameIndex));
                    break;
                case 14:
                    imageView.setImageDrawable(getResources().getDrawable(R.mipmap.img_guowang_frame00000 + frameIndex));
                    break;
                // Levels not listed keep posting every 83 ms without changing the image.
                default:
                    break;
            }
            frameIndex++;
            sendEmptyMessageDelayed(msg.what, 83);
        }
    }

    /**
     * Fills nobility, avatar, nickname, gender, age, levels, ID, signature and counters; unlike
     * updateCardView it has no null check on the bean.
     */
    private void bindProfile(LiveUserCardBean cardBean){
        if (cardBean.noblewearInfo != null){
            // A null nobility info leaves all nobility views as they were; level 0 or below hides
            // the icon and frame.
            if (cardBean.noblewearInfo.getLevel() > 0){
                icon_nobility.setVisibility(View.VISIBLE);
                ImageLoader.loadIcon(icon_nobility, cardBean.noblewearInfo.getIcon());
                ImageLoader.loadImage(ivNobilityBg, cardBean.noblewearInfo.getCard(),
                        0, 0);

                // From level 7 the frame loop starts at once with the level as message code, and
                // the first frame is also set right away.
                if(cardBean.noblewearInfo.getLevel()>=7){
                    ivNobilityFrame.setVisibility(View.VISIBLE);
                    if (nobleFrameHandler == null) nobleFrameHandler = new NobleFrameHandler(ivNobilityFrame);
                    nobleFrameHandler.sendEmptyMessageDelayed(cardBean.noblewearInfo.getLevel(), 0);

                    if(cardBean.noblewearInfo.getLevel()==7||cardBean.noblewearInfo.getLevel()==200){

                        ivNobilityFrame.setImageDrawable(getResources().getDrawable(R.mipmap.img_king_frame00000));
                    }else if(cardBean.noblewearInfo.getLevel()==8||cardBean.noblewearInfo.getLevel()==210){
                        ivNobilityFrame.setImageDrawable(getResources().getDrawable(R.mipmap.img_emperor_frame00000));
                    }else if(cardBean.noblewearInfo.getLevel()==9||cardBean.noblewearInfo.getLevel()==220){
                        ivNobilityFrame.setImageDrawable(getResources().getDrawable(R.mipmap.img_god_frame00000));
                    }else if(cardBean.noblewearInfo.getLevel()==11){
                        ivNobilityFrame.setImageDrawable(getResources().getDrawable(R.mipmap.img_qinwang_frame00000));
                    }else if(cardBean.noblewearInfo.getLevel()==14){
                        ivNobilityFrame.setImageDrawable(getResources().getDrawable(R.mipmap.img_guowang_frame00000));
                    }

                }else {
                    ivNobilityFrame.setVisibility(View.GONE);
                }
            } else{
                ivNobilityFrame.setVisibility(View.GONE);
                icon_nobility.setVisibility(View.GONE);
            }
        }


        // Placeholder chosen by sex: 0 gives the woman icon and anything else the man icon. The
        // label below instead tests for 1.
        imgAvatar.loadImage(cardBean.headPortraitUrl,cardBean.sex == 0 ? R.mipmap.icon_woman : R.mipmap.icon_man );

        /**
         * 昵称
         */
        txtNickName.setText(cardBean.nickName);

        llGender.setBackgroundResource(cardBean.sex == 1 ? R.drawable.man_label_bg : R.drawable.weman_label_bg);
        mImgSex.setImageResource(cardBean.sex == 1 ?  R.drawable.man_icon : R.drawable.iv_woman_icon);
        mTxtAge.setText(String.valueOf(cardBean.age));
        mTxtLevel.setText(String.valueOf(cardBean.customerLevel));
        mLLLevel.setBackground(UserViewUtils.getUserLevelBg(cardBean.customerLevel));

        // Shows the uncapped anchor level, not the value capped at 50 for the background.
        mTxtCollectNumber.setText(String.valueOf(cardBean.anchorLevel));

        mTxtId.setText("ID:" + cardBean.appId);

        /**
         * 签名
         */
        if(!TextUtils.isEmpty(cardBean.signName)) {
            mTxtDescription.setText(cardBean.signName);
        }

        // The win rate is scaled by 100 and passed to formatOneDecimal with "%" appended; 0.456
        // becomes 45.6 before formatting. Any exception here is only printed.
        try {
            mAttentionNumber.setText(String.valueOf(cardBean.attentionNum));
            mFansNumber.setText(String.valueOf(cardBean.fansNum));
            gameCountTv.setText(String.valueOf(cardBean.wolfTotalNum));
            gameRateTv.setText(NumberFormatUtils.formatOneDecimal(cardBean.wolfVictoryRate * 100.0) + "%");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
