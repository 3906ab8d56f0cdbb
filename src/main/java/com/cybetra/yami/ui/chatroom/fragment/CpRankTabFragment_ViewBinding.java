/*
 * Fills the list and empty-view fields of CpRankTabFragment from its view, and clears them in
 * unbind.
 */
package com.cybetra.yami.ui.chatroom.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class CpRankTabFragment_ViewBinding implements Unbinder {
  private CpRankTabFragment target;

  @UiThread
  public CpRankTabFragment_ViewBinding(CpRankTabFragment target, View source) {
    this.target = target;

    target.mRvCpList = Utils.findRequiredViewAsType(source, R.id.rv_cp_list, "field 'mRvCpList'", RecyclerView.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CpRankTabFragment target = this.target;
    // A repeated unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvCpList = null;
    target.mLlEmpty = null;
  }
}
