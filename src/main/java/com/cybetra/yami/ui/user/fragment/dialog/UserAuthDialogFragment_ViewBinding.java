/*
 * Attaches debounced click listeners to txt_exit and txt_auth that route to
 * UserAuthDialogFragment.onClick. Both views are kept so unbind can detach them, and no fields of
 * the fragment are injected.
 */
package com.cybetra.yami.ui.user.fragment.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class UserAuthDialogFragment_ViewBinding implements Unbinder {
  private UserAuthDialogFragment target;

  private View txtExitView;

  private View txtAuthView;

  @UiThread
  public UserAuthDialogFragment_ViewBinding(final UserAuthDialogFragment target, View source) {
    this.target = target;

    View view;
    // Throws an IllegalStateException if the layout lacks the id, with the quoted text in the
    // message.
    view = Utils.findRequiredView(source, R.id.txt_exit, "method 'onClick'");
    txtExitView = view;
    view.setOnClickListener(new UserAuthExitClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.txt_auth, "method 'onClick'");
    txtAuthView = view;
    view.setOnClickListener(new UserAuthAuthClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAuthDialogFragment target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    txtExitView.setOnClickListener(null);
    txtExitView = null;
    txtAuthView.setOnClickListener(null);
    txtAuthView = null;
  }
}
