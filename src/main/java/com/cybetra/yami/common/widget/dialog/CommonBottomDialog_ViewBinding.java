/*
 * Connects a CommonBottomDialog to its views. The constructor fills mRecyclerView and wires the
 * cancel view to a CancelClickListener; unbind clears both again.
 */
package com.cybetra.yami.common.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class CommonBottomDialog_ViewBinding implements Unbinder {
  private CommonBottomDialog target;

  private View cancelButton;

  @UiThread
  public CommonBottomDialog_ViewBinding(CommonBottomDialog target) {
    // When no source view is given, lookups run against the window's decor view, so the dialog's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonBottomDialog_ViewBinding(final CommonBottomDialog target, View source) {
    this.target = target;

    View view;
    // findRequired* throws when the id is absent from source. The quoted text names the field or
    // method in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.common_rv_bottom, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.common_tv_bottom_cancel, "method 'onCancel'");
    cancelButton = view;
    view.setOnClickListener(new CancelClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonBottomDialog target = this.target;
    // A second unbind finds target null and throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    cancelButton.setOnClickListener(null);
    cancelButton = null;
  }
}
