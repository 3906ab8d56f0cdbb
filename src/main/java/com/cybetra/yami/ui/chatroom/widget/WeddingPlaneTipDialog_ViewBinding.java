/*
 * Binds WeddingPlaneTipDialog's views. The constructor looks up the countdown text and both
 * buttons in the source view and fails if any is absent, then attaches listeners that forward to
 * the dialog's onClick. unbind reverses this once, and a second call throws.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class WeddingPlaneTipDialog_ViewBinding implements Unbinder {
  private WeddingPlaneTipDialog target;

  private View openView;

  private View closeView;

  @androidx.annotation.UiThread
  public WeddingPlaneTipDialog_ViewBinding(final WeddingPlaneTipDialog target, View source) {
    this.target = target;

    View view;
    target.mTvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'mTvCountDown'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_open, "method 'onClick'");
    openView = view;
    view.setOnClickListener(new OpenClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new CloseClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    WeddingPlaneTipDialog target = this.target;
    // target serves as the bound flag, so null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCountDown = null;

    // Removing the listeners drops their references to the dialog and to this binding.
    openView.setOnClickListener(null);
    openView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
