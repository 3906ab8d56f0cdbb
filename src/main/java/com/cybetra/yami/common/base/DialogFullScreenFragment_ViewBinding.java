/*
 * Binds the web_container view from the source view into the fragment's mWebContainer, failing if
 * that view is missing or is not a ViewGroup. unbind clears the field and drops the target, so a
 * second unbind throws IllegalStateException.
 */
package com.cybetra.yami.common.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class DialogFullScreenFragment_ViewBinding implements Unbinder {
  private DialogFullScreenFragment target;

  @UiThread
  public DialogFullScreenFragment_ViewBinding(DialogFullScreenFragment target, View source) {
    this.target = target;

    target.mWebContainer = Utils.findRequiredViewAsType(source, R.id.web_container, "field 'mWebContainer'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogFullScreenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebContainer = null;
  }
}
