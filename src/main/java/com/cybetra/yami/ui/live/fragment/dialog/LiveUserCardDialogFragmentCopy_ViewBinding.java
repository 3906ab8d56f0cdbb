/*
 * Binds the live user card dialog's views to fields of a LiveUserCardDialogFragmentCopy and routes
 * their clicks to its onViewClicked. The constructor looks up each referenced view in the source
 * hierarchy and casts it to the field's type. For eleven clickable views it also attaches a
 * debouncing listener and keeps the view in a private field. unbind must be called exactly once:
 * afterwards the target's view fields are null and those eleven views have no listener, and a
 * second call throws. The dialog layout must contain every referenced ID, or construction fails.
 */
package com.cybetra.yami.ui.live.fragment.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.payorder.widget.DragFlowLayout;
import com.cybetra.yami.ui.user.widget.GenderView;

/**
 * Holds the target only between construction and unbind; a null target is how unbind detects a
 * repeated call.
 */
public class LiveUserCardDialogFragmentCopy_ViewBinding implements Unbinder {
  private LiveUserCardDialogFragmentCopy target;

  /**
   * Each View field below keeps one clickable view, so unbind can still remove its listener after
   * the target's own field has been cleared.
   */
  private View chatView;

  private View reportView;

  private View avatarView;

  private View letterView;

  private View giftView;

  private View manageView;

  private View likeView;

  private View giftCardView;

  private View skillCardView;

  private View auctionRelationCardView;

  private View clickLayerView;

