/*
 * Binds the ranking fragment's refresh layout and recycler view from its inflated view, and clears
 * both again in unbind. Each lookup throws if the id is missing or the view has another type. The
 * two ids come from different R classes.
 */
package com.cybetra.yami.ui.user.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class PartyChatRoomRankingListFragment_ViewBinding implements Unbinder {
  private PartyChatRoomRankingListFragment target;

  @UiThread
  public PartyChatRoomRankingListFragment_ViewBinding(PartyChatRoomRankingListFragment target,
      View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.base_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

  @Override
  @CallSuper
  public void unbind() {
    PartyChatRoomRankingListFragment target = this.target;
    // target was nulled by the first unbind, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
