/*
 * Finds the fragment's refresh layout and recycler view by id in a given root view and assigns
 * them to its fields, then clears those fields on unbind.
 */
package com.cybetra.yami.ui.user.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AcousticListFragment_ViewBinding implements Unbinder {
  private AcousticListFragment fragment;

  @UiThread
  public AcousticListFragment_ViewBinding(AcousticListFragment fragment, View source) {
    this.fragment = fragment;

    fragment.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    fragment.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcousticListFragment fragment = this.fragment;
    // A second unbind finds the fragment already null and throws, so each binding can be unbound
    // only once.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    fragment.mRefreshLayout = null;
    fragment.mRecyclerView = null;
  }
}
