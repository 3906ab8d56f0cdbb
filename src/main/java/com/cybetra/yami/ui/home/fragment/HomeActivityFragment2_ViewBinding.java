/*
 * Binds HomeActivityFragment2's refresh layout, list, empty layout and error text from its
 * inflated view, and clears them again in unbind(). The constructor throws if any id is missing or
 * has the wrong type. A second unbind() throws because target is already null.
 */
package com.cybetra.yami.ui.home.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeActivityFragment2_ViewBinding implements Unbinder {
  private HomeActivityFragment2 target;

  @UiThread
  public HomeActivityFragment2_ViewBinding(HomeActivityFragment2 target, View source) {
    this.target = target;

    // SmartRefreshLayout and RecyclerView are type-checked; the empty layout is taken as a plain
    // View.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecyclerView'", RecyclerView.class);
    target.empty_view = Utils.findRequiredView(source, R.id.layout_empty_view, "field 'empty_view'");
    target.home_error_tv = Utils.findRequiredViewAsType(source, R.id.home_error_tv, "field 'home_error_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivityFragment2 target = this.target;
    // Nulling target before clearing the fields makes any later unbind() fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.empty_view = null;
    target.home_error_tv = null;
  }
}
