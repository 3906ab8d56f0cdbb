/*
 * Binds the sliding tab strip and view pager of ChatRankingTreasureListFragment by id and cast,
 * failing during construction if either is missing, and nulls both on unbind.
 */
package com.cybetra.yami.ui.user.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;

public class ChatRankingTreasureListFragment_ViewBinding implements Unbinder {
  private ChatRankingTreasureListFragment target;

  @UiThread
  public ChatRankingTreasureListFragment_ViewBinding(ChatRankingTreasureListFragment target,
      View source) {
    this.target = target;

    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_live_ranking, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatRankingTreasureListFragment target = this.target;
    // Throws on a second unbind, since the target reference is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingTabLayout = null;
    target.mViewPager = null;
  }
}
