/*
 * Connects the invite-state dialog's views and click targets to the fragment's fields, and
 * releases them again. The constructor finds each view by id in the inflated source, casts it to
 * the field's type and stores it on the target. The four clickable views also get a listener built
 * from this binding and the target, and this class keeps a reference to each of them so unbind can
 * detach it. unbind may run only once: it nulls every view field on the target and removes the
 * four listeners.
 */
package com.cybetra.yami.ui.live.view.livegame;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.quatatec.lib_component_common.widget.CircleImageView;
import com.cybetra.yami.R;

public class LiveGameInviteStateDialogFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private LiveGameInviteStateDialogFragment target;

  /**
   * Clickable views are held only so unbind can remove their listeners.
   */
  private View viewAnchorCancel;

  private View viewInviteOther;

  private View viewInviteAgain;

  private View viewRoot;

  @UiThread
  public LiveGameInviteStateDialogFragment_ViewBinding(final LiveGameInviteStateDialogFragment target,
      View source) {
    this.target = target;

    // Reused holder for views that need a listener, whether or not they also fill a field.
    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type, so a layout mismatch fails at bind time.
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_title_tip, "field 'mTvTips'", TextView.class);
    // The cancel view is both a field and a click target, so it is found once, cast, and then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tv_anchor_cancel, "field 'mTvAnchorCancel' and method 'onClick'");
    target.mTvAnchorCancel = Utils.castView(view, R.id.tv_anchor_cancel, "field 'mTvAnchorCancel'", TextView.class);
    viewAnchorCancel = view;
    view.setOnClickListener(new InviteStateClickListener1(this, target));
    target.mIvLeftAvatar = Utils.findRequiredViewAsType(source, R.id.iv_left_avatar, "field 'mIvLeftAvatar'", CircleImageView.class);
    target.mIvRightAvatar = Utils.findRequiredViewAsType(source, R.id.iv_right_avatar, "field 'mIvRightAvatar'", CircleImageView.class);
    target.mTvLeftNick = Utils.findRequiredViewAsType(source, R.id.tv_left_nick, "field 'mTvLeftNick'", TextView.class);
    target.mTvRightNick = Utils.findRequiredViewAsType(source, R.id.tv_right_nick, "field 'mTvRightNick'", TextView.class);
    target.mLlAnchorTimeOutView = Utils.findRequiredViewAsType(source, R.id.ll_anchor_time_out_view, "field 'mLlAnchorTimeOutView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_anchor_invite_other, "field 'mInviteOther' and method 'onClick'");
    target.mInviteOther = Utils.castView(view, R.id.tv_anchor_invite_other, "field 'mInviteOther'", TextView.class);
    viewInviteOther = view;
    view.setOnClickListener(new InviteStateClickListener2(this, target));
    target.mSvgaWait = Utils.findRequiredViewAsType(source, R.id.avga_wait, "field 'mSvgaWait'", SVGAImageView.class);
    target.mViewCover = Utils.findRequiredView(source, R.id.view_cover, "field 'mViewCover'");
    target.mTvCover = Utils.findRequiredViewAsType(source, R.id.tv_cover, "field 'mTvCover'", TextView.class);
    // Invite-again and root only get a listener; the fragment has no field for them.
    view = Utils.findRequiredView(source, R.id.tv_anchor_invite_again, "method 'onClick'");
    viewInviteAgain = view;
    view.setOnClickListener(new InviteStateClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.ll_root, "method 'onClick'");
    viewRoot = view;
    view.setOnClickListener(new InviteStateClickListener4(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveGameInviteStateDialogFragment target = this.target;
    // Calling unbind a second time throws instead of passing silently.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvTips = null;
    target.mTvAnchorCancel = null;
    target.mIvLeftAvatar = null;
    target.mIvRightAvatar = null;
    target.mTvLeftNick = null;
    target.mTvRightNick = null;
    target.mLlAnchorTimeOutView = null;
    target.mInviteOther = null;
    target.mSvgaWait = null;
    target.mViewCover = null;
    target.mTvCover = null;

    // Detaching the listeners keeps the views from calling back into a fragment whose bindings are
    // cleared.
    viewAnchorCancel.setOnClickListener(null);
    viewAnchorCancel = null;
    viewInviteOther.setOnClickListener(null);
    viewInviteOther = null;
    viewInviteAgain.setOnClickListener(null);
    viewInviteAgain = null;
    viewRoot.setOnClickListener(null);
    viewRoot = null;
  }
}
