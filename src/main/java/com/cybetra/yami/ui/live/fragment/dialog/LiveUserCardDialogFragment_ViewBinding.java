/*
 * Connects a LiveUserCardDialogFragment to its inflated layout. The constructor looks up each view
 * by id in the source view, checks its type where one is given, and stores it in a field of the
 * fragment. Nine of these views also get a click listener, and each of those views is kept in a
 * private field of this binding. unbind then nulls every fragment field and removes those nine
 * listeners. A binding can be unbound once; a second unbind call throws.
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

public class LiveUserCardDialogFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while the binding is active; unbind sets it to null and checks it first, so it also
   * acts as the bound/unbound flag.
   */
  private LiveUserCardDialogFragment target;

  /**
   * This field and the eight view fields below it hold the clickable views apart from the
   * fragment's own fields. After unbind has nulled the fragment's fields, these are still
   * available for removing the click listeners.
   */
  private View txtChatView;

  private View txtReportView;

  private View llCloseView;

  private View imgAvatarView;

  private View txtLetterView;

  private View txtGiftView;

  private View txtManageView;

  private View txtLikeView;

  private View llGameBarView;

  /**
   * Must run on the UI thread. Each Utils.findRequired* call throws IllegalStateException when the
   * id is not found, and the quoted description names the field in that exception's message. So a
   * layout without one of these ids fails here rather than later with a null field.
   */
  @UiThread
  public LiveUserCardDialogFragment_ViewBinding(final LiveUserCardDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Clickable views use the two-step form: an untyped lookup, then a cast. The untyped View is
    // kept for attaching and later removing its listener.
    view = Utils.findRequiredView(source, R.id.txt_chat, "field 'mTxtToChat' and method 'onViewClicked'");
    // castView throws IllegalStateException if the view found under txt_chat is not a TextView.
    target.mTxtToChat = Utils.castView(view, R.id.txt_chat, "field 'mTxtToChat'", TextView.class);
    txtChatView = view;
    // The listener is built with this binding and the target; unbind removes it again through
    // txtChatView.
    view.setOnClickListener(new LiveUserCardClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.txt_report, "field 'txtReport' and method 'onViewClicked'");
    // txtReport gets the view with no cast, so any View class in the layout is accepted for this
    // field.
    target.txtReport = view;
    txtReportView = view;
    view.setOnClickListener(new LiveUserCardClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.ll_close, "field 'llClose' and method 'onViewClicked'");
    target.llClose = Utils.castView(view, R.id.ll_close, "field 'llClose'", LinearLayout.class);
    llCloseView = view;
    view.setOnClickListener(new LiveUserCardClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar' and method 'onViewClicked'");
    target.imgAvatar = Utils.castView(view, R.id.img_avatar, "field 'imgAvatar'", DynamicImageView.class);
    imgAvatarView = view;
    view.setOnClickListener(new LiveUserCardClickListener4(this, target));
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one call and keeps no extra reference here.
    target.img_dv = Utils.findRequiredViewAsType(source, R.id.img_dv, "field 'img_dv'", ImageView.class);
    target.mImgAnchor = Utils.findRequiredViewAsType(source, R.id.img_anchor, "field 'mImgAnchor'", ImageView.class);
    target.llLivingStatus = Utils.findRequiredViewAsType(source, R.id.ll_living_status, "field 'llLivingStatus'", LinearLayout.class);
    target.txtNickName = Utils.findRequiredViewAsType(source, R.id.txt_nickName, "field 'txtNickName'", TextView.class);
    target.mImgSex = Utils.findRequiredViewAsType(source, R.id.imgSex, "field 'mImgSex'", ImageView.class);
    // This id comes from the com.huancai.shuangyu R class, not from the com.cybetra.yami R class
    // used for the other ids.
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
    target.llGameInfo = Utils.findRequiredViewAsType(source, R.id.llGameInfo, "field 'llGameInfo'", LinearLayout.class);
    target.gameCountTv = Utils.findRequiredViewAsType(source, R.id.game_count_tv, "field 'gameCountTv'", TextView.class);
    target.gameRateTv = Utils.findRequiredViewAsType(source, R.id.game_rate_tv, "field 'gameRateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_letter, "field 'mTxtLetter' and method 'onViewClicked'");
    target.mTxtLetter = Utils.castView(view, R.id.txt_letter, "field 'mTxtLetter'", TextView.class);
    txtLetterView = view;
    view.setOnClickListener(new LiveUserCardClickListener5(this, target));
    view = Utils.findRequiredView(source, R.id.txt_gift, "field 'txtGift' and method 'onViewClicked'");
    target.txtGift = Utils.castView(view, R.id.txt_gift, "field 'txtGift'", TextView.class);
    txtGiftView = view;
    view.setOnClickListener(new LiveUserCardClickListener6(this, target));
    view = Utils.findRequiredView(source, R.id.txt_manage, "field 'mTxtManage' and method 'onViewClicked'");
    // Despite its prefix, mTxtManage is bound as a LinearLayout, so txt_manage in the layout must
    // be a LinearLayout (or subclass) or castView throws.
    target.mTxtManage = Utils.castView(view, R.id.txt_manage, "field 'mTxtManage'", LinearLayout.class);
    txtManageView = view;
    view.setOnClickListener(new LiveUserCardTapListener(this, target));
    target.ivCatpart = Utils.findRequiredViewAsType(source, R.id.ivCatpart, "field 'ivCatpart'", FloatCatButton.class);
    // ivCardBg, like the other findRequiredView-only fields below, is kept as a plain View with no
    // type check.
    target.ivCardBg = Utils.findRequiredView(source, R.id.ivCardBg, "field 'ivCardBg'");
    target.mImgUserIdentity = Utils.findRequiredViewAsType(source, R.id.img_user_identity, "field 'mImgUserIdentity'", ImageView.class);
    target.mImgUserPP = Utils.findRequiredViewAsType(source, R.id.img_user_pp, "field 'mImgUserPP'", ImageView.class);
    // llLike must be a RelativeLayout. The clickable txt_like is looked up separately below.
    target.llLike = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.llLike, "field 'llLike'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_like, "field 'mTxtLike' and method 'onViewClicked'");
    target.mTxtLike = Utils.castView(view, R.id.txt_like, "field 'mTxtLike'", TextView.class);
    txtLikeView = view;
    view.setOnClickListener(new LiveUserCardPressListener(this, target));
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.ivLike, "field 'ivLike'", ImageView.class);
    target.mImgLiveTag = Utils.findRequiredViewAsType(source, R.id.img_live_tag, "field 'mImgLiveTag'", ImageView.class);
    // The avatar pendant is a GifImageView from the android-gif-drawable library, so the layout
    // can play animated GIFs in it.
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
    target.llTargetPrivate = Utils.findRequiredView(source, R.id.llTargetPrivate, "field 'llTargetPrivate'");
    target.gameBarLine = Utils.findRequiredView(source, R.id.game_bar_line, "field 'gameBarLine'");
    view = Utils.findRequiredView(source, R.id.ll_game_bar, "field 'llGameBar' and method 'onViewClicked'");
    // llGameBar is both stored untyped on the target and kept in llGameBarView, so its listener
    // can be removed in unbind.
    target.llGameBar = view;
    llGameBarView = view;
    view.setOnClickListener(new LiveUserCardViewClickListener(this, target));
    target.tvGameAction01 = Utils.findRequiredViewAsType(source, R.id.tvGameAction01, "field 'tvGameAction01'", TextView.class);
    target.ivActionImage = Utils.findRequiredView(source, R.id.ivActionImage, "field 'ivActionImage'");
    target.vSendGiftLine = Utils.findRequiredView(source, R.id.vSendGiftLine, "field 'vSendGiftLine'");
    target.llFansAndFollow = Utils.findRequiredView(source, R.id.llFansAndFollow, "field 'llFansAndFollow'");
    target.vPrivateLine = Utils.findRequiredView(source, R.id.vPrivateLine, "field 'vPrivateLine'");
    target.vLikeLine = Utils.findRequiredView(source, R.id.vLikeLine, "field 'vLikeLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveUserCardDialogFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference before the field resets means a second unbind call hits the
    // IllegalStateException above.
    this.target = null;

    target.mTxtToChat = null;
    target.txtReport = null;
    target.llClose = null;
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
    target.mTxtLetter = null;
    target.txtGift = null;
    target.mTxtManage = null;
    target.ivCatpart = null;
    target.ivCardBg = null;
    target.mImgUserIdentity = null;
    target.mImgUserPP = null;
    target.llLike = null;
    target.mTxtLike = null;
    target.ivLike = null;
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
    target.ivActionImage = null;
    target.vSendGiftLine = null;
    target.llFansAndFollow = null;
    target.vPrivateLine = null;
    target.vLikeLine = null;

    // Each listener was built with this binding and the target. Removing it means the views no
    // longer hold those listener objects once the dialog's layout is released.
    txtChatView.setOnClickListener(null);
    txtChatView = null;
    txtReportView.setOnClickListener(null);
    txtReportView = null;
    llCloseView.setOnClickListener(null);
    llCloseView = null;
    imgAvatarView.setOnClickListener(null);
    imgAvatarView = null;
    txtLetterView.setOnClickListener(null);
    txtLetterView = null;
    txtGiftView.setOnClickListener(null);
    txtGiftView = null;
    txtManageView.setOnClickListener(null);
    txtManageView = null;
    txtLikeView.setOnClickListener(null);
    txtLikeView = null;
    llGameBarView.setOnClickListener(null);
    llGameBarView = null;
  }
}
