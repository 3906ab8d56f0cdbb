/*
 * Connects the widgets of an inflated user-card layout to ChatRoomUserCardDialogFragmentCopy in
 * the ButterKnife Unbinder pattern. The constructor looks up each required view by id in source,
 * casts it where needed, and stores it in a field of the target. Twelve tappable views also get a
 * DebouncingOnClickListener that forwards to target.onViewClicked, and this class keeps its own
 * reference to each of them. unbind later nulls every target field and detaches those twelve
 * listeners. It can run only once per binding instance.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.others.SwitchButton;
import com.cybetra.yami.ui.payorder.widget.DragFlowLayout;
import com.cybetra.yami.ui.user.widget.GenderView;

public class ChatRoomUserCardDialogFragmentCopy_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that null also marks the bindings as
   * cleared.
   */
  private ChatRoomUserCardDialogFragmentCopy target;

  /**
   * References to the views that got click listeners, kept only so that unbind can remove those
   * listeners.
   */
  private View txtChatView;
  private View txtReportView;
  private View imgAvatarView;
  private View txtLetterView;
  private View txtGiftView;
  private View txtManageView;
  private View txtLikeView;
  private View tvHeartView;
  private View giftCardView;
  private View skillCardView;
  private View auctionRelationCardView;
  private View clickLayerView;

  /**
   * Must run on the UI thread, after source holds the inflated layout; the lookups search source
   * for every id below.
   */
  @UiThread
  public ChatRoomUserCardDialogFragmentCopy_ViewBinding(ChatRoomUserCardDialogFragmentCopy target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception when the id is absent, and the description string
    // names the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.txt_chat, "field 'mTxtToChat' and method 'onViewClicked'");
    // castView checks that the found view really is a TextView before assigning it to the fragment
    // field.
    target.mTxtToChat = Utils.castView(view, R.id.txt_chat, "field 'mTxtToChat'", TextView.class);
    txtChatView = view;
    // The debouncing listener drops a second click that arrives in quick succession, so a double
    // tap triggers a single action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view routes to the same onViewClicked, which must tell them apart by the
        // view it receives, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_report, "field 'txtReport' and method 'onViewClicked'");
    // This field takes the view as a plain View with no cast, so any widget type with this id is
    // accepted.
    target.txtReport = view;
    txtReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar' and method 'onViewClicked'");
    target.imgAvatar = Utils.castView(view, R.id.img_avatar, "field 'imgAvatar'", DynamicImageView.class);
    imgAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the type check. Views bound this way get no
    // listener, so this class keeps no reference to them.
    target.img_dv = Utils.findRequiredViewAsType(source, R.id.img_dv, "field 'img_dv'", ImageView.class);
    target.mImgAnchor = Utils.findRequiredViewAsType(source, R.id.img_anchor, "field 'mImgAnchor'", ImageView.class);
    target.llLivingStatus = Utils.findRequiredViewAsType(source, R.id.ll_living_status, "field 'llLivingStatus'", FrameLayout.class);
    target.livingStatus = Utils.findRequiredViewAsType(source, R.id.living_status, "field 'livingStatus'", AppCompatImageView.class);
    target.videoLiveStatus = Utils.findRequiredViewAsType(source, R.id.video_living_status, "field 'videoLiveStatus'", SVGAImageView.class);
    target.txtNickName = Utils.findRequiredViewAsType(source, R.id.txt_nickName, "field 'txtNickName'", TextView.class);
    // This id comes from a different R class than most others, but it is still looked up inside
    // the same source layout.
    target.genderView = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.gender_view, "field 'genderView'", GenderView.class);
    target.mTxtId = Utils.findRequiredViewAsType(source, R.id.txt_id, "field 'mTxtId'", TextView.class);
    target.mAttentionNumber = Utils.findRequiredViewAsType(source, R.id.attention_tv, "field 'mAttentionNumber'", TextView.class);
    target.mFansNumber = Utils.findRequiredViewAsType(source, R.id.fans_tv, "field 'mFansNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_letter, "field 'mTxtLetter' and method 'onViewClicked'");
    target.mTxtLetter = Utils.castView(view, R.id.txt_letter, "field 'mTxtLetter'", TextView.class);
    txtLetterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The gift, manage, like and heart views below follow the same pattern: lookup, cast, remember
    // the view, then forward its clicks.
    view = Utils.findRequiredView(source, R.id.txt_gift, "field 'txtGift' and method 'onViewClicked'");
    target.txtGift = Utils.castView(view, R.id.txt_gift, "field 'txtGift'", TextView.class);
    txtGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_manage, "field 'mTxtManage' and method 'onViewClicked'");
    target.mTxtManage = Utils.castView(view, R.id.txt_manage, "field 'mTxtManage'", TextView.class);
    txtManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mImgUserIdentity = Utils.findRequiredViewAsType(source, R.id.img_user_identity, "field 'mImgUserIdentity'", ImageView.class);
    target.mImgUserPP = Utils.findRequiredViewAsType(source, R.id.img_user_pp, "field 'mImgUserPP'", ImageView.class);
    // Another id from the other R class; llLike is bound as a RelativeLayout and receives no click
    // handling here.
    target.llLike = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.llLike, "field 'llLike'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_like, "field 'mTxtLike' and method 'onViewClicked'");
    target.mTxtLike = Utils.castView(view, R.id.txt_like, "field 'mTxtLike'", TextView.class);
    txtLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.ivLike, "field 'ivLike'", ImageView.class);
    target.mSwitchButton = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'mSwitchButton'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.tv_heart, "field 'mTvHeart' and method 'onViewClicked'");
    target.mTvHeart = Utils.castView(view, R.id.tv_heart, "field 'mTvHeart'", TextView.class);
    tvHeartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlFans = Utils.findRequiredViewAsType(source, R.id.rl_fans, "field 'mRlFans'", RelativeLayout.class);
    target.mTvFansName = Utils.findRequiredViewAsType(source, R.id.tv_fans_name, "field 'mTvFansName'", TextView.class);
    target.mImgFans = Utils.findRequiredViewAsType(source, R.id.img_fans, "field 'mImgFans'", ImageView.class);
    target.ivNobilityFrame = Utils.findRequiredViewAsType(source, R.id.ivNobilityFrame, "field 'ivNobilityFrame'", SVGAImageView.class);
    target.mTvFamilyName = Utils.findRequiredViewAsType(source, R.id.tv_family_name, "field 'mTvFamilyName'", TextView.class);
    target.mViewFlipper = Utils.findRequiredViewAsType(source, R.id.view_flipper_label, "field 'mViewFlipper'", ViewFlipper.class);
    // mLevelViewPager is bound as a LinearLayout, despite its name, so a cast to any pager type
    // would fail.
    target.mLevelViewPager = Utils.findRequiredViewAsType(source, R.id.viewPagerLevel, "field 'mLevelViewPager'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.gift_card, "field 'giftCard' and method 'onViewClicked'");
    // The gift, skill and auction relation cards are stored as plain Views and are themselves
    // clickable, unlike their inner lists and labels.
    target.giftCard = view;
    giftCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mGiftNumber = Utils.findRequiredViewAsType(source, R.id.tv_gift_number, "field 'mGiftNumber'", TextView.class);
    // The lists are only bound here; adapters and layout managers must be attached by the
    // fragment.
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
    // clickLayer is clickable and forwards to the same onViewClicked as the other tappable views.
    view = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.clickLayer, "field 'clickLayer' and method 'onViewClicked'");
    target.clickLayer = view;
    clickLayerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvGodSkillTitle = Utils.findRequiredViewAsType(source, R.id.tv_god_skill_title, "field 'mTvGodSkillTitle'", TextView.class);
    target.mNamePlate = Utils.findRequiredViewAsType(source, R.id.name_plate, "field 'mNamePlate'", ImageView.class);
    target.mSvgaPlate = Utils.findRequiredViewAsType(source, R.id.svga_plate, "field 'mSvgaPlate'", SVGAImageView.class);
    target.fragmentBottom = Utils.findRequiredViewAsType(source, R.id.fragmentBottom, "field 'fragmentBottom'", FrameLayout.class);
    // The last binding; the constructor has no cleanup path, so if any lookup throws, the target
    // is left partly bound.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatRoomUserCardDialogFragmentCopy target = this.target;
    // A second unbind call throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest of the work makes any later call fail the check above.
    this.target = null;

    // Nulling the fragment's view fields lets the destroyed view hierarchy be garbage collected
    // even while the fragment lives on.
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
    target.mSwitchButton = null;
    target.mTvHeart = null;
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
    target.clickLayer = null;
    target.mTvGodSkillTitle = null;
    target.mNamePlate = null;
    target.mSvgaPlate = null;
    target.fragmentBottom = null;
    target.nestedScrollView = null;

    // Each anonymous listener captured target, so removing the listeners drops the views'
    // references back to the fragment. The views are then released as well.
    txtChatView.setOnClickListener(null);
    txtChatView = null;
    txtReportView.setOnClickListener(null);
    txtReportView = null;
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
    tvHeartView.setOnClickListener(null);
    tvHeartView = null;
    giftCardView.setOnClickListener(null);
    giftCardView = null;
    skillCardView.setOnClickListener(null);
    skillCardView = null;
    auctionRelationCardView.setOnClickListener(null);
    auctionRelationCardView = null;
    // clickLayer is the last of the twelve listener-bearing views; after this no binding state
    // remains.
    clickLayerView.setOnClickListener(null);
    clickLayerView = null;
  }
}
