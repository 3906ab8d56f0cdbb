/*
 * Binds the child views of the party PK label to fields on PartyPkLabelView, and sends clicks on
 * its clickable children to that view's single onClick method. The constructor looks up each id in
 * the source view and casts it to the field's type. For each clickable child it also keeps the
 * view in a private field, so the listener can be removed later. unbind undoes all of this by
 * nulling every field on the target and clearing every kept listener, and it may run once per
 * binding. The target's view fields are usable only between construction and unbind.
 */
package com.cybetra.yami.ui.live.widget.partypk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.chatroom.widget.HeadWaveView;
import com.cybetra.yami.ui.live.widget.pk.PkNumberView;

public class PartyPkLabelView_ViewBinding implements Unbinder {
  /**
   * The view being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private PartyPkLabelView target;

  /**
   * This field and the ones after it each keep one clickable child, so unbind can clear its
   * listener without looking the id up again; views that only fill data fields are not kept.
   */
  private View viewPartyPkTop;

  private View viewCancelInvite;

  private View viewRefusedInvite;

  private View viewRank1LeftAvatar;

  private View viewRank2LeftAvatar;

  private View viewRank3LeftAvatar;

  private View viewRank1RightAvatar;

  private View viewRank2RightAvatar;

  private View viewRank3RightAvatar;

  private View viewPkRank1;

  private View viewPkRank2;

  private View viewInvitePk;

  private View viewStartPk;

  private View viewCancelAgain;

  private View viewSelfAvatar;

  private View viewOtherAvatar;

  private View viewHostRight;

  private View viewPkAgain;

  /**
   * Binds against the label view itself, so its own hierarchy is searched for every id.
   */
  @UiThread
  public PartyPkLabelView_ViewBinding(PartyPkLabelView target) {
    this(target, target);
  }

