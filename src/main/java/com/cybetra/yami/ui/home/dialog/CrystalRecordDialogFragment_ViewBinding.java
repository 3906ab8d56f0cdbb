/*
 * Connects the record dialog's close button, list, empty view, error text and refresh layout to
 * the views in its inflated layout, and clears them again. Each lookup fails if the id is absent.
 * The typed lookups also fail if the view has the wrong type.
 */
package com.cybetra.yami.ui.home.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cybetra.yami.R;

public class CrystalRecordDialogFragment_ViewBinding implements Unbinder {
  private CrystalRecordDialogFragment target;

  @UiThread
  public CrystalRecordDialogFragment_ViewBinding(CrystalRecordDialogFragment target, View source) {
    this.target = target;

    target.mLayClose = Utils.findRequiredViewAsType(source, R.id.lay_close, "field 'mLayClose'", FrameLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.recycleView, "field 'mRecycleView'", RecyclerView.class);
    // mEmpty is a plain View, so it is looked up without a cast and can be any view type.
    target.mEmpty = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.layout_empty_view, "field 'mEmpty'");
    target.home_error_tv = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.home_error_tv, "field 'home_error_tv'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CrystalRecordDialogFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayClose = null;
    target.mRecycleView = null;
    target.mEmpty = null;
    target.home_error_tv = null;
    target.mRefreshLayout = null;
  }
}
