/*
 * Wires ModifySignDialog's views. The constructor looks up the sign field and both buttons,
 * attaching one debounced listener per button that calls the dialog's onClick. unbind reverses
 * this exactly once.
 */
package com.cybetra.yami.ui.user.fragment.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class ModifySignDialog_ViewBinding implements Unbinder {
  private ModifySignDialog target;

  private View tvCancelView;

  private View tvSubmitView;

  @UiThread
  public ModifySignDialog_ViewBinding(final ModifySignDialog target, View source) {
    this.target = target;

    // findRequiredView throws an IllegalStateException naming the quoted field or method when the
    // id is absent from the layout.
    target.mSignEt = Utils.findRequiredViewAsType(source, R.id.et_sign, "field 'mSignEt'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.tv_cancel, "method 'onClick'");
    tvCancelView = view;
    view.setOnClickListener(new ModifySignCancelClickListener(this, target));
    view = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.tv_submit, "method 'onClick'");
    tvSubmitView = view;
    view.setOnClickListener(new ModifySignSubmitClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifySignDialog target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSignEt = null;

    // Detaches the listeners so the views no longer reference the dialog.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
