/*
 * Binds the refuse-refund dialog's views. The constructor looks up the content text view and the
 * cancel and refuse views, giving each clickable view its own listener. Lookups fail with an
 * exception naming the field or method when a view is missing. unbind detaches the listeners and
 * clears every reference, and a second call throws.
 */
package com.cybetra.yami.ui.payorder.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;

public class RefuseRefunDialog_ViewBinding implements Unbinder {
  private RefuseRefunDialog target;
  private View view;
  private View view2;

  @UiThread
  public RefuseRefunDialog_ViewBinding(RefuseRefunDialog target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view.setOnClickListener(new RefuseRefunDialogClickListener1(this, target));
    view2 = Utils.findRequiredView(source, com.cybetra.yami.R.id.tv_refuse, "method 'onViewClicked'");
    view2.setOnClickListener(new RefuseRefunDialogClickListener2(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    RefuseRefunDialog target = this.target;
    // The target reference doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvContent = null;
    view.setOnClickListener(null);
    view = null;
    view2.setOnClickListener(null);
    view2 = null;
  }
}
