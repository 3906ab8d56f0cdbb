/*
 * Butter Knife binding for HomeSecondFragment. The constructor looks up five required views,
 * assigns them to the fragment's fields and attaches a click listener to the iv_htab image. unbind
 * may run at most once; it nulls the fields and removes that listener. The image view is also kept
 * in loginHabView, because unbind needs it to detach the listener after the fragment's field has
 * been cleared.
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

public class HomeSecondFragment_ViewBinding implements Unbinder {
  private HomeSecondFragment target;

  private View loginHabView;

  @UiThread
  public HomeSecondFragment_ViewBinding(final HomeSecondFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.home_rv, "field 'mRecycleView'", RecyclerView.class);
    target.mRecommendPopView = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.view_recommend_pop, "field 'mRecommendPopView'", RecommendPopView.class);
    target.mLoginAnimLy = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.rel_tab, "field 'mLoginAnimLy'", ConstraintLayout.class);
    // One lookup serves both the field and the click handler, so the error text used when the view
    // is missing names both.
    View view = Utils.findRequiredView(source, com.cybetra.yami.R.id.iv_htab, "field 'mLoginHabIv' and method 'onClick'");
    target.mLoginHabIv = Utils.castView(view, com.cybetra.yami.R.id.iv_htab, "field 'mLoginHabIv'", ImageView.class);
    loginHabView = view;
    // The listener is given both this binding and the fragment. Removing it in unbind stops clicks
    // from reaching the fragment afterwards.
    view.setOnClickListener(new LoginTabClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSecondFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecycleView = null;
    target.mRecommendPopView = null;
    target.mLoginAnimLy = null;
    target.mLoginHabIv = null;

    // Detached through the saved view because target.mLoginHabIv was already nulled above.
    loginHabView.setOnClickListener(null);
    loginHabView = null;
  }
}
