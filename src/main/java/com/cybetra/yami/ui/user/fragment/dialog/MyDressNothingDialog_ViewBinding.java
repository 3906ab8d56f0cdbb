/*
 * Connects MyDressNothingDialog's content field to its view and sends taps on sure to onClick.
 * unbind reverses both, once only.
 */
package com.cybetra.yami.ui.user.fragment.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.udesk.R;

public class MyDressNothingDialog_ViewBinding implements Unbinder {
  private MyDressNothingDialog target;

  private View viewSure;

  @UiThread
  public MyDressNothingDialog_ViewBinding(final MyDressNothingDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id or the view is not a TextView.
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    view = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.sure, "method 'onClick'");
    viewSure = view;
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
    MyDressNothingDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContent = null;

    // The stored sure view lets its listener be removed once the target is cleared.
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
