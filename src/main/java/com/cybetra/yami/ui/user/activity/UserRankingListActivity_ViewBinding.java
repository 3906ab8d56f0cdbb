/*
 * Binds UserRankingListActivity's title bar, tab layout, pager and PK image by id, and routes
 * clicks on the PK image and the back icon to onClick; unbind clears these again. The
 * single-argument constructor searches the activity window's decor view, so the content view must
 * be set first.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;

public class UserRankingListActivity_ViewBinding implements Unbinder {
  private UserRankingListActivity target;

  /**
   * Kept only so unbind can remove its listener; imgBackView serves the same purpose.
   */
  private View ivPkRankView;

  private View imgBackView;

  @UiThread
  public UserRankingListActivity_ViewBinding(UserRankingListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserRankingListActivity_ViewBinding(final UserRankingListActivity target, View source) {
    this.target = target;

    View view;
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rlTitle, "field 'rlTitle'", RelativeLayout.class);
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_pk_rank, "field 'mIvPKRank' and method 'onClick'");
    target.mIvPKRank = Utils.castView(view, R.id.iv_pk_rank, "field 'mIvPKRank'", ImageView.class);
    ivPkRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    // img_back has no field, only a click listener, so it is found but never cast.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserRankingListActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitle = null;
    target.mSlidingTabLayout = null;
    target.mIvPKRank = null;
    target.mViewPager = null;

    // Removing the listeners drops their hold on the activity.
    ivPkRankView.setOnClickListener(null);
    ivPkRankView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
