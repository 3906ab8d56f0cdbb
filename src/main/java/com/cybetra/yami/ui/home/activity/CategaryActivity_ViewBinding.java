/*
 * View binding for CategaryActivity: it finds the refresh layout, recycler view and empty-state
 * layout in the view tree and assigns them to the activity, and unbind nulls them a single time.
 */
package com.cybetra.yami.ui.home.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CategaryActivity_ViewBinding implements Unbinder {
  private CategaryActivity target;

  @UiThread
  public CategaryActivity_ViewBinding(CategaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategaryActivity_ViewBinding(CategaryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or the view has another type, so the layout
    // must contain all three views.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.base_recycler_view = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.base_recycler_view, "field 'base_recycler_view'", RecyclerView.class);
    target.relSearchEmpty = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.rel_search_empty, "field 'relSearchEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategaryActivity target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.base_recycler_view = null;
    target.relSearchEmpty = null;
  }
}
