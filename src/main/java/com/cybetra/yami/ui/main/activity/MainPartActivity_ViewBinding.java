/*
 * Binds MainPartActivity's view pager field, its title bar field and the back image's click
 * listener, looking up each view under a given root, and clears them all in unbind. The
 * one-argument constructor uses the window's decor view as that root. The findRequired lookups
 * fail when a view is missing. unbind may run only once, since a second call finds target null and
 * throws IllegalStateException.
 */
package com.cybetra.yami.ui.main.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;

public class MainPartActivity_ViewBinding implements Unbinder {
  private MainPartActivity target;

  private View viewLeftAction;

  @UiThread
  public MainPartActivity_ViewBinding(MainPartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainPartActivity_ViewBinding(final MainPartActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'relativeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.cybetra.yami.R.id.iv_left_action_img, "method 'onClick'");
    viewLeftAction = view;
    // Click handling is delegated to MainPartBackClickListener, which receives both this binding
    // and the activity.
    view.setOnClickListener(new MainPartBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MainPartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.relativeLayout = null;

    // The listener is removed before the view reference is dropped, so the view no longer holds
    // the activity.
    viewLeftAction.setOnClickListener(null);
    viewLeftAction = null;
  }
}