  /**
   * Must run on the main thread, since it reads and changes views. Every lookup is required:
   * ButterKnife's Utils throws IllegalStateException naming the field when an ID is absent, and
   * castView throws when the view is not of the field's type. So a layout change that drops or
   * retypes a view fails here, not later as a null field.
   */
  @UiThread
  public LiveUserCardDialogFragmentCopy_ViewBinding(final LiveUserCardDialogFragmentCopy target,
      View source) {
    this.target = target;

    // view is reused for each clickable entry: it is found once, stored in the target and in this
    // binding's own field, then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.txt_chat, "field 'mTxtToChat' and method 'onViewClicked'");
    target.mTxtToChat = Utils.castView(view, R.id.txt_chat, "field 'mTxtToChat'", TextView.class);
    chatView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has finished handling
    // the current one, so a fast double tap calls onViewClicked once. All eleven clickable views
    // share onViewClicked, and the clicked view passed in is its only way to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_report, "field 'txtReport' and method 'onViewClicked'");
    // txtReport, giftCard, skillCard, mAuctionRelationCard and clickLayer are stored as plain
    // View, so no cast is made and any view type with that ID is accepted.
    target.txtReport = view;
    reportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar' and method 'onViewClicked'");
    target.imgAvatar = Utils.castView(view, R.id.img_avatar, "field 'imgAvatar'", DynamicImageView.class);
    avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast for views that are only displayed
    // and get no listener.
    target.img_dv = Utils.findRequiredViewAsType(source, R.id.img_dv, "field 'img_dv'", ImageView.class);
    target.mImgAnchor = Utils.findRequiredViewAsType(source, R.id.img_anchor, "field 'mImgAnchor'", ImageView.class);
    target.llLivingStatus = Utils.findRequiredViewAsType(source, R.id.ll_living_status, "field 'llLivingStatus'", FrameLayout.class);
    target.livingStatus = Utils.findRequiredViewAsType(source, R.id.living_status, "field 'livingStatus'", AppCompatImageView.class);
    target.videoLiveStatus = Utils.findRequiredViewAsType(source, R.id.video_living_status, "field 'videoLiveStatus'", SVGAImageView.class);
    target.txtNickName = Utils.findRequiredViewAsType(source, R.id.txt_nickName, "field 'txtNickName'", TextView.class);
    target.genderView = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.gender_view, "field 'genderView'", GenderView.class);
    target.mTxtId = Utils.findRequiredViewAsType(source, R.id.txt_id, "field 'mTxtId'", TextView.class);
    target.mAttentionNumber = Utils.findRequiredViewAsType(source, R.id.attention_tv, "field 'mAttentionNumber'", TextView.class);
    target.mFansNumber = Utils.findRequiredViewAsType(source, R.id.fans_tv, "field 'mFansNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_letter, "field 'mTxtLetter' and method 'onViewClicked'");
    target.mTxtLetter = Utils.castView(view, R.id.txt_letter, "field 'mTxtLetter'", TextView.class);
    letterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_gift, "field 'txtGift' and method 'onViewClicked'");
    target.txtGift = Utils.castView(view, R.id.txt_gift, "field 'txtGift'", TextView.class);
    giftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_manage, "field 'mTxtManage' and method 'onViewClicked'");
    target.mTxtManage = Utils.castView(view, R.id.txt_manage, "field 'mTxtManage'", TextView.class);
    manageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mImgUserIdentity = Utils.findRequiredViewAsType(source, R.id.img_user_identity, "field 'mImgUserIdentity'", ImageView.class);
    target.mImgUserPP = Utils.findRequiredViewAsType(source, R.id.img_user_pp, "field 'mImgUserPP'", ImageView.class);
    target.llLike = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.llLike, "field 'llLike'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_like, "field 'mTxtLike' and method 'onViewClicked'");
    target.mTxtLike = Utils.castView(view, R.id.txt_like, "field 'mTxtLike'", TextView.class);
    likeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.ivLike, "field 'ivLike'", ImageView.class);
    target.mRlFans = Utils.findRequiredViewAsType(source, R.id.rl_fans, "field 'mRlFans'", RelativeLayout.class);
    target.mTvFansName = Utils.findRequiredViewAsType(source, R.id.tv_fans_name, "field 'mTvFansName'", TextView.class);
    target.mImgFans = Utils.findRequiredViewAsType(source, R.id.img_fans, "field 'mImgFans'", ImageView.class);
    target.ivNobilityFrame = Utils.findRequiredViewAsType(source, R.id.ivNobilityFrame, "field 'ivNobilityFrame'", SVGAImageView.class);
    target.mTvFamilyName = Utils.findRequiredViewAsType(source, R.id.tv_family_name, "field 'mTvFamilyName'", TextView.class);
    target.mViewFlipper = Utils.findRequiredViewAsType(source, R.id.view_flipper_label, "field 'mViewFlipper'", ViewFlipper.class);
    target.mLevelViewPager = Utils.findRequiredViewAsType(source, R.id.viewPagerLevel, "field 'mLevelViewPager'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.gift_card, "field 'giftCard' and method 'onViewClicked'");
    target.giftCard = view;
    giftCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mGiftNumber = Utils.findRequiredViewAsType(source, R.id.tv_gift_number, "field 'mGiftNumber'", TextView.class);
    target.mGiftRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_gift, "field 'mGiftRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.skill_card, "field 'skillCard' and method 'onViewClicked'");
    target.skillCard = view;
    skillCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSkillBomb = Utils.findRequiredViewAsType(source, R.id.tv_skill_bomb, "field 'mSkillBomb'", TextView.class);
    target.mSkillRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_skill, "field 'mSkillRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.auctionRelationCard, "field 'mAuctionRelationCard' and method 'onViewClicked'");
    target.mAuctionRelationCard = view;
    auctionRelationCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRelation = Utils.findRequiredViewAsType(source, R.id.iv_relation, "field 'mRelation'", ImageView.class);
    target.mBinder = Utils.findRequiredViewAsType(source, R.id.iv_binder, "field 'mBinder'", ImageView.class);
    target.mConstellation = Utils.findRequiredViewAsType(source, R.id.tv_constellation_value, "field 'mConstellation'", TextView.class);
    target.mInterestFlowLayout = Utils.findRequiredViewAsType(source, R.id.dfl_user_interest, "field 'mInterestFlowLayout'", DragFlowLayout.class);
    target.mBirthDay = Utils.findRequiredViewAsType(source, R.id.tv_birthday_value, "field 'mBirthDay'", TextView.class);
    target.mSignName = Utils.findRequiredViewAsType(source, R.id.tv_sign_value, "field 'mSignName'", TextView.class);
    target.mBgUserCardTop = Utils.findRequiredViewAsType(source, R.id.bg_user_card_top, "field 'mBgUserCardTop'", ImageView.class);
    target.mTvGodSkillTitle = Utils.findRequiredViewAsType(source, R.id.tv_god_skill_title, "field 'mTvGodSkillTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.clickLayer, "field 'clickLayer' and method 'onViewClicked'");
    target.clickLayer = view;
    clickLayerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mNamePlate = Utils.findRequiredViewAsType(source, R.id.name_plate, "field 'mNamePlate'", ImageView.class);
    target.mSvgaPlate = Utils.findRequiredViewAsType(source, R.id.svga_plate, "field 'mSvgaPlate'", SVGAImageView.class);
  }

  /**
   * Clears target before releasing anything, so a second call throws instead of repeating the
   * work. As CallSuper marks, an override of unbind must call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps a reference to the fragment after the field is nulled, so its view
    // fields can still be cleared below.
    LiveUserCardDialogFragmentCopy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the fragment outlive its view hierarchy without holding the
    // views. Fragment code that touches these fields after unbind sees null.
    target.mTxtToChat = null;
    target.txtReport = null;
    target.imgAvatar = null;
    target.img_dv = null;
    target.mImgAnchor = null;
    target.llLivingStatus = null;
    target.livingStatus = null;
    target.videoLiveStatus = null;
    target.txtNickName = null;
    target.genderView = null;
    target.mTxtId = null;
    target.mAttentionNumber = null;
    target.mFansNumber = null;
    target.mTxtLetter = null;
    target.txtGift = null;
    target.mTxtManage = null;
    target.mImgUserIdentity = null;
    target.mImgUserPP = null;
    target.llLike = null;
    target.mTxtLike = null;
    target.ivLike = null;
    target.mRlFans = null;
    target.mTvFansName = null;
    target.mImgFans = null;
    target.ivNobilityFrame = null;
    target.mTvFamilyName = null;
    target.mViewFlipper = null;
    target.mLevelViewPager = null;
    target.giftCard = null;
    target.mGiftNumber = null;
    target.mGiftRecyclerView = null;
    target.skillCard = null;
    target.mSkillBomb = null;
    target.mSkillRecyclerView = null;
    target.mAuctionRelationCard = null;
    target.mRelation = null;
    target.mBinder = null;
    target.mConstellation = null;
    target.mInterestFlowLayout = null;
    target.mBirthDay = null;
    target.mSignName = null;
    target.mBgUserCardTop = null;
    target.mTvGodSkillTitle = null;
    target.clickLayer = null;
    target.mNamePlate = null;
    target.mSvgaPlate = null;

    // Listeners are removed from the views themselves because each anonymous listener holds the
    // target. Leaving one set would keep the fragment reachable through that view.
    chatView.setOnClickListener(null);
    chatView = null;
    reportView.setOnClickListener(null);
    reportView = null;
    avatarView.setOnClickListener(null);
    avatarView = null;
    letterView.setOnClickListener(null);
    letterView = null;
    giftView.setOnClickListener(null);
    giftView = null;
    manageView.setOnClickListener(null);
    manageView = null;
    likeView.setOnClickListener(null);
    likeView = null;
    giftCardView.setOnClickListener(null);
    giftCardView = null;
    skillCardView.setOnClickListener(null);
    skillCardView = null;
    auctionRelationCardView.setOnClickListener(null);
    auctionRelationCardView = null;
    clickLayerView.setOnClickListener(null);
    clickLayerView = null;
  }
}
