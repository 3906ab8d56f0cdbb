/*
 * Binds FlowerMultiAwardFragment's grid, luckiest-prize row, its icon and text into the target's
 * fields, and routes taps on close and open to target.onClick through separate debouncing
 * listeners. The two clicked views are kept here so unbind can remove their listeners and null the
 * fields it set.
 */
package com.cybetra.yami.ui.chatroom.view.fragment.flowergame;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.others.MaxHeightRecyclerView;

public class FlowerMultiAwardFragment_ViewBinding implements Unbinder {
  private FlowerMultiAwardFragment target;

  private View closeView;

  private View openView;

  @UiThread
  public FlowerMultiAwardFragment_ViewBinding(final FlowerMultiAwardFragment target, View source) {
    this.target = target;

    target.mRvAward = Utils.findRequiredViewAsType(source, R.id.rv_award, "field 'mRvAward'", MaxHeightRecyclerView.class);
    target.mRlLuckest = Utils.findRequiredViewAsType(source, R.id.rl_luckest, "field 'mRlLuckest'", RelativeLayout.class);
    target.mIvLuckest = Utils.findRequiredViewAsType(source, R.id.iv_luckest, "field 'mIvLuckest'", ImageView.class);
    target.mTvLuckest = Utils.findRequiredViewAsType(source, R.id.tv_luckest, "field 'mTvLuckest'", TextView.class);
    // Close and open are bound only as click sources, so the fragment has no field for them and
    // this class holds them instead.
    View view = Utils.findRequiredView(source, R.id.tv_close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new MultiAwardCloseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_open, "method 'onClick'");
    openView = view;
    view.setOnClickListener(new MultiAwardOpenClickListener(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    FlowerMultiAwardFragment target = this.target;
    // unbind may run once; a repeat call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvAward = null;
    target.mRlLuckest = null;
    target.mIvLuckest = null;
    target.mTvLuckest = null;

    closeView.setOnClickListener(null);
    closeView = null;
    openView.setOnClickListener(null);
    openView = null;
  }
}
