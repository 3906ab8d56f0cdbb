/*
 * Finds the three views the activity marks with @BindView inside a root view, assigns them to its
 * fields, and clears them again on unbind. The one-argument constructor roots the search at the
 * window's decor view. Unbind may succeed only once per binding.
 */
package com.cybetra.yami.ui.home.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;

public class FollowFansActivity_ViewBinding implements Unbinder {
  private FollowFansActivity target;

  @UiThread
  public FollowFansActivity_ViewBinding(FollowFansActivity paramFollowFansActivity) {
    // Delegates with the decor view, so lookups search the whole window.
    this(paramFollowFansActivity, paramFollowFansActivity.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowFansActivity followFansActivity = this.target;
    if (followFansActivity != null) {
      // Nulling target first makes a repeated unbind reach the exception below.
      this.target = null;
      followFansActivity.mSlidingTabLayout = null;
      followFansActivity.mViewPager = null;
      followFansActivity.mBack = null;
      return;
    }
    // Reached when target is already null, that is, on a second unbind.
    throw new IllegalStateException("Bindings already cleared.");
  }

  @UiThread
  public FollowFansActivity_ViewBinding(FollowFansActivity paramFollowFansActivity, View paramView) {
    this.target = paramFollowFansActivity;
    // findRequiredViewAsType fails if the id is missing or the view has the wrong type, and it
    // names the quoted field in that error.
    paramFollowFansActivity.mSlidingTabLayout = Utils.findRequiredViewAsType(paramView, R.id.follows_and_fans_stl, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    paramFollowFansActivity.mViewPager = Utils.findRequiredViewAsType(paramView, R.id.follows_and_fans_vp, "field 'mViewPager'", ViewPager.class);
    paramFollowFansActivity.mBack = Utils.findRequiredViewAsType(paramView, R.id.base_toolbar_back, "field 'mBack'", ImageView.class);
  }
}
