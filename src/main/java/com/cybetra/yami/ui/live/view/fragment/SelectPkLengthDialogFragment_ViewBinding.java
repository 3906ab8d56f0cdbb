/*
 * ButterKnife binding that attaches a click listener to each of four views in the PK length
 * dialog: three option views and a cancel view. Each listener is built from this binding and the
 * target. unbind clears the target and detaches every listener.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class SelectPkLengthDialogFragment_ViewBinding implements Unbinder {
  private SelectPkLengthDialogFragment target;

  private View viewTvOne;

  private View viewTvSecond;

  private View viewTvThird;

  private View viewTvCancel;

  @UiThread
  public SelectPkLengthDialogFragment_ViewBinding(final SelectPkLengthDialogFragment target,
                                                  View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is absent from the layout, so
    // all four views must exist.
    view = Utils.findRequiredView(source, R.id.tv_one, "method 'onClick'");
    viewTvOne = view;
    view.setOnClickListener(new SelectPkLengthClickA(this,target));
    view = Utils.findRequiredView(source, R.id.tv_second, "method 'onClick'");
    viewTvSecond = view;
    view.setOnClickListener(new SelectPkLengthClickB(this,target));
    view = Utils.findRequiredView(source, R.id.tv_third, "method 'onClick'");
    viewTvThird = view;
    view.setOnClickListener(new SelectPkLengthClickC(this,target));
    // The cancel view's id comes from a different R class than the ids of the other three views.
    view = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.tv_cancel, "method 'onClick'");
    viewTvCancel = view;
    view.setOnClickListener(new SelectPkLengthClickD(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Because target is nulled on the first call, a second unbind throws rather than passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewTvOne.setOnClickListener(null);
    viewTvOne = null;
    viewTvSecond.setOnClickListener(null);
    viewTvSecond = null;
    viewTvThird.setOnClickListener(null);
    viewTvThird = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}
