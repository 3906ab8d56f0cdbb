/*
 * Attaches the kicked-user fragment's views: the constructor finds the list and refresh layout by
 * id in the source view and assigns them to the fragment, and unbind nulls those fields and drops
 * the target.
 */
package com.cybetra.yami.ui.chatroom.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class ChatRoomWorkOutListFragment_ViewBinding implements Unbinder {
  private ChatRoomWorkOutListFragment target;

  @UiThread
  public ChatRoomWorkOutListFragment_ViewBinding(ChatRoomWorkOutListFragment target, View source) {
    this.target = target;

    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.refreshLayout, "field 'mRefreshLayout'", com.scwang.smartrefresh.layout.api.RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatRoomWorkOutListFragment target = this.target;
    // Calling unbind twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
    target.mRefreshLayout = null;
  }
}
