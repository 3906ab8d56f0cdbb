/*
 * Connects the invite-user dialog's refresh layout, recycler view and root frame to the fragment's
 * fields, and nulls them on unbind. No click listeners are set here; the fragment adds its own in
 * initView.
 */
package com.cybetra.yami.ui.live.view.livegame;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveGameInviteUserDialogFragment_ViewBinding implements Unbinder {
  private LiveGameInviteUserDialogFragment target;

  @UiThread
  public LiveGameInviteUserDialogFragment_ViewBinding(LiveGameInviteUserDialogFragment target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.base_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mFlRoot = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.fl_root, "field 'mFlRoot'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveGameInviteUserDialogFragment target = this.target;
    // A second unbind throws; the nulled target marks the bindings as already cleared.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.mFlRoot = null;
  }
}
