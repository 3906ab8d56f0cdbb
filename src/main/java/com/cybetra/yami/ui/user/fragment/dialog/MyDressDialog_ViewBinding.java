/*
 * Connects MyDressDialog's content field to its view and sends taps on the cancel and sure views
 * to onClick. unbind undoes this once.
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

public class MyDressDialog_ViewBinding implements Unbinder {
  private MyDressDialog target;

  private View viewCancel;

  private View viewSure;

  @UiThread
  public MyDressDialog_ViewBinding(final MyDressDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView.
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    // cancel and sure are click targets only. Each keeps a reference so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.cancel, "method 'onClick'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    // Throws IllegalStateException on a second call, then sets the field to null and removes both
    // listeners.
    MyDressDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContent = null;

    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
