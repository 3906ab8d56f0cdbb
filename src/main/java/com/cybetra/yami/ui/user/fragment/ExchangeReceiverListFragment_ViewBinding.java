/*
 * Links ExchangeReceiverListFragment's refresh layout, list and search field to the views with
 * matching ids under the given root, and sets them back to null on unbind.
 */
package com.cybetra.yami.ui.user.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExchangeReceiverListFragment_ViewBinding implements Unbinder {
  private ExchangeReceiverListFragment target;

  @UiThread
  public ExchangeReceiverListFragment_ViewBinding(ExchangeReceiverListFragment target,
      View source) {
    this.target = target;

    // The quoted field name goes into the exception thrown when the id is missing or the view has
    // a different type.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'mEtSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeReceiverListFragment target = this.target;
    // Each binding can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its target before clearing the fields, which leaves the fragment without
    // references to these views.
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mEtSearch = null;
  }
}
