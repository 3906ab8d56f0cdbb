/*
 * Attaches the muted-user fragment's list and refresh layout: the constructor looks up both ids in
 * the given source view and stores the views in the fragment's fields, and unbind clears those
 * fields and the stored target.
 */
package com.cybetra.yami.ui.chatroom.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class ChatRoomSilentLisFragment_ViewBinding implements Unbinder {
  private ChatRoomSilentLisFragment target;

  @UiThread
  public ChatRoomSilentLisFragment_ViewBinding(ChatRoomSilentLisFragment target, View source) {
    this.target = target;

    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.refreshLayout, "field 'mRefreshLayout'", com.scwang.smartrefresh.layout.api.RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatRoomSilentLisFragment target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
    target.mRefreshLayout = null;
  }
}
