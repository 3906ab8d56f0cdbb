/*
 * Binds the two FrameLayouts of ShuMeiCodeActivity: the outer container and the captcha holder.
 * unbind nulls them again.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class ShuMeiCodeActivity_ViewBinding implements Unbinder {
  private ShuMeiCodeActivity target;

  @UiThread
  public ShuMeiCodeActivity_ViewBinding(ShuMeiCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShuMeiCodeActivity_ViewBinding(ShuMeiCodeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the layout or the view is not a
    // FrameLayout.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", FrameLayout.class);
    target.mCodeContainer = Utils.findRequiredViewAsType(source, R.id.code_container, "field 'mCodeContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShuMeiCodeActivity target = this.target;
    // Calling unbind twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mCodeContainer = null;
  }
}
