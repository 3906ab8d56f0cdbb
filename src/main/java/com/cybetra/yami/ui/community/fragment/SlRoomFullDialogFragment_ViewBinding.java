/*
 * Binds tv_sj_sl to mTvSjSl and routes clicks on it and on tv_cancel to onClick through debounced
 * listeners. tv_cancel gets a listener but no field. unbind clears the field and both listeners
 * and throws if called a second time.
 */
package com.cybetra.yami.ui.community.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class SlRoomFullDialogFragment_ViewBinding implements Unbinder {
  private SlRoomFullDialogFragment target;

  /**
   * Both clickable views are kept so unbind can detach their listeners.
   */
  private View sjSlView;

  private View cancelView;

  @UiThread
  public SlRoomFullDialogFragment_ViewBinding(final SlRoomFullDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_sj_sl, "field 'mTvSjSl' and method 'onClick'");
    target.mTvSjSl = Utils.castView(view, R.id.tv_sj_sl, "field 'mTvSjSl'", TextView.class);
    sjSlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This id comes from a different R class, and only a click listener is attached to it.
    view = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.tv_cancel, "method 'onClick'");
    cancelView = view;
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
    SlRoomFullDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSjSl = null;

    sjSlView.setOnClickListener(null);
    sjSlView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
