/*
 * Binds AboutUsActivity's views: it fills in mTvVersion and sets a listener on each of the four
 * clickable views, keeping those views so unbind can detach them. Unbinding nulls the activity,
 * which also marks the binding as used up.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class AboutUsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is what a second unbind detects.
   */
  private AboutUsActivity activity;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View backView;
  private View platformView;
  private View privacyView;
  private View rechargeView;

  @UiThread
  public AboutUsActivity_ViewBinding(AboutUsActivity activity) {
    // With no root view given, the search starts at the window's decor view.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public AboutUsActivity_ViewBinding(AboutUsActivity activity, View view) {
    this.activity = activity;
    // findRequiredViewAsType throws if the id is missing or has the wrong type; the quoted text
    // names the field in that error.
    activity.mTvVersion = Utils.findRequiredViewAsType(view, R.id.tv_version, "field 'mTvVersion'", TextView.class);
    backView = Utils.findRequiredView(view, R.id.iv_back, "method 'onViewClicked'");
    backView.setOnClickListener(new AboutUsClickListener(this, activity));
    platformView = Utils.findRequiredView(view, R.id.ll_platform_protocol, "method 'onViewClicked'");
    platformView.setOnClickListener(new AboutUsClickListener2(this, activity));
    privacyView = Utils.findRequiredView(view, R.id.ll_user_privacy, "method 'onViewClicked'");
    privacyView.setOnClickListener(new AboutUsClickListener3(this, activity));
    rechargeView = Utils.findRequiredView(view, R.id.ll_recharge_protocol, "method 'onViewClicked'");
    rechargeView.setOnClickListener(new AboutUsDebounceClickListener(this, activity));
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutUsActivity activity = this.activity;
    // A second call fails here instead of hitting the nulled views further down.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    activity.mTvVersion = null;
    // Removing each listener means the view no longer holds a listener that refers to the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
    platformView.setOnClickListener(null);
    platformView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
  }
}
