/*
 * Binds SyChatRoomListFragment's views. The constructor looks up the room list and the refresh
 * layout into the fragment's fields, and routes taps on the create and random image buttons to its
 * onClick through debouncing listeners. unbind undoes all of this and may run only once, after
 * construction.
 */
package com.cybetra.yami.ui.community.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SyChatRoomListFragment_ViewBinding implements Unbinder {
  private SyChatRoomListFragment target;

  private View viewCreateSl;

  private View viewSjSl;

  @androidx.annotation.UiThread
  public SyChatRoomListFragment_ViewBinding(final SyChatRoomListFragment target, View source) {
    this.target = target;

    // A missing view or a wrong type makes the required lookup throw, with the field or method
    // named in the message.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mRvRefresh = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.rv_refresh, "field 'mRvRefresh'", SmartRefreshLayout.class);
    viewCreateSl = Utils.findRequiredView(source, com.cybetra.yami.R.id.iv_create_sl, "method 'onClick'");
    viewCreateSl.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    viewSjSl = Utils.findRequiredView(source, com.cybetra.yami.R.id.iv_sj_sl, "method 'onClick'");
    viewSjSl.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SyChatRoomListFragment target = this.target;
    // target is cleared first, so a second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mRvRefresh = null;

    // Listeners are removed before the views are dropped, so the views no longer reference the
    // fragment.
    viewCreateSl.setOnClickListener(null);
    viewCreateSl = null;
    viewSjSl.setOnClickListener(null);
    viewSjSl = null;
  }
}
