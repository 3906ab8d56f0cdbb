/*
 * Binds SystemServiceActivity's views and click handlers. Three rows are looked up once and then
 * used both as typed fields and as click targets. The phone text view is only stored in a field,
 * and the online-service view only gets a listener. unbind nulls the fields, detaches every
 * listener and may run only once.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class SystemServiceActivity_ViewBinding implements Unbinder {
  private SystemServiceActivity target;

  private View feedBackView;

  private View issueView;

  private View callView;

  private View onlineServiceView;

  @UiThread
  public SystemServiceActivity_ViewBinding(SystemServiceActivity target) {
    // Searches from the activity's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemServiceActivity_ViewBinding(final SystemServiceActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener: findRequiredView throws if the ID is
    // absent, and castView throws if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_feed_back, "field 'llFeedBack' and method 'onViewClicked'");
    target.llFeedBack = Utils.castView(view, R.id.ll_feed_back, "field 'llFeedBack'", LinearLayout.class);
    feedBackView = view;
    view.setOnClickListener(new SystemServiceClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ll_issue, "field 'llIssue' and method 'onViewClicked'");
    target.llIssue = Utils.castView(view, R.id.ll_issue, "field 'llIssue'", LinearLayout.class);
    issueView = view;
    view.setOnClickListener(new SystemServiceTapClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ll_call, "field 'llCall' and method 'onViewClicked'");
    target.llCall = Utils.castView(view, R.id.ll_call, "field 'llCall'", LinearLayout.class);
    callView = view;
    view.setOnClickListener(new SystemServiceActionClickListener(this,target));
    // The number view gets a field but no click handler.
    target.mTvKefuMobile = Utils.findRequiredViewAsType(source, R.id.tv_kefu_mobile, "field 'mTvKefuMobile'", TextView.class);
    // This view gets a listener but no field, and is kept only so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.online_service_ly, "method 'onViewClicked'");
    onlineServiceView = view;
    view.setOnClickListener(new SystemServiceViewClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemServiceActivity target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llFeedBack = null;
    target.llIssue = null;
    target.llCall = null;
    target.mTvKefuMobile = null;

    feedBackView.setOnClickListener(null);
    feedBackView = null;
    issueView.setOnClickListener(null);
    issueView = null;
    callView.setOnClickListener(null);
    callView = null;
    onlineServiceView.setOnClickListener(null);
    onlineServiceView = null;
  }
}
