/*
 * Connects SendOrderFragment to its layout. The constructor fills mRefreshLayout and mRecyclerView
 * from the source view and fails if either id is missing or has the wrong type. unbind nulls both
 * fields.
 */
package com.cybetra.yami.ui.payorder.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SendOrderFragment_ViewBinding implements Unbinder {
  private SendOrderFragment target;

  @UiThread
  public SendOrderFragment_ViewBinding(SendOrderFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SendOrderFragment target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of silently
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the fragment from holding views after unbinding.
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
