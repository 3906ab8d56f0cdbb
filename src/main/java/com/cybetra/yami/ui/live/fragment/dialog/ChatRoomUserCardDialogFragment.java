/*
 * Shows a centered profile card dialog for a user in a chat room, filled either from a
 * LiveUserCardBean passed in the arguments or from a presenter request whose answer arrives
 * through showMedalUserCard. newInstance packs the arguments, initArguments unpacks them into
 * fields, and initListeners then binds the card, asks the presenter for medal and heart state, and
 * sets up the cat-park entry. The presenter calls back through the LiveMedalView methods, which
 * update the follow, heart and medal views and share heartStatus and attentionStatus with the
 * click handler. Clicks dismiss the dialog, post EventBus events for the live room, or open other
 * screens, while a Handler cycles nobility frame images until onDestroyView clears it.
 */
package com.cybetra.yami.ui.live.fragment.dialog;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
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

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.quatatec.plus.statistic.chatroom3.ChatMessageHelper;
import com.quatatec.plus.statistic.contract2.LiveMedalContract;
import com.quatatec.plus.statistic.liveroom.UserCardPresenter;
import com.quatatec.plus.statistic.scheme.util.UrlParams;
import com.quatatec.plus.statistic.scheme.util.UrlUtils;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.quatatec.plus.statistic.util5.ImageLoader2;
import com.cybetra.yami.common.utils.DensityUtils;
import com.quatatec.plus.statistic.router.UrlJumpUtils;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.mediaEngine.MediaEngine;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.events.SimpleBundleEvent;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.widget.others.SwitchButton;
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
import com.cybetra.yami.ui.user.utils.UserViewUtils;

import java.lang.ref.WeakReference;
import java.net.URLEncoder;

import org.simple.eventbus.EventBus;

import pl.droidsonroids.gif.GifImageView;

public class ChatRoomUserCardDialogFragment extends BaseDialogFragment<UserCardPresenter> implements LiveMedalContract.LiveMedalView {

