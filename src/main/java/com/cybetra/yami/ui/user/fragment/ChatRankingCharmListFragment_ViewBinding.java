/*
 * Binds the sliding tab strip and view pager of a ChatRankingCharmListFragment from its root view,
 * and clears both fields again on unbind. Each view is looked up by id and cast to the field's
 * type, so a missing or wrongly typed view fails during construction.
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

public class ChatRankingCharmListFragment_ViewBinding implements Unbinder {
  private ChatRankingCharmListFragment target;

  @UiThread
  public ChatRankingCharmListFragment_ViewBinding(ChatRankingCharmListFragment target,
      View source) {
    this.target = target;

    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_live_ranking, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatRankingCharmListFragment target = this.target;
    // The target is nulled on the first unbind, so a second call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingTabLayout = null;
    target.mViewPager = null;
  }
}
