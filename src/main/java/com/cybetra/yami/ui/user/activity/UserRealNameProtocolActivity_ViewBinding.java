/*
 * Hooks the optional next button of UserRealNameProtocolActivity to its onClick. The button is
 * looked up with findViewById and may be absent; in that case no listener is set and unbind has
 * nothing to detach. A second unbind throws.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.cybetra.yami.R;

public class UserRealNameProtocolActivity_ViewBinding implements Unbinder {
  private UserRealNameProtocolActivity target;

  private View btnProtocolNextView;

  @UiThread
  public UserRealNameProtocolActivity_ViewBinding(UserRealNameProtocolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserRealNameProtocolActivity_ViewBinding(final UserRealNameProtocolActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing button is tolerated here because onClick is marked optional.
    view = source.findViewById(R.id.btn_protocol_next);
    if (view != null) {
      btnProtocolNextView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    UserRealNameProtocolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    if (btnProtocolNextView != null) {
      btnProtocolNextView.setOnClickListener(null);
      btnProtocolNextView = null;
    }
  }
}
