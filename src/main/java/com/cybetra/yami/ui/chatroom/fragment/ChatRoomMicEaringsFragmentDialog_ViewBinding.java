/*
 * Finds the tab row, the empty view, the recycler view and the refresh layout by id and assigns
 * them into the dialog. It also wires the close row's click to a listener that holds both this
 * binding and the dialog. unbind nulls the fields and detaches that listener.
 */
package com.cybetra.yami.ui.chatroom.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cybetra.yami.R;

public class ChatRoomMicEaringsFragmentDialog_ViewBinding implements Unbinder {
  private ChatRoomMicEaringsFragmentDialog target;

  /**
   * Kept so that unbind can remove the click listener set on the close row.
   */
  private View closeView;

  @UiThread
  public ChatRoomMicEaringsFragmentDialog_ViewBinding(ChatRoomMicEaringsFragmentDialog target,
      View source) {
    this.target = target;

    View view;
    target.mLLTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'mLLTab'", LinearLayout.class);
    target.mLLEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'mLLEmptyView'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.base_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // The description names onClick, the dialog method tied to this view; a missing view fails
    // here at bind time.
    view = Utils.findRequiredView(source, R.id.ll_close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new MicEarningsClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatRoomMicEaringsFragmentDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLLTab = null;
    target.mLLEmptyView = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;

    // Detaching the listener stops the close row from holding the binding and the dialog after
    // unbind.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
