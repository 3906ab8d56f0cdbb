/*
 * Links UseCouponActivity to its layout: it sets mRecyclerView and attaches UseCouponClickListener
 * to the title bar's right icon. unbind undoes both, and it may be called only once.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class UseCouponActivity_ViewBinding implements Unbinder {
  private UseCouponActivity activity;

  private View helpView;

  @UiThread
  public UseCouponActivity_ViewBinding(UseCouponActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public UseCouponActivity_ViewBinding(UseCouponActivity activity, View view) {
    this.activity = activity;
    // Throws if recycler_view is missing, so initViews2 can use mRecyclerView without a null
    // check.
    activity.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    helpView = Utils.findRequiredView(view, R.id.iv_right_action_img, "method 'onClick'");
    // Clicks on this icon reach UseCouponActivity.onClick, which opens the help centre only for
    // iv_right_action_img.
    helpView.setOnClickListener(new UseCouponClickListener(this, activity));
  }

  @Override
  @CallSuper
  public void unbind() {
    UseCouponActivity activity = this.activity;
    // A repeated unbind throws instead of clearing fields twice.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    activity.mRecyclerView = null;
    helpView.setOnClickListener(null);
    helpView = null;
  }
}