  /**
   * source is the root searched for ids. findRequiredView and the cast helpers throw if an id is
   * missing or its view has another type, so the layout must hold every id listed here.
   */
  @UiThread
  public PartyPkLabelView_ViewBinding(final PartyPkLabelView target, View source) {
    this.target = target;

    // Reused for each clickable child: it holds the found view long enough to cast it, keep it for
    // unbind and attach the listener.
    View view;
    // These three containers get no click listener; they are only assigned to fields on the
    // target.
    target.mPartyPkLabel = Utils.findRequiredViewAsType(source, R.id.party_pk_label, "field 'mPartyPkLabel'", LinearLayout.class);
    target.mPartyInPkView = Utils.findRequiredViewAsType(source, R.id.party_in_pk, "field 'mPartyInPkView'", RelativeLayout.class);
    target.mPartyNotInPkView = Utils.findRequiredViewAsType(source, R.id.party_not_in_pk, "field 'mPartyNotInPkView'", LinearLayout.class);
    // Clickable children are found untyped and then cast, instead of in one typed step, because
    // the untyped view is also needed for the listener and the unbind field.
    view = Utils.findRequiredView(source, R.id.party_pk_top_view, "field 'mPartyTopPkView' and method 'onClick'");
    target.mPartyTopPkView = Utils.castView(view, R.id.party_pk_top_view, "field 'mPartyTopPkView'", LinearLayout.class);
    viewPartyPkTop = view;
    // Every listener passes the clicked view to target.onClick, so one method handles all
    // clickable children here; the debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The top label text and the invite, wait and receive-invite containers and titles are bound
    // without listeners.
    target.mTvTopLabel = Utils.findRequiredViewAsType(source, R.id.tv_top_label, "field 'mTvTopLabel'", TextView.class);
    target.mInviteView = Utils.findRequiredViewAsType(source, R.id.ll_invite, "field 'mInviteView'", LinearLayout.class);
    target.mInviteWaitView = Utils.findRequiredViewAsType(source, R.id.ll_invite_wait, "field 'mInviteWaitView'", LinearLayout.class);
    target.mReceiveInviteWaitView = Utils.findRequiredViewAsType(source, R.id.ll_receive_invite_wait, "field 'mReceiveInviteWaitView'", LinearLayout.class);
    target.mTvInviteTitle = Utils.findRequiredViewAsType(source, R.id.tv_invite_title, "field 'mTvInviteTitle'", TextView.class);
    target.mTvReceiveInviteTitle = Utils.findRequiredViewAsType(source, R.id.tv_receive_invite_title, "field 'mTvReceiveInviteTitle'", TextView.class);
    // onClick receives only the clicked view, so it must tell cancel, refuse and every other click
    // apart from that view alone.
    view = Utils.findRequiredView(source, R.id.tv_cancel_invite, "field 'mTvCancelInvite' and method 'onClick'");
    target.mTvCancelInvite = Utils.castView(view, R.id.tv_cancel_invite, "field 'mTvCancelInvite'", TextView.class);
    viewCancelInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refused_invite, "field 'mTvRefusedInvite' and method 'onClick'");
    target.mTvRefusedInvite = Utils.castView(view, R.id.tv_refused_invite, "field 'mTvRefusedInvite'", TextView.class);
    viewRefusedInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The PK-again container is a lookup only; tv_pk_again, which does take clicks, is bound near
    // the end of the constructor.
    target.mLlPkAgainView = Utils.findRequiredViewAsType(source, R.id.ll_pk_again, "field 'mLlPkAgainView'", LinearLayout.class);
    target.mLeftPkNumberView = Utils.findRequiredViewAsType(source, R.id.party_pk_left_value, "field 'mLeftPkNumberView'", PkNumberView.class);
    target.mRightPkNumberView = Utils.findRequiredViewAsType(source, R.id.party_pk_right_value, "field 'mRightPkNumberView'", PkNumberView.class);
    // tv_left_pk_value and tv_right_pk_value are read from a different R class than every other id
    // here, so those ids must be defined in that class's resources.
    target.mTvLeftValue = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.tv_left_pk_value, "field 'mTvLeftValue'", TextView.class);
    target.mTvRightValue = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.tv_right_pk_value, "field 'mTvRightValue'", TextView.class);
    // The six rank avatars use named listener classes instead of inline ones, but each still just
    // passes the click to target.onClick, so they behave like the inline listeners.
    view = Utils.findRequiredView(source, R.id.iv_rank1_left_avatar, "field 'mIvRank1Left' and method 'onClick'");
    target.mIvRank1Left = Utils.castView(view, R.id.iv_rank1_left_avatar, "field 'mIvRank1Left'", DynamicImageView.class);
    viewRank1LeftAvatar = view;
    // Both this binding and the target are given to the listener, but the listener only calls into
    // the target.
    view.setOnClickListener(new RankOneLeftClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_rank2_left_avatar, "field 'mIvRank2Left' and method 'onClick'");
    target.mIvRank2Left = Utils.castView(view, R.id.iv_rank2_left_avatar, "field 'mIvRank2Left'", DynamicImageView.class);
    viewRank2LeftAvatar = view;
    view.setOnClickListener(new RankTwoLeftClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_rank3_left_avatar, "field 'mIvRank3Left' and method 'onClick'");
    target.mIvRank3Left = Utils.castView(view, R.id.iv_rank3_left_avatar, "field 'mIvRank3Left'", DynamicImageView.class);
    viewRank3LeftAvatar = view;
    view.setOnClickListener(new RankThreeLeftClickListener(this, target));
    // The right-side avatars mirror the left ones, each with its own listener class.
    view = Utils.findRequiredView(source, R.id.iv_rank1_right_avatar, "field 'mIvRank1Right' and method 'onClick'");
    target.mIvRank1Right = Utils.castView(view, R.id.iv_rank1_right_avatar, "field 'mIvRank1Right'", DynamicImageView.class);
    viewRank1RightAvatar = view;
    view.setOnClickListener(new RankOneRightClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_rank2_right_avatar, "field 'mIvRank2Right' and method 'onClick'");
    target.mIvRank2Right = Utils.castView(view, R.id.iv_rank2_right_avatar, "field 'mIvRank2Right'", DynamicImageView.class);
    viewRank2RightAvatar = view;
    view.setOnClickListener(new RankTwoRightClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_rank3_right_avatar, "field 'mIvRank3Right' and method 'onClick'");
    target.mIvRank3Right = Utils.castView(view, R.id.iv_rank3_right_avatar, "field 'mIvRank3Right'", DynamicImageView.class);
    viewRank3RightAvatar = view;
    view.setOnClickListener(new RankThreeRightClickListener(this, target));
    // castView checks the found view against ImageView, so the layout must use an ImageView or a
    // subclass for tv_pk_rank_1 and tv_pk_rank_2.
    view = Utils.findRequiredView(source, R.id.tv_pk_rank_1, "field 'mIvRank1' and method 'onClick'");
    target.mIvRank1 = Utils.castView(view, R.id.tv_pk_rank_1, "field 'mIvRank1'", ImageView.class);
    viewPkRank1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pk_rank_2, "field 'mIvRank2' and method 'onClick'");
    target.mIvRank2 = Utils.castView(view, R.id.tv_pk_rank_2, "field 'mIvRank2'", ImageView.class);
    viewPkRank2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLeftProgress = Utils.findRequiredViewAsType(source, R.id.left_progress, "field 'mLeftProgress'", SVGAImageView.class);
    target.mRightProgress = Utils.findRequiredViewAsType(source, R.id.right_progress, "field 'mRightProgress'", SVGAImageView.class);
    target.mPkFire = Utils.findRequiredViewAsType(source, R.id.party_pk_fire, "field 'mPkFire'", SVGAImageView.class);
    target.mCoverProgress = Utils.findRequiredViewAsType(source, R.id.ll_cover_progress, "field 'mCoverProgress'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.self_avatar, "field 'mIvApplyAvatr' and method 'onClick'");
    target.mIvApplyAvatr = Utils.castView(view, R.id.self_avatar, "field 'mIvApplyAvatr'", DynamicImageView.class);
    viewSelfAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_avatar, "field 'mIvAcceptAvatr' and method 'onClick'");
    target.mIvAcceptAvatr = Utils.castView(view, R.id.other_avatar, "field 'mIvAcceptAvatr'", DynamicImageView.class);
    viewOtherAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvSelfName = Utils.findRequiredViewAsType(source, R.id.self_name, "field 'mTvSelfName'", TextView.class);
    target.mTvOtherName = Utils.findRequiredViewAsType(source, R.id.other_name, "field 'mTvOtherName'", TextView.class);
    // PkCountDownTimer writes the time left into this text on every tick.
    target.mTvPartyPkCountDown = Utils.findRequiredViewAsType(source, R.id.tv_party_pk_count_down, "field 'mTvPartyPkCountDown'", TextView.class);
    // HideAfterAnimationListener reads these two light views when its animation ends, so they must
    // be bound before any such animation can finish.
    target.mLeftLightSvga = Utils.findRequiredViewAsType(source, R.id.left_light_svga, "field 'mLeftLightSvga'", SVGAImageView.class);
    target.mRightLightSvga = Utils.findRequiredViewAsType(source, R.id.right_light_svga, "field 'mRightLightSvga'", SVGAImageView.class);
    target.mPkRightBoom = Utils.findRequiredViewAsType(source, R.id.pk_right_boom, "field 'mPkRightBoom'", SVGAImageView.class);
    target.mPkLeftBoom = Utils.findRequiredViewAsType(source, R.id.pk_left_boom, "field 'mPkLeftBoom'", SVGAImageView.class);
    // Six rank value texts, three per side, are bound left side first, in the same order as the
    // avatars above.
    target.mTvLeftRank1Value = Utils.findRequiredViewAsType(source, R.id.tv_left_rank1_value, "field 'mTvLeftRank1Value'", TextView.class);
    target.mTvLeftRank2Value = Utils.findRequiredViewAsType(source, R.id.tv_left_rank2_value, "field 'mTvLeftRank2Value'", TextView.class);
    target.mTvLeftRank3Value = Utils.findRequiredViewAsType(source, R.id.tv_left_rank3_value, "field 'mTvLeftRank3Value'", TextView.class);
    target.mTvRightRank1Value = Utils.findRequiredViewAsType(source, R.id.tv_right_rank1_value, "field 'mTvRightRank1Value'", TextView.class);
    target.mTvRightRank2Value = Utils.findRequiredViewAsType(source, R.id.tv_right_rank2_value, "field 'mTvRightRank2Value'", TextView.class);
    target.mTvRightRank3Value = Utils.findRequiredViewAsType(source, R.id.tv_right_rank3_value, "field 'mTvRightRank3Value'", TextView.class);
    // The sword, VS and mute images have no listeners.
    target.mIvSwordLeft = Utils.findRequiredViewAsType(source, R.id.iv_sword_left, "field 'mIvSwordLeft'", ImageView.class);
    target.mIvSwordRight = Utils.findRequiredViewAsType(source, R.id.iv_sword_right, "field 'mIvSwordRight'", ImageView.class);
    target.mIvVs = Utils.findRequiredViewAsType(source, R.id.iv_vs, "field 'mIvVs'", ImageView.class);
    target.mIvMute = Utils.findRequiredViewAsType(source, R.id.iv_mute, "field 'mIvMute'", ImageView.class);
    // mIvMuteCover is bound as a plain View with no cast, so any view type works for this id.
    target.mIvMuteCover = Utils.findRequiredView(source, R.id.iv_right_cover, "field 'mIvMuteCover'");
    // The left host avatar is a lookup only, while the right host avatar takes clicks; the type is
    // written out in full because it is not imported.
    target.mIvHostLeft = Utils.findRequiredViewAsType(source, R.id.iv_host_left, "field 'mIvHostLeft'", com.quatatec.lib_component_common.widget.CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_host_right, "field 'mIvHostRight' and method 'onClick'");
    target.mIvHostRight = Utils.castView(view, R.id.iv_host_right, "field 'mIvHostRight'", com.quatatec.lib_component_common.widget.CircleImageView.class);
    viewHostRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvSelfHostName = Utils.findRequiredViewAsType(source, R.id.tv_self_host_name, "field 'mTvSelfHostName'", TextView.class);
    target.mTvOtherHostName = Utils.findRequiredViewAsType(source, R.id.tv_other_host_name, "field 'mTvOtherHostName'", TextView.class);
    // PkCountDownTimer makes this tip visible once ten seconds or fewer remain.
    target.mTvCountDownTip = Utils.findRequiredViewAsType(source, R.id.tv_count_down_tip, "field 'mTvCountDownTip'", TextView.class);
    // Typed as HeadWaveView, so the layout must use that class for hwv_mic_voice.
    target.mHeadWaveView = Utils.findRequiredViewAsType(source, R.id.hwv_mic_voice, "field 'mHeadWaveView'", HeadWaveView.class);
    // The last four clickable children have no field on the target; only the private fields here
    // hold them, so unbind can still remove their listeners.
    view = Utils.findRequiredView(source, R.id.tv_invite_pk, "method 'onClick'");
    viewInvitePk = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_pk, "method 'onClick'");
    viewStartPk = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_again, "method 'onClick'");
    viewCancelAgain = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pk_again, "method 'onClick'");
    viewPkAgain = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @androidx.annotation.CallSuper
  public void unbind() {
    PartyPkLabelView target = this.target;
    // A repeated call finds target null and throws; target is cleared before the views, so a
    // second call fails at once instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the target's references to its child views; target code that reads them
    // after unbind gets null.
    target.mPartyPkLabel = null;
    target.mPartyInPkView = null;
    target.mPartyNotInPkView = null;
    target.mPartyTopPkView = null;
    target.mTvTopLabel = null;
    target.mInviteView = null;
    target.mInviteWaitView = null;
    target.mReceiveInviteWaitView = null;
    target.mTvInviteTitle = null;
    target.mTvReceiveInviteTitle = null;
    target.mTvCancelInvite = null;
    target.mTvRefusedInvite = null;
    target.mLlPkAgainView = null;
    target.mLeftPkNumberView = null;
    target.mRightPkNumberView = null;
    target.mTvLeftValue = null;
    target.mTvRightValue = null;
    target.mIvRank1Left = null;
    target.mIvRank2Left = null;
    target.mIvRank3Left = null;
    target.mIvRank1Right = null;
    target.mIvRank2Right = null;
    target.mIvRank3Right = null;
    target.mIvRank1 = null;
    target.mIvRank2 = null;
    target.mLeftProgress = null;
    target.mRightProgress = null;
    target.mPkFire = null;
    target.mCoverProgress = null;
    target.mIvApplyAvatr = null;
    target.mIvAcceptAvatr = null;
    target.mTvSelfName = null;
    target.mTvOtherName = null;
    target.mTvPartyPkCountDown = null;
    target.mLeftLightSvga = null;
    target.mRightLightSvga = null;
    target.mPkRightBoom = null;
    target.mPkLeftBoom = null;
    target.mTvLeftRank1Value = null;
    target.mTvLeftRank2Value = null;
    target.mTvLeftRank3Value = null;
    target.mTvRightRank1Value = null;
    target.mTvRightRank2Value = null;
    target.mTvRightRank3Value = null;
    target.mIvSwordLeft = null;
    target.mIvSwordRight = null;
    target.mIvVs = null;
    target.mIvMute = null;
    target.mIvMuteCover = null;
    target.mIvHostLeft = null;
    target.mIvHostRight = null;
    target.mTvSelfHostName = null;
    target.mTvOtherHostName = null;
    target.mTvCountDownTip = null;
    target.mHeadWaveView = null;

    // Removing each listener breaks the link from the child view back to the target. None of these
    // fields can be null here, because the constructor sets all of them or throws.
    viewPartyPkTop.setOnClickListener(null);
    viewPartyPkTop = null;
    viewCancelInvite.setOnClickListener(null);
    viewCancelInvite = null;
    viewRefusedInvite.setOnClickListener(null);
    viewRefusedInvite = null;
    viewRank1LeftAvatar.setOnClickListener(null);
    viewRank1LeftAvatar = null;
    viewRank2LeftAvatar.setOnClickListener(null);
    viewRank2LeftAvatar = null;
    viewRank3LeftAvatar.setOnClickListener(null);
    viewRank3LeftAvatar = null;
    viewRank1RightAvatar.setOnClickListener(null);
    viewRank1RightAvatar = null;
    viewRank2RightAvatar.setOnClickListener(null);
    viewRank2RightAvatar = null;
    viewRank3RightAvatar.setOnClickListener(null);
    viewRank3RightAvatar = null;
    viewPkRank1.setOnClickListener(null);
    viewPkRank1 = null;
    viewPkRank2.setOnClickListener(null);
    viewPkRank2 = null;
    viewSelfAvatar.setOnClickListener(null);
    viewSelfAvatar = null;
    viewOtherAvatar.setOnClickListener(null);
    viewOtherAvatar = null;
    viewHostRight.setOnClickListener(null);
    viewHostRight = null;
    // The four views with no target field are cleared last, in the same way.
    viewInvitePk.setOnClickListener(null);
    viewInvitePk = null;
    viewStartPk.setOnClickListener(null);
    viewStartPk = null;
    viewCancelAgain.setOnClickListener(null);
    viewCancelAgain = null;
    viewPkAgain.setOnClickListener(null);
    viewPkAgain = null;
  }
}
