/*
 * Butter Knife binding that fills the fragment's refresh layout and list fields from the inflated
 * view in the constructor and clears them in unbind. Both views are looked up as required, so a
 * layout lacking either id fails at bind time.
 */
package com.cybetra.yami.ui.home.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeNearbyUserListFragment_ViewBinding implements Unbinder {
  private HomeNearbyUserListFragment target;

  @UiThread
  public HomeNearbyUserListFragment_ViewBinding(HomeNearbyUserListFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_rv, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeNearbyUserListFragment target = this.target;
    // unbind may run only once: the target reference is dropped first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
