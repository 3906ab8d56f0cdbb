/*
 * Binds the tab layout and view pager of ExchangeGiftReceiverListDialog from the source view,
 * failing if either is missing. unbind clears both fields once and throws on a repeat call; no
 * click listeners are involved.
 */
package com.cybetra.yami.ui.user.fragment.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;

public class ExchangeGiftReceiverListDialog_ViewBinding implements Unbinder {
  private ExchangeGiftReceiverListDialog target;

  @UiThread
  public ExchangeGiftReceiverListDialog_ViewBinding(ExchangeGiftReceiverListDialog target,
      View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.friends_stl, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeGiftReceiverListDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
