/*
 * Finds the list and the refresh layout by id in the inflated view and assigns them to the
 * fragment's fields; unbind sets both fields back to null.
 */
package com.cybetra.yami.ui.chatroom.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.cybetra.yami.R;

public class ChatRoomListManageFragment_ViewBinding implements Unbinder {
  private ChatRoomListManageFragment target;

  @UiThread
  public ChatRoomListManageFragment_ViewBinding(ChatRoomListManageFragment target, View source) {
    this.target = target;

    // A missing view, or one of the wrong type, fails here at bind time instead of at first use.
    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatRoomListManageFragment target = this.target;
    // A second unbind throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
    target.mRefreshLayout = null;
  }
}
