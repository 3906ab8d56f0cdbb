/*
 * Finds the danmu RecyclerView, the refresh layout and the total-earnings label by id under a
 * fragment root view, and stores them in a DanmuEarningFragment. unbind nulls all three fields and
 * is allowed only once.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cybetra.yami.R;

public class DanmuEarningFragment_ViewBinding implements Unbinder {
  private DanmuEarningFragment target;

  @UiThread
  public DanmuEarningFragment_ViewBinding(DanmuEarningFragment target, View source) {
    this.target = target;

    // Throws when an id is missing under source or the view's type differs from the field's type.
    target.mRvDanmu = Utils.findRequiredViewAsType(source, R.id.rv_danmu, "field 'mRvDanmu'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout_danmu, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mTvDanmuEarn = Utils.findRequiredViewAsType(source, R.id.tv_danmu_earn, "field 'mTvDanmuEarn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DanmuEarningFragment target = this.target;
    // A repeated unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvDanmu = null;
    target.mRefreshLayout = null;
    target.mTvDanmuEarn = null;
  }
}
