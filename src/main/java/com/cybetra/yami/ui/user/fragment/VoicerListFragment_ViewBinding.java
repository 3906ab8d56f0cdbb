/*
 * Binds the views of VoicerListFragment by id into its fields and clears them again. The
 * constructor looks up each required view in source and casts it to the field's type. unbind may
 * be called only once, and afterwards the fragment holds no references to these views.
 */
package com.cybetra.yami.ui.user.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VoicerListFragment_ViewBinding implements Unbinder {
  private VoicerListFragment target;

  @UiThread
  public VoicerListFragment_ViewBinding(VoicerListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has a different type, so a
    // layout mismatch fails here, at bind time.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.loadingPageLy = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.loading_page_ly, "field 'loadingPageLy'", FrameLayout.class);
    target.emptyRoot = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.cl_empty_root, "field 'emptyRoot'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mIvEmpty = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.img_empty, "field 'mIvEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoicerListFragment target = this.target;
    // A second unbind is rejected, because target is cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be released while the fragment object lives on.
    target.mRecyclerView = null;
    target.loadingPageLy = null;
    target.emptyRoot = null;
    target.tvTitle = null;
    target.mRefreshLayout = null;
    target.mIvEmpty = null;
  }
}
