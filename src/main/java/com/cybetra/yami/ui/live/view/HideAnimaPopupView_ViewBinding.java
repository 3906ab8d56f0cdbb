/*
 * Binds HideAnimaPopupView's views to its fields and attaches click listeners. The constructor
 * looks up each view in the source hierarchy, casts it to the field type and stores it on the
 * target. It gives each of the seven text views a listener built from this binding and the target;
 * the three image views get none. The clickable views are also kept here so unbind can detach
 * their listeners and null every field, after which the binding cannot be used again.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;

public class HideAnimaPopupView_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind sets it to null and uses that to reject a second call.
   */
  private HideAnimaPopupView target;

  /**
   * Kept only so unbind can remove the listener from this view; the other view fields follow the
   * same pattern.
   */
  private View viewTvCancel;

  private View viewTvSubmit;

  private View viewTvHideMiniGift;

  private View viewTvHideMessageNotif;

  private View viewTvHideBigGift;

  private View viewTvLow;

  private View viewTvHigh;

  @UiThread
  public HideAnimaPopupView_ViewBinding(final HideAnimaPopupView target, View source) {
    this.target = target;

    View view;
    // Cancel and submit resolve through the imported shuangyu R; the others are fully qualified to
    // com.cybetra.yami.R.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    // This listener forwards debounced clicks to target.onViewClicked, where the cancel case
    // dismisses the popup.
    view.setOnClickListener(new HideAnimaPopupViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new HideAnimaClickListener(this, target));
    view = Utils.findRequiredView(source, com.cybetra.yami.R.id.tv_hide_mini_gift, "field 'tvHideMiniGift' and method 'onViewClicked'");
    target.tvHideMiniGift = Utils.castView(view, com.cybetra.yami.R.id.tv_hide_mini_gift, "field 'tvHideMiniGift'", TextView.class);
    viewTvHideMiniGift = view;
    view.setOnClickListener(new HideAnimaClickListener2(this, target));
    // Image views are bound as plain fields without listeners; clicks on the matching text views
    // toggle their selected state.
    target.ivHideMiniGift = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.iv_hide_mini_gift, "field 'ivHideMiniGift'", ImageView.class);
    view = Utils.findRequiredView(source, com.cybetra.yami.R.id.tv_hide_message_notif, "field 'tvHideMessageNotif' and method 'onViewClicked'");
    target.tvHideMessageNotif = Utils.castView(view, com.cybetra.yami.R.id.tv_hide_message_notif, "field 'tvHideMessageNotif'", TextView.class);
    viewTvHideMessageNotif = view;
    view.setOnClickListener(new HideAnimaPopupViewClickHandler(this, target));
    target.ivHideMessageNotif = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.iv_hide_message_notif, "field 'ivHideMessageNotif'", ImageView.class);
    view = Utils.findRequiredView(source, com.cybetra.yami.R.id.tv_hide_big_gift, "field 'tvHideBigGift' and method 'onViewClicked'");
    target.tvHideBigGift = Utils.castView(view, com.cybetra.yami.R.id.tv_hide_big_gift, "field 'tvHideBigGift'", TextView.class);
    viewTvHideBigGift = view;
    view.setOnClickListener(new HideAnimaPopupViewClickListener2(this, target));
    target.ivHideBigGift = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.iv_hide_big_gift, "field 'ivHideBigGift'", ImageView.class);
    view = Utils.findRequiredView(source, com.cybetra.yami.R.id.tv_low, "field 'mTvLow' and method 'onViewClicked'");
    target.mTvLow = Utils.castView(view, com.cybetra.yami.R.id.tv_low, "field 'mTvLow'", TextView.class);
    viewTvLow = view;
    view.setOnClickListener(new HideAnimaSecondaryClickListener(this, target));
    view = Utils.findRequiredView(source, com.cybetra.yami.R.id.tv_high, "field 'mTvHigh' and method 'onViewClicked'");
    target.mTvHigh = Utils.castView(view, com.cybetra.yami.R.id.tv_high, "field 'mTvHigh'", TextView.class);
    viewTvHigh = view;
    view.setOnClickListener(new HideAnimaClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local first lets the fields be cleared while the target is still reachable. A
    // second call finds null and throws.
    HideAnimaPopupView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvSubmit = null;
    target.tvHideMiniGift = null;
    target.ivHideMiniGift = null;
    target.tvHideMessageNotif = null;
    target.ivHideMessageNotif = null;
    target.tvHideBigGift = null;
    target.ivHideBigGift = null;
    target.mTvLow = null;
    target.mTvHigh = null;

    // Removing the listeners drops their references to this binding and the target, so the views
    // no longer call into the popup.
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewTvHideMiniGift.setOnClickListener(null);
    viewTvHideMiniGift = null;
    viewTvHideMessageNotif.setOnClickListener(null);
    viewTvHideMessageNotif = null;
    viewTvHideBigGift.setOnClickListener(null);
    viewTvHideBigGift = null;
    viewTvLow.setOnClickListener(null);
    viewTvLow = null;
    viewTvHigh.setOnClickListener(null);
    viewTvHigh = null;
  }
}
