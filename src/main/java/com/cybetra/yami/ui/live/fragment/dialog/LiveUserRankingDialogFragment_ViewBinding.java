/*
 * Connects a LiveUserRankingDialogFragment to its layout: the constructor finds the tab bar, the
 * pager and the mSb image by id, checks each type, and sets the fragment's fields. unbind nulls
 * those fields again.
 */
package com.cybetra.yami.ui.live.fragment.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;

public class LiveUserRankingDialogFragment_ViewBinding implements Unbinder {
  private LiveUserRankingDialogFragment target;

  @UiThread
  public LiveUserRankingDialogFragment_ViewBinding(LiveUserRankingDialogFragment target,
      View source) {
    this.target = target;

    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_live_ranking, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mSb = Utils.findRequiredViewAsType(source, R.id.sb, "field 'mSb'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveUserRankingDialogFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mSlidingTabLayout = null;
    target.mViewPager = null;
    target.mSb = null;
  }
}
