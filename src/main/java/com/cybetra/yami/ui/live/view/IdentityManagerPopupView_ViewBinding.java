/*
 * Binds the popup's RecyclerView and cancel TextView from the inflated source view into the
 * target's fields, failing at once if either id is missing or has the wrong type. unbind nulls
 * both fields and may run only once per binding.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class IdentityManagerPopupView_ViewBinding implements Unbinder {
  private IdentityManagerPopupView target;

  @androidx.annotation.UiThread
  public IdentityManagerPopupView_ViewBinding(IdentityManagerPopupView target, View source) {
    this.target = target;

    target.mIdenManager = Utils.findRequiredViewAsType(source, R.id.rv_idenManager, "field 'mIdenManager'", RecyclerView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.tv_cancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IdentityManagerPopupView target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIdenManager = null;
    target.tvCancel = null;
  }
}
