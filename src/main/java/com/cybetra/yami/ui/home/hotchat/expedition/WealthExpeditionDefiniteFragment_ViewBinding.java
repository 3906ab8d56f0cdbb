/*
 * Binds WealthExpeditionDefiniteFragment's tab layout and pager fields and routes close-button
 * clicks to it through DefiniteFragmentClickListener. The constructor throws through
 * findRequiredView if any id is missing from the layout. unbind nulls the fields and detaches the
 * click listener.
 */
package com.cybetra.yami.ui.home.hotchat.expedition;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;

public class WealthExpeditionDefiniteFragment_ViewBinding implements Unbinder {
  private WealthExpeditionDefiniteFragment target;

  /**
   * Kept so unbind can remove the listener it installed.
   */
  private View closeView;

  @UiThread
  public WealthExpeditionDefiniteFragment_ViewBinding(final WealthExpeditionDefiniteFragment target, View source) {
    this.target = target;

    View view;
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.ivClose, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DefiniteFragmentClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    WealthExpeditionDefiniteFragment target = this.target;
    // Clearing target on the first call makes a second unbind throw here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingTabLayout = null;
    target.mViewPager = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
