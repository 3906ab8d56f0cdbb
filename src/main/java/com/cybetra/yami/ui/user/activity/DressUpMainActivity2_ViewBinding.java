/*
 * Wires the views of a DressUpMainActivity2 into its fields and click listeners, and later undoes
 * that wiring. The two-argument constructor looks up each required view under the given root view
 * and stores it on the target. The one-argument form uses the window's decor view as that root.
 * unbind may run only once after construction: it nulls the target's view fields and detaches both
 * click listeners it installed.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;

public class DressUpMainActivity2_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  private DressUpMainActivity2 target;

  /**
   * Kept only so that unbind can remove the click listener set on this view.
   */
  private View myDressUpView;

  private View backView;

  @UiThread
  public DressUpMainActivity2_ViewBinding(DressUpMainActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DressUpMainActivity2_ViewBinding(final DressUpMainActivity2 target, View source) {
    this.target = target;

    View view;
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mRedPointMyDress = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.iv_red_my_dress, "field 'mRedPointMyDress'", ImageView.class);
    target.mFishBg = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.fish_bg, "field 'mFishBg'", ImageView.class);
    target.mLayoutRoot = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.layout_root, "field 'mLayoutRoot'", ConstraintLayout.class);
    // The description string is what Butter Knife reports in its error if the view is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new BackClickListener(this, target));
    view = Utils.findRequiredView(source, com.cybetra.yami.R.id.iv_my_dress_up, "method 'onClick'");
    myDressUpView = view;
    view.setOnClickListener(new MyDressClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    DressUpMainActivity2 target = this.target;
    // A second call fails here instead of reaching the null view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingTabLayout = null;
    target.mViewPager = null;
    target.mRedPointMyDress = null;
    target.mFishBg = null;
    target.mLayoutRoot = null;

    backView.setOnClickListener(null);
    backView = null;
    myDressUpView.setOnClickListener(null);
    myDressUpView = null;
  }
}
