/*
 * Assigns EarningPopupView's tab layout and view pager from the source view and nulls them again
 * in unbind. A lookup fails when the id is missing or the view has another type. Calling unbind
 * twice throws, because the first call clears target.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;

public class EarningPopupView_ViewBinding implements Unbinder {
  private EarningPopupView target;

  @UiThread
  public EarningPopupView_ViewBinding(EarningPopupView target, View source) {
    this.target = target;

    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slid_tab_layout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_earn, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EarningPopupView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingTabLayout = null;
    target.mViewPager = null;
  }
}
