/*
 * Links MyOrderNewActivity's pager, tab strip and close view to its fields and click handler, and
 * undoes this in unbind. The one-argument constructor searches the window's decor view, and the
 * two-argument form searches the given root.
 */
package com.cybetra.yami.ui.payorder.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;

public class MyOrderNewActivity_ViewBinding implements Unbinder {
  private MyOrderNewActivity target;

  private View flRightView;

  @UiThread
  public MyOrderNewActivity_ViewBinding(MyOrderNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderNewActivity_ViewBinding(final MyOrderNewActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
    // The view is kept in a field so that unbind can later detach its listener.
    view = Utils.findRequiredView(source, R.id.fl_right, "method 'onClickView'");
    flRightView = view;
    view.setOnClickListener(new MyOrderNewClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderNewActivity target = this.target;
    // Clearing target here makes a second unbind call throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;

    flRightView.setOnClickListener(null);
    flRightView = null;
  }
}
