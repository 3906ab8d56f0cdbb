/*
 * Connects a GameUserCardDialogFragment to the views of its inflated layout, and later disconnects
 * it. The constructor finds each view by id under the source root and stores it in the matching
 * fragment field. For eleven clickable views it also keeps the view in this object and installs a
 * listener built from this binding and the fragment. unbind reverses both steps: it nulls the
 * fragment's view fields and removes each stored listener. The constructor must finish before the
 * fragment uses any bound field, and unbind may run only once per binding.
 */
package com.cybetra.yami.ui.live.fragment.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.live.widget.FloatCatButton;

import pl.droidsonroids.gif.GifImageView;

/**
 * One instance serves one fragment view. Its lifetime runs from the constructor to the single
 * unbind call that clears everything the constructor set.
 */
public class GameUserCardDialogFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields this binding fills. unbind sets it to null, and that null is how a
     * second unbind call is detected and rejected.
     */
    private GameUserCardDialogFragment target;
    /**
     * Each of these view fields holds a clickable view only so that unbind can remove its
     * listener. The copy is needed because unbind nulls the fragment's own fields first, so they
     * can no longer be used to reach the view.
     */
    private View viewTxtChat;
    private View viewTxtReport;
    private View viewLlClose;
    private View viewIvMuteSound;
    private View viewImgAvatar;
    private View viewTxtLetter;
    private View viewTxtGift;
    private View viewTxtManage;
    private View viewTxtLike;
    private View viewTvGameAction01;
    private View viewTvGameAction02;

    @UiThread
    public GameUserCardDialogFragment_ViewBinding(final GameUserCardDialogFragment target, View source) {
        this.target = target;
        // Clickable views use two steps: find the view untyped, then cast it for the fragment
        // field. The untyped reference is what gets stored and receives the listener. The
        // description names both the field and onViewClicked, which the exception message reports
        // if the view is missing.
        View view = Utils.findRequiredView(source, R.id.txt_chat, "field 'mTxtToChat' and method 'onViewClicked'");
        target.mTxtToChat = Utils.castView(view, R.id.txt_chat, "field 'mTxtToChat'", TextView.class);
        this.viewTxtChat = view;
        // Each clickable view gets its own listener object, built from this binding and the
        // fragment. The description string names onViewClicked as the handler these views share.
        view.setOnClickListener(new GameUserCardSecondClickListener(this, target));
        View view2 = Utils.findRequiredView(source, R.id.txt_report, "field 'txtReport' and method 'onViewClicked'");
        // txtReport is assigned the found view without castView, so any view class with the
        // txt_report id satisfies this binding.
        target.txtReport = view2;
        this.viewTxtReport = view2;
        view2.setOnClickListener(new GameUserCardThirdClickListener(this, target));
        View view3 = Utils.findRequiredView(source, R.id.ll_close, "field 'llClose' and method 'onViewClicked'");
        target.llClose = Utils.castView(view3, R.id.ll_close, "field 'llClose'", LinearLayout.class);
        this.viewLlClose = view3;
        view3.setOnClickListener(new GameUserCardFourthClickListener(this, target));
        View view4 = Utils.findRequiredView(source, R.id.iv_mute_sound, "field 'iv_mute_sound' and method 'onViewClicked'");
        target.iv_mute_sound = Utils.castView(view4, R.id.iv_mute_sound, "field 'iv_mute_sound'", ImageView.class);
        this.viewIvMuteSound = view4;
        view4.setOnClickListener(new GameUserCardFifthClickListener(this, target));
        // The avatar is both a click target and a typed field, so its view must be a
        // DynamicImageView or castView throws.
        View view5 = Utils.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar' and method 'onViewClicked'");
        target.imgAvatar = Utils.castView(view5, R.id.img_avatar, "field 'imgAvatar'", DynamicImageView.class);
        this.viewImgAvatar = view5;
        view5.setOnClickListener(new GameUserCardViewClickListener(this, target));
        // Display-only views use a single typed lookup. They get no listener and no stored copy,
        // so unbind only has to null the fragment field for them.
        target.img_dv = Utils.findRequiredViewAsType(source, R.id.img_dv, "field 'img_dv'", ImageView.class);
        target.mImgAnchor = Utils.findRequiredViewAsType(source, R.id.img_anchor, "field 'mImgAnchor'", ImageView.class);
        target.llLivingStatus = Utils.findRequiredViewAsType(source, R.id.ll_living_status, "field 'llLivingStatus'", LinearLayout.class);
        target.txtNickName = Utils.findRequiredViewAsType(source, R.id.txt_nickName, "field 'txtNickName'", TextView.class);
        target.mImgSex = Utils.findRequiredViewAsType(source, R.id.imgSex, "field 'mImgSex'", ImageView.class);
        target.mTxtAge = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.tv_age, "field 'mTxtAge'", TextView.class);
        target.llGender = Utils.findRequiredViewAsType(source, R.id.ll_gender, "field 'llGender'", LinearLayout.class);
        target.mTxtLevel = Utils.findRequiredViewAsType(source, R.id.level_tv, "field 'mTxtLevel'", TextView.class);
        target.mLLLevel = Utils.findRequiredViewAsType(source, R.id.ll_level, "field 'mLLLevel'", LinearLayout.class);
        target.mTxtCollectNumber = Utils.findRequiredViewAsType(source, R.id.txt_collect_number, "field 'mTxtCollectNumber'", TextView.class);
        target.llCollect = Utils.findRequiredViewAsType(source, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
        target.mTxtId = Utils.findRequiredViewAsType(source, R.id.txt_id, "field 'mTxtId'", TextView.class);
        target.mTxtDescription = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'mTxtDescription'", TextView.class);
        target.mAttentionNumber = Utils.findRequiredViewAsType(source, R.id.attention_tv, "field 'mAttentionNumber'", TextView.class);
        target.attentionLy = Utils.findRequiredViewAsType(source, R.id.attention_ly, "field 'attentionLy'", LinearLayout.class);
        target.mFansNumber = Utils.findRequiredViewAsType(source, R.id.fans_tv, "field 'mFansNumber'", TextView.class);
        target.fansLy = Utils.findRequiredViewAsType(source, R.id.fans_ly, "field 'fansLy'", LinearLayout.class);
        // The game info block binds its container, two value texts and two hint texts as separate
        // fields, so the fragment can fill or hide each one on its own.
        target.llGameInfo = Utils.findRequiredViewAsType(source, R.id.llGameInfo, "field 'llGameInfo'", LinearLayout.class);
        target.gameCountTv = Utils.findRequiredViewAsType(source, R.id.game_count_tv, "field 'gameCountTv'", TextView.class);
        target.gameRateTv = Utils.findRequiredViewAsType(source, R.id.game_rate_tv, "field 'gameRateTv'", TextView.class);
        target.tvGameCountHint = Utils.findRequiredViewAsType(source, R.id.tvGameCountHint, "field 'tvGameCountHint'", TextView.class);
        target.tvGameRateHint = Utils.findRequiredViewAsType(source, R.id.tvGameRateHint, "field 'tvGameRateHint'", TextView.class);
        View view6 = Utils.findRequiredView(source, R.id.txt_letter, "field 'mTxtLetter' and method 'onViewClicked'");
        target.mTxtLetter = Utils.castView(view6, R.id.txt_letter, "field 'mTxtLetter'", TextView.class);
        this.viewTxtLetter = view6;
        view6.setOnClickListener(new GameUserCardViewClickListener2(this, target));
        View view7 = Utils.findRequiredView(source, R.id.txt_gift, "field 'txtGift' and method 'onViewClicked'");
        target.txtGift = Utils.castView(view7, R.id.txt_gift, "field 'txtGift'", TextView.class);
        this.viewTxtGift = view7;
        view7.setOnClickListener(new GameUserCardViewClickListener3(this, target));
        View view8 = Utils.findRequiredView(source, R.id.txt_manage, "field 'mTxtManage' and method 'onViewClicked'");
        // The view with id txt_manage must be a LinearLayout, not a TextView, or castView throws.
        // The field's type has to match that layout.
        target.mTxtManage = Utils.castView(view8, R.id.txt_manage, "field 'mTxtManage'", LinearLayout.class);
        this.viewTxtManage = view8;
        view8.setOnClickListener(new GameUserCardViewClickListener4(this, target));
        target.ivCatpart = Utils.findRequiredViewAsType(source, R.id.ivCatpart, "field 'ivCatpart'", FloatCatButton.class);
        // ivCardBg is looked up untyped, so whatever view carries this id is accepted without a
        // class check.
        target.ivCardBg = Utils.findRequiredView(source, R.id.ivCardBg, "field 'ivCardBg'");
        target.mImgUserIdentity = Utils.findRequiredViewAsType(source, R.id.img_user_identity, "field 'mImgUserIdentity'", ImageView.class);
        target.mImgUserPP = Utils.findRequiredViewAsType(source, R.id.img_user_pp, "field 'mImgUserPP'", ImageView.class);
        target.llLike = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.llLike, "field 'llLike'", RelativeLayout.class);
        View view9 = Utils.findRequiredView(source, R.id.txt_like, "field 'mTxtLike' and method 'onViewClicked'");
        target.mTxtLike = Utils.castView(view9, R.id.txt_like, "field 'mTxtLike'", TextView.class);
        this.viewTxtLike = view9;
        view9.setOnClickListener(new GameUserCardViewClickListener5(this, target));
        target.mImgLiveTag = Utils.findRequiredViewAsType(source, R.id.img_live_tag, "field 'mImgLiveTag'", ImageView.class);
        target.mImgAvatarPendant = Utils.findRequiredViewAsType(source, R.id.img_avatar_pendant, "field 'mImgAvatarPendant'", GifImageView.class);
        target.mRlFans = Utils.findRequiredViewAsType(source, R.id.rl_fans, "field 'mRlFans'", RelativeLayout.class);
        target.mTvFansName = Utils.findRequiredViewAsType(source, R.id.tv_fans_name, "field 'mTvFansName'", TextView.class);
        target.mImgFans = Utils.findRequiredViewAsType(source, R.id.img_fans, "field 'mImgFans'", ImageView.class);
        target.icon_nobility = Utils.findRequiredViewAsType(source, R.id.icon_nobility, "field 'icon_nobility'", ImageView.class);
        target.ivNobilityFrame = Utils.findRequiredViewAsType(source, R.id.ivNobilityFrame, "field 'ivNobilityFrame'", ImageView.class);
        target.ivNobilityBg = Utils.findRequiredViewAsType(source, R.id.ivNobilityBg, "field 'ivNobilityBg'", ImageView.class);
        target.vCarLayout = Utils.findRequiredViewAsType(source, R.id.vCarLayout, "field 'vCarLayout'", ConstraintLayout.class);
        target.tvVcarName = Utils.findRequiredViewAsType(source, R.id.tvVcarName, "field 'tvVcarName'", TextView.class);
        target.ivVcarImage = Utils.findRequiredViewAsType(source, R.id.ivVcarImage, "field 'ivVcarImage'", ImageView.class);
        target.mImgSpecialNumber = Utils.findRequiredViewAsType(source, R.id.img_special_number, "field 'mImgSpecialNumber'", ImageView.class);
        // These three views, like the separator lines bound at the end, are taken as plain View,
        // so only methods common to every view apply to them without a cast.
        target.llTargetPrivate = Utils.findRequiredView(source, R.id.llTargetPrivate, "field 'llTargetPrivate'");
        target.gameBarLine = Utils.findRequiredView(source, R.id.game_bar_line, "field 'gameBarLine'");
        target.llGameBar = Utils.findRequiredView(source, R.id.ll_game_bar, "field 'llGameBar'");
        // The two game action texts are bound the same way as the other clickable views, each with
        // its own listener instance.
        View view10 = Utils.findRequiredView(source, R.id.tvGameAction01, "field 'tvGameAction01' and method 'onViewClicked'");
        target.tvGameAction01 = Utils.castView(view10, R.id.tvGameAction01, "field 'tvGameAction01'", TextView.class);
        this.viewTvGameAction01 = view10;
        view10.setOnClickListener(new GameUserCardClickListener(this, target));
        target.vActionLine = Utils.findRequiredView(source, R.id.vActionLine, "field 'vActionLine'");
        View view11 = Utils.findRequiredView(source, R.id.tvGameAction02, "field 'tvGameAction02' and method 'onViewClicked'");
        target.tvGameAction02 = Utils.castView(view11, R.id.tvGameAction02, "field 'tvGameAction02'", TextView.class);
        this.viewTvGameAction02 = view11;
        // The listener class names do not follow the order of the views: tvGameAction01 gets
        // GameUserCardClickListener and tvGameAction02 gets GameUserCardFirstClickListener. Trace
        // a click by the view it is attached to, not by the listener's name.
        view11.setOnClickListener(new GameUserCardFirstClickListener(this, target));
        target.vSendGiftLine = Utils.findRequiredView(source, R.id.vSendGiftLine, "field 'vSendGiftLine'");
        target.llFansAndFollow = Utils.findRequiredView(source, R.id.llFansAndFollow, "field 'llFansAndFollow'");
        target.vPrivateLine = Utils.findRequiredView(source, R.id.vPrivateLine, "field 'vPrivateLine'");
        target.vLikeLine = Utils.findRequiredView(source, R.id.vLikeLine, "field 'vLikeLine'");
        // The last lookup. Once the constructor returns, every field that unbind clears is
        // non-null.
        target.vCommonLine = Utils.findRequiredView(source, R.id.vCommonLine, "field 'vCommonLine'");
    }

    /**
     * Subclasses that override this method must call it too, as CallSuper requires. Otherwise
     * fields and listeners stay attached.
     */
    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        GameUserCardDialogFragment target = this.target;
        // A second call finds target already null and throws IllegalStateException, so each
        // binding can be released exactly once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before any other work, so a repeated call fails at the guard above.
        this.target = null;
        // Nulling each field drops the fragment's references to views of the layout. This lets
        // that view tree be collected even if the fragment object itself lives on.
        target.mTxtToChat = null;
        target.txtReport = null;
        target.llClose = null;
        target.iv_mute_sound = null;
        target.imgAvatar = null;
        target.img_dv = null;
        target.mImgAnchor = null;
        target.llLivingStatus = null;
        target.txtNickName = null;
        target.mImgSex = null;
        target.mTxtAge = null;
        target.llGender = null;
        target.mTxtLevel = null;
        target.mLLLevel = null;
        target.mTxtCollectNumber = null;
        target.llCollect = null;
        target.mTxtId = null;
        target.mTxtDescription = null;
        target.mAttentionNumber = null;
        target.attentionLy = null;
        target.mFansNumber = null;
        target.fansLy = null;
        target.llGameInfo = null;
        target.gameCountTv = null;
        target.gameRateTv = null;
        target.tvGameCountHint = null;
        target.tvGameRateHint = null;
        target.mTxtLetter = null;
        target.txtGift = null;
        target.mTxtManage = null;
        target.ivCatpart = null;
        target.ivCardBg = null;
        target.mImgUserIdentity = null;
        target.mImgUserPP = null;
        target.llLike = null;
        target.mTxtLike = null;
        target.mImgLiveTag = null;
        target.mImgAvatarPendant = null;
        target.mRlFans = null;
        target.mTvFansName = null;
        target.mImgFans = null;
        target.icon_nobility = null;
        target.ivNobilityFrame = null;
        target.ivNobilityBg = null;
        target.vCarLayout = null;
        target.tvVcarName = null;
        target.ivVcarImage = null;
        target.mImgSpecialNumber = null;
        target.llTargetPrivate = null;
        target.gameBarLine = null;
        target.llGameBar = null;
        target.tvGameAction01 = null;
        target.vActionLine = null;
        target.tvGameAction02 = null;
        target.vSendGiftLine = null;
        target.llFansAndFollow = null;
        target.vPrivateLine = null;
        target.vLikeLine = null;
        target.vCommonLine = null;
        // Removing the listeners drops the references that the views still hold to this binding
        // and the fragment. The stored views cannot be null here, because the constructor's
        // required lookups either filled them or threw.
        this.viewTxtChat.setOnClickListener(null);
        this.viewTxtChat = null;
        this.viewTxtReport.setOnClickListener(null);
        this.viewTxtReport = null;
        this.viewLlClose.setOnClickListener(null);
        this.viewLlClose = null;
        this.viewIvMuteSound.setOnClickListener(null);
        this.viewIvMuteSound = null;
        this.viewImgAvatar.setOnClickListener(null);
        this.viewImgAvatar = null;
        this.viewTxtLetter.setOnClickListener(null);
        this.viewTxtLetter = null;
        this.viewTxtGift.setOnClickListener(null);
        this.viewTxtGift = null;
        this.viewTxtManage.setOnClickListener(null);
        this.viewTxtManage = null;
        this.viewTxtLike.setOnClickListener(null);
        this.viewTxtLike = null;
        // The two game action views are released last, in the same way as the nine clickable views
        // above.
        this.viewTvGameAction01.setOnClickListener(null);
        this.viewTvGameAction01 = null;
        this.viewTvGameAction02.setOnClickListener(null);
        this.viewTvGameAction02 = null;
    }
}
