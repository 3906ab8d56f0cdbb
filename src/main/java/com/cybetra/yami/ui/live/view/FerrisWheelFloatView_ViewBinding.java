/*
 * Fills FerrisWheelFloatView's mRlFloatFerris and mTvCountDown fields from views found by id under
 * a source view, and releases them on unbind.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class FerrisWheelFloatView_ViewBinding implements Unbinder {
  private FerrisWheelFloatView target;

  @UiThread
  public FerrisWheelFloatView_ViewBinding(FerrisWheelFloatView target) {
    // With one argument, the target itself is searched for the child views.
    this(target, target);
  }

  @UiThread
  public FerrisWheelFloatView_ViewBinding(FerrisWheelFloatView target, View source) {
    this.target = target;

    // Both lookups are required: a missing id or a mismatched type throws, with the field name in
    // the message.
    target.mRlFloatFerris = Utils.findRequiredViewAsType(source, R.id.rl_float_ferris, "field 'mRlFloatFerris'", RelativeLayout.class);
    target.mTvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_countDown, "field 'mTvCountDown'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FerrisWheelFloatView target = this.target;
    // The target is cleared first, so a repeated unbind hits the null check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlFloatFerris = null;
    target.mTvCountDown = null;
  }
}
