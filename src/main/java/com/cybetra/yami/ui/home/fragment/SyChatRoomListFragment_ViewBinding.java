/*
 * Binds a chat room list fragment's views. The constructor looks up the list and its refresh
 * layout into the fragment's fields. It also routes clicks on two image views to the fragment's
 * onClick and keeps those two views so unbind can detach their listeners. unbind clears every
 * reference and may run only once.
 */
package com.cybetra.yami.ui.home.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SyChatRoomListFragment_ViewBinding implements Unbinder {
  private SyChatRoomListFragment target;

  private View viewIvCreateSl;

  private View viewIvSjSl;

  @UiThread
  public SyChatRoomListFragment_ViewBinding(final SyChatRoomListFragment target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the id is absent or the view is not a RecyclerView, so a layout
    // mismatch fails here rather than on first use.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mRvRefresh = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.rv_refresh, "field 'mRvRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, com.cybetra.yami.R.id.iv_create_sl, "method 'onClick'");
    viewIvCreateSl = view;
    // The debouncing listener drops a click that arrives too soon after another one, so onClick
    // only sees the first of a rapid burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.cybetra.yami.R.id.iv_sj_sl, "method 'onClick'");
    viewIvSjSl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SyChatRoomListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes a second unbind hit the exception above
    // instead of running again.
    this.target = null;

    target.mRvList = null;
    target.mRvRefresh = null;

    viewIvCreateSl.setOnClickListener(null);
    viewIvCreateSl = null;
    viewIvSjSl.setOnClickListener(null);
    viewIvSjSl = null;
  }
}
