/*
 * Binds MatchConversationActivity's view fields and click handlers to a layout and later releases
 * them. The constructor looks up each required view in the source root and casts it into the
 * activity's field. For the avatar, charge layout, close button and back view, it also keeps the
 * view and attaches a debounced listener that calls onChargeViewClick. unbind must follow
 * construction and run only once: it nulls the activity's fields, detaches those four listeners
 * and clears its own references.
 */
package com.cybetra.yami.ui.msg.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;

public class MatchConversationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null here marks the binding as already
   * released.
   */
  private MatchConversationActivity activity;

  /**
   * Only the views that carry click listeners are kept, so that unbind can remove their listeners;
   * views that only fill a field are not held here.
   */
  private View avatarRightView;
  private View chargeView;
  private View closeView;
  private View backView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content must already be set
   * when this runs.
   */
  @UiThread
  public MatchConversationActivity_ViewBinding(MatchConversationActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public MatchConversationActivity_ViewBinding(MatchConversationActivity activity, View source) {
    this.activity = activity;

    activity.mPortraitLeft = Utils.findRequiredViewAsType(source, R.id.my_icon_avatar, "field 'mPortraitLeft'", DynamicImageView.class);
    activity.mTextTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'mTextTime'", TextView.class);
    // The description string goes into the exception Butter Knife throws when the view is missing
    // or has the wrong type.
    View avatarView = Utils.findRequiredView(source, R.id.her_icon_avatar, "field 'mPortraitRight' and method 'onChargeViewClick'");
    activity.mPortraitRight = Utils.castView(avatarView, R.id.her_icon_avatar, "field 'mPortraitRight'", DynamicImageView.class);
    avatarRightView = avatarView;
    avatarView.setOnClickListener(new ChargeClickListener(this, activity));
    activity.mTextLeftName = Utils.findRequiredViewAsType(source, R.id.my_nick, "field 'mTextLeftName'", TextView.class);
    activity.mTextRightName = Utils.findRequiredViewAsType(source, R.id.her_nick, "field 'mTextRightName'", TextView.class);
    View chargeLayout = Utils.findRequiredView(source, R.id.ll_charge, "field 'mTextCharge' and method 'onChargeViewClick'");
    activity.mTextCharge = Utils.castView(chargeLayout, R.id.ll_charge, "field 'mTextCharge'", LinearLayout.class);
    chargeView = chargeLayout;
    chargeLayout.setOnClickListener(new ChargeClickListener2(this, activity));
    activity.mImageMike = Utils.findRequiredViewAsType(source, R.id.image_control_mike, "field 'mImageMike'", ImageView.class);
    View closeButton = Utils.findRequiredView(source, R.id.button_close, "field 'buttonClose' and method 'onChargeViewClick'");
    activity.buttonClose = Utils.castView(closeButton, R.id.button_close, "field 'buttonClose'", ImageView.class);
    closeView = closeButton;
    closeButton.setOnClickListener(new CloseClickListener(this, activity));
    activity.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    activity.vPrice = Utils.findRequiredViewAsType(source, R.id.vPrice, "field 'vPrice'", LinearLayout.class);
    // Resolved from a different R class than the other ids; only the listener is bound here, and
    // no activity field receives this view.
    backView = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.ivBack, "method 'onChargeViewClick'");
    backView.setOnClickListener(new BackClickListener(this, activity));
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchConversationActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.mPortraitLeft = null;
    activity.mTextTime = null;
    activity.mPortraitRight = null;
    activity.mTextLeftName = null;
    activity.mTextRightName = null;
    activity.mTextCharge = null;
    activity.mImageMike = null;
    activity.buttonClose = null;
    activity.tvPrice = null;
    activity.vPrice = null;

    avatarRightView.setOnClickListener(null);
    avatarRightView = null;
    chargeView.setOnClickListener(null);
    chargeView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
