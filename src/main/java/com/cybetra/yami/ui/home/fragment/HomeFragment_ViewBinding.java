/*
 * Binds HomeFragment's view fields to views found by id under the given root, and sends the login
 * icon's clicks to a listener built from this binding and the fragment. The required lookups throw
 * if a view is missing or has the wrong type. unbind nulls the same fields and detaches the click
 * listener.
 */
package com.cybetra.yami.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cybetra.yami.ui.home.module.recommend.RecommendPopView;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View loginHabView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.home_rv, "field 'mRecycleView'", RecyclerView.class);
    target.mRecommendPopView = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.view_recommend_pop, "field 'mRecommendPopView'", RecommendPopView.class);
    target.mLoginAnimLy = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.rel_tab, "field 'mLoginAnimLy'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, com.cybetra.yami.R.id.iv_htab, "field 'mLoginHabIv' and method 'onClick'");
    target.mLoginHabIv = Utils.castView(view, com.cybetra.yami.R.id.iv_htab, "field 'mLoginHabIv'", ImageView.class);
    loginHabView = view;
    view.setOnClickListener(new HomeFragmentClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws, because the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecycleView = null;
    target.mRecommendPopView = null;
    target.mLoginAnimLy = null;
    target.mLoginHabIv = null;

    loginHabView.setOnClickListener(null);
    loginHabView = null;
  }
}
