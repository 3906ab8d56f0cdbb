/*
 * Binds YWActivity's refresh layout, list, empty view and error text by id, searching the window's
 * decor view by default. Three views are checked against their expected types. empty_view is
 * looked up as a plain View, so any view type with that id is accepted. unbind nulls all four
 * fields and throws if called a second time.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class YWActivity_ViewBinding implements Unbinder {
  private YWActivity activity;

  @UiThread
  public YWActivity_ViewBinding(YWActivity activity) {
    // The decor view is used as the search root, so the activity's content view must already be
    // set.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public YWActivity_ViewBinding(YWActivity activity, View source) {
    this.activity = activity;
    activity.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    activity.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecyclerView'", RecyclerView.class);
    // No type check is made here, because the field is declared as View.
    activity.empty_view = Utils.findRequiredView(source, R.id.layout_empty_view, "field 'empty_view'");
    activity.home_error_tv = Utils.findRequiredViewAsType(source, R.id.home_error_tv, "field 'home_error_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YWActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference first is what makes a second unbind throw instead of nulling the
    // fields again.
    this.activity = null;

    activity.mRefreshLayout = null;
    activity.mRecyclerView = null;
    activity.empty_view = null;
    activity.home_error_tv = null;
  }
}
