/*
 * Binds KickOutRoomDialogFragment's list and its two title views, and routes clicks on the commit
 * and back views to its onClick, which tells them apart by id. Each click listener is a
 * ButterKnife DebouncingOnClickListener. The two clicked views are kept in fields so that unbind
 * can detach their listeners as well as clear the bound fields.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;

public class KickOutRoomDialogFragment_ViewBinding implements Unbinder {
  private KickOutRoomDialogFragment target;

  private View viewIvBack;

  private View viewTvCommit;

  @UiThread
  public KickOutRoomDialogFragment_ViewBinding(final KickOutRoomDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSubTitle = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.tv_sub_title, "field 'mTvSubTitle'", TextView.class);
    // Both listeners forward the clicked view itself, so onClick receives the id it compares.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    viewTvCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KickOutRoomDialogFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mTvTitle = null;
    target.mTvSubTitle = null;

    // Detaching the listeners drops their hold on the fragment.
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
