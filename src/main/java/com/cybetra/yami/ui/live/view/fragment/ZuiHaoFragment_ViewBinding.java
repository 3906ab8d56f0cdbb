/*
 * Stores the ViewFlipper found under source into the fragment's vf_zuihao field and clears it on
 * unbind, throwing if the view is missing or mistyped, or if unbind runs twice.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;

public class ZuiHaoFragment_ViewBinding implements Unbinder {
  private ZuiHaoFragment target;

  @UiThread
  public ZuiHaoFragment_ViewBinding(ZuiHaoFragment target, View source) {
    this.target = target;

    target.vf_zuihao = Utils.findRequiredViewAsType(source, R.id.vf_zuihao, "field 'vf_zuihao'", ViewFlipper.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZuiHaoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vf_zuihao = null;
  }
}