    public static final String ARG_VIEW_USER_UID = "view_user_uid";
    public static final String ARG_VIEW_CUSTOMER_ID = "view_customer_id";
    public static final String ARG_ROOM_ID = "room_id";
    public static final String ARG_LOGIN_MANAGE_LEVEL = "login_manage_level";
    @BindView(R.id.txt_gift)
    TextView txtGift;
    @BindView(R.id.txt_manage)
    LinearLayout mTxtManage;
    @BindView(R.id.txt_chat)
    TextView mTxtToChat;
    @BindView(R.id.img_avatar)
    DynamicImageView imgAvatar;
    @BindView(R.id.txt_nickName)
    TextView txtNickName;
    @BindView(R.id.txt_id)
    TextView mTxtId;
    @BindView(R.id.txt_description)
    TextView mTxtDescription;
    @BindView(R.id.icon_nobility)
    ImageView icon_nobility;
    @BindView(R.id.txt_like)
    TextView mTxtLike;
    @BindView(R.id.img_anchor)
    ImageView mImgAnchor;
    @BindView(R.id.ll_level)
    LinearLayout mLLLevel;
    @BindView(R.id.imgSex)
    ImageView mImgSex;
    @BindView(R.id.ll_gender)
    LinearLayout llGender;
    @BindView(R.id.level_tv)
    TextView mTxtLevel;
    @BindView(R.id.txt_collect_number)
    TextView mTxtCollectNumber;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.img_user_pp)
    ImageView mImgUserPP;
    @BindView(R.id.img_user_identity)
    ImageView mImgUserIdentity;
    @BindView(R.id.txt_letter)
    TextView mTxtLetter;
    @BindView(R.id.img_special_number)
    ImageView mImgSpecialNumber;
    @BindView(R.id.fans_ly)
    LinearLayout fansLy;
    @BindView(R.id.attention_tv)
    TextView mAttentionNumber;
    @BindView(R.id.attention_ly)
    LinearLayout attentionLy;
    @BindView(R.id.fans_tv)
    TextView mFansNumber;
    @BindView(R.id.tvVcarName)
    TextView tvVcarName;
    @BindView(R.id.ivVcarImage)
    ImageView ivVcarImage;
    @BindView(R.id.vCarLayout)
    ConstraintLayout vCarLayout;
    @BindView(R.id.ll_living_status)
    LinearLayout llLivingStatus;
    @BindView(R.id.txt_report)
    View txtReport;
    @BindView(R.id.tv_heart)
    TextView mTvHeart;
    @BindView(R.id.rl_fans)
    RelativeLayout mRlFans;
    @BindView(R.id.img_fans)
    ImageView mImgFans;
    @BindView(R.id.tv_fans_name)
    TextView mTvFansName;
    @BindView(R.id.ivLike)
    ImageView ivLike;
    @BindView(R.id.img_dv)
    ImageView img_dv;
    @BindView(R.id.img_avatar_pendant)
    GifImageView mImgAvatarPendant;
    @BindView(R.id.img_live_tag)
    ImageView mImgLiveTag;
    @BindView(R.id.ivNobilityBg)
    ImageView ivNobilityBg;
    @BindView(R.id.ivNobilityFrame)
    ImageView ivNobilityFrame;
    @BindView(R.id.ivCardBg)
    View ivCardBg;
    @BindView(R.id.ll_close)
    LinearLayout llClose;
    /**
     * Read from the "linkMicMode" argument with a default of 0 and only copied into the
     * OperateMemberInfo handed to the manage popup.
     */
    private int linkMicMode;

    /**
     * Created lazily in bindUserInfo the first time a nobility level of 7 or more is bound, then
     * reused on later binds; onDestroyView removes its pending messages so the loop stops.
     */
    private NobilityFrameHandler nobilityHandler;

    /**
     * Blinking alpha animation on the live tag, replaced on each bindCard of a live anchor and
     * cancelled and cleared in onDestroyView.
     */
    private ObjectAnimator liveTagAnimator;

    /**
     * Drives the nobility frame animation by messages: msg.what carries the nobility level, and
     * each message swaps the frame image and re-posts the same what. It is an inner class so
     * getResources resolves against this fragment, and it holds the ImageView weakly so the
     * pending loop does not keep the view itself reachable.
     */
    private class NobilityFrameHandler extends Handler {
        private WeakReference<ImageView> imageRef;
        /**
         * Offset from the first frame resource of the chosen set; it runs from 0 up to
         * FRAME_LOOP_LIMIT and is then reset.
         */
        private int frameIndex = 0;

        NobilityFrameHandler(ImageView image) {
            this.imageRef = new WeakReference<>(image);
        }

        @Override
        public void handleMessage(Message msg) {
            ImageView image = imageRef.get();
            // Once every frame has played, the first frame is shown again, the counter resets, and
            // the next cycle waits 3400 ms instead of 83 ms. With 19 frames at 83 ms each, one
            // cycle is roughly 1577 ms of motion followed by the 3400 ms pause.
            if (frameIndex >= FRAME_LOOP_LIMIT) {
                switch (msg.what) {
                    case 7:
                    case 200	:
                        // Levels 7 and 200 share one frame set, as do 8 with 210 and 9 with 220;
                        // 11 and 14 each have their own set.
                        image.setImageDrawable(getResources().getDrawable(R.mipmap.img_king_frame00000));
                        break;
                    case 8:
                    case 210	:
                        image.setImageDrawable(getResources().getDrawable(R.mipmap.img_emperor_frame00000));
                        break;
                    case 9:
                    case 220	:
                        image.setImageDrawable(getResources().getDrawable(R.mipmap.img_god_frame00000));
                        break;
                    case 11	:
                        image.setImageDrawable(getResources().getDrawable(R.mipmap.img_qinwang_frame00000));
                        break;
                    case 14	:
                        image.setImageDrawable(getResources().getDrawable(R.mipmap.img_guowang_frame00000));
                        break;
                }
                frameIndex = 0;
                sendEmptyMessageDelayed(msg.what, 3400L);
                return;
            }

            // The previous drawable's callback is detached before the image is replaced, and the
            // background is cleared as well.
            Drawable src = image.getDrawable();
            if (src != null) {
                src.setCallback(null);
                image.setBackgroundDrawable(null);
            }
            // 帧资源 id 连续排列，按当前帧序号偏移取图
            switch (msg.what) {
                case 7	:
                case 200	:
                    // Example: with what 7 and frameIndex 5, this loads the resource id five past
                    // img_king_frame00000. Any level not listed in this switch leaves the image
                    // unchanged while the loop still keeps re-posting.
                    image.setImageDrawable(getResources().getDrawable(R.mipmap.img_king_frame00000 + frameIndex));
                    break;
                case 8	:
                case 210	:
                    image.setImageDrawable(getResources().getDrawable(R.mipmap.img_emperor_frame00000 + frameIndex));
                    break;
                case 9	:
                case 220	:
                    image.setImageDrawable(getResources().getDrawable(R.mipmap.img_god_frame00000 + frameIndex));
                    break;
                case 11	:
                    image.setImageDrawable(getResources().getDrawable(R.mipmap.img_qinwang_frame00000 + frameIndex));
                    break;
                case 14	:
                    image.setImageDrawable(getResources().getDrawable(R.mipmap.img_guowang_frame00000 + frameIndex));
                    break;
            }
            // The counter advances before the next message is scheduled, so the message that sees
            // 19 takes the reset branch above.
            frameIndex++;
            sendEmptyMessageDelayed(msg.what, 83);
        }
    }

    /**
     * 贵族帧动画最大播放帧数
     */
    private static final int FRAME_LOOP_LIMIT = 19;

    @BindView(R.id.view_holder)
    View mViewHolder;
    @BindView(R.id.ll_switch_button)
    LinearLayout mLLSwicthButton;
    @BindView(R.id.switch_button)
    SwitchButton mSwitchButton;
    @BindView(R.id.ivCatpart)
    FloatCatButton ivCatpart;

    /**
     * A value of 0 means not chosen, and the label then offers "choose"; any other value shows the
     * cancel label. A tv_heart click sends the opposite, 1 when this is 0 and 0 otherwise.
     */
    private int heartStatus;
    /**
     * Taken from the "isHeartShow" argument; it decides both whether initListeners asks for heart
     * state through buyMedal and whether the heart button is visible.
     */
    private boolean heartShown;

    /**
     * The listener posts an OperateMemberInfo on "ON_LIVE_OPERATE_MEMBER_INFO" with type 18 when
     * checked and type 17 when unchecked, and swaps the thumb art to match. It reads
     * cardBean.number, so cardBean must already be set when it fires. updateMicSwitch calls this
     * after setChecked, so the initial state is applied before this listener is attached.
     */
    private void bindSwitchListener() {
        mSwitchButton.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            OperateMemberInfo operateMemberInfo = new OperateMemberInfo();
            operateMemberInfo.viewCustomerId = viewCustomerId;
            operateMemberInfo.viewUid = viewUid;
            operateMemberInfo.number = cardBean.number;
            if (isChecked) {
                operateMemberInfo.type = 18;
                mSwitchButton.setThumbDrawableRes(R.mipmap.bg_btn_switch_voice_open);
            } else {
                operateMemberInfo.type = 17;
                mSwitchButton.setThumbDrawableRes(R.mipmap.bg_btn_switch_voice_close);
            }
            EventBus.getDefault().post(operateMemberInfo, "ON_LIVE_OPERATE_MEMBER_INFO");
        });
    }

    /**
     * Presenter callback after a heart toggle. It stores the new state, updates the label by the
     * heartStatus rule, and broadcasts the choice through ChatMessageHelper with the target's
     * customer id and the given location.
     */
    @Override
    public void showMedalProgress(int result, long location) {
        heartStatus = result;
        if (heartStatus == 0) {
            mTvHeart.setText(getString(R.string.txt_chat_room_heart_choose));
        } else {
            mTvHeart.setText(getString(R.string.txt_chat_room_heart_choose_cancel));
        }
        ChatMessageHelper.sendChooseUser(viewCustomerId, result, location);
    }

    /**
     * The fan medal row is shown only when both the medal URL and the medal name are non-empty;
     * otherwise it is hidden.
     */
    @Override
    public void showCurrentMedal(CurrentMedalInfo currentMedalInfo) {
        if (TextUtils.isEmpty(currentMedalInfo.medalUrl) || TextUtils.isEmpty(currentMedalInfo.name)) {
            mRlFans.setVisibility(View.GONE);
        } else {
            mRlFans.setVisibility(View.VISIBLE);
            ImageLoader2.loadImage(mImgFans, currentMedalInfo.medalUrl);
            mTvFansName.setText(currentMedalInfo.name);
        }
    }

    /**
     * Applies the role-dependent parts of the card: the follow button, manage button, live tag,
     * anchor badges, identity icon, report and letter state, and vehicle row. A null bean is
     * ignored. Both callers pass the same object that cardBean holds, which the vehicle section
     * below relies on.
     */
    private void bindCard(final LiveUserCardBean liveUserCardBean) {
        if (liveUserCardBean == null) {
            return;
        }
        mImgUserPP.setVisibility(liveUserCardBean.ppStatus == 1 ? View.VISIBLE : View.GONE);
        // Seeded from the bean, then forced to 1 below when the card belongs to the logged-in
        // user, so a follow click on one's own card sends nothing.
        attentionStatus = liveUserCardBean.attentionStatus;
        updateMicSwitch(liveUserCardBean);
        //头像挂件状态
        loadAvatarPendant(liveUserCardBean.headFrameUrl);
        // Both locals read the logged-in user's id, so each later comparison of the card uid with
        // viewUid tests whether the card is the viewer's own.
        String localUid = AuthSession.getUserId();
        String viewUid = AuthSession.getUserId();
        //是自己
        if (localUid.equals(liveUserCardBean.uid)) {
          // On the viewer's own card, the card's customer level is copied into the stored
          // AuthSession user and into the IM user state so both stay in step.
          User curUser = AuthSession.getCurrentUser();
            curUser.customerLevel = liveUserCardBean.customerLevel;
            AuthSession.setCurrentUser(curUser);
            ImUserState.getCurrentUser().setGrade(liveUserCardBean.customerLevel);
            attentionStatus = 1;
        }

        // Not yet followed and not one's own card gives the orange "follow" style with the plus
        // icon; anything else gives the grey "followed" style on white. In the radius array only
        // the fifth and sixth entries are set, to 10 dp converted to pixels, and the rest stay 0.
        if (liveUserCardBean.attentionStatus == 0 && !localUid.equals(liveUserCardBean.uid)) {
            llLike.setVisibility(View.VISIBLE);
            llLike.setBackgroundColor(getResources().getColor(R.color.color_FFFFEBE0));
            mTxtLike.setTextColor(getResources().getColor(R.color.color_FF5D00));
            mTxtLike.setText("关注");
            ivLike.setVisibility(View.VISIBLE);
            int roundRadius = DensityUtils.dp2px(context, 10); // 矩形圆角半径
            float[] radiusArr = new float[]{0, 0, 0, 0, roundRadius, roundRadius, 0, 0};
            Drawable drawable = DrawableUtils.createGradientRadiiDrawable(radiusArr, "#FFFFEBE0", "#FFFFEBE0");
            llLike.setBackgroundDrawable(drawable);
        } else {
            llLike.setVisibility(View.VISIBLE);
            mTxtLike.setTextColor(getResources().getColor(R.color.color_FFAEB0B3));
            mTxtLike.setText("已关注");
            llLike.setBackgroundColor(getResources().getColor(R.color.white));
            ivLike.setVisibility(View.GONE);
            int roundRadius = DensityUtils.dp2px(context, 10); // 矩形圆角半径
            float[] radiusArr = new float[]{0, 0, 0, 0, roundRadius, roundRadius, 0, 0};
            Drawable drawable = DrawableUtils.createGradientRadiiDrawable(radiusArr, "#ffffffff", "#ffffffff");
            llLike.setBackgroundDrawable(drawable);
        }

        // The special-number icon is shown whenever appId differs from uid. TextUtils.equals also
        // counts two nulls as equal, which hides the icon.
        if (!TextUtils.equals(liveUserCardBean.uid, liveUserCardBean.appId)) {
            mImgSpecialNumber.setVisibility(View.VISIBLE);
        } else {
            mImgSpecialNumber.setVisibility(View.GONE);
        }

        // Manage button rules: hidden on one's own card; a viewer at level 9 sees it for any
        // target not at 9; a viewer at level 5 or 1 sees it for targets at 0 or 1; every other
        // viewer has it hidden. Example: viewer 5 with target 5 falls through to hidden.
        if (liveUserCardBean != null &&liveUserCardBean.uid.equals(viewUid)) {
            mTxtManage.setVisibility(View.GONE);
        } else if (loginManageLevel == 9 && liveUserCardBean.manageLevel != 9) {
            mTxtManage.setVisibility(View.VISIBLE);
        } else if ((loginManageLevel == 5 && liveUserCardBean.manageLevel == 0) || (loginManageLevel == 5 && liveUserCardBean.manageLevel == 1)) {
            mTxtManage.setVisibility(View.VISIBLE);
        } else if (loginManageLevel == 1) {
            if (liveUserCardBean.manageLevel == 0 || liveUserCardBean.manageLevel == 1) {
                mTxtManage.setVisibility(View.VISIBLE);
            } else {
                mTxtManage.setVisibility(View.GONE);
            }
        } else {
            mTxtManage.setVisibility(View.GONE);
        }
        int manageLevel = liveUserCardBean.manageLevel;
        int liveState = liveUserCardBean.liveState;
        int anchorLevel = liveUserCardBean.anchorLevel;
        // The anchor level is capped at 50 only for choosing the badge background, so 63 becomes
        // 50 here, while bindUserInfo still prints the uncapped value.
        if (anchorLevel > 50) {
            anchorLevel = 50;
        }
        // The live indicator shows only when anchorStatus is 2 and liveState is 1. Any earlier
        // animator is cancelled first so repeated binds do not stack blinks. Alpha then goes 1 to
        // 0 to 1 over 800 ms and repeats forever.
        if (liveUserCardBean.anchorStatus == 2 && liveState == 1) {
            llLivingStatus.setVisibility(View.VISIBLE);
            if (liveTagAnimator != null) {
                liveTagAnimator.cancel();
            }
            liveTagAnimator = ObjectAnimator.ofFloat(mImgLiveTag, "alpha", new float[]{1, 0, 1});
            liveTagAnimator.setRepeatCount(ValueAnimator.INFINITE);
            liveTagAnimator.setRepeatMode(ValueAnimator.RESTART);
            liveTagAnimator.setDuration(800);
            liveTagAnimator.start();
        } else {
            // INVISIBLE rather than GONE keeps the indicator's space in the layout, so the row
            // does not shift.
            llLivingStatus.setVisibility(View.INVISIBLE);
        }
  
        // The anchor badge and the anchor-level pill appear only for anchorStatus 2.
        if (liveUserCardBean.anchorStatus == 2 ) {
            mImgAnchor.setVisibility(View.VISIBLE);
            llCollect.setVisibility(View.VISIBLE);
        } else {
         
            llCollect.setVisibility(View.GONE);
            mImgAnchor.setVisibility(View.GONE);
        }
  
        if(liveUserCardBean.vStatus==2){
            img_dv.setVisibility(View.VISIBLE);
        }else{
            img_dv.setVisibility(View.GONE);
        }
        // Level 1 and level 9 each pick their own identity icon, and levels 0 and 5 hide it. Any
        // other value leaves whatever visibility and image the view already had.
        switch (manageLevel) {
            case 0:
                mImgUserIdentity.setVisibility(View.GONE);
                break;
            case 1://房管
                mImgUserIdentity.setVisibility(View.VISIBLE);
                mImgUserIdentity.setImageResource(R.mipmap.icon_user_manage_room);
                break;
            case 5:
                mImgUserIdentity.setVisibility(View.GONE);
                break;
            case 9:// 群主
                mImgUserIdentity.setVisibility(View.VISIBLE);
                mImgUserIdentity.setImageResource(R.mipmap.icon_user_manage_root);
                break;
        }
        llCollect.setBackground(context.getResources().getDrawable(UserViewUtils.getAnchorLevelBg(anchorLevel)));
        // On one's own card, report is made invisible and the private-letter button is disabled
        // and greyed; otherwise both are active.
        if (liveUserCardBean != null && liveUserCardBean.uid.equals(viewUid)) {
            txtReport.setVisibility(View.INVISIBLE);
            mTxtLetter.setEnabled(false);
            mTxtLetter.setTextColor(context.getResources().getColor(R.color.color_AEB0B3));
        } else {
            txtReport.setVisibility(View.VISIBLE);
            mTxtLetter.setEnabled(true);
            mTxtLetter.setTextColor(context.getResources().getColor(R.color.color_333333));
        }

        // The vehicle row needs both a static image URL and a vehicle name; if either is empty,
        // the whole row is hidden.
        if (TextUtils.isEmpty(cardBean.staticUrl) || TextUtils.isEmpty(cardBean.vcarName)) {
            vCarLayout.setVisibility(View.GONE);
        } else {
            vCarLayout.setVisibility(View.VISIBLE);
            tvVcarName.setText(cardBean.vcarName);
            ImageLoader.loadWithPlaceholders(ivVcarImage, cardBean.staticUrl, 0, 0);
            vCarLayout.setOnClickListener(new VCarListClickListener(this));
        }
    }

    /**
     * The mic switch shows only when the target is on mic (isMic 1) and the viewer outranks them:
     * 9 over 5, 1 or 0; 5 over 1 or 0; 1 over 0. When the switch shows, the placeholder view is
     * hidden. A banMicState of 0 sets it checked with the open thumb, and any other value sets it
     * unchecked.
     */
    private void updateMicSwitch(LiveUserCardBean liveUserCardBean) {
        if (liveUserCardBean == null) {
            return;
        }
        if ((liveUserCardBean.isMic == 1 && loginManageLevel == 9
                && (liveUserCardBean.manageLevel == 5 || liveUserCardBean.manageLevel == 1 || liveUserCardBean.manageLevel == 0))
                || (liveUserCardBean.isMic == 1 && loginManageLevel == 5
                && (liveUserCardBean.manageLevel == 1 || liveUserCardBean.manageLevel == 0))
                || (liveUserCardBean.isMic == 1 && loginManageLevel == 1
                && (liveUserCardBean.manageLevel == 0))) {
            mLLSwicthButton.setVisibility(View.VISIBLE);
        } else {
            mLLSwicthButton.setVisibility(View.GONE);
        }

        if (mLLSwicthButton.getVisibility() == View.VISIBLE) {
            mViewHolder.setVisibility(View.GONE);
            if (liveUserCardBean.banMicState == 0) {
                mSwitchButton.setChecked(true);
                mSwitchButton.setThumbDrawableRes(R.mipmap.bg_btn_switch_voice_open);
            } else {
                mSwitchButton.setChecked(false);
                mSwitchButton.setThumbDrawableRes(R.mipmap.bg_btn_switch_voice_close);
            }

            bindSwitchListener();
        } else {
            mViewHolder.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads three strings from SharedPreferences: an on/off flag, an icon URL and a target URL.
     * The cat-park entry is visible only when the flag equals "1", and its icon is loaded through
     * Glide only in that case. Any exception thrown during setup is caught and printed, so the
     * rest of initListeners still runs.
     */
    private void setupCatPart() {
        try {
            String catparkEnabled = SpHelper.getString(context, "SP_USERINFO_CATPART_SWITCH", "");
            String catparkUrl = SpHelper.getString(context, "SP_CATPART_ICON", "");
            String catparkShareUrl = SpHelper.getString(context, "SP_CATPART_URL", "");
            //猫乐园入口
            boolean visible = TextUtils.equals(catparkEnabled, "1");
            ivCatpart.setVisibility(visible ? View.VISIBLE : View.GONE);
            // With an empty target URL the click does nothing. A URL whose path is "/jump" is
            // rebuilt so the inner url carries viewCustomerId; any other URL is opened as it is.
            // Either way the click is tracked.
            ivCatpart.setOnClickListener(view -> {
                if (!TextUtils.isEmpty(catparkShareUrl)) {
                    if ("/jump".equals(Uri.parse(catparkShareUrl).getPath())) {
                        UrlParams urlParams = UrlUtils.parseUrlParams(catparkShareUrl);
                        // Collects every query parameter except url as "&name=value" with values
                        // left unencoded, so they can be re-appended after the rebuilt url
                        // parameter.
                        String paramValue = "";
                        for (String paramName : urlParams.getParamNames()) {
                            if (!paramName.equals("url")) {
                                paramValue += "&" + paramName + "=" + urlParams.getParam(paramName);
                            }
                        }
                        String url = urlParams.getParam("url");
                        String jumpUrl;
                        // viewCustomerId is joined with "&" when the inner url already has a query
                        // and with "?" otherwise. Example: an inner url ending in "?a=1" gains
                        // "&viewCustomerId=42". The result is URL-encoded into the app's jump
                        // scheme.
                        if (url.contains("?")) {
                            jumpUrl = "yami://com.cybetra.yami/jump?url=" + URLEncoder.encode(url + "&viewCustomerId=" + viewCustomerId) + paramValue;
                        } else {
                            jumpUrl = "yami://com.cybetra.yami/jump?url=" + URLEncoder.encode(url + "?viewCustomerId=" + viewCustomerId) + paramValue;
                        }
                        UrlJumpUtils.jump(context, jumpUrl);
                    } else {
                        UrlJumpUtils.jump(context, catparkShareUrl);
                    }
                    TrackingHelper.trackClickEvent("cat_park_click", "猫乐园入口点击", "personal_data_card_pop_page", "personal_data_card_pop_page");
                }
            });
            // Integer.MIN_VALUE is passed for both size arguments of the bitmap target.
            CardBgBitmapTarget target = new CardBgBitmapTarget(this, Integer.MIN_VALUE, Integer.MIN_VALUE);
            if (visible) {
                Glide.with(ivCatpart).asBitmap().load(catparkUrl).into(target);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty URL hides the pendant; otherwise the pendant is shown and loaded as a GIF.
     */
    public void loadAvatarPendant(String url) {
        if (TextUtils.isEmpty(url)) {
            mImgAvatarPendant.setVisibility(View.GONE);
        } else {
            mImgAvatarPendant.setVisibility(View.VISIBLE);
            ImageLoader2.loadGif(mImgAvatarPendant, url);
        }
    }

    /**
     * Attaches this fragment as the presenter's view so the LiveMedalView callbacks reach it.
     */
    @Override
    protected void initData() {
        presenter.attachView(this);
    }

    /**
     * With a bean from the arguments, the card is bound at once; otherwise sendMedalDetail is sent
     * with the viewer's ids, the room and the manage level, and showMedalUserCard binds the card
     * when the answer comes. The medal request always goes out, and the heart request only when
     * heartShown is set.
     */
    @Override
    protected void initListeners() {
        if (cardBean != null) {
            bindCard(cardBean);
            bindUserInfo(cardBean);
        } else {
            // 用户打开用户卡片
            presenter.sendMedalDetail(viewUid, viewCustomerId,
                    AuthSession.getUserId(), AuthSession.getCustomerId(),
                    roomId, loginManageLevel);
        }

        presenter.sendMedalRequest("", viewCustomerId);
        if (heartShown) {
            presenter.buyMedal(roomId, AuthSession.getCustomerId(), viewCustomerId);
            mTvHeart.setVisibility(View.VISIBLE);
        } else {
            mTvHeart.setVisibility(View.GONE);
        }

        setupCatPart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Stops the nobility frame loop and the live-tag blink before the views go away, so neither
     * touches a destroyed view, then posts a hide notice for the live room.
     */
    @Override
    public void onDestroyView() {
        if (nobilityHandler != null) {
            nobilityHandler.removeCallbacksAndMessages(null);
        }
        if (liveTagAnimator != null) {
            liveTagAnimator.cancel();
            liveTagAnimator = null;
        }
        EventBusUtils.post("HIDE_LIVE_USER_DIALIG", "hide_tag");
        super.onDestroyView();
    }

    /**
     * Window settings are applied here because the dialog's window exists by onStart: centered,
     * full width, height wrapping the content, with a scale animation.
     */
    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setWindowAnimations(R.style.picker_view_scale_anim);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_chat_room_user_card;
    }

    /**
     * Null until the arguments carry a bean or showMedalUserCard delivers one; every click that
     * uses it checks for null first.
     */
    LiveUserCardBean cardBean;

    /**
     * 用户uid
     */
    private String viewUid = "";
    /**
     * 用户cid
     */
    private String viewCustomerId = "";
    /**
     * 房间id
     */
    private String roomId = "";

    /**
     * The viewer's manage level, compared with the target's manageLevel values 0, 1, 5 and 9 to
     * decide the manage and mic controls.
     */
    private int loginManageLevel = 0;

    /**
     * A value of 1 means the target is already followed or is the viewer; the txt_like click sends
     * a follow request only when it is not 1.
     */
    private int attentionStatus;
    /**
     * Defaults to true when the argument is missing, and is only passed on to the manage popup.
     */
    private boolean micPermission;


    /**
     * The bean must be non-null, since its uid and customerId are read here; customerId is stored
     * as a string. The Bundle keys must match those read in initArguments.
     */
    public static ChatRoomUserCardDialogFragment newInstance(LiveUserCardBean liveUserCardBean, String roomId, int loginManageLevel, boolean isHeartshown,boolean micPermission,int linkMicMode) {
        Bundle args = new Bundle();
        args.putSerializable("bean", liveUserCardBean);
        args.putString("viewUid", liveUserCardBean.uid);
        args.putString("viewCustomerId", String.valueOf(liveUserCardBean.customerId));
        args.putString("roomId", roomId);
        args.putInt("loginManageLevel", loginManageLevel);
        args.putBoolean("isHeartShow", isHeartshown);
        args.putBoolean("micPermission", micPermission);
        args.putInt("linkMicMode", linkMicMode);
        ChatRoomUserCardDialogFragment fragment = new ChatRoomUserCardDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the same keys that newInstance writes, defaulting the heart flag to false, mic
     * permission to true and link-mic mode to 0.
     */
    @Override
    public void initArguments(Bundle arguments) {
        super.initArguments(arguments);
        viewUid = arguments.getString("viewUid");
        viewCustomerId = arguments.getString("viewCustomerId");
        roomId = arguments.getString("roomId");
        loginManageLevel = arguments.getInt("loginManageLevel");
        cardBean = (LiveUserCardBean) arguments.getSerializable("bean");
        heartShown = arguments.getBoolean("isHeartShow", false);
        micPermission = arguments.getBoolean("micPermission", true);
        linkMicMode = arguments.getInt("linkMicMode", 0);

    }

    @Override
    protected void initView(View view) {
        mTxtToChat.setText("@Ta");
    }
    /**
     * Fills the static profile fields. Nobility views are left untouched when noblewearInfo is
     * null. A level above 0 shows the icon and card background, and a level of 7 or more also
     * starts the frame loop. The avatar placeholder treats sex 0 as woman, while the gender label
     * treats sex 1 as man.
     */
    private void bindUserInfo(LiveUserCardBean data) {
        if (data.noblewearInfo != null) {
            if (data.noblewearInfo.getLevel() > 0) {
                icon_nobility.setVisibility(View.VISIBLE);
                ImageLoader.load(icon_nobility, data.noblewearInfo.getIcon());
                ImageLoader.loadWithPlaceholders(ivNobilityBg, data.noblewearInfo.getCard(), 0, 0);
                if (data.noblewearInfo.getLevel() >= 7) {
                    ivNobilityFrame.setVisibility(View.VISIBLE);
                    if (nobilityHandler == null) {
                        nobilityHandler = new NobilityFrameHandler(ivNobilityFrame);
                    }
                    // The level itself is the message code, and with a delay of 0 the first frame
                    // is handled on the handler's next turn.
                    nobilityHandler.sendEmptyMessageDelayed(data.noblewearInfo.getLevel(), 0);
                        // The first frame is set right away so the frame view is not empty before
                        // the handler's first message runs.
                        if (data.noblewearInfo.getLevel() == 7 || data.noblewearInfo.getLevel() == 200) {
                            ivNobilityFrame.setImageDrawable(getResources().getDrawable(R.mipmap.img_king_frame00000));
                        } else if (data.noblewearInfo.getLevel() == 8 || data.noblewearInfo.getLevel() == 210) {
                            ivNobilityFrame.setImageDrawable(getResources().getDrawable(R.mipmap.img_emperor_frame00000));
                        } else if (data.noblewearInfo.getLevel() == 9 || data.noblewearInfo.getLevel() == 220) {
                            ivNobilityFrame.setImageDrawable(getResources().getDrawable(R.mipmap.img_god_frame00000));
                        } else if (data.noblewearInfo.getLevel()==11) {
                            ivNobilityFrame.setImageDrawable(getResources().getDrawable(R.mipmap.img_qinwang_frame00000));
                        } else if (data.noblewearInfo.getLevel()==14) {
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
  
        imgAvatar.loadImage(data.headPortraitUrl, data.sex == 0 ? R.mipmap.icon_woman : R.mipmap.icon_man);
        txtNickName.setText(data.nickName);
        llGender.setBackgroundResource(data.sex == 1 ? R.drawable.man_label_bg : R.drawable.weman_label_bg);
        mImgSex.setImageResource(data.sex == 1 ? R.drawable.man_icon : R.drawable.iv_woman_icon);
        mTxtAge.setText(String.valueOf(data.age));
        mTxtLevel.setText(String.valueOf(data.customerLevel));
        mLLLevel.setBackground(UserViewUtils.getUserLevelBg(data.customerLevel));
        mTxtCollectNumber.setText(String.valueOf(data.anchorLevel));
        mTxtId.setText("ID:" + data.appId);
        // The signature is replaced only when it is non-empty, so an empty one keeps the layout's
        // default text.
        if (!TextUtils.isEmpty(data.signName)) {
            mTxtDescription.setText(data.signName);
        }
        mAttentionNumber.setText(String.valueOf(data.attentionNum));
        mFansNumber.setText(String.valueOf(data.fansNum));
    }
    @BindView(com.huancai.shuangyu.R.id.tv_age)
    TextView mTxtAge;
    /**
     * Presenter callback with the initial heart state: it applies the same label rule as
     * showMedalProgress but broadcasts nothing.
     */
    @Override
    public void showMedalLevel(int data) {
        heartStatus = data;
        if (heartStatus == 0) {
            mTvHeart.setText(getString(R.string.txt_chat_room_heart_choose));
        } else {
            mTvHeart.setText(getString(R.string.txt_chat_room_heart_choose_cancel));
        }
    }

    @BindView(com.huancai.shuangyu.R.id.llLike)
    RelativeLayout llLike;

    /**
     * Runs after a follow succeeds. The fan count is bumped locally from the bean, so 99 shows as
     * 100; the button switches to the followed style and attentionStatus becomes 1 so later clicks
     * skip the request. ON_LIVE_FOLLOW is posted only when the returned id matches the media
     * engine's attended id.
     */
    @Override
    public void showMedalTip(String data) {

        if (cardBean != null)
            mFansNumber.setText(String.valueOf(cardBean.fansNum + 1));
        ToastUtils.showShort(getString(R.string.msg_attention_successful));
        mTxtLike.setTextColor(getResources().getColor(R.color.color_FFAEB0B3));
        mTxtLike.setText("已关注");
        ivLike.setVisibility(View.GONE);
        int roundRadius = DensityUtils.dp2px(context, 10); // 矩形圆角半径
        float[] radiusArr = new float[]{0, 0, 0, 0, roundRadius, roundRadius, 0, 0};
        Drawable drawable = DrawableUtils.createGradientRadiiDrawable(radiusArr, "#ffffffff", "#ffffffff");
        llLike.setBackgroundDrawable(drawable);
        attentionStatus = 1;
        //发送关注成功的通知
        if (TextUtils.equals(data, MediaEngine.getInstance().getMediaInfo().getMAttendedId())) {
            EventBusUtils.post("ON_LIVE_FOLLOW", 1);
        }
    }

    /**
     * The bean is stored before binding because bindCard reads the cardBean field for the vehicle
     * row, and the switch listener reads it too.
     */
    @Override
    public void showMedalUserCard(LiveUserCardBean data) {
        this.cardBean = data;
        bindCard(data);
        bindUserInfo(data);
    }

    /**
     * Every click except close first requires a customer id; without one, login is launched and
     * nothing else happens. Clicks that reach the end post a SimpleBundleEvent, except close; a
     * follow click that sends no request returns early and skips it.
     */
    @OnClick({R.id.txt_report, R.id.ll_close, R.id.txt_chat, R.id.txt_letter, R.id.txt_gift, R.id.txt_manage, R.id.txt_like, R.id.img_avatar, R.id.ivNobilityFrame, R.id.tv_heart})
    public void onViewClicked(View view) {
        if (view.getId() != R.id.ll_close && !AuthSession.hasCustomerId()) {
            LoginActivity.launchLoginIfNeeded(getContext());
            return;
        }
        switch (view.getId()) {
            case R.id.ll_close:
            // Tapping the nobility frame dismisses the card the same way close does.
            case R.id.ivNobilityFrame:
                dismissAllowingStateLoss();
                break;
            case R.id.img_avatar:
                //去他的主页
                if (cardBean != null) {
                    PersonalHomePageActivity.start(context, String.valueOf(cardBean.customerId), -1);
                    dismissAllowingStateLoss();
                }
                break;
            case R.id.txt_chat:
                if (cardBean != null) {
                    dismissAllowingStateLoss();
                    EventBusUtils.post("live_room_user_card_chat", cardBean);
                }
                break;
            case R.id.txt_letter:
                if (cardBean != null) {
                    EventBusUtils.post("live_room_user_card_letter", cardBean);
                    dismissAllowingStateLoss();
                }
                break;
            case R.id.txt_gift:
                //礼物弹窗
                if (cardBean != null) {
                    EventBusUtils.post("ON_AUDIENCE_CARD_SENDGIFT_CLICK", cardBean);
                }
                // The gift click dismisses the card even when no bean is loaded; only the event
                // depends on cardBean.
                dismissAllowingStateLoss();
                break;
            case R.id.txt_manage:
                //去管理
                if (cardBean != null) {
                    // Copies the viewer's level, the target's ban, mic, black, kick and live
                    // state, and the room and link-mic settings into one OperateMemberInfo for the
                    // bottom popup, then dismisses this card.
                    OperateMemberInfo operateMemberInfo = new OperateMemberInfo();
                    operateMemberInfo.loginManageLevel = loginManageLevel;
                    operateMemberInfo.target = cardBean.manageLevel;
                    operateMemberInfo.roomId = roomId;
                    operateMemberInfo.viewUid = cardBean.uid;
                    operateMemberInfo.viewCustomerId = "" + cardBean.customerId;
                    operateMemberInfo.loginUid = "" + AuthSession.getUserId();
                    operateMemberInfo.loginCustomerId = "" + AuthSession.getCustomerId();
                    operateMemberInfo.banState = cardBean.banState;
                    operateMemberInfo.globeBanState = cardBean.globeBanState;
                    operateMemberInfo.anchorStatus = cardBean.anchorStatus;
                    operateMemberInfo.liveState = cardBean.liveState;
                    operateMemberInfo.roomMode = cardBean.roomMode;
                    operateMemberInfo.isMic = cardBean.isMic;
                    operateMemberInfo.number = cardBean.number;
                    operateMemberInfo.voiceState = cardBean.banMicState;
                    operateMemberInfo.blackState = cardBean.blackState;
                    operateMemberInfo.kickState = cardBean.kickState;
                    operateMemberInfo.mMicPermission = micPermission;
                    operateMemberInfo.canReleaseBlack = cardBean.canReleaseBlack;
                    operateMemberInfo.canReleaseKick = cardBean.canReleaseKick;
                    operateMemberInfo.linkMicMode = linkMicMode;
                    operateMemberInfo.isCountDown = cardBean.isCountDown;
                    PopupAnimations.showFromBottom(new IdentityManagerPopupView(context, operateMemberInfo));
                    dismissAllowingStateLoss();
                }
                break;
            case R.id.tv_heart:
                // Sends 1 when heartStatus is 0 and 0 otherwise; the presenter's answer arrives
                // through showMedalProgress, which updates heartStatus.
                presenter.sendMedal(roomId, AuthSession.getCustomerId(), viewCustomerId, heartStatus != 0 ? 0 : 1);
                break;
            case R.id.txt_like:
                //关注
                if (cardBean != null && attentionStatus != 1) {
                    presenter.queryMedal("1", AuthSession.getCustomerId(), String.valueOf(cardBean.customerId));
                    break;
                }
                return;
            case R.id.txt_report:
                //举报
                if (cardBean != null) {
                    ReportActivity.start(context, String.valueOf(cardBean.customerId));
                    dismissAllowingStateLoss();
                }
                break;
            default:
                break;
        }
        // Close is excluded here, so dismissing through ll_close posts no SimpleBundleEvent.
        if (view.getId() != R.id.img_like && view.getId() != R.id.ll_close) {
            EventBus.getDefault().post(new SimpleBundleEvent());
        }
    }
}
