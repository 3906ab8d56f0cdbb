/*
 * View binding for CategaryListActivity: it finds the refresh layout, title bar, recycler view and
 * empty-state layout in the view tree and assigns them to the activity, and unbind nulls all four
 * a single time.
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
import com.cybetra.yami.common.widget.titlebar.TitleBar;

public class CategaryListActivity_ViewBinding implements Unbinder {
  private CategaryListActivity target;

  @UiThread
  public CategaryListActivity_ViewBinding(CategaryListActivity target) {
    // The decor-view search needs the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategaryListActivity_ViewBinding(CategaryListActivity target, View source) {
    this.target = target;

    // Ids come from two R classes, com.huancai.shuangyu for the refresh layout and title bar and
    // com.cybetra.yami for the rest; a missing or wrongly typed view throws here.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TitleBar.class);
    target.base_recycler_view = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.base_recycler_view, "field 'base_recycler_view'", RecyclerView.class);
    target.relSearchEmpty = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.rel_search_empty, "field 'relSearchEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategaryListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws because target is already null.
    this.target = null;

    target.mRefreshLayout = null;
    target.title_bar = null;
    target.base_recycler_view = null;
    target.relSearchEmpty = null;
  }
}
